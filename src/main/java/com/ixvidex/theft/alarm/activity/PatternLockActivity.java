/*
 * First step of choosing an unlock pattern. The user draws a pattern, and Apply passes it to
 * ConfirmPatterActivity for a second entry, while Cancel or back returns to HomeActivity. The
 * pattern listener stores each drawn pattern in Lockpattern and tints Apply with the primary color
 * once the pattern string has four or more characters. Apply checks the same length before moving
 * on and otherwise clears the drawing. Each route away finishes this activity.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amnix.materiallockview.MaterialLockView;
import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomTextView;

import java.util.List;

public class PatternLockActivity extends BaseActivity {
    @Bind(R.id.mlvconfirmPattern)
    MaterialLockView mlvconfirmPattern;
    @Bind(R.id.tvCancle)
    CustomTextView tvCancle;
    @Bind(R.id.tvApply)
    CustomTextView tvApply;
    /**
     * Starts empty, so pressing Apply before any drawing fails the length check instead of reading
     * null.
     */
    String Lockpattern = "";
    SharedPreferences spAntiThreting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        spAntiThreting = getSharedPreferences("AntiThreting", MODE_PRIVATE);
        // Apply starts in the light shade and is switched to the primary color only after a long
        // enough pattern.
        tvApply.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
        mlvconfirmPattern.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String Pattern) {
                super.onPatternDetected(pattern, Pattern);
                Lockpattern = Pattern;
                // For example, a pattern string of length 3 keeps Apply light, while length 4 or
                // more turns it primary.
                if (Pattern.length() >= 4) {
                    tvApply.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    @OnClick({R.id.tvCancle, R.id.tvApply})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                sendIntentToHomeActivity();
                break;
            case R.id.tvApply:
                if (Lockpattern.length() >= 4) {
                    sendintenttoconfirmpattern();
                } else {
                    mlvconfirmPattern.clearPattern();
                }
                break;
        }
    }

    private void sendIntentToHomeActivity() {
        Intent sendToHomeActivityIntent = new Intent(PatternLockActivity.this, HomeActivity.class);
        startActivity(sendToHomeActivityIntent);
        finish();
    }

    private void sendintenttoconfirmpattern() {
        Intent sendToConfirmPatternIntent = new Intent(PatternLockActivity.this, ConfirmPatterActivity.class);
        sendToConfirmPatternIntent.putExtra("pattern", Lockpattern);
        startActivity(sendToConfirmPatternIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        sendIntentToHomeActivity();
    }
}
