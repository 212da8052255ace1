/*
 * Walks the lock setup screens under Robolectric: choosing PIN or pattern, entering it, confirming
 * it, and the resulting prefs Pin, Pattern, isPatter and isLockSet. Two helpers run the whole
 * entry-then-confirm flow from ChoiceActivity to Home. pinBoxes joins the four box texts so a test
 * can check them as one string. Other tests build an entry or confirm screen directly with the
 * extra it expects, to check rejections, retry and delete, and changing the lock from the
 * settings, which first asks for the current one.
 */
package com.ixvidex.theft.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.ixvidex.theft.alarm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting a PIN or pattern lock, and changing it from the settings. */
public class LockSetupTest extends AppTestBase {
    /**
     * Joins the four boxes in order; empty boxes add nothing, so "12" means two boxes filled and
     * two empty.
     */
    private static String pinBoxes(Activity activity) {
        String text = "";
        for (int id : new int[]{R.id.edtPin1, R.id.edtPin2, R.id.edtPin3, R.id.edtPin4}) {
            text += ((TextView) activity.findViewById(id)).getText();
        }
        return text;
    }

    private void setPin(ChoiceActivity choice, String pin) {
        click(choice, R.id.tvPin);
        PinLockActivity entry = follow(PinLockActivity.class);
        typePin(entry, pin);
        // Apply moves on only with four digits, so pin must be four digits long or follow finds no
        // started activity.
        click(entry, R.id.tvApply);
        ConfirmPinActivity confirm = follow(ConfirmPinActivity.class);
        typePin(confirm, pin);
        click(confirm, R.id.tvConfirm);
        // Confirming a matching PIN saves it and returns Home.
        follow(HomeActivity.class);
    }

    private void setPattern(ChoiceActivity choice, String pattern) {
        click(choice, R.id.tvPattern);
        PatternLockActivity entry = follow(PatternLockActivity.class);
        draw(entry, pattern);
        // Apply needs at least four dots here too, so the pattern passed in must have four or
        // more.
        click(entry, R.id.tvApply);
        ConfirmPatterActivity confirm = follow(ConfirmPatterActivity.class);
        draw(confirm, pattern);
        click(confirm, R.id.tvConfirm);
        follow(HomeActivity.class);
    }

    @Test
    public void setsAPinLockFromAnAlarmRow() {
        // Tapping an alarm row before any lock is set opens the choice screen instead of arming.
        click(launch(), R.id.llCharger);
        setPin(follow(ChoiceActivity.class), "1934");
        assertEquals("1934", prefs().getString("Pin", null));
        assertFalse(prefs().getBoolean("isPatter", true));
        assertTrue(prefs().getBoolean("isLockSet", false));
    }

    @Test
    public void setsAPatternLockFromAnAlarmRow() {
        click(launch(), R.id.llMotion);
        setPattern(follow(ChoiceActivity.class), "3594");
        assertEquals("3594", prefs().getString("Pattern", null));
        assertTrue(prefs().getBoolean("isPatter", false));
        assertTrue(prefs().getBoolean("isLockSet", false));
    }

    @Test
    public void confirmPinRejectsShortAndOtherEntries() {
        // Built directly with the Pin extra that PinLockActivity would pass, which skips the first
        // entry.
        ConfirmPinActivity confirm = Robolectric.buildActivity(ConfirmPinActivity.class, new Intent().putExtra("Pin", "1234")).setup().get();
        typePin(confirm, "123");
        click(confirm, R.id.tvConfirm);
        // Three digits are rejected with a toast and the boxes are emptied; a full but different
        // PIN gets another toast, starts nothing and sets no lock.
        assertEquals("Please fill 4 digit", ShadowToast.getTextOfLatestToast());
        assertEquals("", pinBoxes(confirm));
        typePin(confirm, "1243");
        click(confirm, R.id.tvConfirm);
        assertEquals("Pin is not matched", ShadowToast.getTextOfLatestToast());
        assertEquals("", pinBoxes(confirm));
        assertNull(nextStarted());
        assertFalse(prefs().getBoolean("isLockSet", false));
    }

