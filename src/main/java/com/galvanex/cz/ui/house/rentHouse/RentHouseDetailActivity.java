/*
 * Shows one rental house: a picture banner, its attributes and tag labels, and four lists (price
 * changes, reports, claims, comments). From here the user can favorite the house, share it, or
 * open related screens. init() builds the adapters, reads the house id and calls loadDetail(). On
 * success, loadDetail() fills the banner, the text views through bindData() and each adapter
 * through replaceAll. bindData() also stores coverUrl, communityId and the favorite flag kept in
 * iv_collection's tag, which the share, plot and favorite actions read. Comment, login and logout
 * events reload the detail.
 */
package com.galvanex.cz.ui.house.rentHouse;

import android.content.Intent;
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
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.RentHouseDetailResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseDetailActivity;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseListActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportDetailActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportListActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.FeedBackActivity;
import com.galvanex.cz.ui.house.secondHouse.PlotDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.PublishClaimHouseActivity;
import com.galvanex.cz.ui.house.secondHouse.PublishHouseReportActivity;
import com.galvanex.cz.util.ShareHelper;
import com.galvanex.cz.util.ViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

/**
 * Clicks reach two handlers, onClick and onNoLogin, and both are wired by the generated binder.
 * Banner taps come in through OnBannerClick.
 */
