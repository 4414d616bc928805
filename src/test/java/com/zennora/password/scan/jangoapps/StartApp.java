/*
 * JUnit and Robolectric are used here only to get an Android environment. The method asserts
 * nothing, so it passes whenever the launcher activity builds and has a listView1 with an adapter,
 * and its output goes to standard out.
 */
package com.zennora.password.scan.jangoapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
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

/**
 * Starts the app as the device would: gives WifiManager the scan results named in
 * -Dnetworks=NAME:LEVEL,... and opens the manifest's launcher activity, then prints each row of
 * the list. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ScanResult> results = new ArrayList<>();
        // Without the property, three networks are used. Each entry splits at its last colon, so
        // "My:Net:-50" gives the SSID "My:Net" and level -50. An entry with no colon makes
        // substring(0, -1) throw, and a level that is not a number throws NumberFormatException.
        for (String network : System.getProperty("networks", "Home:-35,Cafe:-68,Airport:-97").split(",")) {
            ScanResult result = new ScanResult();
            result.SSID = network.substring(0, network.lastIndexOf(':'));
            result.level = Integer.parseInt(network.substring(network.lastIndexOf(':') + 1));
            results.add(result);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);

        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw NullPointerException. asSubclass throws
        // ClassCastException if the class is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.listView1);
        System.out.println(launcher.getSimpleName() + " lists " + list.getAdapter().getCount() + " networks:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView icon = (ImageView) row.findViewById(R.id.imageView1);
            // getResourceEntryName turns the drawable's resource id back into its name, such as
            // signal_4.
            System.out.println("  " + ((TextView) row.findViewById(R.id.nameOfWifi)).getText() + "  ["
                    + (icon.getDrawable() == null ? "no icon"
                    : app.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId())) + "]");
        }
    }
}
