/*
 * Moves focus to an EditText and shows or hides the soft keyboard through InputMethodManager.
 */
package com.ralranix.support.basecompat.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object InputUtil {

    fun showSoftInput(editText: EditText){
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        // The view must already hold focus, because showSoftInput only acts on the currently
        // focused view.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText , InputMethodManager.SHOW_FORCED)
    }

    fun setEditFocus(editText: EditText){
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * If activity is null, imm becomes null and the call does nothing. Otherwise the decor view's
     * window token targets the whole window.
     */
    fun hideSoftInputFromWindow(activity: Activity?){
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)

    }

    fun hideSoftInputFromWindow(editText: EditText?){
        if(editText == null){
            return
        }
        // The EditText's own window token is used, so the view must be attached to a window for
        // the hide to work.
        val imm = editText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)

    }

}
