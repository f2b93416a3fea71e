package com.renvavan.osmanlicaceviri;

import static com.renvavan.osmanlicaceviri.MainScreenTest.start;
import static com.renvavan.osmanlicaceviri.MainScreenTest.translate;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Çevir through the main screen, with the dictionaries in assets/sozlukler: a sentence, then the
 * rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    @Test
    public void sentenceComesOutInOttomanScript() {
        OsmanlicaCeviri activity = start();
        Object openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
        assertEquals(" بن کتابلری احمدڭ اوندە اوقودم ، ۳ xyz .",
                translate(activity, "Ben kitapları Ahmet'in evinde okudum, 3 xyz."));
        // Every dictionary stream that a lookup opens is closed again.
        assertEquals(openAssets, ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));
    }

    @Test
    public void abbreviationsAndMarksAreReplaced() {
        assertEquals(" ﷺ نە ؟ بر ، ایکی ؛ حضرت علی ( ع س )",
                translate(start(), "(s.a.v) ne? bir, iki; hz. Ali (a.s.)"));
    }

    @Test
    public void izafetAndArticleJoinTheirWords() {
        assertEquals(" بندۀ عاجز اهل دل علم الکلام", translate(start(), "bende-i âciz ehl-i dil ilm el-kelam"));
    }

    @Test
    public void rootEndingInYeMeetsASuffixStartingWithYe() {
        // "ye" is kept apart from the root; "yle" loses its first letter and is joined.
        assertEquals(" علی یە علیلە", translate(start(), "aliye aliyle"));
    }

    @Test
    public void apostropheSplitsRootAndSuffixEachFallingBackToLatin() {
        assertEquals(" استانبولە xyzدن", translate(start(), "İstanbul'a xyz'den"));
    }

    @Test
    public void newlineIsKept() {
        assertEquals(" بر \n ایکی", translate(start(), "bir\niki"));
    }

    @Test
    public void emptyInputIsRefused() {
        OsmanlicaCeviri activity = start();
        translate(activity, "kitap");
        assertEquals(" کتاب", translate(activity, ""));
        assertEquals("Metin girilmesi gerekir.", ShadowToast.getTextOfLatestToast());
    }
}
