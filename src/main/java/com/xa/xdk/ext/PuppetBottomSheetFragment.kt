/*
 * Hosts a caller-supplied fragment in R.id.layout_container of a bottom sheet, optionally sets a
 * background on the views of the fragments it adds, and can hold the sheet at a half-expanded snap
 * point. setContent, setBgResId and setHalfRatio store values that initViews or the lifecycle
 * callback read later, so they belong before the views are built. When a half ratio is set, a
 * slide callback keeps the previous and current state and offset, and uses them to send released
 * drags back to half-expanded. Dismissing calls popFragment and then the optional dismiss
 * callback.
 */
package com.xa.xdk.ext

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xa.xdk.R
import com.xa.xdk.ui.frag.BaseSheetFragment
import vector.model.Screen

class PuppetBottomSheetFragment : BaseSheetFragment() {

    /**
     * initViews checks isInitialized, so a sheet without setContent just shows the empty layout.
     */
    private lateinit var contentFragment: Fragment

    /**
     * onSlide shifts these each event, so they always hold the last two observed behavior states.
     */
    private var oldState = BottomSheetBehavior.STATE_DRAGGING
    private var currentState = BottomSheetBehavior.STATE_DRAGGING

    private var currentOffset = 0f
    private var oldOffset = 0f

    /**
     * BottomSheetBehavior accepts a half-expanded ratio only strictly between 0 and 1.
     */
    private var halfRatio = -1f
    override val layoutId = R.layout.layout_bottom_sheet
    /**
     * Integer math: for an 1800 px screen, 1800 * 2 / 3 gives 1200 px.
     */
    override val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Screen.height * 2 / 3)

    override fun initViews() {
        super.initViews()
        view?.setBackgroundResource(R.color.transparent)
        if(this::contentFragment.isInitialized) {
            addFragment(R.id.layout_container, contentFragment)
            // Registered non-recursively on the content fragment's parent manager, so it fires for
            // views created by fragments held directly in that manager, the content fragment
            // included.
            contentFragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        v: View,
                        savedInstanceState: Bundle?
                    ) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                        // bgResId is read when the view is created, so the latest setBgResId call
                        // before that moment wins.
                        bgResId?.let { v.setBackgroundResource(it) }
                    }
                }, false
            )
        }

        // halfRatio stays -1 unless setHalfRatio set a positive value. Only then does the sheet
        // open half-expanded.
        if (halfRatio > 0) {
            initRatio()
        }
    }

    override fun bindListener() {
        super.bindListener()
        setOnDismissListener {
            popFragment()
            dismissCallback?.invoke()
        }
    }


    private var bgResId: Int? = null
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Does nothing if behavior is still null. The ratio is assigned before the state so the
     * half-expanded position uses it.
     */
    private fun initRatio() {
        val temp = behavior ?: return
        temp.halfExpandedRatio = halfRatio
        temp.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        temp.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                oldState = currentState
                currentState = temp.state
                oldOffset = currentOffset
                currentOffset = slideOffset
                // When a drag is released, snap back to half-expanded unless the sheet is above the ratio and moving up
                if (oldState == BottomSheetBehavior.STATE_DRAGGING && currentState == BottomSheetBehavior.STATE_SETTLING) {
                    // With halfRatio 0.5, a release at 0.7 while moving down snaps to half. A
                    // release at 0.3 always snaps to half, so a release below the ratio never
                    // settles lower.
                    if (currentOffset > halfRatio) {
                        // A falling offset means the sheet is moving down, and only then is it
                        // redirected. A release above the ratio while moving up keeps the state
                        // the behavior chose.
                        if (oldOffset > currentOffset) {
                            temp.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    } else {
                        temp.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }
            }

        })
    }


    fun setContent(contentFragment: Fragment) {

        this.contentFragment = contentFragment
    }

    fun setHeight(height: Int) {
        params.height = height
    }

    /**
     * Has no effect if behavior is null when called.
     */
    fun disableDrag() {
        behavior?.isDraggable = false
    }

    fun setBgResId(resId: Int) {

        this.bgResId = resId
    }

    /**
     * Only read in initViews, so it must be set before the views are initialised.
     */
    fun setHalfRatio(ratio: Float) {
        halfRatio = ratio

    }

    fun setDismissCallback(action: () -> Unit) {
        dismissCallback = action
    }
}
