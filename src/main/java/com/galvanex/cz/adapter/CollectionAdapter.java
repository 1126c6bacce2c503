/*
 * Shows the user's saved items in one list. Each item gets one of five row layouts, chosen by its
 * type string, and the matching bind method fills it. The anonymous type support passed to the
 * constructor first turns the item's type into a view type and then turns that into a layout id.
 * convert then switches on that layout id to pick the bind method, so both mappings and the switch
 * must stay in step. Every row also gets a handler on right_menu_0 that deletes the favorite on
 * the server and drops the row only after the request succeeds. pendingRemovals is shared by all
 * deletions still waiting, so each one can correct its stored row when another finishes first.
 */
package com.galvanex.cz.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.my.CollectionItem;
import com.galvanex.cz.ui.house.claimHouse.ClaimHouseDetailActivity;
import com.galvanex.cz.ui.house.houseReport.HouseReportDetailActivity;
import com.galvanex.cz.ui.house.rentHouse.RentHouseDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.SecondHouseDetailActivity;
import com.galvanex.cz.ui.knowledge.answer.AnswerDetailActivity;

public class CollectionAdapter extends MultiItemAdapter<CollectionItem> {

    /**
     * View type codes. They are used only between the two mapping methods in the constructor, so
     * they just need to be distinct from each other.
     */
    private static final int TYPE_KNOWLEDGE = 0;
    private static final int TYPE_SECOND_HOUSE = 1;
    private static final int TYPE_RENT_HOUSE = 2;
    private static final int TYPE_CLAIM = 3;
    private static final int TYPE_HOUSE_REPORT = 4;

    /**
     * Each delete request's subscription is handed to this through add.
     */
    private RxManager presenter;
    /**
     * Cached from the constructor's context. It supplies the unit, separator and colon strings and
     * the rent row's padding.
     */
    private Resources resources;
    /**
     * One single-element array per favorite deletion still waiting for its result. The array holds
     * that row's current index and is shifted down as earlier rows disappear. Arrays are used so
     * the callback and this list share one mutable cell. Because arrays don't override equals,
     * List.remove(Object) matches the exact array even when two hold the same index.
     */
    private final List<int[]> pendingRemovals = new ArrayList<>();

    public CollectionAdapter(Context context, RxManager presenter) {
        super(context, new MultiItemTypeSupport<CollectionItem>() {
            // Returns the layout for a view type. The knowledge layout is the starting value, so
            // TYPE_KNOWLEDGE and any code not listed both get the answer layout.
            @Override
            public int a(int viewType) {
                int layoutId = R.layout.adapter_konwedge_my_collection;
                switch (viewType) {
                    case TYPE_CLAIM:
                        layoutId = R.layout.adapter_claim_my_collection;
                        break;
                    case TYPE_HOUSE_REPORT:
                        layoutId = R.layout.adapter_house_report_my_collection;
                        break;
                    case TYPE_RENT_HOUSE:
                        layoutId = R.layout.adapter_rent_house_my_collection;
                        break;
                    case TYPE_SECOND_HOUSE:
                        layoutId = R.layout.adapter_second_house_my_collection;
                        break;
                    case TYPE_KNOWLEDGE:
                        break;
                }
                return layoutId;
            }

            // Maps the item's type string to a view type. A string that matches none of the five
            // cases keeps TYPE_KNOWLEDGE and is drawn as an answer row. A null type throws
            // NullPointerException, as a Java switch on String does.
            @Override
            public int a(int position, CollectionItem item) {
                int viewType = TYPE_KNOWLEDGE;
                switch (item.getType()) {
                    case "answer":
                        viewType = TYPE_KNOWLEDGE;
                        break;
                    case "house_second":
                        viewType = TYPE_SECOND_HOUSE;
                        break;
                    case "house_rent":
                        viewType = TYPE_RENT_HOUSE;
                        break;
                    case "house_claim":
                        viewType = TYPE_CLAIM;
                        break;
                    case "house_report":
                        viewType = TYPE_HOUSE_REPORT;
                        break;
                }
                return viewType;
            }
        });
        this.presenter = presenter;

        // Looked up once here so the bind methods don't fetch resources for every row.
        resources = context.getResources();
    }


