/*
 * Connects SettingActivity's @Bind fields and its click handler to the layout when
 * ButterKnife.bind runs in onCreate. bind looks up each required view by id, casts it to the
 * field's type and assigns it, and the four setting rows also get a listener that forwards to
 * target.onClick, which switches on the view id. unbind sets every bound field back to null.
 */
package com.ixvidex.theft.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvidex.theft.alarm.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from the layout, so
   * binding cannot finish unless all of these views exist.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSelectedGraceTime, "field 'tvSelectedGraceTime'");
    target.tvSelectedGraceTime = finder.castView(view, R.id.tvSelectedGraceTime, "field 'tvSelectedGraceTime'");
    view = finder.findRequiredView(source, R.id.llGraceTime, "field 'llGraceTime' and method 'onClick'");
    target.llGraceTime = finder.castView(view, R.id.llGraceTime, "field 'llGraceTime'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a double
    // tap does not open two dialogs; p0 is the tapped row, whose id onClick reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SelectedTone, "field 'SelectedTone'");
    target.SelectedTone = finder.castView(view, R.id.SelectedTone, "field 'SelectedTone'");
    view = finder.findRequiredView(source, R.id.llAlarmTone, "field 'llAlarmTone' and method 'onClick'");
    target.llAlarmTone = finder.castView(view, R.id.llAlarmTone, "field 'llAlarmTone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelectedSecurityType, "field 'tvSelectedSecurityType'");
    target.tvSelectedSecurityType = finder.castView(view, R.id.tvSelectedSecurityType, "field 'tvSelectedSecurityType'");
    view = finder.findRequiredView(source, R.id.llSecurity, "field 'llSecurity' and method 'onClick'");
    target.llSecurity = finder.castView(view, R.id.llSecurity, "field 'llSecurity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelectedSensorType, "field 'tvSelectedSensorType'");
    target.tvSelectedSensorType = finder.castView(view, R.id.tvSelectedSensorType, "field 'tvSelectedSensorType'");
    view = finder.findRequiredView(source, R.id.llSensor, "field 'llSensor' and method 'onClick'");
    target.llSensor = finder.castView(view, R.id.llSensor, "field 'llSensor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ad views get no listener here; SettingActivity attaches its own ad listener after
    // binding.
    view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.lladd, "field 'lladd'");
    target.lladd = finder.castView(view, R.id.lladd, "field 'lladd'");
  }

  /**
   * Only the field references are cleared; listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.tvSelectedGraceTime = null;
    target.llGraceTime = null;
    target.SelectedTone = null;
    target.llAlarmTone = null;
    target.tvSelectedSecurityType = null;
    target.llSecurity = null;
    target.tvSelectedSensorType = null;
    target.llSensor = null;
    target.adView = null;
    target.lladd = null;
  }
}
