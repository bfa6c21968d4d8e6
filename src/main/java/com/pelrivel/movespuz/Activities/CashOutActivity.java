/*
 * Shows the user's coin balance and a list of redeem plans fetched from the server, mixing ads
 * into the screen according to the stored ad network. onCreate binds the views and calls
 * FirstLoad, which sets up fonts, ads, the RecyclerView and swipe-to-refresh, then starts
 * GetRedeemList. A successful response is parsed with Gson into RedeemResponse, and a new
 * RecyclerViewAdapter is built over its data list. Every row uses one layout that holds its own
 * native-ad slots: one shown at every third position after the first, and one after the last row
 * of short lists. Tapping a row stores that plan in TransferActivity.SelectedRedeem and opens
 * TransferActivity.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.pelrivel.movespuz.Model.RedeemData;
import com.pelrivel.movespuz.Model.RedeemResponse;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashOutActivity extends AppCompatActivity {

    /**
     * The activity itself; the adapter and the Appnext helpers reuse it for inflating, fonts,
     * stored settings and intents.
     */
    Context context;
    public LinearLayoutManager mLayoutManager;
    /**
     * Holds the plans from the latest successful load; each load replaces it rather than
     * appending.
     */
    List<RedeemData> PayTmList;
    /**
     * Rebuilt on every successful load and set on BindData, so a refresh swaps in a whole new
     * adapter.
     */
    RecyclerViewAdapter adapter;


    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_cash_out)
    TextView txt_cash_out;
    @BindView(R.id.BindData)
    RecyclerView BindData;

    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_out);
        // Must run after setContentView, because the bindings look the ids up in the inflated
        // content view.
        ButterKnife.bind(this);
        context = CashOutActivity.this;
        FirstLoad();
    }

    /**
     * Runs once per creation; every step here assumes the views are already bound.
     */
    private void FirstLoad() {


        // The balance comes from local storage, so it shows what was last saved, not a fresh
        // server value.
        txt_balance.setText(SaveData.getBalance(context));
        GetServices.SetLayoutFont(context, layoutMain);

        // The stored ad type is matched case-insensitively against three names; any other value
        // shows no banner and no interstitial. Only the Google branch adds a banner.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.ShowFBInterstitialAd(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.ShowAppNextInterstitialAd1(context);
        }

        txt_cash_out.setTypeface(GetServices.CustomBoldFont(context));


        // The list's size does not depend on its contents, so RecyclerView can skip some layout
        // passes.
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mLayoutManager = new GridLayoutManager(context, 1);
        BindData.setLayoutManager(mLayoutManager);

        // The request is started here, before the visibility changes below.
        GetRedeemList();
        swipeToRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetRedeemList();
                // The spinner is cleared at once; while the request runs, the progress dialog
                // shown in onStart signals loading instead.
                swipeToRefresh.setRefreshing(false);
            }
        });


        // Hides the list and the empty state until the response arrives; the loopj handler
        // delivers its callbacks to the main thread later, and onSuccess makes the list visible
        // again.
        swipeToRefresh.setVisibility(View.GONE);
        BindData.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);

        txt_header.setText("Redeem");

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Wired to both views by CashOutActivity_ViewBinding, which routes each click here with the
     * clicked view.
     */
    @OnClick({R.id.txt_history, R.id.img_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_history:
                GetServices.NewIntent(context, RedeemHistoryActivity.class);
                break;
            case R.id.img_notification:
                GetServices.NewIntent(context, NotificationActivity.class);
                break;
        }
    }

    /**
     * Sends a GET for the redeem plans; all results are handled in the callbacks below, which run
     * after this method returns.
     */
    public void GetRedeemList() {
        // When this check returns false, no request is made and the screen keeps its current
        // state.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData getData = new GetData();

            // No request parameters are sent; the client comes from GetData, and the URL is the
            // GetRedeemPlan constant.
            getData.GetClient(context, true).get(context, GetServices.GetRedeemPlan, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // getBoolean throws JSONException if "flag" is missing or not a
                            // boolean, which lands in the catch below.
                            if (response.getBoolean("flag")) {
                                swipeToRefresh.setVisibility(View.VISIBLE);
                                BindData.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);
                                PayTmList = new ArrayList<>();
                                RedeemResponse redeemResponse = new RedeemResponse();
                                Gson gson = new Gson();
                                // The whole response is parsed again with Gson, and its data list
                                // becomes the adapter's backing list.
                                redeemResponse = gson.fromJson(response.toString(), RedeemResponse.class);
                                PayTmList = redeemResponse.getData();

                                adapter = new RecyclerViewAdapter(PayTmList, context);
                                BindData.setAdapter(adapter);
                            } else {
                                // Only the empty state is shown here; the list's visibility is
                                // left as it was, and the server's message is shown as a toast.
                                layoutNoData.setVisibility(View.VISIBLE);
                                GetServices.ShowToast(context, response.getString("message"));
                            }

                        } catch (JSONException e) {
                            // Parse errors are only logged; onFinish still runs and closes the
                            // progress dialog.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // onStart and onFinish bracket the request, so the dialog opened here is
                    // closed after both success and failure.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure overloads (JSON error body and plain string body) show the same
                    // generic toast.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * Binds redeem plans to rows; every row uses one layout, and the view type only decides
     * whether the row's built-in native-ad slot is shown.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<RedeemData> AdapterList;
        Context AdapterContext;


        /**
         * Every row whose position is a multiple of this value gets the ad view type.
         */
        private int adDisplayFrequency = 3;
        private static final int TYPE_DATA = 0;
        private static final int TYPE_Native = 2;

        public RecyclerViewAdapter(List<RedeemData> AdapterList, Context context) {
            this.AdapterContext = context;
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The viewType is not used; ad content lives in containers inside redeem_cell, so one
            // holder type serves all rows.
            View view = LayoutInflater.from(AdapterContext).inflate(R.layout.redeem_cell, parent, false);
            return new ViewHolder0(view);
        }

        @Override
        public int getItemViewType(int position) {
            // With frequency 3, positions 0, 3 and 6 return TYPE_Native and 1, 2, 4 and 5 return
            // TYPE_DATA.
            return position % adDisplayFrequency == 0 ? TYPE_Native : TYPE_DATA;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder0 viewHolder0 = (ViewHolder0) holder;
            // The logo is chosen by a case-insensitive match on the plan type; other types set no
            // image.
            if (AdapterList.get(position).getType().equalsIgnoreCase("paytm")) {
                viewHolder0.imgType.setImageResource(R.drawable.paytm);
            } else if (AdapterList.get(position).getType().equalsIgnoreCase("Paypal")) {
                viewHolder0.imgType.setImageResource(R.drawable.paypal);
            }

            // A plan with coin 500 shows "500 Coin".
            viewHolder0.txt_coin.setText(AdapterList.get(position).getCoin() + " Coin");
            if (AdapterList.get(position).getCountry().equalsIgnoreCase("india")) {
                viewHolder0.txt_amount.setText(""+AdapterList.get(position).getAmount());
            } else {
                viewHolder0.txt_amount.setText(""+AdapterList.get(position).getAmount());
            }

            // Fonts are applied on every bind because a recycled row may be bound to any position.
            GetServices.SetLayoutFont(context, (ViewGroup) viewHolder0.itemView);
            viewHolder0.txt_amount.setTypeface(GetServices.CustomBoldSemiFont(context));
            viewHolder0.txt_coin.setTypeface(GetServices.CustomBoldSemiFont(context));
            viewHolder0.txt_coin_desc.setTypeface(GetServices.CustomBoldSemiFont(context));

            // The listener captures the position at bind time and reads that plan from AdapterList
            // when tapped.
            viewHolder0.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TransferActivity.SelectedRedeem = new RedeemData();
                    // Handed over through a static field, which TransferActivity reads after it is
                    // started on the next line.
                    TransferActivity.SelectedRedeem = AdapterList.get(position);
                    GetServices.NewIntent(context, TransferActivity.class);

                }
            });

            int viewType = holder.getItemViewType();

            switch (viewType) {
                case TYPE_DATA:
                    // Ordinary rows must hide the slot explicitly, because a recycled row may have
                    // shown it before.
                    viewHolder0.linearNative.setVisibility(View.GONE);

                    break;
                case TYPE_Native:


                    // Position 0 also has the ad type but is kept free of ads, so the first
                    // in-list ad appears on the fourth row (index 3).
                    if (position != 0) {
                        viewHolder0.linearNative.setVisibility(View.VISIBLE);

                        // For Google the slot is made visible but nothing is loaded into it.
                        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                            // no native ad for Google
                        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                            GetServices.showNativeFB(context, viewHolder0.linearNative);
                        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                            // For Appnext a new ad request is made on each bind of this row.
                            ShowAppNExtAd(viewHolder0, position, true);
                        }


                    } else {
                        viewHolder0.linearNative.setVisibility(View.GONE);

                    }


                    break;
                default:

                    break;
            }

            // Reset on every bind so a recycled row does not keep the bottom ad from an earlier
            // position.
            viewHolder0.linearNativeForLast.setVisibility(View.GONE);
            // The bottom ad appears only on short lists: with 2 plans it goes under row 1, and
            // with 4 or more it never appears.
            if (AdapterList.size() <= 3) {
                if (position == (AdapterList.size() - 1)) {
                    viewHolder0.linearNativeForLast.setVisibility(View.VISIBLE);

                    if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                        // no native ad for Google
                    } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                        GetServices.showNativeFB(context, viewHolder0.linearNativeForLast);
                    } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                        ShowAppNExtAdLast(viewHolder0, position, true);
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            // No extra items are added for ads, since they sit inside data rows.
            return AdapterList.size();
        }

        /**
         * Holds the row views plus two sets of Appnext ad views: unsuffixed ones for the in-list
         * slot and ones ending in 1 for the slot under the last row.
         */
        class ViewHolder0 extends RecyclerView.ViewHolder {

            public ImageView imgType;
            public TextView txt_amount;
            public TextView txt_coin;
            public TextView txt_coin_desc;

            public LinearLayout linearNative;
            LinearLayout linearNativeForLast;
            LinearLayout layoutAppLovinNative, layoutAppLovinNativeLast;

            NativeAdView nativeAdView;
            ImageView imageView;
            TextView textView;
            MediaView mediaView;
            ProgressBar progressBar;
            Button button;
            TextView rating;
            TextView description;

            NativeAdView nativeAdView1;
            ImageView imageView1;
            TextView textView1;
            MediaView mediaView1;
            ProgressBar progressBar1;
            Button button1;
            TextView rating1;
            TextView description1;

            /**
             * All lookups are done once per holder, so binds only set content and visibility.
             */
            public ViewHolder0(View itemView) {
                super(itemView);
                imgType = (ImageView) itemView.findViewById(R.id.imgType);
                txt_amount = (TextView) itemView.findViewById(R.id.txt_amount);
                txt_coin = (TextView) itemView.findViewById(R.id.txt_coin);
                txt_coin_desc = (TextView) itemView.findViewById(R.id.txt_coin_desc);

                linearNative = (LinearLayout) itemView.findViewById(R.id.linearNative);
                linearNativeForLast = (LinearLayout) itemView.findViewById(R.id.linearNativeForLast);
                layoutAppLovinNative = (LinearLayout) itemView.findViewById(R.id.layoutAppLovinNative);
                layoutAppLovinNativeLast = (LinearLayout) itemView.findViewById(R.id.layoutAppLovinNativeLast);

                nativeAdView = (NativeAdView) itemView.findViewById(R.id.na_view);
                imageView = (ImageView) itemView.findViewById(R.id.na_icon);
                textView = (TextView) itemView.findViewById(R.id.na_title);
                mediaView = (MediaView) itemView.findViewById(R.id.na_media);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                button = (Button) itemView.findViewById(R.id.install);
                rating = (TextView) itemView.findViewById(R.id.rating);
                description = (TextView) itemView.findViewById(R.id.description);


                nativeAdView1 = (NativeAdView) itemView.findViewById(R.id.na_view1);
                imageView1 = (ImageView) itemView.findViewById(R.id.na_icon1);
                textView1 = (TextView) itemView.findViewById(R.id.na_title1);
                mediaView1 = (MediaView) itemView.findViewById(R.id.na_media1);
                progressBar1 = (ProgressBar) itemView.findViewById(R.id.progressBar1);
                button1 = (Button) itemView.findViewById(R.id.install1);
                rating1 = (TextView) itemView.findViewById(R.id.rating1);
                description1 = (TextView) itemView.findViewById(R.id.description1);

            }
        }

    }

    /**
     * Loads one Appnext native ad into the holder's in-list slot. The listener writes to whichever
     * holder was passed in when the load finishes.
     */
    private void ShowAppNExtAd(final RecyclerViewAdapter.ViewHolder0 viewHolder0, final int position, final boolean addCount) {

        // init config for ad
        final NativeAd ad = new NativeAd(context, SaveData.getAppnextNativeAD(context));
        ad.setPrivacyPolicyColor(0);
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);

                Log.e("TAG_APPNEXT", "onAdLoaded");
                // The ad container is shown only when an ad has loaded, and the progress bar is
                // hidden at the same point.
                viewHolder0.layoutAppLovinNative.setVisibility(View.VISIBLE);
                viewHolder0.progressBar.setVisibility(View.GONE);

                ad.downloadAndDisplayImage(viewHolder0.imageView, ad.getIconURL());
                viewHolder0.textView.setText(ad.getAdTitle());
                ad.setMediaView(viewHolder0.mediaView);
                viewHolder0.rating.setText(ad.getStoreRating());
                viewHolder0.description.setText(ad.getAdDescription());
                // Only the install button is registered as the clickable area for the ad.
                ad.registerClickableViews(viewHolder0.button);

                // Ties the filled-in views to the loaded ad so the SDK manages that layout.
                ad.setNativeAdView(viewHolder0.nativeAdView);


            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);

                // On error the whole ad container is hidden, so the row shows no empty ad frame.
                viewHolder0.progressBar.setVisibility(View.GONE);
                viewHolder0.layoutAppLovinNative.setVisibility(View.GONE);
                Log.e("TAG_APPNEXT", "onError--" + error.getErrorMessage());
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });

