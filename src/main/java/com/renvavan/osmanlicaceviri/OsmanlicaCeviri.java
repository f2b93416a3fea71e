/*
 * Converts Turkish text typed in Latin letters into the text stored in dictionary files, all
 * inside one activity. A translate press does four things in order. OzelIsaretleriAyir pads
 * punctuation and hyphenated suffixes with spaces and splits on single spaces. tercumeDene looks
 * each token up in a dictionary file chosen by its first letter, first in assets and then in a
 * folder read through utils. If both miss, KokVeEkleriDene strips trailing letters or
 * birlestirGetir splits the word at an apostrophe. Results build up in the cumle field, pass
 * through a chain of fixed rewrites and appear in the output box. Both texts, plus the font,
 * colour and share options, live in the "myprefs" preferences and are saved and restored on pause
 * and resume.
 */
package com.renvavan.osmanlicaceviri;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Osmanlıca Türkçe Çeviri
 */
public class OsmanlicaCeviri extends AppCompatActivity implements View.OnClickListener,
        MenuItem.OnMenuItemClickListener {

    ImageView eksi;
    ImageView arti;
    Button sil;
    Button kelimeekle;
    /**
     * Output accumulator. tercumeDene resets it to the empty string on every call and appends each
     * token's result, usually after a space.
     */
    String cumle;
    /**
     * Input box. Its TextWatcher caps it at metinlimiti characters, and its text is what gets
     * saved under "ensondata".
     */
    EditText et;
    /**
     * Output box. Only tercumeDene fills it, ClearScreen empties it, and changeFont, the size
     * buttons and LoadPreferences style it.
     */
    EditText osmanlica = null;
    /**
     * An index into fontsizes, not a size. Index 16 selects 25 sp, the same as the 25 default that
     * LoadPreferences reads.
     */
    int fontsizeid = 16;
    /**
     * Ascending sizes in sp, 45 entries from 8 at index 0 to 85 at index 44. 15 is missing, so
     * index 6 is 14 and index 7 is 16.
     */
    int[] fontsizes = {8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 50, 55, 60, 65, 70, 75, 80, 85};
    /**
     * Serves both as the request code checked in onActivityResult and as the prefix of every font
     * preference key, so LoadPreferences(0) reads keys such as "0fontsz".
     */
    private static final int ACTIVITY_PREFERENCES = 0;
    String fontname;
    Typeface mytypeface;
    /**
     * The size applied by LoadPreferences. The plus and minus buttons step through fontsizes
     * instead and leave this field as it is.
     */
    int fontsize;
    /**
     * Colour components read by LoadPreferences and combined with alpha 255 for the output text
     * and the cursor adapter's rows.
     */
    int red;
    int green;
    int blue;

    ImageView paylas;
    ImageView udemy;

    private TextView tvheadword;
    TextView tvsayi;
    /**
     * Maximum input length in characters. It is set in onCreate and shown in the counter label as
     * "length/limit".
     */
    int metinlimiti;

    /**
     * The full-screen ad. It is loaded at start-up and again after each close, and shown at the
     * start of a translation only if loading has finished.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdMobAdView;
    int sayac = 1;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Osmanlıca Çeviri - Deniz Yılmaz");
        setContentView(R.layout.dic_main);
        // With portrait fixed, turning the device does not restart the activity; the texts still
        // survive other restarts through the saved preferences.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        sil = findViewById(R.id.btnSil);
        sil.setOnClickListener(this);
        paylas = findViewById(R.id.ivPaylas);
        paylas.setOnClickListener(this);
        tvsayi = findViewById(R.id.tvsayi);
        Button btncevir = findViewById(R.id.btnCevir);
        btncevir.setOnClickListener(this);
        // Must be set before the TextWatcher is attached and before onResume restores saved text,
        // because the watcher reads it on every change.
        metinlimiti = 500;
        kelimeekle = findViewById(R.id.btnKelimeEkle);
        kelimeekle.setOnClickListener(this);
        arti = findViewById(R.id.ivArti);
        arti.setOnClickListener(this);
        udemy = findViewById(R.id.ivUdemy);
        udemy.setOnClickListener(this);
        eksi = findViewById(R.id.ivEksi);
        eksi.setOnClickListener(this);

        fontsize = 18;
        tvheadword = findViewById(R.id.tvHeadword);

        et = findViewById(R.id.etLatince);
        // Keeps the counter label current and cuts the input to metinlimiti. Pasting 620
        // characters shows the toast and sets only the first 500. That setText fires this method
        // again with length 500, which is not above the limit, so it stops after one extra round.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                tvsayi.setText("Latince metni giriniz : " + String.valueOf(et.length()) + "/" + metinlimiti);
                if (et.getText().length() > metinlimiti) {
                    Toast.makeText(getBaseContext(), "Metin uzunluğu maksimum " + String.valueOf(metinlimiti) + " olması gerekir. Fazlasını kesiyoruz.", Toast.LENGTH_LONG).show();
                    String s1 = et.getText().toString().substring(0, metinlimiti);
                    et.setText(s1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        osmanlica = findViewById(R.id.txtOsmanlica);
        // Adds 1 pixel of extra spacing and scales the line height by 0.9, packing the output
        // lines more tightly than the default.
        osmanlica.setLineSpacing(1.0f, 0.9f);
        et.requestFocus();
        // Sets the output typeface from assets/fonts. LoadPreferences at the end of onCreate
        // changes only the output's size and colour, so this typeface stays.
        changeFont("bir.ttf");

        // Create an ad.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from string resources, and the ad object must have it before
        // BuyukReklamYukle calls loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen_ad));

        // The first interstitial request goes out before the close listener is attached. The
        // listener only matters after a show, which happens no earlier than the first translation.
        BuyukReklamYukle();
        ShowAdd();
        AddListener();
        // Runs last so the stored size and colour override the values set earlier in this method.
        LoadPreferences(ACTIVITY_PREFERENCES);
    }

    /**
     * Requests a fresh interstitial each time one is closed, so the next translation can find
     * isLoaded true instead of showing nothing.
     */
    private void AddListener() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                BuyukReklamYukle();
            }
        });
    }

    /**
     * Shows the full-screen ad only when a load has completed; otherwise it returns at once and
     * the translation goes ahead without waiting.
     */
    private void BuyukReklamGoster() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    /**
     * Starts an asynchronous load; isLoaded stays false until it finishes.
     */
    private void BuyukReklamYukle() {
        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mInterstitialAd.loadAd(request);
    }

    /**
     * Binds the banner view and starts its request. onCreate calls it once.
     */
    private void ShowAdd() {
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .addTestDevice("YOUR_SECOND_TEST_DEVICE_ID")
                .build();
        mAdMobAdView.loadAd(request);
    }

    private void AnimateTranslate() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.custom_anim_translate);
        et.setAnimation(anim);
    }

    /**
     * True only when the stored "latincepaylas" value is exactly the text "true". A missing key
     * reads as "false", and the value is stored and compared as a string, not as a boolean
     * preference.
     */
    private boolean checklatincepaylas() {
        SharedPreferences pref = getSharedPreferences("myprefs", MODE_PRIVATE);
        if (pref.getString("latincepaylas", "false").equals("true")) {
            return true;
        } else {
            return false;

        }
    }

    /**
     * Restores the last saved input and output. Setting et fires its TextWatcher, which refreshes
     * the counter label and cuts over-long saved text to the limit.
     */
    private void EnsonDataYukle() {
        SharedPreferences pref = getSharedPreferences("myprefs", MODE_PRIVATE);
        et.setText(pref.getString("ensondata", ""));
        osmanlica.setText(pref.getString("ensonosmanlica", ""));
    }

    /**
     * Returns the text between the first and second colon of the first line that contains "*" plus
     * the trimmed, lower-cased word plus ":". For word " Kitap" the key is "*kitap:", so the line
     * "*kitap:X:Y" gives "X". The match is a substring test, so line order decides ties. Any
     * sourcefolder other than "assets" (ignoring case) reads "/osmanlicaceviri/data" through
     * utils. No match gives "", which every caller treats as not found.
     */
    public String LookUpMeaning(String filename, String word, String sourcefolder) {
        String res = "";
        ArrayList<String> allwords = new ArrayList<String>();
        if (sourcefolder.equalsIgnoreCase("assets")) {
            allwords = ReadTextLinesFromAsset(filename, 0);
        } else {
            allwords = utils.loadTextLinesFromSdCard("/osmanlicaceviri/data", filename);
        }
        // allwords holds every line of the dictionary file, e.g. A.txt
        for (int i = 0; i < allwords.size(); i++)// Step through each line of the file
        {
            // if given word is in words list
            if (allwords.get(i).contains("*" + word.trim().toLowerCase() + ":")) {
                // Dictionary lines are expected to look like "*key:meaning". Only the segment
                // between the first two colons is returned.
                res = allwords.get(i).split("\\:")[1];
                break;
            }
        }
        return res;
    }

    /**
     * Reads every line of assets/sozlukler/<filename> as UTF-8. Only sourcefolder 0 opens a
     * stream, and the sole caller passes 0. An IOException, including a missing asset, is logged
     * and the lines read so far are returned, so a missing dictionary file reads as an empty one.
     */
    private ArrayList<String> ReadTextLinesFromAsset(String filename, int sourcefolder) {
        String line = null;
        ArrayList<String> allwords = new ArrayList<String>();
        try {
            InputStream in = null;
            if (sourcefolder == 0) {
                in = getAssets().open("sozlukler/" + filename);
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                allwords.add(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return allwords;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activitymain, menu);
        return true;
    }

    /* Handles item selections */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs the same three actions as onMenuItemClick. It returns false even after handling an
        // item, so the framework's normal dispatch carries on.
        switch (item.getItemId()) {
            case R.id.menu_about:

                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.menu_help:
                gotoHelp();
                break;

            case R.id.menu_tercih:
                Intent i = new Intent(this, GeneralSettingsActivity.class);
                startActivityForResult(i, ACTIVITY_PREFERENCES);
                break;

        }
        return false;
    }

    /**
     * Handles items that have this activity set as their click listener. The switch mirrors
     * onOptionsItemSelected and must be kept in step with it.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_about:

                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.menu_help:
                gotoHelp();
                break;

            case R.id.menu_tercih:
                Intent i = new Intent(this, GeneralSettingsActivity.class);
                startActivityForResult(i, ACTIVITY_PREFERENCES);
                break;

        }
        return false;

    }

    /**
     * Empties only the output; the clear button empties the input separately.
     */
    private void ClearScreen() {
        osmanlica.setText("");
    }

    /**
     * metni büyütür
     */
    private void incrementFontSize() {
        // Stops at the last index, 44 (85 sp). From the starting index 16, one press moves to 17
        // and sets 26 sp. Sizes are given in sp, so they scale with the system font setting.
        if (fontsizeid < fontsizes.length - 1) {
            fontsizeid++;
            osmanlica.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizes[fontsizeid]);

        }

    }

    /**
     * metni küçültür
     */
    private void decrementFontSize() {
        // Stops at index 0 (8 sp). From the starting index 16, one press gives index 15 and 24 sp.
        if (fontsizeid > 0) {
            fontsizeid--;
            osmanlica.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizes[fontsizeid]);
        }
    }

    /**
     * Starts CevirTask, then runs the same tokenizing and translating steps as the translate
     * button on the calling thread.
     */
    private void Cevir() {
        CevirTask cevirTask = new CevirTask();
        cevirTask.execute();
        String latince = et.getText().toString();
        // Putting spaces around each newline makes it a separate token. The lookups never match
        // it, so it ends up in the output as its own token and keeps the line break.
        latince = latince.replaceAll("\n", " \n ");
        latince = OzelIsaretleriAyir(latince);
        // Splits on single spaces. The padding leaves runs of spaces, which become empty tokens
        // that tercumeDene skips; "a  b" splits into "a", "" and "b".
        String[] words = latince.split("\\ ");
        try {
            tercumeDene(words);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The first chain is else-if and the later checks are separate
        // ifs; since each view has one id, only one branch runs per click.
        if (v.getId() == R.id.btnSil) {
            ClearScreen();
            et.setText("");
        } else if (v.getId() == R.id.btnCevir) {
            // The same preparation as Cevir but without CevirTask. tercumeDene then shows the ad,
            // rejects empty input and writes the output.
            String latince = et.getText().toString();
            latince = latince.replaceAll("\n", " \n ");
            latince = OzelIsaretleriAyir(latince);
            String[] words = latince.split("\\ ");
            try {
                tercumeDene(words);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            sayac++;
        } else if (v.getId() == R.id.ivPaylas) {
            KopyalaPaylas();
        } else if (v.getId() == R.id.ivArti) {
            incrementFontSize();
        }

        if (v.getId() == R.id.ivEksi) {
            decrementFontSize();
        }

        if (v.getId() == R.id.ivUdemy) {
            startActivity(new Intent(this, UdemyActivity.class));
        }

        // Opens the word editor with the extra "kelime". It is empty when the output has fewer
        // than two characters. Otherwise it is the selected output text, or, with a collapsed
        // cursor, the word utils.getActiveWord returns.
        if (v.getId() == R.id.btnKelimeEkle) {
            Intent ia = new Intent(this, EditfileActivity.class);
            Bundle b = new Bundle();

            if (osmanlica.length() < 2) {
                b.putString("kelime", "");
                ia.putExtras(b);

            } else {
                String secili = "";
                if (osmanlica.getSelectionStart() == osmanlica.getSelectionEnd()) {
                    secili = utils.getActiveWord(osmanlica);
                } else {

                    // The selection bounds are put in order before substring. A forward selection
                    // from 4 to 10 and a backward one with start 10 and end 4 both read
                    // substring(4, 10). Either way the text is lower-cased here and trimmed once
                    // below.
                    if (osmanlica.getSelectionStart() < osmanlica.getSelectionEnd()) {
                        int startpos = osmanlica.getSelectionStart();
                        int endpos = osmanlica.getSelectionEnd();
                        String allstr = osmanlica.getText().toString();
                        secili = allstr.substring(startpos, endpos).toLowerCase();
                    } else {
                        // ters yönde yapılan seçimde başlangıç ve bitiş yer değiştirir
                        int startpos = osmanlica.getSelectionEnd();
                        int endpos = osmanlica.getSelectionStart();
                        String allstr = osmanlica.getText().toString();
                        secili = allstr.substring(startpos, endpos).toLowerCase();

                    }
                }
                b.putString("kelime", secili.trim());
                ia.putExtras(b);
            }
            startActivity(ia);
        }

    }

    /**
     * Puts the output on the clipboard, or the input and output joined by a newline when
     * "latincepaylas" is "true". It then offers the same text through a share chooser. The
     * preference is read separately for each step.
     */
    private void KopyalaPaylas() {
        ClipboardManager clipMan = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        if (checklatincepaylas()) {
            clipMan.setText(et.getText() + "\n" + osmanlica.getText());
        } else {
            clipMan.setText(osmanlica.getText());
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "";

        if (checklatincepaylas()) {
            shareBody = et.getText().toString() + "\n" + osmanlica.getText().toString();
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        } else {
            shareBody = osmanlica.getText().toString();
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        }

        startActivity(Intent.createChooser(sharingIntent, "paylaş"));

    }

    private String OzelIsaretleriAyir(String latince) {
        // Abbreviations are replaced first, while their parentheses and dots are still intact.
        // Once "(" and "." are padded further down, a form like "(a.s.)" would no longer match.
        latince = latince.replace("(s.a.v)", "\ufdfa");
        latince = latince.replace("(s.a.v.)", "\ufdfa");
        latince = latince.replace("(a.s.)", "(\u0639 \u0633)");
        latince = latince.replace("(a.s)", "(\u0639 \u0633)");
        latince = latince.replace("(c.c)", "(\u062c \u062c)");
        latince = latince.replace("(c.c.)", "(\u062c \u062c)");
        latince = latince.replace("(k.s.)", "(\u0642 \u0633)");
        latince = latince.replace("(r.a.)", "(\u0631 \u0639)");
        latince = latince.replace("(k.s)", "(\u0642 \u0633)");
        latince = latince.replace("(r.a)", "(\u0631 \u0639)");
        latince = latince.replace("(r.h)", "(\u0631 \u0639)");
        latince = latince.replace("(r.h.)", "(\u0631 \u0639)");
        latince = latince.replace("(a.s.m.)", "(\u0639 \u0633)");
        latince = latince.replace("(a.s.m)", "(\u0639 \u0633)");
        latince = latince.replace("(hz.)", "\u062d\u0636\u0631\u062a");
        // Runs after the "(hz.)" rule, so the bare form cannot consume the inside of the
        // parenthesised one.
        latince = latince.replace("hz.", "\u062d\u0636\u0631\u062a");
        latince.replace(":", " : ");
        latince = latince.replace("\n", "\n");
        latince = latince.replace("\u00ad", "");
        // Dots are padded twice: "a." becomes "a ." here and "a  . " further down, which splits
        // into "a", "" and ".".
        latince = latince.replace(".", " .");
        latince = latince.replace("''", "");
        latince = latince.replace(":", " : ");
        latince = latince.replace(";", " \u061b ");
        latince = latince.replace("!", " ! ");
        latince = latince.replace("\u00a0", " ");
        latince = latince.replace("\u02bb", "'");
        latince = latince.replace("\u02bf", "'");
        latince = latince.replace("\u02be", "'");
        latince = latince.replace("\u2019\u2019", "'");
        latince = latince.replace("\u00b4", "'");
        latince = latince.replace("\n\n\u1e0f", "d");
        latince = latince.replace("\u1e95", "z");
        latince = latince.replace("s\u0331", "s");
        // Long vowels with a macron become the circumflexed forms, and dotted, underlined or
        // hooked consonants become plain ones, so both spellings produce the same lookup key.
        latince = latince.replace("\u0101", "\u00e2");
        latince = latince.replace("\u016b", "\u00fb");
        latince = latince.replace("\u012b", "\u00ee");
        latince = latince.replace("\u1e0d", "d");
        latince = latince.replace("\u1e93", "z");
        latince = latince.replace("\u1e33", "k");
        latince = latince.replace("\u1e25", "h");
        latince = latince.replace("\u1e6d", "t");
        latince = latince.replace("\u1e63", "s");
        latince = latince.replace("\u0121", "g");
        latince = latince.replace("\u017c", "z");
        latince = latince.replace("\u1e2b", "h");
        latince = latince.replace("\u014b", "n");
        latince = latince.replace("\u00f1", "n");
        latince = latince.replace("\u1e63", "s");

        // The capital forms of the same letters are folded straight to lower-case letters.
        latince = latince.replace("\n\n\u1e0e", "d");
        latince = latince.replace("\u1e94", "z");
        latince = latince.replace("S\u0331", "s");
        latince = latince.replace("\u0100", "\u00e2");
        latince = latince.replace("\u016a", "\u00fb");
        latince = latince.replace("\u012a", "\u00ee");
        latince = latince.replace("\u1e0c", "d");
        latince = latince.replace("\u1e92", "z");
        latince = latince.replace("\u1e32", "k");
        latince = latince.replace("\u1e24", "h");
        latince = latince.replace("\u1e6c", "t");
        latince = latince.replace("\u1e62", "s");
        latince = latince.replace("\u0120", "g");
        latince = latince.replace("\u017b", "z");
        latince = latince.replace("\u1e2a", "h");
        latince = latince.replace("\u014a", "n");
        latince = latince.replace("\u00d1", "n");
        latince = latince.replace("\u1e62", "s");
        // Applies Turkish casing here, independent of the device locale that toLowerCase in
        // LookUpMeaning uses.
        latince = latince.replace("\u0130", "i");
        latince = latince.replace("I", "\u0131");
        latince = latince.replace("\n\u1e25", "h");
        latince = latince.replace("(asm)", "\ufdfa");
        latince = latince.replace("(sav)", "\ufdfa");
        // From here on, marks are surrounded with spaces so the split turns each into its own
        // token. Some, such as "?", ";" and ",", are also swapped for other characters.
        latince = latince.replace("?", " \u061f ");
        latince = latince.replace("=", " = ");
        latince = latince.replace("(", " ( ");
        latince = latince.replace(")", " ) ");
        latince = latince.replace("+", " + ");
        // Hyphens are padded, so "ehl-i" becomes "ehl - i". Every suffix and article rule below
        // matches this padded form.
        latince = latince.replace("-", " - ");
        latince = latince.replace(",", " \u060c ");
        latince = latince.replace("\t", " ");
        latince = latince.replace(" ", " ");
        latince = latince.replace("`", " ' ");
        // An apostrophe next to a space becomes its own token. One between letters, as in
        // "Ahmet'in", stays inside the word, and tercumeDene sends such words to birlestirGetir.
        latince = latince.replace("\u2019 ", " ' ");
        latince = latince.replace("' ", " ' ");
        latince = latince.replace("\u2018 ", " ' ");
        latince = latince.replace(" \u2019", " ' ");
        latince = latince.replace(" '", " ' ");
        latince = latince.replace(" \u2018", " ' ");
        latince = latince.replace("[", " [ ");
        latince = latince.replace("]", " ] ");
        latince = latince.replace("{", " { ");
        latince = latince.replace("}", " } ");
        latince = latince.replace("\u27e8", " \u27e8 ");
        latince = latince.replace(":", " : ");
        latince = latince.replace("\u2014", " \u2014 ");
        latince = latince.replace("\u2013", " \u2013 ");
        latince = latince.replace("\u2026", " \u2026 ");
        latince = latince.replace("...", " ... ");
        latince = latince.replace("!", " ! ");
        latince = latince.replace(".", " . ");
        latince = latince.replace("\u201c", " '' ");
        latince = latince.replace("\u201d", " '' ");
        latince = latince.replace("\u2033", " \u2033 ");
        latince = latince.replace(");", " ; ");
        latince = latince.replace("/", " / ");
        latince = latince.replace("&", " & ");
        latince = latince.replace("@", " @ ");
        latince = latince.replace("*", " * ");
        latince = latince.replace("\u2022", " \u2022 ");
        latince = latince.replace("\u02c6", " \u02c6 ");
        latince = latince.replace("\u00a9", " \u00a9 ");
        latince = latince.replace("\u00b0", " \u00b0 ");
        latince = latince.replace("\u00a1", " \u00a1 ");
        latince = latince.replace("\u00bf", " \u00bf ");
        latince = latince.replace("#", " # ");
        latince = latince.replace("%", " % ");
        latince = latince.replace("\u00ae", " \u00ae ");
        latince = latince.replace("\u00a7", " \u00a7 ");
        latince = latince.replace("~", " ~ ");
        latince = latince.replace("_", " _ ");
        latince = latince.replace("+", " + ");
        latince = latince.replace("\"", " \" ");
        latince = latince.replace("\u201c", " '' ");
        latince = latince.replace("\u201d", " '' ");
        latince = latince.replace("\u2014", " \u2014 ");
        latince = latince.replace("=", " = ");
        latince = latince.replace("=", " = ");
        latince = latince.replace("<", " < ");
        latince = latince.replace(">", " > ");
        latince = latince.replace("\u201c", " '' ");
        latince = latince.replace("\u201d", " \u201d ");
        latince = latince.replace("\u2014", " \u2014 ");
        latince = latince.replace(":", " : ");
        latince = latince.replace("=", " = ");
        latince = latince.replace("+", " + ");
        latince = latince.replace("$", " $ ");
        latince = latince.replace("\u20ac", " \u20ac ");
        latince = latince.replace("\uf0b8", " \uf0b8 ");
        latince = latince.replace("\u00a3", " \u00a3 ");
        latince = latince.replace("\u00a5", " \u00a5 ");
        latince = latince.replace("\u00ab", " \u00ab ");
        latince = latince.replace("\u00bb", " \u00bb ");
        latince = latince.replace("\u201e", " \u201e ");
        // Each contains check tests one context, but the replace then rewrites every " - i " in
        // the whole text. If any "e - i " is present, all " - i " occurrences become the same
        // token, including those after other letters.
        if (latince.contains("e - i ")) {
            latince = latince.replace(" - i ", " \u06c0 ");
        }
        if (latince.contains("e - \u0131 ")) {
            latince = latince.replace(" - \u0131 ", " \u06c0 ");
        }
        if (latince.contains("a - i ")) {
            latince = latince.replace(" - i ", " \u06c0 ");
        }
        if (latince.contains("a - \u0131 ")) {
            latince = latince.replace(" - \u0131 ", " \u06c0 ");
        }

        // Sees only the " - i " occurrences the rules above left, which happens when no e- or a-
        // context was found. All of them then get this other replacement.
        if (latince.contains("i - i ")) {
            latince = latince.replace(" - i ", " \u0621 ");
        }
        if (latince.contains("\u00ee - i ")) {
            latince = latince.replace(" - i ", " \u0621 ");
        }
        // A standalone "el", "et", "es", "ed" and similar word before a hyphen becomes a fixed
        // sequence ending in "-". The cleanup in tercumeDene later joins it to the following word
        // by dropping the "- " after it.
        if (latince.contains(" el - ")) {
            latince = latince.replace(" el - ", " \u0627\u0644- ");
        }

        if (latince.contains(" et - ")) {
            latince = latince.replace(" et - ", " \u0627\u0644- ");
        }

        if (latince.contains(" es - ")) {
            latince = latince.replace(" es - ", " \u0627\u0644- ");
        }

        if (latince.contains(" ed - ")) {
            latince = latince.replace(" ed - ", " \u0627\u0644- ");
        }

        if (latince.contains(" er - ")) {
            latince = latince.replace(" er - ", " \u0627\u0644- ");
        }

        if (latince.contains(" ez - ")) {
            latince = latince.replace(" ez - ", " \u0627\u0644- ");
        }

        if (latince.contains(" e\u015f - ")) {
            latince = latince.replace(" e\u015f - ", " \u0627\u0644- ");
        }

        if (latince.contains(" en - ")) {
            latince = latince.replace(" en - ", " \u0627\u0644- ");
        }

        // The remaining hyphen suffixes are glued into single tokens such as "-i" and "-u", which
        // tercumeDene skips. "ehl-i dil" becomes "ehl  -i dil" and splits into "ehl", "", "-i" and
        // "dil".
        if (latince.contains("- \u0131 ")) {
            latince = latince.replace("- \u0131 ", " -\u0131 ");
        }
        if (latince.contains("- \u0130 ")) {
            latince = latince.replace("- \u0130 ", " -i ");
        }
        if (latince.contains("- I ")) {
            latince = latince.replace("- I ", " -\u0131 ");
        }
        if (latince.contains("- i ")) {
            latince = latince.replace("- i ", " -i ");
        }
        if (latince.contains("- u ")) {
            latince = latince.replace("- u ", " -u ");
        }
        if (latince.contains("- \u00fc ")) {
            latince = latince.replace("- \u00fc ", " -\u00fc ");
        }

        // A lone "ü" or "u" between spaces becomes a fixed one-character token.
        if (latince.contains(" \u00fc ")) {
            latince = latince.replace(" \u00fc ", " \u0648 ");
        }
        if (latince.contains(" u ")) {
            latince = latince.replace(" u ", " \u0648 ");
        }

        // Hyphenated y-suffixes become a one-character token. tercumeDene appends any token
        // holding that character without a space, which attaches it to the previous word.
        if (latince.contains("- y\u0131 ")) {
            latince = latince.replace("- y\u0131 ", " \u0649 ");
        }

        if (latince.contains("- yi ")) {
            latince = latince.replace("- yi ", " \u0649 ");
        }

        if (latince.contains("- yu ")) {
            latince = latince.replace("- yu ", " \u0649 ");
        }

        if (latince.contains("- y\u00fc ")) {
            latince = latince.replace("- y\u00fc ", " \u0649 ");
        }
        if (latince.contains("- ul ")) {
            latince = latince.replace("- ul ", " \u0627\u0644- ");
        }
        if (latince.contains("- \u00fcl ")) {
            latince = latince.replace("- \u00fcl ", " \u0627\u0644- ");
        }
        if (latince.contains("- \u0131l ")) {
            latince = latince.replace("- \u0131l ", " \u0627\u0644- ");
        }

        if (latince.contains("- il ")) {
            latince = latince.replace("- il ", " \u0627\u0644- ");
        }

        if (latince.contains("- el ")) {
            latince = latince.replace("- el ", " \u0627\u0644- ");
        }

        // Apostrophe contractions in front of a hyphen, such as "i'l -", get the same article
        // sequence as the hyphen forms above; the vowel and apostrophe are dropped.
        if (latince.contains("\u0131'l -")) {
            latince = latince.replace("\u0131'l -", " \u0627\u0644- ");
        }
        if (latince.contains("i'l -")) {
            latince = latince.replace("i'l -", " \u0627\u0644- ");
        }
        if (latince.contains("e'l -")) {
            latince = latince.replace("e'l -", " \u0627\u0644- ");
        }
        if (latince.contains("u'l -")) {
            latince = latince.replace("u'l -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'l -")) {
            latince = latince.replace("\u00fc'l -", " \u0627\u0644- ");
        }
        if (latince.contains("a'l -")) {
            latince = latince.replace("a'l -", " \u0627\u0644- ");
        }

        if (latince.contains("\u0131't -")) {
            latince = latince.replace("\u0131't -", " \u0627\u0644- ");
        }
        if (latince.contains("i't -")) {
            latince = latince.replace("i't -", " \u0627\u0644- ");
        }
        if (latince.contains("e't -")) {
            latince = latince.replace("e't -", " \u0627\u0644- ");
        }
        if (latince.contains("u't -")) {
            latince = latince.replace("u't -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc't -")) {
            latince = latince.replace("\u00fc't -", " \u0627\u0644- ");
        }
        if (latince.contains("a't -")) {
            latince = latince.replace("a't -", " \u0627\u0644- ");
        }

        if (latince.contains("\u0131's -")) {
            latince = latince.replace("\u0131's -", " \u0627\u0644- ");
        }
        if (latince.contains("i's -")) {
            latince = latince.replace("i's -", " \u0627\u0644- ");
        }
        if (latince.contains("e's -")) {
            latince = latince.replace("e's -", " \u0627\u0644- ");
        }
        if (latince.contains("u's -")) {
            latince = latince.replace("u's -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc's -")) {
            latince = latince.replace("\u00fc's -", " \u0627\u0644- ");
        }
        if (latince.contains("a's -")) {
            latince = latince.replace("a's -", " \u0627\u0644- ");
        }

        if (latince.contains("\u0131'd -")) {
            latince = latince.replace("\u0131'd -", " \u0627\u0644- ");
        }
        if (latince.contains("i'd -")) {
            latince = latince.replace("i'd -", " \u0627\u0644- ");
        }
        if (latince.contains("e'd -")) {
            latince = latince.replace("e'd -", " \u0627\u0644- ");
        }
        if (latince.contains("u'd -")) {
            latince = latince.replace("u'd -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'd -")) {
            latince = latince.replace("\u00fc'd -", " \u0627\u0644- ");
        }
        if (latince.contains("a'd -")) {
            latince = latince.replace("a'd -", " \u0627\u0644- ");
        }
        if (latince.contains("\u0131'z -")) {
            latince = latince.replace("\u0131'z -", " \u0627\u0644- ");
        }
        if (latince.contains("i'z -")) {
            latince = latince.replace("i'z -", " \u0627\u0644- ");
        }
        if (latince.contains("e'z -")) {
            latince = latince.replace("e'z -", " \u0627\u0644- ");
        }
        if (latince.contains("u'z -")) {
            latince = latince.replace("u'z -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'z -")) {
            latince = latince.replace("\u00fc'z -", " \u0627\u0644- ");
        }
        if (latince.contains("a'z -")) {
            latince = latince.replace("a'z -", " \u0627\u0644- ");
        }

        if (latince.contains("\u0131'r -")) {
            latince = latince.replace("\u0131'r -", " \u0627\u0644- ");
        }
        if (latince.contains("i'r -")) {
            latince = latince.replace("i'r -", " \u0627\u0644- ");
        }
        if (latince.contains("e'r -")) {
            latince = latince.replace("e'r -", " \u0627\u0644- ");
        }
        if (latince.contains("u'r -")) {
            latince = latince.replace("u'r -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'r -")) {
            latince = latince.replace("\u00fc'r -", " \u0627\u0644- ");
        }
        if (latince.contains("a'r -")) {
            latince = latince.replace("a'r -", " \u0627\u0644- ");
        }
        if (latince.contains("\u0131'\u015f -")) {
            latince = latince.replace("\u0131'\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains("i'\u015f -")) {
            latince = latince.replace("i'\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains("e'\u015f -")) {
            latince = latince.replace("e'\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains("u'\u015f -")) {
            latince = latince.replace("u'\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'\u015f -")) {
            latince = latince.replace("\u00fc'\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains("a'\u015f -")) {
            latince = latince.replace("a'\u015f -", " \u0627\u0644- ");
        }

        if (latince.contains("a'n -")) {
            latince = latince.replace("a'n -", " \u0627\u0644- ");
        }
        if (latince.contains("e'n -")) {
            latince = latince.replace("e'n -", " \u0627\u0644- ");
        }
        if (latince.contains("u'n -")) {
            latince = latince.replace("u'n -", " \u0627\u0644- ");
        }
        if (latince.contains("\u00fc'n -")) {
            latince = latince.replace("\u00fc'n -", " \u0627\u0644- ");
        }
        if (latince.contains("\u0131'n -")) {
            latince = latince.replace("\u0131'n -", " \u0627\u0644- ");
        }
        if (latince.contains("i'n -")) {
            latince = latince.replace("i'n -", " \u0627\u0644- ");
        }
        // The same article forms again, this time without requiring a space after the hyphen.
        if (latince.contains(" el -")) {
            latince = latince.replace(" el -", " \u0627\u0644- ");
        }
        if (latince.contains(" es -")) {
            latince = latince.replace(" es -", " \u0627\u0644- ");
        }
        if (latince.contains(" ed -")) {
            latince = latince.replace(" ed -", " \u0627\u0644- ");
        }
        if (latince.contains(" et -")) {
            latince = latince.replace(" et -", " \u0627\u0644- ");
        }
        if (latince.contains(" er -")) {
            latince = latince.replace(" er -", " \u0627\u0644- ");
        }
        if (latince.contains(" e\u015f -")) {
            latince = latince.replace(" e\u015f -", " \u0627\u0644- ");
        }
        if (latince.contains(" en -")) {
            latince = latince.replace(" en -", " \u0627\u0644- ");
        }
        if (latince.contains(" ez -")) {
            latince = latince.replace(" ez -", " \u0627\u0644- ");
        }

        if (latince.contains("- il ")) {
            latince = latince.replace("- il ", " \u0627\u0644- ");
        }

// arapça numaraları koyalım
        latince = latince.replace('0', '\u06f0');
        // Digit replacement comes last, after all padding, so tokens reach the dictionaries with
        // their digits already replaced.
        latince = latince.replace('1', '\u06f1');
        latince = latince.replace('2', '\u06f2');
        latince = latince.replace('3', '\u06f3');
        latince = latince.replace('4', '\u0664');
        latince = latince.replace('5', '\u0665');
        latince = latince.replace('6', '\u0666');
        latince = latince.replace('7', '\u0667');
        latince = latince.replace('8', '\u0668');
        latince = latince.replace('9', '\u0669');
        return latince;
    }

    /**
     * Each token's dictionary file is its first character, upper-cased, plus ".txt".
     * Circumflexed vowels use the plain letter's file, and Ö, Ş, Ü, Ç and Ğ use doubled names,
     * so "çay" reads CC.txt and "âlem" reads A.txt. EditfileActivity saves a word to the same
     * file.
     */
    static String sozlukDosyasiAdi(String currentword) {
        String filename = String.valueOf(currentword.charAt(0)).toUpperCase() + ".txt";

        // özel harfle başlayan kelimeler için sözlük dosyasının adı
        if (filename.equalsIgnoreCase("\u00c2.txt")) {
            filename = "A.txt";

        }
        if (filename.equalsIgnoreCase("\u00ce.txt")) {
            filename = "I.txt";

        }
        if (filename.equalsIgnoreCase("\u00db.txt")) {
            filename = "U.txt";

        }
        if (filename.equalsIgnoreCase("I.txt")) {
            filename = "I.txt";
        }
        if (filename.equalsIgnoreCase("\u00d6.txt")) {
            filename = "OO.txt";

        }
        if (filename.equalsIgnoreCase("\u015e.txt")) {
            filename = "SS.txt";
        }

        if (filename.equalsIgnoreCase("\u00dc.txt")) {
            filename = "UU.txt";
        }
        if (filename.equalsIgnoreCase("\u00c7.txt")) {
            filename = "CC.txt";
        }
        if (filename.equalsIgnoreCase("\u011e.txt")) {
            filename = "GG.txt";
        }
        return filename;
    }

    /*
     * sonunu bilmediğimiz kelimeler için ekleri de çıkarıp deniyoruz.
     */
    private void tercumeDene(String[] words) throws SQLException {
        // Resets the accumulator so text from an earlier press never carries over.
        cumle = "";
        // The ad is shown before the empty-input check, so it can appear even when the press is
        // then rejected.
        BuyukReklamGoster();

        if (et.getText().toString().length() < 1) {
            Toast.makeText(this, "Metin girilmesi gerekir.", Toast.LENGTH_LONG).show();
            return;
        }

        tvsayi.setText("Latince metni giriniz : " + String.valueOf(et.length()) + "/" + metinlimiti);
        for (int i = 0; i < words.length; i++) {
            String currentword = words[i];
            if (currentword.length() > 0) {

                String filename = sozlukDosyasiAdi(currentword);

                // These suffix tokens come from OzelIsaretleriAyir and add nothing to the output.
                if (currentword.equalsIgnoreCase("-i") || currentword.equalsIgnoreCase("-\u0131") || currentword.equalsIgnoreCase("-u") || currentword.equalsIgnoreCase("-\u00fc")) {
                    continue;
                }
                // Tokens holding the y-suffix character are copied unchanged and without a space,
                // which glues them to the previous result.
                if (currentword.contains("\u0649")) {

                    cumle += currentword;
                    continue;
                }

                currentword.trim();
                // Lookup order is the assets file, then the same file name in the utils folder.
                // Only when both return empty is suffix stripping or the apostrophe split tried.
                String meaning = LookUpMeaning(filename, currentword, "assets");

                if (meaning.length() == 0) {
                    meaning = LookUpMeaning(filename, currentword, "sdcard");
                }

                if (meaning.length() > 0) {
                    cumle += " " + meaning;
                } else {

                    // A word without an apostrophe goes to KokVeEkleriDene. If that also fails,
                    // the Latin token itself is appended, so unknown words show up unchanged in
                    // the output.
                    if (!currentword.contains("'") && !currentword.contains("\u2019") && !currentword.contains("\u2018")) {
                        String newmeaning = KokVeEkleriDene(currentword, filename, "ek.txt");
                        if (newmeaning.length() > 0) {
                            cumle += " " + newmeaning;
                        } else {
                            cumle += " " + currentword;
                        }
                    } else {
                        // A word with an apostrophe that the asset lookup misses goes to
                        // birlestirGetir, whose result is appended as is; it may be the unchanged
                        // token.
                        meaning = LookUpMeaning(filename, currentword, "assets");
                        if (meaning.length() > 0) {
                            cumle += " " + meaning;
                        } else {
                            meaning = birlestirGetir(currentword);
                            cumle += " " + meaning;
                        }
                    }
                }
            }

            // ek birleşimlerini ve gereksiz boşlukları düzelt
            cumle = (cumle.replaceAll("\u06d5 \u06c0", "\u06c0"));
            // These rewrites and the setText below run inside the loop. After every token they
            // pass over the whole text built so far, so the output box fills word by word. The
            // patterns contain no regex metacharacters that take effect, so replaceAll acts as a
            // plain replacement.
            cumle = (cumle.replaceAll("\u06cc \u0621 ", "\u0626 "));
            cumle = (cumle.replaceAll("\u06d5\u062a \u0627\u0644", "\u0629 \u0627\u0644"));
            cumle = (cumle.replaceAll("\u0647 \u06c0", "\u06c0"));
            cumle = (cumle.replaceAll("\u0627 \u06c0", "\u0627\u0621"));
            cumle = (cumle.replaceAll(" \u06c0 ", " "));
            // Drops the "- " after the article sequence so it joins the next word; the variant
            // with a leading space is collapsed the same way.
            cumle = (cumle.replaceAll("\u0627\u0644- ", "\u0627\u0644"));
            cumle = (cumle.replaceAll(" \u0627\u0644- ", "\u0627\u0644"));
            cumle = (cumle.replaceAll("\u0627\u0644 - ", " \u0627\u0644"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u06ad", "\u06af\u0646"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u06cc", "\u06af\u06cc"));
            cumle = (cumle.replaceAll("\u063a\u06cc\u06ad", "\u063a\u0646"));
            cumle = (cumle.replaceAll("\u063a\u06cc\u06cc", "\u063a\u06cc"));

            cumle = (cumle.replaceAll("\u0644\u0631\u0646\u06cc", "\u0644\u0631\u06cc\u0646\u06cc"));
            cumle = (cumle.replaceAll("\u0644\u0631\u0646\u06d5", "\u0644\u0631\u06cc\u0646\u06d5"));
            cumle = (cumle.replaceAll("\u0644\u0631\u0645\u0632", "\u0644\u0631\u06cc\u0645\u0632"));
            cumle = (cumle.replaceAll("\u0644\u0631\u06ad\u0632", "\u0644\u0631\u06cc\u06ad\u0632"));

            cumle = (cumle.replaceAll("\u06cc \u06cc\u0645\u0634", "\u06cc\u0645\u0634"));
            cumle = (cumle.replaceAll("\u0644\u06cc\u06ad\u06d5", "\u0644\u0646\u06d5"));
            cumle = (cumle.replaceAll("\u06d5\u0633\u06cc\u0646\u06d5", "\u06d5\u0633\u0646\u06d5"));
            cumle = (cumle.replaceAll("\u06d5\u0633\u06cc\u0646\u06cc", "\u06d5\u0633\u0646\u06cc"));
            cumle = (cumle.replaceAll("\u06d5\u0633\u06cc\u0646\u062f", "\u06d5\u0633\u0646\u062f"));
            cumle = (cumle.replaceAll("\u0645\u0627\u0633\u06ad ", "\u0645\u0627\u0633\u06cc\u0646 "));
            cumle = (cumle.replaceAll("\u0644\u06cc\u06cc\u06d5 ", "\u0644\u06cc \u06cc\u06d5 "));
            cumle = (cumle.replaceAll("\u06d5\u0628\u06cc\u0644\u0633\u06ad", "\u06d5\u0628\u06cc\u0644\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u06d5 \u0628\u06cc\u0644\u0633\u06ad", "\u06d5\u0628\u06cc\u0644\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u0627\u0628\u06cc\u0644\u0633\u06ad", "\u0627\u0628\u06cc\u0644\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u0627 \u0628\u06cc\u0644\u0633\u06ad", "\u0627\u0628\u06cc\u0644\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u062f\u0631\u062a\u0633\u06ad", "\u062f\u06cc\u0631\u062a\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u06af\u0633\u06cc\u0645\u06d5", "\u06af\u0633\u0645\u06d5"));
            cumle = (cumle.replaceAll("\u0644\u0634\u0633\u06ad", "\u0644\u0634\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u0644\u0646\u0633\u06ad", "\u0644\u0646\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u0644\u062a\u0633\u06ad", "\u0644\u062a\u0633\u06cc\u0646"));
            cumle = (cumle.replaceAll("\u0627\u0645\u0627\u0645\u0627\u0633", "\u0627\u0645\u0627\u0645\u06d5\u0633"));
            cumle = (cumle.replaceAll("\u062a\u06cc\u06cc\u06d5", "\u062a\u06cc \u06cc\u06d5"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u0645\u06d5", "\u06af\u0645\u06d5"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u0646\u06d5", "\u06af\u0646\u06d5"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u0646\u062f", "\u06af\u0646\u062f"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u0645\u0632", "\u06af\u0645\u0632"));
            cumle = (cumle.replaceAll("\u06af\u06cc\u06ad", "\u06af\u06ad"));

            cumle = (cumle.replaceAll("\u06d5\u0633\u06cc\u06cc\u0644\u06d5", "\u06d5\u0633\u06cc\u0644\u06d5"));
            cumle = (cumle.replaceAll("\u0644\u06cc\u06ad\u062f", "\u0644\u0646\u062f"));

            cumle = (cumle.replaceAll("\u0631\u06ad\u0632", "\u0631\u06cc\u06ad\u0632"));
            cumle = (cumle.replaceAll("\u0630\u06ad\u0632", "\u0630\u06cc\u06ad\u0632"));
            cumle = (cumle.replaceAll("\u0698\u06ad\u0632", "\u0698\u06cc\u06ad\u0632"));
            cumle = (cumle.replaceAll("\u0632\u06ad\u0632", "\u0632\u06cc\u06ad\u0632"));

            cumle = (cumle.replaceAll("\u06d5\u0645\u06d5\u0645\u062f", "\u06d5\u0645\u0645\u062f"));
            cumle = (cumle.replaceAll("\u06d5\u0645\u06d5\u0633\u06ad ", "\u06d5\u0645\u06d5\u0633\u06cc\u0646 "));
            cumle = (cumle.replaceAll("\u0633\u06cc\u06ad\u06d5 ", "\u0633\u0646\u06d5 "));
            cumle = (cumle.replaceAll("\u06cc\u06cc\u06cc ", "\u06cc \u06cc\u06cc "));
            cumle = (cumle.replaceAll(" \u0645\u0648\u0633\u0627 ", " \u0645\u0648\u0633\u06cc "));
            cumle = (cumle.replaceAll(" \u0645\u0635\u0637\u0641\u0627 ", " \u0645\u0635\u0637\u0641\u06cc "));
            cumle = (cumle.replaceAll(" \u06cc\u062d\u06cc\u0627 ", " \u06cc\u062d\u06cc\u06cc "));
            cumle = (cumle.replaceAll(" \u0639\u06cc\u0633\u0627 ", " \u0639\u06cc\u0633\u06cc "));
            cumle = (cumle.replaceAll(" \u0645\u062c\u062a\u0628\u0627 ", " \u0645\u062c\u062a\u0628\u06cc "));

            // Runs for every token, empty ones included, so an input of only spaces sets the
            // output to an empty string.
            osmanlica.setText(cumle);
        }
    }

    /**
     * Translates a word by splitting it at its apostrophe; callers pass only words that contain
     * one of the three kinds. "Ahmet'in" gives the root "Ahmet", looked up in its first-letter
     * file and then by KokVeEkleriDene, and the suffix "in", looked up in ek.txt. Each part falls
     * back to its Latin text, and the two are joined without a space. The file-name mapping here
     * is separate from tercumeDene's, and when a word has several apostrophe kinds the last
     * checked kind decides the split.
     */
    private String birlestirGetir(String currentword) {
        if (currentword.length() > 0) {
            String filename = String.valueOf(currentword.charAt(0)).toUpperCase() + ".txt";
            if (filename.equalsIgnoreCase("\u00c7.txt")) {
                filename = "CC.txt";
            }
            if (filename.equalsIgnoreCase("\u0130.txt")) {
                filename = "I.txt";
            }
            if (filename.equalsIgnoreCase("\u00d6.txt")) {
                filename = "OO.txt";
            }
            if (filename.equalsIgnoreCase("\u015e.txt")) {
                filename = "SS.txt";
            }
            if (filename.equalsIgnoreCase("\u00c2.txt")) {
                filename = "A.txt";
            }
            if (filename.equalsIgnoreCase("\u00ce.txt")) {
                filename = "I.txt";
            }
            if (filename.equalsIgnoreCase("\u00db.txt")) {
                filename = "U.txt";
            }
            if (filename.equalsIgnoreCase("\u011e.txt")) {
                filename = "G.txt";
            }
            if (filename.equalsIgnoreCase("\u00dc.txt")) {
                filename = "UU.txt";
            }

            currentword.trim();
            String[] yenikelimeler = null;
            if (currentword.contains("'")) {
                yenikelimeler = currentword.split("\\'");
            }
            if (currentword.contains("\u2019")) {
                yenikelimeler = currentword.split("\\\u2019");
            }
            if (currentword.contains("\u2018")) {
                yenikelimeler = currentword.split("\\\u2018");
            }

            // split drops trailing empty strings, so "'" alone gives no parts and comes back as
            // "'". "Ahmet'" gives one part, and a single part skips the joining, so the word comes
            // back unchanged even if its root was found.
            if (yenikelimeler.length == 0) {
                return currentword;
            } else {
                String meaning = LookUpMeaning(filename, yenikelimeler[0], "assets");

                if (yenikelimeler.length > 1) {

                    if (meaning.length() == 0) {
                        meaning = KokVeEkleriDene(yenikelimeler[0], filename, "ek.txt");
                    }
                    String meaning1 = LookUpMeaning("ek.txt", yenikelimeler[1], "assets");

                    if (meaning.length() == 0) {
                        meaning = yenikelimeler[0];
                    }
                    if (meaning1.length() == 0) {
                        meaning1 = yenikelimeler[1];
                    }

                    // When the root ends in one particular character and the suffix starts with a
                    // particular two-character sequence, a space is put between them instead of
                    // fusing them.
                    if (meaning.endsWith("\u0649") && meaning1.startsWith("\u0649\u0647")) {
                        meaning1 = " " + meaning1;
                    }

                    currentword = meaning + meaning1;
                }

            }
        }
        return currentword;
    }

    /**
     * Replaces each ASCII digit with a fixed code point. A word that utils.isNumber rejects must
     * contain an apostrophe with text on both sides, as in "1923'te". There the digits of "1923"
     * are replaced, and "te" is looked up in ek.txt, falling back to its Latin text.
     */
    private String sayiyaCevir(String currentword) {
        if (utils.isNumber(currentword)) {
            currentword = currentword.replace('0', '\u06f0');
            currentword = currentword.replace('1', '\u06f1');
            currentword = currentword.replace('2', '\u06f2');
            currentword = currentword.replace('3', '\u06f3');
            currentword = currentword.replace('4', '\u0664');
            currentword = currentword.replace('5', '\u0665');
            currentword = currentword.replace('6', '\u0666');
            currentword = currentword.replace('7', '\u0667');
            currentword = currentword.replace('8', '\u0668');
            currentword = currentword.replace('9', '\u0669');
            return currentword;
        } else {
            String[] yenikelimeler = null;
            if (currentword.contains("'")) {
                yenikelimeler = currentword.split("\\'");
            }
            if (currentword.contains("\u2019")) {
                yenikelimeler = currentword.split("\\\u2019");
            }
            if (currentword.contains("\u2018")) {
                yenikelimeler = currentword.split("\\\u2018");
            }
            String kelime = yenikelimeler[0];
            String ek = yenikelimeler[1];

            kelime = kelime.replace('0', '\u06f0');
            kelime = kelime.replace('1', '\u06f1');
            kelime = kelime.replace('2', '\u06f2');
            kelime = kelime.replace('3', '\u06f3');
            kelime = kelime.replace('4', '\u0664');
            kelime = kelime.replace('5', '\u0665');
            kelime = kelime.replace('6', '\u0666');
            kelime = kelime.replace('7', '\u0667');
            kelime = kelime.replace('8', '\u0668');
            kelime = kelime.replace('9', '\u0669');

            String meaning = LookUpMeaning("ek.txt", ek, "assets");
            if (meaning.length() > 0) {
                return kelime + meaning;
            } else {
                return kelime + ek;
            }
        }

    }

    /**
     * Finds the longest proper prefix that the first-letter dictionary knows, then translates the
     * rest as a suffix from ekDosyasi. For "kitaplar" it tries "kitapla", "kitapl" and then
     * "kitap"; if "kitap" is found, "lar" is looked up. Prefixes shrink down to one character, so
     * a one-letter word tries nothing. It returns "" when no prefix or no suffix is found, and
     * callers then fall back to the raw word.
     */
    private String KokVeEkleriDene(String currentword, String filename, String ekDosyasi) {
        String meal = "";
        Boolean bulundu = false;
        int l = currentword.length();
        String kok = currentword;
        int cikacakHarfSayisi = 1;
        while (l > 1) {

            kok = currentword.substring(0, currentword.length() - cikacakHarfSayisi);
            meal = LookUpMeaning(filename, kok, "assets");

            if (meal.length() > 0) {
                bulundu = true;
                break;
            }
            cikacakHarfSayisi++;
            l--;
        }
        if (!bulundu) {
            return "";
        }
        String ek = currentword.substring(kok.length(), currentword.length());
        String meal_ek = LookUpMeaning(ekDosyasi, ek, "assets");
        // The root meaning is trimmed so the endsWith checks below test its last visible
        // character.
        meal = meal.trim();

        // kök ی ile bitiyorsa, ekin başındaki ی harfine göre ayırarak ya da ilk harfi atarak birleştir
        if (meal_ek.length() > 0) {
            // A suffix starting with a pair in the first list is kept as a separate word by adding
            // a space. One starting with a pair in the second list loses its first character and
            // is fused. One pair appears in both lists, and the first branch handles it.
            if (meal.endsWith("\u06cc") && (meal_ek.startsWith("\u06cc\u0632") || meal_ek.startsWith("\u06cc\u0645") || meal_ek.startsWith("\u06cc\u06cc") || meal_ek.startsWith("\u06cc\u06d5"))) {
                meal_ek = " " + meal_ek;
                meal += meal_ek;
            } else if (meal.endsWith("\u06cc") && (meal_ek.startsWith("\u06cc\u0644") || meal_ek.startsWith("\u06cc\u0633") || meal_ek.startsWith("\u06cc\u0645") || meal_ek.startsWith("\u06cc\u062f"))) {
                meal_ek = meal_ek.substring(1);// ilk ی harfini atıyoruz.
                meal += meal_ek;
            } else {
                meal += meal_ek;
            }

            return meal;
        }
        return "";
    }

    /**
     * Loads the typeface from assets/fonts on each call and applies it only to the output box.
     */
    private void changeFont(String fontname) {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/"
                + fontname);
        osmanlica.setTypeface(font);
    }

    /**
     * True when either the mobile or the Wi-Fi network reports connected or connecting; any other
     * combination returns false.
     */
    public final boolean isInternetOn() {
        ConnectivityManager conman = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                || conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING
                || conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING
                || conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

            return true;
        } else if (conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.DISCONNECTED
                && conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED) {
        }
        return false;
    }

    /**
     * Reloads the font settings when a result arrives for ACTIVITY_PREFERENCES (request code 0)
     * and ignores other codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case ACTIVITY_PREFERENCES:
                LoadPreferences(requestCode);
                break;
        }
    }

    /**
     * Passes the page name in the "filename" extra for HelpActivity to open.
     */
    private void gotoHelp() {
        Bundle b = new Bundle();
        b.putString("filename", "help.html");
        Intent intent2 = new Intent(this, HelpActivity.class);
        intent2.putExtras(b);
        startActivity(intent2);
    }

    /**
     * Reads font name, size and RGB colour from "myprefs" under keys prefixed by preftype, such as
     * "0fontname" and "0fontred". The defaults are serif, 25 and (10, 20, 240). The typeface goes
     * to mytypeface for the cursor adapter, while size and colour go straight to the views. An
     * unknown font name leaves mytypeface as it was, and any exception, such as a missing font
     * asset, is swallowed and skips the remaining steps.
     */
    public void LoadPreferences(int preftype) {
        try {
            SharedPreferences pref = getSharedPreferences("myprefs", MODE_PRIVATE);
            fontname = pref.getString(String.valueOf(preftype) + "fontname", "serif");
            if (fontname.equalsIgnoreCase("serif")) {
                mytypeface = Typeface.SERIF;
            } else if (fontname.equalsIgnoreCase("sanserif")) {
                mytypeface = Typeface.SANS_SERIF;
            } else if (fontname.equalsIgnoreCase("comicsans")) {
                mytypeface = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
            } else if (fontname.equalsIgnoreCase("monocorsiva")) {
                mytypeface = Typeface.createFromAsset(getAssets(), "fonts/monocorsiva.ttf");
            }
            fontsize = pref.getInt(String.valueOf(preftype) + "fontsz", 25);
            red = pref.getInt(String.valueOf(preftype) + "fontred", 10);
            green = pref.getInt(String.valueOf(preftype) + "fontgreen", 20);
            blue = pref.getInt(String.valueOf(preftype) + "fontblue", 240);
            // setTextSize without a unit uses sp, so the default of 25 matches fontsizes[16],
            // where the size buttons start.
            osmanlica.setTextSize(fontsize);
            tvheadword.setTextSize(fontsize);
            osmanlica.setTextColor(Color.argb(255, red, green, blue));
        } catch (Exception err) {

        }
    }

    /**
     * Saves both texts on every pause, which includes leaving for settings, help, the word editor
     * or the share chooser.
     */
    @Override
    public void onPause() {
        super.onPause();
        EnsonDataKaydet();
    }

    @Override
    public void onResume() {
        // Restores the saved texts each time the activity comes to the front, replacing whatever
        // the views held.
        super.onResume();
        EnsonDataYukle();

    }

    /**
     * commit writes synchronously, so the texts are stored before onPause returns.
     */
    private void EnsonDataKaydet() {
        SharedPreferences pref = getSharedPreferences("myprefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ensondata", et.getText().toString());
        editor.putString("ensonosmanlica", osmanlica.getText().toString());

        editor.commit();
    }

    // AsyncTask is used to use threads other than the main ui thread.
    private class CevirTask extends AsyncTask<String, String, String> {
        ProgressDialog pd;

        @Override
        protected String doInBackground(String... arg) {
            String x = arg[0];

            // Always returns "ok", and onPostExecute ignores it. The translation itself runs on
            // the UI thread in Cevir.
            return "ok";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(OsmanlicaCeviri.this);
        }

    }

    // SimpleCursorAdapter to bridge between a Database and a UI element
    public class mySimpleCursorAdapter extends SimpleCursorAdapter {

        Cursor c;
        Context context;
        int red;
        int green;
        int blue;
        int fontsize;
        String fontname;
        int ordertype;

        /**
         * Each adapter keeps its own colour, size, font name and sort mode. getView uses all of
         * these except the typeface, which it takes from the activity's mytypeface.
         */
        mySimpleCursorAdapter(Context context, int layout, Cursor c,
                String[] from, int[] to, int red, int green, int blue,
                String fontname, int fontsize, int ordertype) {

            super(context, layout, c, from, to);
            this.c = c;
            this.context = context;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.fontsize = fontsize;
            this.fontname = fontname;
            this.ordertype = ordertype;

        }

        @Override
        public View getView(int pos, View inView, ViewGroup parent) {
            View v = inView;
            if (v == null) {
                LayoutInflater inflater = getLayoutInflater();
                v = inflater.inflate(R.layout.rowword, parent, false);

            }
            // The cursor is moved to the row before reading. A row shows column 1 trimmed, " - ",
            // then column 2, or only column 3 trimmed when ordertype is 2.
            this.c.moveToPosition(pos);

            TextView word = v.findViewById(R.id.txtWord);
            word.setTypeface(mytypeface);

            if (c != null) {
                word.setText(c.getString(1).trim() + " - " + c.getString(2));
                if (ordertype == 2) {
                    word.setText(c.getString(3).trim());
                }
            }
            word.setTextColor(Color.argb(255, red, green, blue));
            // With no unit given, the size is in sp.
            word.setTextSize(fontsize);
            return (v);
        }

    }

    class MyDicAdapter extends ArrayAdapter<String> {

        /**
         * Holds the same list object that was handed to ArrayAdapter, so the rows shown always
         * match the adapter's count.
         */
        ArrayList<String> allwords = new ArrayList<String>();

        public MyDicAdapter(Context context, int textViewResourceId,
                ArrayList<String> allwords) {
            super(context, textViewResourceId, allwords);
            this.allwords = allwords;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given, and writes the string at position into
            // txtWord.
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = getLayoutInflater();
                v = inflater.inflate(R.layout.rowword, parent, false);

            }
            TextView word = v.findViewById(R.id.txtWord);
            word.setText(allwords.get(position));
            return v;
        }
    }

}
