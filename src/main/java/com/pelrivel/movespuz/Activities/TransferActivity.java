/*
 * Lets the user redeem a plan chosen elsewhere. Other code sets the static SelectedRedeem before
 * this screen opens, and FirstLoad uses it to show the payment icon, input hint, currency sign,
 * amount and coin cost. Tapping the transfer button checks that the field is filled and a plan is
 * selected, then WalletRequest posts a JSON body. The two key names in that body come from the
 * native stringFromJNI, and each value is encrypted by EnclosedData and hex-encoded. On success
 * the new balance is saved and shown, the server message is toasted and the screen closes.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.Model.RedeemData;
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

public class TransferActivity extends AppCompatActivity {

    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.txt_amount)
    TextView txt_amount;
    @BindView(R.id.txt_amountType)
    TextView txt_amountType;
    @BindView(R.id.txt_coin)
    TextView txt_coin;
    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @BindView(R.id.imgType)
    ImageView imgType;

    @BindView(R.id.img_icon)
    ImageView img_icon;

    @BindView(R.id.txt_header)
    TextView txt_header;



    Context context;

    EnclosedData mcrypt;

    /**
     * Static, so it must be set before this activity starts and stays set after it closes; when
     * null, FirstLoad leaves the labels as laid out and the transfer button only goes back.
     */
    public static RedeemData SelectedRedeem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        context = this;
        // This single instance encrypts both request values in WalletRequest.
        mcrypt=new EnclosedData();

        GetServices.ShowInterstitialAd1(context);

        FirstLoad();
        // Keeps the soft keyboard hidden when the screen opens, until the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        GetServices.SetLayoutFont(context, layoutMain);

        // The balance is shown from the string stored through SaveData; a successful redeem
        // updates both.
        txt_balance.setText(SaveData.getBalance(context));

        txt_header.setText("Redeem");
        img_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void FirstLoad() {

        if(SelectedRedeem != null) {

            // The type is matched ignoring case; a type other than paytm or Paypal keeps the
            // layout's icon and hint.
            if(SelectedRedeem.getType().equalsIgnoreCase("paytm")){
                imgType.setImageResource(R.drawable.paytm);
                edt_mobile_number.setHint("Enter Your KYC Mobile Number");

            }else if(SelectedRedeem.getType().equalsIgnoreCase("Paypal")){
                imgType.setImageResource(R.drawable.paypal);
                edt_mobile_number.setHint("Enter Your KYC Email");
            }

            // This coin text is replaced by the amount in both branches below, so txt_amount ends
            // up holding the amount.
            txt_amount.setText(""+SelectedRedeem.getCoin());

            // The country india selects the rupee sign; every other country gets the dollar sign,
            // with the same amount text.
            if(SelectedRedeem.getCountry().equalsIgnoreCase("india")){
                txt_amountType.setText("₹");
                txt_amount.setText(""+SelectedRedeem.getAmount());
            }else{
                txt_amountType.setText("$");
                txt_amount.setText(""+SelectedRedeem.getAmount());
            }

            txt_coin.setText(""+SelectedRedeem.getCoin());
        }

        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });
    }



    @OnClick({R.id.btn_transfer})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_transfer:

                // The trimmed text is checked, so input of spaces alone counts as empty; the same
                // trimmed value is sent.
                if (TextUtils.isEmpty(edt_mobile_number.getText().toString().trim())) {
                    edt_mobile_number.setError("Please enter your mobile number");
                } else if (SelectedRedeem == null) {
                    // Without a selected plan there is nothing to redeem, so the screen is left
                    // instead.
                    onBackPressed();
                } else {
                    WalletRequest(edt_mobile_number.getText().toString().trim(), SelectedRedeem.getPlan_id());
                }
                break;
        }
    }


    /**
     * Does nothing when GetNetworkStatus reports no connection; no progress dialog or toast
     * appears in that case.
     */
    public void WalletRequest(String MobileNo, String plan_id) {
        if (GetServices.GetNetworkStatus(context)) {

            JSONObject josnObj=new JSONObject();

            Gson gson = new Gson();

            // Request parameter names come from the native library
            MyPrm MyPrmRes = gson.fromJson(stringFromJNI(), MyPrm.class);

            // keylist must hold at least two names: index 0 keys the mobile or email value and
            // index 1 keys the plan id.
            List<String> keylist = MyPrmRes.getMyPrm();

            StringEntity entity = null;
            try {

                // Each value is encrypted to bytes and then written as hex text, so both body
                // values are plain JSON strings; a 16-byte result, for example, becomes 32 hex
                // characters.
                josnObj.put(keylist.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(MobileNo)));
                josnObj.put(keylist.get(1), EnclosedData.bytesToHex(mcrypt.encrypt(plan_id)));

                // If any step above throws, entity is still null when it is passed to post below.
                entity = new StringEntity(josnObj.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }  catch (Exception e) {
                e.printStackTrace();
            }


            // Posts to RedeemReq with a JSON content type; the progress dialog covers the time
            // from onStart to onFinish.
            GetData.GetClient(context, true).post(context, GetServices.RedeemReq, entity, "application/json", new JsonHttpResponseHandler() {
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
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    if (response != null) {
                        try {

                            // Only a true flag updates the balance: data.final_balance is read as
                            // an int and stored as text, so 250 becomes "250".
                            if (response.getBoolean("flag")) {

                                    SaveData.setBalance(context,""+response.getJSONObject("data").getInt("final_balance"));
                                    txt_balance.setText(SaveData.getBalance(context));

                                GetServices.ShowToast(context,response.getString("message"));
                                // Closes the screen after a successful redeem; with a false flag
                                // the user stays here and can try again.
                                onBackPressed();

                            }else{
                                GetServices.ShowToast(context,response.getString("message"));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });

        }
    }


    /**
     * Implemented in the native-lib library loaded below; returns JSON text that Gson maps onto
     * MyPrm in WalletRequest.
     */
    public native String stringFromJNI();

    static {
        // Runs once when the class is initialized, so the library is loaded before any
        // stringFromJNI call.
        System.loadLibrary("native-lib");
    }



}
