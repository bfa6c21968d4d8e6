/*
 * Runs a math quiz screen in which the player sees two numbers and a result and must pick the
 * operator that joins them, counting correct picks toward a per-session target. setContent wires
 * the ads, views and listeners, then calls GetGameCount to ask the server how many plays remain
 * today and LoadQA to build the first question. onClick checks the chosen option against the
 * static Operator, and each correct pick raises CompleteQuestion, which is saved through SaveData
 * so progress survives leaving the screen. Reaching GetServices.BrainGameOneTimePlayCount triggers
 * FunrewardWiseCredit, which posts an encrypted request and, on success, resets the count, stores
 * the new balance and shows a closing dialog. All dialogs share the single dialog field, and each
 * dialog's button either loads the next question or leaves the activity.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that the four option labels and the submit button all route
 * through the one onClick method below.
 */
public class BrainGameActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.lyAnswer)
    LinearLayout lyAnswer;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.imgAnswerBg)
    ImageView imgAnswerBg;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.lblTotal)
    TextView lblTotal;
    @BindView(R.id.lblCoins)
    TextView lblCoins;
    @BindView(R.id.lblComplete)
    TextView lblComplete;
    @BindView(R.id.lblFirstNumber)
    TextView lblFirstNumber;
    @BindView(R.id.lblOperator)
    TextView lblOperator;
    @BindView(R.id.lblSecondNumber)
    TextView lblSecondNumber;
    @BindView(R.id.lblAns)
    TextView lblAns;
    @BindView(R.id.lblAns1)
    TextView lblAns1;
    @BindView(R.id.lblAns2)
    TextView lblAns2;
    @BindView(R.id.lblAns3)
    TextView lblAns3;
    @BindView(R.id.lblAns4)
    TextView lblAns4;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.img_icon)
    ImageView img_icon;

    Context context;

    /**
     * Operator holds the operator picked for the current question and is the value a chosen option
     * must match; Answer holds the result text shown in lblAns. Both are static, so every instance
     * shares them, and setContent resets them.
     */
    public static String Operator = "", Answer = "";
    /**
     * IsSelect records which option is highlighted: 0 for none, 1 to 4 for lblAns1 to lblAns4.
     * TotalQuestion takes GetServices.BrainGameOneTimePlayCount when the class loads and again in
     * setContent, and CompleteQuestion is reloaded from SaveData there.
     */
    public static int TotalQuestion = GetServices.BrainGameOneTimePlayCount, CompleteQuestion = 0, IsSelect = 0;
    /**
     * The three dialog builders share this field; each one overwrites it, and each button handler
     * dismisses whatever it holds at that moment.
     */
    Dialog dialog;
    public static int TotalQue = 10, CompleteQue = 0, TotalGameCount = 0;
    /**
     * Filled from the server's funreward_remaining field; a value of 0 means no plays are left
     * today.
     */
    public int RemainingGameCount = 0;

    static {
        // Loads the library behind stringFromJNI and FunrewardWiseCreditstringFromJNI before any
        // instance can call them.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_game);
        // Must run after setContentView so that the bound views exist, and before setContent,
        // which uses them.
        ButterKnife.bind(this);

        setContent();

    }

    private void setContent() {
        context = this;

        //Admob ADS
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        }
        //FB ADS
        else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.FBBannerAD(context, AdLinear, SaveData.getFacebookBannerAD(context), btnBanner);
            GetServices.ShowFBInterstitialAd(context);
        }
        //AppNext ADS
        else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.AppNextBannerAD(context, AdLinear, SaveData.getAppnextBannerAD(context), btnBanner);
            GetServices.ShowAppNextInterstitialAd1(context);
        }

        TotalQuestion = GetServices.BrainGameOneTimePlayCount;
        // Restores the progress saved by earlier correct answers, so reopening the screen
        // continues the count instead of starting from 0.
        CompleteQuestion = SaveData.getBrainGameCompeleteCount(context);
        Log.e("TAG_GAME", SaveData.getBrainGameCompeleteCount(context) + "---");
        // Clears the question state from any earlier visit, because these fields are static and
        // outlive the previous activity instance.
        Operator = "";
        Answer = "";
        IsSelect = 0;
        lblTotal.setText(TotalQuestion + "");
        txt_header.setText("Brain Game");
        lblCoins.setText(SaveData.getBalance(context));
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Applies the app font to every view under divMain before the labels are filled.
        GetServices.SetLayoutFont(context, divMain);
        lblAns1.setOnClickListener(this);
        lblAns2.setOnClickListener(this);
        lblAns3.setOnClickListener(this);
        lblAns4.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // After the counters are shown, GetGameCount starts the server check asynchronously and
        // LoadQA builds the first question at once, so a question can be visible before the
        // no-plays-left dialog appears.
        lblComplete.setText(CompleteQuestion + "");

        //Get Today Total Count
        GetGameCount();

        //Random Number Generate
        LoadQA();
    }

    /**
     * Builds one question. It clears the option highlights, picks a random operator, fills the two
     * numbers by a rule for each operator, and shows the result that GetServices.GetAns computes
     * for the joined string, for example "5x4". Once CompleteQuestion is above the play count, it
     * shows the completion dialog instead.
     */
    public void LoadQA() {
        // Resetting IsSelect forces a fresh pick, so a highlight left from the last question
        // cannot count for this one.
        IsSelect = 0;
        lblAns1.setBackgroundResource(R.drawable.bg_brain_sign);
        lblAns2.setBackgroundResource(R.drawable.bg_brain_sign);
        lblAns3.setBackgroundResource(R.drawable.bg_brain_sign);
        lblAns4.setBackgroundResource(R.drawable.bg_brain_sign);
        // The comparison is <=, so a question is still built when the count equals the target.
        if (CompleteQuestion <= GetServices.BrainGameOneTimePlayCount) {
            //For Getting Random Operator
            Operator = GetServices.GetOperator();

            //When Operator Multiplication
            if (Operator.equalsIgnoreCase("x")) {
                // For multiplication, the second number is drawn first, and one more than it is
                // passed to GetFirstNumber to draw the first number.
                lblSecondNumber.setText(GetServices.GetNumber10() + "");
                lblFirstNumber.setText(GetServices.GetFirstNumber(Integer.parseInt(lblSecondNumber.getText().toString().trim()) + 1) + "");

                // On a tie the first number is set to second + 1; for example 4 and 4 becomes 5
                // and 4, so the two numbers always differ in this branch.
                if (lblFirstNumber.getText().toString().trim().equals(lblSecondNumber.getText().toString().trim())) {
                    lblFirstNumber.setText((Integer.parseInt(lblSecondNumber.getText().toString().trim()) + 1) + "");
                }
                //When Operator Division
            } else if (Operator.equalsIgnoreCase("/")) {
                // Division uses the same drawing and tie rule as multiplication.
                lblSecondNumber.setText(GetServices.GetNumber10() + "");
                lblFirstNumber.setText(GetServices.GetFirstNumber(Integer.parseInt(lblSecondNumber.getText().toString().trim()) + 1) + "");
                if (lblFirstNumber.getText().toString().trim().equals(lblSecondNumber.getText().toString().trim())) {
                    lblFirstNumber.setText((Integer.parseInt(lblSecondNumber.getText().toString().trim()) + 1) + "");
                }
                //When Operator Subtraction (-)
            } else if (Operator.equalsIgnoreCase("-")) {
                // For subtraction, the first number comes from GetMinusFirstNumber and is passed
                // as the bound for drawing the second number.
                lblFirstNumber.setText(GetServices.GetMinusFirstNumber() + "");

                lblSecondNumber.setText(GetServices.GetFirstNumber(Integer.parseInt(lblFirstNumber.getText().toString().trim())) + "");

                // On a tie the second number is drawn only once more, so a second tie is kept.
                if (lblFirstNumber.getText().toString().trim().equals(lblSecondNumber.getText().toString().trim())) {
                    lblSecondNumber.setText(GetServices.GetFirstNumber(Integer.parseInt(lblFirstNumber.getText().toString().trim())) + "");
                }
                //When Operator Addition  (+)
            } else {
                // For addition, both numbers come from the no-argument GetFirstNumber.
                lblSecondNumber.setText(GetServices.GetFirstNumber() + "");
                lblFirstNumber.setText(GetServices.GetFirstNumber() + "");
                // As with subtraction, a tie triggers one redraw of the second number only.
                if (lblFirstNumber.getText().toString().trim().equals(lblSecondNumber.getText().toString().trim())) {
                    lblSecondNumber.setText(GetServices.GetFirstNumber() + "");
                }
            }
            // The expression is built from the trimmed label texts and the operator with no
            // spaces. Only the result is displayed, so the player must work out the operator.
            Answer = GetServices.GetAns(lblFirstNumber.getText().toString().trim() + Operator + lblSecondNumber.getText().toString().trim());
            lblAns.setText(Answer + "");
        } else {
            // Reached only when the saved count is already above the target; coin is empty, so the
            // message shows no amount.
            GameDialogComplete("", true);
        }
    }

    @Override
    public void onClick(View view) {

        //When Submit Button Click
        if (view == btnSubmit) {
            // Uses the same bound as LoadQA; once the count is past it, a submit only shows a
            // toast.
            if (CompleteQuestion <= GetServices.BrainGameOneTimePlayCount) {

                //Answer Select Validation
                if (IsSelect == 0) {
                    GetServices.ShowToast(context, "Please select your answer");
                    return;
                }

                // Maps IsSelect to its option label; any value other than 1 to 3 falls through to
                // lblAns4, which after the 0 check above means 4.
                TextView lblTemp = (IsSelect == 1) ? lblAns1 : (IsSelect == 2) ? lblAns2 : (IsSelect == 3) ? lblAns3 : lblAns4;

                //Correct Ans Condition
                if (lblTemp.getText().toString().equalsIgnoreCase(Operator)) {
                    //Show AD
                    GetServices.ShowInterstitialAd1(context);

                    //When  completed selected qutions
                    if (CompleteQuestion == GetServices.BrainGameOneTimePlayCount) {
                        //Awarded Call
                        FunrewardWiseCredit();
                    } else {
                        // Reached when the count was below the target. If the count already
                        // equaled the target, as after a failed credit request, the branch above
                        // retries the credit without counting again. The saved count includes this
                        // answer before the target check runs.
                        CompleteQuestion += 1;
                        lblComplete.setText(CompleteQuestion + "");
                        SaveData.setBrainGameCompeleteCount(context, CompleteQuestion);

                        //when  completed selected qutions
                        if (CompleteQuestion == GetServices.BrainGameOneTimePlayCount) {
                            //Awarded Call
                            FunrewardWiseCredit();
                        } else {
                            //Select  Next Qutions Select
                            GameDialog(true);
                        }
                    }

                } else {
                    //Incorrect Select
                    GameDialog(false);
                }
            } else {
                // A submit past the target only shows this toast and never calls the server.
                GetServices.ShowToast(context, "Your maths question already completed!");
            }
        } else {

            //Option Select
            lblAns1.setBackgroundResource(R.drawable.bg_brain_sign);
            // Any tap that is not the submit button comes from one of the four options: all four
            // lose their highlight before the tapped view gets the selected background.
            lblAns2.setBackgroundResource(R.drawable.bg_brain_sign);
            lblAns3.setBackgroundResource(R.drawable.bg_brain_sign);
            lblAns4.setBackgroundResource(R.drawable.bg_brain_sign);
            view.setBackgroundResource(R.drawable.bg_brain_sign_select);

            // These are separate ifs rather than else-ifs; only one can match because the four
            // views are distinct.
            if (view == lblAns1) {
                IsSelect = 1;
            }
            if (view == lblAns2) {
                IsSelect = 2;
            }
            if (view == lblAns3) {
                IsSelect = 3;
            }
            if (view == lblAns4) {
                IsSelect = 4;
            }
        }

    }

    /**
     * Requests the reward once the target is reached, and only when GetNetworkStatusWithDialog
     * reports a connection. The first entry of the list parsed from
     * FunrewardWiseCreditstringFromJNI names the single JSON field, and its value is the hex form
     * of GetServices.BrainGame after EnclosedData.encrypt.
     */
    public void FunrewardWiseCredit() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            Gson gson = new Gson();
            MyPrm prm = gson.fromJson(FunrewardWiseCreditstringFromJNI(), MyPrm.class);
            List<String> getPassKey = prm.getMyPrm();

            // If building the body throws, the error is only printed, and the request is still
            // sent with a null entity.
            StringEntity entity = null;
            EnclosedData enclosedData = new EnclosedData();
            JSONObject json = new JSONObject();
            try {
                json.put(getPassKey.get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.BrainGame)));
                // <---- Encrypted data
                entity = new StringEntity(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            GetData getData = new GetData();
            // Posted as application/json to GetServices.FunrewardWiseCredit. The callbacks arrive
            // later, and onStart and onFinish bracket the call with the progress dialog.
            getData.GetClient(context, true).post(context, GetServices.FunrewardWiseCredit, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // When flag is true, the local count is reset to 0 and saved first, so
                            // the next round starts fresh; the counts and the balance then come
                            // from the data object.
                            if (response.getBoolean("flag")) {
                                CompleteQuestion = 0;
                                SaveData.setBrainGameCompeleteCount(context, CompleteQuestion);
                                TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                SaveData.setBalance(context, response.getJSONObject("data").getString("final_balance"));
                                // A RemainingGameCount of 0 selects the message that also asks the
                                // player to come back tomorrow; otherwise only the coin amount is
                                // shown.
                                if (RemainingGameCount == 0) {
                                    GameDialogComplete(response.getJSONObject("data").getString("coin"), true);
                                } else {
                                    GameDialogComplete(response.getJSONObject("data").getString("coin"), false);
                                }
                            } else {
                                // When flag is false, CompleteQuestion stays at the target, so the
                                // next correct submit sends this request again.
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        GetServices.ShowToast(context, "Oops!!! Please try again");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure paths leave the saved count unchanged and only show a toast.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onStart() {
                    super.onStart();
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Asks the server for today's play counts; it is sent only when GetNetworkStatusWithDialog
     * reports a connection. The body is built like the credit request but takes its field name
     * from stringFromJNI.
     */
    public void GetGameCount() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            Gson gson = new Gson();
            MyPrm prm = gson.fromJson(stringFromJNI(), MyPrm.class);
            List<String> getPassKey = prm.getMyPrm();

            StringEntity entity = null;
            EnclosedData enclosedData = new EnclosedData();
            JSONObject json = new JSONObject();
            try {
                json.put(getPassKey.get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.BrainGame)));
                // <---- Encrypted data
                entity = new StringEntity(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            GetData getData = new GetData();
            // Posted to GetServices.FunrewardWiseCoin; unlike the credit call, this does not
            // change the balance or the local count.
            getData.GetClient(context, true).post(context, GetServices.FunrewardWiseCoin, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // A false flag or a nonzero remaining count is silently ignored, and
                            // play continues.
                            if (response.getBoolean("flag")) {
                                TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                // With no plays left, this dialog's button finishes the activity.
                                if (RemainingGameCount == 0) {
                                    TodayGameCompelete("Completed", "Your today's \"Brain Game\" completed \nPlease visit tomorrow to play and win more coin.");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        GetServices.ShowToast(context, "Oops!!! Please try again");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onStart() {
                    super.onStart();
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Shows the result of one submit. Its button dismisses the dialog and builds the next
     * question.
     */
    public void GameDialog(boolean IsSuccess) {
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
        dialog.setContentView(R.layout.app_dialog);
        // #AA1C1C1C is an ARGB color, giving a translucent dark backdrop behind the dialog box.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        // Not cancelable, so the button is the only way out and the next question is always loaded
        // through it.
        dialog.setCancelable(false);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.lblMessage);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.lblTitle);
        Button txtYes = (Button) dialog.findViewById(R.id.btnOk);

        if (IsSuccess) {
            txtHeader.setText("Hurry!");
            txtMsg.setText("you select a right answer");
            txtYes.setText("Next");
        } else {
            txtHeader.setText("Oops!");
            txtMsg.setText("you select a wrong answer");
            txtYes.setText("Try Again");
        }

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Both outcomes load a new question, so a wrong answer does not repeat the same
                // question.
                if (IsSuccess) {
                    if (TotalQuestion >= CompleteQuestion) {
                        LoadQA();
                    }

                } else {
                    if (TotalQuestion >= CompleteQuestion) {
                        LoadQA();
                    }

                }

            }
        });
        dialog.show();
    }

    /**
     * Shows the reward message; the title is left as the layout's default. Its button dismisses
     * the dialog and leaves the screen through onBackPressed.
     */
    public void GameDialogComplete(String coin, Boolean IsLastGame) {
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
        dialog.setContentView(R.layout.app_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.lblMessage);
        TextView txtHeader = (TextView) dialog.findViewById(R.id.lblTitle);
        Button txtYes = (Button) dialog.findViewById(R.id.btnOk);

        if (IsLastGame) {
            // The coin text is inserted as given, so an empty value from LoadQA leaves no amount
            // in the sentence.
            txtMsg.setText("Your  \"Brain Game\" completed and\nyou got " + coin + " coin.\nPlease visit tomorrow to play and win more coin.");
        } else {
            txtMsg.setText("Your \"Brain Game\" completed and\nyou got " + coin + " coin.");
        }

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                onBackPressed();

            }
        });
        dialog.show();
    }

    /**
     * Shows a title and message whose button closes the activity with finish; GetGameCount uses it
     * when no plays remain today.
     */
    public void TodayGameCompelete(String Title, String Message) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);

            // This local divMain shadows the bound field, so the font is applied to the dialog's
            // own layout.
            LinearLayout divMain = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divMain);

            TextView txtHeader = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            txtHeader.setText(Title);
            txtMsg.setText(Message);

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish only runs when dialog is non-null.
                    if (dialog != null) {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            dialog.show();

        } catch (Exception ex) {
            // Any failure while building or showing the dialog is printed, and the activity stays
            // open.
            ex.printStackTrace();
        }

    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    /**
     * Returns JSON that Gson reads into MyPrm for FunrewardWiseCredit, as stringFromJNI does for
     * GetGameCount.
     */
    public native String FunrewardWiseCreditstringFromJNI();


}
