/*
 * Routes each banner item by its runtime type: an Integer loads as a local resource with no
 * placeholder, and any other item is cast to String and loaded as a network image.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：资源 id（Integer）或网络地址（String）
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            ImageLoaderUtils.displayNoPlace(context, imageView, (Integer) path);
        } else {
            ImageLoaderUtils.display(context, imageView, (String) path);
        }
    }
}
