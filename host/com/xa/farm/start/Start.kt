package com.xa.farm.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.xa.farm.LocalServerStandIn
import com.xa.farm.SignInStandIn
import java.time.Duration

/**
 * The start command's host (see README and ./start): under Robolectric it opens an activity as
 * Android would from the manifest (the launcher unless one is named), runs the input steps given
 * on the command line, follows the activities they start and finish, and writes a PNG of each
 * screen it reaches. It asserts nothing and holds no app logic.
 *
 * System properties: start.activity (a class of the manifest), start.extras ("key=value;…",
 * strings), start.steps ("type:id=text;click:id;back;wait:ms"), start.out (folder of the PNGs).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    companion object {
        /** The sign-in stand-in (stubs/signin), up before the app reads the servers' address, and
         * the farm's local server (stubs/localserver). */
        @BeforeClass @JvmStatic
        fun signIn() {
            SignInStandIn.server
            LocalServerStandIn.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Intent>>()
    private lateinit var out: File
    private var shots = 0
    private var toasts = 0

    @Test
    fun run() {
        out = File(System.getProperty("start.out", "screens")).apply { deleteRecursively(); mkdirs() }
        val name = System.getProperty("start.activity").orEmpty()
        val intent = if (name.isNotBlank()) Intent().setClassName(app.packageName, name)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras").orEmpty().split(';').filter { '=' in it }
            .forEach { intent.putExtra(it.substringBefore('=').trim(), it.substringAfter('=')) }
        launch(intent)
        settle(0)
        snap("start")
        for (step in System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                "click" -> find(arg).performClick()
                "back" -> roots().last().let {
                    it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
                "wait" -> Unit
                else -> error("unknown step: $step")
            }
            settle(if (step.startsWith("wait:")) arg.toLong() else 0)
            snap(step)
        }
        println("start: screens in ${out.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity in the manifest for $intent")
        val cls = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        stack.lastOrNull()?.first?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup() to intent
        println("start: opened ${cls.name}")
        // A screen that goes on by itself (a splash) may be gone by the next step: snap it now.
        shadowOf(Looper.getMainLooper()).idle()
        snap("opened")
    }

    /** Does what the system would between two inputs: runs the main looper for [ms] of its clock
     * and a second of real time for background work, starting and closing activities as asked. */
    private fun settle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            follow()
            Thread.sleep(5)
        } while (left > 0)
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            follow()
        }
    }

    private fun follow() {
        while (true) launch(shadowOf(app).nextStartedActivity ?: break)
        val finished = stack.filter { it.first.get().isFinishing }
        if (finished.isEmpty()) return
        val top = stack.last()
        for ((controller, intent) in finished) {
            val index = stack.indexOfFirst { it.first === controller }
            val done = controller.get()
            stack.removeAt(index)
            if (done === top.first.get()) controller.pause()
            controller.stop().destroy()
            println("start: closed ${done.javaClass.name}")
            stack.getOrNull(index - 1)?.first?.get()?.let { caller ->
                runCatching { shadowOf(caller).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            }
        }
        if (stack.isNotEmpty() && stack.last() !== top) stack.last().first.restart().resume()
    }

    /** The windows on screen, the top one last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
        return (views as List<View>).filter { it.isShown }
    }

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name.substringAfter(':'), "id",
            if (':' in name) name.substringBefore(':') else app.packageName)
        return roots().asReversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: error("no view with id $name on screen")
    }

    private fun snap(label: String) {
        // A toast is no window here: its words go to the console.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("start: toast: " + (ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast().view)))
        }
        val activity = stack.lastOrNull()?.first?.get()?.javaClass?.simpleName ?: "none"
        roots().forEachIndexed { i, root ->
            if (root.width == 0 || root.height == 0) return@forEachIndexed
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s-%s%s.png".format(shots, activity,
                label.replace(Regex("[^A-Za-z0-9_=.-]"), "_").take(40), if (i == 0) "" else "-w$i"))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: wrote ${file.name}")
        }
        shots++
    }

    private fun texts(view: View?): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
