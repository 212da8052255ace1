/*
 * Binds the lock view and the root layout of PatternLockScreenActivity. No click listeners are
 * set, because the activity reacts to drawn patterns and only repaints the root layout's
 * background. Both lookups are required, so a layout missing either id makes bind fail. unbind
 * clears both references.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvidex.theft.alarm.R;

public class PatternLockScreenActivity$$ViewBinder<T extends PatternLockScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    target.mlvconfirmPattern = finder.castView(view, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    view = finder.findRequiredView(source, R.id.content_pattern_lock_screen, "field 'contentPatternLockScreen'");
    target.contentPatternLockScreen = finder.castView(view, R.id.content_pattern_lock_screen, "field 'contentPatternLockScreen'");
  }

  @Override public void unbind(T target) {
    target.mlvconfirmPattern = null;
    target.contentPatternLockScreen = null;
  }
}
