/*
 * Base for dialogs built from a layout. The constructor inflates layoutId into contentView,
 * creates a platform Dialog with the given theme and posts init to the current thread's Looper.
 * Setters pass through to that Dialog or its window. The show, cancel and dismiss events go
 * through the Weak* listener classes, which reach back to this object only through a weak
 * reference and run the blocks stored in its internal fields. show and dismiss do not run normally
 * while the host Activity is finishing or destroyed.
 */
package vector.design.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import vector.R
import vector.design.ui.UIHost
import vector.ext.inflate
import vector.ext.setWidth

abstract class DialogEx(val context:Context?,themeId:Int = R.style.dialog):UIHost<DialogEx>{
    var contentView: View

    private val dialog:Dialog

    internal var onDismissListener: DialogInterface.OnDismissListener? = null

    private var onClickListener:View.OnClickListener? = null

    internal var onShowBlock:(()->Unit)? = null

    internal var onCancelBlock:(()->Unit)? = null

    val isShowing: Boolean
        get() = dialog.isShowing

    override fun getHostView(): View = contentView

    open val params: ViewGroup.LayoutParams?
        get() = null

    init {
        contentView = requireNotNull(context).inflate(layoutId)
        dialog = Dialog(context ?: throw NullPointerException("context can not be null"),themeId)
        // Posting delays init until subclass constructors and property initialisers have run, so
        // overridden params or init see their fields set. Handler() needs a Looper on the
        // constructing thread.
        Handler().post { this.init() }
    }

    protected val dialogWindow: Window?
        get() = dialog.window

    @CallSuper
    override fun init() {
        super.init()
        // When a subclass supplies params, the content is laid out with them; either way the
        // window is then set to full width.
        if (params != null){
            dialog.setContentView(contentView,params)
        }else{
            dialog.setContentView(contentView)
        }
        dialog.setOnDismissListener(WeakDialogDismiss(this@DialogEx))
        dialog.window?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setType(type:Int){
        context?.let {
            // Only TYPE_SYSTEM_ALERT is checked, and it throws unless SYSTEM_ALERT_WINDOW is
            // granted; with a null context the call does nothing.
            if (type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT && ContextCompat.checkSelfPermission(it,
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                ) != PackageManager.PERMISSION_GRANTED){
                throw IllegalArgumentException("请在manifest添加权限 permission:android.permission.SYSTEM_ALERT_WINDOW")
            }
            dialog.window?.setType(type)
        }
    }

    fun setCancelable(flag:Boolean){
        dialog.setCancelable(flag)
    }

    open fun setCanceledOnTouchOutside(cancel: Boolean):DialogEx{
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    open fun onCancel(block:()->Unit){
        onCancelBlock = block
        dialog.setOnCancelListener(WeakDialogCancel(this))
    }

    open fun onShow(block: () -> Unit){
        onShowBlock = block
        dialog.setOnShowListener(WeakDialogShow(this))
    }

    open fun onDismiss(block: () -> Unit){
        // The block is only stored here. WeakDialogDismiss calls it and then clears the field, so
        // it fires on the next dismissal only and must be set again for later ones.
        onDismissListener = DialogInterface.OnDismissListener {
            block.invoke()
        }

    }

    open fun show(){

        context.let {
            if (it is Activity){
                if (it.isFinishing || it.isDestroyed){
                    return
                }
            }
            dialog.show()
            // After showing, the width is applied again from params, falling back to MATCH_PARENT
            // when params is null.
            dialog.window?.setWidth(params?.width  ?: ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    open fun dismiss(){
        context.let {
            if (it is Activity){
                if (it.isFinishing || it.isDestroyed){
                    // The window may already be gone with the Activity; dismissing it then throws.
                    runCatching { dialog.dismiss() }
                    return
                }
            }
            dialog.dismiss()
        }

    }

    open fun setGravity(gravity:Int){
        dialog.window?.setGravity(gravity)
    }

    protected fun setDismissClicker(v: View?){
        // A single listener is created lazily and shared by every view passed in; a null view is
        // ignored.
        if(onClickListener == null) {
            onClickListener = object:View.OnClickListener{
                override fun onClick(v: View) {
                    dismiss()
                }
            }
        }
        v?.setOnClickListener(onClickListener)
    }

    protected fun setDimAmount(amount: Float){
        dialog.window?.setDimAmount(amount)
    }

    protected fun setAnimation(dialogStyleId: Int){
        dialog.window?.setWindowAnimations(dialogStyleId)
    }

}
