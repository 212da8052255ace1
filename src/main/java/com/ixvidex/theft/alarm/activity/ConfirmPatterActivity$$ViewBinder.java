/*
 * Attaches ConfirmPatterActivity's annotated fields and click handler to its layout. bind finds
 * each view by id, casts it to the field's type and stores it in the target, and gives tvRetry and
 * tvConfirm listeners that forward to target.onClick. unbind nulls the same fields.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class ConfirmPatterActivity$$ViewBinder<T extends ConfirmPatterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    target.mlvconfirmPattern = finder.castView(view, R.id.mlvconfirmPattern, "field 'mlvconfirmPattern'");
    view = finder.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = finder.castView(view, R.id.tvRetry, "field 'tvRetry'");
    // DebouncingOnClickListener collapses taps arriving in quick succession into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mlvconfirmPattern = null;
    target.tvRetry = null;
    target.tvConfirm = null;
  }
}
