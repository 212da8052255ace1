/*
 * A four-digit PIN pad that guards the alarm: digits tapped on the number keys fill four boxes,
 * and the fourth digit triggers a comparison with the PIN saved in shared preferences. When opened
 * outside the "Setting" flow with the sensor flag set, onCreate starts a grace-period timer whose
 * expiry plays the stored ringtone on a loop at full ring volume and starts a red and blue
 * background flash. A wrong PIN starts the same alarm at once if the flag is clear. A correct PIN
 * stops the sound and opens ChoiceActivity in the Setting flow, or otherwise clears the flag,
 * cancels both timers and opens HomeActivity. The window is raised above the keyguard and volume
 * keys are swallowed while it shows.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomEditText;
import com.ixvidex.theft.alarm.custom.CustomTextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PinLockScreenActivity extends BaseActivity {

    @Bind(R.id.edtPin1)
    CustomEditText edtPin1;
    @Bind(R.id.edtPin2)
    CustomEditText edtPin2;
    @Bind(R.id.edtPin3)
    CustomEditText edtPin3;
    @Bind(R.id.edtPin4)
    CustomEditText edtPin4;
    @Bind(R.id.ivbackstack)
    ImageView ivbackstack;
    @Bind(R.id.tv1)
    CustomTextView tv1;
    @Bind(R.id.tv2)
    CustomTextView tv2;
    @Bind(R.id.tv3)
    CustomTextView tv3;
    @Bind(R.id.tv4)
    CustomTextView tv4;
    @Bind(R.id.tv5)
    CustomTextView tv5;
    @Bind(R.id.tv6)
    CustomTextView tv6;
    @Bind(R.id.tv7)
    CustomTextView tv7;
    @Bind(R.id.tv8)
    CustomTextView tv8;
    @Bind(R.id.tv9)
    CustomTextView tv9;
    @Bind(R.id.tv0)
    CustomTextView tv0;
    @Bind(R.id.content_pin_lock_screen)
    RelativeLayout contentPinLockScreen;
    AudioManager amanager;

    /**
     * Number of PIN boxes filled so far, kept between 0 and 3; fillPinInPinArea uses it to pick
     * the next box and backstack uses it to pick the one to clear.
     */
    public int count = 0;
    String StorePin;
    MediaPlayer mediaPlayer;
    SharedPreferences spAntiThreting;
    String pin;
    /**
     * waitTimer runs the grace period before the alarm and colorChangeTimer drives the ten-minute
     * colour flash; both are cancelled and nulled on a correct PIN outside the Setting flow.
     */
    CountDownTimer waitTimer, colorChangeTimer;
    /**
     * ismusicRunning tells the PIN check whether the player must be stopped, and isColorRed
     * records which of the two colours was painted last.
     */
    boolean ismusicRunning,isColorRed;
    /**
     * Value of the "flow" preference; "Setting" means no grace timer starts here, the back key
     * leads to SettingActivity and a correct PIN leads to ChoiceActivity.
     */
    String flow;
    /**
     * Grace period in seconds read from "Gracetime", or -1 when the key is missing.
     */
    int graceTime;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock_screen);
        ButterKnife.bind(this);

        // Status bar colouring needs API 21 or later, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        aboveLockScreen();
        mInterstitialAd = new InterstitialAd(this);

        //Add intestial interstitialAd initialize
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intestial_ad_unit_id));
        // Each time the interstitial is closed a fresh one is loaded, so the next successful
        // unlock can have an ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();

        //Get pin
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);
        graceTime = spAntiThreting.getInt("Gracetime", -1);
        flow = spAntiThreting.getString("flow", null);
        if (!flow.equals("Setting")) {
            // The grace timer starts only when the sensor flag is set; with graceTime 10 it runs
            // 10 * 1000 = 10000 ms, ticking each second without doing anything until onFinish.
            if (spAntiThreting.getBoolean("isSensorActivate",false)) {
                //Grace time implimentation
                waitTimer = new CountDownTimer(graceTime * (1000), 1000) {

                    @Override
                    public void onTick(long leftTimeInMilliseconds) {
                    }

                    @Override
                    public void onFinish() {
                        // Nulls waitTimer, so a later cancelTimer call finds nothing left to
                        // cancel.
                        cancelTimer();
                        // The ringtone preference names an asset without its extension, so a
                        // stored value "bell" opens the asset "bell.mp3".
                        playSound(spAntiThreting.getString("Ringtone", null) + ".mp3");
                        ismusicRunning = true;
                        startBackGroundColorChange();
                    }
                }.start();
            }
        }

        // The saved PIN that the four entered digits are compared with in fillPinInPinArea.
        StorePin = spAntiThreting.getString("Pin", null);

    }

    private void startBackGroundColorChange() {

        // Ten minutes is 600000 ms; with a 300 ms interval onTick runs about 2000 times, switching
        // the layout between red and blue on each tick. A flash already running is cancelled first.
        cancelColorChangeTimer();
        colorChangeTimer = new CountDownTimer((1000 * 60 * 10), 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isColorRed == false)
                {
                    contentPinLockScreen.setBackgroundColor(Color.RED);
                    isColorRed = true;
                }
                else
                {
                    contentPinLockScreen.setBackgroundColor(Color.BLUE);
                    isColorRed = false;
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }


    /*******************************
     * play sound
     ************************************************/
    private void playSound(String path) {
        // Any failure in these steps, such as a missing asset, is caught below and only printed,
        // while the caller still sets ismusicRunning to true; the asset descriptor is closed
        // either way.
        try (AssetFileDescriptor afd = getAssets().openFd(path)) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Raises the ring stream to its maximum, so the alarm is heard whatever volume was set
            // before.
            amanager.setStreamVolume(AudioManager.STREAM_RING, amanager.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND);
            afd.close();
            if (mediaPlayer != null) {
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Looping keeps the sound going until a correct PIN stops and releases the player.
                mediaPlayer.setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // super is never called, so outside the Setting flow the back key does nothing and cannot
        // dismiss the screen.
        if (flow.equals("Setting"))
            sendIntentToSetting();
    }

    private void sendIntentToSetting() {
        Intent intent = new Intent(PinLockScreenActivity.this, SettingActivity.class);
        startActivity(intent);
        finish();
    }

    private void sendIntentToHomeActivity() {
        // commit writes the cleared sensor flag synchronously, before the next activity is
        // started.
        SharedPreferences.Editor editor = spAntiThreting.edit();
        editor.putBoolean("isSensorActivate", false);
        editor.commit();
        cancelTimer();
        cancelColorChangeTimer();
        Intent intent = new Intent(PinLockScreenActivity.this, HomeActivity.class);
        startActivity(intent);
        // The ad is shown only if one has finished loading; otherwise the user goes straight on to
        // HomeActivity.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        finish();
    }

    /**
     * All eleven keys share this handler, and the switch on the view id routes each press to
     * deletion or to digit entry.
     */
    @OnClick({R.id.ivbackstack, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv0})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivbackstack:
                backstack();
                break;
            case R.id.tv0:
                fillPinInPinArea(tv0);
                break;
            case R.id.tv1:
                fillPinInPinArea(tv1);
                break;
            case R.id.tv2:
                fillPinInPinArea(tv2);
                break;
            case R.id.tv3:
                fillPinInPinArea(tv3);
                break;
            case R.id.tv4:
                fillPinInPinArea(tv4);
                break;
            case R.id.tv5:
                fillPinInPinArea(tv5);
                break;
            case R.id.tv6:
                fillPinInPinArea(tv6);
                break;
            case R.id.tv7:
                fillPinInPinArea(tv7);
                break;
            case R.id.tv8:
                fillPinInPinArea(tv8);
                break;
            case R.id.tv9:
                fillPinInPinArea(tv9);
                break;

        }
    }

    private void fillPinInPinArea(TextView tv) {
        // Each call writes the tapped key's text into the box at index count and advances count;
        // at count 3 the fourth box is filled and the check runs without advancing.
        switch (count) {
            case 0:
                edtPin1.setText(tv.getText().toString());
                count++;
                break;
            case 1:
                edtPin2.setText(tv.getText().toString());
                count++;
                break;
            case 2:
                edtPin3.setText(tv.getText().toString());
                count++;
                break;
            case 3:
                edtPin4.setText(tv.getText().toString());
                // Joins the four boxes in order, so taps on 1, 2, 3 and 4 give "1234".
                pin = edtPin1.getText().toString() + edtPin2.getText().toString() + edtPin3.getText().toString() + edtPin4.getText().toString();
                if (StorePin.equals(pin)) {
                    // The player is stopped and released only if the alarm had started; a correct
                    // PIN during the grace period leaves it untouched.
                    if (ismusicRunning) {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            ismusicRunning = false;
                        }
                    }
                    if (flow.equals("Setting")) {
                        sendIntentToChoiceActivity();
                    } else {
                        sendIntentToHomeActivity();
                    }
                } else {
                    // With the sensor flag set, a wrong PIN does not sound the alarm at once and
                    // the grace timer from onCreate still decides; with the flag clear, the alarm
                    // starts immediately.
                    if (!spAntiThreting.getBoolean("isSensorActivate", false)) {
                        playSound(spAntiThreting.getString("Ringtone", null) + ".mp3");
                        ismusicRunning = true;
                        startBackGroundColorChange();
                    }
                    // Resetting count and all four boxes lets the user start a fresh four-digit
                    // attempt.
                    count = 0;
                    edtPin1.setText("");
                    edtPin2.setText("");
                    edtPin3.setText("");
                    edtPin4.setText("");
                    pin = "";
                }
                break;
        }

    }

    /**
     * Reached only after a correct PIN in the Setting flow; finish removes this screen from the
     * back stack.
     */
    private void sendIntentToChoiceActivity() {
        Intent intent = new Intent(PinLockScreenActivity.this, ChoiceActivity.class);
        startActivity(intent);
        finish();
    }

    private void backstack() {
        // Clears the box at position count and steps count back, so after two digits count is 2,
        // the second box empties and count becomes 1; with count 0 nothing happens.
        switch (count) {
            case 1:
                edtPin1.setText("");
                count--;
                break;
            case 2:
                edtPin2.setText("");
                count--;
                break;
            case 3:
                edtPin3.setText("");
                count--;
                break;
            case 4:
                edtPin4.setText("");
                count--;
                break;
        }
    }


    //function used for Volume key prress is off
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for volume up and down consumes those presses, so the volume raised in
        // playSound cannot be lowered with the hardware keys; other keys get the default handling.
        return (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // However the screen ends, its timers stop and the player is freed.
        cancelTimer();
        cancelColorChangeTimer();
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Cancels the grace timer if one is pending; nulling it makes repeated calls do nothing.
     */
    private void cancelTimer() {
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

    /**
     * The request marks every emulator as a test device.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    public void aboveLockScreen() {
        // These flags let the screen appear over the keyguard, switch the display on, dismiss the
        // keyguard and keep the screen lit while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
