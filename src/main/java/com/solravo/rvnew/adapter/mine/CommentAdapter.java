/*
 * Shows review entries in a list, each row getting the reviewer's masked mobile number, the date
 * part of the creation time and the review text. The constructor stores the list, setDataList
 * hands it to the base adapter, and bindData fills one row. The adapter's annotated view fields
 * are shared by all rows and are re-pointed at the current row's views on every bind.
 */
package com.solravo.rvnew.adapter.mine;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.mine.response.ReviewFindPageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<ReviewFindPageBean.BussDataBean> {

    @BindView(R.id.ivHeadImage)
    CircleImageView ivHeadImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.llAddImage)
    LinearLayout llAddImage;

    private Context mContext;
    private List<ReviewFindPageBean.BussDataBean> mDataList;

    public CommentAdapter(Context context, List<ReviewFindPageBean.BussDataBean> dateList) {
        mContext = context;
        mDataList = dateList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_comment};
    }

    @Override
    protected List<ReviewFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int type, int position, BgViewHolder holder, List<ReviewFindPageBean.BussDataBean> changeInfo) {
        // Points the shared fields at this row's views; without it the setText calls below would
        // write into the row bound before.
        ButterKnife.bind(CommentAdapter.this, holder.itemView);

        ReviewFindPageBean.BussDataBean info = changeInfo.get(position);

        // 手机号只显示前三位和后四位
        String username = info.getUserMobile();
        // The mobile needs at least 4 characters, or substring throws; "12345678901" is shown as
        // "123****8901".
        tvName.setText(username.substring(0, 3) + "****" + username.substring(username.length() - 4, username.length()));
        // Keeps the text before the first space, so "a b" shows "a"; a value with no space is
        // shown whole.
        tvTime.setText(info.getGmtCreated().split(" ")[0]);
        tvContent.setText(info.getContent());
    }

    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
