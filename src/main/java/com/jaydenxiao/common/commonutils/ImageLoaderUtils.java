/*
 * Wraps Glide requests for the app's image views. Network addresses are wrapped in UrlCacheKey,
 * while resource ids and local paths load directly. The variants differ in placeholder, crop,
 * fade, and whether the result is clipped to a circle. Glide.with(context) scopes each request to
 * the given context.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galvanex.cz.R;
import com.jaydenxiao.common.glideUtil.UrlCacheKey;

/**
 * Glide 图片加载
 * 网络图片以 UrlCacheKey 加载（QiNiuModule 注册的加载器），缓存 key 不含七牛 token
 */
public class ImageLoaderUtils {
    // 加载中/加载失败时的底色
    private static final int PLACE_COLOR = Color.parseColor("#EEEEEE");

    /**
     * 网络图片，带占位图和失败图
     */
    public static void display(Context context, ImageView imageView, String url) {
        // centerCrop scales the image to fill the view and cuts off whatever overflows. crossFade
        // fades the image in over the placeholder.
        Glide.with(context)
                .load(new UrlCacheKey(url))
                .placeholder(new ColorDrawable(PLACE_COLOR))
                .error(new ColorDrawable(PLACE_COLOR))
                .centerCrop()
                .crossFade()
                .into(imageView);
    }

    /**
     * 圆形头像，失败时显示默认头像
     */
    public static void displayCircle(Context context, final ImageView imageView, String url) {
        // asBitmap makes Glide deliver a Bitmap instead of a drawable, which the custom target
        // needs in order to build a rounded drawable.
        Glide.with(context)
                .load(new UrlCacheKey(url))
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setCircular rounds with a radius of half the shorter side. The
                        // centerCrop before it has already made the bitmap fill the view.
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    /**
     * 资源图片，无占位图、无动画
     */
    public static void displayNoAll(Context context, ImageView imageView, int resId) {
        // dontAnimate shows the image at once with no fade. No crop is applied, so the view's own
        // scale type decides how the image fits.
        Glide.with(context)
                .load(resId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 资源图片，无占位图
     */
    public static void displayNoPlace(Context context, ImageView imageView, int resId) {
        Glide.with(context)
                .load(resId)
                .crossFade()
                .into(imageView);
    }

    /**
     * 本地图片路径（图片选择器），无占位图、无动画
     */
    public static void displayNoPlaceNoALl(Context context, ImageView imageView, String path) {
        // The path string is handed to Glide unchanged, and Glide resolves it as a file path or
        // URI.
        Glide.with(context)
                .load(path)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }
}
