/*
 * Runs a color quiz: a tinted circle or square appears with a question naming a color, and the
 * player taps true or false to say whether the name matches the tint. On start it asks the server
 * how many plays remain, and only after that request finishes does firstLoad wire the controls and
 * build the first question. Each right answer raises a persisted counter shown on a seek bar;
 * reaching TotalQue posts a credit request whose success resets the counter, stores the returned
 * balance and shows a reward dialog. generateQuestion sets randomQuestion, randomShapeColor and
 * colorDataArrayList, and onClick judges each tap against them.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.Model.ColorData;
import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.SeekBar.IndicatorSeekBar;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.pelrivel.movespuz.services.SqlLiteDbHelper;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchColorActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.seekBar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_Question)
    TextView txt_Question;
    @BindView(R.id.img_Shape)
    ImageView img_Shape;
    @BindView(R.id.img_Shape_of_border)
    ImageView img_Shape_of_border;
    @BindView(R.id.img_true)
    ImageView img_true;
    @BindView(R.id.img_false)
    ImageView img_false;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    Context context;
    /**
     * Replaced by a fresh list from the database on every generateQuestion; the dialogs read the
     * tint's color name from it by randomShapeColor.
     */
    ArrayList<ColorData> colorDataArrayList = new ArrayList<>();

    /**
     * Set in generateQuestion, where 1 selects the circle and 2 the square.
     */
    int randamShape = 0;
    String Shape = "";
    Dialog dialog;
    /**
     * Index of the color named in the question; an answer of true is right exactly when it equals
     * randomShapeColor.
     */
    int randomQuestion;
    int randomShapeColor;
    /**
     * Correct answers needed before the credit request is sent; also the seek bar's maximum.
     */
    public static int TotalQue = 10;
    /**
     * Correct answers so far, loaded from SaveData in firstLoad and written back after every
     * correct answer; being static, it is shared by all instances of the activity.
     */
    public static int CompleteQue = 0;

    public static int TotalGameCount = 0;
    /**
     * Taken from funreward_remaining; zero picks the "visit tomorrow" reward wording, or at
     * startup the dialog that ends the activity.
     */
    public int RemainingGameCount = 0;

    /*MATCH COLOR GAME*/
    public Handler handler_new_game;
    /**
     * Posted two seconds after the button of a result dialog is tapped, to close the wait dialog
     * shown at that moment.
     */
    public Runnable runnable_new_game = new Runnable() {
        @Override
        public void run() {
            GetServices.HideProgressDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_color);
        // Binding has to come before any use of the annotated view fields.
        ButterKnife.bind(this);

        context = this;

        // Created here because GameDialog later posts runnable_new_game through it.
        handler_new_game = new Handler();
        //show admob
        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        //get match color game count
        GetGameCount();
        txt_header.setText("Match Color");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header icon acts like the system back key.
                MatchColorActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Called from GetGameCount's onFinish, so it runs once the count request ends, whether it
     * succeeded or failed. Progress is restored from SaveData, so a partly played round resumes:
     * with a saved count of 7 the seek bar shows 7 of 10, and three more right answers trigger the
     * credit request.
     */
    private void firstLoad() {
        GetServices.SetLayoutFont(context, layoutMain);

        txt_Question.setTypeface(GetServices.CustomBoldFont(context));

        img_false.setOnClickListener(this);
        img_true.setOnClickListener(this);

        indicatorSeekBar.setMin(0);
        indicatorSeekBar.setMax(TotalQue);
        // Progress is moved only by answers, never by dragging.
        indicatorSeekBar.setUserSeekAble(false);
        indicatorSeekBar.setProgress(SaveData.getMatchColorGamePlayedCount(context));

        CompleteQue = SaveData.getMatchColorGamePlayedCount(context);
        generateQuestion();
        txt_balance.setText(SaveData.getBalance(context));
        img_notification.setOnClickListener(this);

    }

    /**
     * Opens the color database on each call, picks a shape and two color indices, then shows a
     * question whose color name may or may not match the tint.
     */
    private void generateQuestion() {


        SqlLiteDbHelper sqlLiteDbHelper = new SqlLiteDbHelper(this);
        sqlLiteDbHelper.openDataBase();

        randamShape = GetServices.RandomBetween(1, 2);

        // Cases 1 and 2 pick circle or square; any other value falls back to the circle, as case 1
        // does.
        switch (randamShape) {

            case 1:

                Shape = "Circle";
                img_Shape_of_border.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_with_border));
                img_Shape.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape));
                break;

            case 2:

                Shape = "Squre";
                img_Shape_of_border.setImageDrawable(getResources().getDrawable(R.drawable.squre_shape_with_border));
                img_Shape.setImageDrawable(getResources().getDrawable(R.drawable.squre_shape));
                break;


            default:
                Shape = "Circle";
                img_Shape_of_border.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape_with_border));
                img_Shape.setImageDrawable(getResources().getDrawable(R.drawable.circle_shape));
                break;
        }

        colorDataArrayList = sqlLiteDbHelper.GetColorList();

        // nextInt throws IllegalArgumentException on an empty list, so the color table must hold
        // at least one row. The two indices are drawn independently, so they can also coincide by
        // chance: with n colors a matching question comes up with chance 1/3 + (2/3)(1/n), for
        // example 0.4 when n is 10.
        randomQuestion = new Random().nextInt(colorDataArrayList.size());
        randomShapeColor = new Random().nextInt(colorDataArrayList.size());
        // one time in three the question is forced to match the shape color
        Random rand = new Random();
        int flagIsTrue = rand.nextInt(3);
        if (flagIsTrue == 2)
            randomQuestion = randomShapeColor;
        txt_Question.setText("Is it " + colorDataArrayList.get(randomQuestion).getColorName() + " " + Shape + " ?");
        // Color.parseColor throws IllegalArgumentException on a code it cannot parse; SRC_IN
        // paints the chosen color over the shape's opaque pixels and keeps its transparent ones.
        img_Shape.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorDataArrayList.get(randomShapeColor).getColorCode()), PorterDuff.Mode.SRC_IN));
    }

    /**
     * An answer of true is right when the two indices are equal, and false is right when they
     * differ; the notification icon opens another screen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_true:

                if (randomQuestion == randomShapeColor) {
                    // Saved at once, so a restart resumes at this count.
                    CompleteQue = CompleteQue + 1;

                    SaveData.setMatchColorGamePlayedCount(context, CompleteQue);
                    indicatorSeekBar.setProgress(CompleteQue);
                    // On the answer that reaches TotalQue no win dialog is shown; a new question
                    // is drawn and the credit request takes over. With TotalQue 10, the answer
                    // that moves CompleteQue from 9 to 10 sends it.
                    if (CompleteQue >= TotalQue) {
                        generateQuestion();
                        //Reward for Match Color
                        FunrewardWiseCredit();

                    } else {
                        GameDialog(colorDataArrayList.get(randomShapeColor).getColorName(), true);
                    }
                } else {
                    // A wrong answer leaves the counter unchanged; the dialog names the actual
                    // tint color.
                    GameDialog(colorDataArrayList.get(randomShapeColor).getColorName(), false);
                }

                break;
            case R.id.img_false:

                if (randomQuestion != randomShapeColor) {
                    CompleteQue = CompleteQue + 1;

                    SaveData.setMatchColorGamePlayedCount(context, CompleteQue);
                    indicatorSeekBar.setProgress(CompleteQue);
                    if (CompleteQue >= TotalQue) {
                        generateQuestion();
                        //Reward for Match Color
                        FunrewardWiseCredit();

                    } else {
                        // Only a right answer of false shows an interstitial before the win
                        // dialog.
                        GetServices.ShowInterstitialAd1(context);
                        GameDialog(colorDataArrayList.get(randomShapeColor).getColorName(), true);
                    }
                } else {
                    GameDialog(colorDataArrayList.get(randomShapeColor).getColorName(), false);
                }

                break;
            case R.id.img_notification:
                GetServices.NewIntent(context, NotificationActivity.class);
                break;

        }
    }

    /**
     * Posts the game id, encrypted and hex-encoded, to the credit endpoint under a field name
     * taken from the first entry of the native string's JSON. When GetNetworkStatusWithDialog
     * reports no network nothing is sent and CompleteQue stays at TotalQue.
     */
    public void FunrewardWiseCredit() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {

            Gson gson = new Gson();
            MyPrm myPrm = gson.fromJson(FunrewardWiseCreditstringFromJNI(), MyPrm.class);
            List<String> keysArrayList = myPrm.getMyPrm();


            JSONObject object = null;
            StringEntity entity = null;
            EnclosedData enclosedData = new EnclosedData();

            object = new JSONObject();
            try {
                object.put(keysArrayList.get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.MatchColor)));
                entity = new StringEntity(object.toString());

            } catch (JSONException e) {
                // On either exception entity is left null, and the post below is still sent with
                // it.
                entity = null;
                e.printStackTrace();

            } catch (Exception e) {

                entity = null;
                e.printStackTrace();

            }
            GetData.GetClient(context, true).post(context, GetServices.FunrewardWiseCredit, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    if (response != null) {
                        try {
                            // A true flag resets the counter to zero both in memory and in
                            // SaveData, so a new round of TotalQue answers starts, and the
                            // returned final_balance replaces the stored balance.
                            if (response.getBoolean("flag")) {
                                CompleteQue = 0;
                                SaveData.setMatchColorGamePlayedCount(context, CompleteQue);
                                indicatorSeekBar.setProgress(CompleteQue);
                                TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));

                                SaveData.setBalance(context, response.getJSONObject("data").getString("final_balance"));
                                txt_balance.setText(SaveData.getBalance(context));

                                // Zero remaining plays selects the wording that tells the player
                                // to come back tomorrow.
                                if (RemainingGameCount == 0) {
                                    GameDialogComplete(response.getJSONObject("data").getString("coin"), true);
                                } else {
                                    GameDialogComplete(response.getJSONObject("data").getString("coin"), false);
                                }


                            } else {
                                // A false flag shows the server's message and leaves the counter
                                // at its current value.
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

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The progress dialog opened here is closed in onFinish, which runs after
                    // success or failure.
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
     * Shows a result dialog that cannot be cancelled. Its button draws a new question and opens a
     * wait dialog, which runnable_new_game closes 2000 ms later.
     */
    public void GameDialog(final String Color_Name, final boolean IsWin) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);

            // A translucent dark backdrop behind the dialog content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            // With cancel turned off, the button is the only way to leave the dialog.
            dialog.setCancelable(false);

            TextView txtMsgConfirm = (TextView) dialog.findViewById(R.id.lblMessage);
            TextView txtTitleConfirm = (TextView) dialog.findViewById(R.id.lblTitle);
            Button btnOKConfirm = (Button) dialog.findViewById(R.id.btnOk);

            txtMsgConfirm.setTypeface(GetServices.CustomRegularFont(context));
            txtTitleConfirm.setTypeface(GetServices.CustomBoldFont(context));
            btnOKConfirm.setTypeface(GetServices.CustomBoldFont(context));

            if (IsWin) {
                txtTitleConfirm.setText("Well done!");
                txtMsgConfirm.setText("Its's " + Color_Name + "\nyou win game");
                btnOKConfirm.setText("Next");
            } else {
                txtTitleConfirm.setText("Oops!");
                txtMsgConfirm.setText("Its's " + Color_Name + "\n and you select \nyou loss game");
                btnOKConfirm.setText("Try Again");
            }

            btnOKConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // The next question is drawn before the wait dialog appears, so it is in place
                    // when that dialog closes.
                    generateQuestion();

                    GetServices.ShowProgressDialog(context, "Please wait....");
                    handler_new_game.postDelayed(runnable_new_game, 2000);

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the count endpoint how many plays remain today. Its onFinish calls firstLoad, so the
     * quiz becomes playable only once the request ends; with no network nothing is posted and
     * firstLoad is not reached from here.
     */
    public void GetGameCount() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {

            Gson gson = new Gson();
            // Field names here come from stringFromJNI, whereas the credit request uses
            // FunrewardWiseCreditstringFromJNI.
            MyPrm myPrm = gson.fromJson(stringFromJNI(), MyPrm.class);
            List<String> keysArrayList = myPrm.getMyPrm();


            JSONObject object = null;
            StringEntity entity = null;
            EnclosedData enclosedData = new EnclosedData();

            object = new JSONObject();
            try {
                object.put(keysArrayList.get(0), EnclosedData.bytesToHex(enclosedData.encrypt(GetServices.MatchColor)));
                entity = new StringEntity(object.toString());

            } catch (JSONException e) {
                entity = null;
                e.printStackTrace();

            } catch (Exception e) {

                entity = null;
                e.printStackTrace();

            }
            GetData.GetClient(context, true).post(context, GetServices.FunrewardWiseCoin, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {


                                TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));

                                // With no plays left, this dialog's button finishes the activity;
                                // firstLoad still runs behind it in onFinish.
                                if (RemainingGameCount == 0) {
                                    TodayGameCompelete("Completed", "Your today's \"" + "Match Color Game" + "\" completed \nPlease visit tomorrow to play and win more coin.");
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
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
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
                    firstLoad();
                    GetServices.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; its button dismisses it and finishes the activity.
     */
    public void TodayGameCompelete(String Title, String Message) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);

            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);

            TextView txtTitleConfirm = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView txtMsgConfirm = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOKConfirm = (Button) dialog.findViewById(R.id.btnOk);

            txtTitleConfirm.setText(Title);
            txtMsgConfirm.setText(Message);

            btnOKConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialog != null) {
                        dialog.dismiss();
                        finish();

                    }

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Titles the dialog "Success" when Coin is empty and "Congratulations!" otherwise; IsLastGame
     * adds the line about visiting tomorrow. The button dismisses the dialog and leaves through
     * onBackPressed.
     */
    public void GameDialogComplete(String Coin, boolean IsLastGame) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);


            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);

            TextView txtTitleConfirm = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView txtMsgConfirm = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOKConfirm = (Button) dialog.findViewById(R.id.btnOk);

            txtTitleConfirm.setText(Coin.equalsIgnoreCase("") ? "Success" : "Congratulations!");
            if (IsLastGame)
                txtMsgConfirm.setText("Your  " + "\"Match Color Game\"" + "  completed and\nyou got " + Coin + " coin.\nPlease visit tomorrow to play and win more coin.");
            else
                txtMsgConfirm.setText("Your " + "\"Match Color Game\" " + " completed and\nyou got " + Coin + " coin.");

            btnOKConfirm.setOnClickListener(new View.OnClickListener() {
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
            e.printStackTrace();
        }
    }


    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String FunrewardWiseCreditstringFromJNI();

    // Loads the 'native-lib' library when the class is initialised.
    static {
        System.loadLibrary("native-lib");
    }


}
