/*
 * Runs Google sign-in for the login screen and then registers the account with the app's server. A
 * tap on lyLogin either reuses a cached Google account or opens the sign-in screen. The sign-in
 * result returns through onActivityResult to handleSignInResult, which saves the profile in
 * SaveData and calls SetRegistration. SetRegistration posts an encrypted JSON body whose key names
 * come from the native stringFromJNI string. On success it stores the balance, links, token and
 * per-network ad keys, preloads one interstitial and opens either the verification or the main
 * screen; refusals and failures revoke Google access.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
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

public class LoginActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to the SaveData and GetServices calls, including
     * those inside the HTTP callbacks and the retry Runnable.
     */
    Context context;

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @BindView(R.id.lyLogin)
    LinearLayout lyLogin;

    @BindView(R.id.txt_header)
    TextView txt_header;

    @BindView(R.id.txtHeader1)
    TextView txtHeader1;

    @BindView(R.id.txtHeader2)
    TextView txtHeader2;

    @BindView(R.id.txtLogin)
    TextView txtLogin;

    /**
     * Encrypts each registration value before EnclosedData.bytesToHex turns the bytes into hex
     * text; it is created in onCreate, so SetRegistration depends on onCreate having run.
     */
    EnclosedData mcrypt;

    static {
        // Runs once when the class is loaded, so the native method below is linked before any
        // instance can call it.
        System.loadLibrary("native-lib");
    }

    /**
     * Gives the JSON text that SetRegistration parses into MyPrm to get the request's key names;
     * indexes 0 to 5 are read, so its list needs at least six entries.
     */
    public native String stringFromJNI();

    /**
     * Built in onCreate with options that request the email; it supplies the sign-in intent and is
     * the object whose access is revoked when registration fails.
     */
    GoogleSignInClient mGoogleSignInClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Fills the @BindView fields from the inflated layout, so it must come after
        // setContentView and before the font calls below touch those views.
        ButterKnife.bind(this);

        context = this;
        mcrypt = new EnclosedData();

        GetServices.SetLayoutFont(context, layoutMain);
        txt_header.setTypeface(GetServices.CustomBoldFont(context));
        txtHeader1.setTypeface(GetServices.CustomBoldFont(context));
        txtHeader2.setTypeface(GetServices.CustomBoldFont(context));
        txtLogin.setTypeface(GetServices.CustomBoldFont(context));

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


        lyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getLastSignedInAccount gives null when no Google account is cached, and that
                // null makes handleSignInResult open the sign-in screen instead of registering.
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
                handleSignInResult(account);
            }
        });
    }

    /**
     * Branches on the account. With an account, each profile field is copied into SaveData, with
     * null fields stored as empty strings, and registration starts. With null, both flags are
     * cleared and the Google sign-in screen opens; its result comes back here through
     * onActivityResult.
     */
    public void handleSignInResult(GoogleSignInAccount account) {
        if (account != null) {
            String id = account.getId() != null ? account.getId() : "";
            String name = account.getDisplayName() != null ? account.getDisplayName() : "";
            String givenName = account.getGivenName() != null ? account.getGivenName() : "";
            String FamilyName = account.getFamilyName() != null ? account.getFamilyName() : "";
            String PhotoUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
            String Email = account.getEmail() != null ? account.getEmail() : "";
            SaveData.setID(context, id);
            SaveData.setName(context, name);
            SaveData.setGivenName(context, givenName);
            SaveData.setFamilyName(context, FamilyName);
            SaveData.setPhotoUrl(context, PhotoUrl);
            SaveData.setEmail(context, Email);
            // Both flags are set before the server replies; the failure paths read getIsGoogle to
            // decide whether to revoke Google access.
            SaveData.setLogin(context, true);
            SaveData.setIsGoogle(context, true);

            SetRegistration();
        } else {
            SaveData.setLogin(context, false);
            SaveData.setIsGoogle(context, false);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Request code 7 has to match the check in onActivityResult, or the returned account
            // is never handled.
            startActivityForResult(signInIntent, 7);
        }
    }


    /**
     * Reads name, email, id and FCM token back from SaveData, so handleSignInResult must store
     * them first. Without a network it hands off to GetNet, which calls this method again once a
     * connection appears.
     */
    public void SetRegistration() {

        if (GetServices.GetNetworkStatusWithDialog(context)) {

            StringEntity entity = null;
            JSONObject obj = new JSONObject();

            Gson parsOBJ = new Gson();
            // Prm supplies the JSON key names by position; each value below is put against a fixed
            // index, so the order of the native list decides which key carries which value.
            MyPrm myPrm = parsOBJ.fromJson(stringFromJNI(), MyPrm.class);
            List<String> Prm = myPrm.getMyPrm();//6 pram

            try {
                obj.put(Prm.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getName(context))));//name
                obj.put(Prm.get(1), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getEmail(context))));//email
                String IMEI1 = "";
                String IMEI2 = "";
                // All_IMEI is cached on MyApplication: the first call fills it from
                // GetServices.GetAllIMEI and later calls reuse it. A null slot becomes an empty
                // string; indexes 0 and 1 are read, so the array needs at least two slots.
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
                // An empty IMEI is sent as an empty string instead of being encrypted, so a
                // missing slot reaches the server as a blank value.
                obj.put(Prm.get(2), IMEI1.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI1)));//imei 1
                obj.put(Prm.get(3), IMEI2.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI2)));//imei 2
                obj.put(Prm.get(4), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getID(context))));//client id
                obj.put(Prm.get(5), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getTokenFCM(context))));//firebase token

                entity = new StringEntity(obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The async client calls onStart first, then onSuccess or one of the onFailure
            // methods, then onFinish.
            GetData.GetClient(context, false).post(context, GetServices.Android_Login, entity, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response != null) {
                            // A true flag means the server accepted the login; the whole reply is
                            // then mapped onto UserResponse with Gson so its nested user data can
                            // be read through getters.
                            if (response.getBoolean("flag")) {

                                UserResponse responseData = new UserResponse();
                                Gson gson = new Gson();
                                responseData = gson.fromJson(response.toString(), UserResponse.class);

                                FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.fcm_topic));

                                // Concatenating with "" stores numeric values as text; the two URL
                                // lines store an empty string when the URL is null.
                                SaveData.setBalance(context, "" + responseData.getData().getUser().getFinalBalance());
                                SaveData.setTelegramLink(context, "" + (responseData.getData().getUser().getTelegramUrl() == null ? "" : responseData.getData().getUser().getTelegramUrl()));
                                SaveData.setTelegramCoin(context, "" + responseData.getData().getUser().getTelegramCoin());
                                SaveData.setYoutubeLink(context, "" + (responseData.getData().getUser().getYoutubeUrl() == null ? "" : responseData.getData().getUser().getYoutubeUrl()));
                                SaveData.setYoutubeCoin(context, "" + responseData.getData().getUser().getYoutubeCoin());

                                SaveData.setMobileAds(context, "" + responseData.getData().getGoogleAppId());
                                SaveData.setRs(context, "" + responseData.getData().getUser().getRs());
                                SaveData.setDoller(context, "" + responseData.getData().getUser().getDoller());

                                // Left-pads the balance with zeros to seven characters. For a
                                // balance of "1234", l is 4 and diff is 3, so myCoin becomes
                                // "0001234". A balance of seven or more characters gives a diff of
                                // zero or less, and the loop leaves it unchanged.
                                String myCoin = SaveData.getBalance(context);
                                int l = myCoin.length();
                                int minm = 7;
                                int diff = minm - l;

                                for (int i = 0; i < diff; i++)
                                    myCoin = "0" + myCoin;

                                SaveData.setMyCoin(context, myCoin);
                                SaveData.setLogin(context, true);

                                // Token, referral code, user name, mobile number and verify status
                                // are stored as returned, without the null-to-empty handling used
                                // for the URLs.
                                SaveData.setLoginToken(context, responseData.getData().getToken());
                                SaveData.setReferralCode(context, responseData.getData().getUser().getReferralCode());
                                SaveData.setUserName(context, responseData.getData().getUser().getUserName());
                                SaveData.setMobileNo(context, responseData.getData().getUser().getMobileNo());
                                SaveData.setIsVerify(context, responseData.getData().getUser().getVerifyStatus());

                                SaveData.setAdsType(context, responseData.getData().getUser().getAds_type());

                                Log.e("TAG_ad", responseData.getData() + "--");
                                //ad ids

                                List<AdData> googleAdData = new ArrayList<>();
                                // Each entry's type, compared without regard to case, picks the
                                // slot its key fills. Types other than Banner, Fullscreen or
                                // Native are skipped, and a later entry of the same type
                                // overwrites an earlier one.
                                googleAdData = responseData.getData().getUser().getGoogle();

                                for (int i = 0; i <= googleAdData.size() - 1; i++) {
                                    if (googleAdData.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setGoogleBannerAD(context, googleAdData.get(i).getKey());
                                    } else if (googleAdData.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setGoogleFullScreenAD(context, googleAdData.get(i).getKey());
                                    } else if (googleAdData.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setGoogleNativeAD(context, googleAdData.get(i).getKey());
                                    }
                                }

                                List<AdData> facebookAdData = new ArrayList<>();
                                // Same type-to-slot mapping as the Google list, written to the
                                // Facebook slots.
                                facebookAdData = responseData.getData().getUser().getFacebook();

                                for (int i = 0; i <= facebookAdData.size() - 1; i++) {
                                    if (facebookAdData.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setFacebookBannerAD(context, facebookAdData.get(i).getKey());
                                    } else if (facebookAdData.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setFacebookFullscreenAD(context, facebookAdData.get(i).getKey());
                                    } else if (facebookAdData.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setFacebookNativeAD(context, facebookAdData.get(i).getKey());
                                    }
                                }

                                List<AdData> appnextAdData = new ArrayList<>();
                                // Same mapping again, written to the Appnext slots.
                                appnextAdData = responseData.getData().getUser().getAppnext();

                                for (int i = 0; i <= appnextAdData.size() - 1; i++) {
                                    if (appnextAdData.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setAppnextBannerAD(context, appnextAdData.get(i).getKey());
                                    } else if (appnextAdData.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setAppnextFullscreenAD(context, appnextAdData.get(i).getKey());
                                    } else if (appnextAdData.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setAppnextNativeAD(context, appnextAdData.get(i).getKey());
                                    }
                                }

                                // Preloads one interstitial for the network named by the ads type
                                // stored above; any other value preloads nothing. The Facebook and
                                // Appnext ads read the full-screen keys saved by the loops above,
                                // so those loops must run first.
                                if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                                    InterstitialAd ad = new InterstitialAd(context);
                                    GetServices.GetInterstitialAd1(context, ad);

                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {

                                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, SaveData.getFacebookFullscreenAD(context));
                                    GetServices.FBInterstitialAd(context, ad);

                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {

                                    Interstitial ad = new Interstitial(context, SaveData.getAppnextFullscreenAD(context));
                                    GetServices.AppNextInterstitialAd(context, ad);
                                }


                                // Reads mobile_no from the raw JSON rather than from UserResponse.
                                // org.json's getString gives the text "null" for a JSON null, so a
                                // user without a mobile number goes to VerifyLoginActivity and
                                // every other user goes to MainActivity. finish() closes this
                                // screen on both branches.
                                if (response.getJSONObject("data").getJSONObject("user").getString("mobile_no").equalsIgnoreCase("null")) {
                                    finish();
                                    GetServices.NewIntent(context, VerifyLoginActivity.class);
                                } else {
                                    finish();
                                    GetServices.NewIntent(context, MainActivity.class);
                                }

                            } else {
                                // When the flag is false, code 2 also routes to verification; any
                                // other refusal shows the server's message and revokes Google
                                // access.
                                if (response.getInt("code") == 2) {
                                    finish();
                                    GetServices.NewIntent(context, VerifyLoginActivity.class);
                                } else {

                                    GetServices.ShowToast(context, response.getString("message"));

                                    if (SaveData.getIsGoogle(context))
                                        mGoogleSignInClient.revokeAccess();
                                }
                            }
                        } else {
                            // A null body, or any exception while reading the reply such as a
                            // missing key or a null nested object, ends like a refusal: Google
                            // access is revoked when the session came from Google.
                            if (SaveData.getIsGoogle(context))
                                mGoogleSignInClient.revokeAccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (SaveData.getIsGoogle(context))
                            mGoogleSignInClient.revokeAccess();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The progress dialog shown here is hidden in onFinish, which runs after
                    // success and after failure.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject obj) {
                    if (SaveData.getIsGoogle(context))
                        mGoogleSignInClient.revokeAccess();

                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    if (SaveData.getIsGoogle(context))
                        mGoogleSignInClient.revokeAccess();

                    GetServices.ShowToast(context, "Oops!!! Please try again");
                    Log.e("throwable", t.toString() + "-");
                }

            });
        } else {
            GetNet();
        }
    }


    /**
     * Polls every 200 ms on a Handler made on the calling thread until
     * GetServices.GetNetworkStatus reports a connection, then calls SetRegistration again. Each
     * miss schedules a fresh call to GetNet, so polling continues for as long as there is no
     * connection.
     */
    public void GetNet() {
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {

                if (GetServices.GetNetworkStatus(context)) {
                    SetRegistration();
                } else {
                    GetNet();
                }

            }
        };
        handler.postDelayed(r, 200);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7, the one used by handleSignInResult, is handled. getResult throws
        // ApiException when sign-in fails or is cancelled; the error is logged and
        // handleSignInResult is not called, so the user stays on this screen.
        if (requestCode == 7) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {

                GoogleSignInAccount account = task.getResult(ApiException.class);
                handleSignInResult(account);
            } catch (ApiException e) {
                e.printStackTrace();
                Log.e("GOOGLELOGIN", e.getMessage() + "-");
            }
        }
    }
}
