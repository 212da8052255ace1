/*
 * Connects the home screen's layout views to the fields of a HomeActivity and routes taps on the
 * three alarm tiles to its onClick, then clears those fields again. bind looks up each id in
 * source through the finder, casts the view to the field's declared type, and for llCharger,
 * llMotion and llProximity also installs a click listener. unbind nulls the same fourteen fields,
 * so it only makes sense after bind has run on that target.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not in source, and the quoted text names the field so
   * the failure says which binding broke; castView then fails if the layout widget is not of the
   * field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llChargerUnactivatedView, "field 'llChargerUnactivatedView'");
    target.llChargerUnactivatedView = finder.castView(view, R.id.llChargerUnactivatedView, "field 'llChargerUnactivatedView'");
    view = finder.findRequiredView(source, R.id.llChargeractivatedView, "field 'llChargeractivatedView'");
    target.llChargeractivatedView = finder.castView(view, R.id.llChargeractivatedView, "field 'llChargeractivatedView'");
    view = finder.findRequiredView(source, R.id.llMotionUnactivatedView, "field 'llMotionUnactivatedView'");
    target.llMotionUnactivatedView = finder.castView(view, R.id.llMotionUnactivatedView, "field 'llMotionUnactivatedView'");
    view = finder.findRequiredView(source, R.id.llMotionactivatedView, "field 'llMotionactivatedView'");
    target.llMotionactivatedView = finder.castView(view, R.id.llMotionactivatedView, "field 'llMotionactivatedView'");
    view = finder.findRequiredView(source, R.id.llProximityUnactivatedView, "field 'llProximityUnactivatedView'");
    target.llProximityUnactivatedView = finder.castView(view, R.id.llProximityUnactivatedView, "field 'llProximityUnactivatedView'");
    view = finder.findRequiredView(source, R.id.llProximityactivatedView, "field 'llProximityactivatedView'");
    target.llProximityactivatedView = finder.castView(view, R.id.llProximityactivatedView, "field 'llProximityactivatedView'");
    view = finder.findRequiredView(source, R.id.tvChargerActivate, "field 'tvChargerActivate'");
    target.tvChargerActivate = finder.castView(view, R.id.tvChargerActivate, "field 'tvChargerActivate'");
    view = finder.findRequiredView(source, R.id.tvMotionActivate, "field 'tvMotionActivate'");
    target.tvMotionActivate = finder.castView(view, R.id.tvMotionActivate, "field 'tvMotionActivate'");
    view = finder.findRequiredView(source, R.id.tvProximityActivate, "field 'tvProximityActivate'");
    target.tvProximityActivate = finder.castView(view, R.id.tvProximityActivate, "field 'tvProximityActivate'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.lladd, "field 'lladd'");
    target.lladd = finder.castView(view, R.id.lladd, "field 'lladd'");
    // This view feeds both a field and the onClick method, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.llCharger, "field 'llCharger' and method 'onClick'");
    target.llCharger = finder.castView(view, R.id.llCharger, "field 'llCharger'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap does not run onClick twice; doClick passes the tapped view
    // on, and onClick tells the tiles apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMotion, "field 'llMotion' and method 'onClick'");
    target.llMotion = finder.castView(view, R.id.llMotion, "field 'llMotion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llProximity, "field 'llProximity' and method 'onClick'");
    target.llProximity = finder.castView(view, R.id.llProximity, "field 'llProximity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.llChargerUnactivatedView = null;
    target.llChargeractivatedView = null;
    target.llMotionUnactivatedView = null;
    target.llMotionactivatedView = null;
    target.llProximityUnactivatedView = null;
    target.llProximityactivatedView = null;
    target.tvChargerActivate = null;
    target.tvMotionActivate = null;
    target.tvProximityActivate = null;
    target.adView = null;
    target.lladd = null;
    target.llCharger = null;
    target.llMotion = null;
    target.llProximity = null;
  }
}
