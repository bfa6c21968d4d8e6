/*
 * Runs a coin-flip guessing game. The player picks heads or tails and taps the roll button. A flip
 * animation and a 100 ms image-swapping runnable spin the coin until a random face is drawn and
 * compared with the pick. Each correct guess raises CompleteSpin, which is saved through SaveData.
 * When it reaches GetServices.FlipGameOneTimePlayCount, FunrewardWiseCredit posts an encrypted
 * request and, on success, resets the counter, stores the new balance and shows a reward dialog.
 * On start, GetGameCount asks the server how many rounds remain and offers a closing dialog when
 * none do. Game state sits in static fields, which onCreate partly resets.
 */
package com.pelrivel.movespuz.Activities;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivel.movespuz.Custom.SquareImageView;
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
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class FlipCoinctivity extends AppCompatActivity implements View.OnClickListener {

    static{
        // Loads the native library behind stringFromJNI and FunrewardWiseCreditstringFromJNI. The
        // static initializer runs on first class load, so the library is present before either
        // native method can be called.
        System.loadLibrary("native-lib");
    }

    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.txtHeads)
    TextView txtHeads;
    @BindView(R.id.txtTails)
    TextView txtTails;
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
    @BindView(R.id.imgCoin)
    SquareImageView imgCoin;
    @BindView(R.id.btnRollDice)
    Button btnRollDice;

    @BindView(R.id.img_icon)
    ImageView img_icon;

    /**
     * Static, so it outlives any one activity instance and its initializer runs only once per
     * class load; onCreate reassigns it and shows it in lblTotal.
     */
    public static int TotalSpin = GetServices.FlipGameOneTimePlayCount;
    /**
     * Rounds the server reports as left, set by both network responses; a value of 0 selects the
     * closing dialogs.
     */
    public int RemainingGameCount = 0;
    /**
     * Correct guesses toward one reward. It is loaded from SaveData in onCreate, incremented and
     * saved in CheckWin, and reset to 0 after a successful credit.
     */
    public static int CompleteSpin = 0;
    /**
     * Keeps the image-swapping runnable rescheduling itself; the flip animation's end clears it.
     */
    public static boolean IsRun = false;
    /**
     * Which face the runnable shows next, flipped on each tick.
     */
    public static boolean IsCoin = true;
    /**
     * The player's pick, true for heads, changed by the two choice listeners.
     */
    public static boolean IsHeads = false;
    /**
     * Text form of the pick, captured on each click so the losing dialog can name it.
     */
    public static String Selected = "";
    public static int TotalQue = 10;
    public static int CompleteQue = 0;
    /**
     * Filled from the count_game field of either server response.
     */
    public static int TotalGameCount = 0;
    Context context;
    /**
     * Most recently built dialog; each dialog method replaces it, and every OK listener dismisses
     * whatever it references at tap time.
     */
    Dialog dialog;

    public Handler handler,handler_new_game;
    /**
     * While IsRun is true, shows coin1 or coin2 by IsCoin, flips IsCoin and posts itself again 100
     * ms later. Once IsRun is false, the next run does nothing and the chain ends. Example:
     * started with IsCoin true, it shows coin1, then coin2 100 ms later, then coin1, and so on.
     */
    public Runnable runnable =new  Runnable(){
        public void run() {
            if (IsRun){
                imgCoin.setImageResource(IsCoin?R.drawable.coin1:R.drawable.coin2);
                if (IsCoin){
                    IsCoin=false;
                }else{
                    IsCoin=true;
                }
                handler.postDelayed(runnable, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flip_coinctivity);
        ButterKnife.bind(this);
        context = this;
        handler = new Handler();
        handler_new_game = new Handler();
        // The static flags may hold values from an earlier visit, so they are reset before any
        // click can start a spin.
        IsRun = false;
        IsCoin = true;
        TotalSpin = GetServices.FlipGameOneTimePlayCount;
        Selected = "";
        lblTotal.setText(TotalSpin+"");
        GetServices.SetLayoutFont(context, divMain);
        // The saved ad type selects the banner and interstitial provider; a value matching none of
        // the three loads no ad.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        }else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.FBBannerAD(context, AdLinear, SaveData.getFacebookBannerAD(context), btnBanner);
            GetServices.ShowFBInterstitialAd(context);
        }else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.AppNextBannerAD(context, AdLinear, SaveData.getAppnextBannerAD(context), btnBanner);
            GetServices.ShowAppNextInterstitialAd1(context);
        }
        Log.e("TAG_FLIPCOM",SaveData.getFlipCoinCompeleteCount(context)+"--");
        // Progress toward the reward is read back from storage, so correct guesses carry over
        // between visits.
        CompleteSpin = SaveData.getFlipCoinCompeleteCount(context);
        lblComplete.setText(CompleteSpin+"");

        txt_header.setText("Flip Coin");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Random r = new Random();
        // Shows a random face before the first flip; it has no effect on any result.
        Glide.with(context).load(r.nextBoolean()?R.drawable.coin1:R.drawable.coin2).into(imgCoin);
        btnRollDice.setOnClickListener(this);

        // Heads is the default pick until a choice button is tapped.
        IsHeads = true;
        txtHeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsHeads = true;
                selectHead();
            }
        });

        txtTails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsHeads = false;
                selectTails();
            }
        });
        lblCoins.setText(SaveData.getBalance(context));
        // Runs after all views and listeners are set up, since a zero reply puts a dialog over
        // this screen.
        GetGameCount();
    }

    /**
     * Marks heads as chosen by swapping the two background drawables; selectTails mirrors it.
     */
    private void selectHead() {
        txtHeads.setBackground(getResources().getDrawable(R.drawable.bg_coin_selected));
        txtTails.setBackground(getResources().getDrawable(R.drawable.bg_coin_unselected));
    }

    private void selectTails() {
        txtTails.setBackground(getResources().getDrawable(R.drawable.bg_coin_selected));
        txtHeads.setBackground(getResources().getDrawable(R.drawable.bg_coin_unselected));
    }

    @Override
    public void onClick(View v) {

        // The pick is turned into text before anything else, so GameDialog can show it if the
        // guess loses.
        if (IsHeads) {
            Selected = "Heads";
        }else{
            Selected = "Tails";
        }


        if (v == btnRollDice) {
            // Below the goal, a tap starts a flip; once the count equals the goal, a tap instead
            // calls FunrewardWiseCredit, so a failed claim can be retried.
            if (CompleteSpin != GetServices.FlipGameOneTimePlayCount) {
                // The roll and both choice buttons stay disabled for the whole flip, so neither
                // the pick nor a second spin can start mid-animation; CheckWin enables them again.
                btnRollDice.setClickable(false);
                txtHeads.setClickable(false);
                txtTails.setClickable(false);
                IsCoin = true;
                IsRun = true;
                handler.postDelayed(runnable, 100);
                // Each pass of the flipping animator lasts 500 ms, and a repeat count of 5 allows
                // up to six passes. The listener is added after start but before the end callback
                // can fire.
                ObjectAnimator objectAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.flipping);
                objectAnimator.setTarget(imgCoin);
                objectAnimator.setDuration(500);
                objectAnimator.start();
                objectAnimator.setRepeatCount(5);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Stops the image runnable, then draws the real result apart from whatever
                        // face the spin last showed; coin1 is treated as heads.
                        IsRun = false;
                        Random r = new Random();
                        if (r.nextBoolean()) {
                            imgCoin.setImageResource(R.drawable.coin1);
                            CheckWin(true);
                        } else {
                            imgCoin.setImageResource(R.drawable.coin2);
                            CheckWin(false);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else FunrewardWiseCredit();
        }
    }

    /**
     * Asks the server how many rounds remain. The body is one JSON field: its key is the first
     * entry of the list Gson parses from the native string, and its value is GetServices.FlipCoin
     * encrypted by EnclosedData and hex-encoded. Without a network connection nothing is sent.
     */
    public void GetGameCount() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            String postData = stringFromJNI();
            MyPrm myPrm = new Gson().fromJson(postData, MyPrm.class);
            EnclosedData enclosedData = new EnclosedData();
            JSONObject jsonParams = new JSONObject();
            StringEntity entity = null;
            try {
                jsonParams.put(myPrm.getMyPrm().get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.FlipCoin)));
                entity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            GetData getData = new GetData();
            // Posts to the FunrewardWiseCoin endpoint; onStart shows the progress dialog and
            // onFinish hides it, whatever the outcome.
            getData.GetClient(context, true).post(context, GetServices.FunrewardWiseCoin,
                    entity, "application/json",
                    new  JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            GetServices.showProgressDialog(context);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            if (response != null) {
                                try {
                                    boolean flag = response.getBoolean("flag");
                                    if (flag) {
                                        // Both counts arrive as strings under data and are parsed
                                        // with Integer.parseInt.
                                        TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                        RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                        // Zero remaining means no rounds are left; the dialog it
                                        // opens finishes the activity when OK is tapped. A false
                                        // flag shows nothing.
                                        if (RemainingGameCount==0){
                                            TodayGameCompelete("Completed","Your today's \"Flip Coin\" completed \nPlease visit tomorrow to play and win more coin.");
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
                        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            GetServices.hideProgressDialog();
                        }
                    }
            );
        }
    }

    /**
     * Native method returning a JSON string that is mapped to MyPrm; its first list entry becomes
     * the request key in GetGameCount.
     */
    public native String stringFromJNI();

    /**
     * Called with the drawn face (true for heads) when the flip ends. It enables the controls
     * again and compares the draw with the pick. A win is counted and saved, and the win that
     * reaches the goal triggers the credit request instead of the round dialog. Example with a
     * goal of 5: CompleteSpin 4 plus a win becomes 5, which equals the goal, so
     * FunrewardWiseCredit runs; at 2 a win becomes 3 and GameDialog shows Next.
     */
    public void CheckWin(boolean isHeads){
        btnRollDice.setClickable(true);
        txtHeads.setClickable(true);
        txtTails.setClickable(true);
        boolean IsWin =false;
        // True exactly when the drawn face and the pick are the same boolean.
        if ((IsHeads&&isHeads)||(!IsHeads&&!isHeads)){
            IsWin=true;
        }
        if (IsWin) {
            CompleteSpin = CompleteSpin + 1;
            // Saved at once so the progress survives leaving the screen before the reward is
            // claimed.
            SaveData.setFlipCoinCompeleteCount(context, CompleteSpin);
            Log.e("TAG_FLIP",SaveData.getFlipCoinCompeleteCount(context)+"--");
            // An interstitial is requested on each win through this call, whatever provider
            // onCreate chose.
            GetServices.ShowInterstitialAd1(context);
            if (CompleteSpin == GetServices.FlipGameOneTimePlayCount) {
                Log.e("TAG_FLIP",SaveData.getFlipCoinCompeleteCount(context)+"--");
                lblComplete.setText(CompleteSpin + "");
                FunrewardWiseCredit();
            } else {
                lblComplete.setText(CompleteSpin + "");
                GameDialog(isHeads?"Heads":"Tails",true);
            }
        }else{
            // A loss leaves CompleteSpin unchanged; the player simply rolls again.
            GameDialog(isHeads?"Heads":"Tails",false);
        }
    }

    /**
     * Shows a non-cancelable dialog for one round; flipVal is the drawn face and IsWin picks the
     * title, message and button label. The button only dismisses, leaving the game ready for
     * another roll.
     */
    public void  GameDialog(String flipVal,boolean IsWin){
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
        dialog.setContentView(R.layout.app_dialog);
        // Color.parseColor reads the eight-digit string as alpha then RGB, so the backdrop is
        // partly see-through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);
        TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
        TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        if (IsWin){
            lblTitle.setText("Hurry!");
            lblMessage.setText("Its's "+flipVal+"\nyou win the toss");
            btnOk.setText("Next");
        }else{
            lblTitle.setText("Oops!");
            lblMessage.setText("Its's "+flipVal+"\n and you select "+Selected+"\nyou loss the toss");
            btnOk.setText("Try Again");
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Claims the reward once the goal is reached. It posts the same encrypted FlipCoin body as
     * GetGameCount, but keyed from the second native string and sent to the FunrewardWiseCredit
     * endpoint. On a true flag it resets and saves CompleteSpin, stores final_balance and shows
     * the completion dialog; on a false flag it shows the server's message.
     */
    public void FunrewardWiseCredit() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            String postData = FunrewardWiseCreditstringFromJNI();
            MyPrm myPrm = new Gson().fromJson(postData, MyPrm.class);
            EnclosedData enclosedData = new EnclosedData();
            JSONObject jsonParams = new JSONObject();
            StringEntity entity = null;
            try {
                jsonParams.put(myPrm.getMyPrm().get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.FlipCoin)));
                entity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            GetData getData = new GetData();
            getData.GetClient(context, true).post(context, GetServices.FunrewardWiseCredit,
                    entity, "application/json",
                    new  JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            GetServices.showProgressDialog(context);
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            if (response != null) {
                                try {
                                    boolean flag = response.getBoolean("flag");
                                    if (flag) {
                                        // The counter is reset and saved before the rest of data
                                        // is read, so a later parse failure still leaves it at
                                        // zero.
                                        CompleteSpin = 0;
                                        SaveData.setFlipCoinCompeleteCount(context, CompleteSpin);
                                        lblComplete.setText(CompleteSpin + "");
                                        TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                        RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                        // The balance is stored as the server's string; lblCoins
                                        // on this screen is not refreshed, but FunRewardActivity
                                        // reads it on resume.
                                        SaveData.setBalance(context,response.getJSONObject("data").getString("final_balance"));
                                        // Zero remaining picks the wording that says to come back
                                        // tomorrow; either variant leaves the screen when OK is
                                        // tapped.
                                        if (RemainingGameCount==0){
                                            CompleteSpin=0;
                                            GameDialogComplete(response.getJSONObject("data").getString("coin"),true);
                                        }else{
                                            GameDialogComplete(response.getJSONObject("data").getString("coin"),false);
                                        }
                                    }else{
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
                        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        // Overload for error bodies that are not JSON, which the JSONObject
                        // overload does not receive.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            GetServices.hideProgressDialog();
                        }
                    }
            );
        }
    }

    /**
     * Native method whose JSON string supplies the request key for the credit call.
     */
    public native String FunrewardWiseCreditstringFromJNI();

    /**
     * Shows the reward with the coin amount from the server; an empty coins string changes the
     * title to Success. OK dismisses and then goes back, leaving the game. If building the dialog
     * throws, the exception is printed and nothing is shown.
     */
    public void  GameDialogComplete(String coins,boolean IsComplete){
        try {

            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);

            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context,divDialog);

            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText(coins.equalsIgnoreCase("")?"Success":"Congratulations!");
            if (IsComplete){
                lblMessage.setText("Your  \"Flip Coin\" completed and\nyou got " + coins+" coin.\n"+"Please visit tomorrow to play and win more coin.");
            }else{
                lblMessage.setText("Your \"Flip Coin\" completed and\nyou got " + coins+" coin.");
            }

            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    onBackPressed();
                }
            });

            dialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a given title and message in the shared dialog layout. It cannot be cancelled, and OK
     * dismisses it and finishes the activity, so no round can be played after the server reports
     * none left.
     */
    public void  TodayGameCompelete(String Title,String Msg){
        try {

            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);

            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context,divDialog);

            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText(Title);
            lblMessage.setText(Msg);

            btnOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        FlipCoinctivity.this.finish();
                    }
                }
            });

            dialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
