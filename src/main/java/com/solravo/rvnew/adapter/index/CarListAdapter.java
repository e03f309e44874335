/*
 * Fills each row of a vehicle list from a VehicleFindPageBean.BussDataBean. The base adapter takes
 * its single row layout and the data list from the two set methods. For each row, bindData first
 * binds the view fields to that row's views, then writes the name, price, rent count, attributes,
 * status badge, cover image and distance.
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

public class CarListAdapter extends BaseListAdapter<VehicleFindPageBean.BussDataBean> {

    private Context mContext;
    private List<VehicleFindPageBean.BussDataBean> mDataList;

    public CarListAdapter(Context context, List<VehicleFindPageBean.BussDataBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.index_item_car_list};
    }

    @Override
    protected List<VehicleFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }


    /**
     * These view fields are shared by all rows and point at whichever row was bound last, so they
     * are valid only inside bindData after the bind call.
     */
    @BindView(R.id.ivImage)  RoundedImageView ivImage;
    @BindView(R.id.tvName)  TextView tvName;
    @BindView(R.id.tvStatus)  TextView tvStatus;
    @BindView(R.id.tvDistance)  TextView tvDistance;
    @BindView(R.id.tvAttribute)  TextView tvAttribute;
    @BindView(R.id.tvMoney)  TextView tvMoney;
    @BindView(R.id.tvNumber)  TextView tvNumber;


    @Override
    protected void bindData(int i, final int position, BgViewHolder bgViewHolder, final List<VehicleFindPageBean.BussDataBean> list) {
        ButterKnife.bind(this, bgViewHolder.itemView);


        final VehicleFindPageBean.BussDataBean bean = list.get(position);

        tvName.setText(bean.getRvMode());
        tvMoney.setText("券后" + bean.getRvPriceYuan()+ "元/天");
        tvNumber.setText("已租" + bean.getPlatRentCount()+"次");
        // Joins four values into one line; e.g. age 2, volume 3.0, oil number 92 and 6 seats give
        // 2年/3.0T发动机/92号汽油/6座.
        tvAttribute.setText(bean.getRvAge()+"年/"+bean.getRvVolume()+"T发动机/"+bean.getRvOilno()+"号汽油/"+bean.getRvSeatnum()+"座");
        // An owner id of 0 selects the yellow badge with 自; any other id selects the red one with
        // 优.
        if (bean.getOwnerId()==0){
            tvStatus.setText("自");
            tvStatus.setBackgroundResource(R.drawable.index_cir_bg_yellow);
        }else {
            tvStatus.setText("优");
            tvStatus.setBackgroundResource(R.drawable.index_cir_bg_red);
        }

        GlideManager.loadUrl(bean.getCoverImage(), ivImage);
        tvDistance.setText(bean.getDistance());
    }


    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
