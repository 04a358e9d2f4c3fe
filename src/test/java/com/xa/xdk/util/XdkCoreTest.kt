/*
 * Robolectric tests for core utilities: id generation, local-server image URLs, the Glide base64
 * loader and fetcher, conversion of a polygon to metres, per-farm cache folders, day windows and
 * reading a video's date. Several tests first write SpApp keys such as the farm id, because the
 * code under test reads them to build its results. The time-zone test restores the default zone in
 * finally so later tests are not affected.
 */
package com.xa.xdk.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.xa.xdk.glide.base64.Base64DataFetcher
import com.xa.xdk.glide.base64.Base64Loader
import com.xa.xdk.glide.localserver.LocalServerDataFetcher
import com.xa.xdk.sp.SpApp
import java.io.ByteArrayOutputStream
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class XdkCoreTest {

    @Test
    fun snowflakeIdsAreUniqueAndGrow() {
        // 5000 ids made back to back must all be distinct and already in ascending order.
        val ids = List(5000) { UUIDEx.random().toLong() }
        assertEquals(ids.size, ids.toSet().size)
        assertEquals(ids.sorted(), ids)
    }

    @Test
    fun localServerImagesGoToTheFarmsLocalSiteOnPort8001() {
        SpApp.put(SpApp.KEY_FARM_ID, "farm1")
        // The saved site is on port 9000, yet images are expected to go to port 8001 on the same
        // host.
        SpApp.saveLocalServerSite("http://127.0.0.1:9000")

        // The path /img/a.jpg is kept and only scheme, host and port change; a URL on another host
        // comes back exactly as given.
        assertEquals("http://127.0.0.1:8001/img/a.jpg",
            LocalServerDataFetcher.getLocalServeImageUrl("http://media.ls.vendor.example/img/a.jpg"))
        assertEquals("http://elsewhere/a.jpg", LocalServerDataFetcher.getLocalServeImageUrl("http://elsewhere/a.jpg"))
    }

    @Test
    fun base64TextLoadsAsABitmapAndPathsAreLeftAlone() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        val loader = Base64Loader()
        // handles must accept base64 text but refuse file paths and http URLs, leaving those to
        // other loaders.
        assertTrue(loader.handles(text))
        assertFalse(loader.handles("/photos/a.jpg"))
        assertFalse(loader.handles("http://host/a.jpg"))

        val done = CountDownLatch(1)
        var bitmap: Bitmap? = null
        // Zero width and height with empty options are enough because only the decoded size is
        // checked; the latch is released on either outcome.
        loader.buildLoadData(text, 0, 0, com.bumptech.glide.load.Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Bitmap> {
            override fun onDataReady(data: Bitmap?) {
                bitmap = data
                done.countDown()
            }
            override fun onLoadFailed(e: Exception) = done.countDown()
        })
        // The await result is not checked here; on a timeout bitmap stays null and the width check
        // fails.
        done.await(5, TimeUnit.SECONDS)
        assertEquals(3, bitmap?.width)

        // text that is not base64 ends the load as a failure
        val failed = CountDownLatch(1)
        // "not base64!" holds a space and "!", which are outside the base64 alphabet, so the fetch
        // must end in onLoadFailed.
        Base64DataFetcher("not base64!").loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Bitmap> {
            override fun onDataReady(data: Bitmap?) = Unit
            override fun onLoadFailed(e: Exception) = failed.countDown()
        })
        assertTrue(failed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun glideLoadsBase64TextThroughTheRegisteredLoader() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val future = Glide.with(RuntimeEnvironment.getApplication()).asBitmap()
            .load(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)).submit()
        // takeIf yields null until the future is done and true once it is.
        awaitMain { future.isDone.takeIf { it } }
        assertEquals(5, future.get().width)
    }

    @Test
    fun aFieldsHoleStaysAHoleInMetres() {
        // An outer square 0.01 degrees wide with a smaller square hole at its middle, each ring
        // closed by repeating its first point.
        val field = LatLngPlogonHelper.createPolygon("POLYGON((116 39, 116.01 39, 116.01 39.01, 116 39.01, 116 39), " +
            "(116.004 39.004, 116.006 39.004, 116.006 39.006, 116.004 39.006, 116.004 39.004))")!!
        // Converting to metres must keep the hole as one interior ring and give a valid geometry.
        val metres = LatLngPlogonHelper.getMeterPolygon(field)
        assertEquals(1, metres.numInteriorRing)
        assertTrue(metres.isValid)
    }

    @Test
    fun everyPerFarmFolderFollowsAFarmChange() {
        SpApp.put(SpApp.KEY_FARM_ID, "farmA")
        // The first calls run while farmA is set; the checks after the switch expect neither
        // folder to keep farmA's path.
        Caching.getCameraCacheDir()
        Caching.getDownloadCacheDir()
        SpApp.put(SpApp.KEY_FARM_ID, "farmB")

        assertTrue(Caching.getCameraCacheDir()!!.contains("farmB"))
        assertTrue(Caching.getDownloadCacheDir()!!.contains("farmB"))
    }

    @Test
    fun aDayWindowRunsFromTheStartOfItsFirstDay() {
        val time = System.currentTimeMillis() - 10 * TimeUtil.day
        // The window is expected to run from the start of the day three days before time to the
        // end of the day three days after.
        val (start, end) = TimeUtil.initDayStartEndTime(time)
        assertEquals(TimeUtil.getDayBeginTime(time - 3 * TimeUtil.day), start)
        assertEquals(TimeUtil.getDayEndTime(time + 3 * TimeUtil.day), end)
    }

    @Test
    fun aVideosDateIsReadAsUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            ShadowMediaMetadataRetriever.addMetadata("/media/v.mp4", MediaMetadataRetriever.METADATA_KEY_DATE, "20230515T003000.000Z")
            // The date ends in Z, so it is UTC: 15 May 2023 00:30 UTC is 1,684,108,800 s plus
            // 1,800 s, or 1684110600000 ms, and the Shanghai default zone, eight hours ahead, must
            // not shift it.
            assertEquals(1684110600000L, MediaExiUtils.getMediaExi("/media/v.mp4", true).first)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
