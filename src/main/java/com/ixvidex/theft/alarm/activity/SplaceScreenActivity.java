/*
 * Shows a splash screen for three seconds and then opens HomeActivity. On the very first launch,
 * marked by a "firstTime" flag in the default preferences, it writes starting values for the keys
 * in the "AntiThreting" file that the other screens read. It starts an interstitial load and a
 * CountDownTimer, and when the timer finishes the ad is shown if it has loaded, the timer is
 * cancelled and the activity finishes. If the screen stops while the timer is still pending,
 * onStop cancels it and ends the process.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import com.ixvidex.theft.alarm.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplaceScreenActivity extends BaseActivity {
    /**
     * In milliseconds; the timer below ticks every 1000 ms but does nothing on a tick.
     */
    private static int SPLASH_TIME_OUT = 3000;
    CountDownTimer waitTimer;
    SharedPreferences spAntiThreting;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splace_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        }
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // This flag is kept in the default preferences, apart from "AntiThreting"; false means the
        // defaults have never been written.
        boolean isDefaultsSaved = prefs.getBoolean("firstTime", false);
        // first launch: write the default settings
        if (!isDefaultsSaved) {
            SharedPreferences.Editor editor = spAntiThreting.edit();
            editor.putString("Pattern", "");
            editor.putString("Pin", "");
            editor.putBoolean("isPatter", false);
            editor.putBoolean("isLockSet", false);
            editor.putBoolean("isChargerActivate", false);
            editor.putBoolean("isChargerthreting", false);
            editor.putBoolean("isMotionActivate", false);
            editor.putBoolean("isMotionThreting", false);
            editor.putBoolean("isSensorActivate", false);
            editor.putString("flow", "");
            editor.putBoolean("isProximityActivate", false);
            editor.putBoolean("isProximityThreting", false);
            editor.putInt("Gracetime", 0);
            // A speed of 1 is shown as "High" in the settings screen; "Alarm4" is the base name of
            // the default tone asset.
            editor.putFloat("SensorSpeed", 1);
            editor.putString("Ringtone", "Alarm4");
            editor.putInt("oldTime", 0);
            editor.putInt("count", 0);

            editor.commit();
            // The flag is set only after the defaults are committed, so a first run cut short
            // before this point writes them again next time.
            editor = prefs.edit();
            editor.putBoolean("firstTime", true);
            editor.commit();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intestial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        waitTimer = new CountDownTimer(SPLASH_TIME_OUT, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                SendIntentToHomeActivity();
            }
        }.start();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void SendIntentToHomeActivity() {
        Intent SendToHomeActivityIntent = new Intent(this, HomeActivity.class);
        startActivity(SendToHomeActivityIntent);

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Setting the timer to null before finish means the onStop that follows finds no pending
        // timer and does not exit.
        cancelTimer();
        finish();
    }

    private void cancelTimer() {
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // waitTimer is non-null only while the countdown is still pending, e.g. when the user
        // leaves within the three seconds.
        if ((waitTimer != null)) {
            cancelTimer();
            System.exit(0);
        }
    }
}
