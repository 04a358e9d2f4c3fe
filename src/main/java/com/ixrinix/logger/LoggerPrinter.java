/*
 * Each level method, and json and xml once they have pretty-printed their input, goes through the
 * private log, which takes this thread's tag from t() and formats the arguments, then through the
 * synchronized four-argument log. That method adds the stack trace, fills in an empty message or a
 * null tag, and hands the result to the adapters. The adapter list is shared by every thread that
 * logs; writeFile asks each adapter to finish its pending output.
 */
package com.ixrinix.logger;

import android.util.Log;

import com.ixrinix.logger.adapter.LogAdapter;
import com.ixrinix.logger.printer.Printer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The Printer behind Logger and LoggerError: formats each message and hands it to every adapter
 * that finds it loggable. With no adapter nothing is printed.
 */
class LoggerPrinter implements Printer {

  /**
   * Used whenever no tag was set by t() before the call.
   */
  static final String DEFAULT_TAG = "Logger";

  /** A tag set by t() applies to the next log call on the same thread only. */
  private final ThreadLocal<String> localTag = new ThreadLocal<>();

  /**
   * A copy-on-write list lets log and writeFile iterate over a snapshot, so addAdapter or
   * clearLogAdapters on another thread cannot break a loop that is under way.
   */
  private final List<LogAdapter> logAdapters = new CopyOnWriteArrayList<>();

  @Override public Printer t(String tag) {
    // A null tag keeps any tag already set for this thread.
    if (tag != null) {
      localTag.set(tag);
    }
    return this;
  }

  @Override public void d(String message, Object... args) {
    log(Log.DEBUG, null, message, args);
  }

  @Override public void d(Object object) {
    log(Log.DEBUG, null, toString(object));
  }

  @Override public void e(String message, Object... args) {
    e((Throwable) null, message, args);
  }

  @Override public void e(Throwable throwable, String message, Object... args) {
    log(Log.ERROR, throwable, message, args);
  }

  @Override public void w(String message, Object... args) {
    log(Log.WARN, null, message, args);
  }

  @Override public void i(String message, Object... args) {
    log(Log.INFO, null, message, args);
  }

  @Override public void v(String message, Object... args) {
    log(Log.VERBOSE, null, message, args);
  }

  @Override public void wtf(String message, Object... args) {
    log(Log.ASSERT, null, message, args);
  }

  @Override public void json(String json) {
    if (json == null || json.trim().isEmpty()) {
      d("Empty/Null json content");
      return;
    }
    try {
      String trimmed = json.trim();
      // The first character picks the parser, so "[1,2]" is read as an array and "{...}" as an
      // object; either is printed with two-space indents.
      d(trimmed.startsWith("[") ? new JSONArray(trimmed).toString(2) : new JSONObject(trimmed).toString(2));
    } catch (JSONException e) {
      e("Invalid Json");
    }
  }

  @Override public void xml(String xml) {
    if (xml == null || xml.trim().isEmpty()) {
      d("Empty/Null xml content");
      return;
    }
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      StringWriter out = new StringWriter();
      transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
      // Starts a new line after the first '>', which ends the XML declaration the transformer
      // writes before the root element.
      d(out.toString().replaceFirst(">", ">\n"));
    } catch (Exception e) {
      e("Invalid xml");
    }
  }

  @Override public void addAdapter(LogAdapter adapter) {
    if (adapter != null) {
      logAdapters.add(adapter);
    }
  }

  /**
   * Synchronized so that messages from several threads reach the adapters one whole message at a
   * time.
   */
  @Override public synchronized void log(int priority, String tag, String message, Throwable throwable) {
    if (throwable != null) {
      String trace = Log.getStackTraceString(throwable);
      // For example, "upload failed" with an exception becomes "upload failed : " followed by the
      // trace, and a null message becomes the trace alone.
      message = message == null || message.isEmpty() ? trace : message + " : " + trace;
    }
    if (message == null || message.isEmpty()) {
      message = "Empty/NULL log message";
    }
    if (tag == null) {
      tag = DEFAULT_TAG;
    }
    for (LogAdapter adapter : logAdapters) {
      if (adapter.isLoggable(priority, tag)) {
        adapter.log(priority, tag, message);
      }
    }
  }

  @Override public void clearLogAdapters() {
    logAdapters.clear();
  }

  @Override public void writeFile() {
    for (LogAdapter adapter : logAdapters) {
      adapter.writeFile();
    }
  }

  private void log(int priority, Throwable throwable, String message, Object... args) {
    String tag = localTag.get();
    // The tag is removed as soon as it is read, so it applies to this call only.
    localTag.remove();
    // String.format runs only when there are arguments, so a message such as "50%" with no
    // arguments is logged as it is.
    log(priority, tag, args == null || args.length == 0 || message == null ? message : String.format(message, args), throwable);
  }

  private static String toString(Object object) {
    if (object == null) {
      return "null";
    }
    if (object.getClass().isArray()) {
      // Wrapping the array lets deepToString handle primitive arrays too: int[]{1, 2} gives "[[1,
      // 2]]", and stripping the outer brackets leaves "[1, 2]".
      return Arrays.deepToString(new Object[]{object}).replaceAll("^\\[|]$", "");
    }
    return object.toString();
  }
}
