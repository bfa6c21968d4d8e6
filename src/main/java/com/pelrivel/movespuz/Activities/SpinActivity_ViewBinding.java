/*
 * Looks up each view field of a SpinActivity, including the WheelView and the lySpin layout, in
 * the inflated layout, and nulls them again in unbind. This follows ButterKnife's binding pattern.
 * The constructor runs on the UI thread once the layout is set, and unbind can succeed only once.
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
import com.pelrivel.movespuz.spinner.WheelView;

public class SpinActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding. It is cleared in unbind, and that null value
   * is how a repeated unbind is detected.
   */
  private SpinActivity target;

  @UiThread
  public SpinActivity_ViewBinding(SpinActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different class, naming the
    // quoted field in the error. So a layout change that drops any of these ids fails here and not
    // later in onCreate.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    // The view with id myWheel must be a WheelView, because SpinActivity calls setData, setRound
    // and startLuckyWheelWithTargetIndex on it.
    target.myWheel = Utils.findRequiredViewAsType(source, R.id.myWheel, "field 'myWheel'", WheelView.class);
    target.txt_spin_count = Utils.findRequiredViewAsType(source, R.id.txt_spin_count, "field 'txt_spin_count'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.txtCompleteSpin = Utils.findRequiredViewAsType(source, R.id.txtCompleteSpin, "field 'txtCompleteSpin'", TextView.class);
    target.txtTotalSpin = Utils.findRequiredViewAsType(source, R.id.txtTotalSpin, "field 'txtTotalSpin'", TextView.class);
    target.txtTotalSpinHeader = Utils.findRequiredViewAsType(source, R.id.txtTotalSpinHeader, "field 'txtTotalSpinHeader'", TextView.class);
    target.txtCompleteSpinHeader = Utils.findRequiredViewAsType(source, R.id.txtCompleteSpinHeader, "field 'txtCompleteSpinHeader'", TextView.class);
    target.txtSpinNow = Utils.findRequiredViewAsType(source, R.id.txtSpinNow, "field 'txtSpinNow'", TextView.class);
    target.lySpin = Utils.findRequiredViewAsType(source, R.id.lySpin, "field 'lySpin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinActivity target = this.target;
    // Throws on a second call, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, SpinActivity's fields are null, so wheel or network callbacks that arrive later
    // and touch them would hit null views.
    target.layoutMain = null;
    target.txt_balance = null;
    target.img_notification = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.myWheel = null;
    target.txt_spin_count = null;
    target.img_icon = null;
    target.txt_header = null;
    target.txtCompleteSpin = null;
    target.txtTotalSpin = null;
    target.txtTotalSpinHeader = null;
    target.txtCompleteSpinHeader = null;
    target.txtSpinNow = null;
    target.lySpin = null;
  }
}
