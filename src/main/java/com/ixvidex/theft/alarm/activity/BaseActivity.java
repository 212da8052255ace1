package com.ixvidex.theft.alarm.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The common superclass of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
