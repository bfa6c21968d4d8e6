/*
 * Runs a reward wheel screen. It fills a WheelView with labels fixed by position and colors from a
 * resource array, and asks the server for the spin counts when it opens. When the spin area is
 * tapped, it spins to a random index and posts the landed label, encrypted, to the credit
 * endpoint. Both requests update the static TotalSpin and CompleteSpin counters and the on-screen
 * counts. When all spins are used they show a completion dialog; otherwise the credit request
 * shows a continue dialog. The IsBackPress flag and handler_new_game tie leaving the screen to the
 * wheel callback and the delayed runnable.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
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

import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.pelrivel.movespuz.spinner.WheelView;
import com.pelrivel.movespuz.spinner.WheelViewData.WheelItem;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinActivity extends AppCompatActivity implements View.OnClickListener {
    Dialog dialog;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.myWheel)
    WheelView myWheel;
    @BindView(R.id.txt_spin_count)
    TextView txt_spin_count;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.txtCompleteSpin)
    TextView txtCompleteSpin;
    @BindView(R.id.txtTotalSpin)
    TextView txtTotalSpin;
    @BindView(R.id.txtTotalSpinHeader)
    TextView txtTotalSpinHeader;
    @BindView(R.id.txtCompleteSpinHeader)
    TextView txtCompleteSpinHeader;
    @BindView(R.id.txtSpinNow)
    TextView txtSpinNow;
    @BindView(R.id.lySpin)
    LinearLayout lySpin;
    /**
     * These are static, so their values outlive this activity instance and are shared by any code
     * reading them through the class. In this file only TotalSpin and CompleteSpin are written,
     * from server responses.
     */
    public static int TotalSpin = 0, CompleteSpin = 0, TotalClick = 1, CompleteClick = 0, TotalDownload = 1, CompleteDownload = 0;
    public static boolean AdNo = true;
    public static int Spin = 0;
    /**
     * Set when the user leaves, so a wheel animation that ends afterwards does not re-enable the
     * button or send a credit request.
     */
    boolean IsBackPress = false;
    Boolean isAcitivityPaused = false;
    Context context;
    EnclosedData mcrypt;
    /**
     * Wheel items in position order. The selection listener reads labels back from this list, so
     * it must stay in the order given to setData.
     */
    List<WheelItem> data;

    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Pending runnable_new_game callbacks are removed so the delayed progress-dialog hide does not
     * run against a finished activity.
     */
    @Override
    public void onBackPressed() {
        IsBackPress = true;
        handler_new_game.removeCallbacks(runnable_new_game);
        finish();
        super.onBackPressed();
    }

    /**
     * ButterKnife.bind must come before any use of the annotated fields. LoadWheel must come
     * before the first tap on lySpin, because the selection listener reads the data list it
     * builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ButterKnife.bind(this);
        context = this;
        mcrypt = new EnclosedData();
        // The handler is created here and not at field declaration, so onBackPressed and the
        // dialog's button need onCreate to have run first.
        handler_new_game = new Handler();
        IsBackPress = false;
        GetServices.SetLayoutFont(context, layoutMain);
        txtCompleteSpinHeader.setTypeface(GetServices.CustomBoldFont(context));
        txtTotalSpinHeader.setTypeface(GetServices.CustomBoldFont(context));
        txtSpinNow.setTypeface(GetServices.CustomBoldFont(context));
        txtTotalSpin.setTypeface(GetServices.CustomBoldFont(context));
        LoadWheel();
        GetSpin();
        lySpin.setOnClickListener(this);
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });
        txt_balance.setText(SaveData.getBalance(context));
        txt_header.setText("Spin Wheel");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The ad type string chooses the banner provider, compared without regard to case. If it
        // matches none of the three constants, no banner is loaded.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.FBBannerAD(context, AdLinear, SaveData.getFacebookBannerAD(context), btnBanner);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.AppNextBannerAD(context, AdLinear, SaveData.getAppnextBannerAD(context), btnBanner);
        }
    }

    /**
     * Disabling lySpin stops a second tap from starting another spin mid-animation. It is made
     * clickable again only in the wheel's selection listener.
     */
    @Override
    public void onClick(View v) {
        if (v == lySpin) {
            lySpin.setClickable(false);
            // The number of rounds and the target index are both drawn from
            // GetServices.RandomBetween with the bounds shown. The landed index alone decides
            // which label is credited.
            myWheel.setRound(GetServices.RandomBetween(5, 10));
            int random = GetServices.RandomBetween(1, 13);
            myWheel.startLuckyWheelWithTargetIndex(random);
        } else {
            GetServices.ShowToast(context, "Your spin is over");
        }
    }

    /**
     * Builds one WheelItem per entry of R.array.spinner. The color comes from that array, 0 if an
     * entry is not a color, and the label comes from the chain below. For example, position 4 gets
     * label "5" and position 9 gets "20". Positions past 11 get no label.
     */
    public void LoadWheel() {
        data = new ArrayList<>();
        TypedArray typedArray = getResources().obtainTypedArray(R.array.spinner);
        for (int i = 0; i < typedArray.length(); i++) {
            WheelItem item = new WheelItem();
            if (i == 0) {
                item.text = "0";
            } else if (i == 1) {
                item.text = "1";
            } else if (i == 2) {
                item.text = "2";
            } else if (i == 3) {
                item.text = "3";
            } else if (i == 4) {
                item.text = "5";
            } else if (i == 5) {
                item.text = "8";
            } else if (i == 6) {
                item.text = "10";
            } else if (i == 7) {
                item.text = "12";
            } else if (i == 8) {
                item.text = "15";
            } else if (i == 9) {
                item.text = "20";
            } else if (i == 10) {
                item.text = "25";
            } else if (i == 11) {
                item.text = "30";
            }
            // Every slice uses the same blank drawable, so only the color and text tell slices
            // apart.
            item.icon = R.drawable.blank;
            item.color = typedArray.getColor(i, 0);
            data.add(item);
        }
        // The TypedArray is recycled after the loop, once all colors are read; it must not be used
        // after this.
        typedArray.recycle();
        myWheel.setData(data);
        myWheel.setLuckyRoundItemSelectedListener(new WheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                // Skipped after back is pressed, so leaving mid-spin sends no credit.
                if (!IsBackPress) {
                    lySpin.setClickable(true);
                    // The listener's index is treated as 1-based. For example, index 6 reads
                    // data.get(5), whose text is "8", and that text is the amount sent.
                    Log.e("Coinss", data.get(index - 1).text + "--");
                    CreditRequest(data.get(index - 1).text);
                }
            }
        });
    }

    /**
     * Sends the coin label to GetServices.CreditSpin as JSON. If there is no network, nothing is
     * sent and no message is shown; lySpin is already clickable again at that point.
     */
    public void CreditRequest(String Coin) {
        if (GetServices.GetNetworkStatus(context)) {
            StringEntity entity = null;
            JSONObject params = new JSONObject();
            // The native string is parsed with Gson into MyPrm. Its first entry is used as the
            // JSON key for the amount, so the request body has exactly one field.
            List<String> prm = new Gson().fromJson(stringFromJNI(), MyPrm.class).getMyPrm();
            try {
                // The amount is encrypted with EnclosedData and hex-encoded before being placed in
                // the JSON. Any failure here is only printed, and entity stays null.
                params.put(prm.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(Coin)));
                entity = new StringEntity(params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            new GetData().GetClient(context, true).post(context, GetServices.CreditSpin, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // A false flag means the server refused. Its message is shown as a
                            // toast, and the counters and balance stay as they were.
                            if (response.getBoolean("flag")) {
                                TotalSpin = response.getJSONObject("data").getInt("total_spin");
                                CompleteSpin = response.getJSONObject("data").getInt("complete_spin");
                                txtCompleteSpin.setText("" + response.getJSONObject("data").getInt("complete_spin"));
                                // The balance is stored through SaveData as well as shown, so
                                // other screens reading SaveData.getBalance see the new value.
                                SaveData.setBalance(context, "" + response.getJSONObject("data").getInt("final_balance"));
                                txt_balance.setText("" + response.getJSONObject("data").getInt("final_balance"));
                                // Dialogs are not shown if the activity is finishing, because a
                                // Dialog needs a live window. The interstitial ad call below still
                                // runs either way.
                                if (!isFinishing()) {
                                    // Equal total and complete counts mean no spins remain, so the
                                    // completion dialog closes the screen. For example, 10 and 10
                                    // gives "Completed", while 10 and 7 gives the continue dialog.
                                    if (response.getJSONObject("data").getInt("total_spin") == response.getJSONObject("data").getInt("complete_spin")) {
                                        GameDialogComplete(response.getString("message"));
                                    } else {
                                        GameDialog(response.getString("message"));
                                    }
                                }
                                GetServices.ShowInterstitialAd1(context);
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onStart() {
                    // onStart and onFinish put the whole request between showing and hiding the
                    // progress dialog. onFinish runs after both success and failure.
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
     * Loads the spin counts when the screen opens. Without network it does nothing, and the
     * counters keep their static values from any earlier instance.
     */
    public void GetSpin() {
        if (GetServices.GetNetworkStatus(context)) {
            new GetData().GetClient(context, true).get(context, GetServices.GetSpin, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {
                                TotalSpin = response.getJSONObject("data").getInt("total_spin");
                                CompleteSpin = response.getJSONObject("data").getInt("complete_spin");
                                // The text is written as total, then complete, so 10 total with 4
                                // done shows "10/4".
                                txtTotalSpin.setText(response.getJSONObject("data").getInt("total_spin") + "/" + response.getJSONObject("data").getInt("complete_spin"));
                                txtCompleteSpin.setText("" + response.getJSONObject("data").getInt("complete_spin"));
                                // If the user has no spins left on opening, the completion dialog
                                // appears at once and its button leaves the screen.
                                if (response.getJSONObject("data").getInt("total_spin") == response.getJSONObject("data").getInt("complete_spin")) {
                                    GameDialogComplete(response.getString("message"));
                                }
                            } else {
                                // A false flag sets only the spin count text to "0". The counters
                                // and other labels are left unchanged.
                                txt_spin_count.setText("0");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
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
     * Shows a non-cancelable dialog with the server message. The dialog field is overwritten on
     * each call, so the button's dismiss acts on the latest dialog.
     */
    public void GameDialog(String Message) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            // Non-cancelable, so the button is the only way out and its follow-up steps always
            // run.
            dialog.setCancelable(false);
            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText("Hurry!");
            btnOk.setText("Get More");
            lblMessage.setText(Message);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        GetServices.ShowProgressDialog(context, "Please wait....");
                        // After 3000 ms runnable_new_game runs on the main thread. onBackPressed
                        // removes it if the user leaves first.
                        handler_new_game.postDelayed(runnable_new_game, 3000);
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as GameDialog, but with a transparent background and without renaming the
     * button. Its button always ends the screen.
     */
    public void GameDialogComplete(String Message) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setTitle("");
            dialog.setCancelable(false);
            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText("Completed");
            lblMessage.setText(Message);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Called even if dialog is null, so the screen always closes, and any pending
                    // runnable is removed first.
                    onBackPressed();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted by GameDialog's button and removed in onBackPressed. It only calls
     * GetServices.HideProgressDialog.
     */
    public Runnable runnable_new_game = new Runnable() {
        @Override
        public void run() {
            GetServices.HideProgressDialog();
        }
    };
    Handler handler_new_game;

    /**
     * Implemented in the native-lib library loaded above. Its result must be JSON that Gson can
     * map to MyPrm.
     */
    public native String stringFromJNI();
}
