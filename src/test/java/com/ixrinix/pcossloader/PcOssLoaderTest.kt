/*
 * Runs PcOssLoaderManager end to end against the OssServer started once for the class. A system
 * property sets the farm API base URL and PcOssClient's endpoint is set to the same server. One
 * object serves as both upload and download callback and fills thread-safe lists of progress,
 * successes and failures, while tests wait on the main looper. deliverStarted hands queued service
 * intents to a single OssLoaderService. restartProcess resets the manager, the service and two
 * singletons, so tests can check what the task store keeps across a restart. Tests that lower
 * maxUploadFileSize set it back to 1024*1024*50 bytes in a finally block.
 */
package com.ixrinix.pcossloader

import android.app.Application
import com.ixrinix.ossloaderbase.data.DataService
import com.ixrinix.ossloaderbase.data.entity.UploadEntity
import com.ixrinix.pcossloader.callback.DownloadCallback
import com.ixrinix.pcossloader.callback.UploadCallback
import com.ixrinix.pcossloader.oss.PcOssClient
import com.ixrinix.pcossloader.service.OssLoaderService
import com.xa.farm.App
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import oss.OssServer
import testing.awaitMain

/**
 * The OSS loaders against the OSS stand-in on loopback: the farm API's base URL (farm.api, which
 * App hands to the xdk network client) and the OSS endpoint point at it. The intents that
 * PcOssLoaderManager starts are handed to OssLoaderService as Android would.
 */
@RunWith(RobolectricTestRunner::class)
class PcOssLoaderTest {
    companion object {
        private val server = OssServer()

        @BeforeClass
        @JvmStatic
        fun start() {
            server.start()
            System.setProperty(App.SERVER_URL_PROPERTY, server.url)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(App.SERVER_URL_PROPERTY)
            server.stop()
        }
    }

    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val manager get() = PcOssLoaderManager.getInstance()
    /**
     * Built on the first delivered intent and then reused, so later intents reach the same service
     * instance as further start commands.
     */
    private var service: ServiceController<OssLoaderService>? = null
    /**
     * Grows with each delivery, so every startCommand gets a new start id.
     */
    private var startId = 0

    private val progress = CopyOnWriteArrayList<Pair<String?, Long>>()
    private val succeeded = CopyOnWriteArrayList<Pair<String?, String?>>()
    private val failed = CopyOnWriteArrayList<Triple<String?, Int, String?>>()

    private val events = object : UploadCallback, DownloadCallback {
        override fun updateUploadProgress(remoteName: String?, progress: Long) {
            this@PcOssLoaderTest.progress += remoteName to progress
        }

        override fun uploadFailed(remoteName: String?, code: Int, failedMsg: String?) {
            failed += Triple(remoteName, code, failedMsg)
        }

        override fun uploadSuccess(remoteName: String?, webUrl: String?) {
            succeeded += remoteName to webUrl
        }

        // Download callbacks feed the same three lists, and a download success records a null URL.
        override fun updateDownloadProgress(remoteName: String?, progress: Long) = updateUploadProgress(remoteName, progress)
        override fun downloadFailed(remoteName: String?, code: Int, failedMsg: String?) = uploadFailed(remoteName, code, failedMsg)
        override fun downloadSuccess(remoteName: String?) = uploadSuccess(remoteName, null)
    }

    /** Each test has a user of its own, whose task records the store keeps apart. */
    private val user = "u${System.nanoTime()}"

    @Before
    fun setUp() {
        PcOssClient.endPoint = server.url
        manager.init(app, user)
        manager.registerUploadCallback(events)
        manager.registerDownloadCallback(events)
    }

    @After
    fun tearDown() {
        manager.unregisterUploadCallback(events)
        manager.unregisterDownloadCallback(events)
        // Clears the manager and destroys the service, so the next test's init starts from
        // nothing.
        manager.clear()
        service?.destroy()
    }

