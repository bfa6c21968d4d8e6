/*
 * Gson reads the JSON array under key data into NewsData items; getData returns null when it is
 * absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {
    @SerializedName("data")
    @Expose
    private List<NewsData> data = null;

    public List<NewsData> getData() {
        return data;
    }
}
