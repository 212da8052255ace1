/*
 * Checks the start from the splash screen: the first launch writes default settings and, after the
 * splash timer, opens Home, while a later launch keeps settings already stored.
 */
package com.ixvidex.theft.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start from the launcher activity. */
public class StartTest extends AppTestBase {
    @Test
    public void firstLaunchWritesDefaultsAndOpensHomeAfterTheSplash() {
        // setup runs the splash through create, start and resume.
        ActivityController<SplaceScreenActivity> splash = Robolectric.buildActivity(SplaceScreenActivity.class).setup();
        assertNotNull(splash.get().getSupportActionBar());
        // The first-start flag is read from the default shared preferences directly, not through
        // prefs().
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("firstTime", false));
        assertEquals("Alarm4", prefs().getString("Ringtone", null));
        assertEquals(1f, prefs().getFloat("SensorSpeed", 0), 0);
        assertEquals(0, prefs().getInt("Gracetime", -1));
        assertFalse(prefs().getBoolean("isLockSet", true));
        assertEquals("", prefs().getString("Pin", null));

        // Nothing is started by 2900 ms, but by 3000 the splash has finished, so its delay falls
        // between those two times.
        idleFor(2900);
        assertNull(nextStarted());
        idleFor(100);
        assertTrue(splash.get().isFinishing());
        follow(HomeActivity.class);
    }

    @Test
    public void secondLaunchKeepsTheStoredSettings() {
        launch();
        // commit writes at once, so the second launch already sees Alarm2 and 10 and must not
        // reset them to defaults.
        prefs().edit().putString("Ringtone", "Alarm2").putInt("Gracetime", 10).commit();
        launch();
        assertEquals("Alarm2", prefs().getString("Ringtone", null));
        assertEquals(10, prefs().getInt("Gracetime", -1));
    }
}
