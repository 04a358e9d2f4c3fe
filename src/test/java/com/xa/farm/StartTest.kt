package com.xa.farm

import android.widget.TextView
import com.ixrinix.logger.Logger
import com.ixrinix.logger.LoggerError
import com.ixrinix.logger.util.LogFile
import java.io.File
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ralranix.account.domain.UserRepository
import com.ralranix.auth.LoginFlow
import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.ConnectStatusManager
import com.xa.xdk.util.ConnectStatusManager.ConnectStatus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain

/** The program's start, the home and the parts the start sets going, with nobody logged in at
 * first (LoginFlow). */
@RunWith(RobolectricTestRunner::class)
class StartTest : LoginFlow() {

    private val ls = LocalServerStandIn.server

    @After
    fun lsBack() {
        ls.answersSearch = true
    }

    private fun login(phone: String) {
        // Registers the account with country code 86 and then logs in by password, so the program
        // has a logged-in user.
        server.addAccount(86, phone, "farm2024")
        UserRepository().loginByPassword(phone, "farm2024", 86)
    }

    /** Binds the farm to a local server as the binding screens store it. */
    private fun bind(serial: String, id: String) {
        // Stores the same keys the binding screens store; a serial of "" stands for a farm with no
        // server.
        SpApp.put(SpApp.KEY_FARM_ID, "farm1")
        SpApp.put(SpApp.KEY_FARM_DEVICE_SN, serial)
        SpApp.put(SpApp.KEY_FARM_DEVICE_ID, id)
    }

    /** Opens the home and gives the statuses it reports, once it has reported one; the looper's
     * clock runs fast, so that the LAN search can time out. */
    private fun homeStatuses(): List<ConnectStatus> {
        // Only create() runs here, so the observer is registered before the home starts its
        // search.
        val home = Robolectric.buildActivity(MainActivity::class.java).create()
        val seen = mutableListOf<ConnectStatus>()
        ConnectStatusManager.observeConnectStatus(home.get(), object : ConnectStatusManager.ConnectStatusListener {
            override fun onConnectStatus(status: ConnectStatus, statusChanged: Boolean) {
                seen += status
            }
        })
        // Drops any status delivered when the observer was registered, so only statuses reported
        // by this start are counted.
        seen.clear()
        home.start().postCreate(null).resume().visible()
        awaitMain({ "no status" }, timeoutMs = 30000, clockMs = 50) { seen.firstOrNull() }
        // The search, closed after its reply, reports nothing more.
        repeat(30) {
            idle()
            Thread.sleep(10)
        }
        return seen
    }

    @Test
    fun theHomeFindsTheBoundServerOnTheLanAndKeepsItsSite() {
        login("13900000001")
        bind(ls.serial, ls.id)
        // The bound serial and id both match the LAN reply, so the home connects locally.
        assertEquals(listOf(ConnectStatus.STATUS_LOCAL), homeStatuses())
        assertEquals(ls.site, SpApp.getLocalServerSite())
    }

    @Test
    fun aServerOnTheLanWithAnotherIdIsLost() {
        login("13900000002")
        // A LAN reply whose id differs from the bound one counts as lost, not local.
        bind(ls.serial, "ls-other")
        assertEquals(listOf(ConnectStatus.STATUS_LOST), homeStatuses())
    }

    @Test
    fun withNoAnswerOnTheLanTheRemoteLookupOfTheSerialDecides() {
        ls.answersSearch = false
        login("13900000003")
        bind(ls.serial, ls.id)
        // With the LAN silent, the known serial is found remotely, while the unknown serial LS9999
        // is lost.
        assertEquals(listOf(ConnectStatus.STATUS_REMOTE), homeStatuses())
        bind("LS9999", ls.id)
        assertEquals(listOf(ConnectStatus.STATUS_LOST), homeStatuses())
    }

    @Test
    fun aVisitorOrAFarmWithNoServerIsLost() {
        // No one has logged in yet, so the visitor is lost even with a full binding.
        bind(ls.serial, ls.id)
        assertEquals(listOf(ConnectStatus.STATUS_LOST), homeStatuses())
        login("13900000004")
        bind("", ls.id)
        assertEquals(listOf(ConnectStatus.STATUS_LOST), homeStatuses())
    }

    @Test
    fun theLogZipNearestAnErrorHoldsOnlyTheLogWrittenAfterIt() {
        val folder = File(LogFile.LogFiles).apply { mkdirs() }
        val now = System.currentTimeMillis()
        // The two older logs are backdated by two hours and one hour. Only logs_1 is written again
        // after the error.
        File(folder, "logs_0.txt").apply { writeText("morning\n"); setLastModified(now - 7_200_000) }
        File(folder, "logs_1.txt").apply { writeText("noon\n"); setLastModified(now - 3_600_000) }
        LoggerError.e("pump failed")
        awaitMain { File(folder, "logsError_0.txt").takeIf { it.exists() } }
        // A short pause keeps the next write's modification time after the error's.
        Thread.sleep(20)
        Logger.t("farm").i("pump restarted")
        awaitMain { File(folder, "logs_1.txt").takeIf { it.readText().contains("pump restarted") } }

        // Only the entry names in the zip are compared.
        val zipped = ZipFile(LogFile.getErrorLogFilePath()).use { zip -> zip.entries().toList().map { it.name } }
        assertEquals(listOf("logs_1.txt"), zipped)
    }

    @Test
    fun splashGoesOnToTheHomeWhichShowsTheTitle() {
        // Someone is logged in, so the splash goes on to the home (not to the login).
        login("13900000000")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the next activity on the main looper, so the test waits for it.
        val next = awaitMain { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = home.findViewById<vector.design.ui.nav.NavBar>(vector.R.id.nav_bar)
        assertEquals(home.getString(R.string.app_name), (bar.mid.getChildAt(0) as TextView).text.toString())
        // The home's nav bar has no back button.
        assertNull(bar.findViewById(vector.R.id.nav_bar_back))
    }
}
