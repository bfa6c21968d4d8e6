/*
 * Public mutable fields hold a question, four answer options and an answer; strings default to
 * empty, ID to 0.
 */
package com.pelrivel.movespuz.Model;

public class QuestionData {

    public Integer ID = 0;
    public String Question = "";
    public String Ans1 = "";
    public String Ans2 = "";
    public String Ans3 = "";
    public String Ans4 = "";
    public String Answer = "";

    public QuestionData() {

    }

}