    /**
     * Runs on every bind. The layout id already chosen from the item's type selects the bind
     * method, and a layout with no case is left unfilled. The delete listener is set again each
     * time, so it captures the item now bound to this holder rather than an earlier one.
     */
    @Override
    public void convert(final AdapterViewHolder holder, final CollectionItem item) {

        switch (holder.getLayoutId()) {
            case R.layout.adapter_claim_my_collection:
                bindClaimHouse(holder, item);
                break;

            case R.layout.adapter_house_report_my_collection:
                bindHouseReport(holder, item);
                break;

            case R.layout.adapter_konwedge_my_collection:
                bindAnswer(holder, item);
                break;

            case R.layout.adapter_rent_house_my_collection:
                bindRentHouse(holder, item);
                break;

            case R.layout.adapter_second_house_my_collection:
                bindSecondHouse(holder, item);
                break;

            default:
                break;
        }

        // getConvertView is cast to EasySwipeMenuLayout, so each of the five layouts needs that
        // view as its root, or the tap throws ClassCastException. The position is read from the
        // holder at tap time, not bind time.
        holder.setOnClickListener(R.id.right_menu_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EasySwipeMenuLayout)holder.getConvertView()).a();
                removeFavorite(getPosition(holder), item.getId());
            }
        });
    }

    /**
     * The row is removed only in the result callback, using the position fixed at click time and
     * shifted for any earlier rows removed in the meantime.
     */
    private void removeFavorite(final int position, int favoriteId) {
        // Registered before the request goes out, so a result that arrives earlier for another row
        // can still shift this index.
        final int[] pending = {position};
        pendingRemovals.add(pending);
        presenter.add(ApiManager.getService().deleteDomainItem("favorite", favoriteId)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(mContext) {
                    @Override
                    protected void onSuccess(Object object) {
                        // Only success reaches the removal. onResult is a plain method of the
                        // anonymous subscriber, not an override.
                        onResult((CommonResult) object);
                    }

                    protected void onResult(CommonResult result) {
                        // Taken out of the list first, so the shift loop below never touches this
                        // entry.
                        pendingRemovals.remove(pending);
                        CollectionAdapter.this.remove(pending[0]);
                        // Example: rows 2 and 5 are waiting. Row 2's result comes first, so row 2
                        // is removed and the entry for 5 becomes 4, where that item now sits. An
                        // entry at 1 stays at 1, because only indexes above the removed one move.
                        for (int[] other : pendingRemovals) {
                            if (other[0] > pending[0]) {
                                other[0]--;
                            }
                        }
                    }
                })
        );
    }

    private void bindAnswer(final AdapterViewHolder holder, final CollectionItem item) {
        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        holder.setText(R.id.tv_nick, item.getUser_nickname());
        holder.setText(R.id.tv_title, item.getTitle());
        // The colon string is put in front of the answer content.
        holder.setText(R.id.tv_content, resources.getString(R.string.colon) + item.getContent());

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the answer by tid and passes the row's position read at tap time.
                AnswerDetailActivity.start((BaseActivity) mContext, item.getTid(), getPosition(holder));
            }
        });
    }


    /**
     * lay_0, lay_1 and the unit price are hidden on every bind, and nothing in this adapter shows
     * them again.
     */
    private void bindSecondHouse(final AdapterViewHolder holder, final CollectionItem item) {
        holder.setVisible(R.id.lay_0, false);
        holder.setVisible(R.id.lay_1, false);
        holder.setVisible(R.id.tv_unit_price, false);

        holder.setImageUrl(R.id.iv_cover, item.getCover());

        holder.setText(R.id.tv_title, item.getTitle());
        // The sale price is followed by the unit_wan string.
        holder.setText(R.id.tv_price, item.getSale_price() + resources.getString(R.string.unit_wan));

        // Joins floorage, the square-meter unit, the separator and the community name. For
        // example, floorage 89 and community C give 89, then square_meter, separator, then C.
        holder.setText(R.id.tv_desc, item.getFloorage() + resources.getString(R.string.square_meter) + resources.getString(R.string.separator) + item.getCommunity_name());

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail screens are opened with the item's tid. The favorite id from getId is
                // used only for deletion.
                SecondHouseDetailActivity.start((BaseActivity) mContext, item.getTid());
            }
        });
    }

    private void bindRentHouse(final AdapterViewHolder holder, final CollectionItem item) {
        holder.setVisible(R.id.lay_0, false);
        holder.setVisible(R.id.lay_1, false);
        holder.setVisible(R.id.tv_desc_1, false);
        // getDimension returns a float in pixels, and the int cast drops its fraction. Only the
        // bottom padding comes from the resource; the other three sides are forced to 0.
        holder.getView(R.id.line_0).setPadding(0, 0, 0, (int) resources.getDimension(R.dimen.padding_bottom_14));

        holder.setImageUrl(R.id.iv_cover, item.getCover());

        holder.setText(R.id.tv_title, item.getTitle());
        // The rent price is followed by the unit_month string. The description below uses the same
        // floorage pattern as second-hand rows, but goes into tv_desc_0.
        holder.setText(R.id.tv_price, item.getRent_price() + resources.getString(R.string.unit_month));

        holder.setText(R.id.tv_desc_0, item.getFloorage() + resources.getString(R.string.square_meter) + resources.getString(R.string.separator) + item.getCommunity_name());

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RentHouseDetailActivity.start((BaseActivity) mContext, item.getTid());
            }
        });
    }

    /**
     * Hides lay_0 and tv_advantage, then fills cover, title, nickname, phone and user type
     * straight from the item without any formatting.
     */
    private void bindClaimHouse(final AdapterViewHolder holder, final CollectionItem item) {
        holder.setVisible(R.id.lay_0, false);
        holder.setVisible(R.id.tv_advantage, false);

        holder.setImageUrl(R.id.iv_cover, item.getCover());

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_nick, item.getUser_nickname());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setText(R.id.tv_user_type, item.getUser_type());

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClaimHouseDetailActivity.start((BaseActivity) mContext, item.getTid());
            }
        });
    }

    private void bindHouseReport(final AdapterViewHolder holder, final CollectionItem item) {
        // line_0 and tv_desc_0 stay hidden; this method never fills them.
        holder.setVisible(R.id.line_0, false);
        holder.setVisible(R.id.tv_desc_0, false);

        holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
        holder.setText(R.id.tv_nick, item.getUser_nickname());
        // ctime goes through TimeUtil.formatData with the year-month-day pattern.
        holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_advantage, item.getAdvantage());
        holder.setImageUrl(R.id.iv_cover, item.getCover());

        holder.setOnClickListener(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseReportDetailActivity.start((BaseActivity) mContext, item.getTid());
            }
        });
    }
}
