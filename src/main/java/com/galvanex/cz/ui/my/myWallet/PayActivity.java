/*
 * Takes an order passed in intent extras, shows its title and amount, and lets the user pay it
 * with wallet balance, Alipay or WeChat, picked with three radio buttons. Confirm runs
 * checkPaySelection, which sets payMethod, and then pay dispatches on that value. Balance and
 * Alipay report through their own callbacks, while the WeChat result arrives later as a
 * "wx_pay_result" event subscribed in init. Every success path ends in onPaySuccess, which uses
 * the payType, hashCode and amountText read in initData to pick which screens to close or open and
 * which events to post.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.alipay.AlipayCallback;
import com.jaydenxiao.common.alipay.AlipayHelper;
import com.jaydenxiao.common.alipay.AlipayResult;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.UserResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.entity.my.WxPayInfoResult;
import com.galvanex.cz.entity.pay.AlipayInfoResult;
import com.galvanex.cz.ui.knowledge.answer.GiveRewardActivity;
import com.galvanex.cz.ui.my.myFinance.MyFinanceActivity;
import com.galvanex.cz.ui.my.myPoints.PointsRechargeActivity;
import com.galvanex.cz.wxapi.WxPayResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.bt_sure_pay)
    Button bt_sure_pay;
    @Bind(R.id.rb_0)
    RadioButton rb_0;
    @Bind(R.id.rb_1)
    RadioButton rb_1;
    @Bind(R.id.rb_2)
    RadioButton rb_2;
    /**
     * -1 means no choice. checkPaySelection overwrites this on every confirm, so pay never acts on
     * an earlier selection.
     */
    private int payMethod = -1;
    private String orderId;     //订单id
    private int payType;        //订单支付类型
    /**
     * Filled after the first Alipay fetch and then reused, so a retry after a failed Alipay
     * attempt does not ask the server again.
     */
    private String orderString;
    /**
     * Stays -1 when the caller used start instead of startWithHash.
     */
    private int hashCode;       //订单所属item的hashcode
    /**
     * Formatted once in initData and reused for the button text, the balance comparison and the
     * reward event, so all three use the same figure.
     */
    private String amountText;  //订单金额


    @Override
    public int getLayoutId() {
        return R.layout.act_pay;
    }

    @Override
    public void init() {
        initToolbar();
        initData();
        // The "flag" extra being true is the only path to loadBalance, which alone can make the
        // balance option rb_0 visible; false leaves rb_0's visibility untouched.
        if (getIntent().getBooleanExtra("flag", false))
            loadBalance();

        // Registered in init so the subscription exists before any WeChat request is sent; error
        // codes other than the three handled here are ignored.
        rxManager.on("wx_pay_result", new Action1<WxPayResponse>() {
            @Override
            public void call(WxPayResponse response) {
                switch (response.getErrCode()) {
                    case 0: //成功
                        onPaySuccess();
                        break;
                    case -2: //用户取消
                        ToastUitl.showShort(R.string.pay_cancel);
                        break;
                    case -1: //错误
                        ToastUitl.showShort(getString(R.string.pay_fail) + response.getErrStr());
                        break;
                }
            }
        });
    }

    private void initData() {
        // These keys match the ones startWithHash writes. A missing "type" or "hash_code" falls
        // back to -1, and a payType of -1 makes onPaySuccess do nothing.
        tv_type.setText(getIntent().getStringExtra("title"));
        // The "content" string is parsed to a double and then formatted; for example "12.5"
        // becomes 12.5 before MoneyFomatWithTwoPoint produces the text shown.
        amountText = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(getIntent().getStringExtra("content")));
        tv_content.setText(getString(R.string.rmb) + amountText);
        // The button text is built from tv_content's text, so it repeats the currency sign and
        // amount exactly as shown above it.
        bt_sure_pay.setText(getString(R.string.sure_pay) + tv_content.getText().toString());
        orderId = getIntent().getStringExtra("order_id");
        payType = getIntent().getIntExtra("type", -1);
        hashCode = getIntent().getIntExtra("hash_code", -1);
    }

    private void loadBalance() {
        rxManager.add(ApiManager.getService().getUser(AppApplication.getInstance().getUid())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<UserResult>(true, context) {
                    @Override
                    protected void onSuccess(UserResult result) {
                        handleUserResult(result);
                    }

                    protected void handleUserResult(UserResult result) {
                        // The balance option appears only when the amount fits: an amount of 50
                        // against a balance of 80.0 shows rb_0 with "80.0" in its label, while 100
                        // against 80.0 leaves it as it was. The label uses Java's default double
                        // text, so 80 shows as 80.0.
                        double balance = NumberConvertUtils.String2Double(result.getData().getBalance());
                        if (NumberConvertUtils.String2Double(amountText) <= balance) {
                            rb_0.setText(getString(R.string.balance) + getString(R.string.left_bracket) + getString(R.string.residue) + getString(R.string.rmb) + balance + getString(R.string.right_bracket));
                            rb_0.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    private void initToolbar() {
        tv_title.setText(R.string.online_pay);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.bt_sure_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sure_pay:
                // pay runs only after checkPaySelection has set payMethod to 0, 1 or 2.
                if (checkPaySelection()) {
                    pay();
                }
                break;
        }
    }

    private void pay() {
        // A payMethod of -1 matches no case, and checkPaySelection already stops it before this
        // point.
        switch (payMethod) {
            case 0:
                payWithBalance();
                break;
            case 1:
                payWithAlipay();
                break;
            case 2:
                payWithWx();
                break;
        }
    }

    private void payWithWx() {
        // The server creates the WeChat prepay order for orderId, and its reply fills the PayReq
        // below field by field.
        rxManager.add(ApiManager.getService().createWxPayOrder("cz", orderId)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<WxPayInfoResult>(context, true, true) {
                    @Override
                    protected void onSuccess(WxPayInfoResult result) {
                        handleWxPayInfo(result);
                    }

                    protected void handleWxPayInfo(WxPayInfoResult result) {
                        WxPayInfoResult.DataBean data = result.getData();
                        // The same app id from the reply is used to create the API, register it
                        // and address the request.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppid());
                        api.registerApp(data.getAppid());
                        PayReq req = new PayReq();
                        req.appId = data.getAppid();
                        req.partnerId = data.getPartnerid();
                        req.prepayId = data.getPrepayid();
                        req.packageValue = data.getPackageX();
                        req.nonceStr = data.getNoncestr();
                        req.timeStamp = data.getTimestamp();
                        req.sign = data.getSign();
                        // WeChat answers through WXPayEntryActivity as "wx_pay_result". Where WeChat
                        // is missing and the request can't be handed on, the payment fails here.
                        if (!api.sendReq(req)) {
                            ToastUitl.showShort(R.string.pay_fail);
                        }
                    }
                }));
    }

    private void payWithBalance() {
        // Reaching onSuccess counts as paid; the reply body is passed along without being read.
        rxManager.add(ApiManager.getService().payWallet(orderId)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(false, context, getString(R.string.loading)) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        handleCommonResult(result);
                    }

                    protected void handleCommonResult(CommonResult result) {
                        onPaySuccess();
                    }
                }));

    }

    private void payWithAlipay() {
        // Only the first Alipay attempt on this screen fetches the order string; later attempts
        // reuse the cached one.
        if (FormatUtil.stringIsEmpty(orderString)) {
            rxManager.add(ApiManager.getService().getAlipayInfo(orderId)
                    .compose(LoadingTransformer.create(false))
                    .subscribe(new ProgressSubscriber<AlipayInfoResult>(context, true, true) {
                        @Override
                        protected void onSuccess(AlipayInfoResult result) {
                            handleAlipayInfo(result);
                        }

                        protected void handleAlipayInfo(AlipayInfoResult result) {
                            // The string is stored before doAlipay so a retry can skip the fetch.
                            orderString = result.getData().getOrder_string();
                            doAlipay(orderString);
                        }
                    }));
        } else {
            doAlipay(orderString);
        }
    }

    private void doAlipay(String orderString) {
        // AlipayHelper.pay receives the order string and a callback that gets the payment result
        // as a string map.
        AlipayHelper.pay(context, orderString, new AlipayCallback() {
            @Override
            public void onResult(Map<String, String> result) {
                AlipayResult payResult = new AlipayResult(result);
                payResult.getResult();
                // Only the status string "9000" counts as success. Any other status shows the
                // failure toast and keeps the screen open, so the user can retry with the cached
                // order string.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {//支付成功
                    ToastUitl.showShort(R.string.pay_success);
                    onPaySuccess();
                } else {//支付失败
                    ToastUitl.showShort(R.string.pay_fail);
                }
            }
        });
    }

    private void onPaySuccess() {
        // Branches on payType from the extras; any value outside 0 to 4, including the default -1,
        // does nothing after a success.
        switch (payType) {
            case 0: //充值
                // This activity is not finished here. It closes only if it sits above an existing
                // wallet instance, which CLEAR_TOP then finishes.
                MyWalletActivity.startSingleTop(context);
                break;
            case 1://珍理财
                // The finish event is posted before MyFinanceActivity opens, so its subscribers
                // can react first; then this screen finishes.
                rxManager.post("zhen_li_cai_act_finish", null);
                MyFinanceActivity.start(context);
                ActivityUtil.finish(context);
                break;
            case 2://悬赏
                // Both reward events carry hashCode so subscribers can match the item that started
                // the payment; the second one also carries amountText as shown on screen.
                rxManager.post("reward_act_finish", hashCode);
                rxManager.post("reward_pay_success", new CommonEditEntity(hashCode, amountText));
                ActivityUtil.finish(context);
                break;
            case 3://赠送悬赏
                // The give-reward screen is closed through AppManager before the event is posted
                // and this screen finishes.
                AppManager.getInstance().finishActivity(GiveRewardActivity.class);
                rxManager.post("give_reward_pay_success", null);
                ActivityUtil.finish(context);
                break;
            case 4://积分充值
                // Points are fetched from the server again so the stored integral includes the
                // recharge; the dirty flag is set, and then the points-recharge screen and this
                // one are finished.
                rxManager.add(ApiManager.getService().getUser(AppApplication.getInstance().getUid())
                        .compose(LoadingTransformer.create(false))
                        .subscribe(new ProgressSubscriber<UserResult>(false, context, getString(R.string.loading)) {
                            @Override
                            protected void onSuccess(UserResult result) {
                                handleIntegralResult(result);
                            }

                            protected void handleIntegralResult(UserResult result) {
                                AppApplication.getInstance().setIntegral(result.getData().getPoints());
                                AppApplication.getInstance().setDirty(true);
                                AppManager.getInstance().finishActivity(PointsRechargeActivity.class);
                                ActivityUtil.finish(PayActivity.this.context);
                            }
                        }));
                break;
        }
    }

    private boolean checkPaySelection() {
        // The first checked button wins, in the order rb_0, rb_1, rb_2. If none is checked,
        // payMethod becomes -1, a prompt is shown and the method returns false.
        boolean pass = true;
        if (rb_0.isChecked()) {
            payMethod = 0;
        } else if (rb_1.isChecked()) {
            payMethod = 1;
        } else if (rb_2.isChecked()) {
            payMethod = 2;
        } else
            payMethod = -1;
        if (payMethod == -1) {
            pass = false;
            ToastUitl.showShort(getString(R.string.please_select_pay));
        }
        return pass;
    }

    /**
     * start passes a hashCode of -1, for payments not tied to a list item.
     */
    public static void start(BaseActivity activity, String paremt, String title, String orderId, int payType, boolean cantUseBalance) {
        startWithHash(activity, paremt, title, orderId, payType, cantUseBalance, -1);
    }

    public static void startWithHash(BaseActivity activity, String paremt, String title, String orderId, int payType, boolean cantUseBalance, int hashCode) {
        // These keys must match the ones initData reads. cantUseBalance is stored as "flag", and
        // true makes init call loadBalance.
        Bundle bundle = new Bundle();
        bundle.putString("content", paremt);
        bundle.putString("title", title);
        bundle.putString("order_id", orderId);
        bundle.putInt("type", payType);
        bundle.putInt("hash_code", hashCode);
        bundle.putBoolean("flag", cantUseBalance);
        activity.startActivity(PayActivity.class, bundle);
    }
}
