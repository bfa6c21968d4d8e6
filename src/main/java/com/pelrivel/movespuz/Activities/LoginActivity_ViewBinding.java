/*
 * Fills LoginActivity's six view fields from a root view by id and sets them to null on unbind, so
 * code that uses those fields can run only between the two calls.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.lyLogin = Utils.findRequiredViewAsType(source, R.id.lyLogin, "field 'lyLogin'", LinearLayout.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.txtLogin = Utils.findRequiredViewAsType(source, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    target.txtHeader1 = Utils.findRequiredViewAsType(source, R.id.txtHeader1, "field 'txtHeader1'", TextView.class);
    target.txtHeader2 = Utils.findRequiredViewAsType(source, R.id.txtHeader2, "field 'txtHeader2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because the first call already set target to null; setting the fields
    // to null drops the activity's references to its views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.lyLogin = null;
    target.txt_header = null;
    target.txtLogin = null;
    target.txtHeader1 = null;
    target.txtHeader2 = null;
  }
}
