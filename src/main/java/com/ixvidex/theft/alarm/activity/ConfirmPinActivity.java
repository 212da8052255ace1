/*
 * Asks the user to re-enter four digits on an on-screen keypad and compares them with the PIN
 * passed in the "Pin" extra. count is the shared cursor: fillPinInPinArea places a tapped digit in
 * the next box and advances it, backstack clears the last box and steps it back, and Retry or a
 * failed Confirm resets it along with all boxes. A match stores the PIN and lock flags in
 * "AntiThreting" and opens HomeActivity.
 */
package com.ixvidex.theft.alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomEditText;
import com.ixvidex.theft.alarm.custom.CustomTextView;

public class ConfirmPinActivity extends BaseActivity {

    @Bind(R.id.edtPin1)
    CustomEditText edtPin1;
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
    @Bind(R.id.edtPin2)
    CustomEditText edtPin2;
    @Bind(R.id.edtPin3)
    CustomEditText edtPin3;
    @Bind(R.id.edtPin4)
    CustomEditText edtPin4;
    @Bind(R.id.ivbackstack)
    ImageView ivbackstack;
    @Bind(R.id.tvforgotpin)
    CustomTextView tvforgotpin;
    @Bind(R.id.tvRetry)
    CustomTextView tvRetry;
    @Bind(R.id.tvConfirm)
    CustomTextView tvConfirm;
    /**
     * Number of filled boxes, 0 to 4, which also picks the next box; after tapping 7 then 2, count
     * is 2, with box 1 showing 7 and box 2 showing 2.
     */
    public int count = 0;
    String ConfirmPin;
    /**
     * Null when the "Pin" extra is missing; equals then returns false, so no entry can match.
     */
    String storePin;
    SharedPreferences spAntiThreting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pin);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        spAntiThreting = getSharedPreferences("AntiThreting", Context.MODE_PRIVATE);
        if (getIntent().hasExtra("Pin")) {
            storePin = getIntent().getStringExtra("Pin");
        }
        // Confirm starts light and turns to the primary colour when the fourth digit lands.
        tvConfirm.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
    }

    @OnClick({R.id.ivbackstack, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv0, R.id.tvforgotpin, R.id.tvRetry, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRetry:
                // count and the boxes are reset together because fillPinInPinArea chooses the box
                // from count alone; resetting one without the other would misplace the next digit.
                count = 0;
                edtPin1.setText("");
                edtPin2.setText("");
                edtPin3.setText("");
                edtPin4.setText("");
                tvConfirm.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
                break;
            case R.id.tvConfirm:
                ConfirmPin = "";
                // Length is judged by count, not by the box texts, which relies on count staying
                // in step with them.
                if (count == 4) {
                    // Boxes join in order 1 to 4: taps 1, 9, 8, 4 give "1984", which must equal
                    // storePin exactly.
                    ConfirmPin = edtPin1.getText().toString() + edtPin2.getText().toString() + edtPin3.getText().toString() + edtPin4.getText().toString();
                   if(ConfirmPin.equals(storePin)){
                       SharedPreferences.Editor editor = spAntiThreting.edit();
                       // isPatter false marks a PIN lock, the opposite of the pattern screen; both
                       // screens set isLockSet.
                       editor.putBoolean("isPatter",false);
                       editor.putBoolean("isLockSet",true);
                       editor.putString("Pin",ConfirmPin);
                       // commit() writes synchronously, so the PIN is stored before HomeActivity
                       // starts.
                       editor.commit();
                       sendIntentToHomeActivity();
                   }else {
                       Toast.makeText(getApplicationContext(),"Pin is not matched",Toast.LENGTH_LONG).show();
                       // A mismatch empties all boxes and count, so re-entry starts at box 1.
                       count=0;
                       edtPin1.setText("");
                               edtPin2.setText("");
                               edtPin3.setText("");
                               edtPin4.setText("");
                   }
                } else {
                    Toast.makeText(getApplicationContext(), "Please fill 4 digit", Toast.LENGTH_LONG).show();
                    count=0;
                    edtPin1.setText("");
                    edtPin2.setText("");
                    edtPin3.setText("");
                    edtPin4.setText("");
                }
                break;
            case R.id.ivbackstack:
                backstack();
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
            case R.id.tv0:
                fillPinInPinArea(tv0);
                break;
        }
    }

    /**
     * Clears the box at position count and steps count back by one; at 0 nothing changes. Only the
     * 4 to 3 step dims Confirm, since only a full entry brightened it.
     */
    private void backstack() {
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
                tvConfirm.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
                edtPin4.setText("");
                count--;
                break;
        }
    }

    /**
     * Writes the key's label into box count+1 and advances count; filling box 4 also brightens
     * Confirm.
     */
    private void fillPinInPinArea(TextView tv) {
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
                tvConfirm.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                count++;
                break;
            // A tap with all four boxes full is ignored; the delete key or Retry frees a box.
            default:
                break;
        }
    }
    /**
     * finish() drops this screen, so Back from HomeActivity does not return to it.
     */
    private void sendIntentToHomeActivity() {
        Intent sendToHomeActivityIntent =  new Intent(ConfirmPinActivity.this,HomeActivity.class);
        startActivity(sendToHomeActivityIntent);
        finish();
    }
}
