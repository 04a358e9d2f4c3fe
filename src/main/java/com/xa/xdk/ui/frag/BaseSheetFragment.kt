/*
 * Hosts a bottom-sheet dialog whose content is inflated from layoutId, sized by params and given a
 * peek height equal to its measured height, then handed to the subclass through init().
 * onViewCreated runs the setup in a fixed order: bind the child-fragment helper, size the sheet,
 * set the window animation and hideable flag, bind injection, and call init() last. Child-fragment
 * operations all forward to one FragmentUtil tied to childFragmentManager. Dismissal is skipped
 * when detached and reported to one optional listener.
 */
package com.xa.xdk.ui.frag

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.fragment.app.Fragment

import com.xa.xdk.R

import vector.design.ui.UIHost
import vector.topActivity
import vector.util.BackHandlerHelper
import vector.util.FragmentBackHandler
import vector.util.FragmentUtil
import vector.util.IFragment
import vector.util.InjectUtil
import vector.util.view.LPUtil

abstract class BaseSheetFragment : BottomSheetDialogFragment(), UIHost<BaseSheetFragment>,
    FragmentBackHandler, IFragment {
    /**
     * Only one listener is held: setOnDismissListener replaces it, and onDismiss calls it after
     * the superclass has handled the dismiss.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Every forwarding method below goes through this helper, which onViewCreated binds to
     * childFragmentManager.
     */
    private val fragmentUtil = FragmentUtil()
    /**
     * Assigned in onCreateView, so calling getHostView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    override fun getHostView() = contentView
    /**
     * Subclasses override this to change the size given to the sheet container. The default fills
     * the width and wraps the height.
     */
    open val params = LPUtil.viewGroup(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * simpleName is null for anonymous subclasses.
     */
    protected var TAG: String? = this::class.simpleName
    /**
     * The value is computed on first read and then cached, so it must first be read after the
     * dialog exists; within this class, onViewCreated is the first reader.
     */
    private val behaviorLazy by lazy { (dialog as? BottomSheetDialog)?.behavior }
    protected val behavior get() = behaviorLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheet)
        // attachToRoot is false because the dialog fragment places the returned view itself.
        contentView = inflater.inflate(layoutId, container, false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentUtil(childFragmentManager)
        setupLayoutParams(params)
        dialog?.window?.attributes?.also { it.windowAnimations = R.style.DialogAnimation }
        behavior?.isHideable = true
        onCreateDialog(savedInstanceState)
        InjectUtil.bind(this)
        // init() runs last so the subclass sees injected members and a sheet that is already sized
        // and hideable.
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }


    override fun dismiss() {
        // The call is skipped when the fragment is not attached, so dismissing twice or before
        // showing does nothing.
        if (isAdded) {
            super.dismiss()
        }
    }

    override fun onBackPressed(): Boolean = BackHandlerHelper.handleBackPress(this)

    fun show() {
        // Does nothing when there is no top activity or it is not a FragmentActivity. The tag is
        // the class's simple name.
        topActivity?.get()?.also {
            if (it is FragmentActivity) show(it.supportFragmentManager, this::class.simpleName)
        }
    }

    /**
     * Returns this so the call can be chained with show().
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseSheetFragment {
        onDismissListener = listener
        return this
    }

    private fun setupLayoutParams(param: ViewGroup.LayoutParams) {
        dialog?.apply {
            (findViewById<View>(R.id.design_bottom_sheet))?.apply {
                layoutParams?.width = param.width
                layoutParams?.height = param.height
                // Reassigning the same object triggers a new layout pass, so the changed width and
                // height take effect.
                layoutParams = layoutParams
            }
        }
        // Once laid out, peek at the full measured height of the content
        view?.post {
            // Inside run the receiver is CoordinatorLayout.LayoutParams, so behavior there is the
            // sheet's BottomSheetBehavior, not this class's property. For example, content
            // measuring 640 px gives a peekHeight of 640, so the collapsed sheet shows all of it.
            // If the view is gone by then, 0 is used.
            view?.parent?.apply {
                if (this is View) {
                    (layoutParams as? CoordinatorLayout.LayoutParams)?.run {
                        (behavior as? BottomSheetBehavior<*>)?.peekHeight =
                            view?.measuredHeight ?: 0
                    }
                }
            }
        }
    }

    /**
     * From here on, each method forwards unchanged to fragmentUtil, which onViewCreated bound to
     * childFragmentManager.
     */
    override fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.addFragment(layoutId, fragment, animIn, animOut)

    override fun addFragment(
        container: ViewGroup,
        fragment: Fragment,
        animIn: Int,
        animOut: Int
    ) = fragmentUtil.addFragment(container, fragment, animIn, animOut)

    override fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.addFragmentToStack(layoutId, fragment, animIn, animOut)

    override fun addFragmentToStack(
        container: ViewGroup,
        fragment: Fragment,
        animIn: Int,
        animOut: Int
    ) = fragmentUtil.addFragmentToStack(container, fragment, animIn, animOut)

    override fun <T : Fragment> findAllFragment(clazz: Class<T>): MutableList<T>? =
        fragmentUtil.findAllFragment(clazz)

    override fun <T : Fragment> findFragment(clazz: Class<T>): T? =
        fragmentUtil.findFragment(clazz)

    override fun findFragment(tag: String): Fragment? =
        fragmentUtil.findFragment(tag)

    override fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.hideFragment(fragment, animIn, animOut)

    override fun initFragmentUtil(fragmentManager: FragmentManager) =
        fragmentUtil.initFragmentUtil(fragmentManager)

    override fun <T : Fragment> popAllFragment(clazz: Class<T>) =
        fragmentUtil.popAllFragment(clazz)


    override fun popFragment() =
        fragmentUtil.popFragment()

    override fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.removeFragment(fragment, animIn, animOut)

    override fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.replaceFragment(layoutId, fragment, animIn, animOut)

    override fun replaceFragment(
        container: ViewGroup,
        fragment: Fragment,
        animIn: Int,
        animOut: Int
    ) = fragmentUtil.replaceFragment(container, fragment, animIn, animOut)

    override fun replaceFragmentToStack(
        layoutId: Int,
        fragment: Fragment,
        animIn: Int,
        animOut: Int
    ) =
        fragmentUtil.replaceFragmentToStack(layoutId, fragment, animIn, animOut)

    override fun replaceFragmentToStack(
        container: ViewGroup,
        fragment: Fragment,
        animIn: Int,
        animOut: Int
    ) = fragmentUtil.replaceFragmentToStack(container, fragment, animIn, animOut)

    override fun showFragment(fragment: Fragment, animIn: Int, animOut: Int) =
        fragmentUtil.showFragment(fragment, animIn, animOut)
}
