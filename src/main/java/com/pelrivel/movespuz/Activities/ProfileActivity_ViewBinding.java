/*
 * Connects ProfileActivity's twelve @BindView fields to the views under a given root, and
 * disconnects them again. The constructor finds each view by id and casts it to the field's type.
 * If a view is missing or has another type, the lookup fails with an error that names the field.
 * unbind nulls the same twelve fields and clears target before doing so, so a second call throws
 * IllegalStateException.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup is checked, and the quoted field name goes into the error message when it fails.
    target.txt_userName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txt_userName'", TextView.class);
    target.txt_userEmail = Utils.findRequiredViewAsType(source, R.id.txt_userEmail, "field 'txt_userEmail'", TextView.class);
    target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.layoutAppLovinNative = Utils.findRequiredViewAsType(source, R.id.layoutAppLovinNative, "field 'layoutAppLovinNative'", LinearLayout.class);
    target.linearNative = Utils.findRequiredViewAsType(source, R.id.linearNative, "field 'linearNative'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Checked before anything is cleared, so a double unbind fails without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the @BindView fields are cleared. The ad views that ProfileActivity finds itself with
    // findViewById keep their references.
    target.txt_userName = null;
    target.txt_userEmail = null;
    target.txt_mobile = null;
    target.divMain = null;
    target.img_icon = null;
    target.imgProfile = null;
    target.txt_header = null;
    target.txt_balance = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.layoutAppLovinNative = null;
    target.linearNative = null;
  }
}
