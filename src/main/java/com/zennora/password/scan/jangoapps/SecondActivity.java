package com.zennora.password.scan.jangoapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists SSIDs from the device's last Wi-Fi scan with signal icons. Tapping one opens Animation
 * with that SSID.
 */
public class SecondActivity extends Activity implements AdapterView.OnItemClickListener {
    ListView listView;
    List<String> etWifiList;
    List<bean> singalLevels;
    int level;
    List<ScanResult> results;
    /**
     * Index 0 is the weakest icon and 5 the strongest, matching the buckets in CustomAdapter.
     */
    int images[] = {R.drawable.signal_0, R.drawable.signal_1, R.drawable.signal_2, R.drawable.signal_3, R.drawable.signal_4, R.drawable.signal_5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
       //Initiate adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        listView = (ListView) findViewById(R.id.listView1);
        etWifiList = new ArrayList<String>();
        singalLevels = new ArrayList<bean>();

        listView.setOnItemClickListener(this);
        // The lists are filled before the adapter is built around the same list objects. Nothing
        // notifies the adapter later, so only results present during onCreate appear.
        getCurrentSsid(this);

        CustomAdapter adapter = new CustomAdapter(this, etWifiList, images, singalLevels);
        listView.setAdapter(adapter);
    }


    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // position indexes etWifiList directly because the adapter was built on this list.
        String valString = etWifiList.get(position);
        Intent iAnimation = new Intent(SecondActivity.this, Animation.class);
        iAnimation.putExtra("Value", valString);
        startActivity(iAnimation);
    }

    /**
     * Every path appends one SSID and one bean per ScanResult, so etWifiList and singalLevels grow
     * in step whether Wi-Fi is connected, disconnected or an exception was thrown.
     */
    public void getCurrentSsid(Context context) {

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager w = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = w.getConnectionInfo();
        String ssid = "";
        try {


            // getNetworkInfo can return null on devices without Wi-Fi. The resulting exception
            // lands in the catch, which still reads scan results.
            if (mWifi.isConnected()) {
                if (info != null) {

                    if (!info.getSSID().equals("")) {
                        ssid = info.getSSID();
                    }
                }
                w.getConnectionInfo();
                results = w.getScanResults();
                for (ScanResult networkName : results) {
                    // Hidden networks report an empty SSID, which is added as is.
                    etWifiList.add(networkName.SSID);
                    level = networkName.level;
                    bean s = new bean();
                    s.setLevel(level);
                    singalLevels.add(s);

                }
            } else {
                results = w.getScanResults();
                for (ScanResult networkName : results) {
                    etWifiList.add(networkName.SSID);
                    level = networkName.level;
                    bean s = new bean();
                    s.setLevel(level);
                    singalLevels.add(s);
                }
            }}catch(Exception e){
                results = w.getScanResults();
                for (ScanResult networkName : results) {
                    etWifiList.add(networkName.SSID);
                    level = networkName.level;
                    bean s = new bean();
                    s.setLevel(level);
                    singalLevels.add(s);
                }
            }
        }
    }
