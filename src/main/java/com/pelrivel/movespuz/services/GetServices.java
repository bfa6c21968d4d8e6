/*
 * Gathers static helpers used across the app's screens: backend endpoint URLs, toasts, dialogs and
 * fonts, connectivity and permission checks, IMEI reading, random numbers and answers for
 * arithmetic questions, and ad loading for three networks. It keeps static state: one progress
 * dialog, which Show replaces and Hide clears, and one interstitial per network. Each interstitial
 * setup method stores its ad, loads it and reloads it after every close. The matching Show method
 * does nothing before that setup has run or while no load has finished. Clicks on any of those
 * interstitials go through AdClicked.
 */
package com.pelrivel.movespuz.services;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelrivel.movespuz.Activities.TodayMissionActivity;

import java.text.DecimalFormat;
import java.util.Random;

public class GetServices {

    //----------------------Ad Networks And Types ----------------------//
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
    public static final String APPNEXT = "appnext";
    public static final String Banner = "banner";
    public static final String Fullscreen = "fullscreen";
    public static final String Native = "native";
    public static final String UnityGameID = "3194419";

    //----------------------Games ----------------------//
    public static final String FlipCoin = "flip_coin";
    public static final String MatchColor = "match_color";
    public static final String BrainGame = "brain_game";
    public static final String FindOdd = "find_odd";
    public static final int FlipGameOneTimePlayCount = 5;
    public static final int BrainGameOneTimePlayCount = 5;

    //----------------------Backend (setting "movespuz.url"; the backend stand-in on this machine by default) ----------------------//
    public static final String URL = System.getProperty("movespuz.url", "http://127.0.0.1:8765/");
    /**
     * Each endpoint is URL with a path appended directly, so the base must end in "/". All of them
     * are fixed when the class is first loaded, and a later change to the property does not affect
     * them.
     */
    public static final String GetUserData = URL + "api/GetUserData";
    public static final String Android_Login = URL + "api/Android_Login";
    public static final String VerifyReferralCode = URL + "api/VerifyReferralCode";
    public static final String GetSpin = URL + "api/GetSpin";
    public static final String CreditSpin = URL + "api/CreditSpin";
    public static final String FunrewardWiseCoin = URL + "api/FunrewardWiseCoin";
    public static final String FunrewardWiseCredit = URL + "api/FunrewardWiseCredit";
    public static final String Get_Task = URL + "api/Get_Task";
    public static final String GetRedeemPlan = URL + "api/GetRedeemPlan";
    public static final String RedeemReq = URL + "api/RedeemReq";
    public static final String UserRedeemHistory = URL + "api/UserRedeemHistory";
    public static final String GetMyTeam = URL + "api/GetMyTeam";
    public static final String GetNotifications = URL + "api/GetNotifications";
    public static final String GetQueryType = URL + "api/GetQueryType";
    public static final String HelpSupportRequest = URL + "api/HelpSupportRequest";
    public static final String AnswerHelpSupport = URL + "api/AnswerHelpSupport";
    public static final String Get_Balance = URL + "api/Get_Balance";

    /**
     * Only the latest dialog is tracked; ShowProgressDialog hides the earlier one first, so a new
     * dialog replaces it instead of stacking on top.
     */
    static ProgressDialog progressDialog;
    /**
     * Set by the interstitial setup methods below and read by the Show methods; each keeps the
     * last ad passed in.
     */
    static InterstitialAd interstitialAd;
    static com.facebook.ads.InterstitialAd fbInterstitialAd;
    static Interstitial appNextInterstitial;

