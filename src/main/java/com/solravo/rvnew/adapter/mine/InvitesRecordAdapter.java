/*
 * Lists invited users with a masked mobile number and the reward each one earned. bindData
 * re-points the adapter's fields at the row's views, masks the number, then sets the reward text
 * from two "y" flags in the record. The first-order flag is checked last, so it wins over
 * registration.
 */
package com.solravo.rvnew.adapter.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.mine.response.InvitationRecordBean;

import java.util.List;

public class InvitesRecordAdapter extends BaseListAdapter<InvitationRecordBean.BussDataBean> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    private List<InvitationRecordBean.BussDataBean> mDataList;

    public InvitesRecordAdapter(List<InvitationRecordBean.BussDataBean> dateList) {
        mDataList = dateList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_invites_record};
    }

    @Override
    protected List<InvitationRecordBean.BussDataBean> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int type, int position, BgViewHolder holder, List<InvitationRecordBean.BussDataBean> changeInfo) {
        ButterKnife.bind(InvitesRecordAdapter.this, holder.itemView);

        InvitationRecordBean.BussDataBean info = changeInfo.get(position);

        // 手机号只显示前三位和后四位
        String user = info.getMobile();
        // The mobile needs at least 4 characters; "12345678901" becomes "用户：123****8901".
        tvName.setText("用户：" + user.substring(0, 3) + "****" + user.substring(user.length() - 4, user.length()));

        // A reused row starts empty, so a friend with neither flag shows no reward.
        tvReward.setText("");
        tvDesc.setText("");
        // Both flags must be non-null, since equals is called on them; only the exact string "y"
        // counts as set.
        if (info.getIsRegistered().equals("y")) {
            tvReward.setText("奖励50元");
            tvDesc.setText("完成注册");
        }
        // With both flags "y", this overwrites the registration text, so the row ends with
        // "奖励200元" and "完成首单".
        if (info.getCompleteFirstOrder().equals("y")) {
            tvReward.setText("奖励200元");
            tvDesc.setText("完成首单");
        }
    }

    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
