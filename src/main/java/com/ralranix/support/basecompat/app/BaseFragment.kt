/*
 * Base fragment that builds the same helper trio as the activity, but binds fragmentKit to the
 * child fragment manager. The view is built from either a layout id or a preset view, wrapped in a
 * FrameLayout with the dialog background. The wrapper swallows every touch, so taps never reach
 * views stacked beneath it. One of the setContentView overloads must be called before the view is
 * created.
 */
package com.ralranix.support.basecompat.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.kit.FragmentKitImpl
import com.ralranix.support.basecompat.kit.KitImpl
import com.ralranix.support.basecompat.kit.core.IFragmentKit
import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.basecompat.kit.ui.UIHelper

open class BaseFragment : Fragment() {

    protected lateinit var kit: IKit
    protected lateinit var fragmentKit: IFragmentKit
    protected lateinit var uiHelper: UIHelper

    private var contentView: View? = null
    /**
     * Zero means unset; a layout id takes precedence over contentView.
     */
    private var contentLayoutId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kit = KitImpl(requireContext())
        // Child manager, so fragmentKit handles fragments nested inside this one.
        fragmentKit = FragmentKitImpl(childFragmentManager)
        uiHelper = UIHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (contentLayoutId != 0) {
            val viewRoot = FrameLayout(inflater.context)
            // consume touches so they don't reach views underneath
            viewRoot.setOnTouchListener { _, _ -> true }
            viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
            viewRoot.addView(inflater.inflate(contentLayoutId, viewRoot, false))
            return viewRoot
        }
        // Fails when neither setContentView overload was called before view creation.
        if (contentView == null) {
            throw IllegalStateException(
                "Dialog " + this +
                        " did not return a View, please call setContentView()"
            )
        }
        val viewRoot = FrameLayout(inflater.context)
        viewRoot.setBackgroundResource(R.drawable.basecompat_bg_dialog)
        // contentView is reused as is, so it is detached from any earlier parent first.
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        viewRoot.addView(contentView)
        // Same touch-swallowing as the layout-id path, so both paths block touches to views
        // underneath.
        viewRoot.setOnTouchListener { _, _ -> true }
        return viewRoot
    }

    fun setContentView(view: View) {
        contentView = view
    }

    fun setContentView(@LayoutRes layoutId: Int) {
        this.contentLayoutId = layoutId
    }
}
