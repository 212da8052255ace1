/*
 * Wires PinLockActivity's layout to its code. bind fetches each required view by id and stores the
 * four PIN boxes and the Apply label in the target's fields. It also puts a
 * DebouncingOnClickListener on Apply, the back arrow, the ten digit keys and Cancel, and each
 * listener hands the view to target.onClick. The keys and the arrow are not kept in fields, so
 * onClick can only tell them apart by id. unbind nulls just the five stored fields.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

/**
 * Binds the PIN boxes and Apply, and sends every key and both buttons to the one onClick, which
 * switches on the view id.
 */
public class PinLockActivity$$ViewBinder<T extends PinLockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The boxes are bound without a listener; PinLockActivity fills them through its pinBoxes
    // array in the order edtPin1 to edtPin4, indexed 0 to 3 by count.
    view = finder.findRequiredView(source, R.id.edtPin1, "field 'edtPin1'");
    target.edtPin1 = finder.castView(view, R.id.edtPin1, "field 'edtPin1'");
    view = finder.findRequiredView(source, R.id.edtPin2, "field 'edtPin2'");
    target.edtPin2 = finder.castView(view, R.id.edtPin2, "field 'edtPin2'");
    view = finder.findRequiredView(source, R.id.edtPin3, "field 'edtPin3'");
    target.edtPin3 = finder.castView(view, R.id.edtPin3, "field 'edtPin3'");
    view = finder.findRequiredView(source, R.id.edtPin4, "field 'edtPin4'");
    target.edtPin4 = finder.castView(view, R.id.edtPin4, "field 'edtPin4'");
    view = finder.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onClick'");
    target.tvApply = finder.castView(view, R.id.tvApply, "field 'tvApply'");
    // ButterKnife's debouncing gate is shared by all of these listeners and reopens only after the
    // main loop runs again, so a tap on 1 and then on 2 before that happens enters only 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is bound for its click only; onClick uses it to erase the last digit entered
    // and to dim Apply again.
    view = finder.findRequiredView(source, R.id.ivbackstack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each digit key is bound for its click only; PinLockActivity reads the digit from the key's
    // own text, so the key's label, not its id, decides which digit is entered.
    view = finder.findRequiredView(source, R.id.tv1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv6, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv7, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv8, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv9, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv0, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel goes through the same onClick, which sends the user to HomeActivity.
    view = finder.findRequiredView(source, R.id.tvCancle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared, which is why the keys and arrows, never stored, need no entry here;
   * their listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.edtPin1 = null;
    target.edtPin2 = null;
    target.edtPin3 = null;
    target.edtPin4 = null;
    target.tvApply = null;
  }
}
