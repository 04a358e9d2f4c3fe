/*
 * Checks the image Provider attached to an ImageView: a PNG file and an in-memory bitmap are
 * loaded at a set size and shaped, and a missing file is reported as an error. Native graphics
 * mode is on so real pixels can be compressed, decoded and read back. Results arrive through
 * callbacks, so each load is awaited with awaitMain.
 */
package vector.network.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageProviderTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val view = ImageView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

    /**
     * A solid red bitmap, so any pixel cut away by a shaper shows as transparent next to red ones.
     */
    private fun red(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /** Loads through the view's provider and gives the loaded size, or the error. */
    private fun load(request: Provider.() -> Provider): Any {
        var result: Any? = null
        // Fading is off so that, once the size is reported, the test can cast the view's drawable
        // straight to BitmapDrawable.
        view.imageProvider().request().fadeInEnabled(false)
            .onLoadReady { w, h -> result = w to h }.onLoadError { result = it }.load()
        // Either callback sets result; awaitMain returns the first non-null value or fails after
        // its timeout.
        return awaitMain { result }
    }

    @Test
    fun aFileAndABitmapAreLoadedShapedAndAMissingFileFails() {
        val file = tmp.newFile("field.png")
        file.outputStream().use { red(40, 20).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // a circle cut from the centre of the picture, at the asked size
        assertEquals(16 to 16, load { storage(file.path).size(16, 16).shaper(CircleShaper()).asBitmap() })
        val shown = (view.drawable as BitmapDrawable).bitmap
        // At 16 by 16 the centre (8, 8) lies inside the circle and the corner (0, 0) outside it.
        assertEquals(Color.RED, shown.getPixel(8, 8))
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0))

        assertEquals(8 to 8, load { bitmap(red(8, 8)).size(8, 8).shaper(CornerShaper(radius = 3)) })

        // A failed load hands back the error itself, checked here only for being an Exception.
        assertTrue(load { storage(File(tmp.root, "missing.png").path).size(8, 8) } is Exception)
    }
}
