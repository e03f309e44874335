/*
 * Shows a list of point records as rows built from one layout, each with the record's memo, a
 * signed amount ending in "元", and its creation time with the last three characters cut off. The
 * constructor's list reaches the base adapter through setDataList. bindData rebinds the annotated
 * TextView fields to the row being drawn before it fills them.
 */
package com.solravo.rvnew.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.mine.response.PointFindPageBean;

import java.util.List;

public class MyProfitAdapter extends BaseListAdapter<PointFindPageBean.BussDataBean> {

    private List<PointFindPageBean.BussDataBean> mDataList;

    public MyProfitAdapter(List<PointFindPageBean.BussDataBean> dataList) {
        this.mDataList = dataList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_my_profit};
    }

    @Override
    protected List<PointFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int itemType, int position, BgViewHolder bgViewHolder, List<PointFindPageBean.BussDataBean> dataList) {
        // The fields belong to the adapter, not to the row, so this bind must run on every call;
        // the fields point at the current row's views only until the next bindData.
        ButterKnife.bind(this, bgViewHolder.itemView);
        PointFindPageBean.BussDataBean bean = dataList.get(position);
        tvName.setText(bean.getOperateMemo());
        // Only the exact value "in" gets a "+" prefix; any other pointType is shown with "-".
        if (bean.getPointType().equals("in")) {
            tvMoney.setText("+"+bean.getOperatePoint() + "元");
        } else {
            tvMoney.setText("-"+bean.getOperatePoint() + "元");
        }
        // Drops the last three characters, so a 19-character value shows its first 16; the value
        // must have at least three characters or substring throws.
        tvTime.setText(bean.getGmtCreated().substring(0,bean.getGmtCreated().length() - 3));
        tvSub.setVisibility(View.GONE);
    }

    @Override
    public int setItemViewType(int dataPosition) {
        // One view type, 0, which selects the only layout in setItemLayouts.
        return 0;
    }

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvSub)
    TextView tvSub;

}
