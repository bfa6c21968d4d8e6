/*
 * Gson fills one JSON object with an app id string, a User, a token string, a Package and four
 * lists of G_ types. Getters cover the app id, user, token and package; the four lists have none.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserData {
    @SerializedName("google_app_id")
    @Expose
    private String google_app_id;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("package")
    @Expose
    private Package _package;
    @SerializedName("g_banner")
    @Expose
    private List<G_Banner> gBanner = null;
    @SerializedName("g_interstitial")
    @Expose
    private List<G_Fullscreen> gInterstitial = null;
    @SerializedName("g_video")
    @Expose
    private List<G_Video> gVideo = null;
    @SerializedName("g_native")
    @Expose
    private List<G_Native> gNative = null;

    public String getGoogleAppId() {
        return this.google_app_id;
    }
    public String getToken() {
        return this.token;
    }
    public Package getPackage() {
        return this._package;
    }
    public User getUser() {
        return this.user;
    }
}
