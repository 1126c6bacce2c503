/*
 * Base class for the app's screens. onCreate registers the activity with AppManager, runs prepare,
 * sets the layout from getLayoutId and binds views with ButterKnife. It then creates an RxManager,
 * creates the presenter and model when the subclass declares type arguments, and calls init last.
 * onDestroy clears both RxManagers, unbinds the views and leaves the AppManager stack. Subclasses
 * can therefore use views, context, rxManager and mPresenter in init, but not in prepare.
 */
package com.jaydenxiao.common.base;

import com.jaydenxiao.common.rx.RxManager;
import com.jaydenxiao.common.baseapp.AppManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Activity 基类：入栈、布局、绑定 View、订阅管理，按泛型创建 Presenter 和 Model，最后调用 init() 初始化页面
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    protected BaseActivity context;
    protected RxManager rxManager;
    protected P mPresenter;
    protected M mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Runs before setContentView, so window features requested here still take effect.
        prepare();
        setContentView(getLayoutId());
        // Needs the content view to be set already, because binding looks up views by id.
        ButterKnife.bind(this);
        context = this;
        rxManager = new RxManager();
        createPresenter();
        // Last step, so everything set above is ready when the subclass sets up its page.
        init();
    }

    /**
     * 页面声明了泛型 <P, M> 时创建两者并关联
     */
    @SuppressWarnings("unchecked")
    private void createPresenter() {
        Type type = getClass().getGenericSuperclass();
        // A subclass that extends the raw BaseActivity yields a plain Class here. It gets no
        // presenter or model, and mPresenter stays null.
        if (!(type instanceof ParameterizedType)) {
            return;
        }
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        try {
            // newInstance needs an accessible no-argument constructor. Failures are rethrown
            // unchecked and abort onCreate.
            mPresenter = ((Class<P>) types[0]).newInstance();
            mModel = ((Class<M>) types[1]).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        mPresenter.mContext = this;
        // The view is injected only when the activity implements BaseView; otherwise mView stays
        // null.
        if (this instanceof BaseView) {
            mPresenter.mView = (BaseView) this;
        }
        mPresenter.mModel = mModel;
    }

    /**
     * 在 setContentView 之前调用
     */
    public void prepare() {
    }

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    /**
     * 初始化页面
     */
    public abstract void init();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 状态栏颜色
     */
    public void setStatusBarColor(int color) {
        // Without this flag the window does not draw the status bar background, so the color would
        // not show.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    /**
     * 全屏
     */
    protected void initWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        rxManager.clear();
        // mPresenter is null for activities that declare no type arguments.
        if (mPresenter != null) {
            mPresenter.mRxManager.clear();
        }
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
