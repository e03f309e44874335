/*
 * Supplies the pages of a tabbed order list in the same way. The titles fix the page count and
 * titles, and getItem creates one MyOrderFragment per position on first request. Each gets an
 * orderType argument picked by position and is kept in an array for reuse.
 */
package com.solravo.rvnew.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solravo.rvnew.fragment.mine.MyOrderFragment;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {

    private String[] titleString;

    /**
     * Holds one fragment per title, filled lazily by getItem; null marks a page not yet built.
     */
    private Fragment[] fragments;

    public MyOrderPagerAdapter(String[] titleString, FragmentManager fm) {
        super(fm);
        this.titleString = titleString;
        fragments = new Fragment[titleString.length];
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 3 each map to their own orderType value; a fragment is built only while
        // its slot is null, so its argument bundle is set once, before the fragment is handed to
        // the pager.
        if (fragments[position] == null) {
            Bundle bundle;
            MyOrderFragment fragment;
            switch (position) {
                case 0:
                    bundle = new Bundle();
                    bundle.putString("orderType", "");
                    fragment = new MyOrderFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;
                case 1: // 待入住
                    bundle = new Bundle();
                    bundle.putString("orderType", "inuse");
                    fragment = new MyOrderFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;
                case 2: //已完成
                    bundle = new Bundle();
                    bundle.putString("orderType", "used");
                    fragment = new MyOrderFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;
                case 3: //已取消
                    bundle = new Bundle();
                    bundle.putString("orderType", "cancel");
                    fragment = new MyOrderFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;

            }
        }

        return fragments[position];

    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the title array and the switch cases have to
        // cover the same positions.
        return titleString.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleString[position];
    }


}
