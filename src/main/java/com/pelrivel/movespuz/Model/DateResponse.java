/*
 * Reads an integer timestamp from JSON; getTimestamp returns null when the key is absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateResponse {
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    public Integer getTimestamp() {
        return timestamp;
    }
}
