/*
 * Shows a list of notifications fetched from the server, with ads mixed in. onCreate starts banner
 * or interstitial ads based on the saved ads type, then FirstLoad sets up the RecyclerView and
 * calls GetNewsHistory. GetNewsHistory sends an asynchronous GET and, when the response's "flag"
 * is true, parses it with Gson and installs a fresh RecyclerViewAdapter. When the device is
 * offline, GetNet and runnable use the shared handler to poll the network every 500 ms until
 * GetNewsHistory can run. A pull-to-refresh and onDestroy cancel that poll. The adapter renders
 * text, image and video cells and turns positions 5, 10, 15… (or the last cell of a short list)
 * into native ad slots.
 */
package com.pelrivel.movespuz.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrivel.movespuz.Custom.PhotoFullPopupWindow;
import com.pelrivel.movespuz.Model.NewsData;
import com.pelrivel.movespuz.Model.NewsResponse;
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

public class NotificationActivity extends AppCompatActivity {

    @BindView(R.id.img_icon)
    ImageView img_icon;

    @BindView(R.id.BindData)
    RecyclerView BindData;

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    @BindView(R.id.layoutNoData)
    RelativeLayout layoutNoData;

    @BindView(R.id.txt_balance)
    TextView txt_balance;

    @BindView(R.id.txt_no_data)
    TextView txt_no_data;

    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;

    @BindView(R.id.btnBanner)
    Button btnBanner;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    /**
     * Latest parsed notifications. It is replaced wholesale on each successful fetch, and the
     * adapter reads its size to decide whether the last cell gets an ad slot.
     */
    List<NewsData> AllNewsHistory;
    RecyclerViewAdapter adapter;
    public LinearLayoutManager mLayoutManager;

    /**
     * Set to this activity in onCreate, before any of the callbacks or the adapter that use it can
     * run.
     */
    Context context;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread, where they may touch views.
     */
    Handler handler = new Handler();
    // Polls until the network is available, then loads the notifications
    public Runnable runnable= new Runnable() {
        public void run()
        {
            if (GetServices.GetNetworkStatus(context)) {

                GetNewsHistory();
            } else {

                // Reposts itself, so the check repeats every 500 ms for as long as the network
                // stays unavailable. onDestroy and the refresh listener remove it so no stale
                // chain keeps running.
                handler.postDelayed(runnable, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        context = this;

        // Only the GOOGLE type gets a banner in AdLinear (with btnBanner) as well as an
        // interstitial. FACEBOOK and APPNEXT get only an interstitial, and any other saved type
        // starts no ads here.
        if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
            GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
            GetServices.ShowInterstitialAd1(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
            GetServices.ShowFBInterstitialAd(context);
        } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
            GetServices.ShowAppNextInterstitialAd1(context);
        }

        // Runs after ButterKnife.bind, because FirstLoad uses the bound view fields right away.
        FirstLoad();
    }

    private void FirstLoad(){
        GetServices.SetLayoutFont(context, layoutMain);
        txt_balance.setText(SaveData.getBalance(context));

        // Tells the RecyclerView that adapter changes never resize the RecyclerView itself, so it
        // can skip a full relayout on updates.
        BindData.setHasFixedSize(true);

        BindData.setItemAnimator(new DefaultItemAnimator());

        mLayoutManager = new LinearLayoutManager(context);

        BindData.setLayoutManager(mLayoutManager);

        // The request completes asynchronously, so the views are hidden below before any response
        // arrives; onSuccess reveals them again when the flag is true.
        GetNewsHistory();
        swipeToRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any pending offline poll first; otherwise a poll started earlier and this
                // manual refresh could each trigger a fetch.
                handler.removeCallbacks(runnable);
                GetNewsHistory();
                // The swipe indicator is cleared at once. Loading is shown instead by the progress
                // dialog that the request's onStart opens.
                swipeToRefresh.setRefreshing(false);
            }
        });

