/*
 * Collects an owner identification request and submits it. The request needs a plot, a house
 * address, a stay date and optional photos. Plot and address come back as rxManager events from
 * the search and edit screens, the date comes from the picker callback, and photos come from the
 * image selector result. On commit the inputs are checked first. If there are photos, each is
 * compressed, then an upload token is fetched once, then all photos are uploaded and their joined
 * paths are submitted. Without photos the request is submitted directly. A successful submit posts
 * "ownerIdentificationCommit" and closes the screen.
 */
package com.galvanex.cz.ui.my.myData;

import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.rx.ThreadTransformer;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonutils.ImageCompressor;
import com.jaydenxiao.common.commonwidget.NoScrollGridView;
import com.jaydenxiao.common.commonwidget.LoadingDialog;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.PhotoAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.QiNiuResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.entity.my.PlotItems;
import com.galvanex.cz.ui.house.secondHouse.CommonEditActivity;
import com.galvanex.cz.ui.my.myHouse.SearchPlotActivity;
import com.galvanex.cz.util.QiniuUploader;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 业主认证
 */
public class OwnerIdentificationActivity extends BaseActivity implements OnDateSetListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_plot)
    TextView tvPlot;
    @Bind(R.id.iv_right_house_adress)
    ImageView ivRightHouseAdress;
    @Bind(R.id.bt_commit)
    Button btCommit;
    @Bind(R.id.gv_pic)
    NoScrollGridView gvPic;
    @Bind(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rel_stay_time)
    RelativeLayout relStayTime;

    /**
     * Only used to match the image selector's result in onActivityResult.
     */
    private final int REQUEST_CODE_PICK = 291;
    /**
     * Caps the photos in the grid; the selector is only allowed to return the remaining slots.
     */
    private final int MAX_PIC_COUNT = 9;
    /**
     * uploadToken stays null until the first upload fetches it, and later commits on the same
     * screen reuse it.
     */
    private String plotName, houseAddress, uploadToken;
    /**
     * -1 means no plot chosen; getIntentData sets it and checkInput rejects it.
     */
    private int plotId;
    /**
     * Rebuilt on each commit with the compressed file paths, in the order compressions finish.
     */
    private List<String> picPaths;
    private PhotoAdapter picAdapter;
    /**
     * Milliseconds of the chosen stay date; 0 means nothing was picked, which checkInput rejects.
     */
    private long stayTime;
    private TimePickerDialog timePicker;

    /**
     * Preselects a plot; the "id" and "content" keys are the ones getIntentData reads back.
     */
    public static void start(BaseActivity context, int plotId, String plotName) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", plotId);
        bundle.putString("content", plotName);
        context.startActivity(OwnerIdentificationActivity.class, bundle);
    }

    /**
     * Opens with no extras, so plotId falls back to -1 and the plot must be searched for.
     */
    public static void start(BaseActivity context) {
        context.startActivity(OwnerIdentificationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_owner_identification;
    }

    @Override
    public void init() {
        // getIntentData must run after the toolbar and views are bound, because it may write the
        // preselected plot name into tvPlot.
        initToolbar();
        getIntentData();
        registerEvents();
        initTimePicker();
        initPicGrid();
    }

    private void initPicGrid() {
        // The adapter's add tile calls back here; maxCount is ignored because openImageSelector
        // recomputes the remaining count itself.
        picAdapter = new PhotoAdapter(this, MAX_PIC_COUNT, new PhotoAdapter.OnAddListener() {
            @Override
            public void onAddClick(int maxCount) {
                openImageSelector();
            }
        });
        gvPic.setAdapter(picAdapter);
    }

    private void openImageSelector() {
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtils.displayNoPlaceNoALl(context, imageView, path);
            }
        };
        // The limit is what is left of MAX_PIC_COUNT; for example, with 3 photos already in the
        // grid the selector allows at most 6 more.
        ImgSelActivity.startActivity(this, new ImgSelConfig.Builder(loader)
                        .multiSelect(true)
                        .btnBgColor(Color.TRANSPARENT)
                        .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                        .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                        .backResId(R.mipmap.return_white)
                        .title("图片")
                        .needCamera(true)
                        .maxNum(MAX_PIC_COUNT - picAdapter.getPhotoCount())
                        .build(),
                REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or another request code leaves the grid unchanged.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            if (data != null) {
                // The selector returns its chosen paths under the "result" extra, and they are
                // appended to the photos already in the grid.
                ArrayList<String> pickedPicPaths = data.getStringArrayListExtra("result");
                if (picAdapter != null) {
                    picAdapter.addPhotos(pickedPicPaths);
                }
            }
        }
    }

    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // calendar now holds the instant twenty years before now; its millis are passed to the
        // builder together with the current time.
        calendar.add(Calendar.YEAR, -20);
        timePicker = new TimePickerDialog.Builder()
                .a(false)
                .c(getString(R.string.stay_time_))
                .a(calendar.getTimeInMillis())
                .b(System.currentTimeMillis())
                .a(ContextCompat.getColor(context, R.color.main_color))
                .a(Type.YEAR_MONTH_DAY)
                .e(16)
                .a(this)
                .a();
    }

    private void showStayTime(long millseconds) {
        tvTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMD, millseconds));
    }

    private void registerEvents() {
        // Events from the shared edit screen carry an index. Index 7 is the one this screen passes
        // when it opens that screen for the house address, so only that case is handled.
        rxManager.on("common_edit_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity data) {
                switch (data.getIndex()) {
                    case 7:
                        // The check icon marks the address row as filled.
                        showRightIcon(ivRightHouseAdress);
                        houseAddress = data.getContent();
                        break;
                }
            }
        });
        // The plot search screen reports the chosen plot here, replacing any plot preselected from
        // the intent.
        rxManager.on("searchPlot", new Action1<PlotItems>() {
            @Override
            public void call(PlotItems data) {
                tvPlot.setText(data.getName());
                plotName = data.getName();
                plotId = data.getId();
            }
        });
    }

    private void showRightIcon(ImageView iv) {
        iv.setImageResource(R.mipmap.right_ok);
    }

    private void getIntentData() {
        // Both extras must be present for the preselected plot to be shown; otherwise the plot row
        // stays empty.
        plotId = getIntent().getIntExtra("id", -1);
        plotName = getIntent().getStringExtra("content");
        if (plotId != -1 && plotName != null) {//已选定小区
            tvPlot.setText(plotName);
        }
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        tvTitle.setText(R.string.owner_identification);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.bt_commit, R.id.rel_plot_name, R.id.rel_house_adress, R.id.rel_stay_time})
    public void onViewClicked(View view) {
        // All four clickable views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.rel_plot_name:
                SearchPlotActivity.start(context);
                break;
            case R.id.rel_house_adress:
                // The current address is passed so the editor opens with what was entered before.
                CommonEditActivity.start(context, 7, houseAddress);
                break;
            case R.id.rel_stay_time:
                showTimePicker();
                break;
            case R.id.bt_commit:
                // Nothing is sent until plot, address and stay date are all set.
                if (!checkInput()) {
                    return;
                }
                if (picAdapter.getPhotoCount() > 0) {
                    // The list is reset so paths from an earlier commit attempt are not uploaded
                    // again.
                    picPaths = new ArrayList<>();
                    for (String path : picAdapter.getPhotos()) {
                        // Each photo starts its own compression; addPicture waits until the number
                        // of results equals the number of photos before uploading.
                        compressPicture(path);
                    }
                } else {
                    commitApplication(null);
                }
                break;
        }
    }

    private void showTimePicker() {
        timePicker.show(getSupportFragmentManager(), "YMD");
    }

    private void compressPicture(String path) {
        // Compression runs through ThreadTransformer, and the subscription is added to rxManager
        // together with the other requests.
        rxManager.add(ImageCompressor.with(context).compress(new File(path))
                .compose(ThreadTransformer.create())
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.compressing)) {
                    @Override
                    protected void onSuccess(Object o) {
                        onCompressed((File) o);
                    }

                    protected void onCompressed(File result) {
                        addPicture(result.getAbsolutePath());
                    }
                }));
    }

    private void addPicture(String path) {
        picPaths.add(path);
        // For example, with 3 photos the upload starts only when the third compressed path
        // arrives.
        if (picPaths.size() == picAdapter.getPhotoCount()) {
            // The token is fetched once and kept in uploadToken, so a retry skips the fetch.
            if (FormatUtil.stringIsEmpty(uploadToken)) {
                fetchUploadToken();
            } else {
                uploadPictures();
            }
        }
    }

    private void fetchUploadToken() {
        rxManager.add(ApiManager.getService().getQiniuToken(ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.encrypting)) {
                    @Override
                    protected void onSuccess(Object o) {
                        onTokenReceived((QiNiuResult) o);
                    }

                    protected void onTokenReceived(QiNiuResult result) {
                        uploadToken = result.getToken();
                        uploadPictures();
                    }
                }));
    }

    private void uploadPictures() {
        LoadingDialog.show(context, getString(R.string.upload_pic), false, null, false);
        // uploadFiles receives every compressed path with one token and reports either one list of
        // results or the index that failed.
        QiniuUploader.getInstance().uploadFiles(picPaths, uploadToken, new QiniuUploader.UploadListCallback() {
            @Override
            public void onSuccess(List<String> results) {
                // Results are joined with "|" separators; for example, the results a and b build
                // "|a|b", and substring(1) sends "a|b".
                StringBuffer buffer = new StringBuffer();
                for (String path : results) {
                    buffer.append("|").append(path);
                }
                if (buffer.length() > 1) {
                    commitApplication(buffer.substring(1));
                }
                LoadingDialog.dismiss();
            }

            @Override
            public void onError(int index) {
                // On failure the dialog is closed and nothing is submitted; picPaths is rebuilt on
                // the next commit.
                LoadingDialog.dismiss();
                ToastUitl.showShort("图片上传失败");
            }
        });
    }

    private void commitApplication(String picturePath) {
        // The request type is always "owner". picturePath is null when no photos were added.
        // stayTime is sent in seconds, so a pick of 1500000000000 ms is sent as 1500000000.
        rxManager.add(ApiManager.getService().submitAuth("owner", plotId, houseAddress,
                stayTime / 1000, picturePath)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.commiting)) {
                    @Override
                    protected void onSuccess(Object o) {
                        onCommitted((CommonResult) o);
                    }

                    protected void onCommitted(CommonResult result) {
                        // The list screen listens for this event and refreshes, so the new request
                        // shows up there after this screen closes.
                        OwnerIdentificationActivity.this.rxManager.post("ownerIdentificationCommit", null);
                        ActivityUtil.finish(OwnerIdentificationActivity.this.context);
                    }
                }));
    }

    private boolean checkInput() {
        // The checks run in screen order, and only the first missing field is reported.
        if (plotId == -1) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.plot_name));
            return false;
        }
        if (FormatUtil.stringIsEmpty(houseAddress)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.house_adress_));
            return false;
        }
        if (stayTime == 0) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.stay_time_));
            return false;
        }
        return true;
    }

    /**
     * The picker's callback stores the picked millis, which also makes stayTime non-zero for
     * checkInput, and then shows the date.
     */
    @Override
    public void a(TimePickerDialog timePickerView, long millseconds) {
        stayTime = millseconds;
        showStayTime(millseconds);
    }
}
