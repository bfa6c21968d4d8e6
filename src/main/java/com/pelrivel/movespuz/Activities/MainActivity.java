/*
 * Shows the home screen: the user's balance and one button per feature, each opening its own
 * screen. Buttons and Screens are parallel arrays, so a click is resolved by finding the tapped
 * id's index and starting the class at the same index. Each onResume first shows the balance
 * cached in SaveData, then GetBalance asks the backend and, on success, stores and shows the new
 * figure. Logout revokes Google sign-in access and clears saved data before closing this screen.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.fragments.QueryFragment;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    TextView txt_balance;

    //----------------------Home: one button a feature ----------------------//
    int[] Buttons = {R.id.img_notification, R.id.btnSpin, R.id.btnFlipCoin, R.id.btnBrainGame, R.id.btnFunReward, R.id.btnTodayMission,
            R.id.btnInviteEarn, R.id.btnRedeem, R.id.btnMyTeam, R.id.btnVerifyCode, R.id.btnProfile, R.id.btnHelpSupport, R.id.btnLogout};
    /**
     * Index i here pairs with index i in Buttons (13 entries each), so btnRedeem opens
     * CashOutActivity and btnMyTeam opens MyNetworkActivity; a new feature needs an entry at the
     * same position in both arrays.
     */
    Class<?>[] Screens = {NotificationActivity.class, SpinActivity.class, FlipCoinctivity.class, BrainGameActivity.class, FunRewardActivity.class, TodayMissionActivity.class,
            InviteEarnActivity.class, CashOutActivity.class, MyNetworkActivity.class, VerifyRerefCodeActivity.class, ProfileActivity.class, QueryFragment.class, LoginActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        txt_balance = (TextView) findViewById(R.id.txt_balance);
        GetServices.SetLayoutFont(context, (LinearLayout) findViewById(R.id.layoutMain));
        for (int id : Buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached value appears at once, and because this runs on every return to the screen, a
        // balance changed elsewhere shows before the network reply arrives.
        txt_balance.setText(SaveData.getBalance(context));
        GetBalance();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < Buttons.length; i++) {
            if (v.getId() == Buttons[i]) {
                if (v.getId() == R.id.btnLogout) {
                    GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build()).revokeAccess();
                    SaveData.ClearData(context);
                    finish();
                }
                // For logout this still runs after finish(), starting LoginActivity, the class
                // paired with btnLogout.
                GetServices.NewIntent(context, Screens[i]);
            }
        }
    }

    public void GetBalance() {
        // Offline, nothing is requested and the cached balance stays on screen.
        if (GetServices.GetNetworkStatus(context)) {
            GetData.GetClient(context, true).get(context, GetServices.Get_Balance, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // Only a reply with "flag" true updates the balance; for example,
                        // data.final_balance 250 is saved as the string "250" and shown. A missing
                        // key throws JSONException, which is caught and printed, leaving the old
                        // text.
                        if (response.getBoolean("flag")) {
                            SaveData.setBalance(context, "" + response.getJSONObject("data").getInt("final_balance"));
                            txt_balance.setText(SaveData.getBalance(context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
