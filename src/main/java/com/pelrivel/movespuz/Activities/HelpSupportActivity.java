/*
 * Shows the help and support screen: a header with the stored balance, a back icon, a notification
 * icon, and a two-tab strip labelled Query and Answer, tied to a ViewPager. onCreate inflates the
 * layout, binds the views with Butter Knife, sets context, then calls FirstLoad, which relies on
 * both. Tabs and pages are kept in step in both directions: swiping pages selects tabs through
 * TabLayoutOnPageChangeListener, and selecting a tab moves the pager.
 */
package com.pelrivel.movespuz.Activities;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetServices;
import com.pelrivel.movespuz.services.SaveData;

public class HelpSupportActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.txt_header)
    TextView txt_header;

    /**
     * Static, so every instance shares the tab titles, and each FirstLoad run rewrites them.
     */
    public static String[] TabName;
    TabPagerAdapter adapter;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);
        // Binding must come before FirstLoad, because FirstLoad reads every bound view.
        ButterKnife.bind(this);

        // context is set before FirstLoad because the balance lookup, the notification click and
        // the tab views all use it.
        context=this;
        FirstLoad();

    }

    public void FirstLoad() {

        txt_balance.setText(SaveData.getBalance(context));

        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetServices.NewIntent(context,NotificationActivity.class);

            }
        });

        txt_header.setText(getResources().getString(R.string.stHelpSupport));

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        TabName=new String[2];
        TabName[0]="Query";
        TabName[1]="Answer";


        for (int i = 0; i < TabName.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TabName[i]));

        }

        // Set font in tab layout
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            // Each tab gets a TextView as its custom view so the label can use the bold custom
            // typeface; the text is copied from the tab because the custom view takes the place of
            // the tab's own label.
            TextView view = new TextView(context);
            view.setText(tabLayout.getTabAt(i).getText());
            view.setGravity(Gravity.CENTER);

            view.setTypeface(GetServices.CustomBoldFont(context));
            view.setTextAppearance(context, R.style.TextAppearance_AppCompat_Medium);
            tabLayout.getTabAt(i).setCustomView(view);

        }


        // The page count comes from the tab strip, so it is two here, matching the entries in
        // TabName.
        adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);

        // This listener updates the selected tab when the user swipes; the tab listener below
        // handles the other direction by calling setCurrentItem.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        int tabCount;

        /**
         * numTab sets the page count for the adapter's whole life, and getCount returns it
         * unchanged.
         */
        public TabPagerAdapter(FragmentManager fm, int numTab) {
            super(fm);
            this.tabCount = numTab;
        }

        @Override
        public Fragment getItem(int position) {

            return null;
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }
}
