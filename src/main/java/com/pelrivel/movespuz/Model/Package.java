/*
 * Gson-filled record of an integer version code, a URL string and a boolean hard-update flag, read
 * only through getters.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Package {
    @SerializedName("version_code")
    @Expose
    private Integer versionCode;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Boxed Boolean: null when the key is absent, so unboxing it in a condition throws.
     */
    @SerializedName("hard_update")
    @Expose
    private Boolean hardUpdate;

    public String getUrl() {
        return this.url;
    }
    public Boolean getHardUpdate() {
        return this.hardUpdate;
    }
    public Integer getVersionCode() {
        return this.versionCode;
    }
}