        swipeToRefresh.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        BindData.setVisibility(View.GONE);


        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Fetches the notification list if the network is up, and otherwise starts the 500 ms poll
     * through GetNet. Each successful call rebuilds the adapter from scratch.
     */
    public void GetNewsHistory() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {

            GetData.GetClient(context, true).get(context, GetServices.GetNotifications, null, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    // onStart and onFinish pair up: the dialog opened here is closed in onFinish,
                    // which runs after either success or failure.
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

                            // A missing or non-boolean "flag" makes getBoolean throw
                            // JSONException, which lands in the catch below and leaves the views
                            // as they are.
                            if (response.getBoolean("flag")) {
                                BindData.setVisibility(View.VISIBLE);
                                swipeToRefresh.setVisibility(View.VISIBLE);
                                layoutNoData.setVisibility(View.GONE);

                                // The empty list is overwritten two lines later by
                                // newsResponse.getData(). Whatever Gson produced from the whole
                                // response object becomes the list.
                                AllNewsHistory = new ArrayList<NewsData>();

                                NewsResponse newsResponse = new NewsResponse();
                                Gson gson = new Gson();
                                newsResponse = gson.fromJson(response.toString(), NewsResponse.class);
                                AllNewsHistory = newsResponse.getData();

                                // A new adapter replaces the old one instead of notifying it, so
                                // the RecyclerView rebinds every cell from position 0.
                                adapter = new RecyclerViewAdapter(AllNewsHistory, context);
                                BindData.setAdapter(adapter);
                            } else {
                                // With a false flag, the server's "message" text is shown both in
                                // the no-data layout and as a toast.
                                layoutNoData.setVisibility(View.VISIBLE);
                                txt_no_data.setText(response.getString("message"));
                                GetServices.ShowToast(context, response.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The two overloads cover a failure with a non-JSON body and a failure with a JSON
                // body; both give the same toast and no retry.
                @Override
                public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        } else {
           GetNet();
        }
    }

    /**
     * Schedules the first network check. Later checks are scheduled by runnable itself until the
     * network is back.
     */
    public void GetNet() {
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onDestroy() {
        // Removes pending polls before teardown, so GetNewsHistory is never started on a destroyed
        // activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Binds every NewsData to the same notification_cell layout. Each cell shows one of three
     * content variants, and some cells also carry a native ad inside the same item.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<NewsData> AdapterList;
        /**
         * Period of the in-list ad slots. Positions where position % 5 == 0 get view type 2, and
         * everything else gets 0.
         */
        private int adDisplayFrequency = 5;
        Context AdapterContext;

        public RecyclerViewAdapter(List<NewsData> AdapterList, Context context) {
            this.AdapterContext = context;
            this.AdapterList = AdapterList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View convertView;
            LayoutInflater inflater = LayoutInflater.from(AdapterContext);
            convertView = inflater.inflate(R.layout.notification_cell, parent, false);
            return new CellViewHolder(convertView);
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = 0;

            if (position % adDisplayFrequency == 0) {
                viewType = 2;
            }
            return viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final CellViewHolder cell = (CellViewHolder) holder;
            GetServices.SetLayoutFont(context,layoutMain);
            cell.lblTitle.setTypeface(GetServices.CustomRegularFont(context));
            cell.lblDate.setTypeface(GetServices.CustomRegularFont(context));
            cell.lblMessage.setTypeface(GetServices.CustomRegularFont(context));

            // "text" items use the first group: lblTitle, lblMessage, lblDate and layoutDate1. The
            // image views and the second title/date group are hidden, because recycled holders may
            // still have them visible.
            if (AdapterList.get(position).getType().equalsIgnoreCase("text")) {
                cell.lblMessage.setText(AdapterList.get(position).getData());
                cell.lblTitle.setText(AdapterList.get(position).getTitle());
                cell.lblDate.setText(AdapterList.get(position).getDate());

                cell.lblTitle.setVisibility(View.VISIBLE);
                cell.lblTitle.setSelected(true);
                cell.lblMessage.setVisibility(View.VISIBLE);
                cell.lblDate.setVisibility(View.VISIBLE);
                cell.layoutDate1.setVisibility(View.VISIBLE);
                cell.imgMessage.setVisibility(View.GONE);
                cell.imgPlay.setVisibility(View.GONE);
                cell.lblTitle2.setVisibility(View.GONE);
                cell.lblDate2.setVisibility(View.GONE);
                cell.layoutDate2.setVisibility(View.GONE);

            } else if (AdapterList.get(position).getType().equalsIgnoreCase("image")) {
                cell.lblTitle.setVisibility(View.GONE);
                cell.lblDate.setVisibility(View.GONE);
                cell.layoutDate1.setVisibility(View.GONE);
                cell.lblMessage.setVisibility(View.GONE);
                cell.imgMessage.setVisibility(View.VISIBLE);
                cell.imgPlay.setVisibility(View.GONE);
                cell.lblTitle2.setVisibility(View.VISIBLE);
                cell.lblTitle2.setSelected(true);
                cell.lblDate2.setVisibility(View.VISIBLE);
                cell.layoutDate2.setVisibility(View.VISIBLE);


                cell.lblTitle2.setText(AdapterList.get(position).getTitle());
                cell.lblDate2.setText(AdapterList.get(position).getDate());

                // Shows the launcher icon until the image arrives. Glide decides per resource
                // whether and how to cache it on disk.
                Glide.with(context).load(GetServices.URL + AdapterList.get(position).getData())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.mipmap.ic_launcher))
                        .into(cell.imgMessage);
            } else if (AdapterList.get(position).getType().equalsIgnoreCase("Video")) {
                cell.lblTitle.setVisibility(View.GONE);
                cell.lblDate.setVisibility(View.GONE);
                cell.layoutDate1.setVisibility(View.GONE);
                cell.lblMessage.setVisibility(View.GONE);
                cell.imgMessage.setVisibility(View.VISIBLE);
                cell.imgPlay.setVisibility(View.VISIBLE);
                cell.lblTitle2.setVisibility(View.VISIBLE);
                cell.lblTitle2.setSelected(true);
                cell.lblDate2.setVisibility(View.VISIBLE);
                cell.layoutDate2.setVisibility(View.VISIBLE);

                cell.lblTitle2.setText(AdapterList.get(position).getTitle());
                cell.lblDate2.setText(AdapterList.get(position).getDate());

                // Builds the YouTube thumbnail URL from the video id, so no image is downloaded
                // from the app's own server for videos.
                String videoImage = "http://img.youtube.com/vi/" + AdapterList.get(position).getData() + "/mqdefault.jpg";
                Glide.with(context).load(videoImage)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loading))
                        .into(cell.imgMessage);
            }

            // The listener captures the bound position and reads the list again at click time.
            // Text items fall through both branches, so a click on them does nothing.
            cell.imgMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdapterList.get(position).getType().equalsIgnoreCase("image")) {

                        new PhotoFullPopupWindow(context, R.layout.popup_photo_full,v, GetServices.URL + AdapterList.get(position).getData(), null);

                    } else if (AdapterList.get(position).getType().equalsIgnoreCase("Video")) {
                        String videoPath = "https://www.youtube.com/watch?v=" + AdapterList.get(position).getData();

                        try {
                            // Tries the YouTube app scheme first. If no app handles it, the catch
                            // falls back to the web watch URL, and a toast is shown only if
                            // neither can be opened.
                            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + AdapterList.get(position).getData()));
                            context.startActivity(appIntent);

                        } catch (ActivityNotFoundException ex) {
                            try {
                                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoPath));
                                context.startActivity(webIntent);
                            } catch (ActivityNotFoundException e) {
                                GetServices.ShowToast(context, "No app found to play the video");
                            }
                        }

                    }
                }
            });


                // The type comes from getItemViewType: 0 always hides the in-list ad container; 2
                // shows it unless this is position 0.
                switch (holder.getItemViewType()) {
                    case 0:
                        cell.linearNative.setVisibility(View.GONE);
                        break;

                    case 2:
                        if (position != 0) {
                            cell.linearNative.setVisibility(View.VISIBLE);
                            // Only FACEBOOK and APPNEXT request a native ad here. For GOOGLE or
                            // any other type the container is made visible but nothing is loaded
                            // into it by this method.
                            if (!SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                                if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                                    GetServices.showNativeFB(context, cell.linearNative);
                                } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                                    ShowAppNExtAd(cell, position, true);
                                }
                            }
                        } else {
                            cell.linearNative.setVisibility(View.GONE);
                        }
                        break;
                }

            // Reset first, because holders are recycled and may still show the last-cell ad from
            // an earlier position.
            cell.linearNativeForLast.setVisibility(View.GONE);
            // Short lists never reach position 5, so they get a single ad under their last cell
            // instead. Example: with 3 items, only position 2 qualifies. With 0 items nothing is
            // bound, and with 6 or more this never applies.
            if(AllNewsHistory.size() <= 5 && position == AllNewsHistory.size() - 1)
            {
                cell.linearNativeForLast.setVisibility(View.VISIBLE);
                if (!SaveData.getAdsType(context).equalsIgnoreCase(GetServices.GOOGLE)) {
                    if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.FACEBOOK)) {
                        GetServices.showNativeFB(context, cell.linearNativeForLast);
                    } else if (SaveData.getAdsType(context).equalsIgnoreCase(GetServices.APPNEXT)) {
                        ShowAppNExtAdLast(cell, position, true);
                    }
                }
            }

        }

        /**
         * Loads one Appnext native ad into the in-list views of cell. The container stays as laid
         * out until onAdLoaded shows it and hides the progress bar; onError hides both. The
         * listener is set before loadAd so these callbacks are in place when the request starts.
         */
        private void ShowAppNExtAd(final CellViewHolder cell, final int position, boolean fullScreen) {
            NativeAd AppnextNative = new NativeAd(context, SaveData.getAppnextNativeAD(context));
            AppnextNative.setPrivacyPolicyColor(0);
            AppnextNative.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    super.onAdLoaded(nativeAd);
                    Log.e("TAG_APPNEXT", "onAdLoaded");
                    cell.layoutAppLovinNative.setVisibility(View.VISIBLE);
                    cell.progressBar.setVisibility(View.GONE);

                    // Fills icon, title, media, rating and description from the loaded ad. It
                    // registers the install button as the clickable view and ties the ad to
                    // nativeAdView.
                    nativeAd.downloadAndDisplayImage(cell.imageView, nativeAd.getIconURL());
                    cell.textView.setText(nativeAd.getAdTitle());
                    nativeAd.setMediaView(cell.mediaView);
                    cell.rating.setText(nativeAd.getStoreRating());
                    cell.description.setText(nativeAd.getAdDescription());
                    nativeAd.registerClickableViews(cell.button);
                    nativeAd.setNativeAdView(cell.nativeAdView);

                }

                @Override
                public void onAdClicked(NativeAd nativeAd) {
                    super.onAdClicked(nativeAd);

                }

                @Override
                public void onError(NativeAd nativeAd, AppnextError appnextError) {
                    super.onError(nativeAd, appnextError);
                    cell.progressBar.setVisibility(View.GONE);
                    cell.layoutAppLovinNative.setVisibility(View.GONE);
                    Log.e("TAG_APPNEXT", "onError--" + appnextError.getErrorMessage());

                }

                @Override
                public void adImpression(NativeAd nativeAd) {
                    super.adImpression(nativeAd);

                }
            });
            AppnextNative.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        }

        /**
         * Same flow as ShowAppNExtAd, but it fills the "1"-suffixed views inside
         * layoutAppLovinNativeLast, so a cell can hold both ad slots without one overwriting the
         * other.
         */
        private void ShowAppNExtAdLast(final CellViewHolder cell, final int position, boolean fullScreen) {
            NativeAd AppnextNative = new NativeAd(context, SaveData.getAppnextNativeAD(context));
            AppnextNative.setPrivacyPolicyColor(0);
            AppnextNative.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    super.onAdLoaded(nativeAd);
                    Log.e("TAG_APPNEXT", "onAdLoaded");
                    cell.layoutAppLovinNativeLast.setVisibility(View.VISIBLE);
                    cell.progressBar1.setVisibility(View.GONE);

                    nativeAd.downloadAndDisplayImage(cell.imageView1, nativeAd.getIconURL());
                    cell.textView1.setText(nativeAd.getAdTitle());
                    nativeAd.setMediaView(cell.mediaView1);
                    cell.rating1.setText(nativeAd.getStoreRating());
                    cell.description1.setText(nativeAd.getAdDescription());
                    nativeAd.registerClickableViews(cell.button1);
                    nativeAd.setNativeAdView(cell.nativeAdView1);

                }

                @Override
                public void onAdClicked(NativeAd nativeAd) {
                    super.onAdClicked(nativeAd);

                }

                @Override
                public void onError(NativeAd nativeAd, AppnextError appnextError) {
                    super.onError(nativeAd, appnextError);
                    cell.progressBar1.setVisibility(View.GONE);
                    cell.layoutAppLovinNativeLast.setVisibility(View.GONE);
                    Log.e("TAG_APPNEXT", "onError--" + appnextError.getErrorMessage());

                }

                @Override
                public void adImpression(NativeAd nativeAd) {
                    super.adImpression(nativeAd);

                }
            });
            AppnextNative.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        }

        @Override
        public int getItemCount() {
            // Ads live inside existing cells rather than in extra positions, so the count is just
            // the number of notifications.
            return AdapterList.size();
        }

        /**
         * Caches the view lookups for one cell. The unsuffixed ad views belong to the in-list
         * slot, and the "1"-suffixed ones belong to the last-cell slot.
         */
        class CellViewHolder extends RecyclerView.ViewHolder {
            TextView lblTitle, lblTitle2, lblMessage, lblDate, lblDate2;
            ImageView imgMessage, imgPlay;
            LinearLayout layoutMain, layoutDate2, layoutDate1, linearNative, linearNativeForLast, layoutAppLovinNative,layoutAppLovinNativeLast;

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
             * Looks up every view once per holder, so onBindViewHolder does no findViewById calls
             * on rebinding.
             */
            public CellViewHolder(View itemView) {
                super(itemView);
                lblTitle = itemView.findViewById(R.id.lblTitle);
                lblTitle2 = itemView.findViewById(R.id.lblTitle2);
                lblMessage = itemView.findViewById(R.id.lblMessage);
                imgMessage = itemView.findViewById(R.id.imgMessage);
                imgPlay = itemView.findViewById(R.id.imgPlay);
                lblDate = itemView.findViewById(R.id.lblDate);
                lblDate2 = itemView.findViewById(R.id.lblDate2);
                layoutMain = itemView.findViewById(R.id.layoutMain);
                layoutDate2 = itemView.findViewById(R.id.layoutDate2);
                layoutDate1 = itemView.findViewById(R.id.layoutDate1);
                linearNative = itemView.findViewById(R.id.linearNative);
                linearNativeForLast = itemView.findViewById(R.id.linearNativeForLast);
                layoutAppLovinNative = itemView.findViewById(R.id.layoutAppLovinNative);
                layoutAppLovinNativeLast = itemView.findViewById(R.id.layoutAppLovinNativeLast);

                nativeAdView = itemView.findViewById(R.id.na_view);
                imageView = itemView.findViewById(R.id.na_icon);
                textView = itemView.findViewById(R.id.na_title);
                mediaView = itemView.findViewById(R.id.na_media);
                progressBar = itemView.findViewById(R.id.progressBar);
                button = itemView.findViewById(R.id.install);
                rating = itemView.findViewById(R.id.rating);
                description = itemView.findViewById(R.id.description);

                nativeAdView1 = itemView.findViewById(R.id.na_view1);
                imageView1 = itemView.findViewById(R.id.na_icon1);
                textView1 = itemView.findViewById(R.id.na_title1);
                mediaView1 = itemView.findViewById(R.id.na_media1);
                progressBar1 = itemView.findViewById(R.id.progressBar1);
                button1 = itemView.findViewById(R.id.install1);
                rating1 = itemView.findViewById(R.id.rating1);
                description1 = itemView.findViewById(R.id.description1);
            }
        }
    }
}
