/*
 * Loads a list of team members from a server endpoint and shows each member's user name, mobile
 * number and joining count in a RecyclerView, with ad slots inside the rows. onCreate binds the
 * views, sets up a banner and an interstitial ad for the configured ad provider, and then calls
 * GetMyTeam. Swipe-to-refresh also calls GetMyTeam. When no network is reported, GetNet starts a
 * 500 ms polling Runnable on the shared Handler, and that Runnable calls GetMyTeam once the
 * network is back. Each refresh and onDestroy remove any pending run. Each successful response
 * builds a fresh RecyclerViewAdapter, which decides per row whether to show an inline native ad or
 * a trailing one.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.pelrivel.movespuz.Model.MyTeamData;
import com.pelrivel.movespuz.Model.MyTeamResponse;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNetworkActivity extends AppCompatActivity {

    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;
    @BindView(R.id.layoutData)
    LinearLayout layoutData;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txt_no_data)
    TextView txt_no_data;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;

    public LinearLayoutManager mLayoutManager;
    RecyclerViewAdapter adapter;
    /**
     * Replaced by the parsed list on every successful load, and handed to the new adapter as its
     * backing list.
     */
    List<MyTeamData> AllMyTeam;
    Context context;
    /**
     * Created in onCreate and shared by GetNet, the retry Runnable, the refresh listener and
     * onDestroy, so all of them post to or clear the same queue.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_network);
        // Must run before any bound field is used below; everything after this line reads those
        // fields.
        ButterKnife.bind(this);
        context = this;
        handler = new Handler();
        GetServices.SetLayoutFont(context, layoutMain);
        // The list size never changes the RecyclerView's own size here, so it can skip
        // re-measuring itself when items change.
        BindData.setHasFixedSize(true);
        BindData.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        BindData.setLayoutManager(mLayoutManager);
        // The ad provider setting is compared case-insensitively against the three GetServices
        // constants; if it matches none, no banner or interstitial is set up.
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
        // The balance comes from the saved value and is not updated by the team request.
        txt_balance.setText(SaveData.getBalance(context));
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });
        // Both panels start hidden; the response decides which one to show, and a failed request
        // leaves both hidden.
        layoutData.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        GetMyTeam();
        swipeToRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Any pending offline retry is dropped first; GetMyTeam posts a new one if
                        // the network is still down, so only one polling loop runs at a time.
                        handler.removeCallbacks(runnable);
                        GetMyTeam();
                        // The swipe spinner is cleared at once; the request's own progress dialog
                        // (onStart/onFinish) shows the loading state instead.
                        swipeToRefresh.setRefreshing(false);
                    }
                }
        );

        // HeaderManage
        txt_header.setText("My Team");
        img_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Fetches the team list when a connection is available, otherwise starts the offline polling
     * through GetNet. It is called from onCreate, the refresh listener and the retry Runnable.
     */
    public void GetMyTeam() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData getData = new GetData();
            // A GET request with no parameters and a JSON content type; the callbacks below update
            // the layouts, the adapter and the progress dialog.
            getData.GetClient(context, true).get(context, GetServices.GetMyTeam, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // The server's "flag" field picks the branch. A missing "flag" throws
                            // JSONException, and the catch below handles it.
                            if (response.getBoolean("flag")) {
                                layoutData.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);
                                MyTeamResponse myTeamResponse = new MyTeamResponse();
                                Gson gson = new Gson();
                                // The whole response body is parsed by Gson into MyTeamResponse;
                                // the instance created on the line above is simply replaced.
                                myTeamResponse = gson.fromJson(response.toString(), MyTeamResponse.class);
                                AllMyTeam = myTeamResponse.getData();
                                // A new adapter is attached on every successful load, replacing
                                // the previous one together with its view holders.
                                adapter = new RecyclerViewAdapter(AllMyTeam, context);
                                BindData.setAdapter(adapter);
                            } else {
                                // The server's "message" is shown both in the no-data panel and as
                                // a toast. layoutData's visibility is not changed here, so it
                                // keeps whatever state an earlier load gave it.
                                layoutNoData.setVisibility(View.VISIBLE);
                                txt_no_data.setText(response.getString("message"));
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            // The exception is only printed; any visibility already set before the
                            // throw stays as it is.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Shown when the request starts and hidden in onFinish, which follows both
                    // success and failure.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // This overload handles a JSON error body and the next one handles a
                    // plain-text body; both show the same toast and leave the layouts unchanged.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        } else {
            GetNet();
        }
    }

    /**
     * Schedules the first network check 500 ms from now; the Runnable keeps rescheduling itself
     * after that.
     */
    public void GetNet() {
        handler.postDelayed(runnable, 500);
    }

    /**
     * Polls the network status every 500 ms without a dialog. It calls GetMyTeam as soon as a
     * connection is reported, and otherwise posts itself again through the field reference. The
     * loop stops only on reconnection or when removeCallbacks clears it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (GetServices.GetNetworkStatus(context)) {
                GetMyTeam();
            } else {
                handler.postDelayed(runnable, 500);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending retries are removed before teardown so that no GetMyTeam call runs against a
        // destroyed activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Binds one team member per row. It also places a native ad container inside every fifth row,
     * and a trailing ad in the last row of short lists. Ads live inside the member cells rather
     * than as extra items.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context AdapterContext;
        private static final int DEFAULT_VIEW_TYPE = 0;
        /**
         * The value only has to differ from DEFAULT_VIEW_TYPE; the two cases in onBindViewHolder
         * switch on it.
         */
        private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 2;
        /**
         * A row gets the ad view type when its position is a multiple of this value.
         */
        private int adDisplayFrequency = 5;
        List<MyTeamData> AdapterList;

        public RecyclerViewAdapter(List<MyTeamData> adapterList, Context context) {
            this.AdapterContext = context;
            this.AdapterList = adapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both view types inflate the same cell layout; the ad containers are inside every
            // cell and are shown or hidden in onBindViewHolder.
            View v = LayoutInflater.from(AdapterContext).inflate(R.layout.my_team_cell, parent, false);
            RecyclerViewAdapter.ViewHolder viewHolder = new RecyclerViewAdapter.ViewHolder(v);
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // With a frequency of 5, positions 0, 5 and 10 return the ad type, while position 3
            // returns the default type.
            if (position % adDisplayFrequency == 0) {
                return UNIFIED_NATIVE_AD_VIEW_TYPE;
            }
            return DEFAULT_VIEW_TYPE;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder v = (ViewHolder) holder;
            v.lblNameF.setText("");
            v.lblUserName.setText(AdapterList.get(position).getUserName());
            v.lblUserEmail.setText(AdapterList.get(position).getMobileNo());
            // Concatenating with "" turns the count into a String, so setText receives text rather
            // than an int that could be read as a resource id.
            v.lblJoin.setText(AdapterList.get(position).getTotalJoining() + "");
            GetServices.SetLayoutFont(context, v.layoutMain);
            v.lblUserNameHeader.setTypeface(GetServices.CustomBoldFont(context));
            v.lblUserMobileHeader.setTypeface(GetServices.CustomBoldFont(context));
            v.lblJoinHeader.setTypeface(GetServices.CustomBoldFont(context));
            // Holders are recycled, so both branches set linearNative's visibility explicitly to
            // avoid showing a stale ad from an earlier binding.
            switch (holder.getItemViewType()) {
                case DEFAULT_VIEW_TYPE:
                    v.linearNative.setVisibility(View.GONE);
                    break;
                case UNIFIED_NATIVE_AD_VIEW_TYPE:
                    // Position 0 also has the ad type but is hidden here, so inline ads first
                    // appear at position 5, then at 10 and so on.
                    if (position != 0) {
                        v.linearNative.setVisibility(View.VISIBLE);
                        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                            GetServices.showNativeFB(context, v.linearNative);
                        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                            ShowAppNExtAd(v, position, true);
                        }
                    } else {
                        v.linearNative.setVisibility(View.GONE);
                    }
                    break;
            }
            // The trailing container is reset on every bind for the same recycling reason, and
            // then turned back on only for the qualifying row.
            v.linearNativeForLast.setVisibility(View.GONE);
            // The trailing ad appears only when the list has at most 5 items, and only on its last
            // row. For example, a 3-item list shows it at position 2, while a 6-item list never
            // shows it.
            if (!(AdapterList.size() > 5)) {
                if (position == AdapterList.size() - 1) {
                    v.linearNativeForLast.setVisibility(View.VISIBLE);
                    if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                    } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                        GetServices.showNativeFB(context, v.linearNativeForLast);
                    } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                        ShowAppNExtAdLast(v, position, true);
                    }
                }
            }
        }

        /**
         * Creates a new NativeAd with the saved placement id on every bind. The listener runs
         * after the asynchronous load: on success it hides the spinner, shows the ad layout and
         * fills the icon, title, media, rating and description. On error it collapses the slot.
         */
        private void ShowAppNExtAd(final ViewHolder viewHolder, int position, boolean IsListAd) {
            NativeAd nativeAd = new NativeAd(context, SaveData.getAppnextNativeAD(context));
            nativeAd.setPrivacyPolicyColor(0);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(final NativeAd ad) {
                    super.onAdLoaded(ad);
                    Log.e("TAG_APPNEXT", "onAdLoaded");
                    viewHolder.layoutAppLovinNative.setVisibility(View.VISIBLE);
                    viewHolder.progressBar.setVisibility(View.GONE);

                    //download and display the icon
                    ad.downloadAndDisplayImage(viewHolder.imageView, ad.getIconURL());

                    // set the title
                    viewHolder.textView.setText(ad.getAdTitle());

                    //set the media View
                    ad.setMediaView(viewHolder.mediaView);

                    //set the rating
                    viewHolder.rating.setText(ad.getStoreRating());
                    viewHolder.description.setText(ad.getAdDescription());

                    // Only the install button is registered, so only that view reacts to ad
                    // clicks.
                    final View clickableViews[] = {viewHolder.button};
                    ad.registerClickableViews(clickableViews);
                    ad.setNativeAdView(viewHolder.nativeAdView);
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    // Hiding both the spinner and the ad layout collapses the slot instead of
                    // leaving a spinner running forever.
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.layoutAppLovinNative.setVisibility(View.GONE);
                    Log.e("TAG_APPNEXT", "onError--" + error.getErrorMessage());
                }

                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            // The load starts after the listener is attached, so the callbacks are in place before
            // a result can arrive. The request allows all creative types with static caching and
            // short, low-quality video.
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );

        }

        /**
         * Works the same way as ShowAppNExtAd, but fills the second set of ad views (the ones
         * ending in 1, and layoutAppLovinNativeLast) inside linearNativeForLast. This way an
         * inline ad and a trailing ad in the same cell do not overwrite each other.
         */
        private void ShowAppNExtAdLast(final ViewHolder viewHolder, int position, boolean IsListAd) {
            NativeAd nativeAd = new NativeAd(context, SaveData.getAppnextNativeAD(context));
            nativeAd.setPrivacyPolicyColor(0);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(final NativeAd ad) {
                    super.onAdLoaded(ad);
                    Log.e("TAG_APPNEXT", "onAdLoaded");
                    viewHolder.layoutAppLovinNativeLast.setVisibility(View.VISIBLE);
                    viewHolder.progressBar1.setVisibility(View.GONE);

                    //download and display the icon
                    ad.downloadAndDisplayImage(viewHolder.imageView1, ad.getIconURL());

                    // set the title
                    viewHolder.textView1.setText(ad.getAdTitle());

                    //set the media View
                    ad.setMediaView(viewHolder.mediaView1);

                    //set the rating
                    viewHolder.rating1.setText(ad.getStoreRating());
                    viewHolder.description1.setText(ad.getAdDescription());

                    final View clickableViews[] = {viewHolder.button1};
                    ad.registerClickableViews(clickableViews);
                    ad.setNativeAdView(viewHolder.nativeAdView1);
                }

                @Override
                public void onAdClicked(NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void onError(NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    viewHolder.progressBar1.setVisibility(View.GONE);
                    viewHolder.layoutAppLovinNativeLast.setVisibility(View.GONE);
                    Log.e("TAG_APPNEXT", "onError--" + error.getErrorMessage());
                }

                @Override
                public void adImpression(NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );
        }

        @Override
        public int getItemCount() {
            // Ads are not extra items, so every adapter position maps one-to-one onto an
            // AdapterList index.
            return AdapterList.size();
        }

        /**
         * Looks up every view of the cell once. It holds two parallel sets of ad views: one for
         * the inline slot and one, with names ending in 1, for the trailing slot.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView lblNameF;
            public TextView lblUserName;
            public TextView lblUserEmail;
            public TextView lblJoin;
            public TextView lblUserNameHeader;
            public TextView lblUserMobileHeader;
            public TextView lblJoinHeader;
            LinearLayout layoutMain;
            LinearLayout layoutDate2;
            LinearLayout layoutDate1;
            LinearLayout linearNative;
            LinearLayout linearNativeForLast;

            LinearLayout layoutAppLovinNative;
            LinearLayout layoutAppLovinNativeLast;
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

            public ViewHolder(View itemView) {
                super(itemView);
                lblNameF = (TextView) itemView.findViewById(R.id.lblNameF);
                lblUserName = (TextView) itemView.findViewById(R.id.lblUserName);
                lblUserEmail = (TextView) itemView.findViewById(R.id.lblUserEmail);
                lblJoin = (TextView) itemView.findViewById(R.id.lblJoin);
                lblUserNameHeader = (TextView) itemView.findViewById(R.id.lblUserNameHeader);
                lblUserMobileHeader = (TextView) itemView.findViewById(R.id.lblUserMobileHeader);
                lblJoinHeader = (TextView) itemView.findViewById(R.id.lblJoinHeader);
                layoutMain = (LinearLayout) itemView.findViewById(R.id.layoutMain);
                layoutDate2 = (LinearLayout) itemView.findViewById(R.id.layoutDate2);
                layoutDate1 = (LinearLayout) itemView.findViewById(R.id.layoutDate1);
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
     * A ListView version of the same row binding, without any ads. It has no constructor, so
     * AdapterContext and AdapterList must be assigned before the list asks for rows; otherwise
     * getCount throws NullPointerException.
     */
    public class ListViewAdapter extends BaseAdapter {
        Context AdapterContext;
        List<MyTeamData> AdapterList;

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return AdapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            // A recycled convertView is reused, and a cell is inflated only when none is supplied.
            // The lookups below run on every call.
            if (rowView == null) {
                LayoutInflater vi = (LayoutInflater) AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = vi.inflate(R.layout.my_team_cell, null);
            }
            TextView lblNameF = (TextView) rowView.findViewById(R.id.lblNameF);
            TextView lblUserName = (TextView) rowView.findViewById(R.id.lblUserName);
            TextView lblUserEmail = (TextView) rowView.findViewById(R.id.lblUserEmail);
            TextView lblJoin = (TextView) rowView.findViewById(R.id.lblJoin);
            TextView lblUserNameHeader = (TextView) rowView.findViewById(R.id.lblUserNameHeader);
            TextView lblUserMobileHeader = (TextView) rowView.findViewById(R.id.lblUserMobileHeader);
            TextView lblJoinHeader = (TextView) rowView.findViewById(R.id.lblJoinHeader);

            // Each field is overwritten on every call, so a reused row never keeps text from the
            // member it showed earlier.
            lblNameF.setText("");
            lblUserName.setText(AdapterList.get(position).getUserName());
            lblUserEmail.setText(AdapterList.get(position).getMobileNo());
            lblJoin.setText(AdapterList.get(position).getTotalJoining() + "");

            GetServices.SetLayoutFont(context, (ViewGroup) rowView);
            lblUserNameHeader.setTypeface(GetServices.CustomBoldFont(context));
            lblUserMobileHeader.setTypeface(GetServices.CustomBoldFont(context));
            lblJoinHeader.setTypeface(GetServices.CustomBoldFont(context));

            return rowView;
        }
    }
}
