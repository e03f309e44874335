/*
 * Supplies the pages of a tabbed card list. The title array fixes the page count and the page
 * titles. getItem lazily builds one MyCardFragment per page, passes it a cardType argument chosen
 * by position, and caches it so later calls return the same instance.
 */
package com.solravo.rvnew.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solravo.rvnew.fragment.mine.MyCardFragment;

public class MyCardPagerAdapter extends FragmentPagerAdapter {

    private String[] titleString;

    /**
     * Cache of created pages, the same length as titleString; a slot stays null until getItem
     * first asks for that position.
     */
    private Fragment[] fragments;

    public MyCardPagerAdapter(String[] titleString, FragmentManager fm) {
        super(fm);
        this.titleString = titleString;
        fragments = new Fragment[titleString.length];
    }

    @Override
    public Fragment getItem(int position) {

        // Only the first request for a position builds a fragment; e.g. position 1 yields a
        // fragment whose arguments hold cardType USED, and every later call for 1 returns that
        // cached one.
        if (fragments[position] == null) {
            Bundle bundle;
            MyCardFragment fragment;
            switch (position) {
                case 0:
                    bundle = new Bundle();
                    bundle.putString("cardType", "UNUSED");
                    fragment = new MyCardFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;
                case 1:
                    bundle = new Bundle();
                    bundle.putString("cardType", "USED");
                    fragment = new MyCardFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putString("cardType", "EXPIRED");
                    fragment = new MyCardFragment();
                    fragment.setArguments(bundle);
                    fragments[position] = fragment;
                    break;

            }
        }

        return fragments[position];

    }

    @Override
    public int getCount() {
        return titleString.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleString[position];
    }


}
