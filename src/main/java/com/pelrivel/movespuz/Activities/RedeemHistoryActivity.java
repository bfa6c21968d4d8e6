/*
 * Lists the user's past redeem requests. onCreate sets up the banner and interstitial ads, shows
 * the balance stored in SaveData and configures the RecyclerView. It then calls GetRedeemHistory,
 * which is also run again by pull-to-refresh. A response with flag true is parsed by Gson into
 * RedeemHistoryResponse and handed to a new RecyclerViewAdapter. A response with flag false shows
 * the no-data layout with the server's message. The inner adapter maps each RedeemHistoryData onto
 * one row layout, picking the status icon, the currency and the contact field from the record's
 * fields.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.Model.RedeemHistoryData;
import com.pelrivel.movespuz.Model.RedeemHistoryResponse;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemHistoryActivity extends AppCompatActivity {

    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txt_no_data)
    TextView txt_no_data;
    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    public LinearLayoutManager mLayoutManager;
    /**
     * Replaced by each successful response; the adapter holds this same list reference.
     */
    List<RedeemHistoryData> AllRedeemHistory;

    Context context;

    RecyclerViewAdapter adapter;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_history);
        ButterKnife.bind(this);
        context = this;
        handler = new Handler();

        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        GetServices.ShowInterstitialAd1(context);
        // Shows the balance stored in SaveData, for example by ProfileActivity's GetBalance; this
        // screen does not fetch it.
        txt_balance.setText(SaveData.getBalance(context));

        // All rows use one layout, so a fixed size lets the RecyclerView skip re-measuring itself
        // when the adapter changes.
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        BindData.setLayoutManager(mLayoutManager);

        // The response is handled in a later callback, after onCreate has finished, so the GONE
        // calls further down run first and the success handler's VISIBLE calls win.
        GetRedeemHistory();
        GetServices.SetLayoutFont(context, layoutMain);
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });

        swipeToRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetRedeemHistory();
                // The swipe spinner is cleared right after the request starts; the progress dialog
                // from onStart then shows the wait.
                swipeToRefresh.setRefreshing(false);
            }
        });
        // Everything starts hidden until a response decides between the list and the no-data
        // layout.
        swipeToRefresh.setVisibility(View.GONE);
        BindData.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        txt_header.setText("Redeem History");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Requests the history with a GET to UserRedeemHistory, but only when
     * GetNetworkStatusWithDialog returns true. Every call builds a fresh adapter, so a refresh
     * replaces the list rather than appending to it.
     */
    public void GetRedeemHistory() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            AsyncHttpClient asyncHttpClient = GetData.GetClient(context, true);
            asyncHttpClient.get(context, GetServices.UserRedeemHistory, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response != null) {
                            if (response.getBoolean("flag")) {
                                swipeToRefresh.setVisibility(View.VISIBLE);
                                BindData.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);
                                AllRedeemHistory = new ArrayList<>();
                                RedeemHistoryResponse res = new RedeemHistoryResponse();
                                Gson gson = new Gson();
                                // Gson maps the whole response body to RedeemHistoryResponse, and
                                // getData supplies the row list.
                                res = gson.fromJson(response.toString(), RedeemHistoryResponse.class);
                                AllRedeemHistory = res.getData();
                                adapter = new RecyclerViewAdapter(AllRedeemHistory, context);
                                BindData.setAdapter(adapter);
                            } else {
                                // This branch only shows the no-data layout and does not hide the
                                // list, so rows from an earlier successful load stay on screen
                                // beneath it.
                                layoutNoData.setVisibility(View.VISIBLE);
                                txt_no_data.setText(response.getString("message"));
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        // A flag of false with no "message" key throws here, after layoutNoData
                        // has already been made visible.
                        e.printStackTrace();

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
                public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

            });
        }
    }

    /**
     * Binds RedeemHistoryData records to redeem_history_cell rows. Positions index AdapterList
     * directly, so the row count equals the list size.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<RedeemHistoryData> AdapterList;
        Context AdapterContext;

        /**
         * Divisor used by getItemViewType: with 2, every even position is type 2.
         */
        private int adDisplayFrequency = 2;

        public RecyclerViewAdapter(List<RedeemHistoryData> AdapterList, Context AdapterContext) {
            this.AdapterContext = AdapterContext;
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every view type inflates the same layout, so the type only decides whether
            // linearNative is shown.
            View view = LayoutInflater.from(AdapterContext).inflate(R.layout.redeem_history_cell, parent, false);
            return new ViewHolder0(view);
        }

        // 2 marks a row that may show a native ad, 0 a plain row
        @Override
        public int getItemViewType(int position) {
            // Position 0 gives 0 % 2 == 0, so type 2; position 1 gives type 0; position 4 gives
            // type 2.
            return position % adDisplayFrequency == 0 ? 2 : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ViewHolder0 holder0 = (ViewHolder0) holder;
            // The status match ignores case. Any status other than pending or reject, an empty one
            // included, is shown as completed.
            if (AdapterList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder0.imgStatus.setImageResource(R.drawable.pending);
                holder0.lblStatus.setText("Pending");
                holder0.lblRejectMessage.setVisibility(View.GONE);
                holder0.layout_remark.setVisibility(View.GONE);
            } else if (AdapterList.get(position).getStatus().equalsIgnoreCase("reject")) {
                holder0.imgStatus.setImageResource(R.drawable.reject);
                holder0.lblStatus.setText("Reject");
                holder0.lblRejectMessage.setVisibility(View.VISIBLE);
                holder0.layout_remark.setVisibility(View.VISIBLE);
                // A null remark is shown as an empty string.
                holder0.lblRejectMessageValue.setText(AdapterList.get(position).getRemark() == null ? "" : AdapterList.get(position).getRemark());
            } else {
                holder0.imgStatus.setImageResource(R.drawable.complete);
                // The completed label shows the request date on a second line, for example
                // "Completed \non " followed by the getReqDate value.
                holder0.lblStatus.setText("Completed \non " + AdapterList.get(position).getReqDate());
                holder0.layout_remark.setVisibility(View.GONE);
            }

            holder0.lblDateValue.setText(AdapterList.get(position).getReqDate());
            holder0.lblTotalCoinValue.setText(AdapterList.get(position).getCoin());

            // A country of "other" (in any case) shows the email with a "$ " amount prefix; any
            // other country shows the mobile number with a "₹ " prefix.
            if (AdapterList.get(position).getCountry().equalsIgnoreCase("other")) {
                holder0.lblMobileNumberValue.setText(AdapterList.get(position).getEmailId());
                holder0.lblAmountValue.setText("$ " + AdapterList.get(position).getAmount());
            } else {
                holder0.lblMobileNumberValue.setText(AdapterList.get(position).getMobileNo());
                holder0.lblAmountValue.setText("₹ " + AdapterList.get(position).getAmount());
            }

            // Only a plan type that matches this literal case-insensitively gets the first
            // drawable; every other value gets the second.
            if (AdapterList.get(position).getPlanType().equalsIgnoreCase("Paytm")) {
                holder0.imgType.setImageDrawable(getResources().getDrawable(R.drawable.paytm_circle));
            } else {
                holder0.imgType.setImageDrawable(getResources().getDrawable(R.drawable.paypal_circle));
            }

            // Fonts are reapplied on every bind. lblRejectMessage is then set to bold, so it ends
            // with the bold face.
            GetServices.SetLayoutFont(context, (ViewGroup) holder0.itemView);
            holder0.lblRejectMessage.setTypeface(GetServices.CustomBoldFont(context));

            // Position 0 is type 2 but still hides linearNative, so the container appears only at
            // positions 2, 4, 6 and so on; odd positions hide it.
            switch (holder.getItemViewType()) {
                case 2:
                    if (position != 0) {
                        holder0.linearNative.setVisibility(View.VISIBLE);
                    } else {
                        holder0.linearNative.setVisibility(View.GONE);
                    }
                    break;
                case 0:
                    holder0.linearNative.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }

        /**
         * Caches the row's child views once at inflation, so binding does no lookups.
         */
        class ViewHolder0 extends RecyclerView.ViewHolder {
            public ImageView imgStatus, imgType;
            public TextView lblStatus, lblRejectMessage, lblDateValue, lblMobileNumberValue,
                    lblAmountValue, lblRejectMessageValue, lblTotalCoinValue;
            public LinearLayout layout_remark,linearNative;

            public ViewHolder0(View view) {
                super(view);
                imgStatus = view.findViewById(R.id.imgStatus);
                lblStatus = view.findViewById(R.id.lblStatus);
                imgType = view.findViewById(R.id.imgType);
                lblRejectMessage = view.findViewById(R.id.lblRejectMessage);
                linearNative = view.findViewById(R.id.linearNative);
                layout_remark = view.findViewById(R.id.layout_remark);

                lblDateValue = view.findViewById(R.id.lblDateValue);
                lblMobileNumberValue = view.findViewById(R.id.lblMobileNumberValue);
                lblAmountValue = view.findViewById(R.id.lblAmountValue);
                lblRejectMessageValue = view.findViewById(R.id.lblRejectMessageValue);
                lblTotalCoinValue = view.findViewById(R.id.lblTotalCoinValue);
            }
        }

    }
}
