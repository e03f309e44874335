/*
 * Shows a dropdown list of four fixed labels under an anchor view, highlights the currently
 * selected label and reports the user's pick. onLayout stores the selection and builds a popup as
 * wide as the anchor. initView fills the list and installs an AreaAdapter whose item click sends
 * the label through OnBackData and then dismisses. Every dismissal of the inner popup, whether
 * from a pick, a touch on the root view or an outside touch, fires OnPopChose through the dismiss
 * listener.
 */
package com.solravo.rvnew.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopwindow extends PopupWindow {
    private PopupWindow popupWindow;
    public Context context;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private List<String> mDataList = new ArrayList<>();
    private String selectString;

    private OnPopChoseListener onPopChoseListener;

    public ScreenPopwindow(Context context) {
        this.context = context;
    }

    public void onLayout(View v, String selectString) {
        this.selectString = selectString;
        // A null anchor shows nothing, though the selection has already been recorded.
        if(v == null) return;
        final View view = LayoutInflater.from(context).inflate(R.layout.index_popwindow_screen, null);
        // Width copies the anchor's current width, so the anchor should already be laid out;
        // before layout getWidth returns 0.
        popupWindow = new PopupWindow(view,
                 v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(view);
        //设置外部可触摸
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //显示pop
        popupWindow.showAsDropDown(v);
        //监听触屏事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissPopwindow();
                return false;
            }
        });
        //监听消失事件
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onPopChoseListener != null) {
                    onPopChoseListener.OnPopChose();
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void dismissPopwindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);

        // Clearing first keeps the list at four entries when onLayout runs again on the same
        // instance.
        mDataList.clear();
        mDataList.add("综合排序");
        mDataList.add("价格最低");
        mDataList.add("距离最近");
        mDataList.add("租次最多");

        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置adapter
        AreaAdapter adapter = new AreaAdapter(mDataList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The label is reported before dismissing, so on this path OnBackData comes before
                // the OnPopChose fired by the dismiss listener.
                if (onPopChoseListener != null) onPopChoseListener.OnBackData(mDataList.get(position));
                dismissPopwindow();
            }
        });
    }

    public void setOnPopChoseListener(OnPopChoseListener onPopChoseListener) {
        this.onPopChoseListener = onPopChoseListener;
    }

    public interface OnPopChoseListener {
        void OnPopChose();
        void OnBackData(String value);
    }

    /**
     * As a non-static inner class it reads the outer selectString and context at bind time, and
     * its list is the same instance as the outer mDataList.
     */
    public class AreaAdapter extends BaseListAdapter<String> {
        private List<String> mDataList;

        public AreaAdapter(List<String> mDataList) {
            this.mDataList = mDataList;
        }

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.line)
        View line;

        @Override
        protected int[] setItemLayouts() {
            return new int[]{R.layout.index_item_popwindow_screen};
        }

        @Override
        protected List<String> setDataList() {
            return mDataList;
        }

        @Override
        protected void bindData(int viewType, int position, BgViewHolder holder, List<String> list) {
            // Rebinding on every row points tvName and line at that row's views, so these fields
            // are valid only inside this call.
            ButterKnife.bind(this, holder.itemView);
            // Hides the divider on the last row: with four labels, only position 3 gets GONE.
            line.setVisibility(position == mDataList.size() - 1 ? View.GONE : View.VISIBLE);
            tvName.setText(list.get(position));
            // A null selectString never matches, so every label keeps the normal color.
            if (list.get(position).equals(selectString)){
                tvName.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
            }else {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color_6a));
            }
        }

        @Override
        public int setItemViewType(int position) {
            return 0;
        }
    }
}
