package com.ixrinix.logger;

import com.ixrinix.logger.adapter.LogAdapter;
import com.ixrinix.logger.printer.Printer;

/**
 * Static logging facade. Messages go to the adapters added through addLogAdapter (PcLogger adds
 * them); with none, logging stays silent.
 */
public final class Logger {

  private static final Printer printer = new LoggerPrinter();

  private Logger() {
  }

  public static void addLogAdapter(LogAdapter adapter) {
    printer.addAdapter(adapter);
  }

  /** Gives the next log call on this thread its own tag: Logger.t("net").i("msg"). */
  public static Printer t(String tag) {
    return printer.t(tag);
  }

  public static void d(String message, Object... args) {
    printer.d(message, args);
  }

  public static void e(String message, Object... args) {
    printer.e(message, args);
  }

  /** Logs the stack trace alone. */
  public static void e(Throwable throwable) {
    printer.e(throwable, null);
  }

  /** Logs the stack trace under the given tag. */
  public static void e(String tag, Throwable throwable) {
    printer.t(tag).e(throwable, null);
  }

  public static void i(String message, Object... args) {
    printer.i(message, args);
  }

  public static void v(String message, Object... args) {
    printer.v(message, args);
  }

  public static void w(String message, Object... args) {
    printer.w(message, args);
  }
}
