/*
 * Shows the screen for choosing a lock type and sends a tap to the matching setup screen. onCreate
 * inflates the layout and binds views before anything else. onClick dispatches on the tapped
 * view's id, and each helper starts its target screen and then finishes this one, which takes this
 * screen off the back stack.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomTextView;

/**
 * Lets the user choose the kind of lock to set: PIN leads to PinLockActivity, Pattern to
 * PatternLockActivity.
 */
public class ChoiceActivity extends BaseActivity {
    @Bind(R.id.tvPin)
    CustomTextView tvPin;
    @Bind(R.id.tvPattern)
    CustomTextView tvPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the generated binder also attaches the click listeners here.
        ButterKnife.bind(this);
        // setStatusBarColor only exists from API 21 on, hence the version check; older devices
        // keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @OnClick({R.id.tvPin, R.id.tvPattern})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPin:
                sendIntentToPinLockActivity();
                break;
            case R.id.tvPattern:
                sendIntentToPatternLockActivity();
                break;
        }
    }

    private void sendIntentToPinLockActivity() {
        Intent intent = new Intent(ChoiceActivity.this, PinLockActivity.class);
        startActivity(intent);
        finish();
    }

    private void sendIntentToPatternLockActivity() {
        Intent intent = new Intent(ChoiceActivity.this, PatternLockActivity.class);
        startActivity(intent);
        finish();
    }
}
