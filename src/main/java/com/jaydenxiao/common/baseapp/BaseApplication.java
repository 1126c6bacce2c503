/*
 * Stores the running Application in a static field when it is created, so static code can reach a
 * Context through a(). a() returns null before onCreate has run.
 */
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类，保存全局 Context 供静态工具类使用
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context a() {
        return baseApplication;
    }
}
