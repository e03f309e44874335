/*
 * Fills each card of a vehicle list with the cover image, model name and price of a
 * VehicleFindPageBean.BussDataBean. It binds the shared view fields to the row's views before
 * writing them. The base adapter takes its one layout and the data list from the set methods.
 */
package com.solravo.rvnew.adapter.index;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.tool.GlideManager;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.index.response.VehicleFindPageBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PersonalityAdapter extends BaseListAdapter<VehicleFindPageBean.BussDataBean> {

    private Context mContext;
    private List<VehicleFindPageBean.BussDataBean> mDataList;

    public PersonalityAdapter(Context context, List<VehicleFindPageBean.BussDataBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.index_item_personality};
    }

    @Override
    protected List<VehicleFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }


    @BindView(R.id.tvCarName)  TextView tvCarName;
    @BindView(R.id.ivImage)  RoundedImageView ivImage;
    @BindView(R.id.tvMoney)  TextView tvMoney;


    @Override
    protected void bindData(int i, final int position, BgViewHolder bgViewHolder, final List<VehicleFindPageBean.BussDataBean> list) {
        // Must run before the setters below, since until then the fields still point at the
        // previously bound row or are null.
        ButterKnife.bind(this, bgViewHolder.itemView);

        final VehicleFindPageBean.BussDataBean bean = list.get(position);

        GlideManager.loadUrl(bean.getCoverImage(), ivImage);

        tvCarName.setText(bean.getRvMode());
        // For a price of 300 the label reads 券后300元/天.
        tvMoney.setText("券后" + bean.getRvPriceYuan()+ "元/天");

    }


    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
