/*
 * Mutable entry with an ID, a string value and a selection flag, defaulting to 0, empty and false;
 * ID has a setter but no getter.
 */
package com.pelrivel.movespuz.Model;

public class Value {

    public int ID = 0;
    public String Value = "";
    public boolean IsSelected = false;

    public Value() {

    }

    public void setID(int id) {
        this.ID = id;
    }

    public boolean getIsSelected() {
        return this.IsSelected;
    }

    public void setIsSelected(boolean b) {
        this.IsSelected = b;
    }

    public String getValue() {
        return this.Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
