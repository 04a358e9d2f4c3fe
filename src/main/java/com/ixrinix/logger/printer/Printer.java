package com.ixrinix.logger.printer;

import com.ixrinix.logger.adapter.LogAdapter;

/**
 * Description: Print like android.util.Log or the ones like it
 */
public interface Printer {

  /**
   * Returns a Printer so a tag can be chained into the next call, as in t("net").d("msg").
   */
  Printer t(String tag);

  void d(String message, Object... args);

  void d(Object object);

  void e(String message, Object... args);

  void e(Throwable throwable, String message, Object... args);

  void w(String message, Object... args);

  void i(String message, Object... args);

  void v(String message, Object... args);

  void wtf(String message, Object... args);

  /**
   * Formats the given json content and print it
   */
  void json(String json);

  /**
   * Formats the given xml content and print it
   */
  void xml(String xml);

  /**
   * 增加Log写入文件的输出策略
   * @param adapter
   */
  void addAdapter(LogAdapter adapter);

  /**
   * Takes the priority explicitly, where the level methods above each fix one level.
   */
  void log(int priority, String tag, String message, Throwable throwable);

  void clearLogAdapters();

  /**
	 * log写入文件
  */
  void writeFile();
}
