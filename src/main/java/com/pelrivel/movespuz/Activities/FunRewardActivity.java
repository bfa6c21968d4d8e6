/*
 * Shows a hub screen with the saved coin balance, a Google banner ad and image buttons that open
 * NotificationActivity, MatchColorActivity and FindValueActivity through GetServices.NewIntent.
 * The balance is read from SaveData in onCreate and again in onResume, so a balance changed by
 * another screen shows up on return.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;

public class FunRewardActivity extends AppCompatActivity {

    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.img_odd_number)
    ImageView img_odd_number;
    @BindView(R.id.img_match_color)
    ImageView img_match_color;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_balance)
    TextView txt_balance;

    Context context;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_reward);
        ButterKnife.bind(this);
        context = this;
        txt_balance.setText(SaveData.getBalance(context));
        // Unlike FlipCoinctivity, this screen loads the Google banner regardless of the saved ad
        // type.
        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        GetServices.SetLayoutFont(context, layoutMain);
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });

        img_match_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, MatchColorActivity.class);
            }
        });

        img_odd_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, FindValueActivity.class);
            }
        });

        txt_header.setText("Fun Reward");
        // The header icon acts as a back button.
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the balance again on return, since game screens such as FlipCoinctivity update it
        // through SaveData while this activity is in the background.
        txt_balance.setText(SaveData.getBalance(context));
    }
}
