package com.ixrinix.logger.adapter;

/**
 * Log任务的具体实现接口
 */
public interface LogAdapter {
	/**
	 * 
	 *log写入文件
     */
	void writeFile();
    /**
     * Determine whether the log should be printed.
     *
     * @param priority The priority/type of the log message
     * @param tag      Used to identify the source of a log message.
     *                 It usually identifies the class or activity where the log call occurs.
     * @return Whether the log should be printed.
     */
    boolean isLoggable(int priority, String tag);

    /**
     * Each print calls this log method
     *
     * @param priority The priority/type of the log message
     * @param tag      Used to identify the source of a log message.
     *                 It usually identifies the class or activity where the log call occurs.
     * @param message  The message you would like logged.
     */
    void log(int priority, String tag, String message);
}
