/*
 * Connects each of VerifyLoginActivity's seven annotated fields to the view with the matching ID
 * under source, and clears them again in unbind. findRequiredViewAsType throws, naming the field,
 * if a view is missing or has a different type. Any change to the @BindView fields must be made
 * here as well.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class VerifyLoginActivity_ViewBinding implements Unbinder {
    private VerifyLoginActivity target;

    @UiThread
    public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target, View source) {
        this.target = target;

        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
        target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
        target.edt_refer_code = Utils.findRequiredViewAsType(source, R.id.edt_refer_code, "field 'edt_refer_code'", EditText.class);
        target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
        target.txt_userEmail = Utils.findRequiredViewAsType(source, R.id.txt_userEmail, "field 'txt_userEmail'", TextView.class);
        target.txt_userName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txt_userName'", TextView.class);
        target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyLoginActivity target = this.target;
        // Clearing target before nulling the fields means a second unbind call throws here instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.btn_verify = null;
        target.edt_refer_code = null;
        target.edt_mobile_number = null;
        target.txt_userEmail = null;
        target.txt_userName = null;
        target.txt_header = null;
    }
}
