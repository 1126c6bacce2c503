// Stand-in for the image selector library (com.yuyh.library.imgsel), which no registry here serves.
package com.yuyh.library.imgsel;

/**
 * Stand-in for the image selector library's settings (com.yuyh.library.imgsel, not served by any
 * registry here): how ImgSelActivity looks and how many pictures it lets the user pick.
 */
public class ImgSelConfig {
    final ImageLoader loader;
    boolean multiSelect = true;
    int btnBgColor;
    int titleBgColor;
    int statusBarColor;
    int backResId;
    String title;
    boolean needCamera;
    int maxNum = 9;

    private ImgSelConfig(ImageLoader loader) {
        this.loader = loader;
    }

    public static class Builder {
        private final ImgSelConfig config;

        public Builder(ImageLoader loader) {
            config = new ImgSelConfig(loader);
        }

        /** false: one tap picks one picture and returns */
        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /** background of the confirm button */
        public Builder btnBgColor(int color) {
            config.btnBgColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            config.titleBgColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        /** icon of the back button */
        public Builder backResId(int resId) {
            config.backResId = resId;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        /** whether the first tile takes a photo */
        public Builder needCamera(boolean needCamera) {
            config.needCamera = needCamera;
            return this;
        }

        /** the most pictures that may be picked */
        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig build() {
            return config;
        }
    }
}
