package com.ixrinix.logger.formatstrategy;

/**
 * Used for formatting log
 */
public interface FormatStrategy {
	/**
	 * log写入文件
     */
	void writeFile();
    /**
     * @param priority log的等级 VERBOSE,DEBUG,INFO,WARN,ERROR,ASSERT
     * @param tag      日志 tag
     * @param message  message to be add to log
     */
    void log(int priority, String tag, String message);
}
