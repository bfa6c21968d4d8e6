/*
 * Runs a find-the-odd-value puzzle: a grid of identical symbols with one different cell, where the
 * player taps a cell and confirms with the done button. onCreate only binds views and calls
 * GetGameCount, whose network request ends by scheduling firstLoad. firstLoad wires the buttons,
 * restores saved progress and waits for layoutQue to be measured before getList builds the first
 * grid. Each correct answer advances the static CompleteQue counter and persists it through
 * SaveData. Once the counter reaches TotalQue, FunrewardWiseCredit posts a credit request and
 * shows the earned coins, while dialogs from GameDialog regenerate the grid.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.Adapter.FindValueAdapter;
import com.pelrivel.movespuz.Model.FindValueQuestion;
import com.pelrivel.movespuz.Model.MyPrm;
import com.pelrivel.movespuz.Model.Value;
import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.SeekBar.IndicatorSeekBar;
import com.pelrivel.movespuz.services.EnclosedData;
import com.pelrivel.movespuz.services.GetData;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class FindValueActivity extends AppCompatActivity {
    @BindView(R.id.seekBar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.layoutQue)
    LinearLayout layoutQue;
    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;

    ArrayList<FindValueQuestion> questions;
    List<Value> valueList;
    /**
     * Empty string means no cell is chosen yet. It holds the value text of the tapped cell, not
     * its position, so the done check compares symbols.
     */
    String selectedValue = "";
    /**
     * Index into questions for the current grid; it is only meaningful after getList has set it.
     */
    int randomQuestion = 0;
    Context context;
    /**
     * These are static, so every instance of this activity shares them; firstLoad overwrites
     * CompleteQue from the copy persisted in SaveData.
     */
    public static int TotalQue = 10, CompleteQue = 0;
    public static int TotalGameCount = 0;
    /**
     * Plays left today as reported by the server; zero selects the end-of-day dialogs.
     */
    public int RemainingGameCount = 0;
    Dialog dialog;
    public Handler handler_new_game;
    /**
     * Number of grid rows. 28 is used only until getLayoutHeight replaces it with a value from the
     * measured height.
     */
    int rowCount = 28;
    FindValueAdapter mAdapter;
    /**
     * The GameDialog button handler posts this with a 2000 ms delay to close the progress dialog
     * it shows.
     */
    public Runnable runnable_new_game = new Runnable() {
        @Override
        public void run() {
            GetServices.HideProgressDialog();
        }
    };

    static {
        // Loads the native library behind stringFromJNI and FunrewardWiseCreditstringFromJNI,
        // once, when the class is initialised and before any instance calls them.
        System.loadLibrary("native-lib");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_value);
        ButterKnife.bind(this);
        context = this;
        handler_new_game = new Handler();
        GetServices.BannerAD(context, AdLinear, SaveData.getGoogleBannerAD(context), btnBanner);
        GetServices.SetLayoutFont(context, layoutMain);
        // Grid setup depends on this request, because firstLoad is only reached from its onFinish
        // callback.
        GetGameCount();
        txt_header.setText("Find Odd Value");
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Called once the game-count request finishes. It registers the layout listener, and the first
     * grid appears only after layoutQue has been measured; until then questions is null.
     */
    private void firstLoad() {
        txt_balance.setText(SaveData.getBalance(context));
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context, NotificationActivity.class);
            }
        });
        getLayoutHeight();
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: nothing selected only shows a toast, a match with the odd value
                // counts the answer, and any other symbol shows the losing dialog with the counter
                // unchanged.
                if (selectedValue.equals("")) GetServices.ShowToast(context, "Please Select Value");
                else if (selectedValue.equals(questions.get(randomQuestion).getUniqueValue())) {
                    selectedValue = "";
                    // Example: with 9 answers saved this makes 10, which equals TotalQue. The
                    // branch below then builds a fresh grid and asks the server for the credit
                    // instead of showing the win dialog.
                    CompleteQue = CompleteQue + 1;
                    indicatorSeekBar.setProgress(CompleteQue);
                    SaveData.setFindValueGamePlayedCount(context, CompleteQue);
                    GetServices.ShowInterstitialAd1(context);
                    if (CompleteQue >= TotalQue) {
                        getList();
                        FunrewardWiseCredit();

                    } else GameDialog(questions.get(randomQuestion).getUniqueValue(), true);
                } else GameDialog(questions.get(randomQuestion).getUniqueValue(), false);
            }
        });
        indicatorSeekBar.setMin(0);
        indicatorSeekBar.setMax(TotalQue);
        indicatorSeekBar.setUserSeekAble(false);
        // The saved count feeds both the progress bar and CompleteQue, so a restarted activity
        // resumes the round where it stopped.
        indicatorSeekBar.setProgress(SaveData.getFindValueGamePlayedCount(context));
        CompleteQue = SaveData.getFindValueGamePlayedCount(context);
    }

    /**
     * Measures layoutQue once after layout and derives how many 53 dp rows fit in it.
     */
    private void getLayoutHeight() {
        layoutQue.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself first so later layout passes don't rebuild the
                    // grid; below API level 16 the older removal call is used.
                    layoutQue.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    layoutQue.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                float w = layoutQue.getMeasuredWidth();
                float h = layoutQue.getMeasuredHeight();
                Log.e("w-h", w + "--" + Math.round(convertPxToDp(h) / 53.0f));
                // Example: a 1060 px height at density 2.0 is 530 dp, and 530 / 53 gives 10 rows.
                // A height under 26.5 dp rounds to 0, but getList needs at least one row because
                // Random.nextInt rejects a zero bound.
                rowCount = Math.round(convertPxToDp(h) / 53.0f);
                getList();
            }
        });
    }

    /**
     * Rebuilds the whole grid. It picks one of the five pairs, fills rowCount * 7 cells with the
     * pair's common value, overwrites one random cell with its odd value and installs a new
     * adapter. selectedValue is cleared first so a choice from the previous grid can't be
     * confirmed against the new one.
     */
    private void getList() {
        selectedValue = "";
        questions = new ArrayList<>();
        questions.add(new FindValueQuestion("6", "9"));
        questions.add(new FindValueQuestion("8", "3"));
        questions.add(new FindValueQuestion("T", "7"));
        questions.add(new FindValueQuestion("T", "1"));
        questions.add(new FindValueQuestion("$", "5"));
        randomQuestion = new Random().nextInt(questions.size());
        valueList = new ArrayList<>();
        int cellCount = rowCount * 7;
        // random lies in 1..cellCount, so random - 1 is always a valid index; with 10 rows it is
        // 1..70 and the odd cell lands at index 0..69.
        int random = new Random().nextInt(cellCount) + 1;
        Log.e("random", random + "-" + (random - 1));
        // Each cell gets its index as its ID, matching its position in valueList.
        for (int k = 0; k <= cellCount - 1; k++) {
            Value value = new Value();
            value.setID(k);
            value.setValue(questions.get(randomQuestion).getValue());
            value.setIsSelected(false);
            valueList.add(value);
        }

        // one randomly placed cell holds the odd value
        Value value = new Value();
        // The replacement keeps the ID of the cell it overwrites, so IDs still equal positions.
        value.setID(random - 1);
        value.setValue(questions.get(randomQuestion).getUniqueValue());
        value.setIsSelected(false);
        valueList.set(random - 1, value);

        BindData.setHasFixedSize(true);
        // Seven columns match the factor of 7 in cellCount, so every row is full.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 7);
        BindData.setLayoutManager(mLayoutManager);
        mAdapter = new FindValueAdapter(valueList, this, new FindValueAdapter.OnClickListener() {
            @Override
            public void onclick(int position) {
                // If marking the cell throws, the exception is printed and selectedValue keeps the
                // previous choice.
                try {
                    mAdapter.setSelected(position);
                    selectedValue = valueList.get(position).getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        BindData.setAdapter(mAdapter);
    }

    /**
     * Divides by the screen density; at density 2.0, 1060 px gives 530 dp.
     */
    public float convertPxToDp(float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / metrics.density;
    }


    /**
     * Cell adapter for list-style views. getView reuses a recycled view when it is given one and
     * otherwise inflates value_cell. It shows the border only for selected items and prints the
     * value in the bold custom font.
     */
    public class GridViewAdapter extends BaseAdapter {
        Context AdapterContext;
        List<Value> AdapterList;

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
            if (convertView == null) {
                LayoutInflater inflater = ((LayoutInflater) AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                convertView = inflater.inflate(R.layout.value_cell, null);
            }
            RelativeLayout divBorder = (RelativeLayout) convertView.findViewById(R.id.divBorder);
            TextView txtValue = (TextView) convertView.findViewById(R.id.txtValue);
            if (AdapterList.get(position).getIsSelected())
                divBorder.setVisibility(View.VISIBLE);
            else
                divBorder.setVisibility(View.GONE);
            txtValue.setText("" + AdapterList.get(position).getValue());
            txtValue.setTypeface(GetServices.CustomBoldFont(context));
            return convertView;
        }
    }

    /**
     * Returns JSON from native-lib, which GetGameCount parses into MyPrm; the first entry of that
     * list becomes the request key.
     */
    public native String stringFromJNI();

    /**
     * Shows the result of one answer. The dialog can't be cancelled, so its button is the only way
     * on: it dismisses the dialog, builds a new grid and covers the change with a progress dialog
     * that runnable_new_game closes 2 seconds later. The losing message reads selectedValue when
     * the dialog is built, which is before getList clears it.
     */
    public void GameDialog(String uniqueValue, boolean isWin) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblMessage.setTypeface(GetServices.CustomRegularFont(context));
            lblTitle.setTypeface(GetServices.CustomBoldFont(context));
            btnOk.setTypeface(GetServices.CustomBoldFont(context));
            if (isWin) {
                lblTitle.setText("Welldone!");
                lblMessage.setText("Its's " + uniqueValue + "\nyou win game");
                btnOk.setText("Next");
            } else {
                lblTitle.setText("Oops!");
                lblMessage.setText("Its's " + uniqueValue + "\n and you select " + selectedValue + " \nyou loss game");
                btnOk.setText("Try Again");
            }
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    getList();
                    GetServices.ShowProgressDialog(context, "Please wait....");
                    handler_new_game.postDelayed(runnable_new_game, 2000);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the server how many plays remain today. Without a network connection it returns at
     * once, so firstLoad is never scheduled.
     */
    public void GetGameCount() {
        if (!GetServices.GetNetworkStatusWithDialog(context)) return;
        // The native string supplies the JSON key, and the value is GetServices.FindOdd passed
        // through EnclosedData.encrypt and bytesToHex.
        MyPrm prm = new Gson().fromJson(stringFromJNI(), MyPrm.class);
        List<String> myPrm = prm.getMyPrm();
        StringEntity entity = null;
        EnclosedData data = new EnclosedData();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(myPrm.get(0), EnclosedData.bytesToHex(data.encrypt(GetServices.FindOdd)));
            // If building the body throws, entity stays null and the request below is still
            // posted.
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new GetData().GetClient(context, true)
                .post(context, GetServices.FunrewardWiseCoin, entity, "application/json", new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (response != null) {
                            try {
                                // Counts are read only when flag is true; they arrive as strings
                                // inside data and are parsed to int.
                                if (response.getBoolean("flag")) {
                                    TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                    RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                    // Zero remaining plays ends the session, because this dialog's
                                    // button finishes the activity.
                                    if (RemainingGameCount == 0) {
                                        TodayGameCompelete("Completed", "Your today's \"Find Odd Value Game\" completed \nPlease visit tomorrow to play and win more coin.");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject res) {
                        GetServices.ShowToast(context, "Oops!!! Please try again");
                    }

                    @Override
                    public void onStart() {
                        // called before request is started
                        super.onStart();
                        GetServices.showProgressDialog(context);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success and failure alike, so firstLoad is scheduled
                        // 250 ms later in both cases.
                        super.onFinish();
                        GetServices.hideProgressDialog();
                        GetServices.showProgressDialog(context);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                firstLoad();
                            }

                        }, 250);
                        GetServices.hideProgressDialog();
                    }
                });
    }

    /**
     * Reports a finished round of TotalQue answers to the credit endpoint. The body has the same
     * shape as in GetGameCount, but its key comes from FunrewardWiseCreditstringFromJNI.
     */
    public void FunrewardWiseCredit() {
        if (!GetServices.GetNetworkStatusWithDialog(context)) return;
        MyPrm prm = new Gson().fromJson(FunrewardWiseCreditstringFromJNI(), MyPrm.class);
        List<String> myPrm = prm.getMyPrm();
        StringEntity entity = null;
        EnclosedData data = new EnclosedData();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(myPrm.get(0), EnclosedData.bytesToHex(data.encrypt(GetServices.FindOdd)));
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new GetData().GetClient(context, true)
                .post(context, GetServices.FunrewardWiseCredit, entity, "application/json", new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (response != null) {
                            try {
                                if (response.getBoolean("flag")) {
                                    // The counter is reset only after the server confirms the
                                    // credit. If the request fails, CompleteQue stays at TotalQue
                                    // in memory and in SaveData, so the next correct answer takes
                                    // the credit branch again.
                                    CompleteQue = 0;
                                    SaveData.setFindValueGamePlayedCount(context, CompleteQue);
                                    indicatorSeekBar.setProgress(CompleteQue);
                                    TotalGameCount = Integer.parseInt(response.getJSONObject("data").getString("count_game"));
                                    RemainingGameCount = Integer.parseInt(response.getJSONObject("data").getString("funreward_remaining"));
                                    // The server's final_balance is stored first, and the label
                                    // then reads it back from SaveData.
                                    SaveData.setBalance(context, response.getJSONObject("data").getString("final_balance"));
                                    txt_balance.setText(SaveData.getBalance(context));
                                    // With no plays left, the completion dialog adds the
                                    // visit-tomorrow line.
                                    if (RemainingGameCount == 0) {
                                        GameDialogComplete(response.getJSONObject("data").getString("coin"), true);
                                    } else {
                                        GameDialogComplete(response.getJSONObject("data").getString("coin"), false);
                                    }
                                } else {
                                    // A false flag shows the server's own message text.
                                    GetServices.ShowToast(context, response.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject res) {
                        GetServices.ShowToast(context, "Oops!!! Please try again");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        GetServices.ShowToast(context, "Oops!!! Please try again");
                    }

                    @Override
                    public void onStart() {
                        // called before request is started
                        super.onStart();
                        GetServices.showProgressDialog(context);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        GetServices.hideProgressDialog();
                    }
                });

    }

    /**
     * Shows a notice that can't be cancelled; its button dismisses it and finishes the activity.
     */
    public void TodayGameCompelete(String title, String message) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);
            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText(title);
            lblMessage.setText(message);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native String FunrewardWiseCreditstringFromJNI();

    /**
     * Shows the earned coins. An empty coin string gets the "Success" title and any other value
     * gets "Congratulations!". The button dismisses the dialog and goes back as the back key
     * would.
     */
    public void GameDialogComplete(String coin, boolean isLastGame) {
        try {
            dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_NoFullScreen);
            dialog.setContentView(R.layout.app_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
            dialog.setTitle("");
            dialog.setCancelable(false);
            LinearLayout divDialog = (LinearLayout) dialog.findViewById(R.id.divDialog);
            GetServices.SetLayoutFont(context, divDialog);
            TextView lblTitle = (TextView) dialog.findViewById(R.id.lblTitle);
            TextView lblMessage = (TextView) dialog.findViewById(R.id.lblMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            lblTitle.setText(coin.equalsIgnoreCase("") ? "Success" : "Congratulations!");
            if (isLastGame)
                lblMessage.setText("Your  \"Find Odd Value Game\"  completed and\nyou got " + coin + " coin.\nPlease visit tomorrow to play and win more coin.");
            else
                lblMessage.setText("Your \"Find Odd Value Game\"  completed and\nyou got " + coin + " coin.");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    onBackPressed();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
