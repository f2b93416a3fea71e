/*
 * Loads the user's dictionary file for the typed word when the screen opens, so a spelling saved
 * earlier appears in the second box. On save it reads the same file again, replaces or appends the
 * word's line and writes every line back before closing. Both paths take the key from anahtar()
 * and the file name from OsmanlicaCeviri.sozlukDosyasiAdi, so they always touch the same file and
 * the same line.
 */
package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The user's own dictionary, opened by Kelime Ekle with the word in the "kelime" extra. Save
 * writes "*word:spelling" into the file of "/osmanlicaceviri/data" that the main screen's
 * LookUpMeaning reads when the assets miss, replacing a line already there for the same word.
 */
public class EditfileActivity extends Activity implements View.OnClickListener
{
    static final String klasor = "/osmanlicaceviri/data";
    EditText kelime;
    EditText karsilik;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Osmanlıca Çeviri - Deniz Kaya");
        setContentView(R.layout.editfile);
        kelime = findViewById(R.id.etKelime);
        karsilik = findViewById(R.id.etKarsilik);
        Button kaydet = findViewById(R.id.btnKaydet);
        kaydet.setOnClickListener(this);
        kelime.setText(getIntent().getExtras().getString("kelime"));
        String anahtar = anahtar();
        if (anahtar.length() > 0)
        {
            ArrayList<String> satirlar = utils.loadTextLinesFromSdCard(klasor, OsmanlicaCeviri.sozlukDosyasiAdi(anahtar));
            int sira = satirBul(satirlar, anahtar);
            // Takes the text after the key's colon, so "*zzz:abc" gives "abc".
            if (sira >= 0) karsilik.setText(satirlar.get(sira).split("\\:")[1]);
        }
    }

    public void onClick(View view)
    {
        if (view.getId() == R.id.btnKaydet)
        {
            String anahtar = anahtar();
            String yazilis = karsilik.getText().toString().trim();
            // Both fields must be non-empty after trimming; otherwise a toast is shown, nothing is
            // written and the screen stays open, as the test with an empty spelling expects.
            if (anahtar.length() < 1 || yazilis.length() < 1)
            {
                Toast.makeText(this, "Kelime ve Osmanlıca yazılışı girilmesi gerekir.", Toast.LENGTH_LONG).show();
                return;
            }
            String dosya = OsmanlicaCeviri.sozlukDosyasiAdi(anahtar);
            // The file is read again rather than reusing the lines from onCreate, because the word
            // box is editable and its key may now point to another file.
            ArrayList<String> satirlar = utils.loadTextLinesFromSdCard(klasor, dosya);
            int sira = satirBul(satirlar, anahtar);
            String satir = "*" + anahtar + ":" + yazilis;
            // Replacing the first matching line keeps one entry per word, so saving twice for zzz
            // leaves a single line.
            if (sira >= 0) satirlar.set(sira, satir); else satirlar.add(satir);
            utils.saveTextLinesToSdCard(satirlar, klasor, dosya);
            Toast.makeText(this, "Kelime sözlüğe eklendi.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * The word as LookUpMeaning matches it: trimmed and lower-cased.
     */
    private String anahtar()
    {
        return kelime.getText().toString().trim().toLowerCase();
    }

    private int satirBul(ArrayList<String> satirlar, String anahtar)
    {
        for (int i = 0; i < satirlar.size(); i++)
        {
            // The prefix ends with the colon so a key such as "ev" does not match a line for
            // "evler".
            if (satirlar.get(i).startsWith("*" + anahtar + ":")) return i;
        }
        return -1;
    }
}
