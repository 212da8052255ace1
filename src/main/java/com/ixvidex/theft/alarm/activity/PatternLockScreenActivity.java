/*
 * Lock screen that guards the stored unlock pattern, shown over the keyguard with the screen kept
 * on. It reads the shared AntiThreting preferences: flow picks where a correct pattern leads,
 * Gracetime sets the delay before the alarm, Pattern is the expected pattern and Ringtone names
 * the alarm asset. When flow is not "Setting" and the sensor flag is set, a countdown later starts
 * the looping ringtone and a red/blue flashing background; a wrong pattern while the flag is clear
 * starts them at once. A correct pattern stops the sound, clears the flag and leaves for
 * ChoiceActivity or HomeActivity, and onDestroy stops both timers.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amnix.materiallockview.MaterialLockView;
import com.ixvidex.theft.alarm.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class PatternLockScreenActivity extends AppCompatActivity {
    @Bind(R.id.mlvconfirmPattern)
    MaterialLockView mlvconfirmPattern;
    String StorePattern;
    String Lockpattern;
    SharedPreferences spAntiThreting;
    CountDownTimer waitTimer, colorChangeTimer;
    MediaPlayer mp;
    /**
     * Set each time playSound is called for the alarm, so that a correct pattern knows to stop and
     * release the player.
     */
    boolean ismusicRunning;
    @Bind(R.id.content_pattern_lock_screen)
    RelativeLayout contentPatternLockScreen;
    /**
     * Records which color the last flash tick painted; each tick paints the other one.
     */
    boolean isColorRed;
    AudioManager amanager;
    /**
     * The value "Setting" marks entry from the settings path. In that path there is no countdown
     * alarm, back goes to SettingActivity and a correct pattern goes to ChoiceActivity.
     */
    String flow = "";
    /**
     * Seconds of delay before the alarm sounds; -1 is used when no value is stored.
     */
    int graceTime;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock_screen);
        ButterKnife.bind(this);
        aboveLockScreen();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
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

        amanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);
        flow = spAntiThreting.getString("flow", null);
        graceTime = spAntiThreting.getInt("Gracetime", -1);
        StorePattern = spAntiThreting.getString("Pattern", null);
        mp = new MediaPlayer();

        // Outside the settings path, a set sensor flag means the alarm countdown begins as soon as
        // this screen opens.
        if (!flow.equals("Setting")) {
            // For example, a Gracetime of 30 gives a 30000 ms countdown that ticks each second
            // with no work per tick. When it ends, the ringtone loops and the flashing starts.
            if (spAntiThreting.getBoolean("isSensorActivate", false)) {
                //time is count down to alarm
                waitTimer = new CountDownTimer(graceTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        playSound(spAntiThreting.getString("Ringtone", null) + ".mp3");
                        ismusicRunning = true;
                        startBackGroundColorChange();
                        // The countdown has already finished here; dropping the reference lets
                        // later cancelTimer calls skip it.
                        cancelTimer();
                    }
                }.start();
            }
        }

        mlvconfirmPattern.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String Pattern) {
                super.onPatternDetected(pattern, Pattern);
                Lockpattern = Pattern;
                // A match needs exactly the stored string. With no stored pattern, equals against
                // null is always false, so every attempt counts as wrong.
                if (Lockpattern.equals(StorePattern)) {
                    // The player is stopped only if the alarm was started. A correct pattern drawn
                    // during the grace countdown leaves ismusicRunning false, and the countdown is
                    // then cancelled when leaving for HomeActivity.
                    if (ismusicRunning && mp != null) {
                        mp.stop();
                        mp.release();
                        ismusicRunning = false;
                    }
                    // Clearing isSensorActivate disarms the alarm for later launches of this
                    // screen, which check this flag. commit writes synchronously before the
                    // activity switch.
                    SharedPreferences.Editor editor = spAntiThreting.edit();
                    editor.putBoolean("isSensorActivate", false);
                    editor.commit();
                    if (flow.equals("Setting")) {
                        sendIntentToChoiceActivity();
                    } else {
                        sendIntentToHomeActivity();
                    }
                } else {
                    // While the flag is still set, a wrong pattern changes nothing and the
                    // countdown keeps running. When the flag is clear, the alarm starts at once.
                    if (!spAntiThreting.getBoolean("isSensorActivate", false)) {
                        playSound(spAntiThreting.getString("Ringtone", null) + ".mp3");
                        ismusicRunning = true;
                        startBackGroundColorChange();
                    }

                }
            }
        });
    }

    private void sendIntentToChoiceActivity() {
        Intent intent = new Intent(PatternLockScreenActivity.this, ChoiceActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Plays the asset named by the "Ringtone" preference plus ".mp3", looping on the ring stream.
     * The ring volume is forced to maximum.
     */
    private void playSound(String fileName) {
        try (AssetFileDescriptor afd = getAssets().openFd(fileName)) {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setAudioStreamType(AudioManager.STREAM_RING);
            amanager.setStreamVolume(AudioManager.STREAM_RING, amanager.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND);
            afd.close();
            if (mp != null) {
                mp.prepare();
                mp.start();
                mp.setLooping(true);
            }
        } catch (Exception e) {
            // A missing asset or player error is only logged, and the screen stays up without
            // sound; the asset descriptor is closed either way.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Outside the settings path, back is ignored, so the lock screen cannot be left without
        // the pattern.
        if (flow.equals("Setting")) {
            sendIntentToSetting();
        }
    }

    private void sendIntentToSetting() {
        Intent intent = new Intent(PatternLockScreenActivity.this, SettingActivity.class);
        startActivity(intent);
        finish();
    }

    private void startBackGroundColorChange() {
        // Alternates red and blue every 300 ms for ten minutes, which is 600000 ms or about 2000
        // ticks, then stays on the last color. A flash already running is cancelled first.
        cancelColorChangeTimer();
        colorChangeTimer = new CountDownTimer(10 * 60 * 1000, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isColorRed) {
                    contentPatternLockScreen.setBackgroundColor(Color.RED);
                    isColorRed = true;
                } else {
                    contentPatternLockScreen.setBackgroundColor(Color.BLUE);
                    isColorRed = false;
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void sendIntentToHomeActivity() {
        // Both timers are stopped before leaving, so no alarm or flashing begins after the pattern
        // was accepted.
        cancelTimer();
        cancelColorChangeTimer();
        Intent intent = new Intent(PatternLockScreenActivity.this, HomeActivity.class);
        startActivity(intent);
        // HomeActivity is started first, so a shown interstitial covers it and closing the ad
        // lands there.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys are consumed, so the ring volume raised for the alarm cannot be lowered
        // from this screen.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // However the screen ends, its timers stop and the player is freed.
        cancelTimer();
        cancelColorChangeTimer();
        mp.release();
        super.onDestroy();
    }

    private void cancelTimer() {
        // The null check makes repeat calls harmless, since onFinish, the accepted pattern and
        // onDestroy can each cancel the timer.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }

    private void cancelColorChangeTimer() {
        if (colorChangeTimer != null) {
            colorChangeTimer.cancel();
            colorChangeTimer = null;
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void aboveLockScreen() {
        // Lets the window show over the keyguard, turn the display on, dismiss a non-secure
        // keyguard and keep the screen on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
