/*
 * Wraps the JSON array under key data as RedeemData items; getData returns null when the key is
 * absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemResponse {
    @SerializedName("data")
    @Expose
    private List<RedeemData> data = null;

    public List<RedeemData> getData() {
        return data;
    }
}
