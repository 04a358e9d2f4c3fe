/*
 * Shared helpers: wrapping a value in ActionLive, running code on the main thread while the screen
 * is alive, reading user state from the router's user service, a non-synchronized lazy, and
 * reflective checks of which tab the main activity shows.
 */
package com.xa.xdk.ext

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.xa.farm.user.UserService
import io.reactivex.Observable
import java.lang.reflect.Method
import live.ActionLive
import router.air.api.AirRouter
import vector.util.ReflectUtil

/** 将[this]转化为[ActionLive]
 * */
fun <T> T.toRecycleLive(): ActionLive<T> {
    return Observable.create<T> {
        // A null receiver throws here. Otherwise the value is emitted once.
        it.onNext(this!!)
    }.toRecycleLive()
}

/** 切换到主线程
 * */
fun <T> T.postUI(action: () -> Unit) {
    if (this is Fragment) {
        if (!this.isAdded) return
        // The "!= false" check also returns when the fragment has no activity.
        if (this.activity?.isFinishing != false) return
    }
    if (this is Activity && isFinishing) return
    // On the main thread, action runs synchronously before postUI returns.
    if (isMainThread()) {
        action()
    } else {
        vector.ext.runOnMainThread { action() }
    }
}

/** 判断是否是主线程
 * */
fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

/** 登陆
 * */
fun isOnline() = getUserService()?.isVisitor() == false

/** 游客
 * */
fun isVisitor() = getUserService()?.isVisitor() == true

/** 获取云端用户
 * */
fun getCloudUser() = getUserService()?.getCloudUser()

/** 获取本地用户
 * */
fun getLocalUser() = getUserService()?.getLocalUser()

/** 获取用户服务
 * */
fun getUserService(): UserService? = AirRouter.getService("/user/service") as UserService?

/** 非线程安全的惰性加载
 * */
fun <T> fastLazy(initializer: () -> T): Lazy<T> {
    // With NONE, the initializer may run more than once if several threads read the value at the
    // same time.
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

/** 主页面耕地的tab是否被选中
 * */
fun isMainLandTabSelect(): Boolean {
    // The first entry in activityList is taken as the main activity. first() throws if the list is
    // empty.
    val mainActivity = activityList.first()
    // After the first lookup, the cached Method is reused whatever class the first activity has.
    isMainLandTabSelectCacheMethod?.let {
        return it.invoke(mainActivity) as Boolean
    }
    val m = ReflectUtil.getDeclaredMethod(mainActivity.javaClass.name, "isLandTabSelect")
    // Setting isAccessible allows the declared method to be invoked even if it is private.
    m.isAccessible = true
    isMainLandTabSelectCacheMethod = m
    return m.invoke(mainActivity) as Boolean
}

/** 主页面设施tab是否被选中
 * */
fun isMainFacilityTabSelect(): Boolean {
    val mainActivity = activityList.first()
    isMainFacilityTabSelectCacheMethod?.let {
        return it.invoke(mainActivity) as Boolean
    }
    val m = ReflectUtil.getDeclaredMethod(mainActivity.javaClass.name, "isFacilityTabSelect")
    m.isAccessible = true
    isMainFacilityTabSelectCacheMethod = m
    return m.invoke(mainActivity) as Boolean
}

private var isMainFacilityTabSelectCacheMethod: Method? = null
private var isMainLandTabSelectCacheMethod: Method? = null
