/*
 * Static wrappers around Glide that load a URL, file path or resource id into an ImageView. Every
 * method builds fresh RequestOptions, applies the shared HIGH priority, and starts the load with
 * the stored context, so init must run before any load. Overloads differ in cropping, in error and
 * placeholder images, and in an optional RequestListener.
 */
package com.bg.baseutillib.tool;

import android.content.Context;
import android.widget.ImageView;

import com.bg.baseutillib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideManager {

    /**
     * Shared by every load method; changing it affects all requests.
     */
    private static Priority priority = Priority.HIGH;
    /**
     * Set only by init; each Glide.with call depends on it.
     */
    private static Context  mContext;

    public static void init(Context context)
    {
        // The context given here decides which lifecycle Glide ties every later request to, since
        // all loads reuse it.
        mContext = context;
    }


    public static void loadAvatarUrl(String url, ImageView imageView,int defImage)
    {
        // defImage serves as both placeholder and error image.
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 指定加载失败图片
        options.error(defImage);
        // 指定占位图片
        options.placeholder(defImage);
        // 图片加载的优先级
        options.priority(priority);
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }


    public static void loadAvatarFileUrl(String url, ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        // The path string is wrapped in a File, so it must name a local file rather than a URL.
        Glide.with(mContext).load(new File(url)).apply(options).into(imageView);
    }


    public static void loadAvatarFileUrl(int drawableId, ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        // Same options and behavior as loadDrawableUrl.
        Glide.with(mContext).load(drawableId).apply(options).into(imageView);
    }


    public static void loadAvatarUrl(String url, ImageView imageView, RequestListener listener)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        // The listener sees load success or failure; no placeholder or error image is set.
        Glide.with(mContext).load(url).apply(options).listener(listener).into(imageView);
    }


    public static void loadAvatarUrl(String url, ImageView imageView)
    {
        // Uses the built-in headimg mipmap for both placeholder and error image.
        RequestOptions options = new RequestOptions();
        // 指定加载失败图片
        options.error(R.mipmap.headimg);
        // 指定占位图片
        options.placeholder(R.mipmap.headimg);
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }

    public static void loadUrl(String url, ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.priority(priority);
        // No placeholder or error image is set, only crop and priority.
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }


    public static void loadUrl(String url, ImageView imageView,int errorId,int placeId)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 指定加载失败图片
        options.error(errorId);
        // 指定占位图片
        options.placeholder(placeId);
        // 图片加载的优先级
        options.priority(priority);
        // errorId shows on failure and placeId while the request is pending.
        Glide.with(mContext).load(url).apply(options).into(imageView);
    }


    public static void loadUrl(String url, ImageView imageView,RequestListener listener)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        Glide.with(mContext).load(url).apply(options).listener(listener).into(imageView);
    }


    public static void loadUrl(String url, ImageView imageView,int errorId,int placeId,RequestListener listener)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 指定加载失败图片
        options.error(errorId);
        // 指定占位图片
        options.placeholder(placeId);
        // 图片加载的优先级
        options.priority(priority);
        // Same as the four-argument loadUrl, plus a listener for the request's outcome.
        Glide.with(mContext).load(url).apply(options).listener(listener).into(imageView);
    }


    public static void loadFileUrl(String url, ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        // 图片加载的优先级
        options.priority(priority);
        // Unlike the listener overload, this applies no centerCrop, only priority.
        Glide.with(mContext).load(new File(url)).apply(options).into(imageView);
    }

    public static void loadFileUrl(String url, ImageView imageView,RequestListener listener)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        Glide.with(mContext).load(new File(url)).apply(options).listener(listener).into(imageView);
    }


    public static void loadDrawableUrl(int drawableId,ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        // 指定图片的缩放类型为centerCrop
        options.centerCrop();
        // 图片加载的优先级
        options.priority(priority);
        // Loads an Android resource id, center-cropped at the shared priority.
        Glide.with(mContext).load(drawableId).apply(options).into(imageView);
    }

}
