/*
 * Fills invitation reward cards with fixed text chosen only by row position. The string list from
 * the constructor goes to the base adapter, but bindData never reads its items.
 */
package com.solravo.rvnew.adapter.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;

import java.util.List;

public class InvitesCardAdapter extends BaseListAdapter<String> {

    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    private List<String> mDataList;

    public InvitesCardAdapter(List<String> dateList) {
        mDataList = dateList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_invites_card};
    }

    @Override
    protected List<String> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int type, int position, BgViewHolder holder, List<String> changeInfo) {
        // Re-points the shared text fields at this row's views before they are written.
        ButterKnife.bind(InvitesCardAdapter.this, holder.itemView);

        // Position 0 gets the registration reward and 1 the first-order reward; any later position
        // gets no setText and keeps whatever its views last held.
        if (position == 0) {
            tvNumber.setText("50");
            tvDesc.setText("每邀请一人完成注册");
        } else if (position == 1) {
            tvNumber.setText("200");
            tvDesc.setText("每邀请一人完成首单");
        }
    }

    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
