/*
 * Gson-read JSON object with string key and type values, each left null when its key is absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdData {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
