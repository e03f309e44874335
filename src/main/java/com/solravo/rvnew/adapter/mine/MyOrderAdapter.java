/*
 * Renders rental orders: vehicle image and specs, model, discounted daily price, date range,
 * total, order number and status, plus action buttons chosen by order status. bindData re-points
 * the adapter's view fields at the current row, writes the data, hides all six buttons, shows the
 * ones for the status, then wires each button to the listener with the row's position. The
 * listener is read at click time, so it may be set after binding; while it is null, clicks do
 * nothing.
 */
package com.solravo.rvnew.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;
import com.solravo.rvnew.net.order.response.OrderFindPageBean;

import java.util.List;

public class MyOrderAdapter extends BaseListAdapter<OrderFindPageBean.BussDataBean> {

    @BindView(R.id.rlStatus)
    BgRelativeLayout rlStatus;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvConfigure)
    TextView tvConfigure;
    @BindView(R.id.tvFavourable)
    TextView tvFavourable;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.bottomLine)
    View bottomLine;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.tvDoRent)
    TextView tvDoRent;
    @BindView(R.id.tvAgain)
    TextView tvAgain;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvDoing)
    TextView tvDoing;
    @BindView(R.id.tvDoPay)
    TextView tvDoPay;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    private List<OrderFindPageBean.BussDataBean> mDataList;

    public MyOrderAdapter(List<OrderFindPageBean.BussDataBean> dateList) {
        mDataList = dateList;
    }

    @Override
    protected int[] setItemLayouts() {
        return new int[]{R.layout.mine_item_my_order};
    }

    @Override
    protected List<OrderFindPageBean.BussDataBean> setDataList() {
        return mDataList;
    }

    @Override
    protected void bindData(int type, int position, BgViewHolder holder, List<OrderFindPageBean.BussDataBean> changeInfo) {
        // Without this the writes below would land in whichever row was bound before.
        ButterKnife.bind(MyOrderAdapter.this, holder.itemView);
        OrderFindPageBean.BussDataBean info = changeInfo.get(position);

        // With no rv object, the image and configuration text are cleared, so a reused row shows
        // nothing of another order's vehicle.
        if (info.getRv() != null) {
            GlideManager.loadUrl(info.getRv().getCoverImage(), ivImage);
            // For example, seat count 7 and volume 2.0 give "7座 | 2.0T发动机".
            tvConfigure.setText(info.getRv().getRvSeatnum() + "座" + " | " + info.getRv().getRvVolume() + "T发动机");
        } else {
            GlideManager.loadUrl(null, ivImage);
            tvConfigure.setText("");
        }
        tvName.setText(info.getRvMode());
        // A price of 300 shows as "券后300元/天".
        tvFavourable.setText("券后" + info.getRvPriceYuan() + "元/天");
        // Each end keeps only the text before its first space; both dates must be non-null.
        tvTime.setText(info.getOrderSdate().split(" ")[0] + "~" + info.getOrderEdate().split(" ")[0]);
        tvMoney.setText("合计：" + info.getOrderActualamountYuan() + "元");
        rlStatus.setLeftText("短租订单：" + info.getOrderNo());
        // Takes the server's status text, which the unpaid and cancel branches below replace with
        // fixed labels.
        rlStatus.setRightText(info.getOrderStatusText());

        // Hiding every button first keeps a reused row from showing buttons left over from a
        // different order.
        tvDetails.setVisibility(View.GONE);
        tvDoRent.setVisibility(View.GONE);
        tvAgain.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvDoing.setVisibility(View.GONE);
        tvDoPay.setVisibility(View.GONE);
        // The status must be non-null. An in-use order shows details and ongoing, a used one
        // details, again and comment, and an unmatched status shows no buttons.
        if (info.getOrderStatus().equals("inuse")) { // 租赁中
            tvDetails.setVisibility(View.VISIBLE);
            tvDoing.setVisibility(View.VISIBLE);
        } else if (info.getOrderStatus().equals("used")) {  // 已完成
            tvDetails.setVisibility(View.VISIBLE);
            tvAgain.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
        } else if (info.getOrderStatus().equals("unpaid")) { // 待付款
            tvDetails.setVisibility(View.VISIBLE);
            tvDoPay.setVisibility(View.VISIBLE);
            rlStatus.setRightText("待付款");
        } else if (info.getOrderStatus().indexOf("cancel") != -1) { // 取消
            tvDetails.setVisibility(View.VISIBLE);
            tvDoRent.setVisibility(View.VISIBLE);
            rlStatus.setRightText("已取消");
        }

        // Each bind replaces the view's previous click listener, so the position passed on is the
        // one from the row's latest bind.
        tvDetails.setOnClickListener(new View.OnClickListener() { // 详情
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onDetails(position);
                }
            }
        });

        tvDoRent.setOnClickListener(new View.OnClickListener() { // 租车
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onDoRent(position);
                }
            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() { // 再下一单
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onAgain(position);
                }
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() { // 评论
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onComment(position);
                }
            }
        });
        // Forwards to onDoing for an in-use order's ongoing button.
        tvDoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onDoing(position);
                }
            }
        });
        tvDoPay.setOnClickListener(new View.OnClickListener() { // 待支付
            @Override
            public void onClick(View view) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener.onDoPay(position);
                }
            }
        });
    }

    /**
     * Null until setOnBtnClickListener is called; every click handler checks it first.
     */
    private OnBtnClickListener mOnBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mOnBtnClickListener = listener;
    }

    /**
     * Each callback receives the index of the row within the list passed to bindData.
     */
    public interface OnBtnClickListener {
        public void onDetails(int position);
        public void onDoRent(int position);
        public void onAgain(int position);
        public void onComment(int position);
        public void onDoing(int position);
        public void onDoPay(int position);
    }

    /**
     * Every row uses view type 0, matching the single layout returned by setItemLayouts.
     */
    @Override
    public int setItemViewType(int position) {
        return 0;
    }
}
