/*
 * A list row with a title, a content text that can carry a trailing icon, and a description, plus
 * a help button and a badge icon that can each be shown or hidden. Getters read the inflated child
 * views back, and setters write them and adjust visibility, so the views hold the state. The
 * constructor inflates the layout, reads the styled attributes and applies them through those
 * setters. No text color attribute is read, so tv_text keeps the color the layout gives it until
 * textColor is assigned. The help button is the only view that gets a click listener, and only
 * through setHelpClickAction.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralranix.support.basecompat.R

/**
 * 文本SaoItem
 * 标题+文本内容+描述，可选帮助Icon与徽标Icon
 */
class TextMessageSaoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 标题文本
     */
    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(v) {
            findViewById<TextView>(R.id.tv_title).text = v
        }

    /**
     * 描述文本，为空时隐藏
     */
    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(v) {
            findViewById<TextView>(R.id.tv_description).text = v
            // Null and empty both hide the description view.
            findViewById<TextView>(R.id.tv_description).visibility = if (v.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 内容文本，颜色由textColor而定
     */
    var text: CharSequence?
        get() = findViewById<TextView>(R.id.tv_text).text
        set(v) {
            findViewById<TextView>(R.id.tv_text).text = v
        }

    /**
     * 内容文本右侧的图标资源ID
     */
    var textIcon: Int = 0
        set(v) {
            field = v
            // The id goes into the end drawable slot. Here 0 means no drawable, so assigning 0
            // removes an icon shown earlier.
            findViewById<TextView>(R.id.tv_text).setCompoundDrawablesWithIntrinsicBounds(0, 0, v, 0)
        }

    /**
     * 内容文本的颜色
     */
    var textColor: Int
        get() = findViewById<TextView>(R.id.tv_text).currentTextColor
        set(v) {
            findViewById<TextView>(R.id.tv_text).setTextColor(v)
        }

    /**
     * 是否显示Item右侧的帮助icon
     */
    var helpVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_help).visibility == View.VISIBLE
        set(v) {
            // The icon and its touch target are switched together. The getter checks only
            // img_help, so the two stay in step only when changed through this setter.
            findViewById<ImageView>(R.id.img_help).visibility = if (v) View.VISIBLE else View.GONE
            findViewById<View>(R.id.btn_help).visibility = if (v) View.VISIBLE else View.GONE
        }

    /**
     * 是否显示Item左上角的徽标icon
     */
    var badgeVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_badge).visibility == View.VISIBLE
        set(v) {
            findViewById<ImageView>(R.id.img_badge).visibility = if (v) View.VISIBLE else View.GONE
        }

    /**
     * 帮助点击事件
     */
    private var onHelpClickAction: ((TextMessageSaoItem) -> Unit)? = null

    /**
     * 设置帮助点击事件
     */
    fun setHelpClickAction(action: (TextMessageSaoItem) -> Unit) {
        onHelpClickAction = action
        // The listener calls whatever callback is stored when the click happens, so calling this
        // again simply replaces the action.
        findViewById<View>(R.id.btn_help).setOnClickListener {
            onHelpClickAction?.invoke(this@TextMessageSaoItem)
        }
    }

    init {
        // Inflate before anything else, because the setters below look up child views by id.
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_text_message, this)

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextMessageSaoItem)

        val badgeVisible = a.getBoolean(R.styleable.TextMessageSaoItem_saoBadgeVisible, false)
        val helpVisible = a.getBoolean(R.styleable.TextMessageSaoItem_saoHelpVisible, false)
        val title = a.getString(R.styleable.TextMessageSaoItem_saoTitle)
        val text = a.getString(R.styleable.TextMessageSaoItem_saoText)
        val textIcon = a.getResourceId(R.styleable.TextMessageSaoItem_saoTextIcon, 0)
        val description = a.getString(R.styleable.TextMessageSaoItem_saoDescription)
        a.recycle()

        this.title = title
        this.text = text
        this.textIcon = textIcon
        this.description = description
        // Both flags default to false, so the help button and the badge stay hidden unless their
        // attributes turn them on.
        this.helpVisible = helpVisible
        this.badgeVisible = badgeVisible
    }
}
