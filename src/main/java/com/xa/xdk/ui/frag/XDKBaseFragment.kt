/*
 * Base fragment that inflates the layout from getLayoutId and then runs initView, initListener and
 * initData in that order once the view exists, logging lifecycle steps under the subclass's name.
 * During onCreate it passes the fragment manager to the delegated IFragment helper. Back presses
 * go through BackHandlerHelper, and reset runs in onDestroy. It also has helpers to finish the
 * host activity, show or hide the keyboard, and show a configured loading dialog.
 */
package com.xa.xdk.ui.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.xa.xdk.ui.dialog.LoadingDialog
import com.ixrinix.logger.Logger
import vector.util.BackHandlerHelper
import vector.util.FragmentBackHandler
import vector.util.FragmentUtil
import vector.util.IFragment

/**
 * 基类v4 Fragment
 *
 */
@Deprecated("replace by BaseFrag")
abstract class XDKBaseFragment : Fragment(), FragmentBackHandler, IFragment by FragmentUtil() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Taken from the runtime class, so logs name the concrete subclass; simpleName is null for
     * anonymous subclasses.
     */
    protected var TAG = this::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fragmentManager is null while the fragment is detached, and then initFragmentUtil is
        // skipped.
        fragmentManager?.apply {
            initFragmentUtil(this)
        }
        Logger.t(TAG).i("onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: View(context)
        // A layout id of 0 or below means no layout is inflated, and the super view or a blank
        // View is returned instead. attachToRoot is false because the framework adds the returned
        // view to the container itself.
        return getLayoutId().takeIf { it > 0 }?.let {
            inflater.inflate(it, container, false)
        } ?: view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order lets listeners bind to views initView has set up, and lets initData run after
        // both.
        initView()
        initListener()
        initData()
        Logger.t(TAG).i("onViewCreated")
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    override fun onBackPressed(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    /**
     * 使用此方法关闭fragment所在的activity，
     */
    protected open fun exitActivity() {
        // Skips finish when the activity is already finishing or when there is no activity.
        if (!(activity?.isFinishing == true)) {
            activity?.finish()
        }
    }

    /**
     * 显示或隐藏键盘
     */
    protected open fun showKeyboard(show: Boolean) {
        showKeyboard(null, show)
    }

    /**
     * 显示或隐藏键盘
     */
    protected open fun showKeyboard(edit: EditText?, show: Boolean) {
        // Requires an attached activity, because a null result cannot be cast to
        // InputMethodManager.
        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // An explicit EditText wins; otherwise the activity's focused view is used.
        val v = edit ?: activity?.currentFocus
        if (show) {
            if (v == null) {
                // With no target view, toggleSoftInput flips the keyboard state rather than
                // forcing it to a definite state.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                imm.showSoftInput(v, 0)
            }
        } else {
            if (v == null) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.t(TAG).i("onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.t(TAG).i("onDestroy")
        // reset runs after the logging, so subclass cleanup happens last in teardown.
        reset()
    }

    /**
     * 清空或重置数据或状态（在[onDestroy]中调用）
     */
    open fun reset() {}

    /**
     * The config lambda runs before show, so its settings apply on first display. requireContext
     * throws if the fragment is not attached.
     */
    protected open fun getLoadingDialogAndShow(dialogConfig: ((LoadingDialog) -> Unit)? = null): LoadingDialog {
        return LoadingDialog(requireContext()).apply {
            dialogConfig?.invoke(this)
            show()
        }
    }

}