    /** Hands each intent that the app started to the service, as Android would. */
    private fun deliverStarted() {
        while (true) {
            // Each pass takes the next intent the app started; the loop ends when Robolectric has
            // none left.
            val intent = shadowOf(app).nextStartedService ?: return
            assertNotNull("the manifest declares the service", app.packageManager.resolveService(intent, 0))
            val controller = service ?: Robolectric.buildService(OssLoaderService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /** Runs the main looper, where the broadcasts arrive, until [done] holds. */
    private fun await(done: () -> Boolean) {
        // takeIf turns false into null, the not-yet result, and the message lambda lists what did
        // arrive for the failure report.
        awaitMain({ "no callback; progress $progress, succeeded $succeeded, failed $failed" }, 20_000) { done().takeIf { it } }
    }

    /** A new process: no token yet, and the task store starts empty and reads what the last one kept. */
    private fun restartProcess() {
        manager.clear()
        service?.destroy()
        service = null
        for (singleton in listOf(DataService::class.java, PcOssClient::class.java)) {
            // Reflection sets the static field named instance to null in both classes, so the next
            // access must build a new object.
            singleton.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        manager.init(app, user)
    }

    private fun upload(key: String, file: File, checkpoint: Boolean = false, recover: Boolean = true): String? {
        // The first argument is empty. checkpoint asks for a resumable upload, and recover decides
        // whether a failed task is offered again at the next init.
        manager.upload("", key, file.path, checkpoint, recover)
        deliverStarted()
        // Waits for either outcome for this key, so a failing upload returns null instead of
        // waiting forever.
        await { succeeded.any { it.first == key } || failed.any { it.first == key } }
        return succeeded.find { it.first == key }?.second
    }

    @Test
    fun anUploadReachesTheStorageWithProgressAndItsUrlServesTheFile() {
        // Bytes follow index modulo 256, so any misplaced chunk changes the stored content.
        val file = tmp.newFile("north.zip").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }

        val url = upload("maps/north.zip", file)

        // The token's path is "farm/xfarm": its bucket, and its dir before the key.
        assertArrayEquals(file.readBytes(), server.get("farm", "xfarm/maps/north.zip"))
        // Progress runs on a 0 to 10000 scale, as the finished download's 10000 shows, so a value
        // in 1..10000 proves at least one report with some progress.
        assertTrue(progress.any { it.first == "maps/north.zip" && it.second in 1..10000 })
        // Fetching the returned URL directly must serve the same bytes.
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    @Test
    fun anUploadOverTheLimitFailsWithItsMessageAndReachesNoStorage() {
        val file = tmp.newFile("big.txt").apply { writeText("eleven byte") }
        // An 11-byte file against a 10-byte limit.
        manager.maxUploadFileSize = 10
        try {
            assertNull(upload("notes/big.txt", file))
        } finally {
            manager.maxUploadFileSize = 1024 * 1024 * 50
        }

        // The size check fails with code -2 and this exact message, and single() proves it failed
        // only once.
        assertEquals(Triple("notes/big.txt", -2, "Exceeded the maximum upload file size"), failed.single())
        // The check happens before any bytes reach the server.
        assertNull(server.get("farm", "xfarm/notes/big.txt"))
    }

    @Test
    fun aDownloadComesBackToTheFileUnderTheRootAndAMissingOneFailsWithoutStoppingTheQueue() {
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        server.put("farm", "maps/south.zip", bytes)
        val root = tmp.newFolder("downloads")
        manager.rootPath = root.path

        // The missing object is queued first; the second download still finishing shows that a
        // failure does not stop the queue.
        manager.download("farm", "maps/missing.zip", "missing.zip")
        manager.download("farm", "maps/south.zip", "maps/south.zip")
        deliverStarted()
        await { succeeded.isNotEmpty() && failed.isNotEmpty() }

        assertEquals("maps/missing.zip", failed.single().first)
        assertEquals(-2, failed.single().second)
        assertEquals("maps/south.zip", succeeded.single().first)
        assertArrayEquals(bytes, File(root, "maps/south.zip").readBytes())
        // The last progress report is the full 10000 for the finished file.
        assertEquals("maps/south.zip" to 10000L, progress.last())
        // The failed download leaves no file behind.
        assertTrue(!File(root, "missing.zip").exists())
    }

    @Test
    fun anInterruptedResumableUploadIsKeptAndFinishesAfterARestart() {
        val file = tmp.newFile("survey.bin").apply { writeBytes(ByteArray(700_000) { (it / 3).toByte() }) }
        // The server goes down after one part, so the checkpointed upload fails partway through.
        server.goDownAfterParts(1)
        try {
            assertNull(upload("surveys/survey.bin", file, checkpoint = true))
        } finally {
            server.comeBack()
        }
        assertNull(server.get("farm", "xfarm/surveys/survey.bin"))

        restartProcess()
        // After the restart, the unfinished upload is listed by its local path, and init has
        // queued an intent that resumes it.
        assertEquals(listOf(file.path), manager.unDoneUploadPaths)
        deliverStarted()
        await { succeeded.isNotEmpty() }

        assertEquals("surveys/survey.bin", succeeded.single().first)
        assertArrayEquals(file.readBytes(), server.get("farm", "xfarm/surveys/survey.bin"))
    }

    @Test
    fun aFailedUploadNotToBeRecoveredIsDroppedAtRestart() {
        // names may hold "=", which the stored entries also use between key and value
        val file = tmp.newFile("plot=7.txt").apply { writeText("eleven byte") }
        manager.maxUploadFileSize = 10
        try {
            // Both uploads fail against the 10-byte limit; only the first asks to be recovered.
            upload("notes/keep=7.txt", file, recover = true)
            upload("notes/drop.txt", file, recover = false)
        } finally {
            manager.maxUploadFileSize = 1024 * 1024 * 50
        }

        restartProcess()

        // Only the recoverable upload is listed, and its remote name comes back whole despite the
        // '=' in it.
        assertEquals(listOf(file.path), manager.unDoneUploadPaths)
        val recovered = shadowOf(app).nextStartedService
        // The restart starts the service with recoverUploads holding just the kept entry.
        assertEquals(listOf("notes/keep=7.txt"), recovered.getParcelableArrayListExtra<UploadEntity>("recoverUploads")!!.map { it.remoteName })
    }

    @Test
    fun anotherUserGetsNoneOfTheUnfinishedUploadsOfTheLast() {
        val file = tmp.newFile("big.txt").apply { writeText("eleven byte") }
        manager.maxUploadFileSize = 10
        try {
            upload("notes/mine.txt", file)
        } finally {
            manager.maxUploadFileSize = 1024 * 1024 * 50
        }

        manager.clear()
        // A different user id sees no unfinished uploads and gets no recovery intent.
        manager.init(app, "$user-next")
        assertEquals(emptyList<String>(), manager.unDoneUploadPaths)
        assertNull(shadowOf(app).nextStartedService)
        // nor does a user whose id the last one's begins with
        manager.clear()
        manager.init(app, user.dropLast(1))
        assertEquals(emptyList<String>(), manager.unDoneUploadPaths)
        assertNull(shadowOf(app).nextStartedService)

        manager.clear()
        manager.init(app, user)
        // Back under the original user, the upload is still listed, so the records were kept apart
        // per user and never deleted.
        assertEquals(listOf(file.path), manager.unDoneUploadPaths)
    }

    @Test
    fun aTokenAboutToExpireIsFetchedAgainWhileAFreshOneIsKept() {
        val file = tmp.newFile("a.txt").apply { writeText("field notes") }
        // Restarting first means the count below starts with no token held.
        restartProcess()
        try {
            // A two-minute token falls inside the five-minute renewal window, so each of the two
            // uploads fetches a new one: issued + 2.
            server.tokenLifetimeMillis = 2 * 60 * 1000L
            val issued = server.tokensIssued
            upload("notes/a.txt", file)
            upload("notes/b.txt", file)
            assertEquals("a token that ends within five minutes is renewed", issued + 2, server.tokensIssued)

            server.tokenLifetimeMillis = 60 * 60 * 1000L
            // With hour-long tokens, c still fetches one because the token it holds lasts two
            // minutes; d then reuses the fresh token, so the count stays the same.
            upload("notes/c.txt", file)
            val fresh = server.tokensIssued
            upload("notes/d.txt", file)
            assertEquals(fresh, server.tokensIssued)
        } finally {
            server.tokenLifetimeMillis = 60 * 60 * 1000L
        }
        // All four uploads succeeded.
        assertEquals(4, succeeded.size)
    }
}
