/*
 * Holds one JSON history record that Gson fills from snake_case keys: mobile number, plan type,
 * status, country, coin, amount, email, request date and remark. Every field is a String,
 * including status, coin and amount, and each stays null when its key is missing.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemHistoryData {
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("plan_type")
    @Expose
    private String planType;
    /**
     * A string here, unlike the Integer status in AnswerData.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("coin")
    @Expose
    private String coin;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    /**
     * Keeps the JSON name as the field name; getReqDate exposes it under a camelCase name.
     */
    @SerializedName("req_date")
    @Expose
    private String req_date;
    @SerializedName("remark")
    @Expose
    private String remark;

    public String getCoin() {
        return this.coin;
    }
    public String getAmount() {
        return this.amount;
    }
    public String getPlanType() {
        return this.planType;
    }
    public String getMobileNo() {
        return this.mobileNo;
    }
    public String getStatus() {
        return this.status;
    }
    public String getCountry() {
        return this.country;
    }
    public String getEmailId() {
        return this.emailId;
    }
    public String getReqDate() {
        return this.req_date;
    }
    public String getRemark() {
        return this.remark;
    }
}
