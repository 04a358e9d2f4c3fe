package com.ralranix.support.basecompat.kit

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.content.FileProvider

import com.ralranix.support.basecompat.exception.XAException
import com.ralranix.support.basecompat.kit.ui.UIHelper

import java.lang.ref.WeakReference

object AppKit {

    /**
     * The reference is held weakly. getApp throws XAException until init is called.
     */
    private var application: WeakReference<Application?> = WeakReference(null)

    fun init(app: Application) {
        this.application = WeakReference(app)
    }

    fun getApp(): Application {
        return application.get() ?: throw XAException(message = "please init AppKit")
    }

    val context: Context
        get() = getApp().applicationContext

    fun getHandler(): Handler {
        return ContextHelper.handler
    }

    fun getUIHelper(): UIHelper {
        return ContextHelper.uiHelper
    }

    /**
     * This object is created on first use of getHandler or getUIHelper, so init must already have
     * run. If context throws then, the object fails to initialize and later accesses fail too.
     */
    private object ContextHelper {
        val handler = Handler(Looper.getMainLooper())
        val uiHelper = UIHelper(context)
    }

    class XDKFileProvider : FileProvider() {
        override fun onCreate(): Boolean {
            return true
        }
    }
}
