/*
 * Builds a settings row with a title, an optional description, a trailing checkbox, a help control
 * and a badge, and exposes each part as a property backed directly by its child view. The init
 * block sends the XML attributes through those setters, so a row set up in XML and one set up in
 * code end in the same state. The checkbox accepts input only while both actionClickable and the
 * row's enabled flag are true, and the actionClickable setter and setEnabled each re-evaluate
 * that.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralranix.support.basecompat.R

/**
 * 带Checkbox类型的SaoItem
 * */
class CheckBoxSaoItem@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    /**
     * Invoked with this row on each user click of the checkbox. It stays null until
     * setSwitchChangedAction is called.
     */
    private var onSwitchChangeAction: ((CheckBoxSaoItem) -> Unit)? = null

    var title: CharSequence?
    get() = findViewById<TextView>(R.id.tv_title).text
    set(value) {
        findViewById<TextView>(R.id.tv_title).text = value
    }

    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(value) {
            findViewById<TextView>(R.id.tv_description).text = value
            // Null or empty text collapses the description with GONE, and non-empty text shows it
            // again.
            findViewById<TextView>(R.id.tv_description).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Writing this property does not run the stored action, because the action is attached as a
     * click listener and not as a checked-change listener.
     */
    var checked: Boolean
        get() = findViewById<AppCompatCheckBox>(R.id.cb_switch).isChecked
        set(value) {
            findViewById<AppCompatCheckBox>(R.id.cb_switch).isChecked = value
        }

    var helpVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_help).visibility == View.VISIBLE
        set(value) {
            findViewById<ImageView>(R.id.img_help).visibility = if (value) View.VISIBLE else View.GONE
            // btn_help gets the same visibility as img_help, so a hidden help icon also cannot be
            // clicked.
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
        // For example, if actionClickable is true but the row is disabled, the checkbox stays
        // disabled until setEnabled(true).
        findViewById<AppCompatCheckBox>(R.id.cb_switch).isEnabled = value && this.isEnabled
    }
    private var onHelpClickAction: ((CheckBoxSaoItem) -> Unit)? = null
    /**
     * Only the title and the checkbox follow the row's enabled state, because ViewGroup.setEnabled
     * does not cascade to its children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.tv_title).isEnabled = enabled
        findViewById<AppCompatCheckBox>(R.id.cb_switch).isEnabled = this.actionClickable && this.isEnabled
    }

    fun setSwitchChangedAction(action: (CheckBoxSaoItem) -> Unit) {
        onSwitchChangeAction = action
        // CompoundButton toggles itself before it calls the click listener, so reading checked
        // inside the action gives the state after the click.
        findViewById<AppCompatCheckBox>(R.id.cb_switch).setOnClickListener {
            onSwitchChangeAction?.invoke(this)
        }
    }

    fun setHelpClickAction(action: (CheckBoxSaoItem) -> Unit) {
        onHelpClickAction = action
        // The action receives this row rather than the help view.
        findViewById<View>(R.id.btn_help).setOnClickListener {
            onHelpClickAction?.invoke(this)
        }
    }

    /**
     * Inflating must come first, because the setters find the checkbox and text views by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_checkbox, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxSaoItem)
        val badgeVisible = typedArray.getBoolean(R.styleable.CheckBoxSaoItem_saoBadgeVisible, false)
        val helpVisible = typedArray.getBoolean(R.styleable.CheckBoxSaoItem_saoHelpVisible, false)
        val actionClickable = typedArray.getBoolean(R.styleable.CheckBoxSaoItem_saoActionClickable, false)
        val saoTitle = typedArray.getString(R.styleable.CheckBoxSaoItem_saoTitle)
        val saoChecked = typedArray.getBoolean(R.styleable.CheckBoxSaoItem_saoChecked, false)
        val saoDescription = typedArray.getString(R.styleable.CheckBoxSaoItem_saoDescription)
        typedArray.recycle()

        this.title = saoTitle
        // The checked state is applied before actionClickable, so a checkbox that starts disabled
        // can still start checked.
        this.checked = saoChecked
        this.description = saoDescription
        this.helpVisible = helpVisible
        this.badgeVisible = badgeVisible
        // It is set last so that its setter sees the enabled state the view already has.
        this.actionClickable = actionClickable
    }
}