    //----------------------UI ----------------------//
    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void SetLayoutFont(Context context, ViewGroup layout) {
        // Depth-first walk: groups are checked first and recursed into, and every other TextView,
        // including Button and EditText subclasses, gets the regular typeface.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (view instanceof ViewGroup) {
                SetLayoutFont(context, (ViewGroup) view);
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(CustomRegularFont(context));
            }
        }
    }

    public static Typeface CustomBoldFont(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface CustomRegularFont(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface CustomBoldSemiFont(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static void NewIntent(Context context, Class<?> activity) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(new Intent(context, activity));
    }

    public static void ShowProgressDialog(Context context, String message) {
        HideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so the back button cannot close it; only HideProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void HideProgressDialog() {
        // dismiss can throw once the dialog's activity has gone. The exception is printed and the
        // reference is still cleared below, so the next Show starts fresh and a repeated Hide does
        // nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static void showProgressDialog(Context context) {
        ShowProgressDialog(context, "Please wait...");
    }

    public static void hideProgressDialog() {
        HideProgressDialog();
    }

    public static void CopyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ShowToast(context, "Copied");
    }

    //----------------------Device ----------------------//
    public static boolean GetNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, and isConnected is false
        // while a connection is still being set up.
        return info != null && info.isConnected();
    }

    public static boolean GetNetworkStatusWithDialog(Context context) {
        // When offline, the user sees a dialog and the caller gets false; when online, nothing is
        // shown.
        if (GetNetworkStatus(context)) return true;
        ShowMessageInternet(context, "Please check your internet connection");
        return false;
    }

    public static void ShowMessageInternet(Context context, String message) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle("No Internet").setMessage(message).setPositiveButton("OK", null).show();
    }

    public static boolean Permissions_READ_PHONE_STATE(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void Request_READ_PHONE_STATE(Activity activity) {
        // Request code 200 comes back in the activity's onRequestPermissionsResult. Storage uses
        // 201 below, so the two answers can be told apart.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
    }

    public static void Request_DontAskMeAgain(Context context, Activity activity) {
        // Opens this app's system settings page, the only way to grant a permission after the user
        // chose not to be asked again.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static String[] GetAllIMEI(Context context) {
        // Two slots, for SIM 0 and SIM 1. A slot whose getImei throws, as with SecurityException
        // when READ_PHONE_STATE is missing, stays null.
        String[] IMEI = new String[2];
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        for (int i = 0; i < IMEI.length; i++) {
            try {
                IMEI[i] = manager.getImei(i);
            } catch (Exception e) {
                IMEI[i] = null;
            }
        }
        return IMEI;
    }

    public static boolean IsPermissionsAllowed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void RequestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
    }

    //----------------------Games ----------------------//
    public static int RandomBetween(int min, int max) {
        // nextInt(max - min) gives 0 to max - min - 1, so max is exclusive: RandomBetween(1, 11)
        // yields 1 to 10. max must exceed min, or nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min) + min;
    }

    public static String GetOperator() {
        String[] operators = {"+", "-", "x", "/"};
        // An index from 0 to 3, one per operator, each equally likely.
        return operators[RandomBetween(0, operators.length)];
    }

    public static int GetNumber10() {
        return RandomBetween(1, 11);
    }

    public static int GetFirstNumber() {
        // Yields 1 to 99.
        return GetFirstNumber(100);
    }

    public static int GetFirstNumber(int bound) {
        // bound must be at least 2, for the reason given at RandomBetween.
        return RandomBetween(1, bound);
    }

    public static int GetMinusFirstNumber() {
        // Yields 10 to 99.
        return RandomBetween(10, 100);
    }

    /**
     * Reads a question written without spaces as number, operator, number, such as "12x3", and
     * returns the result as text.
     */
    public static String GetAns(String question) {
        int index = 1;
        while ("+-x/".indexOf(question.charAt(index)) < 0) index++;
        double first = Double.parseDouble(question.substring(0, index));
        double second = Double.parseDouble(question.substring(index + 1));
        char operator = question.charAt(index);
        // Any operator other than +, - and x divides.
        double ans = operator == '+' ? first + second : operator == '-' ? first - second : operator == 'x' ? first * second : first / second;
        // "#.##" keeps at most two decimals and drops trailing zeros: "12x3" gives "36", "7/2"
        // gives "3.5" and "10/3" gives "3.33".
        return new DecimalFormat("#.##").format(ans);
    }

    //----------------------Ads ----------------------//
    public static void BannerAD(Context context, final LinearLayout layout, String key, final Button btnBanner) {
        // The banner joins layout only after a successful load, and only then is the btnBanner
        // placeholder hidden; if the load fails, the button stays.
        final AdView adView = new AdView(context);
        adView.setAdUnitId(key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                btnBanner.setVisibility(View.GONE);
                layout.addView(adView);
            }
        });
        adView.loadAd(new AdRequest());
    }

    public static void FBBannerAD(Context context, final LinearLayout layout, String key, final Button btnBanner) {
        // Same placement rule for the Facebook banner; onError leaves the placeholder in place.
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, key);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                btnBanner.setVisibility(View.GONE);
                layout.addView(adView);
            }
        });
        adView.loadAd();
    }

    public static void AppNextBannerAD(final Context context, final LinearLayout layout, String key, final Button btnBanner) {
        NativeAd nativeAd = new NativeAd(context, key);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The native ad gets its view only once loaded, and that view then replaces the
                // placeholder in the same way as the banners.
                NativeAdView adView = new NativeAdView(context);
                ad.setNativeAdView(adView);
                btnBanner.setVisibility(View.GONE);
                layout.addView(adView);
            }
        });
        nativeAd.loadAd(new NativeAdRequest());
    }

    public static void showNativeFB(Context context, final LinearLayout layout) {
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, SaveData.getFacebookNativeAD(context));
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The layout's visibility follows the load result: hidden on error, shown on load.
                // The key comes from SaveData.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                layout.setVisibility(View.VISIBLE);
            }
        });
        nativeAd.loadAd();
    }

    public static void GetInterstitialAd1(final Context context, InterstitialAd ad) {
        interstitialAd = ad;
        // The unit id is read from SaveData, so it must be saved before this runs.
        interstitialAd.setAdUnitId(SaveData.getGoogleFullScreenAD(context));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                AdClicked(context);
            }

            @Override
            public void onAdClosed() {
                // Reloading after each close keeps a fresh ad ready for the next
                // ShowInterstitialAd1.
                interstitialAd.loadAd(new AdRequest());
            }
        });
        interstitialAd.loadAd(new AdRequest());
    }

    public static void ShowInterstitialAd1(Context context) {
        // Without a finished load this shows nothing and reports nothing.
        if (interstitialAd != null && interstitialAd.isLoaded()) interstitialAd.show();
    }

    public static void FBInterstitialAd(final Context context, com.facebook.ads.InterstitialAd ad) {
        fbInterstitialAd = ad;
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdClicked(context);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Same reload-after-close cycle as the Google interstitial, keeping an ad ready
                // for ShowFBInterstitialAd.
                fbInterstitialAd.loadAd();
            }
        });
        fbInterstitialAd.loadAd();
    }

    public static void ShowFBInterstitialAd(Context context) {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) fbInterstitialAd.show();
    }

    public static void AppNextInterstitialAd(final Context context, Interstitial ad) {
        appNextInterstitial = ad;
        appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                AdClicked(context);
            }
        });
        appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Same reload-after-close cycle, keeping an ad ready for
                // ShowAppNextInterstitialAd1.
                appNextInterstitial.loadAd();
            }
        });
        appNextInterstitial.loadAd();
    }

    // A click on the interstitial shown completes today's "click" or "download" task (see TodayMissionActivity)
    static void AdClicked(Context context) {
        // The two checks are independent, so one click can complete both tasks when both SaveData
        // flags are set. The value 1 is written straight into static fields of
        // TodayMissionActivity.
        if (SaveData.getSpinnerClick(context)) TodayMissionActivity.CompleteClick = 1;
        if (SaveData.getSpinnerDownload(context)) TodayMissionActivity.CompleteDownload = 1;
    }

    public static void ShowAppNextInterstitialAd1(Context context) {
        // Like the other Show methods, this shows nothing until setup has run and a load has
        // finished.
        if (appNextInterstitial != null && appNextInterstitial.isAdLoaded()) appNextInterstitial.showAd();
    }
}
