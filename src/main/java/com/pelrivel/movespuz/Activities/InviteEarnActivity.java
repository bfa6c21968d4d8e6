/*
 * Shows the invite-and-earn screen: the stored referral code with a copy button, a back icon, an
 * ad banner, and share buttons that send a prepared invite message. setContent fills in the views,
 * sets up the ad network named by the stored ads type, and builds shareMsg. onViewClicked then
 * routes each share button either to a general chooser or to a single app's package, first
 * checking that the package is installed. Butter Knife binding in onCreate runs before setContent,
 * which reads the bound views.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;

public class InviteEarnActivity extends AppCompatActivity {

    Context context;

    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.imgWhatsapp)
    ImageView imgWhatsapp;
    @BindView(R.id.imgInstagram)
    ImageView imgInstagram;
    @BindView(R.id.imgTwitter)
    ImageView imgTwitter;
    @BindView(R.id.imgFacebook)
    ImageView imgFacebook;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.txt_refercode)
    TextView txt_refercode;
    @BindView(R.id.imgCopy)
    ImageView imgCopy;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;


    /**
     * Built once in setContent from the app name, the referral code and the package name; every
     * share path reads it.
     */
    String shareMsg = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_earn);
        ButterKnife.bind(this);

        setContent();

    }

    private void setContent() {
        context = this;
        GetServices.SetLayoutFont(context, divMain);

        // At most one ad network is set up, chosen by a case-insensitive match on the stored ads
        // type; if the type matches none of the three, no banner and no interstitial are shown.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {

            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);

            GetServices.ShowInterstitialAd1(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {

            GetServices.FBBannerAD(context, AdLinear, SaveData.getFacebookBannerAD(context), btnBanner);

            GetServices.ShowFBInterstitialAd(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {

            GetServices.AppNextBannerAD(context, AdLinear, SaveData.getAppnextBannerAD(context), btnBanner);

            GetServices.ShowAppNextInterstitialAd1(context);

        }

        txt_header.setText(getResources().getString(R.string.stInviteEarn));

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The copied text is whatever txt_refercode shows, which setContent sets to the
                 // stored referral code a few lines below.
                 GetServices.CopyToClipboard(txt_refercode.getText().toString(),context);
            }
        });

        txt_refercode.setText(SaveData.getReferralCode(context));

        // For a referral code ABC123, the middle paragraph ends in ":ABC123" and the last line
        // ends with this app's package name, so the store link points at this app.
        shareMsg = "You can earn lots of money by using this app " + getResources().getString(R.string.app_name) +
                "\n\nJoin my Network by using my sponser code :" + SaveData.getReferralCode(context) +
                "\n\n Url : https://play.google.com/store/apps/details?id=" + context.getPackageName();

    }

    /**
     * One handler serves all five share views and switches on the view id: txtShareOther opens the
     * system chooser for any app, while each icon targets one fixed package.
     */
    @OnClick({R.id.txtShareOther, R.id.imgWhatsapp, R.id.imgInstagram, R.id.imgTwitter, R.id.imgFacebook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtShareOther:
                share_all();
                break;
            case R.id.imgWhatsapp:
                method_share_all_particularapp("com.whatsapp", shareMsg);
                break;
            case R.id.imgInstagram:
                method_share_all_particularapp("com.instagram.android", shareMsg);
                break;
            case R.id.imgTwitter:
                method_share_all_particularapp("com.twitter.android", shareMsg);
                break;
            case R.id.imgFacebook:
                method_share_all_particularapp("com.facebook.katana", shareMsg);
                break;
        }
    }

    void share_all() {
        // Sends shareMsg as plain text with the app name as subject; the chooser lists every app
        // that accepts ACTION_SEND for that type.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);

        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    // Shares the message through the given app package if that app is installed
    private void method_share_all_particularapp(String type, String msg) {

        try {
            // When the package is missing, the user gets a short toast and no intent is started.
            boolean isAppInstalled = appInstalledOrNot(type);

            if (isAppInstalled) {

                try {

                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    // setPackage limits the chooser to that one app, so type must be a package
                    // name such as com.whatsapp.
                    shareIntent.setPackage(type);

                    startActivity(Intent.createChooser(shareIntent, "Share Via"));

                } catch (Exception e) {
                    // A failure to start the intent is logged and not rethrown, so the click
                    // handler returns normally.
                    Log.e("TAG_SHARE", e.getMessage() + "--");
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "This App is not installed ", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the package manager finds the package named by uri. Only
     * NameNotFoundException maps to false; any other exception passes up to the caller's outer
     * catch.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            PackageInfo info = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }



}
