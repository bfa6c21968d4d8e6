/*
 * Connects TransferActivity's ten annotated view fields to the inflated layout and routes clicks
 * on btn_transfer to onViewClicked through a DebouncingOnClickListener, which drops clicks that
 * come in quick succession. The button view is kept in a field so that unbind, after nulling the
 * target's fields, can remove its listener. A second unbind throws because target is already
 * cleared.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity has no field for this button.
   */
  private View btn_transfer;

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.img_notification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'img_notification'", ImageView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
    target.txt_amountType = Utils.findRequiredViewAsType(source, R.id.txt_amountType, "field 'txt_amountType'", TextView.class);
    target.txt_coin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txt_coin'", TextView.class);
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    // findRequiredView fails binding when the id is absent; the description string names the bound
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.btn_transfer, "method 'onViewClicked'");
    btn_transfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes on the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_balance = null;
    target.img_notification = null;
    target.txt_amount = null;
    target.txt_amountType = null;
    target.txt_coin = null;
    target.edt_mobile_number = null;
    target.layoutMain = null;
    target.imgType = null;
    target.img_icon = null;
    target.txt_header = null;

    // Removing the listener drops the anonymous class's reference to the activity, which was
    // captured through the final target parameter.
    btn_transfer.setOnClickListener(null);
    btn_transfer = null;
  }
}