public class RentHouseDetailActivity extends BaseShareActivity implements View.OnClickListener, OnBannerListener {
	@Bind(R.id.banner)
	Banner banner;
	@Bind(R.id.iv_back)
	ImageView iv_back;
	@Bind(R.id.irv_price_change)
	IRecyclerView irv_price_change;
	@Bind(R.id.irv_house_report)
	IRecyclerView irv_house_report;
	@Bind(R.id.irv_claim_house)
	IRecyclerView irv_claim_house;
	@Bind(R.id.irv_comment)
	IRecyclerView irv_comment;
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
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.tv_rental)
	TextView tv_rental;
	@Bind(R.id.tv_room_type)
	TextView tv_room_type;
	@Bind(R.id.tv_area)
	TextView tv_area;
	@Bind(R.id.tv_storey)
	TextView tv_storey;
	@Bind(R.id.tv_orientation)
	TextView tv_orientation;
	@Bind(R.id.tv_decoration)
	TextView tv_decoration;
	@Bind(R.id.tv_heating)
	TextView tv_heating;
	@Bind(R.id.tv_build_time)
	TextView tv_build_time;
	@Bind(R.id.tv_floor_type)
	TextView tv_floor_type;
	@Bind(R.id.tv_mode)
	TextView tv_mode;
	@Bind(R.id.tv_now_state)
	TextView tv_now_state;
	@Bind(R.id.tv_plot)
	TextView tv_plot;
	@Bind(R.id.tv_collection)
	TextView tv_collection;
	@Bind(R.id.tv_property)
	TextView tv_property;
	@Bind(R.id.tv_comment_total)
	TextView tv_comment_total;
	@Bind(R.id.iv_collection)
	ImageView iv_collection;
	/**
	 * houseId is -1 when the intent has no "id" extra, and that -1 is still sent in requests and
	 * passed to the screens opened from here.
	 */
	private int houseId;
	/**
	 * Holds only the latest detail request, so loadDetail() can drop the earlier one before it
	 * starts another.
	 */
	private Subscription subscription;
	private ItemAdapter priceAdapter;
	private ItemAdapter reportAdapter;
	private ItemAdapter claimAdapter;
	private ItemAdapter commentAdapter;
	/**
	 * Stays 0 until bindData() parses the community value, so a tap on rel_plot before the first
	 * load passes 0.
	 */
	private int communityId;
	private ShareHelper shareHelper;
	private String coverUrl;

	/**
	 * Opens this screen with the house id under the "id" key that init() reads.
	 */
	public static void start(BaseActivity context, int id) {
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		context.startActivity(RentHouseDetailActivity.class, bundle);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_rent_house_detail;
	}

	/**
	 * The adapters must be created before loadDetail(), because its success callback calls
	 * replaceAll on all four. Each of the three rxManager listeners reloads through loadDetail().
	 */
	@Override
	public void init() {
		initPriceList();
		initReportList();
		initClaimList();
		initCommentList();
		houseId = getIntent().getIntExtra("id", -1);
		loadDetail();

		rxManager.on("comment_operate", new Action1<String>() {
			@Override
			public void call(String result) {
				// Only comment events whose value is "house_rent" trigger a reload. Any other
				// value posted under the same event name is ignored.
				if (result.equals("house_rent")) {
					loadDetail();
				}
			}
		});
		rxManager.on("onlogin", new Action1<LoginResult>() {
			@Override
			public void call(LoginResult result) {
				loadDetail();
			}
		});
		rxManager.on("onlogout", new Action1<Object>() {
			@Override
			public void call(Object result) {
				loadDetail();
			}
		});
	}

	private void loadDetail() {
		// Any earlier load's subscription is passed to rxManager.remove before the field is replaced. On the
		// first call it is null.
		rxManager.remove(subscription);
		subscription = (ApiManager.getService()
				.getRentHouseDetail(houseId, ApiManager.cacheControl()))
				.compose(LoadingTransformer.create(false))
				.subscribe(new ProgressSubscriber<RentHouseDetailResult>(true, context) {
					// The banner is set only when data is present. The four lists are replaced
					// even when data is null, and bindData() ignores null.
					@Override
					protected void onSuccess(RentHouseDetailResult result) {
						RentHouseDetailResult.DataBean data = result.getData();
						if (data != null) {
							// split takes a regex, so the '|' is escaped to match it literally.
							// "a.jpg|b.jpg" gives two images, and trailing empty parts are
							// dropped, so "a.jpg|" gives one.
							initBanner(Arrays.asList(data.getPics().split("\\|")));
						}
						bindData(data);
						priceAdapter.replaceAll(result.getHouse_price_list());
						reportAdapter.replaceAll(result.getHouse_report_list());
						claimAdapter.replaceAll(result.getHouse_claim_list());
						commentAdapter.replaceAll(result.getComment_list());
					}
				});
		// The same subscription is kept in the field and registered with rxManager, so the next
		// call can remove exactly this one.
		rxManager.add(subscription);
	}

	/**
	 * On null this does nothing, and the earlier values stay on screen. Units come from string
	 * resources appended to the raw values. For example, floorage 89 becomes 89 followed by
	 * square_meter. Storey joins floor_type, separator, floor_ground and layer, in that order.
	 */
	private void bindData(RentHouseDetailResult.DataBean result) {
		if (result != null) {
			tv_title.setText(result.getTitle());
			tv_rental.setText(result.getRent_price() + getString(R.string.unit_month));
			tv_room_type.setText(result.getRoom_type());
			tv_area.setText(result.getFloorage() + getString(R.string.square_meter));
			tv_storey.setText(result.getFloor_type() + getString(R.string.separator) + result.getFloor_ground() + getString(R.string.layer));
			tv_orientation.setText(result.getOrientation());
			// Appending "" makes the argument a String. If the getter returns a number, passing it
			// alone would select setText(int), which treats the number as a string resource id.
			tv_decoration.setText(result.getDecoration_type() + "");
			tv_heating.setText(result.getIs_heating_t());
			tv_build_time.setText(result.getBuild_year() + "");
			tv_floor_type.setText(result.getBuilding_type());
			tv_mode.setText(result.getRent_type_t());
			tv_now_state.setText(result.getIs_rent());
			tv_plot.setText(result.getCommunity_name());
			tv_property.setText(result.getProperty_name());
			// With 12 comments this shows left_bracket + "12" + right_bracket.
			tv_comment_total.setText(getString(R.string.left_bracket) + result.getComment_count() + getString(R.string.right_bracket));

			ViewUtils.setVisible(tv_full_five_years, result.getTag_five_years());
			ViewUtils.setVisible(tv_full_two_years, result.getTag_two_years());
			ViewUtils.setVisible(tv_person_house, result.getTag_owner());
			ViewUtils.setVisible(tv_near_subway, result.getTag_subway());
			ViewUtils.setVisible(tv_un_name_house, result.getTag_wm());
			ViewUtils.setVisible(tv_urgent_sale, result.getTag_urgent_sale());
			ViewUtils.setVisible(tv_new_house, result.getTag_new());
			updateCollectionState(result.getIs_favorite());

			// coverUrl stays null until the first successful load; performStorageAction() uses it as it is.
			coverUrl = result.getCover();
			communityId = NumberConvertUtils.String2Int(result.getCommunity());
		}
	}

	/**
	 * Zero means the house is not favorited. Any other value, such as 1 or 2, shows the cancel
	 * label and the focused icon. The Boolean tag is the only state toggleCollection() reads, so
	 * text, icon and tag must change together.
	 */
	private void updateCollectionState(int i) {
		if (i == 0) {
			tv_collection.setText(R.string.collection);
			iv_collection.setImageResource(R.mipmap.collection);
			iv_collection.setTag(false);
		} else {
			tv_collection.setText(R.string.cancel_collection);
			iv_collection.setImageResource(R.mipmap.collection_focus);
			iv_collection.setTag(true);
		}
	}

	private void initCommentList() {
		// "house_rent" must match the value checked by the comment_operate listener in init().
		commentAdapter = new CommentAdapter(context, R.layout.adapter_comment, "house_rent", rxManager, false);
		commentAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
			@Override
			public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
				CommentDetailActivity.start(context, item.getId(), "house_rent");
			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
				return false;
			}
		});
		// The list is not focusable and does not take part in nested scrolling. Its layout manager
		// auto-measures, so the list sizes itself to its items. setHasFixedSize is set only on
		// this list, and it tells RecyclerView that changes to the items do not change the list's
		// own size.
		irv_comment.setFocusable(false);
		irv_comment.setAdapter(commentAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		irv_comment.setLayoutManager(layoutManager);
		irv_comment.setNestedScrollingEnabled(false);
		irv_comment.setHasFixedSize(true);
	}

	/**
	 * convert() sets every view in the row, so a recycled row never keeps values from its previous
	 * item. Tapping a row opens ClaimHouseDetailActivity with that claim's id.
	 */
	private void initClaimList() {
		claimAdapter = new ItemAdapter<SecondHouseDetailResult.HouseClaimListBean>(context, R.layout.adapter_claim_house) {
			@Override
			public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseClaimListBean item) {
				holder.setImageUrl(R.id.iv_avatar, item.getUser_avatar());
				holder.setText(R.id.tv_nick, item.getUser_nickname());
				holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
				holder.setText(R.id.tv_phone, item.getPhone());
				holder.setText(R.id.tv_advantage, item.getAdvantage());
				holder.setText(R.id.tv_look_num, item.getView_count() + "");
				holder.setText(R.id.tv_comment_num, item.getComment_count() + "");
				holder.setText(R.id.tv_look_house_num, item.getAgree_count() + "");
				holder.setText(R.id.tv_claim_num, item.getPoint_count() + "");
			}
		};

		claimAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseClaimListBean>() {
			@Override
			public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean item, int position) {
				ClaimHouseDetailActivity.start(context, item.getId());
			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseClaimListBean item, int position) {
				return false;
			}
		});

		irv_claim_house.setFocusable(false);
		irv_claim_house.setAdapter(claimAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		irv_claim_house.setLayoutManager(layoutManager);
		irv_claim_house.setNestedScrollingEnabled(false);
    }

	/**
	 * Rows follow the same pattern as the claim list, with three differences. The avatar goes
	 * through setAvatarUrl, the see_time is prefixed by the see_house_time and space_0 strings,
	 * and tv_claim_num shows point_cost.
	 */
	private void initReportList() {
		reportAdapter = new ItemAdapter<SecondHouseDetailResult.HouseReportListBean>(context, R.layout.adapter_house_report_) {
			@Override
			public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HouseReportListBean item) {
				holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
				holder.setText(R.id.tv_nick, item.getUser_nickname());
				holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
				holder.setText(R.id.tv_look_house_time, getString(R.string.see_house_time) + getString(R.string.space_0) + item.getSee_time());
				holder.setText(R.id.tv_advantage, item.getAdvantage());
				holder.setText(R.id.tv_look_num, item.getView_count() + "");
				holder.setText(R.id.tv_comment_num, item.getComment_count() + "");
				holder.setText(R.id.tv_look_house_num, item.getAgree_count() + "");
				holder.setText(R.id.tv_claim_num, item.getPoint_cost() + "");
			}
		};

		reportAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.HouseReportListBean>() {
			@Override
			public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
				HouseReportDetailActivity.start(context, item.getId());
			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.HouseReportListBean item, int position) {
				return false;
			}
		});

		irv_house_report.setFocusable(false);
		irv_house_report.setAdapter(reportAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		irv_house_report.setLayoutManager(layoutManager);
		irv_house_report.setNestedScrollingEnabled(false);
	}

	private void initPriceList() {
		priceAdapter = new ItemAdapter<SecondHouseDetailResult.HousePriceListBean>(context, R.layout.adapter_price_change) {
			@Override
			public void convert(AdapterViewHolder holder, SecondHouseDetailResult.HousePriceListBean item) {
				// drawable starts as null, so a price_type other than 1, 2 or 3 clears the
				// right-hand icon. Rows are recycled, so this also removes an icon left over from
				// an earlier item.
				Drawable drawable = null;
				holder.setText(R.id.tv_source, item.getCode_t());
				holder.setText(R.id.tv_price, item.getOld_price());
				holder.setText(R.id.tv_type, item.getPrice_type_t());
				holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
				if (item.getPrice_type() == 1) {
					drawable = ContextCompat.getDrawable(mContext, R.mipmap.up);
					// setCompoundDrawables draws the drawable using its own bounds, so each icon's
					// bounds are set to its minimum size. Without them the bounds would stay
					// empty.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				} else if (item.getPrice_type() == 2) {
					drawable = ContextCompat.getDrawable(mContext, R.mipmap.add);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				} else if (item.getPrice_type() == 3) {
					drawable = ContextCompat.getDrawable(mContext, R.mipmap.down);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				}
				((TextView) holder.getView(R.id.tv_type)).setCompoundDrawables(null, null, drawable, null);
			}
		};

		// Tapping a price row only logs its position and shows a short toast. It opens nothing.
		priceAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(ViewGroup parent, View view, Object item, int position) {
				LogUtils.logd(position + "");
				ToastUitl.showShort("itemClick");
			}

			@Override
			public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
				return false;
			}
		});

		irv_price_change.setFocusable(false);
		irv_price_change.setAdapter(priceAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		irv_price_change.setLayoutManager(layoutManager);
		irv_price_change.setNestedScrollingEnabled(false);
    }

	/**
	 * Runs again on every successful load with the new image list. Banner taps go to
	 * OnBannerClick.
	 */
	private void initBanner(List<String> url) {
		banner.setImages(url).setImageLoader(new BannerImageLoader())
				.setOnBannerListener(this).start();
	}

	@Override
	public void OnBannerClick(int position) {
		ToastUitl.show("click==" + position, Toast.LENGTH_SHORT);
	}

	/**
	 * Auto-play is started here and stopped in onStop(), so the banner rotates only while the
	 * screen is visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		//开始轮播
		banner.startAutoPlay();
	}

	@Override
	public void onStop() {
		super.onStop();
		//结束轮播
		banner.stopAutoPlay();
	}

	/**
	 * These four actions run only when requireLogin(context) returns false, and otherwise this
	 * method does nothing more. Each screen opened here is given the "house_rent" type, and only
	 * feedback also receives houseId.
	 */
	@OnClick({R.id.line_collection, R.id.line_claim_house, R.id.line_report, R.id.line_feedback})
	@Override
	public void onClick(View v) {
		if (!AppApplication.getInstance().requireLogin(context)) {
			switch (v.getId()) {
				case R.id.line_collection:
					toggleCollection();
					break;
				case R.id.line_feedback:
					FeedBackActivity.start(context, houseId, "house_rent");
					break;
				case R.id.line_report:
					PublishHouseReportActivity.launch(context, "house_rent");
					break;
				case R.id.line_claim_house:
					PublishClaimHouseActivity.start(context, "house_rent");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * No login check is made for these actions. iv_share calls the inherited requestStorage(), and
	 * the sharing itself is done in performStorageAction().
	 */
	@OnClick({R.id.rel_comment, R.id.rel_claim, R.id.rel_house_report, R.id.rel_plot,
			R.id.iv_back, R.id.iv_share})
	public void onNoLogin(View view) {
		switch (view.getId()) {
			case R.id.rel_comment:
				CommentActivity.start(context, houseId, "house_rent");
				break;
			case R.id.iv_back:
				ActivityUtil.finish(context);
				break;
			case R.id.iv_share:
				requestStorage();
				break;
			case R.id.rel_plot:
				PlotDetailActivity.start(context, communityId);
				break;
			case R.id.rel_house_report:
				HouseReportListActivity.start(context, houseId);
				break;
			case R.id.rel_claim:
				ClaimHouseListActivity.start(context, houseId);
				break;
			default:
				break;
		}
	}

	/**
	 * The tag is null until bindData() has run, so a tap before the first load does nothing. A
	 * true tag sends the delete request and a false tag sends the add request. The label, icon and
	 * tag change only in onSuccess.
	 */
	private void toggleCollection() {
		if (iv_collection.getTag() == null) {
			return;
		}
		if ((boolean) iv_collection.getTag()) {
			rxManager.add(ApiManager.getService().deleteDomainByType("favorite", "house_rent", houseId)
					.compose(LoadingTransformer.create())
					.subscribe(new ProgressSubscriber<CommonResult>(context) {
						@Override
						protected void onSuccess(CommonResult result) {
							updateCollectionState(0);
						}
					}));
		} else {
			rxManager.add(ApiManager.getService().postDomainType("favorite", "house_rent", houseId)
					.compose(LoadingTransformer.create())
					.subscribe(new ProgressSubscriber<CommonResult>(context) {
						@Override
						protected void onSuccess(CommonResult result) {
							updateCollectionState(1);
						}
					}));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// shareHelper exists only after performStorageAction() has run once, so results arriving before that are
		// not forwarded.
		if (shareHelper != null) {
			shareHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Shares the current text of tv_title, coverUrl and two fixed strings. One ShareHelper is
	 * built the first time and reused after that.
	 */
	@Override
	protected void performStorageAction() {
		if (shareHelper == null) {
			shareHelper = new ShareHelper(context);
		}
		shareHelper.share(tv_title.getText().toString(), "666", coverUrl, "http://www.baidu.com");
	}
}
