/*
 * Binds and releases BrainGameActivity's annotated view fields for ButterKnife. The constructor
 * looks up each view by id in the given root view and casts it, and unbind drops every reference
 * so the views can be collected.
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

public class BrainGameActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; null afterward marks the binding as cleared.
   */
  private BrainGameActivity target;

  @UiThread
  public BrainGameActivity_ViewBinding(BrainGameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, and names the field in the message.
    target.lyAnswer = Utils.findRequiredViewAsType(source, R.id.lyAnswer, "field 'lyAnswer'", LinearLayout.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.imgAnswerBg = Utils.findRequiredViewAsType(source, R.id.imgAnswerBg, "field 'imgAnswerBg'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
    target.lblCoins = Utils.findRequiredViewAsType(source, R.id.lblCoins, "field 'lblCoins'", TextView.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
    target.lblFirstNumber = Utils.findRequiredViewAsType(source, R.id.lblFirstNumber, "field 'lblFirstNumber'", TextView.class);
    target.lblOperator = Utils.findRequiredViewAsType(source, R.id.lblOperator, "field 'lblOperator'", TextView.class);
    target.lblSecondNumber = Utils.findRequiredViewAsType(source, R.id.lblSecondNumber, "field 'lblSecondNumber'", TextView.class);
    target.lblAns = Utils.findRequiredViewAsType(source, R.id.lblAns, "field 'lblAns'", TextView.class);
    target.lblAns1 = Utils.findRequiredViewAsType(source, R.id.lblAns1, "field 'lblAns1'", TextView.class);
    target.lblAns2 = Utils.findRequiredViewAsType(source, R.id.lblAns2, "field 'lblAns2'", TextView.class);
    target.lblAns3 = Utils.findRequiredViewAsType(source, R.id.lblAns3, "field 'lblAns3'", TextView.class);
    target.lblAns4 = Utils.findRequiredViewAsType(source, R.id.lblAns4, "field 'lblAns4'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrainGameActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the lines below work through the local copy.
    this.target = null;

    // Nulls the same nineteen fields the constructor set, so the activity holds no view references
    // after unbind.
    target.lyAnswer = null;
    target.divMain = null;
    target.imgAnswerBg = null;
    target.txt_header = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.lblTotal = null;
    target.lblCoins = null;
    target.lblComplete = null;
    target.lblFirstNumber = null;
    target.lblOperator = null;
    target.lblSecondNumber = null;
    target.lblAns = null;
    target.lblAns1 = null;
    target.lblAns2 = null;
    target.lblAns3 = null;
    target.lblAns4 = null;
    target.btnSubmit = null;
    target.img_icon = null;
  }
}
