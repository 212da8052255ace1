/*
 * Connects ChoiceActivity's layout to its code. bind looks up each of the two required views by
 * id, stores it in the matching field of the target, and gives it a debouncing listener that
 * passes the tapped view on to target.onClick. unbind then drops the stored references.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

/**
 * Binds both choices. Both go to the one onClick, which switches on the view id.
 */
public class ChoiceActivity$$ViewBinder<T extends ChoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method in ButterKnife's error if the layout has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.tvPin, "field 'tvPin' and method 'onClick'");
    target.tvPin = finder.castView(view, R.id.tvPin, "field 'tvPin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPattern, "field 'tvPattern' and method 'onClick'");
    target.tvPattern = finder.castView(view, R.id.tvPattern, "field 'tvPattern'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvPin = null;
    target.tvPattern = null;
  }
}
