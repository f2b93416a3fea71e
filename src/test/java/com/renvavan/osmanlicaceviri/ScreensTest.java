/*
 * Follows each screen the main screen starts, from the menu item or button to the launched intent,
 * then builds that screen from the same intent and checks what it shows or writes. The colour test
 * and the Kelime Ekle test go back to the main screen, through an activity result or a pause and
 * resume, to check that saved preferences and dictionary lines change its output.
 */
package com.renvavan.osmanlicaceviri;

import static com.renvavan.osmanlicaceviri.MainScreenTest.start;
import static com.renvavan.osmanlicaceviri.MainScreenTest.text;
import static com.renvavan.osmanlicaceviri.MainScreenTest.translate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens the main screen starts, reached as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Checks that the intent targets the expected class before building it, so a wrong target
     * fails here rather than at the cast.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void hakkindaShowsTheAboutText() {
        OsmanlicaCeviri main = start();
        // clickMenuItem goes through the activity's own menu handling, and the started intent is
        // then taken from the shadow's queue.
        shadowOf(main).clickMenuItem(R.id.menu_about);
        AboutActivity about = open(AboutActivity.class, shadowOf(main).getNextStartedActivity());
        String shown = ((TextView) about.findViewById(R.id.AboutText)).getText().toString();
        assertTrue(shown.contains("Kelime Ekle"));
    }

    @Test
    public void yardimLoadsHelpHtml() throws Exception {
        OsmanlicaCeviri main = start();
        shadowOf(main).clickMenuItem(R.id.menu_help);
        HelpActivity help = open(HelpActivity.class, shadowOf(main).getNextStartedActivity());
        WebView page = help.findViewById(R.id.webHelp);
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        // Also reads help.html from the assets, so the page must exist and mention Kelime Ekle.
        assertTrue(new String(help.getAssets().open("help.html").readAllBytes(), StandardCharsets.UTF_8).contains("Kelime Ekle"));
    }

    @Test
    public void tercihlerOpensTheSettingsForResultFromBothMenuHandlers() {
        OsmanlicaCeviri main = start();
        shadowOf(main).clickMenuItem(R.id.menu_tercih);
        // Both the options menu path and onMenuItemClick must start the settings for a result with
        // request code 0.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(GeneralSettingsActivity.class.getName(), started.intent.getComponent().getClassName());

        main.onMenuItemClick(new RoboMenuItem(R.id.menu_tercih));
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(GeneralSettingsActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void checkBoxDecidesWhetherSharingCarriesTheLatinText() {
        OsmanlicaCeviri main = start();
        String output = translate(main, "kitap");
        // The settings screen is built directly; its check box writes to the same myprefs file
        // that the main screen reads when sharing.
        GeneralSettingsActivity settings = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        CheckBox latin = settings.findViewById(R.id.cbLatincePaylas);
        assertFalse(latin.isChecked());
        latin.performClick();
        assertEquals("true", main.getSharedPreferences("myprefs", Activity.MODE_PRIVATE).getString("latincepaylas", null));
        // When checked, the shared text is the Latin text, a newline, then the output.
        assertEquals("kitap\n" + output, shared(main));

        latin.performClick();
        assertEquals("false", main.getSharedPreferences("myprefs", Activity.MODE_PRIVATE).getString("latincepaylas", null));
        assertEquals(output, shared(main));
        // A freshly built settings screen reads the stored "false" back into an unchecked box.
        latin = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get().findViewById(R.id.cbLatincePaylas);
        assertFalse(latin.isChecked());
    }

    static String shared(OsmanlicaCeviri main) {
        main.findViewById(R.id.ivPaylas).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void colourAndSizeSavedOnTheColourScreenReachTheOutput() {
        OsmanlicaCeviri main = start();
        shadowOf(main).clickMenuItem(R.id.menu_tercih);
        ShadowActivity.IntentForResult toSettings = shadowOf(main).getNextStartedActivityForResult();
        GeneralSettingsActivity settings = open(GeneralSettingsActivity.class, toSettings.intent);
        settings.findViewById(R.id.btnRenkYazi).performClick();
        Intent toColours = shadowOf(settings).getNextStartedActivity();
        assertEquals("myprefs", toColours.getStringExtra("prefname"));
        assertEquals(0, toColours.getIntExtra("con", -1));

        SetColorsActivity colours = open(SetColorsActivity.class, toColours);
        // btnSet3 picks a preset colour; the green bar then sets its green part to 90 while red
        // and blue stay the preset's, and the font bar sets size 40.
        colours.findViewById(R.id.btnSet3).performClick();
        ((SeekBar) colours.findViewById(R.id.seekBarGreen1)).setProgress(90);
        ((SeekBar) colours.findViewById(R.id.seekBarFontsize)).setProgress(40);
        colours.findViewById(R.id.save).performClick();
        assertTrue(colours.isFinishing());

        // The user leaves the settings with Back, and the main screen gets its result.
        shadowOf(main).receiveResult(toSettings.intent, Activity.RESULT_CANCELED, null);
        TextView output = main.findViewById(R.id.txtOsmanlica);
        // The expected colour is built from the button's own text colour, so the test does not
        // depend on the preset's numbers.
        int preset = ((TextView) colours.findViewById(R.id.btnSet3)).getCurrentTextColor();
        assertEquals(40f, output.getTextSize(), 0.01);
        assertEquals(Color.argb(255, Color.red(preset), 90, Color.blue(preset)), output.getCurrentTextColor());
    }

    @Test
    public void kelimeEkleSavesTheSpellingThatTheNextTranslationFinds() throws Exception {
        ActivityController<OsmanlicaCeviri> controller = Robolectric.buildActivity(OsmanlicaCeviri.class).setup();
        OsmanlicaCeviri main = controller.get();
        // zzz is not in the assets, so it comes out as typed.
        assertEquals(" کتاب zzz", translate(main, "kitap zzz"));
        addWord(controller, "", "ززز");
        // Back on the main screen the output still shows the word; a second save opens with the
        // stored spelling and replaces it.
        addWord(controller, "ززز", "زز");
        // For zzz the dictionary file is Z.txt, and for xxx it is X.txt.
        File file = new File(Environment.getExternalStorageDirectory(), "osmanlicaceviri/data/Z.txt");
        assertEquals(Arrays.asList("*zzz:زز"), Files.readAllLines(file.toPath()));
        assertEquals(" کتاب زز", translate(main, "kitap zzz"));

        // An empty spelling is refused and writes nothing.
        translate(main, "kitap xxx");
        EditfileActivity editor = editorForWordUnderCaret(main, "xxx");
        editor.findViewById(R.id.btnKaydet).performClick();
        // A refused save keeps the editor open, and the X.txt check shows that no file was
        // created.
        assertFalse(editor.isFinishing());
        assertEquals("Kelime ve Osmanlıca yazılışı girilmesi gerekir.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(file.getParentFile(), "X.txt").exists());
    }

    /**
     * Presses Kelime Ekle with the caret on the last output word, checks the spelling the screen
     * opens with, saves the new one and comes back to the main screen.
     */
    static void addWord(ActivityController<OsmanlicaCeviri> controller, String stored, String spelling) {
        // The pause here and the resume after saving mirror leaving the main screen for the editor
        // and coming back to it.
        controller.pause();
        EditfileActivity editor = editorForWordUnderCaret(controller.get(), "zzz");
        assertEquals(stored, text(editor, R.id.etKarsilik));
        ((EditText) editor.findViewById(R.id.etKarsilik)).setText(spelling);
        editor.findViewById(R.id.btnKaydet).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("Kelime sözlüğe eklendi.", ShadowToast.getTextOfLatestToast());
        controller.resume();
    }

    static EditfileActivity editorForWordUnderCaret(OsmanlicaCeviri main, String word) {
        EditText output = main.findViewById(R.id.txtOsmanlica);
        // Two characters before the end puts the caret inside the last output word, which Kelime
        // Ekle sends as the "kelime" extra.
        output.setSelection(output.length() - 2);
        main.findViewById(R.id.btnKelimeEkle).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(word, intent.getStringExtra("kelime"));
        EditfileActivity editor = open(EditfileActivity.class, intent);
        // The editor copies the extra into its word box unchanged.
        assertEquals(word, text(editor, R.id.etKelime));
        return editor;
    }
}
