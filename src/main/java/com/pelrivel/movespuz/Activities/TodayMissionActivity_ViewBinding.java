/*
 * Connects TodayMissionActivity's six annotated view fields to the inflated layout. The
 * constructor runs when ButterKnife.bind is called in onCreate: it looks up each id in source and
 * casts the result to the field's type, and binding fails if any id is absent. unbind nulls the
 * same fields.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class TodayMissionActivity_ViewBinding implements Unbinder {
  private TodayMissionActivity target;

  @UiThread
  public TodayMissionActivity_ViewBinding(TodayMissionActivity target, View source) {
    this.target = target;

    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.btn_install = Utils.findRequiredViewAsType(source, R.id.btn_install, "field 'btn_install'", Button.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txt_task = Utils.findRequiredViewAsType(source, R.id.txt_task, "field 'txt_task'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMissionActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AdLinear = null;
    target.btnBanner = null;
    target.btn_install = null;
    target.img_back = null;
    target.layoutMain = null;
    target.txt_task = null;
  }
}
