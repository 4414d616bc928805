/*
 * Robolectric tests of SecondActivity's network list. scan() places fake results in the shadow
 * WifiManager, list() builds the activity and returns listView1, row() renders one adapter row,
 * and name() and icon() read that row's text and drawable. Every test calls scan() before list(),
 * so the results are in place when the activity is set up. Ads are checked through the "Ads" log
 * tag.
 */
package com.zennora.password.scan.jangoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * The arguments alternate an SSID String and an Integer level, so ("Home", -30, "Cafe", -80)
     * gives two results. An odd count throws ArrayIndexOutOfBoundsException, and a level that is
     * not an Integer throws ClassCastException.
     */
    private static void scan(Object... nameAndLevel) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < nameAndLevel.length; i += 2) {
            ScanResult r = new ScanResult();
            r.SSID = (String) nameAndLevel[i];
            r.level = (Integer) nameAndLevel[i + 1];
            results.add(r);
        }
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    private static ListView list() {
        return (ListView) Robolectric.setupActivity(SecondActivity.class).findViewById(R.id.listView1);
    }

    private static View row(ListView list, int position) {
        // Passing a null convertView makes the adapter build a fresh row on every call.
        return list.getAdapter().getView(position, null, list);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.nameOfWifi)).getText().toString();
    }

    private static Integer icon(View row) {
        ImageView image = (ImageView) row.findViewById(R.id.imageView1);
        // Returns the resource id the drawable was created from, or null when the row shows no
        // image.
        return image.getDrawable() == null ? null : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsEveryScannedNetworkWithItsIconUnderABanner() {
        scan("Home", -30, "Cafe", -80);
        ListView list = list();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Home", name(row(list, 0)));
        // A level of -30 maps to signal_4, and -80 (below) maps to signal_1.
        assertEquals(Integer.valueOf(R.drawable.signal_4), icon(row(list, 0)));
        assertEquals("Cafe", name(row(list, 1)));
        assertEquals(Integer.valueOf(R.drawable.signal_1), icon(row(list, 1)));
        // The first "Ads" entry comes from the banner's loadAd.
        assertEquals("banner requested", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void tappingARowStartsAnimationWithItsName() {
        scan("Home", -30, "Cafe", -80);
        ListView list = list();
        // Clicks position 1 with id 1, which is the "Cafe" row.
        list.performItemClick(row(list, 1), 1, 1);
        // Returns the intent that the activity passed to startActivity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Animation.class.getName(), started.getComponent().getClassName());
        assertEquals("Cafe", started.getStringExtra("Value"));
    }

    @Test
    public void listsEveryNetworkWhetherWifiIsConnectedNotConnectedOrUnknown() {
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        scan("Home", -30, "Cafe", -80);
        // Each pass installs a different wifi NetworkInfo, including none at all, and builds a new
        // activity. The list must come out the same every time.
        for (NetworkInfo wifi : new NetworkInfo[] {connected, disconnected, null}) {
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
            ListView list = list();
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("Cafe", name(row(list, 1)));
        }
    }

    @Test
    public void iconFollowsTheSignalLevelBuckets() {
        // The pairs -75/-76 and -100/-101 sit on either side of a bucket edge. -75 gives signal_2
        // while -76 gives signal_1, and -100 still gives signal_0 while -101 gets no icon.
        scan("a", 0, "b", -21, "c", -60, "d", -75, "e", -76, "f", -100, "g", -101);
        ListView list = list();
        int[] expected = {R.drawable.signal_5, R.drawable.signal_4, R.drawable.signal_3,
                R.drawable.signal_2, R.drawable.signal_1, R.drawable.signal_0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(Integer.valueOf(expected[i]), icon(row(list, i)));
        }
        // Row 6 is "g" at -101, below every bucket, so its image has no drawable.
        assertNull(icon(row(list, 6)));
    }
}
