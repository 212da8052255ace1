package com.ixvidex.theft.alarm.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvidex.theft.alarm.R;
import com.ixvidex.theft.alarm.custom.CustomEditText;
import com.ixvidex.theft.alarm.custom.CustomTextView;

/**
 * First step of setting a PIN lock. It records four digits from the keypad and hands them to
 * ConfirmPinActivity.
 */
public class PinLockActivity extends BaseActivity {
    @Bind(R.id.edtPin1)
    CustomEditText edtPin1;
    @Bind(R.id.edtPin2)
    CustomEditText edtPin2;
    @Bind(R.id.edtPin3)
    CustomEditText edtPin3;
    @Bind(R.id.edtPin4)
    CustomEditText edtPin4;
    @Bind(R.id.tvApply)
    CustomTextView tvApply;
    /**
     * Number of filled boxes, 0 to 4; it picks the box that the next digit goes into.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // Apply starts in the lighter color and turns primary once four digits are in.
        tvApply.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
    }

    @OnClick({R.id.ivbackstack, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv0, R.id.tvCancle, R.id.tvApply})
    public void onClick(View view) {
        CustomEditText[] pinBoxes = {edtPin1, edtPin2, edtPin3, edtPin4};
        switch (view.getId()) {
            case R.id.tvCancle:
                sendIntentToHomeActivity();
                break;
            case R.id.tvApply:
                // Below four digits the boxes are cleared and the user stays on this screen.
                if (count == 4) {
                    sendIntentToConfirmPinActivity();
                } else {
                    for (; count > 0; count--) {
                        pinBoxes[count - 1].setText("");
                    }
                }
                break;
            case R.id.ivbackstack:
                if (count > 0) {
                    count--;
                    pinBoxes[count].setText("");
                    tvApply.setBackgroundColor(getResources().getColor(R.color.lightPrimery));
                }
                break;
            default:
                // A digit key: its text goes into the next empty box.
                if (count < 4) {
                    pinBoxes[count].setText(((TextView) view).getText().toString());
                    count++;
                    if (count == 4) {
                        tvApply.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
                break;
        }
    }

    private void sendIntentToHomeActivity() {
        Intent sendToHomeActivityIntent = new Intent(PinLockActivity.this, HomeActivity.class);
        startActivity(sendToHomeActivityIntent);
        finish();
    }

    private void sendIntentToConfirmPinActivity() {
        Intent sendToConfirmPinIntent = new Intent(PinLockActivity.this, ConfirmPinActivity.class);
        // ConfirmPinActivity compares the second entry with the PIN passed under "Pin".
        sendToConfirmPinIntent.putExtra("Pin", edtPin1.getText().toString() + edtPin2.getText().toString()
                + edtPin3.getText().toString() + edtPin4.getText().toString());
        startActivity(sendToConfirmPinIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        sendIntentToHomeActivity();
    }
}
