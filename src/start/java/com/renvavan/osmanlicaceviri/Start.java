/*
 * The start: runs the app as Android would, under Robolectric (its host here). It launches the
 * manifest's launcher activity, types the text given as -Dtext into the Latin box, presses Çevir
 * and prints the counter line, the output box and any toast. The README gives the command; the
 * normal test suite leaves this class out.
 */
package com.renvavan.osmanlicaceviri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity app = Robolectric.buildActivity(launcher, launch).setup().get();
        ((TextView) app.findViewById(R.id.etLatince)).setText(System.getProperty("text", ""));
        // What the app prints to System.err (a dictionary file that is not there) goes to logcat on
        // a device, where a user does not see it.
        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
        app.findViewById(R.id.btnCevir).performClick();
        System.out.println(((TextView) app.findViewById(R.id.tvsayi)).getText());
        System.out.println(((TextView) app.findViewById(R.id.txtOsmanlica)).getText());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
