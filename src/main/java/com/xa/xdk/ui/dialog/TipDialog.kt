/*
 * Chainable DialogFragment that shows an optional title, a message and up to two buttons. Each
 * setter stores text, colour or callback in a field and returns this. onViewCreated copies those
 * fields into the dialog_tip views, so the setters must run before show. onCreateDialog makes the
 * window full-screen and transparent and consumes the back key. Each button dismisses the dialog
 * and then runs its optional callback.
 */
package com.xa.xdk.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.xa.xdk.R
import vector.ext.bind.bindView
import vector.ext.view.onSingleClick
import vector.ext.view.show
import vector.util.Res

class TipDialog : DialogFragment() {
    private var mContent: String? = null
    private var mTitle: String? = null
    private var mPositiveTxt: String? = null
    private var mPositiveBoldText: Boolean = false
    private var mNegativeTxt: String? = null

    private var mPositiveListener: (() -> Unit)? = null
    private var mNegativeListener: (() -> Unit)? = null
    /**
     * Default colour for both buttons. A setter can replace it with either a colour resource id or
     * a raw colour Int, and onViewCreated tries both readings.
     */
    private var mNegativeColor = R.color.c_26bf73
    private var mPositiveColor = R.color.c_26bf73

    fun setTitle(@StringRes titleResId: Int): TipDialog {
        mTitle = Res.getString(titleResId)
        return this
    }

    fun setTitle(title: String): TipDialog {
        mTitle = title
        return this
    }

    fun setContent(@StringRes contentResId: Int): TipDialog {
        mContent = Res.getString(contentResId)
        return this
    }

    fun setContent(content: String): TipDialog {
        mContent = content
        return this
    }

    /**
     * Resolves the string through Res right away, then delegates to the String overload. A null
     * color keeps the current colour.
     */
    fun setNegativeButton(
        @StringRes txtResId: Int,
        color: Int? = null,
        listener: (() -> Unit)? = null
    ): TipDialog {
        return setNegativeButton(Res.getString(txtResId), color, listener)
    }

    fun setNegativeButton(
        txt: String,
        color: Int? = null,
        listener: (() -> Unit)? = null
    ): TipDialog {
        mNegativeTxt = txt
        mNegativeListener = listener
        // A null color leaves the earlier colour, or the default, in place.
        if (color != null) mNegativeColor = color
        return this
    }

    fun setPositiveButton(
        @StringRes txtResId: Int,
        color: Int? = null,
        isBold: Boolean = false,
        listener: (() -> Unit)? = null
    ): TipDialog {
        return setPositiveButton(Res.getString(txtResId), color, isBold, listener)
    }

    fun setPositiveButton(
        txt: String,
        color: Int? = null,
        isBold: Boolean = false,
        listener: (() -> Unit)? = null
    ): TipDialog {
        mPositiveTxt = txt
        mPositiveBoldText = isBold
        mPositiveListener = listener
        if (color != null) mPositiveColor = color
        return this
    }

    /**
     * Always uses the fixed tag "TipDialog".
     */
    fun show(manager: FragmentManager) {
        show(manager, "TipDialog")
    }

    /**
     * Found by id through bindView. They are read only in onViewCreated, after dialog_tip has been
     * inflated.
     */
    private val tvTitle: AppCompatTextView by bindView(R.id.tv_title)
    private val tvContent: AppCompatTextView by bindView(R.id.tv_content)
    private val btnNegative: AppCompatButton by bindView(R.id.btn_negative)
    private val btnPositive: AppCompatButton by bindView(R.id.btn_positive)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建无标题的Dialog
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let {
            // 去掉Window的默认背景色
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // With MATCH_PARENT on both axes and a transparent background, the layout itself
            // covers the screen and draws its own card.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // 拦截返回键
        dialog.setOnKeyListener { _, _, event ->
            return@setOnKeyListener event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
        }
        // The key listener above returns true for every KEYCODE_BACK event whose repeatCount is 0,
        // the down and up of a single press. Default back handling therefore never sees it and the
        // dialog stays open. Held-key repeats are not consumed.
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty or null title is never applied, and the title view then keeps the state the
        // layout gave it.
        if (!mTitle.isNullOrEmpty()) {
            tvTitle.text = mTitle
            tvTitle.show()
        }
        // Set even when mContent is null, which leaves the message empty.
        tvContent.text = mContent

        // Only the negative button is hidden when it has no text. The positive button is never
        // toggled here.
        btnNegative.isVisible = !mNegativeTxt.isNullOrEmpty()
        btnNegative.text = mNegativeTxt
        // Dismisses first, then calls the listener, which may be null.
        btnNegative.onSingleClick {
            dismiss()
            mNegativeListener?.invoke()
        }
        // The colour is first read as a resource id. If the context cannot resolve it, the failure
        // branch uses the Int as a raw colour. An R.color id resolves normally, while a value like
        // 0xFFFF0000.toInt() is not a resource and goes to the fallback.
        runCatching { btnNegative.setTextColor(requireContext().getColor(mNegativeColor)) }
            .onFailure { btnNegative.setTextColor(mNegativeColor) }

        btnPositive.text = mPositiveTxt
        // Fake bold thickens the strokes on the button's paint without changing its typeface.
        btnPositive.paint.isFakeBoldText = mPositiveBoldText
        btnPositive.onSingleClick {
            dismiss()
            mPositiveListener?.invoke()
        }
        runCatching { btnPositive.setTextColor(requireContext().getColor(mPositiveColor)) }
            .onFailure { btnPositive.setTextColor(mPositiveColor) }
    }
}
