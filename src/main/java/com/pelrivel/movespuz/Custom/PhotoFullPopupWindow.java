/*
 * Builds a full-screen popup from the given layout and shows it immediately, centred over the
 * anchor's window. The layout must contain an ImageView with id image and a view with id ib_close,
 * whose click dismisses the popup. A non-null bitmap is shown directly; otherwise Glide loads
 * imageUrl into the image asynchronously.
 */
package com.pelrivel.movespuz.Custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.pelrivel.movespuz.R;

public class PhotoFullPopupWindow extends PopupWindow {

    //----------------------Shows an image full screen until closed ----------------------//
    public PhotoFullPopupWindow(Context context, int layout, View anchor, String imageUrl, Bitmap bitmap) {
        super(LayoutInflater.from(context).inflate(layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView image = (ImageView) getContentView().findViewById(R.id.image);
        getContentView().findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            Glide.with(context).load(imageUrl).into(image);
        }
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
