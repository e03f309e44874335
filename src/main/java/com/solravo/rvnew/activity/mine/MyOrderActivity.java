/*
 * Shows the user's orders in four swipeable tabs: all, in progress, completed and cancelled. It
 * links a SlidingTabLayout to a ViewPager whose adapter receives the same title array, so labels
 * and pages follow one order.
 */
package com.solravo.rvnew.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.MyOrderPagerAdapter;

/**
 * 我的订单
 */
public class MyOrderActivity extends RvBaseActivity {
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viePager)
    ViewPager viePager;

    private String[] titleString = new String[]{"全部订单", "进行中", "已完成", "已取消"};

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyOrderPagerAdapter adapter = new MyOrderPagerAdapter(titleString, getSupportFragmentManager());
        viePager.setAdapter(adapter);
        // A limit equal to the title count keeps all four order pages alive while swiping, so they
        // are not rebuilt.
        viePager.setOffscreenPageLimit(titleString.length);
        slidingTabLayout.setViewPager(viePager, titleString);
    }

    @Override
    public void initListener() {

    }
}
