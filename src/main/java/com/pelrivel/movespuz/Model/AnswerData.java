/*
 * Carries one JSON record that Gson fills by key: question text and type, two image strings,
 * answer text and image, request and answer date strings, and an integer status. Only getters
 * exist, so the values come solely from deserialization.
 */
package com.pelrivel.movespuz.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerData {
    @SerializedName("question_type")
    @Expose
    private String question_type;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("img1")
    @Expose
    private String img1;
    @SerializedName("img2")
    @Expose
    private String img2;
    @SerializedName("answer_text")
    @Expose
    private String answerText;
    @SerializedName("answer_img")
    @Expose
    private String answerImg;
    @SerializedName("req_date")
    @Expose
    private String reqDate;
    @SerializedName("ans_date")
    @Expose
    private String ansDate;
    /**
     * Stays 0 through the implicit no-arg constructor when the JSON omits status, but an explicit
     * null value in the JSON replaces it with null.
     */
    @SerializedName("status")
    @Expose
    private Integer status = 0;

    public String getQuestionType() {
        return this.question_type;
    }
    public String getQuestion() {
        return this.question;
    }
    public String getImg1() {
        return this.img1;
    }
    public String getImg2() {
        return this.img2;
    }
    public String getAnswerText() {
        return this.answerText;
    }
    public String getAnswerImg() {
        return this.answerImg;
    }
    public String getReqDate() {
        return this.reqDate;
    }
    public String getAnsDate() {
        return this.ansDate;
    }
    public Integer getStatus() {
        return this.status;
    }
}
