/*
 * Activity helpers for closing a screen and setting window alpha, and for passing data between
 * screens through ShareVM entries keyed by an integer id. A global activityList lets a screen be
 * finished by its class.
 */
package com.xa.xdk.ext

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.xa.xdk.ui.viewModel.ShareVM
import com.xa.xdk.ui.viewModel.ShareVMData

/** 关闭页面
 * */
fun Activity.exitActivity() {
    if (!isFinishing) {
        finish()
    }
}

/** 调节窗口透明度
 * */
fun Activity.alphaWindow(alpha: Float) {
    val lp = window.attributes
    lp.alpha = alpha
    window.attributes = lp
}

/** 分享参数到[shareId]
 * */
fun FragmentActivity.shareData(shareId: Int, obj: Any) {
    // ViewModelProviders.of(this) scopes the ShareVM to this activity.
    val vm = ViewModelProviders.of(this).get(ShareVM::class.java)
    vm.share(ShareVMData.of(shareId, obj))
}

/** 通过[shareId]获取到[shareId]中的数据
 * */
fun <T> getShareData(shareId: Int): T? {
    val data = ShareVM.get<ShareVMData<*>>(shareId)
    // Returns null when nothing is stored under shareId.
    return data?.data as? T?
}

/** 删除[shareId]
 * */
fun FragmentActivity.deleteShareData(shareId: Int) {
    val vm = ViewModelProviders.of(this).get(ShareVM::class.java)
    ShareVM.delete(vm, shareId)
}

/** 页面列表
 * */
val activityList = ArrayList<Activity>()

/** 关闭类为[cls]的页面
 * */
fun finish(cls: Class<*>) {
    // Only the first activity whose class matches exactly is finished. Subclasses do not match.
    activityList.find { it.javaClass == cls }?.finish()
}
