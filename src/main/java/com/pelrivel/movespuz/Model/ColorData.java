/*
 * Mutable color entry whose public fields default to 0, empty strings and false; ID and IsSelected
 * have no getter, so callers read those fields directly.
 */
package com.pelrivel.movespuz.Model;

public class ColorData {

    public int ID = 0;
    public String ColorName = "";
    public String ColorCode = "";
    public boolean IsSelected = false;

    public ColorData() {

    }

    public void setID(int id) {
        this.ID = id;
    }

    public String getColorName() {
        return this.ColorName;
    }

    public void setColorName(String ColorName) {
        this.ColorName = ColorName;
    }

    public String getColorCode() {
        return this.ColorCode;
    }

    public void setColorCode(String ColorCode) {
        this.ColorCode = ColorCode;
    }

}