// create an ad request config and load ad
        NativeAdRequest request = new NativeAdRequest();
        // Uses static-only caching, allows every creative type and asks for short, low-quality
        // video.
        request.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY);
        request.setCreativeType(NativeAdRequest.CreativeType.ALL);
        request.setVideoLength(NativeAdRequest.VideoLength.SHORT);
        request.setVideoQuality(NativeAdRequest.VideoQuality.LOW);

        // Loading is asynchronous; the listener above handles the result.
        ad.loadAd(request);

    }

    /**
     * Same flow as ShowAppNExtAd, but it fills the views ending in 1 inside linearNativeForLast
     * for the slot under the last row.
     */
    private void ShowAppNExtAdLast(final RecyclerViewAdapter.ViewHolder0 viewHolder0, final int position, final boolean addCount) {

        // init config for ad
        final NativeAd ad = new NativeAd(context, SaveData.getAppnextNativeAD(context));
        ad.setPrivacyPolicyColor(0);
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                super.onAdLoaded(ad);

                Log.e("TAG_APPNEXT", "onAdLoaded");
                // The Last layout is shown only after a successful load, as in the in-list
                // variant.
                viewHolder0.layoutAppLovinNativeLast.setVisibility(View.VISIBLE);
                viewHolder0.progressBar1.setVisibility(View.GONE);

                ad.downloadAndDisplayImage(viewHolder0.imageView1, ad.getIconURL());
                viewHolder0.textView1.setText(ad.getAdTitle());
                ad.setMediaView(viewHolder0.mediaView1);
                viewHolder0.rating1.setText(ad.getStoreRating());
                viewHolder0.description1.setText(ad.getAdDescription());
                ad.registerClickableViews(viewHolder0.button1);

                ad.setNativeAdView(viewHolder0.nativeAdView1);


            }

            @Override
            public void onAdClicked(NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onError(NativeAd ad, AppnextError error) {
                super.onError(ad, error);

                // A failed load hides the bottom slot's container together with its progress bar.
                viewHolder0.progressBar1.setVisibility(View.GONE);
                viewHolder0.layoutAppLovinNativeLast.setVisibility(View.GONE);
                Log.e("TAG_APPNEXT", "onError--" + error.getErrorMessage());
            }

            @Override
            public void adImpression(NativeAd ad) {
                super.adImpression(ad);
            }
        });

// create an ad request config and load ad
        NativeAdRequest request = new NativeAdRequest();
        request.setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY);
        request.setCreativeType(NativeAdRequest.CreativeType.ALL);
        request.setVideoLength(NativeAdRequest.VideoLength.SHORT);
        request.setVideoQuality(NativeAdRequest.VideoQuality.LOW);

        // Each call creates and loads a separate NativeAd, so rebinding the last row requests a
        // new ad.
        ad.loadAd(request);

    }
}
