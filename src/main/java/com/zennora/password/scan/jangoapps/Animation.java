package com.zennora.password.scan.jangoapps;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Activity that reveals scripted text in timed steps for the network name it was given, then shows
 * a dialog with a randomly generated string labelled as the password.
 */
public class Animation extends ActionBarActivity {
   TextView animation1, animation2, animation3, animation4, animation5;
   Handler handler = new Handler();
   ScrollView scrollView;
   String wifiName;
    private PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);



        //Initiate adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //call the InitAdmobInterstitial method
        InitAdmobInterstitial();


        Intent i = getIntent();
        // "Value" is the key SecondActivity uses for the tapped SSID. If the extra is absent,
        // wifiName is null and the text shows "null".
        wifiName = i.getStringExtra("Value");
        scrollView = (ScrollView) findViewById(R.id.scrollview1);
        animation1 = (TextView) findViewById(R.id.animation1);
        animation2 = (TextView) findViewById(R.id.textView1);
        animation3 = (TextView) findViewById(R.id.textView2);
        animation4 = (TextView) findViewById(R.id.textView3);
        animation5 = (TextView) findViewById(R.id.textView4);
        animation1.setMovementMethod(new ScrollingMovementMethod());
        // Replaces the field's handler. All five text steps and the dialog are posted on this instance.
        handler = new Handler();
        Runnable delayRunnable = new Runnable() {
            public void run() {
                //set the text here
                animation1.setText("Start Capturing wifi " + " " + wifiName + ". . . . " + "\n" + " Analyzing data. . . " + "\n" + " ");

                // Scrolls to the bottom after each new block so the latest text stays in view.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        // Delays count from onCreate, not from the previous step. The text blocks land at 1 s, 2
        // s, 3.5 s, 5.5 s and 8 s, and the dialog at 9.5 s, so each block appears in order.
        handler.postDelayed(delayRunnable, 1000);
        Runnable delayRunnable1 = new Runnable() {
            public void run() {
                //set the text here
                animation2.setText("Intro:- Cracking of wireless networks is the defeating of security devices in Wireless local-area networks. Wireless local-area networks(WLANs) – also called Wi-Fi networks are inherently vulnerable to security lapses that wired networks are exempt from."
                        + "Use wifi everywhere like at the airport, Tea Shops and at the educational places. " + "\n"
                        + " Many people out there who use WiFi at their home and at offices.Wifi Hacker  works with any line  controller whose driver supports interface monitering wifi and can make xff-ffds-ccscs-445f and c02.11dd traffics ranges. The app runs under Uinux and MAc-o1 also win: thee kinux package is for Open cart and has also ported in the kkddd and RRtt Versions and a proof of concept ports  have been created to the iphone."
                        + " \n " + " zergfz3 Vdgfd series-wirless p6yi45-b.y-cg8ick6-2.gar.bz2 " + "\n"
                        + " vvr56gf-ng -0 311 -xtx " + "\n"
                        + " autoplfay-v32-ng -1 30 " + "\n"
                        + " Setting mac-pin-2 556777 " + "\n"
                        + " Dispaching WI4FI-T request started-wifi cracking " + "\n"
                        + " Getting Unique pin on it " + "\n"
                        + " Expanding network response Wifi_ _ _");

                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        handler.postDelayed(delayRunnable1, 2000);
        Runnable delayRunnable2 = new Runnable() {
            public void run() {
                //set the text here
                animation3.setText("Getting Network Pack " + "\n" + " Analyzing singal Strength. . . . " + "\n" + " ff43-cd707 off-5 -f " + " " + "\n" + " " + "\n" + "  Network strength. . . . " + "\n" + "  signalc-plus-c/data-1/wifi-cd/get-string out-wave.cavv " + "\n" + " sft-kk started getting signal level " + "\n" + " replying  -0 0 -a rb0 " + "\n" + " reply +1 0 -f " + wifiName + "started" + "\n" + " Sending Authorizing Request on server-side tool ");

                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        handler.postDelayed(delayRunnable2, 3500);
        Runnable delayRunnable3 = new Runnable() {
            public void run() {
                //set the text here
                animation4.setText("Setting wifi BSS " + "\n" + " getting pro response on server side " + "\n" + " patching up Success and Cracking " + "\n" + " Reviewing Data . . .  ");

                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        handler.postDelayed(delayRunnable3, 5500);
        Runnable delayRunnable4 = new Runnable() {
            public void run() {
                //set the text here
                animation5.setText("Congratulations. . .!! " + "\n" + " ip-config Wklan0hwgh internet working properly " + "\n" + " if-config-hf wlanf0 up plus-plus " + "\n" + " Congratulation !! Hacking process successful !! ");

                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        handler.postDelayed(delayRunnable4, 8000);
        // Posted on the same handler as the text steps, so onDestroy drops it with them. At 9500 ms
        // the dialog opens 1.5 s after the last text block.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                SessionIdentifierGenerator generator = new SessionIdentifierGenerator();
                // The password is a fresh random string from SessionIdentifierGenerator and does
                // not depend on wifiName or any scan data. It is final so the Copy listener can
                // capture it.
                final String pass = generator.nextSessionId();
               //Alerdialog Builder
               AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
                       Animation.this);

                //Title
                alertDialog2.setTitle("Password");

                //Message
                alertDialog2.setMessage("Password is : " +pass);

                //Button Copy
                alertDialog2.setPositiveButton("Copy",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //copy text in clipboard
                                ClipboardManager clipboard = (ClipboardManager)Animation.this. getSystemService(Context.CLIPBOARD_SERVICE);
                                // Puts the plain string on the clipboard through the older
                                // android.content.ClipboardManager. A positive button also
                                // dismisses the dialog.
                                clipboard.setText(pass);
                            }
                        });



                //Button Close
                alertDialog2.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing requests another interstitial, which shows itself once
                                // it loads.
                                InitAdmobInterstitial();
                                dialog.cancel();
                            }
                        });

                //Cancelable
                alertDialog2.setCancelable(false);


                //Showing Alert Message
                alertDialog2.show();
                // A further interstitial is requested as soon as the dialog appears, overwriting
                // interstitialAd.
                InitAdmobInterstitial();

            }
        }, 9500);
    }

    @Override
    protected void onDestroy() {
        // Drops the text steps and the dialog still pending, so none runs on a finished screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Creates and loads a new interstitial on every call and shows it as soon as it loads. Each
     * call overwrites interstitialAd; the listener checks the ad it was set on.
     */
    public void InitAdmobInterstitial() {
        final PublisherInterstitialAd ad = interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing before the ad is loaded would not display anything, hence the check.
                if (ad.isLoaded()) {
                    ad.show();
                }
            }
        });
    }
}
