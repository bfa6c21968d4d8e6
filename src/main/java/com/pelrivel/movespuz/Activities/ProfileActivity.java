/*
 * Shows the user's profile: name, email and mobile from SaveData, a photo loaded by Glide, and a
 * coin balance fetched from the server. onCreate binds the views and calls setContent, which fills
 * the fields, picks the ad placement from the stored ad type and ends by calling GetBalance.
 * GetBalance writes the balance into SaveData and onto the screen. The context field is set at the
 * start of setContent and read by every later call, including the HTTP and ad callbacks, so
 * nothing that uses it may run before setContent.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {

    @BindView(R.id.txt_userName)
    TextView txt_userName;
    @BindView(R.id.txt_userEmail)
    TextView txt_userEmail;
    @BindView(R.id.txt_mobile)
    TextView txt_mobile;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.layoutAppLovinNative)
    LinearLayout layoutAppLovinNative;
    NativeAdView nativeAdView;
    ImageView imageView;
    TextView rating;
    MediaView mediaView;
    ProgressBar progressBar;
    TextView textView;
    Button button;
    TextView description;
    @BindView(R.id.linearNative)
    LinearLayout linearNative;

    /**
     * Holds the activity itself; the HTTP and ad callbacks use it later as their Context.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView so the views exist, and must come before setContent,
        // which uses them straight away.
        ButterKnife.bind(this);
        setContent();
    }

    private void setContent() {

        // Set first because SetLayoutFont, the ad calls and GetBalance all read this field.
        context = this;
        GetServices.SetLayoutFont(context, divMain);

        // These lookups come before the ad type check so the views exist before the native ad's
        // onAdLoaded callback fills them.
        nativeAdView = findViewById(R.id.na_view);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        progressBar = findViewById(R.id.progressBar);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);

        Log.e("TAG_ads", SaveData.getAdsType(context) + "--" + SaveData.getAppnextFullscreenAD(context));

        // At most one branch runs; an ad type that matches none of the three constants shows no
        // ads on this screen.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.ShowFBInterstitialAd(context);
            GetServices.showNativeFB(context, linearNative);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.ShowAppNextInterstitialAd1(context);
            // ShowAppNextAd reads its ad unit id from SaveData and shows the native ad container
            // only once an ad has loaded.
            ShowAppNextAd();
        }
        // Called after the layout-wide SetLayoutFont, so these three views end up with the bold
        // face.
        txt_userName.setTypeface(GetServices.CustomBoldFont(context));
        txt_header.setTypeface(GetServices.CustomBoldFont(context));
        txt_balance.setTypeface(GetServices.CustomBoldFont(context));

        txt_mobile.setText(SaveData.getMobileNo(context));
        txt_userEmail.setText(SaveData.getEmail(context));
        txt_userName.setText(SaveData.getUserName(context));

        txt_header.setText("My Profile");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // While the photo URL loads, the launcher icon is the placeholder, and it stays as the
        // image if the load fails.
        Glide.with(this)
                .load(SaveData.getPhotoUrl(context))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(imgProfile);
        // Runs last. txt_balance keeps its layout text until a successful response arrives.
        GetBalance();

    }

    /**
     * Fetches the balance with a GET to Get_Balance that sends no parameters. With no network the
     * method does nothing: no request and no message. Results arrive on the handler callbacks
     * below, and onStart and onFinish wrap the request in a progress dialog.
     */
    public void GetBalance() {
        if (GetServices.GetNetworkStatus(context)) {
            AsyncHttpClient asyncHttpClient = GetData.GetClient(context, true);
            asyncHttpClient.get(context, GetServices.Get_Balance, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response != null) {
                            // Only a response with flag true changes anything. A flag of false
                            // leaves the screen and the stored balance as they were, with no
                            // message.
                            if (response.getBoolean("flag")) {
                                // For a body of {"flag":true,"data":{"final_balance":150}} the
                                // string "150" is stored and shown. RedeemHistoryActivity reads
                                // that stored value through SaveData.getBalance.
                                SaveData.setBalance(context, "" + response.getJSONObject("data").getInt("final_balance"));
                                txt_balance.setText("" + response.getJSONObject("data").getInt("final_balance"));
                            }
                        }
                    } catch (Exception e) {
                        // A missing "flag", "data" or "final_balance" key throws JSONException,
                        // which lands here and is only logged.
                        e.printStackTrace();

                    }
                }

                // One failure overload receives a JSON error body and the other a plain-text body.
                // Both show the same toast.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onStart() {
                    super.onStart();
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    // onFinish follows both success and failure, so the dialog shown in onStart is
                    // hidden either way.
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

            });
        }
    }

    /**
     * Loads one Appnext native ad. The listener fills the na_* views and reveals
     * layoutAppLovinNative on load, and hides the container on error.
     */
    private void ShowAppNextAd() {
        NativeAd nativeAd = new NativeAd(context, SaveData.getAppnextNativeAD(context));
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);
                Log.e("TAG_APPNEXT", "onAdLoaded");
                // The container becomes visible only when an ad has actually loaded.
                layoutAppLovinNative.setVisibility(View.VISIBLE);
                ad.downloadAndDisplayImage(imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                mediaView.setMute(true);
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                // Only the install button is registered as clickable; the title, icon and media
                // are not.
                ad.registerClickableViews(button);
                ad.setNativeAdView(nativeAdView);
            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                layoutAppLovinNative.setVisibility(View.GONE);
                Log.e("TAG_APPNEXT", "onError--" + error.getErrorMessage());
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });
        // The request accepts every creative type, uses the static-only caching policy, and asks
        // for short, low-quality video.
        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).
                setCreativeType(NativeAdRequest.CreativeType.ALL).
                setVideoLength(NativeAdRequest.VideoLength.SHORT).
                setVideoQuality(NativeAdRequest.VideoQuality.LOW));

    }

}
