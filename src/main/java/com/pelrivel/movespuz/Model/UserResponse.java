/*
 * Wraps the JSON object under key data as UserData; getData returns null when absent.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("data")
    @Expose
    private UserData data;

    public UserData getData() {
        return this.data;
    }
}
