package com.ixrinix.logger.logstrategy;

/**
 * Used for writing logs
 */
public interface LogStrategy {
	/**
	 * log写入文件
     */
	void writeFile();
    /**
     * 打印log
     *
     * @param priority log的等级 VERBOSE,DEBUG,INFO,WARN,ERROR,ASSERT
     * @param tag      日志 tag
     * @param message  具体信息
     */
    void log(int priority, String tag, String message);
}
