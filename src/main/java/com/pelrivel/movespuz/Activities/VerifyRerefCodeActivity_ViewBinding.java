/*
 * Binds ten views of the verify-code screen into fields of VerifyRerefCodeActivity and releases
 * them again. The constructor looks up each id in source and writes the view into the matching
 * field of target, and unbind writes null into the same fields. The two lists must stay in step,
 * since a field bound but not cleared keeps its view referenced after unbind.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class VerifyRerefCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor; unbind sets it to null, which marks the binding as spent.
   */
  private VerifyRerefCodeActivity target;

  @UiThread
  public VerifyRerefCodeActivity_ViewBinding(VerifyRerefCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing from source or the view has another type.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.txt_verify_text1 = Utils.findRequiredViewAsType(source, R.id.txt_verify_text1, "field 'txt_verify_text1'", TextView.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyRerefCodeActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_header = null;
    target.btn_verify = null;
    target.txt_balance = null;
    target.img_notification = null;
    target.txt_verify_text1 = null;
    target.edt_code = null;
    target.layoutMain = null;
    target.btnBanner = null;
    target.AdLinear = null;
  }
}
