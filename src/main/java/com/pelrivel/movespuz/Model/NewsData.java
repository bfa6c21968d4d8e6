/*
 * Gson model of a news item: four string fields read from the JSON keys type, data, title and
 * date, exposed only through getters; the date stays plain text and is not parsed.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsData {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;

    public String getType() {
        return this.type;
    }
    public String getData() {
        return this.data;
    }
    public String getTitle() {
        return this.title;
    }
    public String getDate() {
        return this.date;
    }
}
