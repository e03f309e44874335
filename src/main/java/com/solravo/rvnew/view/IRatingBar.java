/*
 * Draws a row of five star images with the first N filled and, once touch is enabled, lets the
 * user set N by touching a star. Every change goes through init, which discards and recreates all
 * five children. setRating calls init directly, and each star's touch listener calls it with that
 * star's rank and then reports the rank.
 */
package com.solravo.rvnew.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solravo.rvnew.R;

/** 评价评分
 */

public class IRatingBar extends LinearLayout {

    private Context mContext;
    private Resources mResources;
    private boolean isTouch = false;
    private OnChangeRatingBarListener mOnChangeRatingBarListener;
    public IRatingBar(Context context) {
        this(context, null);
    }

    public IRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mResources = context.getResources();
        setOrientation(HORIZONTAL);

        init(context, mResources, 0);
    }

    /**
     * type is the count of filled stars: 3 fills indexes 0 to 2 and leaves 3 and 4 empty, 0 or a
     * negative value leaves all empty, and 5 or more fills all.
     */
    private void init(Context context, Resources mResources, int type) {
        removeAllViews();
        for(int i = 0; i < 5; i++){
            ImageView imageView = new ImageView(context);
            int paddingPixels = (int) mResources.getDimension(R.dimen.x1);
            imageView.setPadding(paddingPixels,paddingPixels,paddingPixels,paddingPixels);

            if(type == 0){
                imageView.setImageResource(R.mipmap.home_list_star_n);
            }else {
                if(i < type)
                    imageView.setImageResource(R.mipmap.home_list_star_s);
                else
                    imageView.setImageResource(R.mipmap.home_list_star_n);
            }

            imageView.setId(i);
            addView(imageView);

            // Listeners attach only if touch is enabled at rebuild time. The constructor's first
            // rebuild sees the default false, so setIsTouch(true) takes effect only at a later
            // rebuild, for example the next setRating.
            if(isTouch)
                onTouchListener(imageView, i);
        }
    }

    /**
     * Each listener captures its star's index, so every down, move or up event on that star sets
     * the rating to index plus one (the fourth star gives 4). It rebuilds the row and notifies the
     * listener each time, possibly with the same value repeatedly.
     */
    private void onTouchListener(ImageView imageView, final int i) {
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // Rechecking the flag keeps already-attached listeners silent after
               // setIsTouch(false).
               if(! isTouch)
                   return false;

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        init(mContext, mResources, i + 1);
                        if(mOnChangeRatingBarListener != null)
                            mOnChangeRatingBarListener.onRatingBar(i + 1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        init(mContext, mResources, i + 1);
                        if(mOnChangeRatingBarListener != null)
                            mOnChangeRatingBarListener.onRatingBar(i + 1);
                        break;
                    case MotionEvent.ACTION_UP:
                        init(mContext, mResources, i + 1);
                        if(mOnChangeRatingBarListener != null)
                            mOnChangeRatingBarListener.onRatingBar(i + 1);
                        break;
                        default:
                            break;
                }
                return false;
            }
        });
    }

    /**
     * 改变星级监听
     * @param mOnChangeRatingBarListener
     */
    public void setOnChangeRatingBarListener(OnChangeRatingBarListener mOnChangeRatingBarListener) {
        this.mOnChangeRatingBarListener = mOnChangeRatingBarListener;
    }

    public void setIsTouch(boolean isTouch) {
        this.isTouch = isTouch;
    }

    /**
     * position is the filled-star count, handled as in init, and the change listener is not
     * notified.
     */
    public void setRating(int position) {
        init(mContext, mResources, position);
    }

    public interface OnChangeRatingBarListener{
        void onRatingBar(int num);
    }
}
