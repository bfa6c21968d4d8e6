/*
 * Connects CashOutActivity's annotated fields and click handler to the views in its layout, then
 * disconnects them. The constructor looks up each required id in the source view, assigns it to
 * the activity's field, and attaches debouncing click listeners on the history and notification
 * views that both call onViewClicked. The listener views are kept so unbind can detach them.
 * unbind nulls every field and listener and may run only once.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also serves as the marker that bindings were already cleared.
   */
  private CashOutActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View txtHistoryView;
  private View imgNotificationView;

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txt_cash_out = Utils.findRequiredViewAsType(source, R.id.txt_cash_out, "field 'txt_cash_out'", TextView.class);
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", RecyclerView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", RelativeLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_history, "method 'onViewClicked'");
    txtHistoryView = view;
    // ButterKnife's debouncing listener ignores clicks that follow another click too quickly, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'onViewClicked'");
    imgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A second call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.layoutMain = null;
    target.txt_cash_out = null;
    target.BindData = null;
    target.txt_balance = null;
    target.swipeToRefresh = null;
    target.layoutNoData = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_icon = null;
    target.txt_header = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    txtHistoryView.setOnClickListener(null);
    txtHistoryView = null;
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
  }
}
