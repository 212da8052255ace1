package com.ixvidex.theft.alarm.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The type of the PIN boxes, inflated from the layouts.
 */
public class CustomEditText extends EditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
