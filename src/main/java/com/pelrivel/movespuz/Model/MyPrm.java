/*
 * Gson reads a JSON string array under key MyPrm; getMyPrm returns null when the key is absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPrm {
    @SerializedName("MyPrm")
    @Expose
    private List<String> myprm = null;

    public List<String> getMyPrm() {
        return myprm;
    }
}
