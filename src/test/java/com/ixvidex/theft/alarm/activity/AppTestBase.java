package com.ixvidex.theft.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.ixvidex.theft.alarm.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Helpers that drive the app as a user would, from its launcher activity on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    @Before
    public void playableTones() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // An asset's offset in the resource apk tells which tone a player was given.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
    }

    static void assertPlays(MediaPlayer player, String tone) throws Exception {
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        try (AssetFileDescriptor asset = RuntimeEnvironment.getApplication().getAssets().openFd(tone)) {
            assertEquals(DataSource.toDataSource(null, asset.getStartOffset(), 0), shadowOf(player).getDataSource());
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AntiThreting", 0);
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** ButterKnife drops a click until the main looper has run after the one before. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher activity and follows the splash screen into Home. */
    HomeActivity launch() {
        Robolectric.buildActivity(SplaceScreenActivity.class).setup();
        idleFor(3000);
        return follow(HomeActivity.class);
    }

    /** Home after an earlier run that set a lock (PIN 1234 or pattern 1235). */
    HomeActivity homeWithLock(boolean pattern) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("firstTime", true).commit();
        prefs().edit().putString("Pin", "1234").putString("Pattern", "1235").putBoolean("isPatter", pattern)
                .putBoolean("isLockSet", true).putInt("Gracetime", 5).putString("Ringtone", "Alarm2").putFloat("SensorSpeed", 1.5f).commit();
        return launch();
    }

    void battery(Activity activity, int status) {
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app started last, which must be of the given class. */
    <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the settings from Home's menu. */
    SettingActivity openSettings(Activity home) {
        shadowOf(home).clickMenuItem(R.id.action_settings);
        return follow(SettingActivity.class);
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void typePin(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            click(activity, KEYS[digit - '0']);
        }
    }

    /** Draws a stroke over the lock view's dots, numbered 1 to 9 row by row, in a finger's small steps. */
    void draw(Activity activity, String dots) {
        View view = activity.findViewById(R.id.mlvconfirmPattern);
        long time = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < dots.length(); i++) {
            int dot = dots.charAt(i) - '1';
            float toX = (dot % 3 + .5f) * view.getWidth() / 3, toY = (dot / 3 + .5f) * view.getHeight() / 3;
            for (int step = i == 0 ? 10 : 1; step <= 10; step++) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                        x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            }
            x = toX;
            y = toY;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
