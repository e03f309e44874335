/*
 * Shows a near-full-screen popup offering camera, photo and cancel, and reports the choice through
 * OnPopChoseListener. The host constructs it with a context, may register a listener, and then
 * calls onLayout. onLayout inflates the layout, builds the inner popup, binds the click handler
 * through ButterKnife and shows the popup. Clicks on the three option views reach onViewClicked:
 * camera reports true, photo reports false, and all three then close through dismissPopwindow,
 * which also drops the inner popup reference.
 */
package com.solravo.rvnew.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bg.baseutillib.tool.ScreenUtils;
import com.solravo.rvnew.R;

public class ChoosePicturePopwindow extends PopupWindow {
    private PopupWindow popupWindow;
    public Context context;

    private OnPopChoseListener onPopChoseListener;

    public ChoosePicturePopwindow(Context context) {
        this.context = context;
    }

    public void onLayout() {
        final View view = LayoutInflater.from(context).inflate(R.layout.index_popwindow_auth, null);
        // Height leaves out the status bar: on a 1080 by 1920 screen with a 72-pixel status bar
        // the popup is 1080 by 1848.
        popupWindow = new PopupWindow(view,
                ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusHeight(context));
        initView(view);
        //设置外部可触摸
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //显示pop
        popupWindow.showAsDropDown(view);
        //监听触屏事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the root view closes the popup, and returning false
                // leaves the event unconsumed.
                dismissPopwindow();
                return false;
            }
        });
        //监听消失事件
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Casts the stored context, so this throws ClassCastException unless the popup was built
        // with an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void dismissPopwindow() {
        // Clearing the reference makes repeated calls no-ops until onLayout builds a new popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tvCamera, R.id.tvPhoto, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCamera:
                // The listener runs while the popup is still showing, and the popup closes only
                // after it returns.
                if (onPopChoseListener != null) {
                    onPopChoseListener.OnPopChose(true);
                }
                dismissPopwindow();
                break;
            case R.id.tvPhoto:
                if (onPopChoseListener != null) {
                    onPopChoseListener.OnPopChose(false);
                }
                dismissPopwindow();
                break;
            case R.id.tvCancel:
                dismissPopwindow();
                break;
        }
    }

    public void setOnPopChoseListener(OnPopChoseListener onPopChoseListener) {
        this.onPopChoseListener = onPopChoseListener;
    }

    public interface OnPopChoseListener {
        void OnPopChose(boolean isCamera);
    }

}
