/*
 * Asks the user to redraw a pattern and compares it with the one passed in the "pattern" extra.
 * The lock view's listener copies each drawn pattern into Lockpattern and brightens Confirm once
 * it has at least four characters, and the click handler reads that field. A match saves the
 * pattern and lock flags to the "AntiThreting" preferences and opens HomeActivity. Back instead
 * reopens PatternLockActivity, and both exits finish this screen.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amnix.materiallockview.MaterialLockView;
import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomTextView;

import java.util.List;

public class ConfirmPatterActivity extends BaseActivity {

    @Bind(R.id.mlvconfirmPattern)MaterialLockView mlvconfirmPattern;
    @Bind(R.id.tvRetry)CustomTextView tvRetry;
    @Bind(R.id.tvConfirm)CustomTextView tvConfirm;
    SharedPreferences spAntiThreting;
    /**
     * Starts empty, not null, so pressing Confirm before any drawing fails the length check
     * instead of throwing.
     */
    String Lockpattern = "";
    /**
     * Stays null when the "pattern" extra is absent; equals then returns false, so no drawing can
     * match.
     */
    String StorePatttern;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_patter);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        spAntiThreting = getSharedPreferences("AntiThreting", Context.MODE_PRIVATE);
        if(getIntent().hasExtra("pattern")){
            StorePatttern = getIntent().getStringExtra("pattern");
        }
        tvConfirm.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
        mlvconfirmPattern.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.Cell> pattern, String Pattern) {
                super.onPatternDetected(pattern, Pattern);

                // Every detection overwrites the field, so Confirm always judges the most recent
                // drawing.
                Lockpattern = Pattern;
                if(Pattern.length()>=4){
                    tvConfirm.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    @OnClick({R.id.tvRetry, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRetry:
                mlvconfirmPattern.clearPattern();
                Lockpattern = "";
                tvConfirm.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
                break;
            case R.id.tvConfirm:
                // The length test runs first, so a short pattern gets the minimum-dot message
                // rather than a mismatch message.
                if(Lockpattern.length()>=4){
                    if(Lockpattern.equals(StorePatttern)){
                        SharedPreferences.Editor editor = spAntiThreting.edit();
                        // isPatter true marks a pattern lock, while ConfirmPinActivity writes
                        // false; both set isLockSet.
                        editor.putBoolean("isPatter",true);
                        editor.putBoolean("isLockSet",true);
                        editor.putString("Pattern",Lockpattern);
                        // commit() writes synchronously, so the values are stored before
                        // HomeActivity starts.
                        editor.commit();
                        sendIntentToHomeActivity();
                    }else {
                        Toast.makeText(getApplicationContext(),"your Pattern is not matched",Toast.LENGTH_LONG).show();
                        mlvconfirmPattern.clearPattern();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),"Please select Minimum 4 Dot",Toast.LENGTH_LONG).show();
                    mlvconfirmPattern.clearPattern();
                }
                break;
        }
    }

    private void sendIntentToHomeActivity() {
        Intent sendIntentToHomeActivity = new Intent(ConfirmPatterActivity.this, HomeActivity.class);
        startActivity(sendIntentToHomeActivity);
        // finish() removes this screen, so Back from HomeActivity does not return to it.
        finish();
    }

    @Override
    public void onBackPressed() {
       // Back reopens PatternLockActivity to draw a new first pattern and finishes this screen.
       sedIntentToPatternActivity();
    }

    private void sedIntentToPatternActivity(){
        Intent intent = new Intent(ConfirmPatterActivity.this, PatternLockActivity.class);
        startActivity(intent);
        finish();
    }
}
