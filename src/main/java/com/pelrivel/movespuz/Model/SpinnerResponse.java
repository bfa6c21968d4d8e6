/*
 * Gson reads the JSON array under key data into SpinnerData items; no getter exposes them.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpinnerResponse {
    @SerializedName("data")
    @Expose
    private List<SpinnerData> data = null;
}
