/*
 * log builds the whole line on the caller's thread (time, level letter, tag) and picks the folder
 * and file name from errorLog at that moment. It then queues the write on one worker thread, so
 * lines reach disk in call order. Each write picks the current numbered file, appends the line,
 * then trims the folder. writeFile relies on that same single queue to wait for every earlier
 * write.
 */
package com.ixrinix.logger.adapter;

import com.ixrinix.logger.util.LogFile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes log lines on a background thread into LogFile.LogFiles as logs_&lt;n&gt;.txt (or, as an
 * error log, into LogFile.LogErrorFiles as logsError_&lt;n&gt;.txt). A file is closed at
 * LogFile.maxFileBytes and the next number is started; past LogFile.maxFolderBytes the oldest log
 * files of the folder are deleted.
 */
public class DiskLogAdapter implements LogAdapter {

    /**
     * Indexed by android.util.Log priority, VERBOSE 2 through ASSERT 7; a priority outside 0–7 is
     * written as its number.
     */
    private static final String[] LEVELS = {"", "", "V", "D", "I", "W", "E", "A"};

    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DiskLogAdapter");
        // A daemon thread does not keep the process running while writes are still queued.
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Used only in log on the caller's thread; calls made through LoggerPrinter's synchronized log
     * never overlap.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Volatile so that a setErrorLog call is seen by log calls on other threads.
     */
    private volatile boolean errorLog;

    public DiskLogAdapter() {
    }

    /** Set by LoggerError: lines then go to logsError_ files in LogFile.LogErrorFiles. */
    public void setErrorLog(boolean errorLog) {
        this.errorLog = errorLog;
    }

    /** Waits until every line logged so far is in its file. */
    @Override
    public void writeFile() {
        try {
            // The empty task runs only after every write queued before it, so get() returns once
            // they are done; an interrupt or failure just ends the wait.
            writer.submit(() -> { }).get();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        String level = priority >= 0 && priority < LEVELS.length ? LEVELS[priority] : String.valueOf(priority);
        String line = dateFormat.format(new Date()) + " " + level + "/" + tag + ": " + message + "\n";
        // Read at log time, so lines logged before setErrorLog still go to the normal folder.
        String folder = errorLog ? LogFile.LogErrorFiles : LogFile.LogFiles;
        String name = errorLog ? LogFile.LOGERRORNAME : LogFile.LOGNAME;
        writer.execute(() -> write(folder, name, line));
    }

    private static void write(String folderPath, String name, String line) {
        // With no folder configured, the line is dropped.
        if (folderPath == null || folderPath.isEmpty()) {
            return;
        }
        File folder = new File(folderPath);
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        File file = currentFile(folder, name, line.length());
        try (Writer out = new FileWriter(file, true)) {
            out.write(line);
        } catch (IOException ignored) {
            return;
        }
        trimFolder(folder);
    }

    /** The newest logs_&lt;n&gt; file, or the next number when it would grow past maxFileBytes. */
    private static File currentFile(File folder, String name, int lineLength) {
        // Starting at 0 makes the first file name_0.txt when the folder has none.
        int newest = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                int n = number(f.getName(), name);
                if (n > newest) {
                    newest = n;
                }
            }
        }
        File file = new File(folder, name + "_" + newest + ".txt");
        // For example, with a 1024-byte limit, logs_3.txt at 1000 bytes and a 50-character line
        // gives logs_4.txt. The new file is not checked, so a line longer than the limit still
        // goes into it.
        if (file.exists() && file.length() + lineLength > LogFile.maxFileBytes) {
            file = new File(folder, name + "_" + (newest + 1) + ".txt");
        }
        return file;
    }

    private static int number(String fileName, String name) {
        // "logs_12.txt" gives 12 for name "logs", while "logsError_3.txt" gives -1 for it, so the
        // two families are numbered separately.
        if (!fileName.startsWith(name + "_") || !fileName.endsWith(".txt")) {
            return -1;
        }
        try {
            return Integer.parseInt(fileName.substring(name.length() + 1, fileName.length() - 4));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void trimFolder(File folder) {
        File[] files = folder.listFiles(f -> f.isFile()
                && (number(f.getName(), LogFile.LOGNAME) >= 0 || number(f.getName(), LogFile.LOGERRORNAME) >= 0));
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        // Sorted oldest first, so the oldest files are deleted first.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Stopping before the last file always keeps the most recently modified one, even when it
        // alone is over maxFolderBytes.
        for (int i = 0; i < files.length - 1 && size > LogFile.maxFolderBytes; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
