/*
 * Shows the user's cards in three swipeable tabs: unused, used and expired. It links a
 * SlidingTabLayout to a ViewPager whose adapter receives the same title array, so tab labels and
 * pages follow one order.
 */
package com.solravo.rvnew.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.MyCardPagerAdapter;

/**
 * 我的卡券
 */
public class MyCardActivity extends RvBaseActivity {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viePager)
    ViewPager viePager;

    private String[] titleString = new String[]{"未使用", "已使用", "过期"};

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_my_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyCardPagerAdapter adapter = new MyCardPagerAdapter(titleString, getSupportFragmentManager());
        viePager.setAdapter(adapter);
        // A limit equal to the title count keeps all three tab pages alive while swiping, so they
        // are not rebuilt.
        viePager.setOffscreenPageLimit(titleString.length);
        slidingTabLayout.setViewPager(viePager, titleString);
    }

    @Override
    public void initListener() {

    }
}
