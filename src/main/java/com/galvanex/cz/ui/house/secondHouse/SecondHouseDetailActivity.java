package com.galvanex.cz.ui.house.secondHouse;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import rx.Subscription;
import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.BannerImageLoader;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseDetailActivity;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseListActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportDetailActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportListActivity;
import com.galvanex.cz.ui.house.rentHouse.BaseShareActivity;
import com.galvanex.cz.util.ShareHelper;
import com.galvanex.cz.util.ViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

/**
 * 二手房详情
 */

public class SecondHouseDetailActivity extends BaseShareActivity implements View.OnClickListener, OnBannerListener {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.iv_share)
    ImageView iv_share;
    @Bind(R.id.irv_data_resource)
    IRecyclerView irv_data_resource;
    @Bind(R.id.irv_price_change)
    IRecyclerView irv_price_change;
    @Bind(R.id.irv_house_report)
    IRecyclerView irv_house_report;
    @Bind(R.id.irv_claim_house)
    IRecyclerView irv_claim_house;
    @Bind(R.id.irv_comment)
    IRecyclerView irv_comment;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_room_type)
    TextView tv_room_type;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.tv_unit_price)
    TextView tv_unit_price;
    @Bind(R.id.tv_first_pay)
    TextView tv_first_pay;
    @Bind(R.id.tv_orientation)
    TextView tv_orientation;
    @Bind(R.id.tv_storey)
    TextView tv_storey;
    @Bind(R.id.tv_floor_type)
    TextView tv_floor_type;
    @Bind(R.id.tv_elevator)
    TextView tv_elevator;
    @Bind(R.id.tv_decoration)
    TextView tv_decoration;
    @Bind(R.id.tv_build_time)
    TextView tv_build_time;
    @Bind(R.id.tv_purpose)
    TextView tv_purpose;
    @Bind(R.id.tv_plot)
    TextView tv_plot;
    @Bind(R.id.tv_ownership)
    TextView tv_ownership;
    @Bind(R.id.tv_full_five_years)
    TextView tv_full_five_years;
    @Bind(R.id.tv_full_two_years)
    TextView tv_full_two_years;
    @Bind(R.id.tv_person_house)
    TextView tv_person_house;
    @Bind(R.id.tv_near_subway)
    TextView tv_near_subway;
    @Bind(R.id.tv_un_name_house)
    TextView tv_un_name_house;
    @Bind(R.id.tv_urgent_sale)
    TextView tv_urgent_sale;
    @Bind(R.id.tv_new_house)
    TextView tv_new_house;
    @Bind(R.id.tv_collection)
    TextView tv_collection;
    @Bind(R.id.tv_property)
    TextView tv_property;
    @Bind(R.id.tv_school_district)
    TextView tv_school_district;
    @Bind(R.id.tv_comment_total)
    TextView tv_comment_total;
    @Bind(R.id.iv_collection)
    ImageView iv_collection;

    /**
     * One adapter per list section; all five are refilled from the same detail response.
     */
    private ItemAdapter dataResourceAdapter;
    private ItemAdapter priceChangeAdapter;
    private ItemAdapter houseReportAdapter;
    private ItemAdapter claimHouseAdapter;
    private ItemAdapter commentAdapter;
    private int houseId;
    private String coverUrl;
    private int communityId;
    private Subscription subscription;

    /**
     * Puts the house id under "id", the key init() reads back with getIntExtra.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        activity.startActivity(SecondHouseDetailActivity.class, args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_second_house_detail;
    }

    @Override
    public void init() {
        // The adapters are created before loadData because bindResult fills all five of them.
        initDataResourceView();
        initPriceChangeView();
        initHouseReportView();
        initClaimHouseView();
        initCommentView();
        // This is -1 when the intent carries no "id"; loadData sends the value unchanged.
        houseId = getIntent().getIntExtra("id", -1);
        loadData();

        // Only comment results equal to "house_second" trigger a reload; other types are ignored.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String result) {
                // 评论操作后重新请求数据
                if (result.equals("house_second")) {
                    loadData();
                }
            }
        });

        // Login and logout both reload the whole detail.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                loadData();
            }
        });

        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object result) {
                loadData();
            }
        });
    }

    private void loadData() {
        // Every reload (on start, after a comment, on login, on logout) overwrites this field, so
        // the previous request is first passed to rxManager.remove while it can still be reached.
        rxManager.remove(subscription);
        subscription = ApiManager.getService().getSecondHouseDetail(houseId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true,context){
                    protected void onSuccess(Object object) {
                        bindResult((SecondHouseDetailResult) object);
                    }

                    protected void bindResult(SecondHouseDetailResult result) {
                        SecondHouseDetailResult.DataBean bean = result.getData();
                        // split takes a regular expression, so the pipe is escaped to match
                        // literally; "a.jpg|b.jpg" gives two banner images in that order.
                        if (bean != null) {
                            setBannerImages(Arrays.asList(bean.getPics().split("\\|")));
                        }
                        fillHouseInfo(bean);
                        dataResourceAdapter.replaceAll(result.getHouse_source_list());
                        priceChangeAdapter.replaceAll(result.getHouse_price_list());
                        houseReportAdapter.replaceAll(result.getHouse_report_list());
                        claimHouseAdapter.replaceAll(result.getHouse_claim_list());
                        commentAdapter.replaceAll(result.getComment_list());
                    }
                });
        rxManager.add(subscription);
    }

    private void fillHouseInfo(SecondHouseDetailResult.DataBean bean) {
        // A null bean leaves every field as it was and does not change coverUrl or communityId.
        if (bean != null) {
            tv_title.setText(bean.getTitle());
            // The number comes first and the unit_wan string follows; a sale price of 150 shows
            // "150" plus that unit.
            tv_price.setText(bean.getSale_price() + getString(R.string.unit_wan));
            tv_room_type.setText(bean.getRoom_type());
            tv_area.setText(String.valueOf(bean.getFloorage()) + getString(R.string.square_meter));
            tv_unit_price.setText(bean.getUnit_price() + getString(R.string.unit_flat));
            tv_first_pay.setText(bean.getDown_payment() + getString(R.string.unit_wan));
            tv_orientation.setText(bean.getOrientation());
            // Floor type, separator string, ground floor count, then the layer string; for
            // example, 18 floors gives the floor type, the separator, "18" and the layer text in
            // that order.
            tv_storey.setText(bean.getFloor_type() + getString(R.string.separator) + bean.getFloor_ground() + getString(R.string.layer));
            tv_floor_type.setText(bean.getBuilding_type());
            // Any value other than 0 counts as having an elevator.
            tv_elevator.setText(bean.getIs_elevator() == 0 ? R.string.not_have : R.string.have_elevator);
            tv_decoration.setText(bean.getDecoration());
            // Appending "" selects the String overload of setText; an int passed alone would be
            // treated as a string resource id.
            tv_build_time.setText(bean.getBuild_year()+"");
            tv_purpose.setText(bean.getHouse_usage());
            tv_plot.setText(bean.getCommunity_name());
            tv_property.setText(bean.getProperty_name());
            tv_school_district.setText(bean.getSchool_name());
            tv_ownership.setText(bean.getProperty_name());
            // The count sits between the left_bracket and right_bracket strings, so 12 comments
            // shows 12 wrapped in those two strings.
            tv_comment_total.setText(getString(R.string.left_bracket) + bean.getComment_count() + getString(R.string.right_bracket));

            ViewUtils.setVisible(tv_full_five_years, bean.getTag_five_years());
            ViewUtils.setVisible(tv_full_two_years, bean.getTag_two_years());
            ViewUtils.setVisible(tv_person_house, bean.getTag_owner());
            ViewUtils.setVisible(tv_near_subway, bean.getTag_subway());
            ViewUtils.setVisible(tv_un_name_house, bean.getTag_wm());
            ViewUtils.setVisible(tv_urgent_sale, bean.getTag_urgent_sale());
            ViewUtils.setVisible(tv_new_house, bean.getTag_new());

            updateCollectionState(bean.getIs_favorite());
            coverUrl = bean.getCover();
            // Until a detail has been bound, coverUrl is null and communityId is 0; sharing and
            // the plot link read these two fields.
            communityId = bean.getCommunity_id();
        }
    }

    private void updateCollectionState(int favorite) {
        // 0 means not favourited and any other value means favourited; the tag stores the same
        // state as a Boolean for toggleCollection.
        if (favorite == 0) {
            // 不收藏
            tv_collection.setText(R.string.collection);
            iv_collection.setImageResource(R.mipmap.collection);
            iv_collection.setTag(false);
        } else {
            // 收藏
            tv_collection.setText(R.string.cancel_collection);
            iv_collection.setImageResource(R.mipmap.collection_focus);
            iv_collection.setTag(true);
        }
    }

    private void initDataResourceView() {
        dataResourceAdapter = new ItemAdapter<SecondHouseDetailResult.HouseSourceListBean>(context, R.layout.adapter_data_resource) {
            @Override
            public void convert(AdapterViewHolder holder, final SecondHouseDetailResult.HouseSourceListBean item) {
                holder.setText(R.id.tv_name, item.getCode_t());
                holder.setText(R.id.tv_number, item.getNumber());
                holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
                holder.setOnClickListener(R.id.tv_look, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the row's URL in a page titled with the data_resource and detail
                        // strings joined.
                        ShowWebActivity.startWithTitle((BaseActivity) mContext, item.getUrl(), getString(R.string.data_resource) + getString(R.string.detail));
                    }
                });
            }
        };

        dataResourceAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseSourceListBean>() {
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseSourceListBean datasBean, int position) {
                ToastUitl.showShort("itemClick");
            }

            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseSourceListBean datasBean, int position) {
                return false;
            }
        });
        irv_data_resource.setFocusable(false);
        irv_data_resource.setAdapter(dataResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_data_resource.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, scroll gestures are left to the enclosing page; the other
        // four lists use the same setup.
        irv_data_resource.setNestedScrollingEnabled(false);
    }

    private void initCommentView() {
        // "house_second" is the type key this screen uses for comments, feedback, reports, claims
        // and favourites, and the value the comment_operate callback checks.
        commentAdapter = new CommentAdapter(context, R.layout.adapter_comment, "house_second", rxManager, false);
        commentAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean bean, int position) {
                CommentDetailActivity.start(context, bean.getId(), "house_second");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean bean, int position) {
                return false;
            }
        });
        irv_comment.setFocusable(false);
        irv_comment.setAdapter(commentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_comment.setLayoutManager(linearLayoutManager);
        irv_comment.setNestedScrollingEnabled(false);
    }

    private void initClaimHouseView() {
        claimHouseAdapter = new ItemAdapter<SecondHouseDetailResult.HouseClaimListBean>(context, R.layout.adapter_claim_house) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseClaimListBean item) {
                holder.setImageUrl(R.id.iv_avatar, item.getUser_avatar());
                holder.setText(R.id.tv_nick, item.getUser_nickname());
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
                holder.setText(R.id.tv_phone, item.getPhone());
                holder.setText(R.id.tv_advantage, item.getAdvantage());

                holder.setText(R.id.tv_look_num,String.valueOf(item.getView_count()));
                holder.setText(R.id.tv_comment_num,String.valueOf(item.getComment_count()));
                holder.setText(R.id.tv_look_house_num,String.valueOf(item.getAgree_count()));
                holder.setText(R.id.tv_claim_num,String.valueOf(item.getPoint_count()));
            }
        };
        claimHouseAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseClaimListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean bean, int position) {
                ClaimHouseDetailActivity.start(context,bean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean bean, int position) {
                return false;
            }
        });
        irv_claim_house.setFocusable(false);
        irv_claim_house.setAdapter(claimHouseAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_claim_house.setLayoutManager(linearLayoutManager);
        irv_claim_house.setNestedScrollingEnabled(false);
    }

    private void initHouseReportView() {
        houseReportAdapter = new ItemAdapter<SecondHouseDetailResult.HouseReportListBean>(context, R.layout.adapter_house_report_) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseReportListBean item) {
                holder.setImageUrl(R.id.iv_avatar, item.getUser_avatar());
                holder.setText(R.id.tv_nick, item.getUser_nickname());
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));

                holder.setText(R.id.tv_look_house_time, getString(R.string.see_house_time) + getString(R.string.space) + item.getSee_time());
                holder.setText(R.id.tv_advantage, item.getAdvantage());

                holder.setText(R.id.tv_look_num,String.valueOf(item.getView_count()));
                holder.setText(R.id.tv_comment_num,String.valueOf(item.getComment_count()));
                holder.setText(R.id.tv_look_house_num,String.valueOf(item.getAgree_count()));
                // The claim-count view shows point_cost for reports, while claim rows show
                // point_count.
                holder.setText(R.id.tv_claim_num,String.valueOf(item.getPoint_cost()));
            }
        };

        houseReportAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseReportListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean bean, int position) {
                HouseReportDetailActivity.start(context,bean.getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean bean, int position) {
                return false;
            }
        });
        irv_house_report.setFocusable(false);
        irv_house_report.setAdapter(houseReportAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_house_report.setLayoutManager(linearLayoutManager);
        irv_house_report.setNestedScrollingEnabled(false);
    }

    private void initPriceChangeView() {
        priceChangeAdapter = new ItemAdapter<SecondHouseDetailResult.HousePriceListBean>(context, R.layout.adapter_price_change) {
            @Override
            public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HousePriceListBean item) {
                holder.setText(R.id.tv_source, item.getCode_t());
                holder.setText(R.id.tv_price, item.getOld_price());
                holder.setText(R.id.tv_type, item.getPrice_type_t());
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));

                Drawable top = null;
                if (item.getPrice_type() == 1) {
                    top = ContextCompat.getDrawable(mContext, R.mipmap.up);
                    // setCompoundDrawables draws with the drawable's own bounds, which stay empty
                    // unless set, so the icon would not appear without this call.
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                } else if (item.getPrice_type() == 2) {
                    top = ContextCompat.getDrawable(mContext, R.mipmap.add);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                } else if (item.getPrice_type() == 3) {
                    top = ContextCompat.getDrawable(mContext, R.mipmap.down);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                }
                ((TextView) holder.getView(R.id.tv_type)).setCompoundDrawables(null, null, top, null);
            }
        };

        priceChangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                LogUtils.logd("" + position);
                ToastUitl.showShort("itemClick");
            }

            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        irv_price_change.setFocusable(false);
        irv_price_change.setAdapter(priceChangeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_price_change.setLayoutManager(linearLayoutManager);
        irv_price_change.setNestedScrollingEnabled(false);
    }


    /**
     * 设置轮播图资源
     */
    private void setBannerImages(List<String> images) {
        // Runs on every load, so images, loader and listener are set again and the banner restarts
        // with the new list.
        banner.setImages(images).setImageLoader(new BannerImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    /**
     * 轮播图片的监听
     */
    @Override
    public void OnBannerClick(int position) {
        ToastUitl.show("click==" + position, Toast.LENGTH_SHORT);
    }

    /**
     * 开始轮播
     */
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the screen is visible, started here and stopped in onStop.
        banner.startAutoPlay();
    }

    /**
     * 结束轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    @OnClick({R.id.line_collection, R.id.line_report, R.id.line_feedback, R.id.line_claim_house})
    public void onClick(View view) {
        // The four actions in this switch run only when requireLogin returns false.
        if (!AppApplication.getInstance().requireLogin(context)) {
            switch (view.getId()) {
                case R.id.line_collection:
                    // 点击收藏
                    toggleCollection();
                    break;
                case R.id.line_feedback:
                    // 反馈需求
                    FeedBackActivity.start(context, houseId, "house_second");
                    break;
                case R.id.line_report:
                    PublishHouseReportActivity.launch(context, "house_second");
                    break;
                case R.id.line_claim_house:
                    PublishClaimHouseActivity.start(context,"house_second");
                    break;
            }
        }
    }

    /**
     * Buttons routed here work without the login check that onClick applies.
     */
    @OnClick({R.id.iv_back, R.id.iv_share,R.id.rel_house_report,R.id.rel_claim,R.id.rel_comment,R.id.rel_plot})
    public void onNoLogin(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtil.finish(context);
                break;
            case R.id.iv_share:
                requestStorage();
                break;
            case R.id.rel_plot:
                // 小区
                PlotDetailActivity.start(context, communityId);
                break;
            case R.id.rel_house_report:
                HouseReportListActivity.start(context, houseId);
                break;
            case R.id.rel_claim:
                ClaimHouseListActivity.start(context, houseId);
                break;
            case R.id.rel_comment:
                CommentActivity.start(context,houseId,"house_second");
                break;
        }
    }

    @Override
    protected void performStorageAction() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper(context);
        }
        shareHelper.share(tv_title.getText().toString(), "666", coverUrl, "http://www.baidu.com");
    }

    private void toggleCollection() {
        // The tag is a Boolean written only by updateCollectionState; it is null until a detail
        // response has been bound, and a tap before that does nothing.
        if (iv_collection.getTag() == null) {
            return;
        }
        boolean collection = (boolean) iv_collection.getTag();
        if (collection) {
            // 取消收藏
            rxManager.add(ApiManager.getService().deleteDomainByType("favorite", "house_second", houseId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        protected void onSuccess(Object object) {
                            handleResult((CommonResult) object);
                        }

                        protected void handleResult(CommonResult res) {
                            // Label and icon change only inside the response callback, never
                            // before the request is sent, so the screen shows the state the
                            // request returned.
                            updateCollectionState(0);
                        }
                    }));
        } else {
            // 添加收藏
            rxManager.add(ApiManager.getService().postDomainType("favorite", "house_second", houseId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        protected void onSuccess(Object object) {
                            handleResult((CommonResult) object);
                        }

                        protected void handleResult(CommonResult res) {
                            updateCollectionState(1);
                        }
                    }));
        }
    }
}
