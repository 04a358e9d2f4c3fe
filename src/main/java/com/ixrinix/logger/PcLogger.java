/*
 * Sets up logging: init passes paths and sizes to LogFile, and addLogger wraps AdapterOptions in a
 * console or disk adapter and registers it with the error logger or the normal logger.
 */
package com.ixrinix.logger;

import android.content.Context;

import com.ixrinix.logger.adapter.AndroidLogAdapter;
import com.ixrinix.logger.adapter.DiskLogAdapter;
import com.ixrinix.logger.adapter.LogAdapter;
import com.ixrinix.logger.option.AdapterOptions;
import com.ixrinix.logger.option.LoggerOptions;
import com.ixrinix.logger.util.LogFile;

public class PcLogger {
	/**
     * 初始化
     */
    public static void init(Context context, LoggerOptions loggerOptions){
        LogFile.init(context,loggerOptions);
    }
    public static void addLogger(AdapterOptions options){
    	// Null options add nothing.
    	if(options != null) {
	    	LogAdapter logAdapter;
	    	if(options.isConsole()) {
	    		logAdapter = new AndroidLogAdapter(){
		            // The options' fixed flag decides every call; priority and tag are not looked
		            // at.
		            @Override public boolean isLoggable(int priority, String tag) {
		                return options.isLoggable();
		            }
		        };
	    	}else {
	    		logAdapter = new DiskLogAdapter(){
		            @Override public boolean isLoggable(int priority, String tag) {
		                return options.isLoggable();
		            }
		        };
	    	}
	    	// An adapter goes to exactly one of the two loggers.
	    	if(options.isError()) {
	    		LoggerError.addLogAdapter(logAdapter);
	    	}else {
	    		Logger.addLogAdapter(logAdapter);
	    	}
    	}
    }
    public static void addErrorLogger(LogAdapter adapter) {
    	LoggerError.addLogAdapter(adapter);
    }
    
}
