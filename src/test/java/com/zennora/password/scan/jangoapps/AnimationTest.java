/*
 * Robolectric tests that start the Animation activity with a "Value" extra of "HomeNet" and move
 * the main looper's clock forward in milliseconds counted from onCreate. They check when five text
 * blocks fill in, when a password dialog appears at 9500 ms, and what its back key and buttons do.
 * Ad traffic is checked only through messages the ad classes log under the "Ads" tag. start() has
 * to run before idleUntil(), because it sets the created time that every offset is measured from.
 */
package com.zennora.password.scan.jangoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    /**
     * Uptime read just before the activity is built. The offsets passed to idleUntil are added to
     * it, so the clock time that setup() uses up still counts toward them.
     */
    private long created;

    private Animation start() {
        Intent intent = new Intent().putExtra("Value", "HomeNet");
        created = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(Animation.class, intent).setup().get();
    }

    /** Runs what is due up to the given time since onCreate; showing the screen moves the clock on. */
    private void idleUntil(long sinceCreate) {
        // The duration is the target time minus the current time. For example, with created at
        // 100, the clock at 350 after setup, and sinceCreate 1000, the looper idles for 750 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + sinceCreate - SystemClock.uptimeMillis()));
    }

    private static long adLogs(String start) {
        // ShadowLog keeps every entry made during the test, so this count is cumulative. A prefix
        // match also catches messages that end with an ad unit id, such as "interstitial
        // requested: ...".
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    /**
     * 9500 ms is the moment the dialog first shows, as pinned by
     * showsAPasswordDialogThatBackCannotCancel.
     */
    private AlertDialog dialogAfterNineAndAHalfSeconds() {
        start();
        idleUntil(9500);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String password(AlertDialog dialog) {
        // Strips the 14-character "Password is : " prefix and leaves only the digits.
        return shadowOf(dialog).getMessage().toString().substring("Password is : ".length());
    }

    @Test
    public void revealsTheFiveTextBlocksOnTime() {
        Animation animation = start();
        int[] ids = {R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
        // Each block is checked empty at its time minus 1 and filled at its time, which pins each
        // reveal to the exact millisecond. For example, textView2 is empty at 3499 ms and filled
        // at 3500 ms.
        long[] at = {1000, 2000, 3500, 5500, 8000};
        for (int i = 0; i < ids.length; i++) {
            TextView text = (TextView) animation.findViewById(ids[i]);
            // The times only increase across the loop, so each call moves the clock forward and
            // never asks for a negative wait.
            idleUntil(at[i] - 1);
            assertEquals("", text.getText().toString());
            idleUntil(at[i]);
            assertFalse(text.getText().toString().isEmpty());
        }
        assertTrue(((TextView) animation.findViewById(R.id.animation1)).getText().toString().contains("HomeNet"));
        assertTrue(((TextView) animation.findViewById(R.id.textView2)).getText().toString().contains("HomeNet"));
    }

    @Test
    public void showsAPasswordDialogThatBackCannotCancel() {
        start();
        // The baseline is taken at 9499 ms, so the +1 below shows that one new interstitial
        // request arrives together with the dialog.
        idleUntil(9499);
        long requested = adLogs("interstitial requested");
        idleUntil(9500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().matches("Password is : \\d+"));
        // More than 64 bits means the number is too big for a long. For example, 2^64 has a
        // bitLength of 65.
        assertTrue(new BigInteger(password(dialog)).bitLength() > 64);
        assertEquals(requested + 1, adLogs("interstitial requested"));
        // The dialog is still showing after a back press, so it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leavingBeforeTheDialogShowsNothingLater() {
        // The clock start is set here rather than through start(), because this test drives the
        // activity through pause, stop and destroy itself.
        created = SystemClock.uptimeMillis();
        Robolectric.buildActivity(Animation.class, new Intent().putExtra("Value", "HomeNet")).setup().pause().stop().destroy();
        idleUntil(9500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void copyPutsThePasswordOnTheClipboardAndCloses() {
        AlertDialog dialog = dialogAfterNineAndAHalfSeconds();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main thread before the clipboard and the dialog
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the digits, without the message prefix.
        assertEquals(password(dialog), clipboard.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeRequestsAnotherInterstitialAndCloses() {
        AlertDialog dialog = dialogAfterNineAndAHalfSeconds();
        // This baseline already includes the request made when the dialog appeared.
        long requested = adLogs("interstitial requested");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requested + 1, adLogs("interstitial requested"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsAnInterstitialOnceItLoads() {
        start();
        // The request is logged during setup. The show needs an idle because the interstitial
        // reports its load through a message posted to the main looper.
        assertEquals(1, adLogs("interstitial requested"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adLogs("interstitial shown"));
    }
}
