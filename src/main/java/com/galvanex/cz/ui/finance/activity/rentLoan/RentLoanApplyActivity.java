/*
 * Collects a rent loan application and submits it. A tapped row either opens CommonEditActivity
 * for free text, whose reply comes back as an rxManager event into houseAddress or otherDesc, or
 * opens a single-choice dialog for pay way or rent term. The commit button runs validateInput,
 * which reads the form into fields and stops at the first bad entry. Only a true result leads to
 * submitApply, which sends those fields and closes the screen on success.
 */
package com.galvanex.cz.ui.finance.activity.rentLoan;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.util.LengthInputFilter;
import com.galvanex.cz.util.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * des:租金贷申请
 */
public class RentLoanApplyActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_right_house_address)
    ImageView ivRightHouseAddress;
    @Bind(R.id.et_rental)
    AppCompatEditText etRental;
    @Bind(R.id.tv_rent_limit)
    TextView tvRentLimit;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.et_owner_phone)
    AppCompatEditText etOwnerPhone;
    @Bind(R.id.et_rent_phone)
    AppCompatEditText etRentPhone;
    @Bind(R.id.iv_right_other_desc)
    ImageView ivRightOtherDesc;
    /**
     * Each dialog is built on first use and kept, so the selection it shows survives between
     * openings.
     */
    private AlertDialog rentLimitDialog;
    private AlertDialog payWayDialog;
    private String[] rentLimitItems;
    private String[] payWayItems;
    /**
     * -1 means nothing chosen yet; validateInput rejects the form while either index is -1, and
     * the dialogs open with no item checked.
     */
    private int rentLimitIndex = -1;
    private int payWayIndex = -1;
    private String houseAddress;
    private String otherDesc;
    /**
     * These five are written by validateInput as it checks each entry and read by submitApply, so
     * they are only complete after validateInput returns true.
     */
    private String rentPrice;
    private String payType;
    private String rentMonths;
    private String ownerPhone;
    private String tenantPhone;

    /**
     * Rebuilt on every submit; LinkedHashMap keeps the keys in the order they are put.
     */
    private Map<String, String> submitParams;

    public static void start(BaseActivity activity) {
        activity.startActivity(RentLoanApplyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_rent_loan_apply;
    }

    @Override
    public void init() {
        initTitleBar();
        setupFilters();
        registerCommonEditListener();
    }

    private void setupFilters() {
        etRental.setFilters(new InputFilter[]{new LengthInputFilter()});
    }

    private void registerCommonEditListener() {
        //注册房屋地址,其它选填信息回调
        rxManager.on("common_edit_tag", new rx.functions.Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity entity) {
                // Indexes 8 and 10 match those passed to CommonEditActivity.start in
                // onViewClicked, which is how each reply reaches the right field; any other index
                // is ignored. A reply also swaps the row's icon to the filled mark.
                switch (entity.getIndex()) {
                    case 8://基本信息编辑(房屋地址)
                        markIconChecked(ivRightHouseAddress);
                        houseAddress = entity.getContent();
                        break;
                    case 10://基本信息编辑(其它选填)
                        markIconChecked(ivRightOtherDesc);
                        otherDesc = entity.getContent();
                        break;
                }
            }
        });
    }

    /**
     * 标记为已填写
     */
    private void markIconChecked(ImageView imageView) {
        imageView.setImageResource(R.mipmap.right_ok);
    }

    private void initTitleBar() {
        tvTitle.setText(getString(R.string.rent_loans) + getString(R.string.apply));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, etRental);
            }
        });
    }

    @OnClick({R.id.bt_commit, R.id.rel_house_address, R.id.rel_pay_way, R.id.rel_rent_limit, R.id.rel_other_desc})
    public void onViewClicked(View view) {
        // One handler serves the five ids bound in the view binder and dispatches on the tapped
        // view's id.
        switch (view.getId()) {
            case R.id.bt_commit:
                if (validateInput()) {
                    submitApply();
                }
                break;
            case R.id.rel_house_address:
                // The current address is passed along with index 8, and the reply arrives as a
                // common_edit_tag event.
                CommonEditActivity.start(context, 8, houseAddress);
                break;
            case R.id.rel_pay_way:
                showPayWayDialog();
                break;
            case R.id.rel_rent_limit:
                showRentLimitDialog();
                break;
            case R.id.rel_other_desc:
                CommonEditActivity.start(context, 10, otherDesc);
                break;
        }
    }

    private void submitApply() {
        // Values come from the fields validateInput filled, so this must run right after a
        // successful validation.
        submitParams = new LinkedHashMap<>();
        submitParams.put("house_address", houseAddress);
        submitParams.put("rent_price", rentPrice);
        submitParams.put("pay_type", payType);
        submitParams.put("ent_month", rentMonths);
        submitParams.put("owner_phone", ownerPhone);
        submitParams.put("tenant_phone", tenantPhone);
        // The remark key is sent only when otherDesc has text, so the optional row may be left
        // blank.
        if (!FormatUtil.stringIsEmpty(otherDesc)) {
            submitParams.put("remark", otherDesc);
        }

        // The request is registered with rxManager and wrapped by LoadingTransformer;
        // ProgressSubscriber receives the outcome, and only onSuccess is overridden here.
        rxManager.add(ApiManager.getService().submitLoanApplication("pledge", "31", submitParams)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object result) {
                        handleResult((CommonResult) result);
                    }

                    // The result is not inspected; any success closes the screen.
                    protected void handleResult(CommonResult result) {
                        ActivityUtil.finish(RentLoanApplyActivity.this.context, etRental);
                    }
                }));
    }

    /**
     * Checks run in screen order and stop at the first failure. They show a toast for rows without
     * an input field and an error on the field otherwise. Each step also stores the value it
     * checked, so a false return can leave some fields updated.
     */
    private boolean validateInput() {
        if (FormatUtil.stringIsEmpty(houseAddress)) {
            ToastUitl.showShort(getString(R.string.please_input_) + getString(R.string.house_address));
            return false;
        }
        rentPrice = etRental.getText().toString();
        if (FormatUtil.stringIsEmpty(rentPrice)) {
            ViewUtils.showError(etRental, getString(R.string.please_input_money));
            return false;
        }
        if (NumberConvertUtils.String2Long(rentPrice) <= 0) {
            ViewUtils.showError(etRental, getString(R.string.money_must_gt_zero));
            return false;
        }
        if (payWayIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.pay_way));
            return false;
        }
        // The pay type is sent as the label text shown, not as payWayIndex.
        payType = tvPayWay.getText().toString();

        if (rentLimitIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.rent_limit));
            return false;
        }
        // The term label is read only after rentLimitIndex shows a choice was made, so the text is
        // one of the use_money_period items.
        String month = tvRentLimit.getText().toString();
        // Drops the last two characters of the chosen label. For example, "12个月" gives "12".
        // Every label in use_money_period needs at least two characters and must end in the
        // two-character unit, or substring throws or sends the wrong value.
        rentMonths = month.substring(0, month.length() - 2);//获取月份

        ownerPhone = etOwnerPhone.getText().toString();
        // Both phone numbers go through the same empty check and then isMobileNO, each error shown
        // on its own field.
        if (FormatUtil.stringIsEmpty(ownerPhone)) {
            ViewUtils.showError(etOwnerPhone, getString(R.string.please_input_phone));
            return false;
        }
        if (!FormatUtil.isMobileNO(ownerPhone)) {
            ViewUtils.showError(etOwnerPhone, getString(R.string.phone_illegality));
            return false;
        }
        tenantPhone = etRentPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(tenantPhone)) {
            ViewUtils.showError(etRentPhone, getString(R.string.please_input_phone));
            return false;
        }
        if (!FormatUtil.isMobileNO(tenantPhone)) {
            ViewUtils.showError(etRentPhone, getString(R.string.phone_illegality));
            return false;
        }
        return true;
    }

    private void showPayWayDialog() {
        // The items and dialog are created once; payWayIndex passed here sets only the initial
        // check, after which the dialog tracks its own selection.
        if (payWayDialog == null) {
            payWayItems = getResources().getStringArray(R.array.pay_way);
            payWayDialog = DialogHelp.getSingleChoiceDialog(context, payWayItems, payWayIndex,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Assigning inside the subscript records the choice and shows its
                            // label in one step; picking the third item sets payWayIndex to 2 and
                            // shows payWayItems[2].
                            tvPayWay.setText(payWayItems[payWayIndex = which]);
                            dialog.dismiss();
                        }
                    }).create();
        }
        payWayDialog.show();
        // The size is set after show on each opening, with the height fixed at 300dp converted to
        // pixels.
        payWayDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(300f));
    }

    private void showRentLimitDialog() {
        // Works like showPayWayDialog, with the use_money_period items and rentLimitIndex.
        if (rentLimitDialog == null) {
            rentLimitItems = getResources().getStringArray(R.array.use_money_period);
            rentLimitDialog = DialogHelp.getSingleChoiceDialog(context, rentLimitItems, rentLimitIndex,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen label is what validateInput later trims to get the month
                            // count.
                            tvRentLimit.setText(rentLimitItems[rentLimitIndex = which]);
                            dialog.dismiss();
                        }
                    }).create();
        }
        rentLimitDialog.show();
        rentLimitDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(300f));
    }
}
