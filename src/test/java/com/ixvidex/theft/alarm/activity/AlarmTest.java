/*
 * Drives the alarm features end to end under Robolectric. Each test starts Home from stored lock
 * settings and fakes battery broadcasts, sensor readings and the clock. It then checks which
 * screen the app starts next and what it saved. The helpers add sensors to the shadow
 * SensorManager, push readings to its listeners, read the countdown dialog and read a view's solid
 * background color. The lock-screen tests first unplug an armed charger, then check the grace time
 * before the tone, the flashing colors, the swallowed volume and back keys, and disarming with the
 * stored PIN 1234 or pattern 1235.
 */
package com.ixvidex.theft.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvidex.theft.alarm.R;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The charger, motion and proximity alarms and the two lock screens. */
public class AlarmTest extends AppTestBase {
    /** Arms the charger alarm, then pulls the charger: the lock screen of the stored kind opens. */
    private <T extends Activity> T unplugArmedCharger(boolean pattern, Class<T> lockScreen) {
        // Arming needs the charger already reported as charging, so the charging broadcast must
        // come before the click; the discharging one afterwards sets the alarm off.
        HomeActivity home = homeWithLock(pattern);
        battery(home, BatteryManager.BATTERY_STATUS_CHARGING);
        click(home, R.id.llCharger);
        battery(home, BatteryManager.BATTERY_STATUS_DISCHARGING);
        return follow(lockScreen);
    }

    /**
     * Robolectric's SensorManager shadow, where tests register fake sensors and send readings to
     * whatever listeners the app registered.
     */
    private static ShadowSensorManager sensors(Activity activity) {
        return shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Returns the sensor so that later readings can name it as their source.
     */
    private static Sensor addSensor(Activity activity, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors(activity).addSensor(sensor);
        return sensor;
    }

    private static void sense(Activity activity, Sensor sensor, float... values) {
        // Builds one reading for the given sensor with the given values and delivers it directly
        // to every registered listener; every reading carries timestamp 1.
        sensors(activity).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    private static AlertDialog countdown(String title) {
        // Takes the most recent dialog, so call it right after the click that opened the
        // countdown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Matching the title tells the motion countdown apart from the proximity one.
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static int background(View view) {
        // Works only for plain color backgrounds; a view with any other drawable type fails the
        // cast here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void chargerAlarmArmsWhileChargingAndOpensTheLockScreenWhenUnplugged() {
        HomeActivity home = homeWithLock(false);
        // While discharging, the click only shows the toast and leaves the alarm unarmed, as the
        // hidden activated view confirms.
        battery(home, BatteryManager.BATTERY_STATUS_DISCHARGING);
        click(home, R.id.llCharger);
        assertEquals("Please reconnect the charger", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.llChargeractivatedView).getVisibility());
        battery(home, BatteryManager.BATTERY_STATUS_CHARGING);
        click(home, R.id.llCharger);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llChargeractivatedView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llChargerUnactivatedView).getVisibility());
        // The text color animation must be running on the activated label.
        assertEquals(home.findViewById(R.id.tvChargerActivate), home.textColorAnim.getTarget());
        assertTrue(prefs().getBoolean("isSensorActivate", false));
        // Arming by itself starts no screen.
        assertNull(nextStarted());
        // NOT_CHARGING counts as unplugged as well, not only DISCHARGING.
        battery(home, BatteryManager.BATTERY_STATUS_NOT_CHARGING);
        follow(PinLockScreenActivity.class);
    }

    @Test
    public void tapOnAnArmedChargerAlarmOpensTheStoredLockScreenToDisarm() {
        HomeActivity home = homeWithLock(true);
        // FULL counts as plugged in for arming, just as CHARGING does.
        battery(home, BatteryManager.BATTERY_STATUS_FULL);
        click(home, R.id.llCharger);
        assertTrue(prefs().getBoolean("isSensorActivate", false));
        // A second tap on an armed row clears the flag at once and asks for the stored lock; with
        // isPatter true that is the pattern screen, and its "position" extra arrives as 0.
        click(home, R.id.llCharger);
        assertFalse(prefs().getBoolean("isSensorActivate", true));
        assertEquals(0, follow(PatternLockScreenActivity.class).getIntent().getIntExtra("position", -1));
    }

