/*
 * ButterKnife binding that finds the required btnTemp view and routes its clicks to
 * DemoActivity.onBtnTempClick. It keeps the view so that unbind can detach the listener.
 */
package com.pelrivel.movespuz.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrivel.movespuz.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View btnTemp;

  @UiThread
  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btnTemp is absent from the layout; the string names the bound method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btnTemp, "method 'onBtnTempClick'");
    btnTemp = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTempClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTemp.setOnClickListener(null);
    btnTemp = null;
  }
}
