/*
 * Dialog fragment that wraps caller-supplied content in a FrameLayout carrying the dialog
 * background drawable, and sizes its window from dialogWidth and dialogHeight. Width, height,
 * padding and full-screen mode are chosen by setters before showing. onCreateDialog applies
 * animation, padding and back-key handling. onStart then applies the final size, and both cancel
 * and dismiss notify the same listener.
 */
package com.ralranix.support.basecompat.app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.app.listener.OnDismissOrCancelListener
import com.ralranix.support.basecompat.kit.FragmentKitImpl
import com.ralranix.support.basecompat.kit.KitImpl
import com.ralranix.support.basecompat.kit.core.IFragmentKit
import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.basecompat.kit.ui.UIHelper

/**
 * 基础对话框
 *
 */
open class BaseDialog : DialogFragment() {

    protected lateinit var kit: IKit
    protected lateinit var fragmentKit: IFragmentKit
    protected lateinit var uiHelper: UIHelper

    private var contentView: View? = null
    /**
     * Zero means unset; a non-zero layout id wins over contentView in onCreateView.
     */
    private var contentLayoutId: Int = 0

    //宽， -1 代表匹配父布局
    protected open var dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    //高， -1 代表匹配父布局
    protected open var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    //padding 左
    private var dialogPaddingLeft: Int = 0
    //padding 顶
    private var dialogPaddingTop: Int = 0
    //padding 右
    private var dialogPaddingRight: Int = 0
    //padding 底
    private var dialogPaddingBottom: Int = 0
    //标记是否返回键消失
    private var isBackPressDismiss = true
    //是否开启全屏
    private var fullScreen: Boolean = false
    private var showAnim = true
    /**
     * Shared by the cancel and dismiss paths below.
     */
    private var onDismissOrCancelListener: OnDismissOrCancelListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the default width is replaced here; a width set before onCreate by setFullScreen or
        // setDialogPadding is kept.
        if (dialogWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            dialogWidth = requireContext().resources
                .getDimension(R.dimen.basecompat_dialog_width).toInt()
        }

        kit = KitImpl(requireContext())
        fragmentKit = FragmentKitImpl(childFragmentManager)
        uiHelper = UIHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (contentLayoutId != 0) {
            // Inflated with viewRoot as parent but not attached, so the layout's root LayoutParams
            // are resolved against a FrameLayout.
            val viewRoot = FrameLayout(inflater.context)
            viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
            viewRoot.addView(inflater.inflate(contentLayoutId, viewRoot, false))
            return viewRoot
        }
        // With neither a layout id nor a view set there is nothing to show, so creating the view
        // fails.
        if (contentView == null) {
            throw IllegalStateException(
                "Dialog " + this +
                        " did not return a View, please call setContentView()"
            )
        }
        val viewRoot = FrameLayout(inflater.context)
        viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
        // contentView is reused as is, so it is detached from any earlier parent first.
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        viewRoot.addView(contentView)
        return viewRoot
    }

    fun setBackPressDismiss(dismiss: Boolean) {
        this.isBackPressDismiss = dismiss
    }

    fun setContentView(view: View) {
        contentView = view
    }

    fun setContentView(@LayoutRes layoutId: Int) {
        this.contentLayoutId = layoutId
    }

    fun showAnim(anim: Boolean) {
        showAnim = anim
    }

    fun setFullScreen() {
        this.dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
        this.fullScreen = true
        // Before the fragment is added, onStart applies the size later; once added, onStart may
        // already have run, so the window is resized now.
        if (isAdded) {
            dialog?.window?.setLayout(dialogWidth, dialogHeight)
        }
    }

    fun setDialogPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.fullScreen = false
        // Padding only makes sense with a full-width window; the height goes back to wrap content
        // even if setFullScreen ran earlier.
        this.dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        dialogPaddingLeft = left
        dialogPaddingTop = top
        dialogPaddingRight = right
        dialogPaddingBottom = bottom
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before the fragment's view is set as the dialog content, since window
        // features must be requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // Temporary size; onStart replaces it with dialogWidth and dialogHeight.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            if (showAnim) {
                window.setWindowAnimations(R.style.BaseCompat_Dialog_Anim)
            }
            if (fullScreen) {
                window.decorView.setPadding(0, 0, 0, 0)
            } else {
                // Padding values are in dp: 16 at density 2.0 becomes 32 px, with the product
                // truncated by toInt.
                window.decorView.setPadding(
                    (resources.displayMetrics.density * dialogPaddingLeft).toInt(),
                    (resources.displayMetrics.density * dialogPaddingTop).toInt(),
                    (resources.displayMetrics.density * dialogPaddingRight).toInt(),
                    (resources.displayMetrics.density * dialogPaddingBottom).toInt()
                )
            }
        }
        // Back keys are consumed when back-press dismissal is off; otherwise the key goes on to the
        // dialog's own handling, and repeatCount 0 ignores held-key repeats.
        dialog.setOnKeyListener { _: DialogInterface?, _: Int, event: KeyEvent ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK
                && event.repeatCount == 0
                && isBackPressDismiss
            ) {
                dismiss()
            }
            // The listener returns true only for back keys while dismissal is off, so every other
            // key falls through to normal handling.
            event.keyCode == KeyEvent.KEYCODE_BACK && !isBackPressDismiss
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so this size overrides the full-window
        // layout from onCreateDialog.
        dialog?.window?.setLayout(
            dialogWidth,
            dialogHeight
        )
    }

    override fun onPause() {
        super.onPause()
        if (showAnim) {
            // Clears the animation style once paused, so it no longer plays on later window
            // transitions of this dialog.
            dialog?.window?.setWindowAnimations(0)
        }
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
     * Java callers see this overload as show_2; every dialog shown this way gets the same fixed
     * tag.
     */
    @JvmName("show_2")
    fun show(manager: FragmentManager) {
        show(manager, "")
    }
}
