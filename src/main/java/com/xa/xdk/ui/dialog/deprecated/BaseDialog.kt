/*
 * A DialogFragment base class that wraps its content in a FrameLayout with a background and shows
 * it in a transparent window. Content comes either from a layout id or from a View given to
 * setContentView. Size settings are applied to the window in onStart, and padding in
 * onCreateDialog, so setDialogPadding has to be called before the dialog is created. The back key
 * is always consumed, and it dismisses the dialog only while isBackPressDismiss is true. Cancel
 * and dismiss both notify the same listener, and safeUI runs UI work only while the fragment is
 * still added.
 */
package com.xa.xdk.ui.dialog.deprecated

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.xa.xdk.R
import com.dorravia.support.design.dialog.Interface.OnDismissOrCancelListener
import vector.model.Screen
import vector.util.Res

open class BaseDialog : DialogFragment() {
    protected var TAG = this::class.simpleName
    /**
     * The default size is a fixed 280dp width with wrap-content height; setFullScreen and
     * setDialogPadding replace these values.
     */
    protected var dialogWidth = Res.getDimenPixel(R.dimen.dp_280)
    protected var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var contentView: View? = null
    private val handler = Handler()
    private var contentLayoutId = 0

    private var dialogPaddingLeft = 0
    private var dialogPaddingTop = 0
    private var dialogPaddingRight = 0
    private var dialogPaddingBottom = 0

    private var onDismissOrCancelListener: OnDismissOrCancelListener? = null
    private var fullScreen = false
    private var isBackPressDismiss = true
    protected var bgRes = R.drawable.base_bg_dialog
    protected var useBgRes = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If both are set, a layout id takes precedence over a View. Only this path uses useBgRes
        // and bgRes.
        if (contentLayoutId != 0) {
            val viewRoot = FrameLayout(inflater.context).apply {
                if (useBgRes) {
                    setBackgroundResource(bgRes)
                }
                addView(inflater.inflate(contentLayoutId, this, false))

            }
            return viewRoot
        }
        val contentView = contentView ?: throw IllegalStateException("Dialog " + this + " did not return a View, please call setContentView()")
        val viewRoot = FrameLayout(inflater.context).apply {
            setBackgroundResource(R.drawable.base_bg_dialog)
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            addView(contentView)
        }
        return viewRoot
    }

    fun setBackPressDismiss(dismiss: Boolean) {
        isBackPressDismiss = dismiss
    }

    fun setContentView(view: View) {
        contentView = view
    }

    fun setContentView(layoutId: Int) {
        contentLayoutId = layoutId
    }

    fun setFullScreen() {
        dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
        fullScreen = true
        // If the dialog window already exists, the new size is applied at once; otherwise onStart
        // applies it.
        if (isAdded && null != dialog && null != dialog?.window) {
            dialog?.window?.setLayout(dialogWidth, dialogHeight)
        }
    }

    fun setDialogPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Turning off fullScreen means the padding below is used in onCreateDialog.
        fullScreen = false
        dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        this.dialogPaddingLeft = left
        this.dialogPaddingTop = top
        this.dialogPaddingRight = right
        this.dialogPaddingBottom = bottom
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.let {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The window first fills the screen so the decor padding controls the margins; onStart
            // later sets the final dialogWidth and dialogHeight.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            if (fullScreen) {
                window.decorView.setPadding(0, 0, 0, 0)
            } else {
                // Padding is given in dp and scaled by Screen.density, so 16 at density 2.0
                // becomes 32 px.
                val left = (dialogPaddingLeft * Screen.density).toInt()
                val top = (dialogPaddingTop * Screen.density).toInt()
                val right = (dialogPaddingRight * Screen.density).toInt()
                val bottom = (dialogPaddingBottom * Screen.density).toInt()
                window.decorView.setPadding(left, top, right, bottom)
            }
        }
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                if (isBackPressDismiss) {
                    dismiss()
                    return@setOnKeyListener true
                }
                // Back is consumed even when dismissal is turned off, so the dialog cannot be
                // cancelled with the back key.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the fragment starts, so the size set here replaces the MATCH_PARENT
        // layout set in onCreateDialog.
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    /**
     * isAdded is checked both before posting and when the block runs, because the fragment may be
     * detached while the post is waiting on the handler's looper.
     */
    fun safeUI(block: () -> Unit) {
        if (isAdded) {
            handler.post {
                if (isAdded) {
                    block.invoke()
                }
            }
        }
    }

    /**
     * A null manager does nothing. An IllegalStateException thrown by show is printed and not
     * rethrown, so the dialog may not appear. The class's simple name is used as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager?): BaseDialog {
        if (null != fragmentManager) {
            try {
                show(fragmentManager, javaClass.simpleName)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        return this
    }

}
