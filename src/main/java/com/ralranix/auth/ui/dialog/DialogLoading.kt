/*
 * Full-screen, non-cancelable loading dialog fragment with an optional title string resource
 * passed in its arguments. newInstance stores the resource id under the TITLE key. onCreateDialog
 * makes the window untitled, transparent and dimmed, onCreateView inflates the binding, and
 * onViewCreated reads the id back to show or hide the title.
 */
package com.ralranix.auth.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralranix.auth.ui.databinding.AuthDialogLoadingBinding

/**
 *  Description: 加载Dialog
 */

class DialogLoading : DialogFragment() {

    private lateinit var binding: AuthDialogLoadingBinding

    /**
     * 获取到新建的Dialog对象，我们在这个回调中设置Dialog属性
     * 比如样式、动画、窗体背景、对齐方式等。
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches cannot dismiss it; the fragment's isCancelable is also
        // set to false in onCreateView.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            //将背景设置为透明色
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置dialog宽高，设成与父窗体相同的宽高即全屏
            window.setLayout(-1, -1)
            // Dims the content behind the transparent full-screen window by 0.75 on the 0-to-1
            // scale.
            window.setDimAmount(0.75f)
        }
        return dialog
    }

    /**
     * 创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AuthDialogLoadingBinding.inflate(inflater, container, false)
        isCancelable = false
        return binding.root
    }

    /**
     * 这个方法是在onCreateView执行后调用的
     * 所以在这里可以设置视图显示内容
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingTitle = requireArguments().getInt("TITLE")
        // Resource ids are positive, so the default of 0 from newInstance hides the title.
        binding.loadTitle.visibility = if (loadingTitle > 0) View.VISIBLE else View.GONE

        try {
            // If the id is not a valid string resource, setText throws and the title is left empty
            // instead of crashing.
            binding.loadTitle.setText(loadingTitle)
        } catch (e: Throwable) {
            binding.loadTitle.text = ""
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val beginTransaction = manager.beginTransaction()
            // Removes this fragment from the manager before showing it; any exception from the
            // transaction or from show is printed and swallowed.
            beginTransaction.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 创建加载Dialog
         * @param txtRes 提示的文本，为0不显示
         */
        fun newInstance(txtRes: Int = 0): com.ralranix.auth.ui.dialog.DialogLoading {
            val bundle = Bundle()
            bundle.putInt("TITLE", txtRes)
            val dialog =
                com.ralranix.auth.ui.dialog.DialogLoading()
            dialog.arguments = bundle
            return dialog
        }
    }
}
