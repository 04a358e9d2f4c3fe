/*
 * Wraps a Material bottom sheet fragment whose content, size, padding, background and back-key
 * handling are set through setters before it is shown. Each setting is read at its own lifecycle
 * step. The transparent style is read in onCreate and the content in onCreateView. Padding and the
 * full-screen flag are read in onCreateDialog, and width and height in onStart. A setter only
 * takes effect if it is called before its step, though setFullScreen also resizes a sheet that is
 * already added. The content always sits inside a new FrameLayout that carries the shared dialog
 * background.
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
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.app.listener.OnDismissOrCancelListener
import com.ralranix.support.basecompat.kit.FragmentKitImpl
import com.ralranix.support.basecompat.kit.KitImpl
import com.ralranix.support.basecompat.kit.core.IFragmentKit
import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.basecompat.kit.ui.UIHelper

/**
 * 如果要显示全屏 [setFullScreen]
 *
 * 如果要设置内边距 [setDialogPadding]
 *
 * 设置内容 [setContentView]
 */
open class BaseSheet : BottomSheetDialogFragment() {
    /**
     * Window width applied in onStart. It defaults to MATCH_PARENT, and subclasses can override
     * the open getter to supply their own value.
     */
    private var dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT

    protected open fun getDialogWidth(): Int {
        return dialogWidth
    }

    protected open fun setDialogWidth(dialogWidth: Int) {
        this.dialogWidth = dialogWidth
    }

    /**
     * Window height applied in onStart. It defaults to WRAP_CONTENT, so the sheet is as tall as
     * its content.
     */
    private var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    protected open fun getDialogHeight(): Int {
        return dialogHeight
    }

    protected open fun setDialogHeight(dialogHeight: Int) {
        this.dialogHeight = dialogHeight
    }

    //是否可以按back退出弹窗
    private var isBackPressDismiss = true

    fun setBackPressDismiss(dismiss: Boolean) {
        isBackPressDismiss = dismiss
    }

    /**
     * These three are created in onCreate, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var kit: IKit
    protected lateinit var fragmentKit: IFragmentKit
    protected lateinit var uiHelper: UIHelper


    private var contentView: View? = null
    private var backgroundTransparent: Boolean = false
    /**
     * Zero means no layout resource was set. A non-zero id wins over contentView in onCreateView.
     */
    private var contentLayoutId: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the only read of the flag, so setBackgroundTransparent must be called before the
        // fragment is created.
        if (backgroundTransparent) {
            // 使用透明背景的样式
            setStyle(STYLE_NORMAL, R.style.BaseCompat_SheetDialogTheme)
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
        val viewRoot = FrameLayout(inflater.context)
        // The layout id is checked first, so if both setContentView overloads were called, the
        // inflated layout is used and the view is ignored.
        if (contentLayoutId != 0) {
            viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
            // Inflated with attachToRoot false so the layout's own params are built for the
            // FrameLayout, then added explicitly.
            val layoutView = inflater.inflate(
                contentLayoutId, viewRoot,
                false
            )
            viewRoot.addView(layoutView)
            return viewRoot
        } else if (contentView != null) {
            viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
            // contentView is reused as is, so it is detached from any earlier parent first.
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
            viewRoot.addView(contentView)
            return viewRoot
        }

        // When neither content source is set, this fails at view creation instead of showing an
        // empty sheet.
        throw IllegalStateException("Dialog $this did not return a View, please call setContentView()")
    }

    fun setContentView(view: View) {
        this.contentView = view
    }

    fun setContentView(layoutId: Int) {
        this.contentLayoutId = layoutId
    }

    /**
     * 弹窗背景是否透明
     *
     */
    fun setBackgroundTransparent(enable: Boolean) {
        backgroundTransparent = enable
    }

    private var fullScreen: Boolean = false

    /**
     * 设置全屏
     */
    fun setFullScreen() {
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        fullScreen = true
        // Before the sheet is added, onStart applies the new size later; once it is added, the
        // window is resized right away.
        if (isAdded) {
            dialog?.window?.run {
                setLayout(getDialogWidth(), getDialogHeight())
            }
        }
    }

    /**
     * 设置内边距
     * 内边距对全屏模式无鸟用
     */
    fun setDialogPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Leaves full-screen mode and resets the size to MATCH_PARENT width (-1) and WRAP_CONTENT
        // height (-2).
        fullScreen = false
        setDialogWidth(-1)
        setDialogHeight(-2)

        // Values are in dp and are only read in onCreateDialog, so they must be set before the
        // dialog is created.
        dialogPaddingLeft = left
        dialogPaddingTop = top
        dialogPaddingRight = right
        dialogPaddingBottom = bottom
    }

    private var dialogPaddingLeft = 0
    private var dialogPaddingTop = 0
    private var dialogPaddingRight = 0
    private var dialogPaddingBottom = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Temporary size; onStart replaces it with getDialogWidth and getDialogHeight.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            if (fullScreen) {
                decorView.setPadding(0, 0, 0, 0)
            } else {
                // Converts dp to pixels and truncates: 16 dp at density 2.75 gives 44 px, and 10
                // dp at density 1.5 gives 15 px.
                val left = (resources.displayMetrics.density * dialogPaddingLeft).toInt()
                val top = (resources.displayMetrics.density * dialogPaddingTop).toInt()
                val right = (resources.displayMetrics.density * dialogPaddingRight).toInt()
                val bottom = (resources.displayMetrics.density * dialogPaddingBottom).toInt()
                decorView.setPadding(
                    left,
                    top,
                    right,
                    bottom
                )
            }
        }

        //监听back键
        dialog.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // Auto-repeat events from holding the key are ignored.
                if (event.repeatCount == 0) {
                    if (isBackPressDismiss) {
                        dismiss()
                    }
                }
            }
            // Back is consumed when back-press dismissal is off; otherwise the dialog's own back
            // handling still runs.
            event.keyCode == KeyEvent.KEYCODE_BACK && !isBackPressDismiss
        }


        return dialog
    }

    /**
     * Runs each time the fragment starts, after onCreateDialog, so the configured size overrides
     * the full-window layout set there.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(getDialogWidth(), getDialogHeight())
        }
    }


    private var onDismissOrCancelListener: OnDismissOrCancelListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    fun show(manager: FragmentManager) {
        show(manager, "")
    }
}
