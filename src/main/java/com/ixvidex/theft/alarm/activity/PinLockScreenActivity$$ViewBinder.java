/*
 * Connects PinLockScreenActivity's annotated fields and click handler to the views in its layout.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. The delete key and the ten digit keys also get a listener that forwards every
 * click to target.onClick, where the view id selects the action. unbind nulls every field again,
 * so the activity must not touch these views afterwards. Views exist only once the layout is
 * inflated, so onCreate calls ButterKnife.bind after setContentView.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

/**
 * Generic over the activity type, so a subclass of PinLockScreenActivity can be bound by the same
 * code.
 */
public class PinLockScreenActivity$$ViewBinder<T extends com.ixvidex.theft.alarm.activity.PinLockScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id and then assigns
    // the cast result to the target field.
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.edtPin1, "field 'edtPin1'");
    target.edtPin1 = finder.castView(view, R.id.edtPin1, "field 'edtPin1'");
    view = finder.findRequiredView(source, R.id.edtPin2, "field 'edtPin2'");
    target.edtPin2 = finder.castView(view, R.id.edtPin2, "field 'edtPin2'");
    view = finder.findRequiredView(source, R.id.edtPin3, "field 'edtPin3'");
    target.edtPin3 = finder.castView(view, R.id.edtPin3, "field 'edtPin3'");
    view = finder.findRequiredView(source, R.id.edtPin4, "field 'edtPin4'");
    target.edtPin4 = finder.castView(view, R.id.edtPin4, "field 'edtPin4'");
    // The description names both the field and onClick because this view is stored and also
    // receives clicks.
    view = finder.findRequiredView(source, R.id.ivbackstack, "field 'ivbackstack' and method 'onClick'");
    target.ivbackstack = finder.castView(view, R.id.ivbackstack, "field 'ivbackstack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap is less likely to enter a digit twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passing the clicked view on lets onClick tell the keys apart by their ids.
          target.onClick(p0);
        }
      });
    // Each digit key repeats the pattern of the delete key: find, cast, store, then route clicks
    // into the same onClick.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Binding order does not matter, because each key carries its own id and onClick maps that id
    // to its digit.
    view = finder.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onClick'");
    target.tv0 = finder.castView(view, R.id.tv0, "field 'tv0'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The background layout gets no listener; it is stored only so the colour timer can repaint
    // it.
    view = finder.findRequiredView(source, R.id.content_pin_lock_screen, "field 'contentPinLockScreen'");
    target.contentPinLockScreen = finder.castView(view, R.id.content_pin_lock_screen, "field 'contentPinLockScreen'");
  }

  /**
   * Clears every reference set in bind, so the activity no longer holds these views; the click
   * listeners are left on the views.
   */
  @Override public void unbind(T target) {
    target.edtPin1 = null;
    target.edtPin2 = null;
    target.edtPin3 = null;
    target.edtPin4 = null;
    target.ivbackstack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv0 = null;
    target.contentPinLockScreen = null;
  }
}
