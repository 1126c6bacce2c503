/*
 * Shows a summary of the current user's messages, with one row for system notices and one for
 * notice messages, each showing a title and a date. init sets the toolbar title and back action,
 * then requests the messages for the user id from the API. On success, showMessage copies each
 * section's title and creation time into the four bound text views. Tapping a row calls
 * onViewClicked, which opens SystemNoticeActivity or NoticeMsgActivity.
 */
package com.galvanex.cz.ui.my.myMsg;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.my.MessageResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;

public class MyMsgActivity extends BaseActivity {
    @Bind(R.id.tv_system_notice_content)
    TextView tvSystemNoticeContent;
    @Bind(R.id.tv_date_0)
    TextView tvDate0;
    @Bind(R.id.tv_notice_msg_content)
    TextView tvNoticeMsgContent;
    @Bind(R.id.tv_date_1)
    TextView tvDate1;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    private ItemAdapter adapter;
    private BaseListPresenter presenter;

    /**
     * Entry point for other screens; it launches this activity through
     * BaseActivity.startActivity(Class).
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(MyMsgActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_msg;
    }

    @Override
    public void init() {

        initToolbar();
        loadMessages();
    }

    private void loadMessages() {
        // The request sends the application's current user id and ApiManager's cache control
        // value. The subscription is added to rxManager, and a successful result goes through
        // onSuccess to onMessageResult and then to showMessage.
        rxManager.add(ApiManager.getService().getMessages(AppApplication.getInstance().getUid(), ApiManager.cacheControl()).compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber<MessageResult>
                (true, context) {
            @Override
            protected void onSuccess(MessageResult messageResult) {
                onMessageResult(messageResult);
            }

            protected void onMessageResult(MessageResult messageResult) {
                showMessage(messageResult);
            }
        }));
    }

    /**
     * Expects both system_info and notice_info in the response to be non-null. Each date is that
     * section's ctime formatted with TimeUtil's year-month-day pattern.
     */
    private void showMessage(MessageResult messageResult) {
        tvSystemNoticeContent.setText(messageResult.getSystem_info().getTitle());
        tvDate0.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,messageResult.getSystem_info().getCtime()));
        tvNoticeMsgContent.setText(messageResult.getNotice_info().getTitle());
        tvDate1.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,messageResult.getNotice_info().getCtime()));
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.my_message));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.rel_0, R.id.rel_1})
    public void onViewClicked(View view) {
        // The clicked row's id picks the target screen: rel_0 opens system notices and rel_1 opens
        // notice messages. Any other id matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.rel_0:
                SystemNoticeActivity.start(context);
                break;
            case R.id.rel_1:
                NoticeMsgActivity.start(context);
                break;
        }
    }
}
