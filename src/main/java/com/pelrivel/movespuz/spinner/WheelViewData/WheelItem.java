/*
 * One wheel slice; WheelView draws only its text and color.
 */
package com.pelrivel.movespuz.spinner.WheelViewData;

public class WheelItem {
    public String text;
    public int icon;
    public int color;
}
