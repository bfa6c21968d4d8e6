/*
 * Gson reads the JSON array under key Country into country; no accessor exposes it.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryResponse {
    @SerializedName("Country")
    @Expose
    private List<Country> country = null;
}
