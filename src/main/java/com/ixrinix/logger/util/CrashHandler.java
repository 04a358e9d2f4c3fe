/*
 * Catches crashes for the whole process and records them before the crash continues as normal.
 * getInstance gives one shared handler; init must be called first, because it stores the
 * application context used for device info and remembers the handler that was installed before
 * this one. On a crash, registered callbacks run, then a report of the time, device details and
 * stack trace is sent to both Logger.e and LoggerError.e, and after 500 ms the crash is passed on
 * to the earlier handler from a timer thread.
 */
package com.ixrinix.logger.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.ixrinix.logger.Logger;
import com.ixrinix.logger.LoggerError;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CrashHandler implements Thread.UncaughtExceptionHandler{
	
	private Context mContext;
	/**
	 * A carriage return separates report lines and also replaces each "<br>" found in the stack
	 * trace.
	 */
	private static final String SEPARATOR = "\r";
	//处理过程中的回调
	private ArrayList<ExceptionCallback> callbackList = new ArrayList<ExceptionCallback>();
	
	private static CrashHandler sInstance;
	//系统默认hander
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    
    private CrashHandler() {
	}
	
    /**
     * Double-checked locking: the first caller creates the single instance and later calls return
     * it.
     */
    public static CrashHandler getInstance(){
    	if (sInstance == null){
    		synchronized (CrashHandler.class) {
				if (sInstance == null){
					sInstance = new CrashHandler();
				}
			}			
    	}
    	return sInstance;
    }
    
    /**
     * The application context is stored instead of the passed one, so the handler does not hold on
     * to an activity.
     */
    public void init(Context context){
    	mContext = context.getApplicationContext();
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置CrashHanlder
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    
    /**
     * Duplicates are allowed, so a callback added twice runs twice; unregister removes one copy at
     * a time.
     */
    public void registerExceptionCallback(ExceptionCallback ec) {
    	callbackList.add(ec);
    }
    
    public void unregisterExceptionCallback(ExceptionCallback ec) {
    	callbackList.remove(ec);
    }
    
    public interface ExceptionCallback {
    	void onExceptionCallback();
    }
    
    @Override
	public void uncaughtException(Thread t, final Throwable e) {
    	// Callbacks run first, in registration order, on the crashing thread, before any report
    	// text is built.
    	if(!callbackList.isEmpty()) {
    		for(ExceptionCallback ec:callbackList) {
    			ec.onExceptionCallback();
    		}
    	}
	    // The report is two separators, the time as yyyy-MM-dd HH:mm:ss, the device block, one
	    // separator, then the trace.
	    final StringBuilder logInfo=new StringBuilder();
	    logInfo.append(SEPARATOR);
	    logInfo.append(SEPARATOR);
	    
	    //获取当前时间
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	    String date=formatter.format(new Date());
	    
	    StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw);
	    e.printStackTrace(pw);
	    StringBuilder stringBuilder=new StringBuilder(sw.toString());
	    // The whole buffer is replaced with the trace text in which every "<br>" becomes the
	    // separator.
	    stringBuilder.replace(0, stringBuilder.length(), sw.toString().replaceAll("<br>", SEPARATOR));
	    String err=stringBuilder.toString();
	    
	    logInfo.append(date);
	    logInfo.append(collectDeviceInfo(mContext));
	    logInfo.append(SEPARATOR);
	    logInfo.append(err);
	    
	    Logger.e(logInfo.toString());
	    LoggerError.e(logInfo.toString());
    
        // uncaughtException returns at once; a timer thread waits 500 ms, calls the earlier
        // handler with the same thread and exception, then cancels the timer so its thread stops.
        Timer timer=new Timer();
        //重置系统处理
        timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				//用默认的异常处理器处理
				  mDefaultHandler.uncaughtException(t, e);
				  timer.cancel();
			}
		}, 500);
	}
    
        /**
         * Builds a dash-framed block of version name and code, SDK level, OS release, model,
         * brand, product, device, board, both CPU ABIs, screen size in pixels and whether external
         * storage is mounted.
         */
        public String collectDeviceInfo(Context ctx) {
    		StringBuilder stringBuilder=new StringBuilder();
            try {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
                // Screen size comes from the context stored by init, not from ctx.
                int width=mContext.getResources().getDisplayMetrics().widthPixels;
                int heigh=mContext.getResources().getDisplayMetrics().heightPixels;
                boolean b=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                // With no package info the block stays empty.
                if (pi != null) {
                	// A missing version name is written as the text null.
                	String versionName = pi.versionName == null ? "null" : pi.versionName;
                    String versionCode = pi.versionCode + "";
                    //手机信息
                    stringBuilder.append("--------------------------------------------------------");
	                stringBuilder.append(SEPARATOR);
                    stringBuilder.append("versionName:");
                    stringBuilder.append(versionName);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("versionCode:");
                    stringBuilder.append(versionCode);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("SDK版本:");
                    stringBuilder.append(Build.VERSION.SDK_INT);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("手机系统版本号:");
                    stringBuilder.append(Build.VERSION.RELEASE);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("手机型号:");
                    stringBuilder.append(Build.MODEL);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("手机产商:");
                    stringBuilder.append(Build.BRAND);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("产品名:");
                    stringBuilder.append(Build.PRODUCT);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("设备名:");
                    stringBuilder.append(Build.DEVICE);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("主板名:");
                    stringBuilder.append(Build.BOARD);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("CPU架构:");
                    stringBuilder.append(Build.CPU_ABI);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("第二CPU架构:");
                    stringBuilder.append(Build.CPU_ABI2);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("手机宽高（px）:");
                    stringBuilder.append(width);
                    stringBuilder.append(" ");
                    stringBuilder.append(heigh);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("是否挂载SD卡:");
                    stringBuilder.append(b);
                    stringBuilder.append(SEPARATOR);
                    stringBuilder.append("--------------------------------------------------------");
                }
            } catch (Exception e) {
        		e.printStackTrace();
        	}
        	return stringBuilder.toString();
        }
	
}
