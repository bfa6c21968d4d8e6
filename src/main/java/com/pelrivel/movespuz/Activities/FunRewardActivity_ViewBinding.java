/*
 * Binds nine views of a FunRewardActivity's layout into its fields when constructed from a root
 * view, and clears those fields again on unbind. The constructor needs the activity's inflated
 * layout as source, and unbind may run only once; after that this object no longer holds the
 * activity.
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

public class FunRewardActivity_ViewBinding implements Unbinder {
  private FunRewardActivity target;

  @UiThread
  public FunRewardActivity_ViewBinding(FunRewardActivity target, View source) {
    // The target is kept so unbind can reach the same activity's fields later, and it also serves
    // as the marker that the bindings are still live.
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class; the
    // quoted string names the field in the error raised when either check fails.
    target.img_match_color = Utils.findRequiredViewAsType(source, R.id.img_match_color, "field 'img_match_color'", ImageView.class);
    target.img_odd_number = Utils.findRequiredViewAsType(source, R.id.img_odd_number, "field 'img_odd_number'", ImageView.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunRewardActivity target = this.target;
    // A second unbind call ends here because the first one set target to null, so unbinding twice
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references into the view tree.
    target.img_match_color = null;
    target.img_odd_number = null;
    target.img_notification = null;
    target.txt_balance = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_icon = null;
    target.txt_header = null;
    target.layoutMain = null;
  }
}
