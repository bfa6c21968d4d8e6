/*
 * Gson reads the JSON array under key data into QueryTypeData items; getData returns null when
 * that key is absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryTypeResponse {
    @SerializedName("data")
    @Expose
    private List<QueryTypeData> data = null;

    public List<QueryTypeData> getData() {
        return data;
    }
}
