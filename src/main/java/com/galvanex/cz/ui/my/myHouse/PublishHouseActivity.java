/*
 * Lets the user publish a house listing by collecting a plot, a detail address, an introduction,
 * photos, a price and a phone number, then submitting them. The plot and the two text fields are
 * edited in other screens, whose results come back as rxManager events and are stored in this
 * activity's fields. On commit, validateInput gates the flow. Selected photos are compressed one
 * by one, uploaded with a token that is fetched once and cached in uploadToken, and the joined
 * photo URLs go to commitPublish, which finishes the activity on success. With no photos,
 * commitPublish runs directly with null pictures.
 */
package com.galvanex.cz.ui.my.myHouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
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
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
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
import com.galvanex.cz.util.QiniuUploader;
import com.galvanex.cz.util.ViewUtils;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishHouseActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_plot)
    TextView tv_plot;
    @Bind(R.id.gv_pic)
    NoScrollGridView gv_pic;

    @Bind(R.id.iv_right_detail_address)
    ImageView iv_right_detail_address;
    @Bind(R.id.iv_right_house_intro)
    ImageView iv_right_house_intro;

    @Bind(R.id.et_phone)
    AppCompatEditText et_phone;
    @Bind(R.id.et_price)
    AppCompatEditText et_price;


    /**
     * Read from the "index" extra. 0 posts as "second" with the price in the fifth argument; any
     * other value posts as "rent" with the price in the sixth.
     */
    private int publishIndex;

    private PhotoAdapter picAdapter;

    /**
     * plotName, detailAddress and houseIntro stay null until their screens report back, and
     * validateInput checks exactly that.
     */
    private String plotName;
    private String detailAddress;
    private String houseIntro;
    private String price;
    private String phone;
    private String plotId;

    /**
     * Absolute paths of compressed photos. The list is recreated on each commit, and its size is
     * compared with the adapter's photo count to tell when every compression has finished.
     */
    private List<String> picPaths;
    /**
     * Cached after the first successful fetch, so later commits in this activity skip the token
     * request.
     */
    private String uploadToken;

    /**
     * Matched in onActivityResult to recognise results coming from the image picker.
     */
    private final int requestCode = 0x123;

    /**
     * Upper limit of photos in the grid; the picker is only offered the remaining slots.
     */
    private final int maxPicCount = 9;

    /**
     * Passes index through the "index" extra that init reads back.
     */
    public static void start(BaseActivity context,int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        context.startActivity(PublishHouseActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_publish_house;
    }

    @Override
    public void init() {
        // Defaults to 0 when no extra is given, which selects the first title and the "second"
        // post type.
        publishIndex = getIntent().getIntExtra("index", 0);
        initToolbar();
        registerCallbacks();
        initPicGrid();
        initPriceFilter();
    }

    private void initPriceFilter() {
        et_price.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects a lone "0" typed into an empty field, so the price cannot start with
                // zero; returning "" drops the input.
                if ("0".equals(source.toString()) && dest.toString().length() == 0){
                    return "";
                }
                // An insertion that would make the price longer than 8 characters is dropped.
                if (dest.toString().length() - (dend - dstart) + (end - start) > 8){
                    // Worked example: with 7 characters present and 2 typed at the end, 7 - 0 + 2
                    // = 9 exceeds 8, so the input is discarded; replacing a 3-character selection
                    // with 2 gives 7 - 3 + 2 = 6, which passes.
                    return "";
                }
                // null accepts the typed text unchanged.
                return null;
            }
        }});
    }

    private void registerCallbacks() {
        // Events tagged common_edit_tag carry the index that was passed to
        // CommonEditActivity.start, 4 for the detail address and 5 for the house introduction;
        // other indices are ignored.
        rxManager.on("common_edit_tag", new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity entity) {
                switch (entity.getIndex()) {
                    case 4:
                        // The check icon marks the row as filled. The content is kept for
                        // validation, for submission and for prefilling the editor the next time
                        // the row is tapped.
                        showCheckIcon(iv_right_detail_address);
                        detailAddress = entity.getContent();
                        break;
                    case 5:
                        showCheckIcon(iv_right_house_intro);
                        houseIntro = entity.getContent();
                        break;
                    default:
                        break;
                }
            }
        });
        // SearchPlotActivity posts the chosen PlotItems under this tag before it finishes.
        rxManager.on("searchPlot", new Action1<PlotItems>() {
            @Override
            public void call(PlotItems plotItems) {
                tv_plot.setText(plotItems.getName());
                plotName = plotItems.getName();
                // The id is concatenated with an empty string so it is stored as text, the form
                // postHouse receives.
                plotId = plotItems.getId() + "";
            }
        });
    }

    private void showCheckIcon(ImageView imageView) {
        imageView.setImageResource(R.mipmap.right_ok);
    }

    private void initPicGrid(){
        // The adapter is given the 9-photo limit and calls back when its add cell is tapped.
        picAdapter = new PhotoAdapter(this, maxPicCount, new PhotoAdapter.OnAddListener() {
            @Override
            public void onAddClick(int position) {
                openImagePicker();
            }
        });
        gv_pic.setAdapter(picAdapter);
    }

    private void openImagePicker() {
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtils.displayNoPlaceNoALl(context, imageView, path);
            }
        };
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .backResId(R.mipmap.return_white)
                .title("图片")
                .needCamera(true)
                .maxNum(maxPicCount-picAdapter.getPhotoCount())
                .build();
        ImgSelActivity.startActivity(this, config, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode is the field; the parameter of the same name holds the code reported by
        // the finished activity.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker returns the chosen file paths under the "result" extra, and they are
                // appended to the grid's existing photos.
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                if (picAdapter != null){
                    picAdapter.addPhotos(pathList);
                }
            }
        }
    }

    private void initToolbar() {
        // publishIndex indexes the publish_title string array, so it must fall within that array's
        // bounds.
        tv_title.setText(getResources().getStringArray(R.array.publish_title)[publishIndex]);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_price);
            }
        });
    }

    @OnClick({R.id.bt_commit, R.id.rel_plot_name, R.id.rel_detail_address, R.id.rel_house_intro})
    @Override
    public void onClick(View v) {
        // Reached through the listeners the view binder installs, so each case is one of the four
        // bound ids.
        switch (v.getId()) {
            case R.id.rel_plot_name:
                SearchPlotActivity.start(context);
                break;
            case R.id.rel_detail_address:
                // Indices 4 and 5 tell the editor which field it edits and match the cases handled
                // in registerCallbacks; the current text is passed so editing resumes from it.
                CommonEditActivity.start(context, 4, detailAddress);
                break;
            case R.id.rel_house_intro:
                CommonEditActivity.start(context, 5, houseIntro);
                break;
            case R.id.bt_commit:
                if (validateInput()){
                    if (picAdapter.getPhotoCount()>0){
                        // A fresh list is made for each commit. The compressions run
                        // independently, and each finished file is appended in the order it
                        // completes.
                        picPaths = new ArrayList<>();
                        for (String path : picAdapter.getPhotos()) {
                            compressPic(path);
                        }
                    }else {
                        // With no photos the upload steps are skipped and pics is sent as null.
                        commitPublish(null);
                    }
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Fields filled in other screens
     * get a toast; the two text fields get an inline error.
     */
    private boolean validateInput() {
        if (FormatUtil.stringIsEmpty(plotName)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.plot_name));
            return false;
        }
        if (FormatUtil.stringIsEmpty(detailAddress)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.detail_address));
            return false;
        }
        if (FormatUtil.stringIsEmpty(houseIntro)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.house_intro));
            return false;
        }
        // price and phone are read here, so commitPublish sends the values seen at validation
        // time.
        price = et_price.getText().toString();
        if (FormatUtil.stringIsEmpty(price)) {
            ToastUitl.showShort(getString(R.string.please_input) + getString(R.string.want_price));
            return false;
        }
        // A price whose String2Long value is 0 or less is rejected.
        if (NumberConvertUtils.String2Long(price)<=0) {
            ViewUtils.showError(et_price, getString(R.string.money_must_gt_zero));
            return false;
        }
        phone = et_phone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)){
            ViewUtils.showError(et_phone,getString(R.string.not_empty));
            return false;
        }
        if (!FormatUtil.isMobileNO(phone)){
            ViewUtils.showError(et_phone,getString(R.string.phone_illegality));
            return false;
        }
        return true;
    }

    private void compressPic(String path){
        // Added to rxManager so the subscription belongs to this activity. Compression runs under
        // ThreadTransformer, and the result arrives in onSuccess as a File.
        rxManager.add(ImageCompressor.with(context)
                .compress(new File(path))
                .compose(ThreadTransformer.create())
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.compressing)) {
                    @Override
                    protected void onSuccess(Object o) {
                        onCompressed((File) o);
                    }

                    protected void onCompressed(File file){
                        addUploadedPic(file.getAbsolutePath());
                    }
                }));
    }

    private void addUploadedPic(String path){
        // The upload starts only when the number of compressed files reaches the grid's photo
        // count, for example on the third of three compressions.
        picPaths.add(path);
        if (picPaths.size() == picAdapter.getPhotoCount()){
            if (FormatUtil.stringIsEmpty(uploadToken)){
                // Without a cached token one is fetched first, and the upload continues from that
                // request's callback.
                fetchUploadToken();
            }else {
                uploadPics();
            }
        }
    }

    private void fetchUploadToken(){
        rxManager.add(ApiManager.getService()
                .getQiniuToken(ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.encrypting)) {
                    @Override
                    protected void onSuccess(Object response) {
                        onTokenReceived((QiNiuResult) response);
                    }

                    protected void onTokenReceived(QiNiuResult result) {
                        // Storing the token lets the next commit go straight to uploadPics.
                        uploadToken = result.getToken();
                        uploadPics();
                    }
                }));
    }

    private void uploadPics(){
        LoadingDialog.show(context, getString(R.string.upload_pic), false, null, false);
        QiniuUploader.getInstance().uploadFiles(picPaths, uploadToken, new QiniuUploader.UploadListCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                // Each URL is prefixed with "|" and the first character is then dropped, so
                // ["a","b"] becomes "|a|b" and then "a|b".
                StringBuffer picUrl = new StringBuffer();
                for (String url : urlList) {
                    picUrl.append("|").append(url);
                }
                // An empty URL list leaves the buffer empty, so nothing is posted and only the
                // dialog is closed.
                if (picUrl.length() > 1){
                    commitPublish(picUrl.substring(1));
                }
                LoadingDialog.dismiss();
            }

            @Override
            public void onError(int errorCode) {
                // On failure the dialog is closed and a toast is shown. The activity stays open
                // with its input intact, so commit can be tapped again.
                LoadingDialog.dismiss();
                ToastUitl.showShort("图片上传失败");
            }
        });
    }

    private void commitPublish(String pics){
        // Sale and rent listings share one endpoint; both the type string and the slot that holds
        // the price follow publishIndex.
        rxManager.add(ApiManager.getService().postHouse(
                publishIndex == 0 ? "second" : "rent",
                plotId,
                detailAddress,
                houseIntro,
                publishIndex == 0 ? price : null,
                publishIndex == 0 ? null : price,
                phone,
                pics,3
                )
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(false, context, getString(R.string.commiting)) {
                    @Override
                    protected void onSuccess(Object o) {
                        onCommitted((CommonResult) o);
                    }
                    protected void onCommitted(CommonResult result) {
                        // A successful post closes the publish screen.
                        ActivityUtil.finish(context, et_price);
                    }
                }));
    }
}
