/*
 * Drives the app's screens under Robolectric to check the settings dialogs, the Home menu, the
 * more-apps screen, back presses on Home and the interstitial shown on leaving a screen. Settings
 * rows are worked through pick, which clicks a row and taps an item in the newest dialog, and
 * press, which taps one of that dialog's buttons; both then call idle. watch swaps in a listener
 * on a screen's interstitial so a test can read afterwards whether leaving reached onAdClosed.
 * Results are checked against stored preferences, the texts the screens show and the intents they
 * start.
 */
package com.ixvidex.theft.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvidex.theft.alarm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Settings, the Home menu, more apps, leaving Home and the ads. */
public class SettingsAndMenuTest extends AppTestBase {
    /**
     * Play Store details prefix; tests append a package name and compare the whole string with
     * intent data or shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Casts without checking, so the id must name a TextView in this activity's layout; an absent
     * id gives a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the row click opens a support AlertDialog and that it is the newest dialog; item is
     * used as the position and as the id.
     */
    private AlertDialog pick(Activity activity, int row, int item) {
        click(activity, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The row view comes from the adapter because performItemClick hands it to the dialog's
        // item listener.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        idle();
        return dialog;
    }

    /**
     * button is one of the AlertDialog.BUTTON_ constants; a button the dialog lacks gives null
     * here and the click throws.
     */
    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /** Records whether leaving the screen showed its interstitial, which then reports closed. */
    private static boolean[] watch(InterstitialAd interstitial) {
        // One-element array so the anonymous listener can set a flag the caller reads later, as
        // captured locals must stay unchanged.
        boolean[] shown = {false};
        // Replaces any listener set on the ad earlier, so only this flag reacts to the close.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
            }
        });
        return shown;
    }

    @Test
    public void settingsStoreTheirChoicesAndShowThemWhenReopened() {
        SettingActivity settings = openSettings(launch());
        assertEquals("0 Seconds", text(settings, R.id.tvSelectedGraceTime));
        assertEquals("Alarm4", text(settings, R.id.SelectedTone));
        assertEquals("High", text(settings, R.id.tvSelectedSensorType));
        // Grace item 2 maps to 10, stored in seconds and shown later as "10 Seconds".
        pick(settings, R.id.llGraceTime, 2);
        assertEquals(10, prefs().getInt("Gracetime", -1));
        // A tone choice is stored only after the positive button; item 1 becomes "Alarm2".
        press(pick(settings, R.id.llAlarmTone, 1), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Alarm2", prefs().getString("Ringtone", null));
        // Sensor item 2 stores 1.5, which reopened settings label "Low", while the default 1 shows
        // "High".
        pick(settings, R.id.llSensor, 2);
        assertEquals(1.5f, prefs().getFloat("SensorSpeed", 0), 0);
        // The watch must be in place before the back press, since show reports the close at once.
        boolean[] shown = watch(settings.mInterstitialAd);
        settings.onBackPressed();
        assertTrue(shown[0]);
        // Home is started anew on leaving settings and carries the stored 1.5 in motionSpeed.
        HomeActivity home = follow(HomeActivity.class);
        assertEquals(1.5f, home.motionSpeed, 0);

        settings = openSettings(home);
        assertEquals("10 Seconds", text(settings, R.id.tvSelectedGraceTime));
        assertEquals("Alarm2", text(settings, R.id.SelectedTone));
        assertEquals("Low", text(settings, R.id.tvSelectedSensorType));
    }

    @Test
    public void eachToneTapPreviewsItAndCancelKeepsTheStoredTone() throws Exception {
        SettingActivity settings = openSettings(launch());
        // Tapping an item previews its tone at once through a player kept in the activity's
        // mediaPlayer field.
        AlertDialog dialog = pick(settings, R.id.llAlarmTone, 0);
        MediaPlayer first = settings.mediaPlayer;
        assertPlays(first, "Alarm1.mp3");
        // A second tap must end the first player before a new one plays the next tone, here item
        // 2, Alarm3.mp3.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = settings.mediaPlayer;
        assertPlays(second, "Alarm3.mp3");
        // The negative button ends the preview and leaves both the stored tone and the shown text
        // at the default Alarm4.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertEquals("Alarm4", prefs().getString("Ringtone", null));
        assertEquals("Alarm4", text(settings, R.id.SelectedTone));

        dialog = pick(settings, R.id.llAlarmTone, 0);
        dialog.getListView().performItemClick(null, 1, 1);
        MediaPlayer third = settings.mediaPlayer;
        // Dismissing by cancel, not by a button, must also end the preview player.
        dialog.cancel();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
    }

    @Test
    public void homeMenuRatesSharesAndOpensMoreApps() {
        HomeActivity home = launch();
        // Rating opens the app's own store page with ACTION_VIEW.
        shadowOf(home).clickMenuItem(R.id.action_Retting);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "com.ixvidex.theft.alarm", rate.getDataString());
        shadowOf(home).clickMenuItem(R.id.action_share);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // share's action and text are read from that inner intent.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + "com.ixvidex.theft.alarm", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(home).clickMenuItem(R.id.actionMoreApps);
        follow(MoreAppsActivity.class);
    }

    @Test
    public void moreAppsRowsOpenTheirStorePagesAndBackReturnsHome() {
        shadowOf(launch()).clickMenuItem(R.id.actionMoreApps);
        MoreAppsActivity more = follow(MoreAppsActivity.class);
        // lladd is the banner container, expected visible.
        assertEquals(View.VISIBLE, more.findViewById(R.id.lladd).getVisibility());
        click(more, R.id.llCleanMaster);
        assertEquals(STORE + "com.auto.clenermaster", nextStarted().getDataString());
        click(more, R.id.llPhoneInfo);
        assertEquals(STORE + "com.phone.sim.locationinfo", nextStarted().getDataString());
        click(more, R.id.llInternetTips);
        assertEquals(STORE + "com.free.internet.tips.indiannetwork", nextStarted().getDataString());
        boolean[] shown = watch(more.mInterstitialAd);
        more.onBackPressed();
        assertTrue(shown[0]);
        follow(HomeActivity.class);
    }

    /**
     * The first back press only warns by toast and the second finishes Home; once the charger row
     * is clicked while charging, two presses give the deactivate toast, Home stays and nothing is
     * started.
     */
    @Test
    public void backLeavesHomeOnTheSecondPressOnlyWhileDisarmed() {
        HomeActivity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lladd).getVisibility());
        home.onBackPressed();
        assertEquals("Please back one more time", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        home = homeWithLock(false);
        battery(home, BatteryManager.BATTERY_STATUS_CHARGING);
        click(home, R.id.llCharger);
        home.onBackPressed();
        home.onBackPressed();
        assertEquals("Please deactivate alarm", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        assertNull(nextStarted());
    }
}
