/*
 * Attaches ConfirmPinActivity's annotated fields and its single click handler to the inflated
 * layout. bind looks up each view by id, casts it to the field's declared type and stores it in
 * the target. For every clickable control it also sets a listener that forwards the clicked View
 * to target.onClick. unbind clears the fields again.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class ConfirmPinActivity$$ViewBinder<T extends ConfirmPinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The four PIN boxes get fields but no listener, because the activity fills them in code as
    // keypad keys are tapped.
    view = finder.findRequiredView(source, R.id.edtPin1, "field 'edtPin1'");
    // castView fails with a message naming the field when the view found has another type.
    target.edtPin1 = finder.castView(view, R.id.edtPin1, "field 'edtPin1'");
    view = finder.findRequiredView(source, R.id.edtPin2, "field 'edtPin2'");
    target.edtPin2 = finder.castView(view, R.id.edtPin2, "field 'edtPin2'");
    view = finder.findRequiredView(source, R.id.edtPin3, "field 'edtPin3'");
    target.edtPin3 = finder.castView(view, R.id.edtPin3, "field 'edtPin3'");
    view = finder.findRequiredView(source, R.id.edtPin4, "field 'edtPin4'");
    target.edtPin4 = finder.castView(view, R.id.edtPin4, "field 'edtPin4'");
    // The back key, like every key below, forwards the clicked View to the one onClick, which
    // picks the action by getId; here that is backstack.
    view = finder.findRequiredView(source, R.id.ivbackstack, "field 'ivbackstack' and method 'onClick'");
    target.ivbackstack = finder.castView(view, R.id.ivbackstack, "field 'ivbackstack'");
    // Each listener is a DebouncingOnClickListener, so taps arriving in quick succession reach
    // onClick once, and a fast double tap on a digit enters it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Digit keys share onClick, which passes the key itself to fillPinInPinArea; that copies the
    // key's label into the next box, so the layout text decides which digit is entered.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps as tv1: find, cast, store, then forward clicks.
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onClick'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv0 is bound last among the digits, but binding order does not affect input order; that
    // follows count in the activity.
    view = finder.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onClick'");
    target.tv0 = finder.castView(view, R.id.tv0, "field 'tv0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvforgotpin is bound and forwarded the same way as the keypad keys.
    view = finder.findRequiredView(source, R.id.tvforgotpin, "field 'tvforgotpin' and method 'onClick'");
    target.tvforgotpin = finder.castView(view, R.id.tvforgotpin, "field 'tvforgotpin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Retry forwards to onClick, which resets count and empties the four boxes together.
    view = finder.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = finder.castView(view, R.id.tvRetry, "field 'tvRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm stays clickable even while shown in its light colour; onClick itself rejects entries
    // with fewer than four digits.
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls every field set in bind, including the boxes that had no listener, so the
   * activity stops holding its views; the listeners set in bind are not removed here.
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
    target.tvforgotpin = null;
    target.tvRetry = null;
    target.tvConfirm = null;
  }
}
