/*
 * One JSON record holding a user name, mobile number and integer joining count, filled by Gson and
 * read only through getters.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyTeamData {
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    /**
     * Boxed, so null when the key is missing; unboxing null throws.
     */
    @SerializedName("total_joining")
    @Expose
    private Integer totalJoining;

    public String getUserName() {
        return this.userName;
    }
    public String getMobileNo() {
        return this.mobileNo;
    }
    public Integer getTotalJoining() {
        return this.totalJoining;
    }
}
