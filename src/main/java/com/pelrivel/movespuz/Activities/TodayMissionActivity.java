/*
 * Shows the day's offer task. On creation it styles the layout and starts the banner and
 * interstitial ad for whichever ad network SaveData reports, then GetTask fetches the task from
 * the server. GetTask stores the task type and spin count through SaveData, sets one of two
 * spinner flags and, for a download task, changes the labels. The install button only replays the
 * interstitial for the stored network. On each resume the static CompleteClick and
 * CompleteDownload counters decide whether GameDialogComplete shows the completion dialog, whose
 * OK button closes the screen.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayMissionActivity extends AppCompatActivity {

    @BindView(R.id.btn_install)
    Button btn_install;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;

    @BindView(R.id.btnBanner)
    Button btnBanner;


    @BindView(R.id.txt_task)
    TextView txt_task;

    Context context;
    public static boolean AdNo = true;
    /**
     * Static, so a value set while this screen is in the background is still seen by onResume;
     * only the value 1 triggers the completion dialog, and nothing in this class resets either
     * counter.
     */
    public static int CompleteClick=0;
    public static int CompleteDownload=0;

    /**
     * Holds the most recent completion dialog so its OK listener can dismiss it; each
     * GameDialogComplete call overwrites it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_mission);
        ButterKnife.bind(this);
        context=this;

        GetServices.SetLayoutFont(context, layoutMain);

        // The ad type is read from SaveData on every check and compared ignoring case; a value
        // matching none of the three network constants shows no banner and no interstitial.
        if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        }else if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)){
            GetServices.FBBannerAD(context,AdLinear,SaveData.getFacebookBannerAD(context),btnBanner);
            GetServices.ShowFBInterstitialAd(context);
        }else if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)){
            GetServices.AppNextBannerAD(context,AdLinear,SaveData.getAppnextBannerAD(context),btnBanner);
            GetServices.ShowAppNextInterstitialAd1(context);
        }

        // The task request starts after the ads; its answer fills txt_task later, from the
        // response callback.
        GetTask();

        btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored ad type is re-read on each click, so a type saved elsewhere takes
                // effect; the click does nothing besides showing the interstitial.
                if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                    GetServices.ShowInterstitialAd1(context);
                }else if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)){
                    GetServices.ShowFBInterstitialAd(context);
                }else if(SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)){
                    GetServices.ShowAppNextInterstitialAd1(context);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Either counter equal to 1 is enough. onResume also runs right after onCreate, so a
        // counter already set when the screen opens shows the dialog at once, before the task
        // request returns.
        if(CompleteClick==1 || CompleteDownload==1) {
            GameDialogComplete("Your today's \"Offer\" task completed! \nPlease visit tomorrow to get more offer and get more coin");
        }
    }


    /**
     * Requests today's task only when GetNetworkStatusWithDialog reports a connection; otherwise
     * nothing is sent and the labels keep their layout text.
     */
    private void GetTask() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {



            GetData.GetClient(context,true).get(context, GetServices.Get_Task, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The progress dialog shown here is hidden in onFinish, which runs after
                    // either the success or the failure callback.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    if (response != null) {
                        try {

                            // A false flag means no task is offered; the server's message goes
                            // into the completion dialog, so pressing OK leaves the screen.
                            if (response.getBoolean("flag")) {

                                SaveData.setTaskType(context,response.getJSONObject("data").getString("type"));
                                // spin arrives as a string and is parsed to an int before it is
                                // stored.
                                SaveData.setTaskSpin(context,Integer.parseInt(response.getJSONObject("data").getString("spin")));

                                // Compares against the value just stored, so the stored and
                                // displayed task agree; any type other than click, in any letter
                                // case, is handled as a download task.
                                if(SaveData.getTaskType(context).equalsIgnoreCase("click")){

                                    SaveData.setSpinnerClick(context,true);
                                    txt_task.setText(getString(R.string.click));

                                }else{

                                    SaveData.setSpinnerDownload(context,true);
                                    txt_task.setText(getString(R.string.download));
                                    btn_install.setText(getString(R.string.stInstall));
                                }

                            } else {
                                GameDialogComplete(response.getString("message"));
                            }

                        } catch (JSONException e) {
                            // A missing key or wrong value type leaves the labels unchanged; the
                            // error is only printed.
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure callbacks show the same toast and leave the labels as they
                    // were.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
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
     * Builds a dialog from app_dialog with the title Completed and the given message. It is not
     * cancelable, so back cannot dismiss it and OK is the only way out. OK dismisses the dialog
     * and then calls onBackPressed, which leaves this activity.
     */
    public void GameDialogComplete(String Message) {

        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            lblTitle.setText("Completed");
            lblMessage.setText(Message);

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    onBackPressed();
                }
            });


            dialog.show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog, such as a missing view id, is
            // printed and no dialog appears.
            e.printStackTrace();

        }
    }


}
