/*
 * Runs a help-and-support screen where the user picks a query type from a spinner, types a
 * message, optionally attaches up to two gallery images, and posts them to a server. onCreate
 * binds the views and sets up ads and fonts, then FirstLoad wires the listeners and calls
 * GetQueryType, which fetches the type list and fills the spinner. While offline, GetNet and
 * runnable keep retrying every 500 ms until onDestroy cancels them. Image picks come back through
 * onActivityResult into SelectedFile1 or SelectedFile2. onClick validates the form, and SendQuery
 * builds request params whose names come from the native stringFromJNI.
 */
package com.pelrivel.movespuz.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.Model.QueryTypeData;
import com.pelrivel.movespuz.Model.QueryTypeResponse;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity hosting the form; it implements View.OnClickListener so that one onClick handles both
 * image slots, submit and history.
 */
public class QueryFragment extends AppCompatActivity implements View.OnClickListener {

    static {
        // Loads the native library when the class loads, before stringFromJNI can be called from
        // SendQuery.
        System.loadLibrary("native-lib");
    }

    /**
     * Adapts the query type list for the spinner; the closed spinner and each drop-down row are
     * both built by createItemView.
     */
    public class SpinnerAdapter extends ArrayAdapter<QueryTypeData> {
        LayoutInflater flater;
        public int mResource;
        List<QueryTypeData> AdapterList;

        public SpinnerAdapter(Activity context, int resouceId, int textviewId, List<QueryTypeData> list) {
            super(context, resouceId, textviewId, list);
            mResource = resouceId;
            flater = context.getLayoutInflater();
            AdapterList = list;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, convertView, parent);
        }

