/*
 * A row inflated from a layout, with a title, a description, a help icon and button, a badge, and
 * an AppCompatCheckBox used as the switch. All state is kept in the child views and not in fields.
 * The switch is enabled only while both actionClickable and the row's own enabled flag are true;
 * the actionClickable setter and setEnabled each recompute this. Callers register callbacks
 * through setSwitchChangedAction and setHelpClickAction, and each of these attaches its click
 * listener when it is called.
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

class SwitchSaoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var actionClickable: Boolean = false
        set(value) {
            field = value
            // For example, setting this to true on a disabled row keeps the switch disabled until
            // setEnabled(true) is called.
            findViewById<AppCompatCheckBox>(R.id.cb_switch).isEnabled = value && isEnabled
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_switch, this)
        // Every attribute is copied into a local before recycle and then applied through the
        // property setters.
        context.obtainStyledAttributes(attrs, R.styleable.SwitchSaoItem).apply {
            val badge = getBoolean(R.styleable.SwitchSaoItem_saoBadgeVisible, false)
            val help = getBoolean(R.styleable.SwitchSaoItem_saoHelpVisible, false)
            val clickable = getBoolean(R.styleable.SwitchSaoItem_saoActionClickable, false)
            val title = getString(R.styleable.SwitchSaoItem_saoTitle)
            val checked = getBoolean(R.styleable.SwitchSaoItem_saoChecked, false)
            val description = getString(R.styleable.SwitchSaoItem_saoDescription)
            recycle()
            this@SwitchSaoItem.title = title
            this@SwitchSaoItem.checked = checked
            this@SwitchSaoItem.description = description
            this@SwitchSaoItem.helpVisible = help
            this@SwitchSaoItem.badgeVisible = badge
            this@SwitchSaoItem.actionClickable = clickable
        }
    }

    /**
     * Passes the enabled state on to the title and reapplies the switch rule; the description,
     * help and badge views keep their own state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.tv_title).isEnabled = enabled
        findViewById<AppCompatCheckBox>(R.id.cb_switch).isEnabled = this.actionClickable && isEnabled
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(value) {
            findViewById<TextView>(R.id.tv_title).text = value
        }

    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(value) {
            findViewById<TextView>(R.id.tv_description).text = value
            findViewById<TextView>(R.id.tv_description).visibility = if (value == null || value.isEmpty()) View.GONE else View.VISIBLE
        }

    var checked: Boolean
        get() = findViewById<AppCompatCheckBox>(R.id.cb_switch).isChecked
        set(value) {
            findViewById<AppCompatCheckBox>(R.id.cb_switch).isChecked = value
        }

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

    /**
     * These stay null until the matching set method runs; the listeners read the fields at click
     * time.
     */
    private var onSwitchChangeAction: ((SwitchSaoItem) -> Unit)? = null
    private var onHelpClickAction: ((SwitchSaoItem) -> Unit)? = null

    /**
     * 设置开关变化事件响应器
     *
     * @param action 响应器
     */
    fun setSwitchChangedAction(action: ((SwitchSaoItem) -> Unit)) {
        onSwitchChangeAction = action
        // This is a click listener, so changing checked in code does not call the action, and no
        // call happens while the switch is disabled.
        findViewById<AppCompatCheckBox>(R.id.cb_switch).setOnClickListener { onSwitchChangeAction?.invoke(this) }
    }

    /**
     * 设置帮助点击事件响应器
     *
     * @param action 响应器
     */
    fun setHelpClickAction(action: ((SwitchSaoItem) -> Unit)) {
        onHelpClickAction = action
        // Taps are taken by btn_help, not by the img_help icon.
        findViewById<View>(R.id.btn_help).setOnClickListener { onHelpClickAction?.invoke(this) }
    }
}
