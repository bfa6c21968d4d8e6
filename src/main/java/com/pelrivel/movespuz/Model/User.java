/*
 * Gson maps one JSON user object into account values, ad lists and link settings, exposing them
 * only through getters. Account values are a mobile number, referral code, user name, integer
 * balance, the strings rs and doller, and a verify flag. Three AdData lists come from keys google,
 * facebook and appnext, while telegram and youtube each bring a URL and a coin string. Any absent
 * key leaves its field null, the lists included, so iterating them needs a null check.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {
    @SerializedName("ads_type")
    @Expose
    private String ads_type;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * Boxed Integer; null when the key is absent, so unboxing it throws.
     */
    @SerializedName("final_balance")
    @Expose
    private Integer finalBalance;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("doller")
    @Expose
    private String doller;
    @SerializedName("verify_status")
    @Expose
    private Boolean verifyStatus;
    @SerializedName("google")
    @Expose
    private List<AdData> google = null;
    @SerializedName("facebook")
    @Expose
    private List<AdData> facebook = null;
    @SerializedName("appnext")
    @Expose
    private List<AdData> appnext = null;
    /**
     * Getters for these snake_case fields use camelCase names such as getTelegramUrl.
     */
    @SerializedName("telegram_url")
    @Expose
    private String telegram_url;
    @SerializedName("telegram_coin")
    @Expose
    private String telegram_coin;
    @SerializedName("youtube_url")
    @Expose
    private String youtube_url;
    @SerializedName("youtube_coin")
    @Expose
    private String youtube_coin;

    public String getAds_type() {
        return this.ads_type;
    }
    public String getMobileNo() {
        return this.mobileNo;
    }
    public String getReferralCode() {
        return this.referralCode;
    }
    public Integer getFinalBalance() {
        return this.finalBalance;
    }
    public String getUserName() {
        return this.userName;
    }
    public String getRs() {
        return this.rs;
    }
    public String getDoller() {
        return this.doller;
    }
    public Boolean getVerifyStatus() {
        return this.verifyStatus;
    }
    public String getTelegramUrl() {
        return this.telegram_url;
    }
    public String getTelegramCoin() {
        return this.telegram_coin;
    }
    public String getYoutubeUrl() {
        return this.youtube_url;
    }
    public String getYoutubeCoin() {
        return this.youtube_coin;
    }
    public List<AdData> getGoogle() {
        return this.google;
    }
    public List<AdData> getFacebook() {
        return facebook;
    }
    public List<AdData> getAppnext() {
        return appnext;
    }
}
