/*
 * One JSON record that Gson fills with string values for amount, coin, type, country and plan id;
 * amount and coin arrive as strings, not numbers, so any numeric use needs parsing.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemData {
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("coin")
    @Expose
    private String coin;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("plan_id")
    @Expose
    private String plan_id;

    /**
     * Unlike the other getters here, this one keeps the underscored JSON-style name plan_id.
     */
    public String getPlan_id() {
        return this.plan_id;
    }
    public String getType() {
        return this.type;
    }
    public String getCoin() {
        return this.coin;
    }
    public String getAmount() {
        return this.amount;
    }
    public String getCountry() {
        return this.country;
    }
}
