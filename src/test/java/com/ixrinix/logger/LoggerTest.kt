/*
 * Before each test, sets up PcLogger with a fresh temporary folder for both plain and error logs
 * and a zip path next to it. The tests then check where log calls land and which files LogFile
 * picks. Disk output is read through awaitMain, which is given a lookup that stays null until the
 * expected text is in the file. The LogFile tests write files with chosen modification times and
 * compare the entry names of the zip each method returns.
 */
package com.ixrinix.logger

import org.robolectric.RuntimeEnvironment
import com.ixrinix.logger.option.AdapterOptions
import com.ixrinix.logger.option.LoggerOptions
import com.ixrinix.logger.util.CrashHandler
import com.ixrinix.logger.util.LogFile
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var dir: File

    @Before
    fun init() {
        dir = tmp.newFolder("logger")
        PcLogger.init(
            RuntimeEnvironment.getApplication(),
            LoggerOptions.Builder().setLogFiles(dir.path).setLogErrorFiles(dir.path)
                .setLogFilesZip(File(tmp.root, "logger.zip").path).bulid()
        )
    }

    /**
     * Returns the file only when it exists and contains part, and null otherwise; that
     * null-or-file result is what awaitMain is given.
     */
    private fun File.textWith(part: String) = takeIf { it.exists() && it.readText().contains(part) }

    private fun addDiskLoggers() {
        // The plain adapter feeds logs_0.txt and the one marked as error feeds logsError_0.txt, as
        // the first test checks.
        PcLogger.addLogger(AdapterOptions.Builder().isLoggable(true).bulid())
        PcLogger.addLogger(AdapterOptions.Builder().setError(true).isLoggable(true).bulid())
    }

    /**
     * Writes the file name as its content and sets its modification time in milliseconds, which is
     * what LogFile selects by.
     */
    private fun log(name: String, modified: Long) =
        File(dir, name).apply { writeText(name); setLastModified(modified) }

    private fun zipNames(path: String?) = ZipFile(path!!).use { zip -> zip.entries().toList().map { it.name }.toSet() }

    @Test
    fun pcLoggerSendsLogsToConsoleAndDiskAndErrorsToTheErrorLog() {
        PcLogger.addLogger(AdapterOptions.Builder().isConsole(true).isLoggable(true).bulid())
        addDiskLoggers()

        Logger.t("farm").i("hello %d", 7)
        LoggerError.e("pump failed")

        assertTrue(ShadowLog.getLogsForTag("farm").any { it.msg == "hello 7" })
        val logs = awaitMain { File(dir, "logs_0.txt").textWith("hello 7") }
        awaitMain { File(dir, "logsError_0.txt").textWith("pump failed") }
        // The error reaches the error log only, never the plain log.
        assertFalse(logs.readText().contains("pump failed"))
    }

    @Test
    fun crashHandlerWritesTheReportAndHandsTheExceptionOn() {
        addDiskLoggers()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var handed: Throwable? = null
        // A recording handler is installed as the default before CrashHandler.init, so it becomes
        // the handler CrashHandler passes the exception on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed = e }
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication())
            val crash = IllegalStateException("tractor stalled")
            // Calls the installed default handler directly instead of throwing, so the test thread
            // keeps running.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            assertSame(crash, awaitMain { handed })
            val report = awaitMain { File(dir, "logsError_0.txt").textWith("tractor stalled") }.readText()
            // The report carries the app's version info, seen through its versionName: label.
            assertTrue(report.contains("versionName:"))
        } finally {
            // Restores the default handler so later tests are not affected.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun logFileZipsAllLogs() {
        log("logs_0.txt", 1_000_000)
        log("logsError_0.txt", 2_000_000)

        assertEquals(setOf("logs_0.txt", "logsError_0.txt"), zipNames(LogFile.getLogAllFilePath()))
    }

    @Test
    fun logFileZipsTheLogsOfATimeRange() {
        log("logs_0.txt", 1_000_000)
        log("logs_1.txt", 2_000_000)
        log("logs_2.txt", 3_000_000)

        // Only logs_1 at 2,000,000 lies between 1,500,000 and 2,500,000; logs_0 and logs_2 fall
        // outside the range.
        assertEquals(setOf("logs_1.txt"), zipNames(LogFile.getLogFilePathByTime(1_500_000, 2_500_000)))
    }

    @Test
    fun logFileZipsTheLogNearestAfterTheNewestError() {
        log("logs_0.txt", 50_000)
        log("logsError_0.txt", 90_000)
        log("logsError_1.txt", 100_000)
        log("logs_1.txt", 130_000)
        log("logs_2.txt", 120_000)

        // The newest error is logsError_1 at 100,000. Of the plain logs after it, logs_2 at
        // 120,000 is nearer than logs_1 at 130,000, so logs_2 is chosen despite its lower index;
        // logs_0 at 50,000 comes before the error.
        assertEquals(setOf("logs_2.txt"), zipNames(LogFile.getErrorLogFilePath()))
        assertEquals(File(dir, "logs_2.txt").absolutePath, LogFile.getErrorLogFileUnZipPath())
    }

    @Test
    fun logFileZipsTheNewestErrorWhenThereIsNoOtherLog() {
        log("logsError_0.txt", 90_000)
        log("logsError_1.txt", 100_000)

        // With no plain log, the newest error file itself, logsError_1 at 100,000, is zipped.
        assertEquals(setOf("logsError_1.txt"), zipNames(LogFile.getErrorLogFilePath()))
    }
}
