/*
 * Activity (despite the package) that loads the user's help-support questions and their answers
 * from the server and shows them in a pull-to-refresh list. onCreate binds the views, sets up the
 * banner ad and header, then calls GetAnswerHistory, which checks connectivity and sends a JSON
 * GET. When the response's "flag" is true, Gson maps it into AnswerData items that back a new
 * ListViewAdapter. With no network, GetNet polls every 500 ms through the shared handler and
 * runnable until the network returns; onRefresh and onDestroy cancel that pending poll. The
 * adapter fills each row, showing optional question and answer images that open full-size on tap.
 */
package com.pelrivel.movespuz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrivel.movespuz.Custom.PhotoFullPopupWindow;
import com.pelrivel.movespuz.Model.AnswerData;
import com.pelrivel.movespuz.Model.AnswerResponse;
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

public class AnswerFragment extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Context context;
    Handler handler;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.BindData)
    ListView BindData;
    /**
     * Stays null until the first successful load, then is replaced by a new list on every later
     * success.
     */
    List<AnswerData> AllAnswerHistory;
    ListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_fragment);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // every bound field is null before this call.
        ButterKnife.bind(this);
        context = this;
        // Created on the main thread, so the retry runnable it posts runs on the UI thread and may
        // touch views.
        handler = new Handler();
        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        txt_header.setText(getResources().getString(R.string.stHelpSupport));
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        GetAnswerHistory();

    }

    public void GetAnswerHistory() {
        // When the check fails, no request is sent and control moves to the polling path in GetNet
        // instead.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData mData = new GetData();
            // The spinner is driven only by onStart and onFinish below, so it turns off after
            // success, failure and the parse error alike.
            mData.GetClient(context, true).get(context, GetServices.AnswerHelpSupport, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        if (response != null) {
                            // Only a true flag replaces the list; a false flag leaves the current
                            // rows on screen and shows no toast.
                            if (response.getBoolean("flag")) {
                                AllAnswerHistory = new ArrayList<AnswerData>();
                                AnswerResponse answerResponse = new AnswerResponse();
                                // The whole JSON body is mapped onto AnswerResponse, and its
                                // getData list becomes the adapter's backing list.
                                answerResponse = new Gson().fromJson(response.toString(), AnswerResponse.class);
                                AllAnswerHistory = answerResponse.getData();
                                adapter = new ListViewAdapter(AllAnswerHistory, context);
                                BindData.setAdapter(adapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    mSwipeRefreshLayout.setRefreshing(true);
                }


                @Override
                public void onFinish() {
                    super.onFinish();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure overloads, one for a JSON error body and one for a string body,
                    // show the same toast and keep the old list.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        } else {
            GetNet();
        }
    }

    /**
     * Inner class, so getView can reach the activity's context field as well as its own
     * AdapterContext.
     */
    public class ListViewAdapter extends BaseAdapter {
        Context AdapterContext;
        List<AnswerData> AdapterList;
        int lastPosition = -1;

        public ListViewAdapter(List<AnswerData> list, Context context) {
            AdapterContext = context;
            AdapterList = list;
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int i) {
            return AdapterList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused as is; because every visibility below is set in both
            // branches, no show or hide state carries over from the row's previous item.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) AdapterContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.answer_cell, null);
            }

            TextView lblQusDate = view.findViewById(R.id.lblQusDate);
            TextView lblQuestionName = view.findViewById(R.id.lblQuestion);
            TextView lblQuestion = view.findViewById(R.id.lblQesMessage);
            TextView lblQuestionValue = view.findViewById(R.id.lblQesMessageValue);
            TextView lblquestionNameValue = view.findViewById(R.id.lblQuestionValue);
            ImageView img_qus1 = view.findViewById(R.id.imgQuestionImage1);
            ImageView img_qus2 = view.findViewById(R.id.imgQuestionImage2);

            LinearLayout divAnswer = view.findViewById(R.id.divAnswer);
            TextView lblAnsDate = view.findViewById(R.id.lblAnsDate);
            TextView lblAns = view.findViewById(R.id.lblAnswer);
            TextView lblAnsValue = view.findViewById(R.id.lblAnswerValue);
            ImageView img_ans = view.findViewById(R.id.imgAnswerImage);

            lblQusDate.setText(AdapterList.get(position).getReqDate());
            lblquestionNameValue.setText(AdapterList.get(position).getQuestionType());
            lblQuestionValue.setText(AdapterList.get(position).getQuestion());

            // Only a null URL hides the image; any other value goes to Glide, which shows the
            // loading placeholder until the image arrives.
            if (AdapterList.get(position).getImg1() != null) {
                img_qus1.setVisibility(View.VISIBLE);
                Glide.with(AdapterContext).load(AdapterList.get(position).getImg1())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loading))
                        .into(img_qus1);
            } else {
                img_qus1.setVisibility(View.GONE);
            }
            if (AdapterList.get(position).getImg2() != null) {
                img_qus2.setVisibility(View.VISIBLE);
                Glide.with(AdapterContext).load(AdapterList.get(position).getImg2())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loading))
                        .into(img_qus2);
            } else {
                img_qus2.setVisibility(View.GONE);
            }

            // Status 1 means the question has been answered
            if (AdapterList.get(position).getStatus() == 1) {
                divAnswer.setVisibility(View.VISIBLE);
                lblAnsDate.setText(AdapterList.get(position).getAnsDate());
                lblAnsValue.setText(AdapterList.get(position).getAnswerText());

                if (AdapterList.get(position).getAnswerImg() != null) {
                    img_ans.setVisibility(View.VISIBLE);
                    Glide.with(AdapterContext).load(AdapterList.get(position).getAnswerImg())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loading))
                            .into(img_ans);
                } else {
                    img_ans.setVisibility(View.GONE);
                }
            } else {
                divAnswer.setVisibility(View.GONE);
            }

            // Fonts are applied on every bind, to recycled and freshly inflated rows alike.
            GetServices.SetLayoutFont(context, (ViewGroup) view);
            // Listeners are set again on each bind so the captured final position matches the item
            // now in this row; the old listener of a recycled row is replaced.
            img_qus1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new PhotoFullPopupWindow(context,
                            R.layout.popup_photo_full, view,
                            AdapterList.get(position).getImg1(), null);
                }
            });
            img_qus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new PhotoFullPopupWindow(context,
                            R.layout.popup_photo_full, view,
                            AdapterList.get(position).getImg2(), null);
                }
            });
            img_ans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new PhotoFullPopupWindow(context,
                            R.layout.popup_photo_full, view,
                            AdapterList.get(position).getAnswerImg(), null);
                }
            });
            return view;
        }

    }


    public void GetNet() {
        // Schedules one check 500 ms from now; the runnable re-posts itself while the network
        // stays down.
        handler.postDelayed(runnable, 500);
    }

    // Retries loading until the network becomes available
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Loops with 500 ms gaps until this passes, then loads once. If that load's own check
            // fails again, polling simply restarts.
            if (GetServices.GetNetworkStatus(context)) {
                GetAnswerHistory();
            } else {
                GetNet();
            }
        }
    };

    @Override
    public void onRefresh() {
        // Drops a pending poll so that a manual refresh is not followed by a second load when the
        // poll fires.
        handler.removeCallbacks(runnable);
        GetAnswerHistory();
    }

    @Override
    public void onDestroy() {
        // Without this, a queued poll could run after destruction and call into views of a
        // finished activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
