/*
 * Wraps the JSON array under key data as AnswerData items; getData returns null when the key is
 * absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerResponse {
    @SerializedName("data")
    @Expose
    private List<AnswerData> data = null;

    public List<AnswerData> getData() {
        return data;
    }
}
