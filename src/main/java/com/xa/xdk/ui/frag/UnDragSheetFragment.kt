/*
 * Keeps a bottom sheet pinned open. After the base setup, it watches the parent container's sheet
 * behavior and forces it back to expanded whenever a drag starts, so the user cannot collapse or
 * hide it by dragging.
 */
package com.xa.xdk.ui.frag

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xa.xdk.ext.onStateChanged

abstract class UnDragSheetFragment : BaseSheetFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet behavior belongs to the parent container, not to the content view.
        view.parent?.apply {
            if (this is View) {
                // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout
                // params carry no BottomSheetBehavior.
                val sheetBehavior = BottomSheetBehavior.from(this)
                // Snap back to expanded whenever the user starts dragging the sheet
                sheetBehavior.onStateChanged { _, newState ->
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
