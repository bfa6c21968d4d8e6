/*
 * Connects the view fields of QueryFragment to views found by id under a source view, and releases
 * them again. The constructor fills each field through Utils.findRequiredViewAsType. That call
 * fails, naming the field in its message, when a view is missing or has the wrong type. unbind
 * reverses the constructor by nulling the same fields.
 */
package com.pelrivel.movespuz.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class QueryFragment_ViewBinding implements Unbinder {
    private QueryFragment target;

    @UiThread
    public QueryFragment_ViewBinding(QueryFragment target, View source) {
        this.target = target;

        target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
        target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
        target.ddlSelectType = Utils.findRequiredViewAsType(source, R.id.ddlSelectType, "field 'ddlSelectType'", Spinner.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.imgOne, "field 'imgOne'", ImageView.class);
        target.imgSecond = Utils.findRequiredViewAsType(source, R.id.imgSecond, "field 'imgSecond'", ImageView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
        target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btnHistory, "field 'btnHistory'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared before the fields are nulled, so a second unbind finds null
        // and throws.
        QueryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the eleven fields set in the constructor, so no view reference outlives
        // the binding.
        target.divMain = null;
        target.AdLinear = null;
        target.btnBanner = null;
        target.ddlSelectType = null;
        target.imgOne = null;
        target.imgSecond = null;
        target.txtMessage = null;
        target.btnSubmit = null;
        target.img_icon = null;
        target.txt_header = null;
        target.btnHistory = null;
    }
}
