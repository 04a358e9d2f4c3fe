/*
 * Carries the three choices addLogger reads: error versus normal logger, whether the adapter logs
 * at all, and console versus disk output. Values are copied once from a Builder; every flag
 * defaults to false, so an untouched Builder yields a disk adapter on the normal logger that logs
 * nothing.
 */
package com.ixrinix.logger.option;

import com.ixrinix.logger.formatstrategy.FormatStrategy;
import com.ixrinix.logger.logstrategy.LogStrategy;

public class AdapterOptions {
	private final FormatStrategy formatStrategy;
    private final LogStrategy logStrategy;
    private final boolean isError;
    private final boolean isLoggable;
    private final boolean isConsole;
    
    private AdapterOptions(Builder builder) {
    	this.formatStrategy = builder.formatStrategy;
    	this.logStrategy = builder.logStrategy;
    	this.isError = builder.isError;
    	this.isLoggable =builder.isLoggable;
    	this.isConsole = builder.isConsole;
    }

	public FormatStrategy getFormatStrategy() {
		return formatStrategy;
	}

	public LogStrategy getLogStrategy() {
		return logStrategy;
	}

	public boolean isError() {
		return isError;
	}

	public boolean isLoggable() {
		return isLoggable;
	}

	public boolean isConsole() {
		return isConsole;
	}




	public static class Builder {
		private FormatStrategy formatStrategy;
	    private LogStrategy logStrategy;
	    private boolean isError;
	    private boolean isLoggable;
	    private boolean isConsole;
	    public Builder(){
	        
	    }
	    public Builder setError(boolean isError){
	        this.isError = isError;
	        return this;
	    }
	    public Builder isLoggable(boolean isLoggable){
	        this.isLoggable = isLoggable;
	        return this;
	    }
	    public Builder isConsole(boolean isConsole){
	        this.isConsole = isConsole;
	        return this;
	    }
	    /**
	     * Each call makes a new instance from the current builder values, so one builder can
	     * produce several differing options.
	     */
	    public AdapterOptions bulid(){
	        return new AdapterOptions(this);
	    }
	}
}