        @Override
        public @NonNull
        View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createItemView(position, convertView, parent);
        }

        /**
         * Inflates a fresh row from mResource on every call, writes the item's name into lblType
         * and applies the regular custom font; convertView is not reused.
         */
        private View createItemView(int position, View convertView, ViewGroup parent) {
            final View view = flater.inflate(mResource, parent, false);
            TextView txtValue = (TextView) view.findViewById(R.id.lblType);
            txtValue.setText(AdapterList.get(position).getName());
            txtValue.setTypeface(GetServices.CustomRegularFont(context));
            return view;
        }
    }


    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.ddlSelectType)
    Spinner ddlSelectType;
    @BindView(R.id.imgOne)
    ImageView imgOne;
    @BindView(R.id.imgSecond)
    ImageView imgSecond;
    @BindView(R.id.txtMessage)
    EditText txtMessage;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.btnHistory)
    Button btnHistory;

    /**
     * Set to this activity in onCreate and used by the listeners, the HTTP callbacks, the adapter
     * and the GetServices helpers.
     */
    Context context;
    Handler handler;
    /**
     * Spinner items in display order, with index 0 being the placeholder added in GetQueryType;
     * onItemSelected maps spinner positions straight into this list.
     */
    List<QueryTypeData> AllQueryType;
    /**
     * Current spinner choice, read by the submit check; spinner position 0 yields the placeholder
     * with id 0, which blocks submission.
     */
    QueryTypeData SelectedType;
    SpinnerAdapter adapter;
    EnclosedData mcrypt;
    /**
     * Images picked for the first and second slot; null when none was chosen, when the pick
     * failed, or after a successful send.
     */
    File SelectedFile1, SelectedFile2;

    /**
     * Retry step posted by GetNet: checks connectivity without a dialog, then either loads the
     * query types or schedules itself again 500 ms later.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            if (GetServices.GetNetworkStatus(context)) {
                GetQueryType();
            } else {
                GetNet();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.query_fragment);
        ButterKnife.bind(this);
        context = this;
        this.handler = new Handler();
        // Gives SelectedType an object before the spinner reports any selection, so the submit
        // check has something to read before the list arrives.
        SelectedType = new QueryTypeData();
        mcrypt = new EnclosedData();

        // At most one ad provider branch runs, chosen by the stored ad type; if the type matches
        // none of the three constants, no banner or interstitial is set up.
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
        GetServices.SetLayoutFont(context, divMain);

        // FirstLoad must run after ButterKnife.bind, because it uses the bound views.
        FirstLoad();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Sets the header text, routes the back icon to onBackPressed, registers this activity as
     * click listener for both image slots, submit and history, and then starts the first type
     * fetch.
     */
    public void FirstLoad() {
        txt_header.setText(getResources().getString(R.string.stHelpSupport));
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imgOne.setOnClickListener(this);
        imgSecond.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnHistory.setOnClickListener(this);

        ddlSelectType.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
                        // Positions line up with AllQueryType because the adapter is built from
                        // that same list; position 0 selects the placeholder.
                        SelectedType = AllQueryType.get(position);
                    }

                    public void onNothingSelected(
                            AdapterView<?> parent) {
                    }
                }
        );

        GetQueryType();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgOne:
                // Request code 220 marks the first slot in onActivityResult; without permission,
                // only the permission request is made here and no pick is started.
                if (GetServices.IsPermissionsAllowed(context))
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 220);
                else
                    GetServices.RequestPermission((Activity) context);
                break;

            case R.id.imgSecond:
                // Request code 250 marks the second slot; the permission handling is the same as
                // for the first.
                if (GetServices.IsPermissionsAllowed(context))
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 250);
                else
                    GetServices.RequestPermission((Activity) context);
                break;

            case R.id.btnSubmit:
                // Validation runs in order, type first and then a non-blank trimmed message;
                // either failure returns without sending.
                if (SelectedType.getId() == 0) {
                    GetServices.ShowToast(context, "Please select your query type");
                    return;
                }

                if (TextUtils.isEmpty(txtMessage.getText().toString().trim())) {
                    txtMessage.setError("Please enter your query");
                    return;
                }

                SendQuery();
                break;

            case R.id.btnHistory:
                GetServices.NewIntent(context, AnswerFragment.class);
                break;
        }
    }

    /**
     * Posts the form with four parameter names taken in order from the list parsed out of
     * stringFromJNI: index 0 for the type id, 1 for the message, and 2 and 3 for attachments.
     * Nothing is sent unless the network check with dialog passes.
     */
    public void SendQuery() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            Gson gS = new Gson();
            // The list must hold at least four names, or a later get call throws.
            MyPrm mP = gS.fromJson(stringFromJNI(), MyPrm.class);
            List<String> keylist = mP.getMyPrm();

            RequestParams params = new RequestParams();
            // The type id is sent as its decimal string; for example, id 5 becomes "5".
            params.add(keylist.get(0), "" + SelectedType.getId());
            params.add(keylist.get(1), txtMessage.getText().toString().trim());
            // Attachments are packed to the front. With both slots set, name 2 carries
            // SelectedFile1 and name 3 carries SelectedFile2. With only the second slot set, name
            // 2 carries SelectedFile2 and name 3 is sent empty. With neither set, both names are
            // sent empty.
            if (SelectedFile1 != null) {
                try {
                    // If the file cannot be opened, the stack trace is printed and this name is
                    // left out; the request is still sent.
                    params.put(keylist.get(2), SelectedFile1);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (SelectedFile2 != null) {
                    try {
                        params.put(keylist.get(3), SelectedFile2);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else
                    params.add(keylist.get(3), "");

            } else {
                if (SelectedFile2 != null) {
                    try {
                        params.put(keylist.get(2), SelectedFile2);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    params.add(keylist.get(3), "");

                } else {
                    params.add(keylist.get(2), "");
                    params.add(keylist.get(3), "");
                }
            }

            GetData getData = new GetData();
            AsyncHttpClient client = getData.GetClient(context, true);

            client.post(GetServices.HelpSupportRequest, params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // The server's flag field decides success, and its message is shown as
                            // a toast in both cases.
                            if (response.getBoolean("flag")) {
                                SelectedFile1 = null;
                                SelectedFile2 = null;
                                imgOne.setImageResource(R.drawable.blank);
                                imgSecond.setImageResource(R.drawable.blank);
                                txtMessage.setText("");
                                // Rebuilding the adapter from the same list puts the spinner back
                                // at its first item, the placeholder, alongside the cleared files,
                                // images and message.
                                adapter = new SpinnerAdapter((Activity) context, R.layout.query_fragment_cell, R.id.lblTitle, AllQueryType);
                                ddlSelectType.setAdapter(adapter);
                                GetServices.ShowToast(context, response.getString("message"));
                            } else
                                GetServices.ShowToast(context, response.getString("message"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // The progress dialog spans the request: it is shown in onStart and hidden in
                // onFinish, which the client calls after either success or failure.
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

                // Both onFailure overloads show the same retry toast, one for a JSON error body
                // and one for a non-JSON body.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

            });
        }
    }

    /**
     * Fetches the query types as JSON and rebuilds AllQueryType and the spinner; when the network
     * check fails, it hands over to GetNet to retry.
     */
    public void GetQueryType() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData getData = new GetData();
            AsyncHttpClient client = getData.GetClient(context, true);

            client.get(context, GetServices.GetQueryType, null, "application/json", new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            if (response.getBoolean("flag")) {
                                QueryTypeResponse queryTypeResponse = new QueryTypeResponse();
                                Gson gS = new Gson();
                                // Gson maps the whole response into QueryTypeResponse, and only
                                // its data list is used.
                                queryTypeResponse = gS.fromJson(response.toString(), QueryTypeResponse.class);

                                // The empty list is replaced on the next line by the parsed data,
                                // which then gets the placeholder at index 0. For example, server
                                // types [A, B] become [Select Query with id 0, A, B].
                                AllQueryType = new ArrayList<>();
                                AllQueryType = queryTypeResponse.getData();

                                // Placeholder entry shown first in the spinner
                                QueryTypeData questionData = new QueryTypeData();
                                questionData.setId(0);
                                questionData.setName("Select Query");
                                AllQueryType.add(0, questionData);

                                adapter = new SpinnerAdapter((Activity) context, R.layout.query_fragment_cell, R.id.lblTitle, AllQueryType);
                                ddlSelectType.setAdapter(adapter);

                            } else
                                GetServices.ShowToast(context, response.getString("message"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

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
                public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

            });
        } else
            GetNet();
    }

    /**
     * Schedules runnable on the handler after 500 ms; runnable and GetQueryType call back into
     * here while offline, which forms the retry loop.
     */
    public void GetNet() {
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onDestroy() {
        // Removes any pending retry so that runnable does not fire after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 220) {
                Uri contentUri = returnIntent.getData();
                if (contentUri != null) {
                    Cursor cursor = null;
                    try {
                        // Resolves the picked content Uri to a file path through the DATA column,
                        // then loads that file into the slot's image view.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        SelectedFile1 = new File(cursor.getString(column_index));
                        Glide.with(context).load(SelectedFile1)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter()).into(imgOne);

                    } catch (Exception e) {
                        // Any failure in the lookup or the image load clears the slot, so a failed
                        // pick is not sent with the query.
                        SelectedFile1 = null;
                    } finally {
                        // The cursor is closed on every path; the null check covers a query that
                        // threw or returned null.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }

            // Follows the same steps as the first slot, but writes SelectedFile2 and imgSecond.
            if (requestCode == 250) {
                Uri contentUri = returnIntent.getData();
                if (contentUri != null) {
                    Cursor cursor = null;
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        SelectedFile2 = new File(cursor.getString(column_index));
                        Glide.with(context).load(SelectedFile2)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter()).into(imgSecond);

                    } catch (Exception e) {
                        SelectedFile2 = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented in the loaded native library; returns the JSON string that SendQuery parses into
     * the request parameter names.
     */
    public native String stringFromJNI();

}
