/*
 * Builds a settings row with a title, an optional description, a trailing button, a help control
 * and a badge, where every property reads or writes its child view by id instead of keeping its
 * own copy. Only actionClickable and the two callbacks hold state of their own. The init block
 * sends the XML attributes through these same setters. The button's enabled state depends on both
 * actionClickable and the row's enabled flag, and both setters recompute it.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralranix.support.basecompat.R

/**
 * Button类型的SaoItem
 * */
class ButtonSaoItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null, and the button gets no listener, until setClickAction is called.
     */
    private var onClickAction: ((ButtonSaoItem) -> Unit)? = null

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(value) {
            findViewById<TextView>(R.id.tv_title).text = value
        }

    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(value) {
            findViewById<TextView>(R.id.tv_description).text = value
            // A null or empty value sets the description to GONE so it takes no space, but the
            // getter still returns the text while it is hidden.
            findViewById<TextView>(R.id.tv_description).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var text: CharSequence?
        get() = findViewById<Button>(R.id.btn_button).text
        set(value) {
            findViewById<Button>(R.id.btn_button).text = value
        }
    /**
     * The getter checks only img_help, while the setter switches both img_help and btn_help, so
     * the two stay in step only through this setter.
     */
    var helpVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_help).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.img_help).visibility = if (value) View.VISIBLE else View.GONE
            findViewById<View>(R.id.btn_help).visibility = if (value) View.VISIBLE else View.GONE
        }

    var badgeVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_badge).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.img_badge).visibility = if (value) View.VISIBLE else View.GONE
        }

    var actionClickable = false
        set(value) {
            field = value
            // The button is enabled only when both flags are true. For example, with
            // actionClickable true and the row disabled, the button stays disabled until
            // setEnabled(true).
            findViewById<Button>(R.id.btn_button).isEnabled = value && this.isEnabled
        }

    private var onHelpClickAction: ((ButtonSaoItem) -> Unit)? = null

    /**
     * ViewGroup.setEnabled does not pass the state down to its children, so the title and the
     * button are updated here by hand.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        findViewById<TextView>(R.id.tv_title).isEnabled = enabled
        findViewById<Button>(R.id.btn_button).isEnabled = this.actionClickable && this.isEnabled
    }

    /**
     * Each call replaces both the stored action and the button's listener, and the action receives
     * this row, not the button.
     */
    fun setClickAction(action: (ButtonSaoItem) -> Unit) {
        onClickAction = action
        findViewById<Button>(R.id.btn_button).setOnClickListener {
            onClickAction?.invoke(this)
        }
    }

    fun setHelpClickAction(action: (ButtonSaoItem) -> Unit) {
        onHelpClickAction = action
        findViewById<View>(R.id.btn_help).setOnClickListener {
            onHelpClickAction?.invoke(this)

        }

    }

    /**
     * The layout is inflated first because every property setter looks up its child views by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonSaoItem)
        val badgeVisible = typedArray.getBoolean(R.styleable.ButtonSaoItem_saoBadgeVisible, false)
        val helpVisible = typedArray.getBoolean(R.styleable.ButtonSaoItem_saoHelpVisible, false)
        val actionClickable = typedArray.getBoolean(R.styleable.ButtonSaoItem_saoActionClickable, false)
        val saoTitle = typedArray.getString(R.styleable.ButtonSaoItem_saoTitle)
        val saoText = typedArray.getString(R.styleable.ButtonSaoItem_saoText)
        val saoDescription = typedArray.getString(R.styleable.ButtonSaoItem_saoDescription)
        // absent string attributes come back null, which hides the description through its setter.
        typedArray.recycle()

        this.title = saoTitle
        this.text = saoText
        this.description = saoDescription
        this.helpVisible = helpVisible
        this.badgeVisible = badgeVisible
        // It is set last so that its setter combines the attribute with the isEnabled state that
        // is already in place.
        this.actionClickable = actionClickable
    }
}
