/*
 * Exercises the adapters, the network check and the utils helpers under Robolectric, comparing
 * each result with a fixed expected value. Several cases fix behaviour at the edges, such as the
 * word taken around the caret, choice cutting, and file round trips on the emulated external
 * storage.
 */
package com.renvavan.osmanlicaceviri;

import static com.renvavan.osmanlicaceviri.MainScreenTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The helpers with no screen of their own, working as written.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void adaptersFillRowwordRows() {
        OsmanlicaCeviri activity = start();
        LinearLayout parent = new LinearLayout(activity);
        // MyDicAdapter is an inner class, so it is built through the activity; position 1 checks
        // that the row shows the list element at that index.
        OsmanlicaCeviri.MyDicAdapter words = activity.new MyDicAdapter(activity, R.layout.rowword,
                new ArrayList<String>(Arrays.asList("kitap", "defter")));
        TextView row = words.getView(1, null, parent).findViewById(R.id.txtWord);
        assertEquals("defter", row.getText().toString());

        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "kelime", "anlam", "not"});
        cursor.addRow(new Object[] {1, " kitap ", "کتاب", " kitab "});
        String[] from = {"kelime"};
        int[] to = {R.id.txtWord};
        // With a last argument of 1 the row shows the trimmed word and meaning joined by " - ",
        // coloured from the three numbers and sized 30, as the asserts below check.
        row = activity.new mySimpleCursorAdapter(activity, R.layout.rowword, cursor, from, to, 10, 20, 240, "serif", 30, 1)
                .getView(0, null, parent).findViewById(R.id.txtWord);
        assertEquals("kitap - کتاب", row.getText().toString());
        assertEquals(Color.argb(255, 10, 20, 240), row.getCurrentTextColor());
        assertEquals(30f, row.getTextSize(), 0.01);
        // A last argument of 2 shows only the trimmed fourth column.
        row = activity.new mySimpleCursorAdapter(activity, R.layout.rowword, cursor, from, to, 10, 20, 240, "serif", 30, 2)
                .getView(0, null, parent).findViewById(R.id.txtWord);
        assertEquals("kitab", row.getText().toString());
    }

    @Test
    public void isInternetOnFollowsMobileAndWifi() {
        OsmanlicaCeviri activity = start();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both networks disconnected isInternetOn must be false; Wi-Fi alone in CONNECTING is
        // then enough to make it true.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.isInternetOn());
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING));
        assertTrue(activity.isInternetOn());
    }

    static NetworkInfo network(int type, NetworkInfo.State state) {
        // Any state other than DISCONNECTED gets the CONNECTING detailed state, which covers both
        // states these tests use.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.DISCONNECTED
                ? NetworkInfo.DetailedState.DISCONNECTED : NetworkInfo.DetailedState.CONNECTING;
        return ShadowNetworkInfo.newInstance(detailed, type, 0, true, state);
    }

    @Test
    public void utilsTextHelpers() {
        assertTrue(utils.isNumber("1923"));
        assertFalse(utils.isNumber("19a"));
        // The three dots become the answer upper-cased with a space on each side: "ev...de" with
        // "x" gives "ev X de", and dots at the start give a leading space.
        assertEquals("ev X de", utils.InsertAnswer("ev...de", "x"));
        assertEquals(" X de", utils.InsertAnswer("...de", "x"));
        // In "soru{Bipucu}" the first character inside the braces is the answer, the rest up to
        // the brace is the tip, and the text before the brace is the question.
        assertEquals("B", utils.extractAnswer("soru{Bipucu}"));
        assertEquals("ipucu", utils.extractTip("soru{Bipucu}"));
        assertEquals("soru", utils.removeAnswer("soru{Bipucu}"));
        assertEquals("ab", utils.getRidofPercent("a%b%"));
        assertEquals("ff7864", utils.RgbToHex(255, 120, 100));
        assertEquals("Kitap", utils.firstLetterUp("kitap"));
        // cutChoice keeps the text from the first letter up to the second, so choice A keeps the
        // space before B; for D with no E it runs to the end.
        assertEquals("A-bir ", utils.cutChoice("soru A-bir B-iki", 'A', 'B'));
        assertEquals("D-BİLE", utils.cutChoice("A-x B-y C-z D-BİLE", 'D', 'E'));
        assertEquals("soru ", utils.cutoutAllChoices("soru A-bir B-iki"));
        assertEquals("", utils.cutoutAllChoices("A-bir B-iki"));
    }

    @Test
    public void utilsEditTextAndFileHelpers() {
        EditText box = new EditText(start());
        box.setText("kitap defter kalem");
        // Caret 8 lies inside "defter", and getActiveWord returns that word with the space before
        // it.
        box.setSelection(8);
        assertEquals(" defter", utils.getActiveWord(box));
        box.setSelection(6, 12);
        assertEquals("defter", utils.getSelected(box));
        box.setSelection(18);
        assertArrayEquals(new String[] {"kalem"}, utils.getActiveWordAndNext(box));
        assertArrayEquals(new String[] {"defter", "kalem"}, utils.getActiveWordAndPrevious(box));
        box.setText("kitap 123 defter ");
        box.setSelection(7);
        // The text comes back unchanged both with the caret inside the number and with it right
        // after the last word.
        assertEquals("kitap 123 defter ", utils.toMyUpperCase(box).getText().toString());
        box.setSelection(16);
        assertEquals("kitap 123 defter ", utils.toMyUpperCase(box).getText().toString());

        ArrayList<String> lines = new ArrayList<String>(Arrays.asList("*kitap:کتاب", "*defter:دفتر"));
        // Lines written under /osmanlicaceviri/data read back equal, and this file is the only
        // name the folder lists.
        utils.saveTextLinesToSdCard(lines, "/osmanlicaceviri/data", "K.txt");
        assertEquals(lines, utils.loadTextLinesFromSdCard("/osmanlicaceviri/data", "K.txt"));
        assertTrue(utils.doesFileExist("/osmanlicaceviri/data", "K.txt"));
        assertArrayEquals(new String[] {"K.txt"}, utils.getFileNamesFromSdCard("/osmanlicaceviri/data"));

        StringBuilder book = new StringBuilder();
        // Words w0 to w40000 make 40001 entries, so index 40000 must be the last word written.
        for (int i = 0; i <= 40000; i++) {
            book.append('w').append(i).append(' ');
        }
        utils.SaveTextToSdCard("/kitaplar", "roman.txt", book.toString());
        assertEquals("w40000", utils.readNovel("/kitaplar", "roman.txt")[40000]);
    }

    @Test
    public void audioPlayerPlaysTheNewSoundAfterTheLastOneFinished() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/ses/bir.mp3"), new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/ses/iki.mp3"), new ShadowMediaPlayer.MediaInfo(100, 0));
        MediaPlayer player = new MediaPlayer();
        // As a device does: a call in the wrong state throws.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The first sound lasts 100 ms; idling the looper for 200 ms lets it finish, so the player
        // has stopped before the second call.
        utils.audioPlayer("/ses/bir.mp3", player);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(player.isPlaying());

        // With the state checks emulated, playing a second source on the finished player must not
        // throw, and the player ends up on the new source and playing.
        utils.audioPlayer("/ses/iki.mp3", player);
        assertEquals(DataSource.toDataSource("/ses/iki.mp3"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}
