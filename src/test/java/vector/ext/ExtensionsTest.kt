/*
 * Checks extension functions of this package: List.split, InputStream.string,
 * RecyclerView.Adapter.addDataChangeListener and View.fadeIn. Each test builds a small input aimed
 * at one edge, such as a stream that hands out its bytes in two parts or a change notice carrying
 * a payload.
 */
package vector.ext

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.ext.view.addDataChangeListener
import vector.ext.view.fadeIn

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun splitGivesChunksOfAtMostTheSizeAndNoEmptyOne() {
        var chunks: List<List<Int>>? = null
        (1..6).toList().split(3) { chunks = it }
        // The callback gets the whole list of chunks: six items split by three give two full
        // chunks and no empty third one.
        assertEquals(listOf(listOf(1, 2, 3), listOf(4, 5, 6)), chunks)
    }

    @Test
    fun stringReadsTheWholeStreamWhenOnlyPartIsAvailableAtOnce() {
        // SequenceInputStream ends each read at the end of its current part, so one read would
        // give only "north ".
        val stream = SequenceInputStream(ByteArrayInputStream("north ".toByteArray()), ByteArrayInputStream("field".toByteArray()))
        assertEquals("north field", stream.string())
    }

    @Test
    fun aDataChangeListenerRunsOnceForAChangeWithAPayload() {
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // No holder is ever created, as nothing attached to a view displays this adapter.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        var runs = 0
        adapter.addDataChangeListener { runs++ }
        // In RecyclerView's AdapterDataObserver the payload form of onItemRangeChanged calls the
        // plain form by default, so a listener counting in both would see this one change twice.
        adapter.notifyItemChanged(1, "price")
        assertEquals(1, runs)
    }

    @Test
    fun fadeInEndsFullyOpaque() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).apply { alpha = 0f }
        activity.setContentView(view)

        view.fadeIn(100)
        // The looper runs for 500 ms, well past the 100 passed to fadeIn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(1f, view.alpha)
    }
}
