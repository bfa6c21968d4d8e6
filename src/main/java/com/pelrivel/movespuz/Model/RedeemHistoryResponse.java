/*
 * Wraps the JSON array under key data as RedeemHistoryData items; getData returns null when the
 * key is absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemHistoryResponse {
    @SerializedName("data")
    @Expose
    private List<RedeemHistoryData> data = null;
    public List<RedeemHistoryData> getData() {
        return data;
    }
}
