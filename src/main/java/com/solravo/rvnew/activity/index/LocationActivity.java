/*
 * Fills a list with up to ten addresses that the platform Geocoder finds around the position
 * stored in AppUserData, then lets the user pick one. The lookup runs once, from initData. The
 * adapter reads the same mDataList, so the list is filled in place and then notified. Picking an
 * entry ends the screen with RESULT_OK and the chosen entry as extras.
 */
package com.solravo.rvnew.activity.index;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.index.ChoseLocationAdapter;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.utils.PoiSearchAddressBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Places near the current position; a tap returns its city, address, latitude and longitude.
 */
public class LocationActivity extends RvBaseActivity {

    private static final int MAX_RESULTS = 10;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<PoiSearchAddressBean> mDataList = new ArrayList<>();
    private ChoseLocationAdapter mAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds mDataList itself, so rows change only through this list plus
        // notifyDataSetChanged.
        mAdapter = new ChoseLocationAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);
        searchNearby();
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PoiSearchAddressBean bean = mDataList.get(position);
                Intent intent = new Intent();
                intent.putExtra("city", bean.getCity());
                intent.putExtra("address", bean.getAddress());
                intent.putExtra("latitude", bean.getLatitude());
                intent.putExtra("longitude", bean.getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void searchNearby() {
        // Only the latitude string is tested for emptiness; both strings are then parsed as
        // doubles.
        if (TextUtils.isEmpty(AppUserData.getInstance().getLatitude())) {
            ToastUtil.showShortToast("暂未获取到当前位置");
            return;
        }
        double latitude = Double.parseDouble(AppUserData.getInstance().getLatitude());
        double longitude = Double.parseDouble(AppUserData.getInstance().getLongitude());
        try {
            // getFromLocation blocks until it has an answer, and here it runs on the main thread
            // during initData.
            List<Address> addresses = new Geocoder(mContext).getFromLocation(latitude, longitude, MAX_RESULTS);
            for (Address address : addresses) {
                String line = address.getAddressLine(0);
                // The feature name becomes the title, falling back to the first address line when
                // empty; getLocality supplies the city.
                mDataList.add(new PoiSearchAddressBean(
                        TextUtils.isEmpty(address.getFeatureName()) ? line : address.getFeatureName(), line,
                        address.getLocality(), address.getLatitude(), address.getLongitude()));
            }
        } catch (IOException e) {
            // On failure the list stays as it was, empty on first load, and the adapter is still
            // notified below.
            ToastUtil.showShortToast("附近地点查询失败");
        }
        mAdapter.notifyDataSetChanged();
    }
}
