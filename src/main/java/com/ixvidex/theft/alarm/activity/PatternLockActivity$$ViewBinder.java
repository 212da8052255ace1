/*
 * Fills PatternLockActivity's lock view and two text buttons from the layout on bind, and nulls
 * them on unbind. Only Cancel and Apply get debounced listeners that forward to the activity's
 * onClick. Drawn patterns reach the activity through the listener set in its onCreate, not through
 * this binder. Each lookup is required, so a missing id makes bind fail.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class PatternLockActivity$$ViewBinder<T extends PatternLockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    target.mlvconfirmPattern = finder.castView(view, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    view = finder.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tvCancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onClick'");
    target.tvApply = finder.castView(view, R.id.tvApply, "field 'tvApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mlvconfirmPattern = null;
    target.tvCancle = null;
    target.tvApply = null;
  }
}
