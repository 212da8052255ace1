/*
 * Home screen that arms one of three alarms (charger unplugged, device moved, device taken out of
 * a covered place) and hands control to a PIN or pattern lock screen when an armed alarm fires or
 * the user taps an armed tile to disarm it. onClick first checks that a lock is stored, then
 * either arms the charger alarm at once or opens a six-second countdown dialog whose finish
 * registers the accelerometer or proximity listener. A battery receiver registered in onCreate
 * keeps status current, and the boolean flags plus the "AntiThreting" preferences
 * (isSensorActivate, isPatter, isLockSet) are the state these paths share. Each hand-off passes a
 * position number (0 charging, 1 motion, 2 proximity) and finishes this activity.
 */
package com.ixvidex.theft.alarm.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomTextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class HomeActivity extends BaseActivity implements SensorEventListener {
    @Bind(R.id.llChargerUnactivatedView)
    LinearLayout llChargerUnactivatedView;
    @Bind(R.id.llChargeractivatedView)
    LinearLayout llChargeractivatedView;
    @Bind(R.id.llMotionUnactivatedView)
    LinearLayout llMotionUnactivatedView;
    @Bind(R.id.llMotionactivatedView)
    LinearLayout llMotionactivatedView;
    @Bind(R.id.llProximityUnactivatedView)
    LinearLayout llProximityUnactivatedView;
    @Bind(R.id.llProximityactivatedView)
    LinearLayout llProximityactivatedView;
    @Bind(R.id.tvChargerActivate)
    CustomTextView tvChargerActivate;
    @Bind(R.id.tvMotionActivate)
    CustomTextView tvMotionActivate;
    @Bind(R.id.tvProximityActivate)
    CustomTextView tvProximityActivate;
    @Bind(R.id.ad_view)
    AdView adView;
    @Bind(R.id.lladd)
    LinearLayout lladd;
    @Bind(R.id.llCharger)
    LinearLayout llCharger;
    @Bind(R.id.llMotion)
    LinearLayout llMotion;
    @Bind(R.id.llProximity)
    LinearLayout llProximity;

    /**
     * timer holds the seconds left shown in the countdown dialog and is put back to 6 whenever the
     * dialog closes; backcount counts back presses for the two-press exit.
     */
    int timer = 6, backcount = 0;
    AlertDialog alertDialog;
    TextView tv, tvSubtitle;
    private SensorManager sensorMan;
    private Sensor accelerometer;
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    /**
     * Magnitude from the previous accelerometer sample, kept so each new sample can be turned into
     * a change.
     */
    private float mAccelLast;
    private SensorManager mSensorManager;
    private Sensor mProximity;
    /**
     * isFirstTime records that the proximity sensor has reported a covered reading;
     * isBatterySensorRegistore tracks whether the battery receiver is registered so each
     * unregisterReceiver call happens only once.
     */
    boolean isactivate, isMotionActivate, isChargerActivate, isProximityActivate, isFirstTime, isLockSet, isBatterySensorRegistore;
    AssetManager assetManager;
    CountDownTimer waitTimer;
    /**
     * Last battery status from the receiver; it stays 0 until the receiver's first call.
     */
    int status;
    SharedPreferences spAntiThreting;
    /**
     * Trip threshold for the filtered acceleration, read from "SensorSpeed" with a default of 0,
     * so with nothing stored any positive filtered value sets the alarm off.
     */
    float motionSpeed;
    MediaPlayer mediaPlayer;
    ObjectAnimator textColorAnim;
    private float[] mGravity;

    /**
     * Values sent as the "position" extra to the lock screens so they know which alarm led there.
     */
    final int POSION_OF_MOTION = 1, POSION_OF_CHARGING = 0, POSION_OF_PROXIMITY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isSensorActivate is cleared on every creation, so the back-button check starts out
        // disarmed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The ad container stays hidden until onAdLoaded makes it visible.
        lladd.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);
        SharedPreferences.Editor editor = spAntiThreting.edit();
        editor.putBoolean("isSensorActivate", false);
        editor.commit();
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                lladd.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        motionSpeed = spAntiThreting.getFloat("SensorSpeed", 0);
        assetManager = getAssets();
        // isLockSet is read only here; onClick relies on this value for the whole life of the
        // activity.
        isLockSet = getSharedPreferences("AntiThreting", MODE_PRIVATE).
                getBoolean("isLockSet", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.ic_menu));
        setSupportActionBar(toolbar);

        mediaPlayer = new MediaPlayer();
        SharedPreferences.Editor editorFlow = spAntiThreting.edit();
        editorFlow.putString("flow", "Home");
        editorFlow.commit();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery status reaches the
        // receiver right after registering, before any actual change; that lets a charger tap
        // check status straight away.
        registerReceiver(batteryinforeceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        isBatterySensorRegistore = true;//create boolean value for registore

    }


    //This is methond help to open dialog on click and set all trigger
    @OnClick({R.id.llCharger, R.id.llMotion, R.id.llProximity})
    public void onClick(View view) {
        // Every tile follows the same pattern: with no lock stored go to setup, otherwise arm when
        // idle or go through the lock screen when armed.
        switch (view.getId()) {
            case R.id.llCharger:
                // sendIntentToChoiceActivity also finishes this activity, so the user returns here
                // only after setup.
                if (!isLockSet) {
                    sendIntentToChoiceActivity();// help to set thoes value if not set
                } else {
                    // BATTERY_STATUS_CHARGING, UNKNOWN and FULL count as plugged in; the same
                    // three values are what the receiver treats as safe.
                    if (!isChargerActivate) {
                        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                            startActivationOfCharging();
                            isChargerActivate = true;
                        } else if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                            isChargerActivate = true;
                            startActivationOfCharging();
                        } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                            isChargerActivate = true;
                            startActivationOfCharging();
                        } else {/*
                         Accepted charger status values are
                         BatteryManager.BATTERY_STATUS_CHARGING=2,
                         BatteryManager.BATTERY_STATUS_UNKNOWN=1 and
                         BatteryManager.BATTERY_STATUS_FULL=5
                         Other value means some thing wrong like charging not activate
                            */
                            Toast.makeText(getApplicationContext(), "Please reconnect the charger", Toast.LENGTH_SHORT).show();
                            // isSensorActivate is written false so back navigation is not blocked
                            // after a failed arm.
                            SharedPreferences.Editor editor = spAntiThreting.edit();
                            editor.putBoolean("isSensorActivate", false);
                            editor.commit();
                        }
                    } else {
                        //Deactivation Charging
                        SharedPreferences.Editor editor = spAntiThreting.edit();
                        editor.putBoolean("isSensorActivate", false);
                        editor.commit();
                        isChargerActivate = false;
                        {
                            if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                                    getBoolean("isPatter", false)) {
                                sendIntentToPatternLockScreenActivity(POSION_OF_CHARGING);
                            } else {
                                sendIntentToPinLockScreenActivity(POSION_OF_CHARGING);
                            }
                        }
                    }
                }
                break;
            case R.id.llMotion:
                if (!isLockSet) {
                    sendIntentToChoiceActivity();
                } else {
                    if (!isMotionActivate) {//already disabled
                        dialogOpenForMove();

                    } else {
                        {//Deactivation of motion
                            // Clears the armed flag in preferences before leaving; the
                            // accelerometer listener is released in onDestroy because
                            // isMotionActivate is still true.
                            SharedPreferences.Editor editor = spAntiThreting.edit();
                            editor.putBoolean("isSensorActivate", false);
                            editor.commit();
                            if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                                    getBoolean("isPatter", false)) {
                                sendIntentToPatternLockScreenActivity(POSION_OF_MOTION);
                            } else {
                                sendIntentToPinLockScreenActivity(POSION_OF_MOTION);
                            }
                        }
                    }
                }
                break;
            case R.id.llProximity:
                if (!isLockSet) {
                    sendIntentToChoiceActivity();
                } else {
                    if (!isProximityActivate) {
                        dialogOpenForProximity();
                    } else {//Deactivation Proximity
                        // Same disarm route as the other tiles, with position 2; the proximity
                        // listener is released in onDestroy since isProximityActivate stays true.
                        SharedPreferences.Editor editor = spAntiThreting.edit();
                        editor.putBoolean("isSensorActivate", false);
                        editor.commit();
                        if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                                getBoolean("isPatter", false)) {
                            sendIntentToPatternLockScreenActivity(POSION_OF_PROXIMITY);
                        } else {
                            sendIntentToPinLockScreenActivity(POSION_OF_PROXIMITY);
                        }
                    }
                }
                break;

        }
    }

    //start activation for charging this is help to open layout for charging
    // and start pulse animation for charging
    private void startActivationOfCharging() {
        // Writes isSensorActivate true so onBackPressed refuses to leave, then swaps the tile to
        // its armed view and starts the pulse.
        SharedPreferences.Editor editor = spAntiThreting.edit();
        editor.putBoolean("isSensorActivate", true);
        editor.commit();
        startAnimation(tvChargerActivate);
        isChargerActivate = true;
        llChargeractivatedView.setVisibility(View.VISIBLE);
        llChargerUnactivatedView.setVisibility(View.GONE);
    }

    /*
     start animation with pulse effect
    */
    private void startAnimation(TextView tv) {
        // Fades the text colour between opaque black and transparent over 1000 ms and reverses
        // forever, so a full fade out and back takes 2 s; ArgbEvaluator is needed because ofInt
        // alone would interpolate the packed colour int as a plain number and pass through
        // unrelated colours.
        textColorAnim = ObjectAnimator
                .ofInt(tv, "textColor", Color.BLACK, Color.TRANSPARENT);
        textColorAnim.setDuration(1000);
        textColorAnim.setEvaluator(new ArgbEvaluator());
        textColorAnim.setRepeatCount(Animation.INFINITE);
        textColorAnim.setRepeatMode(Animation.REVERSE);
        // textColorAnim keeps only the newest animator; earlier ones keep running on their own
        // views.
        textColorAnim.start();
    }

    //help to set all value
    private void sendIntentToChoiceActivity() {
        Intent sendToChoiceActivityIntent = new Intent(HomeActivity.this, ChoiceActivity.class);
        startActivity(sendToChoiceActivityIntent);
        finish();
    }

    //Responsible to give callback as Sensor have any changes
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Samples are ignored until startMoveSensor has set isMotionActivate.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && isMotionActivate) {
            mGravity = event.values.clone();
            // Shake detection
            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];
            mAccelLast = mAccelCurrent;
            // Magnitude of the acceleration vector; a device lying still reads close to 9.81,
            // matching the GRAVITY_EARTH seed.
            mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = mAccelCurrent - mAccelLast;
            // Each sample keeps 90% of the old value and adds the new change, so steady tilt fades
            // away while sudden jolts stand out. Example from rest: a jump from 9.81 to 12.81
            // gives delta 3 and mAccel 3; if the magnitude then stays at 12.81, delta is 0 and
            // mAccel decays to 2.7, then 2.43.
            mAccel = mAccel * 0.9f + delta; // perform low-cut filter
            // With motionSpeed 2.5 the first sample in the example above (3) trips the alarm.
            if (mAccel > motionSpeed) {
                Log.e("mAccel", "move");
                // The listener and receiver are released before the hand-off so no second trigger
                // fires while the lock screen is opening.
                sensorMan.unregisterListener(this);
                if (isBatterySensorRegistore) {
                    isBatterySensorRegistore = false;
                    unregisterReceiver(batteryinforeceiver);

                }
                if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                        getBoolean("isPatter", false)) {
                    sendIntentToPatternLockScreenActivity(POSION_OF_MOTION);
                } else {
                    sendIntentToPinLockScreenActivity(POSION_OF_MOTION);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onDestroy() {
        // Each release is guarded by its flag because sensorMan is only created in
        // startMoveSensor, so it is null if motion was never armed.
        if (isMotionActivate)//Help to unregistor sensor
            sensorMan.unregisterListener(this);
        if (isProximityActivate)//Help to unregistor sensor proximity
            mSensorManager.unregisterListener(sensorEventListener);
        if (isBatterySensorRegistore) {//Help to unregistor receiver for charging
            isBatterySensorRegistore = false;
            unregisterReceiver(batteryinforeceiver);
        }
        // mediaPlayer was created in onCreate and is released here as the last step before the
        // superclass teardown.
        mediaPlayer.release();
        super.onDestroy();
    }

    //open Pin lock activty
    private void sendIntentToPinLockScreenActivity(int position) {
        // The receiver is dropped only when the charger alarm is armed, so unplugging the charger
        // after this hand-off cannot start the lock screen a second time.
        if (isChargerActivate && isBatterySensorRegistore) {
            isBatterySensorRegistore = false;
            unregisterReceiver(batteryinforeceiver);
        }
        Intent sendToPinLockScreenActivityIntent = new Intent(HomeActivity.this, PinLockScreenActivity.class);
        // The lock screen reads "position" to know which alarm sent it.
        sendToPinLockScreenActivityIntent.putExtra("position", position);
        startActivity(sendToPinLockScreenActivityIntent);
        finish();
    }

    //open pattern lock activity
    private void sendIntentToPatternLockScreenActivity(int position) {
        // Same guard as in the PIN route, so either lock type leaves the receiver in the same
        // state.
        if (isChargerActivate && isBatterySensorRegistore) {
            isBatterySensorRegistore = false;
            unregisterReceiver(batteryinforeceiver);
        }
        Intent sendToPatternLockScreenActivityIntent = new Intent(HomeActivity.this, PatternLockScreenActivity.class);
        sendToPatternLockScreenActivityIntent.putExtra("position", position);
        startActivity(sendToPatternLockScreenActivityIntent);
        finish();
    }

    //start sensor fro motion and show dialog with timer

    private void dialogOpenForMove() {
        // Builds the countdown dialog whose text view the timer ticks update.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        tv = new TextView(this);
        tv.setPadding(100, 100, 100, 100);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(25);
        Typeface externalFont = Typeface.createFromAsset(assetManager, "fonts/AvenirNextLTProMediumCn.otf");
        tv.setTypeface(externalFont);
        alertDialogBuilder.setView(tv);
        alertDialogBuilder.setTitle("Please keep the device down");
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Closing the dialog early cancels the countdown, so the alarm is not armed, and puts
        // timer back to 6 for the next attempt.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (waitTimer != null)
                    cancelTimer();
                timer = 6;
            }
        });

        // Runs 6000 ms with a tick every 1000 ms; each tick lowers timer by one and shows it, so
        // the first tick shows "5 Second".
        waitTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                timer--;
                tv.setText(timer + " Second");

            }

            // Order matters: cancelTimer nulls waitTimer before alertDialog.cancel fires
            // onDismiss, so the dismiss listener then only resets timer to 6 and does not touch
            // the finished timer.
            public void onFinish() {
                startMoveSensor();

                cancelTimer();

                llMotionactivatedView.setVisibility(View.VISIBLE);
                llMotionUnactivatedView.setVisibility(View.GONE);
                startAnimation(tvMotionActivate);
                SharedPreferences.Editor editor = spAntiThreting.edit();
                editor.putBoolean("isSensorActivate", true);
                editor.commit();
                alertDialog.cancel();

            }
        }.start();

    }

    //Start senson for the motion of phone
    private void startMoveSensor() {
        sensorMan = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorMan.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Both magnitudes are seeded with GRAVITY_EARTH so the first sample from a still device
        // gives a change near 0; seeding with 0 would give a first delta of about 9.81 and trip
        // the alarm at once.
        mAccel = 0.00f;
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
        isMotionActivate = true;
        sensorMan.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);//deliver callbacks at UI rate

    }


    // show dialog for proximity Sensor
    private void dialogOpenForProximity() {
        // A two-line dialog: tv shows the countdown, and tvSubtitle carries pulsing instructions.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(HomeActivity.this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tv = new TextView(this);
        tv.setPadding(100, 100, 100, 40);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(25);
        Typeface externalFont = Typeface.createFromAsset(assetManager, "fonts/AvenirNextLTProMediumCn.otf");
        tv.setTypeface(externalFont);
        layout.addView(tv);
        tvSubtitle = new TextView(this);
        tvSubtitle.setPadding(100, 10, 100, 40);
        tvSubtitle.setGravity(Gravity.CENTER);
        tvSubtitle.setTextSize(25);
        Typeface externalFontLight = Typeface.createFromAsset(assetManager, "fonts/AvenirNextLTProUltLtCn.otf");
        tvSubtitle.setText("Turn off your screen \n Please do not use with flip cover");
        tvSubtitle.setTypeface(externalFontLight);
        layout.addView(tvSubtitle);
        alertDialogBuilder.setView(layout);
        startAnimation(tvSubtitle);
        alertDialogBuilder.setTitle("Keep your device in pocket now");
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // As in the motion dialog, closing early cancels the countdown and resets timer.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (waitTimer != null)
                    cancelTimer();
                timer = 6;
            }
        });
        // Same six-second countdown as the motion dialog; the first tick shows "Time State in 5".
        waitTimer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                timer--;
                tv.setText("Time State in " + timer);

            }

            // The listener is registered first, then the tile switches to its armed view and
            // isSensorActivate is written so back navigation is blocked.
            public void onFinish() {
                proximitySensorActivate();
                cancelTimer();

                llProximityactivatedView.setVisibility(View.VISIBLE);
                llProximityUnactivatedView.setVisibility(View.GONE);
                isProximityActivate = true;
                alertDialog.cancel();
                isProximityActivate = true;
                SharedPreferences.Editor editor = spAntiThreting.edit();
                editor.putBoolean("isSensorActivate", true);
                editor.commit();
                startAnimation(tvProximityActivate);

            }
        }.start();
    }

    // this is help to set proximity sensor
    private void proximitySensorActivate() {
        // Uses the first proximity sensor listed; with none, only a toast is shown, and onFinish
        // still switches the tile to its armed view.
        List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_PROXIMITY);
        if (sensorList.size() > 0) {
            mProximity = sensorList.get(0);
            mSensorManager.registerListener(sensorEventListener, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Toast.makeText(getApplicationContext(), "No ProximitySendor availabel", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splace_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids not listed here.
        switch (item.getItemId()) {

            case R.id.action_Retting:
                sendIntentToPlayStore();
                break;
            case R.id.actionMoreApps:
                sendIntentToMoreAppsActivity();
                break;
            case R.id.action_share:
                shareLink();
                break;
            case R.id.action_settings:
                sendIntentToSettingActivity();
                break;
        }
        return true;
    }

    //open more apps activity
    private void sendIntentToMoreAppsActivity() {
        // Finishes this activity, so coming back from More Apps creates a new HomeActivity and
        // runs onCreate again.
        Intent intent = new Intent(this, MoreAppsActivity.class);
        startActivity(intent);
        finish();
    }


    //open setting activity
    private void sendIntentToSettingActivity() {
        // Also finishes, so returning from settings reloads values such as SensorSpeed and
        // isLockSet in onCreate.
        Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
        startActivity(intent);
        finish();

    }

    //Help user to rate this app in play store
    private void sendIntentToPlayStore() {
        // Builds the store web URL from this app's package name; ACTION_VIEW lets the system
        // choose which app opens it. This activity is not finished.
        Intent sendToPlaystoreIntent = new Intent(Intent.ACTION_VIEW);
        sendToPlaystoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getApplication().getPackageName()));
        startActivity(sendToPlaystoreIntent);
    }

    //Help user to share the apps link
    private void shareLink() {
        String shareBody = "https://play.google.com/store/apps/details?id=" + this.getApplication().getPackageName();
        // Shares the same store URL as plain text through a chooser, so the user picks the target
        // app.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share Link"));
    }

    //Get Charging Broadcast if any changes in charging status
    private BroadcastReceiver batteryinforeceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which is none of the three accepted values and so counts
            // as unplugged.
            status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            if ((status != BatteryManager.BATTERY_STATUS_CHARGING) &&
                    (status != BatteryManager.BATTERY_STATUS_UNKNOWN) &&
                    (status != BatteryManager.BATTERY_STATUS_FULL)) {
                // Only an armed charger alarm reacts; otherwise the receiver just keeps status
                // current for onClick. Example: unplugging gives BATTERY_STATUS_DISCHARGING, which
                // is not accepted, so an armed alarm goes to the lock screen with position 0.
                if (isChargerActivate) {
                    {
                        if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                                getBoolean("isPatter", false)) {
                            sendIntentToPatternLockScreenActivity(POSION_OF_CHARGING);
                        } else {
                            sendIntentToPinLockScreenActivity(POSION_OF_CHARGING);
                        }
                    }
                }


            }
        }
    };

    //cancel timer
    private void cancelTimer() {
        // Nulling waitTimer makes a second call, such as onFinish followed by onDismiss, do
        // nothing.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }


     /*
    get sensor callback for the plimity and help to detect the paimity
    and make appropriate action when it detect in specifc case
    */

    SensorEventListener sensorEventListener = new SensorEventListener() {// get sensor callback
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only events from the sensor chosen in proximitySensorActivate are handled.
            if (event.sensor == mProximity) {
                // Any reading below the maximum range counts as covered and sets isFirstTime; the
                // alarm fires only when a reading at the maximum range follows a covered one.
                // Example with a maximum of 5: a reading of 0 sets isFirstTime, and a later 5
                // triggers the lock screen, while an uncovered device reading 5 from the start
                // never fires.
                if(event.values[0] != mProximity.getMaximumRange()) {
                    isFirstTime = true;
                } else {
                    if (isFirstTime) {
                        {
                            // The receiver and this listener are released before leaving so
                            // neither can fire again during the hand-off.
                            if (isBatterySensorRegistore) {
                                isBatterySensorRegistore = false;
                                unregisterReceiver(batteryinforeceiver);
                            }
                            mSensorManager.unregisterListener(this);
                            if (getSharedPreferences("AntiThreting", MODE_PRIVATE).
                                    getBoolean("isPatter", false)) {
                                sendIntentToPatternLockScreenActivity(POSION_OF_PROXIMITY);
                            } else {
                                sendIntentToPinLockScreenActivity(POSION_OF_PROXIMITY);

                            }
                        }
                    }
                    Log.d("proximity", "far");

                }

            }
            mProximity.getMaximumRange();

        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onBackPressed() {
        // isSensorActivate is read again on each press, so it reflects the latest arm or disarm
        // write.
        backcount++;
        isactivate = spAntiThreting.getBoolean("isSensorActivate", false);
        if (!isactivate) {
            // With no alarm armed, the first press only shows a hint and the second press closes
            // the screen; while an alarm is armed, the press is refused but still counted.
            if (backcount == 2) {
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Please back one more time", Toast.LENGTH_LONG).show();  //diplay toast for back

            }
        } else {
            Toast.makeText(getApplicationContext(), "Please deactivate alarm", Toast.LENGTH_LONG).show();  //diplay toast for back

        }
    }
}
