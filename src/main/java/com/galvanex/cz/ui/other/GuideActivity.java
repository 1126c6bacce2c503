/*
 * Shows a four-page swipeable introduction on first run and then opens SplashActivity. init skips
 * straight to the splash screen when the preference flag is 1. Otherwise it inflates all pages up
 * front, wires the last page's button to set the flag and leave, and attaches an adapter and a
 * page listener. Both of these index guideImages, guidePages and dotViews by the same position, so
 * the three lists must keep the same length and order.
 */
package com.galvanex.cz.ui.other;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.galvanex.cz.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * Read in init and set to 1 when the guide is finished; any other stored value shows the guide
     * again.
     */
    private static final String FIRST_USE_KEY = "isFisrtUse";

    @Bind(R.id.vp)
    ViewPager vp;

    private int[] guideImages;
    private List<View> guidePages;
    private List<View> dotViews;
    private LayoutInflater inflater;

    private boolean isLastPage = false;
    private boolean isDragging = false;
    private int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_guide;
    }

    @Override
    public void init() {
        initWindow();
        if (SPUtils.getSharedIntData(FIRST_USE_KEY) == 1) {
            SplashActivity.launch(context);
            finish();
        } else {
            // 初始化数据
            guideImages = new int[] {R.mipmap.guide_0, R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

            guidePages = new ArrayList<>();
            inflater = LayoutInflater.from(context);
            guidePages.add(inflater.inflate(R.layout.cell_guide_0, null));
            guidePages.add(inflater.inflate(R.layout.cell_guide_1, null));
            guidePages.add(inflater.inflate(R.layout.cell_guide_2, null));
            guidePages.add(inflater.inflate(R.layout.cell_guide_3, null));
            // Index guideImages.length - 1 is 3, the last of the four inflated pages, so only that
            // page's bt_open leaves the guide.
            guidePages.get(guideImages.length - 1).findViewById(R.id.bt_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.setSharedIntData(FIRST_USE_KEY, 1);
                    // Seeds the interval that MainActivity.checkVersion reads and multiplies by
                    // 1000 before comparing timestamps.
                    SPUtils.setSharedStringData("version_update_interval", "60");
                    SplashActivity.launch(context);
                    finish();
                }
            });

            dotViews = new ArrayList<>();
            dotViews.add(findViewById(R.id.v_dot0));
            dotViews.add(findViewById(R.id.v_dot1));
            dotViews.add(findViewById(R.id.v_dot2));
            dotViews.add(findViewById(R.id.v_dot3));

            vp.setAdapter(new GuidePagerAdapter());
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (isLastPage && isDragging && positionOffsetPixels == 0) {
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    isLastPage = position == guideImages.length - 1;

                    // Example: swiping from page 0 to 1 resets dot 0 to the unselected shape and
                    // marks dot 1 selected. It then stores 1, so the next change resets dot 1.
                    dotViews.get(currentPage).setBackgroundResource(R.drawable.shape_glide_unselected);
                    dotViews.get(position).setBackgroundResource(R.drawable.shape_glide_selected);
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    isDragging = state == 1;
                }
            });
        }
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same pre-inflated view is added whenever its position comes into range and is
            // removed in destroyItem, so pages are reused rather than re-inflated. The image is
            // loaded again on every instantiation.
            container.addView(guidePages.get(position));
            ImageView view = (ImageView) guidePages.get(position).findViewById(R.id.iv);
            ImageLoaderUtils.displayNoAll(context, view, guideImages[position]);
            // Returning the page view itself as the key is what lets isViewFromObject match pages
            // by identity.
            return guidePages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(guidePages.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
