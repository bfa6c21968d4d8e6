/*
 * Lets a user enter a parent referral code and posts it, encrypted and hex-encoded under the first
 * key name from the native stringFromJNI list, to the referral verification endpoint. onCreate
 * binds the views, shows a banner and an interstitial, sets up the back icon and then calls
 * FirstLoad, which fills the balance and fonts and attaches the click handlers. The verify button
 * rejects an empty code, and also the user's own stored referral code, before UserVerify runs. On
 * success the stored verified flag and balance are updated and ShowDialog reports the coins
 * earned; its OK button then leaves the screen, while an error dialog only closes itself.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyRerefCodeActivity extends AppCompatActivity {

    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.btn_verify)
    Button btn_verify;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.txt_verify_text1)
    TextView txt_verify_text1;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    Context context;
    EnclosedData mcrypt;

    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Returns JSON text parsed into MyPrm; only its first name is used here, so the list needs at
     * least one entry.
     */
    public native String stringFromJNI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_reref_code);
        // Must come before FirstLoad and the ad calls, which use the bound views.
        ButterKnife.bind(this);
        context = this;
        mcrypt = new EnclosedData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Uses the Google banner key that VerifyLoginActivity saved from the login response.
        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        GetServices.ShowInterstitialAd1(context);
        txt_header.setText("Verify Me");
        img_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        FirstLoad();
    }

    private void FirstLoad() {
        txt_balance.setText(SaveData.getBalance(context));
        GetServices.SetLayoutFont(context, layoutMain);
        txt_verify_text1.setTypeface(GetServices.CustomBoldFont(context));
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edt_code.getText().toString().trim())) {
                    edt_code.setError("Please enter your code");
                } else if (TextUtils.equals(edt_code.getText().toString().trim(), SaveData.getReferralCode(context))) {
                    edt_code.setError("Please do not enter your code");
                } else {
                    UserVerify();
                }
            }
        });

        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });
    }

    public void UserVerify() {

        // When the network check returns false, nothing is sent.
        if (GetServices.GetNetworkStatusWithDialog(context)) {

            StringEntity stringEntity = null;
            JSONObject jsonParams = new JSONObject();
            String data = stringFromJNI();
            MyPrm myPrm = new Gson().fromJson(data, MyPrm.class);
            List<String> keylist = myPrm.getMyPrm();

            try {
                jsonParams.put(keylist.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(edt_code.getText().toString().trim())));
                stringEntity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            GetData.GetClient(context, true).post(context, GetServices.VerifyReferralCode, stringEntity, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            if (jsonObject.getBoolean("flag")) {
                                // The verified flag is set before final_balance is read. If "data"
                                // or "final_balance" is missing, the JSONException is only
                                // printed, no dialog appears, and the flag is already true.
                                SaveData.setIsVerify(context, true);
                                edt_code.setText("");
                                SaveData.setBalance(context, "" + jsonObject.getJSONObject("data").getInt("final_balance"));
                                // Passing true makes the dialog's OK button also leave this
                                // screen; the error dialog below passes false.
                                ShowDialog("Verify Successfully", "You are successfully verify your parent referral code. \nYou get " + jsonObject.getJSONObject("data").getString("coin") + " coin", true);
                                // Shows a second interstitial after the success dialog, in
                                // addition to the one shown in onCreate.
                                GetServices.ShowInterstitialAd1(context);
                            } else {
                                ShowDialog("Error", jsonObject.getString("message"), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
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

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * Kept as a field so the OK listener can dismiss it; each ShowDialog call replaces the
     * previous reference.
     */
    Dialog dialog;

    /**
     * The message is shown in a custom, non-cancelable dialog. Isfinish is unboxed in the
     * listener, so a null value would throw when OK is tapped.
     */
    public void ShowDialog(String title, String message, Boolean Isfinish) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.app_dialog);
            // This call replaces the transparent background set two lines above, so this colour is
            // the one that shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            // Back and outside taps do not close the dialog, so OK is the only way out.
            dialog.setCancelable(false);
            final TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            final TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText(title);
            lblMessage.setText(message);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (Isfinish) {
                        // Returns from this screen only after a successful verification.
                        onBackPressed();
                    }
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
