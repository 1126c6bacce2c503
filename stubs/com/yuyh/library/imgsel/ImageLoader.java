// Stand-in for the image selector library (com.yuyh.library.imgsel), which no registry here serves.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image selector library's image loader (com.yuyh.library.imgsel, not served by
 * any registry here): draws a picture file into the picker's thumbnails.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
