package com.ralranix.support.basecompat.app.dialogs

import androidx.fragment.app.FragmentManager

/**
 * 标准显示 dialog
 */
interface IShowDialog<T> {

    /**
     * 显示对话框
     */
    fun show(fragmentManager: FragmentManager?): T

}
