/*
 * Collects a mobile number and an optional referral code, packs them with the stored name, email,
 * ID, FCM token and up to two device identifiers into a JSON body, and posts it to the login
 * endpoint. Each value is passed through EnclosedData.encrypt and then bytesToHex. The JSON key
 * names come from the native stringFromJNI call, which Gson parses into MyPrm, so the position of
 * each name in that list must match the order used here. When the response's "flag" is true, the
 * server's user data, ad keys and token are written through SaveData, an interstitial is prepared
 * for the chosen ad network, and the activity closes and opens MainActivity.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.pelrivel.movespuz.Model.AdData;
import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.Model.UserResponse;
import com.pelrivel.movespuz.MyApplication;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyLoginActivity extends AppCompatActivity {
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.btn_verify)
    Button btn_verify;
    @BindView(R.id.edt_refer_code)
    EditText edt_refer_code;
    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;
    @BindView(R.id.txt_userEmail)
    TextView txt_userEmail;
    @BindView(R.id.txt_userName)
    TextView txt_userName;
    @BindView(R.id.txt_header)
    TextView txt_header;
    String strSelectedCountry = "";
    /**
     * Created in onCreate, so UpdateUser can only work after onCreate has run; one instance serves
     * every encrypted field.
     */
    EnclosedData mcrypt;
    Context context;

    static {
        // Loads the native library when the class is initialised, before stringFromJNI can be
        // called.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns JSON text that UpdateUser parses into MyPrm to get the request's field names.
     */
    public native String stringFromJNI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_login);
        // Fills the @BindView fields through the generated VerifyLoginActivity_ViewBinding; until
        // this runs they are null.
        ButterKnife.bind(this);
        context = this;
        mcrypt = new EnclosedData();
        txt_header.setTypeface(GetServices.CustomBoldFont(context));
        btn_verify.setTypeface(GetServices.CustomBoldFont(context));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The name and email shown here are the same stored values that UpdateUser encrypts and
        // sends.
        txt_userName.setText(SaveData.getName(context));
        txt_userEmail.setText(SaveData.getEmail(context));

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mobile number is required, and input made only of spaces counts as
                // empty because of trim; the referral code may be left blank.
                if (edt_mobile_number.getText().toString().trim().equals("")) {
                    GetServices.ShowToast(context, "Please Enter Mobile Number");
                } else {
                    UpdateUser();
                }
            }
        });
    }

    public void UpdateUser() {

        // When the network check returns false, no request is built or sent.
        if (GetServices.GetNetworkStatusWithDialog(context)) {

            StringEntity stringEntity = null;
            JSONObject jsonParams = new JSONObject();
            String data = stringFromJNI();
            MyPrm myPrm = new Gson().fromJson(data, MyPrm.class);
            // Indexes 0 to 7 are used below, so the list needs at least eight names: 0 name, 1
            // email, 2 and 3 device identifiers, 4 ID, 5 FCM token, 6 mobile, 7 referral code.
            List<String> keylist = myPrm.getMyPrm();
            try {

                jsonParams.put(keylist.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getName(context))));
                jsonParams.put(keylist.get(1), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getEmail(context))));
                String IMEI1 = "", IMEI2 = "";

                // The identifier array is cached in the static MyApplication.All_IMEI, so
                // GetAllIMEI is called only while that value is null. If it returns null, both
                // identifiers stay "" and the next call tries again. The array must have at least
                // two slots, and null slots become "".
                if (MyApplication.All_IMEI == null) {
                    MyApplication.All_IMEI = GetServices.GetAllIMEI(context);
                    if (MyApplication.All_IMEI != null) {
                        IMEI1 = MyApplication.All_IMEI[0] == null ? "" : MyApplication.All_IMEI[0];
                        IMEI2 = MyApplication.All_IMEI[1] == null ? "" : MyApplication.All_IMEI[1];
                    }
                } else {
                    IMEI1 = MyApplication.All_IMEI[0] == null ? "" : MyApplication.All_IMEI[0];
                    IMEI2 = MyApplication.All_IMEI[1] == null ? "" : MyApplication.All_IMEI[1];
                }

                jsonParams.put(keylist.get(2), IMEI1.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI1)));
                jsonParams.put(keylist.get(3), IMEI2.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI2)));
                jsonParams.put(keylist.get(4), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getID(context))));
                jsonParams.put(keylist.get(5), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getTokenFCM(context))));
                jsonParams.put(keylist.get(6), EnclosedData.bytesToHex(mcrypt.encrypt(edt_mobile_number.getText().toString().trim())));
                jsonParams.put(keylist.get(7), (TextUtils.isEmpty(edt_refer_code.getText().toString().trim()) ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(edt_refer_code.getText().toString().trim()))));

                // Every value is hex text or "", so the body is plain ASCII JSON. Any exception in
                // this block is only printed.
                stringEntity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The handler is created here on the UI thread, so its callbacks can touch views and
            // the activity.
            GetData.GetClient(context, true).post(context, GetServices.Android_Login, stringEntity, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            // A missing "flag" key makes getBoolean throw; the outer catch only
                            // prints it, so the user sees nothing.
                            if (jsonObject.getBoolean("flag")) {
                                SaveData.setMobileNo(context, edt_mobile_number.getText().toString().trim());
                                UserResponse response = new UserResponse();
                                response = new Gson().fromJson(jsonObject.toString(), UserResponse.class);
                                // Subscribes this device to the FCM topic named in the string
                                // resource.
                                FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic));
                                SaveData.setBalance(context, response.getData().getUser().getFinalBalance() + "");
                                // The null check stores "" for a missing link; without it, null +
                                // "" would store the text "null".
                                SaveData.setTelegramLink(context, response.getData().getUser().getTelegramUrl() == null ? "" : response.getData().getUser().getTelegramUrl() + "");
                                SaveData.setTelegramCoin(context, response.getData().getUser().getTelegramCoin() + "");
                                SaveData.setYoutubeLink(context, response.getData().getUser().getYoutubeUrl() == null ? "" : response.getData().getUser().getYoutubeUrl() + "");
                                SaveData.setYoutubeCoin(context, response.getData().getUser().getYoutubeCoin() + "");
                                SaveData.setMobileAds(context, response.getData().getGoogleAppId() + "");
                                SaveData.setRs(context, response.getData().getUser().getRs() + "");
                                SaveData.setDoller(context, response.getData().getUser().getDoller() + "");
                                // Left-pad the balance with zeros to seven digits
                                String MyCoin = SaveData.getBalance(context);
                                // Example: a balance of "250" gives digit = 7 - 3 = 4, so the loop
                                // prepends four zeros and produces "0000250". A balance of seven
                                // or more characters makes digit zero or negative, so the loop
                                // does not run and the value is unchanged.
                                int digit = 7;
                                digit = digit - MyCoin.length();
                                for (int i = 0; i < digit; i++) {
                                    MyCoin = "0" + MyCoin;
                                }
                                SaveData.setMyCoin(context, MyCoin);
                                SaveData.setLogin(context, true);
                                SaveData.setLoginToken(context, response.getData().getToken());
                                SaveData.setReferralCode(context, response.getData().getUser().getReferralCode());
                                SaveData.setUserName(context, response.getData().getUser().getUserName());
                                SaveData.setMobileNo(context, response.getData().getUser().getMobileNo());
                                SaveData.setAdsType(context, response.getData().getUser().getAds_type());
                                // Each entry's type is compared, ignoring case, with Banner,
                                // Fullscreen and Native, and entries of other types are skipped. A
                                // later entry of the same type overwrites the earlier key. A null
                                // list throws here, the outer catch handles it, and the ad setup
                                // and navigation below never run.
                                List<AdData> adDataList = new ArrayList<>();
                                adDataList = response.getData().getUser().getGoogle();
                                for (int i = 0; i <= adDataList.size() - 1; i++) {
                                    if (adDataList.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setGoogleBannerAD(context, adDataList.get(i).getKey());
                                    } else if (adDataList.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setGoogleFullScreenAD(context, adDataList.get(i).getKey());
                                    } else if (adDataList.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setGoogleNativeAD(context, adDataList.get(i).getKey());
                                    }
                                }
                                List<AdData> fadDataList = new ArrayList<>();
                                fadDataList = response.getData().getUser().getFacebook();
                                for (int i = 0; i <= fadDataList.size() - 1; i++) {
                                    if (fadDataList.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setFacebookBannerAD(context, fadDataList.get(i).getKey());
                                    } else if (fadDataList.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setFacebookFullscreenAD(context, fadDataList.get(i).getKey());
                                    } else if (fadDataList.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setFacebookNativeAD(context, fadDataList.get(i).getKey());
                                    }
                                }
                                List<AdData> AppNextList = new ArrayList<>();
                                AppNextList = response.getData().getUser().getAppnext();
                                for (int i = 0; i <= AppNextList.size() - 1; i++) {
                                    if (AppNextList.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setAppnextBannerAD(context, AppNextList.get(i).getKey());
                                    } else if (AppNextList.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setAppnextFullscreenAD(context, AppNextList.get(i).getKey());
                                    } else if (AppNextList.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setAppnextNativeAD(context, AppNextList.get(i).getKey());
                                    }
                                }
                                // Runs after the three loops because the Facebook and Appnext
                                // branches read the fullscreen keys those loops just saved. Any
                                // other ads type prepares no interstitial.
                                if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                                    GetServices.GetInterstitialAd1(context, new InterstitialAd(context));
                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                                    GetServices.FBInterstitialAd(context, new com.facebook.ads.InterstitialAd(context, SaveData.getFacebookFullscreenAD(context)));
                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                                    GetServices.AppNextInterstitialAd(context, new Interstitial(context, SaveData.getAppnextFullscreenAD(context)));
                                }
                                // Taking this screen off the stack before starting MainActivity
                                // means Back does not return to the login form; context can still
                                // start the new activity.
                                finish();
                                GetServices.NewIntent(context, MainActivity.class);
                            } else {
                                // When flag is false, the server's "message" is shown and the user
                                // stays on this screen to try again.
                                GetServices.ShowToast(context, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Paired with onFinish, which the library calls after either success or
                    // failure, so the dialog is always hidden.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Covers error responses with a JSON body; the overload below covers non-JSON
                    // bodies. Both show the same toast.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }
}
