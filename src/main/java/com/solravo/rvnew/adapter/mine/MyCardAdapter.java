/*
 * Shows coupon cards, each with its description and a number cut from its type code. The artwork
 * comes from one status string set by setCardType for the whole list, not from each coupon.
 * setCardType must be called before any row binds, because bindData calls equals on that string.
 */
package com.solravo.rvnew.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.mine.response.CouponFindPageBean;

import java.util.List;

public class MyCardAdapter extends BaseListAdapter<CouponFindPageBean.BussDataBean> {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvFirst)
    TextView tvFirst;
    @BindView(R.id.ivIsUsed)
    ImageView ivIsUsed;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    private List<CouponFindPageBean.BussDataBean> mDataList;

    /**
     * One of "UNUSED", "USED" or "EXPIRED", shared by every row.
     */
    private String cardType;

    public MyCardAdapter(List<CouponFindPageBean.BussDataBean> dateList) {
        mDataList = dateList;
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setCardType(String type) {
        cardType = type;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_my_card};
    }

    @Override
    protected List<CouponFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int type, int position, BgViewHolder holder, List<CouponFindPageBean.BussDataBean> changeInfo) {
        // Re-points the shared fields at this row's views before writing them.
        ButterKnife.bind(MyCardAdapter.this, holder.itemView);
        CouponFindPageBean.BussDataBean info = changeInfo.get(position);

        tvDesc.setText(info.getCouponTypeDesc());
        // Takes the text between the first and second underscore, so "A_20_B" gives "20"; a type
        // with no underscore throws ArrayIndexOutOfBoundsException.
        tvNumber.setText(info.getCouponType().split("_")[1]);

        // UNUSED hides the stamp, while USED and EXPIRED share the invalid background and differ
        // only in the stamp image. Any other value changes neither view, so a reused row keeps its
        // previous images.
        if (cardType.equals("UNUSED")) { // 未使用
            img.setImageResource(R.mipmap.my_coupon_n);
            ivIsUsed.setVisibility(View.GONE);
        } else if (cardType.equals("USED")) { // 已使用
            img.setImageResource(R.mipmap.my_coupon_invalid);
            ivIsUsed.setVisibility(View.VISIBLE);
            ivIsUsed.setImageResource(R.mipmap.my_coupon_invalid_3);
        } else if (cardType.equals("EXPIRED")) { // 已逾期
            img.setImageResource(R.mipmap.my_coupon_invalid);
            ivIsUsed.setVisibility(View.VISIBLE);
            ivIsUsed.setImageResource(R.mipmap.my_coupon_invalid_2);
        }
    }

    /**
     * Supplies the card-empty layout for the base class's empty-data item.
     */
    @Override
    protected int setEmptyDataItemLayout() {
        return R.layout.mine_card_overdue_null;
    }

    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
