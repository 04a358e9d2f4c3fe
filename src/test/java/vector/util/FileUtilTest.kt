/*
 * Checks FileUtil's zip round trip and its refusal of an entry whose path climbs out of the target
 * folder, and checks that Res.getBitmap gives null for a file that is no image. Every file lives
 * under the JUnit rule's temporary folder, so each test starts empty.
 */
package vector.util

import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun zipsAFolderAndUnzipsItBack() {
        val src = tmp.newFolder("farm")
        File(src, "a.txt").writeText("field a")
        File(src, "plots").mkdirs()
        File(src, "plots/b.txt").writeText("plot b")
        File(src, "empty").mkdirs()
        val zip = File(tmp.root, "farm.zip").path
        var failed: String? = null
        // The error callback leaves failed null on success; the other callback is ignored.
        FileUtil.zipFolder(src.path, zip, {}, { failed = it })
        assertNull(failed)

        val out = tmp.newFolder("out")
        val files = FileUtil.unzip(zip, out.path + "/")
        // The source holds two files and one empty folder, and three results are expected; the
        // source folder's own name, farm, heads every unzipped path.
        assertEquals(3, files.size)
        assertEquals("field a", File(out, "farm/a.txt").readText())
        assertEquals("plot b", File(out, "farm/plots/b.txt").readText())
        assertTrue(File(out, "farm/empty").isDirectory)
    }

    @Test
    fun unzipRefusesAnEntryThatEscapesTheTarget() {
        val zip = File(tmp.root, "evil.zip")
        ZipOutputStream(zip.outputStream()).use {
            // Joined to out, a name starting with ../ would resolve to tmp.root itself.
            it.putNextEntry(ZipEntry("../evil.txt"))
            it.write("x".toByteArray())
            it.closeEntry()
        }
        val out = tmp.newFolder("out")
        val refused = try {
            FileUtil.unzip(zip.path, out.path + "/")
            false
        } catch (e: IOException) {
            true
        }
        assertTrue(refused)
        // The escape target must not exist after the refusal.
        assertFalse(File(tmp.root, "evil.txt").exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFileThatIsNoImageGivesNoBitmap() {
        // A text file with a .png name, so only its content can show that it is no image.
        val notes = tmp.newFile("notes.png").apply { writeText("not a picture") }
        assertNull(Res.getBitmap(notes.path, BitmapFactory.Options()))
    }
}
