/*
 * Connects each @BindView field of FindValueActivity to its view by ID when the binding is
 * constructed, and clears those fields again in unbind. A view that is missing or of another type
 * makes Utils.findRequiredViewAsType throw an exception naming the field, so the layout must hold
 * every listed ID.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.SeekBar.IndicatorSeekBar;

public class FindValueActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FindValueActivity target;

  /**
   * Looks up each view under source, the root of the inflated layout, and assigns it straight to
   * the activity's package-private field.
   */
  @UiThread
  public FindValueActivity_ViewBinding(FindValueActivity target, View source) {
    this.target = target;

    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", RecyclerView.class);
    target.layoutQue = Utils.findRequiredViewAsType(source, R.id.layoutQue, "field 'layoutQue'", LinearLayout.class);
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindValueActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to the views after unbinding.
    target.indicatorSeekBar = null;
    target.layoutMain = null;
    target.BindData = null;
    target.layoutQue = null;
    target.btn_done = null;
    target.img_notification = null;
    target.txt_balance = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_icon = null;
    target.txt_header = null;
  }
}
