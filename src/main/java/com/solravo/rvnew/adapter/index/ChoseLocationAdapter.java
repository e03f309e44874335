/*
 * Shows a list of place results, one row per PoiSearchAddressBean with its name and address. It
 * uses the base adapter's single-layout scheme, where bindData first binds the view fields to the
 * current row.
 */
package com.solravo.rvnew.adapter.index;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;
import com.solravo.rvnew.utils.PoiSearchAddressBean;

import java.util.List;

public class ChoseLocationAdapter extends BaseListAdapter<PoiSearchAddressBean> {

    private List<PoiSearchAddressBean> dataList;

    public ChoseLocationAdapter(List<PoiSearchAddressBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.circle_item_location_address};
    }

    @Override
    protected List<PoiSearchAddressBean> setDataList() {
        return dataList;
    }

    /**
     * Rebound on every bindData call, so they refer to the row currently being filled.
     */
    @BindView(R.id.tvLocation)  TextView tvLocation;
    @BindView(R.id.tvAddress)  TextView tvAddress;

    @Override
    protected void bindData(int i, int position, BgViewHolder bgViewHolder, List<PoiSearchAddressBean> list) {
        ButterKnife.bind(this, bgViewHolder.itemView);
        PoiSearchAddressBean poiSearchAddressBean = list.get(position);
        tvLocation.setText(poiSearchAddressBean.getName());
        tvAddress.setText(poiSearchAddressBean.getAddress());
    }

    @Override
    public int setItemViewType(int position) {
        // Every row uses the one layout from setItemLayouts, so the type is always 0.
        return 0;
    }
}
