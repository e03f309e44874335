/*
 * Draws five star images with the first N filled and lets the user choose N by touching a star.
 * init discards and recreates all five stars for every change. It is called from setRating and
 * from each star's touch listener, which then reports the new count. Touch starts enabled, so
 * listeners are attached from the constructor's first rebuild onward.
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

public class XRatingBar extends LinearLayout {

    private Context mContext;
    private Resources mResources;
    private boolean isTouch = true;
    private OnChangeRatingBarListener mOnChangeRatingBarListener;
    public XRatingBar(Context context) {
        this(context, null);
    }

    public XRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mResources = context.getResources();
        setOrientation(HORIZONTAL);

        init(context, mResources, 0);
    }

    /**
     * type is the number of filled stars: 2 fills indexes 0 and 1 and leaves 2 to 4 empty, 0 or a
     * negative value leaves all empty, and 5 or more fills all.
     */
    private void init(Context context, Resources mResources, int type) {
        removeAllViews();
        for(int i = 0; i < 5; i++){
            ImageView imageView = new ImageView(context);
            int paddingPixels = (int) mResources.getDimension(R.dimen.x20);
            imageView.setPadding(paddingPixels,paddingPixels,paddingPixels,paddingPixels);

            if(type == 0){
                imageView.setImageResource(R.mipmap.evaluation_star_n);
            }else {
                if(i < type)
                    imageView.setImageResource(R.mipmap.evaluation_star_s);
                else
                    imageView.setImageResource(R.mipmap.evaluation_star_n);
            }

            imageView.setId(i);
            addView(imageView);

            // setIsTouch does not rebuild, so stars built while touch was off gain listeners only
            // at the next rebuild.
            if(isTouch)
                onTouchListener(imageView, i);
        }
    }

    /**
     * The listener captures its star's index, so down, move and up events on that star all set the
     * rating to index plus one (the second star gives 2). Each event rebuilds the row and notifies
     * the listener, possibly with the same value several times.
     */
    private void onTouchListener(ImageView imageView, final int i) {
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               // Keeps already-attached listeners inert after setIsTouch(false); returning false
               // leaves the event unconsumed.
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
     * position is the filled-star count, handled as in init, and no change is reported to the
     * listener.
     */
    public void setRating(int position) {
        init(mContext, mResources, position);
    }

    public interface OnChangeRatingBarListener{
        void onRatingBar(int num);
    }
}
