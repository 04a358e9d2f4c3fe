/*
 * Holds one application-wide Context, set by init and returned by getApp, which throws until init
 * has run.
 */
package com.ralranix.faceverify.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Stores the application context rather than the caller's.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getApp() {
        if (context != null) return context;
        throw new NullPointerException("u should init first");
    }
}