    @Test
    public void retryAndTheDeleteKeyCorrectThePin() {
        ConfirmPinActivity confirm = Robolectric.buildActivity(ConfirmPinActivity.class, new Intent().putExtra("Pin", "1234")).setup().get();
        typePin(confirm, "98");
        // Retry empties the boxes whatever their count.
        click(confirm, R.id.tvRetry);
        assertEquals("", pinBoxes(confirm));
        typePin(confirm, "1259");
        // Two presses of the delete key remove 9 and then 5 from 1259, leaving 12, and 34 then
        // completes the expected 1234.
        click(confirm, R.id.ivbackstack);
        click(confirm, R.id.ivbackstack);
        assertEquals("12", pinBoxes(confirm));
        typePin(confirm, "34");
        click(confirm, R.id.tvConfirm);
        follow(HomeActivity.class);
        assertEquals("1234", prefs().getString("Pin", null));
    }

    @Test
    public void firstPinEntryNeedsFourDigitsAndCancelGoesHome() {
        PinLockActivity entry = Robolectric.buildActivity(PinLockActivity.class).setup().get();
        // 127 with one delete leaves 12; Apply below four digits then clears every box and starts
        // nothing.
        typePin(entry, "127");
        click(entry, R.id.ivbackstack);
        assertEquals("12", pinBoxes(entry));
        click(entry, R.id.tvApply);
        assertEquals("", pinBoxes(entry));
        assertNull(nextStarted());
        click(entry, R.id.tvCancle);
        follow(HomeActivity.class);
    }

    @Test
    public void patternScreensRejectShortAndOtherPatterns() {
        // Three dots are too few, so Apply starts nothing.
        PatternLockActivity entry = Robolectric.buildActivity(PatternLockActivity.class).setup().get();
        draw(entry, "123");
        click(entry, R.id.tvApply);
        assertNull(nextStarted());
        click(entry, R.id.tvCancle);
        follow(HomeActivity.class);

        // The confirm screen takes its extra under the lowercase key "pattern", unlike the "Pin"
        // extra of the PIN screens.
        ConfirmPatterActivity confirm = Robolectric.buildActivity(ConfirmPatterActivity.class, new Intent().putExtra("pattern", "1235")).setup().get();
        draw(confirm, "12");
        click(confirm, R.id.tvConfirm);
        assertEquals("Please select Minimum 4 Dot", ShadowToast.getTextOfLatestToast());
        // Any four-dot pattern turns Confirm primary even when it differs from 1235, because only
        // the Confirm tap checks the match; Retry turns it back to the light color.
        draw(confirm, "3215");
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.colorPrimary),
                ((ColorDrawable) confirm.findViewById(R.id.tvConfirm).getBackground()).getColor());
        click(confirm, R.id.tvRetry);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.lightPrimery),
                ((ColorDrawable) confirm.findViewById(R.id.tvConfirm).getBackground()).getColor());
        draw(confirm, "3215");
        click(confirm, R.id.tvConfirm);
        assertEquals("your Pattern is not matched", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isLockSet", false));
        // Back from the confirm screen returns to the first pattern entry rather than to Home.
        confirm.onBackPressed();
        follow(PatternLockActivity.class);
    }

    @Test
    public void changesAPinLockFromTheSettings() {
        click(launch(), R.id.llProximity);
        setPin(follow(ChoiceActivity.class), "5678");
        // Launching again after setup finds the lock set. Security first asks for the current PIN,
        // and Back from that screen returns to the settings.
        SettingActivity settings = openSettings(launch());
        click(settings, R.id.llSecurity);
        follow(PinLockScreenActivity.class).onBackPressed();
        click(follow(SettingActivity.class), R.id.llSecurity);
        // Entering the stored 5678 opens the choice, where a lock of either kind can replace the
        // old one.
        typePin(follow(PinLockScreenActivity.class), "5678");
        setPattern(follow(ChoiceActivity.class), "2589");
        assertEquals("2589", prefs().getString("Pattern", null));
        assertTrue(prefs().getBoolean("isPatter", false));
    }

    @Test
    public void changesAPatternLockFromTheSettings() {
        click(launch(), R.id.llMotion);
        setPattern(follow(ChoiceActivity.class), "7412");
        click(openSettings(launch()), R.id.llSecurity);
        follow(PatternLockScreenActivity.class).onBackPressed();
        click(follow(SettingActivity.class), R.id.llSecurity);
        draw(follow(PatternLockScreenActivity.class), "7412");
        // Switching from a pattern to a PIN sets isPatter back to false.
        setPin(follow(ChoiceActivity.class), "0000");
        assertFalse(prefs().getBoolean("isPatter", true));
        assertEquals("0000", prefs().getString("Pin", null));
    }

    @Test
    public void securityWithoutALockOpensTheChoiceAtOnce() {
        // With no lock set, Security skips the check and opens the choice directly.
        click(openSettings(launch()), R.id.llSecurity);
        follow(ChoiceActivity.class);
    }
}