    @Test
    public void motionAlarmArmsAfterTheCountdownAndGoesOffPastTheStoredSpeed() {
        HomeActivity home = homeWithLock(false);
        Sensor accelerometer = addSensor(home, Sensor.TYPE_ACCELEROMETER);
        click(home, R.id.llMotion);
        AlertDialog dialog = countdown("Please keep the device down");
        // The label reads 4 Second after one second; after six seconds in all the dialog has
        // closed and the alarm is armed.
        idleFor(1000);
        assertEquals("4 Second", home.tv.getText().toString());
        idleFor(5000);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llMotionactivatedView).getVisibility());
        assertTrue(prefs().getBoolean("isSensorActivate", false));
        // With SensorSpeed stored as 1.5, a change from resting gravity to 11 on the z axis starts
        // nothing, while 13 opens the PIN lock screen.
        sense(home, accelerometer, 0, 0, SensorManager.GRAVITY_EARTH);
        sense(home, accelerometer, 0, 0, 11f);
        assertNull(nextStarted());
        sense(home, accelerometer, 0, 0, 13f);
        follow(PinLockScreenActivity.class);
    }

    @Test
    public void motionCountdownDismissedEarlyArmsNothing() {
        HomeActivity home = homeWithLock(false);
        Sensor accelerometer = addSensor(home, Sensor.TYPE_ACCELEROMETER);
        click(home, R.id.llMotion);
        // Dismissing the dialog before the countdown ends cancels arming: even after seven seconds
        // no accelerometer listener is registered and the flag stays false.
        countdown("Please keep the device down").dismiss();
        idleFor(7000);
        assertFalse(sensors(home).hasListener(home, accelerometer));
        assertEquals(View.GONE, home.findViewById(R.id.llMotionactivatedView).getVisibility());
        assertFalse(prefs().getBoolean("isSensorActivate", true));
    }

    @Test
    public void proximityAlarmGoesOffWhenUncoveredAfterBeingCovered() {
        HomeActivity home = homeWithLock(true);
        Sensor proximity = addSensor(home, Sensor.TYPE_PROXIMITY);
        // Readings at the maximum range of 5 act as uncovered and 0 as covered; an uncovered
        // reading alone starts nothing, but uncovered after covered sets the alarm off.
        shadowOf(proximity).setMaximumRange(5);
        click(home, R.id.llProximity);
        countdown("Keep your device in pocket now");
        idleFor(6000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llProximityactivatedView).getVisibility());
        sense(home, proximity, 5);
        assertNull(nextStarted());
        sense(home, proximity, 0);
        sense(home, proximity, 5);
        follow(PatternLockScreenActivity.class);
    }

    @Test
    public void proximityAlarmWithoutASensorSaysSo() {
        // No proximity sensor was added, so the shadow SensorManager has none of this type to give
        // the app.
        click(homeWithLock(false), R.id.llProximity);
        idleFor(6000);
        assertEquals("No ProximitySendor availabel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinLockScreenSoundsAfterTheGraceTimeUntilTheRightPin() throws Exception {
        PinLockScreenActivity lock = unplugArmedCharger(false, PinLockScreenActivity.class);
        AudioManager audio = (AudioManager) lock.getSystemService(Context.AUDIO_SERVICE);
        // The ring volume is lowered first, so the later check proves that the lock screen raises
        // it to the maximum once the tone starts.
        audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
        // Gracetime is stored as 5, so the tone has not started at 4.9 s and has started by 5.3 s.
        idleFor(4900);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lock.mediaPlayer).getState());
        idleFor(400);
        assertPlays(lock.mediaPlayer, "Alarm2.mp3");
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING));
        View screen = lock.findViewById(R.id.content_pin_lock_screen);
        // The background alternates between red and blue; 300 ms later it must have switched to
        // the other color.
        int color = background(screen);
        idleFor(300);
        assertEquals(color == Color.RED ? Color.BLUE : Color.RED, background(screen));

        // onKeyDown returning true means the volume key is consumed; Back is ignored as well,
        // since the screen is still not finishing after the wrong PIN that follows.
        assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        lock.onBackPressed();
        // A wrong PIN empties the boxes and leaves the screen open. The stored 1234 releases the
        // player to END, clears the armed flag and returns Home.
        typePin(lock, "4321");
        assertEquals("", ((TextView) lock.findViewById(R.id.edtPin1)).getText().toString());
        assertNull(nextStarted());
        assertFalse(lock.isFinishing());
        typePin(lock, "1234");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lock.mediaPlayer).getState());
        assertFalse(prefs().getBoolean("isSensorActivate", true));
        follow(HomeActivity.class);
    }

    @Test
    public void wrongPinWhileDisarmingSoundsTheAlarmAtOnce() throws Exception {
        HomeActivity home = homeWithLock(false);
        // With UNKNOWN status the first click still arms the row, and the second disarms it and
        // opens the PIN lock screen.
        battery(home, BatteryManager.BATTERY_STATUS_UNKNOWN);
        click(home, R.id.llCharger);
        click(home, R.id.llCharger);
        PinLockScreenActivity lock = follow(PinLockScreenActivity.class);
        // When disarming by hand the tone stays silent even after six seconds, until a wrong PIN
        // starts it at once.
        idleFor(6000);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lock.mediaPlayer).getState());
        typePin(lock, "1111");
        assertPlays(lock.mediaPlayer, "Alarm2.mp3");
    }

    @Test
    public void patternLockScreenSoundsAfterTheGraceTimeUntilTheRightPattern() throws Exception {
        // The pattern lock screen keeps its player in the field mp rather than mediaPlayer.
        PatternLockScreenActivity lock = unplugArmedCharger(true, PatternLockScreenActivity.class);
        idleFor(5300);
        assertPlays(lock.mp, "Alarm2.mp3");
        // Volume up is swallowed as well.
        assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        lock.onBackPressed();
        // 1236 differs from the stored 1235 only in its last dot and is rejected, leaving the
        // screen open and starting nothing.
        draw(lock, "1236");
        assertNull(nextStarted());
        assertFalse(lock.isFinishing());
        draw(lock, "1235");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lock.mp).getState());
        assertFalse(prefs().getBoolean("isSensorActivate", true));
        follow(HomeActivity.class);
    }
}
