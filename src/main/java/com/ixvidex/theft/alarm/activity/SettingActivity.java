/*
 * Shows and edits the alarm settings kept in the "AntiThreting" preferences file: grace time,
 * alarm tone, sensor speed and the screen lock. onCreate binds the views, starts the banner and
 * interstitial ads, fills the labels from stored values and writes "Setting" under "flow". A tap
 * on a row reaches onClick, which either opens a list dialog that writes its choice straight back
 * to preferences or moves on to a lock screen. The tone dialog shares one MediaPlayer and the
 * ismusicPlay and isMusicStop flags with playSound to preview tones. Every way out of this screen
 * finishes the activity.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomTextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

public class SettingActivity extends AppCompatActivity {
    @Bind(R.id.tvSelectedGraceTime)
    CustomTextView tvSelectedGraceTime;
    @Bind(R.id.llGraceTime)
    LinearLayout llGraceTime;
    @Bind(R.id.SelectedTone)
    CustomTextView SelectedTone;
    @Bind(R.id.llAlarmTone)
    LinearLayout llAlarmTone;
    @Bind(R.id.tvSelectedSecurityType)
    CustomTextView tvSelectedSecurityType;
    @Bind(R.id.llSecurity)
    LinearLayout llSecurity;
    @Bind(R.id.tvSelectedSensorType)
    CustomTextView tvSelectedSensorType;
    @Bind(R.id.llSensor)
    LinearLayout llSensor;
    @Bind(R.id.ad_view)
    AdView adView;
    @Bind(R.id.lladd)
    LinearLayout lladd;
    /**
     * Shown only on the way back to HomeActivity; each close starts a fresh load so that an ad may
     * be ready the next time.
     */
    InterstitialAd mInterstitialAd;
    SharedPreferences spAntiThreting;
    boolean isLockSet;

    /**
     * Name of the tone tapped last in the tone dialog and also the asset base name, so "Alarm2"
     * plays "Alarm2.mp3"; it starts as the stored value and is saved only when Ok is pressed.
     */
    String selectedRingtone;
    /**
     * These labels must match the equals checks in showDialogOfListForGraceTime; onCreate shows
     * the stored int as n + " Seconds", which gives back these same strings.
     */
    String[] GraceTime = {"0 Seconds", "5 Seconds", "10 Seconds", "15 Seconds"};
    String[] alarmtone = {"Alarm1", "Alarm2", "Alarm3", "Alarm4"};
    /**
     * The spelling must stay in step with the equals checks in the sensor dialog and with the
     * labels set in onCreate.
     */
    String[] SensorType = {"High", "Mediam", "Low"};
    /**
     * Sensor speed factor: 1 for High, 1.25 for Mediam, 1.5 for Low.
     */
    float speed;
    AlertDialog dialog1;
    MediaPlayer mediaPlayer;
    /**
     * ismusicPlay is true while a tone preview plays; isMusicStop is set once a preview has been
     * stopped by a new tap or a button, cleared when the next preview starts, and the dismiss
     * listener reads it.
     */
    boolean isdialogOpen, ismusicPlay, isMusicStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come after setContentView so the bound views exist; fills the @Bind fields through
        // SettingActivity$$ViewBinder.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        }


        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);
        // lladd is made visible only after a banner has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                lladd.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intestial_ad_unit_id));
        // Reloading on close keeps an ad queued for the next back press; the first load is
        // requested just below.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);

        // A missing key gives 0.0f, which matches none of the three speeds and leaves the sensor
        // label as the layout set it. All three constants are exact in float, so == is reliable
        // here, e.g. a stored 1.25f shows "Mediam".
        speed = spAntiThreting.getFloat("SensorSpeed", 0.0f);
        // The splash screen writes "Alarm4" here on first launch.
        selectedRingtone = spAntiThreting.getString("Ringtone", null);
        SelectedTone.setText(selectedRingtone);
        if (speed == 1.25) {
            tvSelectedSensorType.setText("Mediam");
        } else if (speed == 1) {
            tvSelectedSensorType.setText("High");
        } else if (speed == 1.5) {
            tvSelectedSensorType.setText("Low");
        }
        // Grace time is stored as whole seconds, e.g. 10 becomes "10 Seconds"; with no stored
        // value the label reads "0 Seconds".
        tvSelectedGraceTime.setText(spAntiThreting.getInt("Gracetime", 0) + " Seconds");
        // Read only here, so a lock set later is seen only after this activity is created again.
        isLockSet = getSharedPreferences("AntiThreting", MODE_PRIVATE).getBoolean("isLockSet", false);
        SharedPreferences.Editor editor = spAntiThreting.edit();
        editor.putString("flow", "Setting");
        editor.commit();
    }

    /**
     * Shared handler for the four setting rows, reached through the debounced listeners in the
     * binder; it dispatches on the id of the tapped view.
     */
    @OnClick({R.id.llGraceTime, R.id.llAlarmTone, R.id.llSecurity, R.id.llSensor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGraceTime:
                showDialogOfListForGraceTime();
                break;
            case R.id.llAlarmTone:
                showDialogOfListForAlarmTone();
                break;
            case R.id.llSecurity:
                // With a lock set, the stored isPatter flag picks the pattern screen or the PIN
                // screen; without a lock, ChoiceActivity opens instead.
                if (isLockSet) {
                    if (getSharedPreferences("AntiThreting", MODE_PRIVATE).getBoolean("isPatter", false)) {
                        sendIntentToPatternLockScreenActivity();
                    } else {
                        sendIntentToPinLockScreenActivity();
                    }
                } else {
                    sendIntentToChoiceActivity();
                }
                break;
            case R.id.llSensor:
                showDialogOfListForSensor();
                break;
        }
    }

    /**
     * All three lock-related exits finish this activity, so coming back means a new onCreate that
     * reads preferences again.
     */
    private void sendIntentToChoiceActivity() {
        Intent intent=new Intent(this,ChoiceActivity.class);
        startActivity(intent);
        finish();
    }

    private void sendIntentToPinLockScreenActivity() {
        Intent intent=new Intent(this,PinLockScreenActivity.class);
        startActivity(intent);
        finish();
    }

    private void sendIntentToPatternLockScreenActivity() {
        Intent intent=new Intent(this,PatternLockScreenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * setItems closes the dialog on a tap, so each tap is saved at once and there is no separate
     * confirm step.
     */
    private void showDialogOfListForSensor() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle("Set Sensor Speed");
        alertdialogbuilder.setItems(SensorType, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row, e.g. 2 gives "Low" and a speed of 1.5.
                String selectedText = Arrays.asList(SensorType).get(which);
                tvSelectedSensorType.setText(selectedText);
                if (selectedText.equals("High")) {
                    speed = 1;
                } else if (selectedText.equals("Mediam")) {
                    speed = 1.25f;
                } else if (selectedText.equals("Low")) {
                    speed = 1.5f;
                }
                // A label that matches no branch would save the previous speed unchanged.
                SharedPreferences.Editor editor = spAntiThreting.edit();
                editor.putFloat("SensorSpeed", speed);
                editor.commit();
            }
        });

        AlertDialog dialog = alertdialogbuilder.create();
        dialog.show();
    }

    private void showDialogOfListForAlarmTone() {

        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle("Set alarm Ringtone");
        // Single-choice items keep the dialog open so that each tap previews a tone; -1 starts
        // with no row checked, and nothing is saved until Ok.
        alertdialogbuilder.setSingleChoiceItems(alarmtone, -1, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                selectedRingtone = Arrays.asList(alarmtone).get(which);

                // stop the preview of the previously chosen tone
                if (mediaPlayer != null) {
                    if (ismusicPlay == true) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        ismusicPlay = false;
                        isMusicStop = true;
                    }

                }
                // Each tap gets a new player because a released one cannot be used again.
                mediaPlayer = new MediaPlayer();
                // ismusicPlay is always false at this point after the stop above, so every tap
                // starts the new preview.
                if (ismusicPlay == false) {
                    playSound(selectedRingtone + ".mp3");
                }
            }
        });
        // Ok is the only path that saves the tone: it updates the label, commits, then stops and
        // releases the preview.
        alertdialogbuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                SelectedTone.setText(selectedRingtone);
                SharedPreferences.Editor editor = spAntiThreting.edit();
                editor.putString("Ringtone", selectedRingtone);
                editor.commit();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    isMusicStop = true;
                    ismusicPlay = false;
                }
            }
        });
        // Cancel only stops the preview; the stored tone and the label stay as they were, though
        // selectedRingtone keeps the last tapped name.
        alertdialogbuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    isMusicStop = true;
                    ismusicPlay = false;
                }

            }
        });


        AlertDialog dialog = alertdialogbuilder.create();
        dialog.show();

        // Handles a close without a button, such as back or a tap outside the dialog: the player
        // is released only if a preview is playing and no stop has set isMusicStop since it
        // started.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (ismusicPlay == true) {
                    if (isMusicStop == false) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            ismusicPlay = false;
                        }

                    }
                }

            }
        });


    }

    private void showDialogOfListForGraceTime() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setTitle("Grace time before alarm");
        // Each tap closes the dialog and saves the seconds as an int under "Gracetime".
        alertdialogbuilder.setItems(GraceTime, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {


                String selectedText = Arrays.asList(GraceTime).get(which);
                tvSelectedGraceTime.setText(selectedText);
                // Starts at 0, so a label that matches no branch stores zero seconds.
                int gracetime = 0;
                if (selectedText.equals("0 Seconds")) {
                    gracetime = 0;
                } else if (selectedText.equals("5 Seconds")) {
                    gracetime = 5;
                } else if (selectedText.equals("10 Seconds")) {
                    gracetime = 10;
                } else if (selectedText.equals("15 Seconds")) {
                    gracetime = 15;
                }
                SharedPreferences.Editor editor = spAntiThreting.edit();
                editor.putInt("Gracetime", gracetime);
                editor.commit();
            }
        });
        AlertDialog dialog = alertdialogbuilder.create();
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        sendIntentToHomeActivity();
    }

    private void sendIntentToHomeActivity() {
        Intent intent=new Intent(this,HomeActivity.class);
        startActivity(intent);
        // The interstitial is shown only if one has finished loading; otherwise navigation goes on
        // without it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    /**
     * Plays an asset on the shared mediaPlayer, which the caller must have just created; the
     * stream type is set before prepare so that it takes effect.
     */
    private void playSound(String fileName) {
        // Any failure, such as a missing asset, is caught and printed, and ismusicPlay stays
        // false.
        try {
            AssetFileDescriptor afd = getAssets().openFd(fileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            afd.close();
            if(mediaPlayer!=null)
            {
                mediaPlayer.prepare();
                mediaPlayer.start();
                ismusicPlay=true;
                isMusicStop=false;
                // Looping keeps the preview going until a new tap, a button or a dismissal stops
                // it.
                mediaPlayer.setLooping(true);
            }

        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Builds a request that marks emulators as test devices and loads the interstitial; it is
     * called at startup and after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
