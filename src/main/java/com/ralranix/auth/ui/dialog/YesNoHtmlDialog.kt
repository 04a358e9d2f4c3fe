/*
 * Shows a confirm/cancel dialog whose message can hold tappable links, with the title, message,
 * button texts, button colors and callbacks all supplied up front. The Builder collects these
 * values, copies them into a fresh dialog fragment's private fields and shows it right away, so
 * every field is set before any lifecycle method runs. onCreateView inflates the binding, and
 * onViewCreated then reads those fields to fill the views, falling back to default strings and
 * colors where a field is zero. Tapping either button dismisses the dialog first and then runs its
 * callback.
 */
package com.ralranix.auth.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.ralranix.support.area.code.ktx.addOnClickListener
import com.ralranix.auth.ui.R
import com.ralranix.auth.ui.databinding.AuthDialogYesNoBinding
import com.ralranix.auth.utils.setTextLink
import com.ralranix.support.basecompat.app.BaseDialog

/**
 * 授权相关dialog
 */
class YesNoHtmlDialog : BaseDialog() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle runs after
     * it.
     */
    private lateinit var viewBinding: AuthDialogYesNoBinding

    private var title: String? = null
    private var msg: String? = null
    private var msgGravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    private var noTxtResId: Int = 0//取消-文本
    /**
     * Zero means use the default color; any other value is tried first as a color resource ID and
     * then as a raw color int.
     */
    private var noTxtColor: Int = 0
    private var yesTxtResId: Int = 0//确认-文本
    private var yesTxtColor: Int = 0
    private var noListener: (() -> Unit)? = null
    private var yesListener: (() -> Unit)? = null
    private var uriListener: ((uri: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window fills the screen with a transparent background, so the inflated
                // layout draws its own visible box, and the area behind is dimmed to 60%.
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.setDimAmount(0.6f)
            }
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this instance before showing it. An exception from either step, such as
            // committing after state is saved, is caught and printed, and the dialog then does not
            // appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = AuthDialogYesNoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.yesNoTitle.run {
            // A null or empty title hides the title view entirely instead of leaving a blank gap.
            visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
            text = title
        }
        viewBinding.yesNoMsg.run {
            gravity = msgGravity
            setText(msg)
            // Without this movement method, the clickable spans that setTextLink builds would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Each tapped link's URI is passed to uriListener, if one was set. A null message
            // becomes an empty string here.
            text = setTextLink(msg ?: "") { uri ->
                Log.i("CYC", "url = $uri")
                uriListener?.invoke(uri)
            }
        }
        // Both colors go through the same fallback. For a resource ID, getColor resolves it. For a
        // raw value such as Color.RED, getColor throws because no resource has that ID, and the
        // value is applied directly.
        val noColor = if (noTxtColor == 0) R.color.auth_color_E0000000 else noTxtColor
        val yesColor = if (yesTxtColor == 0) R.color.auth_green_dark else yesTxtColor
        viewBinding.btnNo.run {
            setText(if (noTxtResId == 0) R.string.auth_disagree else noTxtResId)
            runCatching { setTextColor(requireContext().resources.getColor(noColor)) }.onFailure {
                setTextColor(noColor)
            }
            addOnClickListener {
                // Dismissal happens before the callback, so the callback runs with the dialog
                // already closing.
                dismiss()
                noListener?.invoke()
            }
        }
        viewBinding.btnYes.run {
            setText(if (yesTxtResId == 0) R.string.auth_agree else yesTxtResId)
            runCatching { setTextColor(requireContext().resources.getColor(yesColor)) }.onFailure {
                setTextColor(yesColor)
            }
            addOnClickListener {
                dismiss()
                yesListener?.invoke()
            }
        }
    }

    class Builder {
        private var mTitle: String? = null
        private var mMsg: String? = null
        private var mMsgGravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        /**
         * Passed to DialogFragment.setCancelable in build; onCreateDialog separately makes the
         * Dialog object itself non-cancelable.
         */
        private var mCancelable = false
        private var mNoTxtResId: Int = 0//取消-文本
        private var mNoTxtColor: Int = 0
        private var mYesTxtResId: Int = 0//确认-文本
        private var mYesTxtColor: Int = 0
        private var mNoListener: (() -> Unit)? = null
        private var mYesListener: (() -> Unit)? = null
        private var mUriListener: ((uri: String) -> Unit)? = null
        /**
         * 标题
         */
        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        /**
         * 内容
         */
        fun setMsg(msg: String?, msgGravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL): Builder {
            this.mMsg = msg
            this.mMsgGravity = msgGravity
            return this
        }

        /**
         * 设置是否可以点击空白区域关闭
         */
        fun setCancelable(enable: Boolean): Builder {
            mCancelable = enable
            return this
        }

        /**
         * 取消-按钮
         */
        fun setNoTxtListener(txtResId: Int = 0, txtColor: Int = 0, listener: (() -> Unit)? = null): Builder {
            mNoTxtResId = txtResId
            mNoTxtColor = txtColor
            mNoListener = listener
            return this
        }

        /**
         * 确认-按钮
         */
        fun setYesTxtListener(txtResId: Int = 0, txtColor: Int = 0, listener: (() -> Unit)? = null): Builder {
            mYesTxtResId = txtResId
            mYesTxtColor = txtColor
            mYesListener = listener
            return this
        }

        /**
         * 超链接添加
         */
        fun setUriListener(listener: (uri: String) -> Unit): Builder {
            mUriListener = listener
            return this
        }

        /**
         * Shows the dialog at once under the tag "YesNoDialog" rather than returning it. Each call
         * makes a new instance, so one Builder can show the same setup repeatedly.
         */
        fun build(fragmentManager: FragmentManager) {
            val dialog = YesNoHtmlDialog()
            dialog.title = mTitle
            dialog.msg = mMsg
            dialog.msgGravity = mMsgGravity
            dialog.setCancelable(mCancelable)
            dialog.noTxtResId = mNoTxtResId
            dialog.noTxtColor = mNoTxtColor
            dialog.yesTxtResId = mYesTxtResId
            dialog.yesTxtColor = mYesTxtColor
            dialog.noListener = mNoListener
            dialog.yesListener = mYesListener
            dialog.uriListener = mUriListener
            dialog.show(fragmentManager, "YesNoDialog")
        }
    }

}
