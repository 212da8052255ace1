/*
 * Shows three rows that each open a Play Store listing, plus a banner ad whose container is
 * revealed once an ad loads. onCreate binds views through ButterKnife before touching adView or
 * lladd, because those fields stay null until bind runs. An interstitial is preloaded at start and
 * reloaded each time one is closed, so one is usually ready when the back key sends the user to
 * HomeActivity. It is shown there only if it has already loaded.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MoreAppsActivity extends AppCompatActivity {
    @Bind(R.id.llCleanMaster)
    LinearLayout llCleanMaster;
    /**
     * Package ids that sendIntentToPlayStore appends to the Play Store details URL.
     */
    final String CleanMasterPackage = "com.auto.clenermaster";
    @Bind(R.id.llPhoneInfo)
    LinearLayout llPhoneInfo;
    final String PhoneInfoPackage = "com.phone.sim.locationinfo";
    @Bind(R.id.llInternetTips)
    LinearLayout llInternetTips;
    final String InternetTipsPackage = "com.free.internet.tips.indiannetwork";
    @Bind(R.id.ad_view)
    AdView adView;
    @Bind(R.id.lladd)
    LinearLayout lladd;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        ButterKnife.bind(this);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is revealed only after a successful load, so a failed request
                // never makes it visible from this code.
                lladd.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intestial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    @OnClick({R.id.llCleanMaster, R.id.llPhoneInfo, R.id.llInternetTips})
    public void onClick(View v) {
        // Ids of views other than the three rows fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.llCleanMaster:
                sendIntentToPlayStore(CleanMasterPackage);
                break;
            case R.id.llPhoneInfo:
                sendIntentToPlayStore(PhoneInfoPackage);
                break;
            case R.id.llInternetTips:
                sendIntentToPlayStore(InternetTipsPackage);
                break;
        }
    }

    private void sendIntentToPlayStore(String packagename) {
        Intent sendToPlaystoreIntent = new Intent(Intent.ACTION_VIEW);
        // For example, CleanMasterPackage yields a URL ending in ?id=com.auto.clenermaster. The
        // ACTION_VIEW intent lets the system pick an app that can handle that https link.
        sendToPlaystoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packagename));
        startActivity(sendToPlaystoreIntent);
    }

    @Override
    public void onBackPressed() {
        sendIntentToHomeActivity();
    }

    private void sendIntentToHomeActivity() {
        Intent intent = new Intent(MoreAppsActivity.this, HomeActivity.class);
        startActivity(intent);
        // HomeActivity is started before the ad is shown, so the ad appears over it and closing
        // the ad lands there. If no ad has loaded yet, the user goes straight home.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
