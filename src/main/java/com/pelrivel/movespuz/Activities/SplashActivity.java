/*
 * Acts as the launch screen: after a two-second pause it makes sure the phone-state permission is
 * held, waits for a network connection, and then either sends a user without a saved login to
 * LoginActivity or posts the app's package name to the user-data endpoint. A successful reply is
 * copied into SaveData (balance, links, coin values, referral code and per-network ad keys), an
 * interstitial is prepared for the chosen ad network, and the version fields decide between an
 * update dialog, VerifyLoginActivity and MainActivity. Network waits and failed requests are
 * retried every 500 ms through the shared handler, which onDestroy clears.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    Activity activity;
    Context context;
    EnclosedData mcrypt;
    @BindView(R.id.image_splash)
    ImageView image_splash;
    /**
     * Parsed server reply; it stays null until a response with a true flag arrives, and the update
     * dialog's buttons read it, so they rely on SplashUser having set it first.
     */
    UserResponse Response = null;

    //----------------------Network Loader Veriable ----------------------//
    Handler handler;

    /**
     * Returns a JSON text from native-lib that SplashUser maps into MyPrm with Gson; the first
     * entry of that list becomes the request's key for the package name.
     */
    public native String stringFromJNI();

    static {
        // Runs when the class loads, so the native method is bound before onCreate can reach
        // stringFromJNI; if the library cannot be found the load throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding has to follow setContentView, because ButterKnife looks up image_splash in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        //----------------------Network Loader Activity ----------------------//
        handler = new Handler();

        mcrypt = new EnclosedData();

        FirstLoad();
    }

    /**
     * Waits two seconds on a fresh Handler, then goes on to LoadData only if the phone-state
     * permission is already held; otherwise it asks for it and the flow resumes in
     * onRequestPermissionsResult.
     */
    public void FirstLoad() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GetServices.Permissions_READ_PHONE_STATE(context)) {
                    LoadData();
                } else {
                    GetServices.Request_READ_PHONE_STATE(activity);
                }
            }
        }, 2000);
    }

    public void LoadData() {
        // Reads the device IMEI values into the app-wide field before any branch, which is why
        // every caller checks the phone-state permission first.
        MyApplication.All_IMEI = GetServices.GetAllIMEI(context);
        if (GetServices.GetNetworkStatus(context)) {

            // Without a saved login there is no user to fetch, so the splash closes and the login
            // screen opens instead.
            if (SaveData.getLogin(context)) {
                SplashUser();
            } else {
                finish();
                GetServices.NewIntent(context, LoginActivity.class);
            }
        } else {
            // The message is shown once, then GetInternet keeps polling quietly until a connection
            // appears.
            GetServices.ShowMessageInternet(context, "Please check your internet connection");
            GetInternet();
        }
    }

    /**
     * Polls every 500 ms on the shared handler, re-posting itself while offline; once online it
     * rechecks the permission, as FirstLoad does, before calling LoadData again.
     */
    public void GetInternet() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GetServices.GetNetworkStatus(context)) {

                    if (GetServices.Permissions_READ_PHONE_STATE(context)) {
                        LoadData();
                    } else {
                        GetServices.Request_READ_PHONE_STATE(activity);
                    }

                } else {
                    GetInternet();
                }
            }
        }, 500);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled here; results for any other code go no further than the
        // superclass.
        if (requestCode == 200) {
            // The flag ends true only if every entry is PERMISSION_GRANTED; the first denial sets
            // it false and breaks, and an empty result array leaves it false. For example, results
            // [GRANTED, DENIED] give true at index 0, then false and a break at index 1.
            boolean ReadPhoneStatus = false;
            try {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ReadPhoneStatus = false;
                        break;
                    } else {
                        ReadPhoneStatus = true;
                    }
                }

                if (ReadPhoneStatus) {
                    LoadData();
                } else if (permissions.length == 0) {
                    GetServices.Request_READ_PHONE_STATE(activity);
                } else {
                    // When a rationale may still be shown, the denial gets a short toast and a
                    // repeat request; when the system will no longer show the prompt, control
                    // passes to Request_DontAskMeAgain with the toast delayed 100 ms. Both
                    // branches skip prompting if the permission turns out to be held.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            Toast.makeText(context, "Permission Required", Toast.LENGTH_SHORT).show();
                            GetServices.Request_READ_PHONE_STATE(activity);
                        }

                    } else {
                        if (!GetServices.Permissions_READ_PHONE_STATE(context)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Unable to get Permission", Toast.LENGTH_LONG).show();
                                }
                            }, 100);
                            GetServices.Request_DontAskMeAgain(context, activity);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a JSON body whose single key comes from the native parameter list and whose value is
     * the package name; when offline it hands over to GetNet instead of posting.
     */
    public void SplashUser() {

        Log.e("SplashUser", "--");
        if (GetServices.GetNetworkStatus(context)) {
            JSONObject jsonParams = new JSONObject();
            StringEntity entity = null;


            Gson gson = new Gson();
            String postData = stringFromJNI();
            MyPrm myPrm = gson.fromJson(postData, MyPrm.class);
            List<String> myPrms = myPrm.getMyPrm();


            try {
                jsonParams.put(myPrms.get(0), context.getPackageName());
                entity = new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


            GetData getData = new GetData();
            // The reply arrives on the JsonHttpResponseHandler callbacks below, and every failure
            // path re-posts runnable, so the request repeats every 500 ms until it succeeds or the
            // activity is destroyed.
            getData.GetClient(context, true).post(context, GetServices.GetUserData, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                    if (object != null) {
                        try {
                            // getBoolean throws JSONException when flag is missing or not a
                            // boolean, which lands in the catch below and schedules a retry.
                            Boolean flag = object.getBoolean("flag");
                            if (flag) {
                                Response = new UserResponse();
                                Gson gson = new Gson();
                                // Gson replaces the empty object built on the line above with one
                                // mapped from the whole reply.
                                Response = gson.fromJson(object.toString(), UserResponse.class);
                                // Concatenating with "" turns a null getter result into the text
                                // "null"; only the Telegram and YouTube URLs are mapped to an
                                // empty string first.
                                SaveData.setBalance(context, "" + Response.getData().getUser().getFinalBalance());
                                SaveData.setTelegramLink(context, "" + (Response.getData().getUser().getTelegramUrl()==null?"": Response.getData().getUser().getTelegramUrl()));
                                SaveData.setTelegramCoin(context, "" + Response.getData().getUser().getTelegramCoin());
                                SaveData.setYoutubeLink(context, "" + (Response.getData().getUser().getYoutubeUrl()==null?"": Response.getData().getUser().getYoutubeUrl()));
                                SaveData.setYoutubeCoin(context, "" + Response.getData().getUser().getYoutubeCoin());
                                SaveData.setMobileAds(context, "" + Response.getData().getGoogleAppId());
                                SaveData.setRs(context, "" + Response.getData().getUser().getRs());
                                SaveData.setDoller(context, "" + Response.getData().getUser().getDoller());
                                // Referral code and ads type are stored as returned, without the
                                // string conversion used above.
                                SaveData.setReferralCode(context,Response.getData().getUser().getReferralCode());
                                SaveData.setAdsType(context, Response.getData().getUser().getAds_type());
                                Log.e("TAG_ad", SaveData.getAdsType(context) + "--");
                                List<AdData> list_ad_data = new ArrayList<>();

                                // Google Ads //
                                list_ad_data = Response.getData().getUser().getGoogle();
                                // Each entry is matched case-insensitively on its type; a later
                                // entry of the same type overwrites the earlier key and unknown
                                // types are skipped. The same pattern repeats for the Facebook and
                                // Appnext lists.
                                for (int i = 0; i <= list_ad_data.size() - 1; i++) {
                                    if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setGoogleBannerAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setGoogleFullScreenAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setGoogleNativeAD(context, list_ad_data.get(i).getKey());
                                    }
                                }
                                // Facebook Ads //
                                list_ad_data = new ArrayList<>();
                                list_ad_data = Response.getData().getUser().getFacebook();

                                for (int i = 0; i <= list_ad_data.size() - 1; i++) {
                                    if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setFacebookBannerAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setFacebookFullscreenAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setFacebookNativeAD(context, list_ad_data.get(i).getKey());
                                    }
                                }


                                // Appnext Ads //
                                list_ad_data = new ArrayList<>();
                                list_ad_data = Response.getData().getUser().getAppnext();

                                for (int i = 0; i <= list_ad_data.size() - 1; i++) {
                                    if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Banner)) {
                                        SaveData.setAppnextBannerAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Fullscreen)) {
                                        SaveData.setAppnextFullscreenAD(context, list_ad_data.get(i).getKey());
                                    } else if (list_ad_data.get(i).getType().equalsIgnoreCase(GetServices.Native)) {
                                        SaveData.setAppnextNativeAD(context, list_ad_data.get(i).getKey());
                                    }
                                }

                                // Reads back the ads type saved above and prepares one
                                // interstitial for the matching network; a value matching none of
                                // the three prepares none.
                                if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                                    GetServices.GetInterstitialAd1(context, new InterstitialAd(context));
                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                                    Log.e("TAG_fb_id", SaveData.getFacebookFullscreenAD(context) + "--");
                                    GetServices.FBInterstitialAd(context, new com.facebook.ads.InterstitialAd(context, SaveData.getFacebookFullscreenAD(context)));
                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                                    GetServices.AppNextInterstitialAd(context, new Interstitial(context, SaveData.getAppnextFullscreenAD(context)));
                                }

                                // Set only after all SaveData writes and before any navigation or
                                // update dialog.
                                MyApplication.IsGetData = true;
                                // The local version is fixed at 1 here, so any server versionCode
                                // above 1 counts as newer. Example: hardUpdate true with
                                // versionCode 3 gives 1 < 3, so the type 2 dialog opens;
                                // versionCode 1 skips the dialog and routes on the mobile number.
                                int getVerCode = 1;
                                if (Response.getData().getPackage().getHardUpdate()) {
                                    if (getVerCode < Response.getData().getPackage().getVersionCode()) {
                                        DisplayAlertMessage(2);
                                    } else {
                                        // Under a hard update with no newer version, a user
                                        // without a mobile number is sent to verification first;
                                        // the soft-update path below goes straight to MainActivity
                                        // without this check.
                                        if (Response.getData().getUser().getMobileNo() == null) {
                                            finish();
                                            GetServices.NewIntent(context, VerifyLoginActivity.class);
                                        } else
                                            {
                                            finish();
                                            GetServices.NewIntent(context, MainActivity.class);
                                        }
                                    }
                                } else {
                                    if (getVerCode < Response.getData().getPackage().getVersionCode()) {
                                        DisplayAlertMessage(1);
                                    } else {
                                        finish();
                                        GetServices.NewIntent(context, MainActivity.class);
                                    }
                                }
                            } else {
                                // A false flag shows the server's message and sends the user back
                                // to login rather than retrying.
                                GetServices.ShowToast(context, object.getString("message"));
                                finish();
                                GetServices.NewIntent(context, LoginActivity.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed reply is treated like a network failure and retried
                            // after 500 ms.
                            handler.postDelayed(runnable, 500);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure overloads retry the same way and show nothing to the user.
                    handler.postDelayed(runnable, 500);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    handler.postDelayed(runnable, 500);
                }
            });
        } else {
            GetNet();
        }
    }

    ///-----------------Alert Message----------------///
    public void DisplayAlertMessage(int updateType) {
        // Type 1 opens the server-supplied URL and adds a CANCEL button; any other type opens the
        // store listing for this package and offers only UPDATE.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            // Not cancellable, so back presses and outside touches cannot dismiss it; the buttons
            // are the only way out.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Application Update Alert");
            alertDialogBuilder.setMessage("Please Update the Application");
            alertDialogBuilder.setPositiveButton("UPDATE",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                if (updateType == 1) {
                                    String url = Response.getData().getPackage().getUrl();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                } else {
                                    String appPackageName = getPackageName();
                                    try {
                                        // Tries the store app's market scheme first and falls back
                                        // to the web listing when no activity can handle that
                                        // intent.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Dismissing after the launch leaves this activity open, not finished,
                            // behind the page that was opened.
                            dialog.dismiss();
                        }
                    });
            if (updateType == 1) {
                alertDialogBuilder.setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // CANCEL repeats the routing of the no-update path with an added
                                // login check; Response is already set here because the dialog is
                                // only shown after a successful reply.
                                if (SaveData.getLogin(context)) {
                                    if (Response.getData().getUser().getMobileNo() == null) {
                                        finish();
                                        GetServices.NewIntent(context, VerifyLoginActivity.class);
                                    } else {
                                        finish();
                                        GetServices.NewIntent(context, MainActivity.class);
                                    }
                                } else {
                                    finish();
                                    GetServices.NewIntent(context, LoginActivity.class);
                                }
                            }
                        });
            }
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //----------------------Network Loader Activity ----------------------//

    public void GetNet() {
        // Schedules runnable rather than running it, so SplashUser is retried at most once per 500
        // ms.
        handler.postDelayed(runnable, 500);
    }

    /**
     * Shared retry step: with a connection it reruns SplashUser, otherwise it reschedules itself
     * through GetNet, a loop that stops only on connectivity or in onDestroy.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            if (GetServices.GetNetworkStatus(context)) {
                SplashUser();
            } else {
                GetNet();
            }
        }
    };

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, ending the
        // GetInternet and runnable loops so they do not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
