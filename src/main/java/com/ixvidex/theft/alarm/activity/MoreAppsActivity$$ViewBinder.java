/*
 * Connects MoreAppsActivity's layout views to its fields when bind runs, and clears them again in
 * unbind. Each of the three app rows is looked up, cast to its field type and given a debounced
 * click listener that forwards to the activity's onClick. The banner ad view and its container are
 * only assigned. findRequiredView fails when an id is absent from the layout, so every id used
 * here must exist in the inflated view tree.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class MoreAppsActivity$$ViewBinder<T extends MoreAppsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llCleanMaster, "field 'llCleanMaster' and method 'onClick'");
    target.llCleanMaster = finder.castView(view, R.id.llCleanMaster, "field 'llCleanMaster'");
    // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, so rapid
    // taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPhoneInfo, "field 'llPhoneInfo' and method 'onClick'");
    target.llPhoneInfo = finder.castView(view, R.id.llPhoneInfo, "field 'llPhoneInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llInternetTips, "field 'llInternetTips' and method 'onClick'");
    target.llInternetTips = finder.castView(view, R.id.llInternetTips, "field 'llInternetTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.lladd, "field 'lladd'");
    target.lladd = finder.castView(view, R.id.lladd, "field 'lladd'");
  }

  /**
   * Only the view references are dropped; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.llCleanMaster = null;
    target.llPhoneInfo = null;
    target.llInternetTips = null;
    target.adView = null;
    target.lladd = null;
  }
}
