/*
 * Wraps the JSON array under key data as MyTeamData items; getData returns null if the key is
 * absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTeamResponse {
    @SerializedName("data")
    @Expose
    private List<MyTeamData> data = null;

    public List<MyTeamData> getData() {
        return data;
    }
}
