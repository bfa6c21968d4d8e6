/*
 * An ImageView kept square by measuring its height with the width's spec.
 */
package com.pelrivel.movespuz.Custom;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //----------------------As tall as wide ----------------------//
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 300 px the view measures 300 by 300, whatever the layout requests
        // for height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
