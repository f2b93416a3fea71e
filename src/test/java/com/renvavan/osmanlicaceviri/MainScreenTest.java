/*
 * Drives OsmanlicaCeviri under Robolectric by setting the Latin box, clicking its buttons and
 * reading its views, checking the counter, size steps, sharing, persistence across restarts and
 * the interstitial ad. The static helpers start, text, type and translate are also imported by
 * HelpersTest and ScreensTest, so changing them changes those tests too.
 */
package com.renvavan.osmanlicaceviri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen, used as a user uses it: type, press, read the boxes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup runs create, start and resume, so the returned screen has its views ready to read.
     */
    static OsmanlicaCeviri start() {
        return Robolectric.buildActivity(OsmanlicaCeviri.class).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(OsmanlicaCeviri activity, String latin) {
        ((TextView) activity.findViewById(R.id.etLatince)).setText(latin);
    }

    /**
     * Returns the output box after a single Çevir click, leaving the counter and toasts for the
     * caller to read.
     */
    static String translate(OsmanlicaCeviri activity, String latin) {
        type(activity, latin);
        activity.findViewById(R.id.btnCevir).performClick();
        return text(activity, R.id.txtOsmanlica);
    }

    @Test
    public void launcherStartsWithEmptyCounterAndThreeMenuItems() {
        // The activity is only built, not set up, because the launch intent query needs just a
        // context.
        Context context = Robolectric.buildActivity(OsmanlicaCeviri.class).get();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(OsmanlicaCeviri.class.getName(), launch.getComponent().getClassName());

        OsmanlicaCeviri activity = start();
        // The counter starts at 0 of the 500-character limit.
        assertEquals("Latince metni giriniz : 0/500", text(activity, R.id.tvsayi));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
        assertEquals("Hakkında", menu.findItem(R.id.menu_about).getTitle().toString());
        assertEquals("Yardım", menu.findItem(R.id.menu_help).getTitle().toString());
        assertEquals("Tercihler", menu.findItem(R.id.menu_tercih).getTitle().toString());
    }

    @Test
    public void counterFollowsTypingAndCutsPastTheLimit() {
        OsmanlicaCeviri activity = start();
        type(activity, "kitap");
        assertEquals("Latince metni giriniz : 5/500", text(activity, R.id.tvsayi));

        // Sixty-two blocks of ten characters make 620, so the box must be cut to its first 500 and
        // a toast shown.
        StringBuilder pasted = new StringBuilder();
        for (int i = 0; i < 62; i++) {
            pasted.append(i % 10).append("abcdefghi");
        }
        type(activity, pasted.toString());
        assertEquals(pasted.substring(0, 500), text(activity, R.id.etLatince));
        assertEquals("Latince metni giriniz : 500/500", text(activity, R.id.tvsayi));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Metin uzunluğu maksimum 500"));
    }

    @Test
    public void silEmptiesBothBoxes() {
        OsmanlicaCeviri activity = start();
        translate(activity, "kitap");
        activity.findViewById(R.id.btnSil).performClick();
        assertEquals("", text(activity, R.id.etLatince));
        assertEquals("", text(activity, R.id.txtOsmanlica));
    }

    @Test
    public void plusAndMinusStepTheOutputSizeAndStopAtTheEnds() {
        OsmanlicaCeviri activity = start();
        TextView output = activity.findViewById(R.id.txtOsmanlica);
        // One ivArti press moves 25 to 26, but 41 presses in all stop at 85, and one ivEksi press
        // from there gives 80, so the step at the top is 5, not 1.
        assertEquals(25f, output.getTextSize(), 0.01);
        activity.findViewById(R.id.ivArti).performClick();
        assertEquals(26f, output.getTextSize(), 0.01);
        for (int i = 0; i < 40; i++) {
            activity.findViewById(R.id.ivArti).performClick();
        }
        assertEquals(85f, output.getTextSize(), 0.01);
        activity.findViewById(R.id.ivEksi).performClick();
        assertEquals(80f, output.getTextSize(), 0.01);
        // Sixty presses are more than enough to reach the lower limit of 8.
        for (int i = 0; i < 60; i++) {
            activity.findViewById(R.id.ivEksi).performClick();
        }
        assertEquals(8f, output.getTextSize(), 0.01);
    }

    @Test
    public void shareCopiesAndSendsTheOutput() {
        OsmanlicaCeviri activity = start();
        String output = translate(activity, "kitap");
        // With the default preference, sharing puts only the output on the clipboard and in the
        // send intent inside a chooser.
        activity.findViewById(R.id.ivPaylas).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(output, clipboard.getText().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(output, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void udemyImageOpensTheCourseScreenWhoseButtonOpensTheLink() {
        OsmanlicaCeviri activity = start();
        // The image opens the course screen, whose button then starts a VIEW intent for a course
        // page.
        activity.findViewById(R.id.ivUdemy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UdemyActivity.class.getName(), started.getComponent().getClassName());

        UdemyActivity udemy = Robolectric.buildActivity(UdemyActivity.class, started).setup().get();
        assertEquals(UdemyActivity.aboutme, ((TextView) udemy.findViewById(R.id.AboutText)).getText().toString());
        udemy.findViewById(R.id.btnUdemy).performClick();
        Intent link = shadowOf(udemy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        Uri uri = link.getData();
        assertEquals("www.udemy.com", uri.getHost());
        assertTrue(uri.getPath().startsWith("/course/osmanl-turkcesi-arsiv-belgelerini-okuma-ve-anlama"));
    }

    @Test
    public void textsComeBackAfterPauseAndAfterARestart() {
        ActivityController<OsmanlicaCeviri> controller = Robolectric.buildActivity(OsmanlicaCeviri.class).setup();
        String output = translate(controller.get(), "kitap defter");
        int[] resumes = {0};
        // A dynamic proxy implements the lifecycle callbacks and counts only onActivityResumed
        // calls; it is registered after setup, so the first resume is not counted.
        controller.get().getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                Application.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    resumes[0] += method.getName().equals("onActivityResumed") ? 1 : 0;
                    return null;
                }));
        controller.pause().stop().restart().start().resume();
        // Pausing does not pass through resume: only the return resumes the screen.
        assertEquals(1, resumes[0]);
        assertEquals("kitap defter", text(controller.get(), R.id.etLatince));
        assertEquals(output, text(controller.get(), R.id.txtOsmanlica));

        // After destroy, a new instance gets both texts back and a counter of 12 for "kitap
        // defter", so the texts must outlive the destroyed activity.
        controller.pause().stop().destroy();
        OsmanlicaCeviri again = start();
        assertEquals("kitap defter", text(again, R.id.etLatince));
        assertEquals(output, text(again, R.id.txtOsmanlica));
        assertEquals("Latince metni giriniz : 12/500", text(again, R.id.tvsayi));
    }

    @Test
    public void translationShowsTheLoadedInterstitialAndLoadsTheNext() throws Exception {
        OsmanlicaCeviri activity = start();
        // The ad and its request are read by reflection from private fields; a different request
        // object afterwards shows that a new load was started.
        InterstitialAd ad = (InterstitialAd) field(activity, "mInterstitialAd");
        Object firstRequest = field(ad, "request");
        assertTrue(ad.isLoaded());

        translate(activity, "kitap");
        // Shown, closed, and a new request loaded by the app's AdListener.
        assertTrue(ad.isLoaded());
        assertNotSame(firstRequest, field(ad, "request"));
    }

    /**
     * getDeclaredField looks only at the object's own class, so the field must be declared there
     * and not in a superclass.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
