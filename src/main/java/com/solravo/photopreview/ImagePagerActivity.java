/*
 * Shows a list of image paths or URLs full screen in a ViewPager built in code, starting at a
 * chosen page. startActivity() packs the list, the start position and two flags into the Intent.
 * onCreate() reads them back, builds a black FrameLayout holding the pager and a bottom indicator,
 * and sets an adapter that creates one ImageView per page and loads it through GlideManager. A
 * page-change listener keeps the indicator text in step with the page.
 */
package com.solravo.photopreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bg.baseutillib.tool.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen images in a pager, from the given position: web addresses (isUrl) or local files;
 * a tap closes it, showIndicator shows "n/total".
 */
public class ImagePagerActivity extends Activity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_IS_URL = "isUrl";
    private static final String EXTRA_SHOW_INDICATOR = "showIndicator";

    public static void startActivity(Context context, List<String> images, int position, boolean isUrl, boolean showIndicator) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList, because putStringArrayListExtra accepts only that type.
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_IS_URL, isUrl);
        intent.putExtra(EXTRA_SHOW_INDICATOR, showIndicator);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // When the flag is missing, the entries are treated as URLs.
        final boolean isUrl = getIntent().getBooleanExtra(EXTRA_IS_URL, true);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // A generated id, so the pager's state can be saved and restored with the window.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDICATOR, false) ? View.VISIBLE : View.GONE);
        // Added after the pager, so the indicator draws above it, at the bottom centre.
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                // FIT_CENTER shows the whole image, letterboxed on the black background.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (isUrl) {
                    GlideManager.loadUrl(images.get(position), imageView);
                } else {
                    GlideManager.loadFileUrl(images.get(position), imageView);
                }
                // A tap on any image closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the ImageView, so it is removed directly; ViewPager keeps only the
                // pages next to the current one.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: page index 2 of 5 shows 3/5.
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position);
        // Setting a pager to the page it is already on (0) fires no onPageSelected, so the first
        // text is set here.
        indicator.setText((position + 1) + "/" + images.size());
    }
}
