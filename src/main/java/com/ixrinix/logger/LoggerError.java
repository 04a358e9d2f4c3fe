package com.ixrinix.logger;

import com.ixrinix.logger.adapter.DiskLogAdapter;
import com.ixrinix.logger.adapter.LogAdapter;
import com.ixrinix.logger.printer.Printer;

/**
 * A second logger for error reports. Its disk adapters write logsError_ files into
 * LogFile.LogErrorFiles, beside the logs_ files of Logger.
 */
public final class LoggerError {

  private static final Printer printer = new LoggerPrinter();

  private LoggerError() {
  }

  public static void addLogAdapter(LogAdapter adapter) {
    if (adapter instanceof DiskLogAdapter) {
      ((DiskLogAdapter) adapter).setErrorLog(true);
    }
    printer.addAdapter(adapter);
  }

  public static void e(String message, Object... args) {
    printer.e(message, args);
  }
}
