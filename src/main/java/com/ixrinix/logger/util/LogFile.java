/*
 * Keeps the log folder paths and size limits as static fields set by init, and packs chosen log
 * files into one zip archive on request. The zip helpers share a pattern: delete any zip already
 * at LogFilesZip, return null if the log folder does not exist or reports zero length, then write
 * the archive through FileUtil.toZip and close the stream in finally. Files are sorted by the part
 * of their name before the first underscore, "logs" for normal and "logsError" for error logs.
 */
package com.ixrinix.logger.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ixrinix.logger.option.LoggerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogFile {

	/**
	 * Paths stay empty until init runs, and every other method builds its files from them.
	 */
	public static String LogFiles = "";
    public static String LogErrorFiles = "";
    public static String LogFilesZip = "";
	public static final String LOGNAME="logs";
	public static final String LOGERRORNAME="logsError";
	/**
	 * 5 × 1024 × 1024 = 5,242,880 bytes per file; the folder default is 200 × 1024 × 1024 =
	 * 209,715,200 bytes.
	 */
	public static final int MAX_FILE_BYTES = 5*1024*1024;//log文件大小
	public static final int MAX_FOLDER_BYTES = 200*1024*1024;//文件夹多大
	public static int maxFileBytes = MAX_FILE_BYTES;	//日志文件写入大小
    public static int maxFolderBytes = MAX_FOLDER_BYTES;	//日志文件夹大小

	
	private LogFile() {

	}

	/**
	 * log日志路径及大小配置
	 */
	public static void init(Context context, LoggerOptions options) {
	    // Without a context the package part is empty, so a default path has two separators in a
	    // row before logger.
	    String PATH_NAME = "";
		if(context != null){
            PATH_NAME = context.getPackageName();
        }
		// Null options leave all paths and sizes as they were.
		if(options != null) {
			if(TextUtils.isEmpty(options.getLogFiles())) {
				LogFiles = Environment.getExternalStorageDirectory().getPath()+File.separatorChar+PATH_NAME+File.separatorChar+"logger";
			}else {
				LogFiles = options.getLogFiles();
			}
			// By default error logs share the normal log folder.
			if(TextUtils.isEmpty(options.getLogErrorFiles())) {
				LogErrorFiles = Environment.getExternalStorageDirectory().getPath()+File.separatorChar+PATH_NAME+File.separatorChar+"logger";
			}else {
				LogErrorFiles = options.getLogErrorFiles();
			}
			if(TextUtils.isEmpty(options.getLogFilesZip())) {
				LogFilesZip = Environment.getExternalStorageDirectory().getPath()+File.separatorChar+PATH_NAME+File.separatorChar+"logger.zip";
			}else {
				LogFilesZip = options.getLogFilesZip();
			}
			// Sizes of 0 or less keep the previous limit.
			if(options.getMaxFileBytes()>0) {
				maxFileBytes = options.getMaxFileBytes();
			}
			if(options.getMaxFolderBytes()>0) {
				maxFolderBytes = options.getMaxFolderBytes();
			}
		}
	}
	
	public static String getLogAllFilePath() throws IOException {
		
		File file=new File(LogFiles);
		File fileZip=new File(LogFilesZip);
		if (fileZip.exists()){
			fileZip.delete();
		}
	    if (!file.exists() || (file.length()==0)){
	        return null;
	    }
	     // The stream is closed in finally, so it is released even when zipping throws.
	     FileOutputStream fos1 = new FileOutputStream(fileZip);
	     try {
	         FileUtil.toZip(LogFiles, fos1,false);
	     } finally {
	         fos1.close();
	     }
	return LogFilesZip;
	}

	/**
	 * Picks files by last-modified time: with start 100 and end 200 it keeps times 100 through
	 * 200; when end is 0 or not above start, only the lower bound applies, so start 100 and end 50
	 * keep everything from 100 on.
	 */
	public static String getLogFilePathByTime(long startTime, long endTime) throws IOException {

		File file=new File(LogFiles);
		File fileZip=new File(LogFilesZip);
		if (fileZip.exists()){
			fileZip.delete();
		}
		ArrayList<File> fileArrayList=new ArrayList<>();
		if (!file.exists() || (file.length()==0)){
			return null;
		}
		for (File f : file.listFiles()) {
			long time = f.lastModified();
			if (endTime>0 && startTime<endTime){
				if (time >=startTime && time<=endTime){
					fileArrayList.add(f);
				}
			}else{
				if (time >=startTime){
					fileArrayList.add(f);
				}
			}
		}
		// A fixed-named log file in the folder is added when it exists and was not already picked.
		File temp = getAgoraLog();
		if (temp != null && temp.exists() && !fileArrayList.contains(temp)) {
			fileArrayList.add(temp);
		}
		FileOutputStream fos1 = new FileOutputStream(fileZip);
		try {
			FileUtil.toZip(fileArrayList, fos1);
		} finally {
			fos1.close();
		}
		return LogFilesZip;
	}

	private static File getAgoraLog() {
		return new File(LogFiles+"/agorasdk.log");
	}

	/**
	 * Same as getLogAllFilePath but returns the zip as a File.
	 */
	public static File getLogAllFile() throws IOException {
		File file=new File(LogFiles);
		File fileZip=new File(LogFilesZip);
		if (fileZip.exists()){
			fileZip.delete();
		}
		if (!file.exists() || (file.length()==0)){
			return null;
		}
		FileOutputStream fos1 = new FileOutputStream(fileZip);
		try {
			FileUtil.toZip(LogFiles, fos1,false);
		} finally {
			fos1.close();
		}
		return fileZip;
	}

	/**
	 * Zips the result of getEndFils: one file when any error log exists, otherwise every normal
	 * log; both kinds are read from LogFiles.
	 */
	public static String getErrorLogFilePath() throws IOException {
		File file=new File(LogFiles);
		File fileZip=new File(LogFilesZip);
		if (fileZip.exists()){
			fileZip.delete();
		}
		ArrayList<File> fileArrayList=new ArrayList<>();
		ArrayList<File> fileErrorArrayList=new ArrayList<>();

		if (!file.exists() || (file.length()==0)){
			return null;
		}

		for (File f : file.listFiles()) {
			// A name such as logsError_2.txt yields logsError; a name without an underscore is
			// compared whole, and other prefixes are skipped.
			String name = f.getName().split("_")[0];
			if (LOGNAME.equals(name)){
				fileArrayList.add(f);
			}else if (LOGERRORNAME.equals(name)){
				fileErrorArrayList.add(f);
			}
		}
		List<File> list = getEndFils(fileArrayList, fileErrorArrayList);
		FileOutputStream fos1 = new FileOutputStream(fileZip);
		try {
			FileUtil.toZip(list, fos1);
		} finally {
			fos1.close();
		}
		return LogFilesZip;
	}

	/**
	 * Makes the same choice as getErrorLogFilePath but returns the first chosen file's absolute
	 * path without zipping, or null when nothing was chosen.
	 */
	public static String getErrorLogFileUnZipPath(){
		File file=new File(LogFiles);
		ArrayList<File> fileArrayList=new ArrayList<>();
		ArrayList<File> fileErrorArrayList=new ArrayList<>();

		if (!file.exists() || (file.length()==0)){
			return null;
		}

		for (File f : file.listFiles()) {
			String name = f.getName().split("_")[0];
			if (LOGNAME.equals(name)){
				fileArrayList.add(f);
			}else if (LOGERRORNAME.equals(name)){
				fileErrorArrayList.add(f);
			}
		}
		List<File> list = getEndFils(fileArrayList, fileErrorArrayList);
		if (list!=null && list.size()>0){
			File temp = list.get(0);
			if (temp!= null){
				return temp.getAbsolutePath();
			}
		}
		return null;
	}

	/**
	 * Same as getErrorLogFilePath but returns the zip as a File.
	 */
	private static File getErrorLogFile() throws IOException {
		File file=new File(LogFiles);
		File fileZip=new File(LogFilesZip);
		if (fileZip.exists()){
			fileZip.delete();
		}
		ArrayList<File> fileArrayList=new ArrayList<>();
		ArrayList<File> fileErrorArrayList=new ArrayList<>();

		if (!file.exists() || (file.length()==0)){
			return null;
		}

		for (File f : file.listFiles()) {
			String name = f.getName().split("_")[0];
			if (LOGNAME.equals(name)){
				fileArrayList.add(f);
			}else if (LOGERRORNAME.equals(name)){
				fileErrorArrayList.add(f);
			}
		}
		List<File> list = getEndFils(fileArrayList, fileErrorArrayList);
		FileOutputStream fos1 = new FileOutputStream(fileZip);
		try {
			FileUtil.toZip(list, fos1);
		} finally {
			fos1.close();
		}
		return fileZip;
	}

	/**
	 * When error logs exist but no normal log, the newest error log itself is returned.
	 * Picks the newest error log, then the normal log modified soonest after it. If none is
	 * later, it keeps the last normal log in listing order. With an error at 100 and logs at 50,
	 * 130 and 120, it returns 120.
	 */
	private static List<File> getEndFils(List<File> fileArrayList, List<File> fileErrorArrayList) {
		// With no error logs every normal log is returned, which may be an empty list.
		if (fileErrorArrayList.size()>0){
			File fileError = fileErrorArrayList.get(0);
			File file = fileArrayList.isEmpty() ? null : fileArrayList.get(0);
			for (File f : fileErrorArrayList){
				if (fileError.lastModified()<f.lastModified()){
					fileError=f;
				}
			}
			for (File f : fileArrayList){
				if (file.lastModified()-fileError.lastModified()>=0){
					if ((f.lastModified()>fileError.lastModified()) && (f.lastModified()-fileError.lastModified())<(file.lastModified()-fileError.lastModified())){
						file=f;
					}
				}else{
					file=f;
				}
			}
			ArrayList<File> fileArrayList1 = new ArrayList<>();
			fileArrayList1.add(file != null ? file : fileError);
			return fileArrayList1;
		}
		return fileArrayList;
	}
	
	/**
	 * Deletes only plain files directly inside LogFiles; subfolders and the zip, by default
	 * outside the folder, remain, and failed deletes are ignored.
	 */
	public static void clearAllLog() {
		File file=new File(LogFiles);
		if (file.exists() && file.isDirectory()){
			for (File f : file.listFiles()) {
			   if (f.isFile()){
				   f.delete();
			   }
			}
		}
	}
}
