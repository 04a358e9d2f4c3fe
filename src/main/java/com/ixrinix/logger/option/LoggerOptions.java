/*
 * Holds the settings LogFile.init applies: a size limit for one log file, one for the folder, and
 * the paths for normal logs, error logs and the zip archive. The Builder starts with sizes of 0
 * and empty paths, and init treats an empty path as a request for its default location and a size
 * of 0 or less as keeping its default.
 */
package com.ixrinix.logger.option;

public class LoggerOptions {
	
	private final int maxFileBytes;	//日志文件写入大小
    private final int maxFolderBytes;	//日志文件夹大小
    private final String logFiles;		//日志文件写入路径
    private final String logErrorFiles;	//错误日志文件写入路径
    private final String logFilesZip;   //日志文件压缩路径
    
    private LoggerOptions(Builder builder) {
    	this.maxFileBytes = builder.maxFileBytes;
    	this.maxFolderBytes = builder.maxFolderBytes;
    	this.logFiles = builder.logFiles;
    	this.logErrorFiles = builder.logErrorFiles;
    	this.logFilesZip = builder.logFilesZip;
    }

	public int getMaxFileBytes() {
		return maxFileBytes;
	}

	public int getMaxFolderBytes() {
		return maxFolderBytes;
	}

	public String getLogFiles() {
		return logFiles;
	}

	public String getLogErrorFiles() {
		return logErrorFiles;
	}

	public String getLogFilesZip() {
		return logFilesZip;
	}

	public static class Builder {
	    
	    /**
	     * Sizes are int bytes, so the largest value is Integer.MAX_VALUE, just under 2 GiB.
	     */
	    private int maxFileBytes;	//日志文件写入大小
	    private int maxFolderBytes;	//日志文件夹大小
	    private String logFiles="";		//日志文件写入路径
	    private String logErrorFiles="";	//错误日志文件写入路径
	    private String logFilesZip="";   //日志文件压缩路径
	    public Builder(){

	    }

	    public Builder setMaxFileBytes(int maxFileBytes){
	        this.maxFileBytes = maxFileBytes;
	        return this;
	    }
	    public Builder setMaxFolderBytes(int maxFolderBytes){
	        this.maxFolderBytes = maxFolderBytes;
	        return this;
	    }
	    public Builder setLogFiles(String logFiles){
	        this.logFiles = logFiles;
	        return this;
	    }
	    public Builder setLogErrorFiles(String logErrorFiles){
	        this.logErrorFiles = logErrorFiles;
	        return this;
	    }
	    public Builder setLogFilesZip(String logFilesZip){
	        this.logFilesZip = logFilesZip;
	        return this;
	    }

	    /**
	     * A new immutable instance is made on each call from the builder's current values.
	     */
	    public LoggerOptions bulid(){
	        return new LoggerOptions(this);
	    }
	}
}
