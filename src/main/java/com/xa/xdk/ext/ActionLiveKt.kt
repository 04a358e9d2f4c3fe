/*
 * Extension functions that connect an ActionLive request result to Android UI: a loading dialog,
 * page view states, a list empty placeholder, swipe-refresh and load-more plugins, error toasts,
 * and view-model recycling. Each with* function registers callbacks on the same ActionLive and
 * returns the receiver, so calls can be chained. The list-state variants share one placeholder
 * view, stored as a tag on the host view and shown or hidden by resizing it. Paging decisions
 * compare the size of the returned list with a limit: a shorter list means there are no more
 * pages.
 */
package com.xa.xdk.ext

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

import com.xa.xdk.R
import com.xa.xdk.ui.dialog.LoadingDialog

import io.reactivex.Observable

import live.ActionLive
import live.Error

import vector.appConfig
import vector.listConfig
import vector.design.ui.UIHost
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.decor.ViewState
import vector.design.ui.frag.SimpleFragEx
import vector.design.ui.plugin.list.ListPlugin
import vector.design.ui.plugin.refresh.LoadMore
import vector.design.ui.plugin.refresh.RefreshPlugin
import vector.design.ui.plugin.refresh.SwipeRefreshPlugin
import vector.design.viewModel.ViewModelEx
import vector.ext.isNull
import vector.ext.toast
import vector.ext.view.setHeight
import vector.ext.view.setWidth
import vector.util.ReflectUtil
import vector.util.Res

/**
 * Wraps a synchronous block in an Observable that emits its result once, then converts it with
 * toRecycleLive; the !! throws if the block returns null.
 */
fun <T> toDbLive(block: () -> T): ActionLive<T> = Observable.create<T> {
    it.onNext(block()!!)
}.toRecycleLive()


/**
 * 网络请求 Live，Android 专有
 */
fun <T> ActionLive<T>.withLoading(
        context: Context,
        @StringRes loadingTip: Int = R.string.loading_net,
        cancelable: Boolean = true,
        disAction: (() -> Unit)? = null
): ActionLive<T> {
    // Each call creates its own dialog, so calling withLoading twice on one live attaches two
    // dialogs.
    val dialog = LoadingDialog(context, cancelable)
    dialog.setMessage(loadingTip)

    /**
     * 当对话框 消失 (被取消)时，调用 dispose()
     * 防止后续处理突然回来
     */
    dialog.onDismiss {
        // disAction runs only after the live has been disposed.
        dispose()
        disAction?.invoke()
    }

    // Passes null as the owner when the Context is not a LifecycleOwner, for example an
    // application context.
    observeState(context as? LifecycleOwner) {
        // Every state other than LOADING (SUCCESS, EMPTY, ERROR) dismisses the dialog.
        if (it == ActionLive.State.LOADING) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
    return this
}

/**
 * 网络请求 state 监听，Android 专有
 *
 * @param act              act
 * @param withEmptyStatus  对空状态的处理
 * @param withLoadStatus   对 loading 状态的处理
 */
fun <T> ActionLive<T>.withObserveState(
        act: SimpleActivityEx,
        withEmptyStatus: Boolean = false,
        withLoadStatus: Boolean = true
): ActionLive<T> {
    observeState {
        val state = when (it) {
            // LOADING shows the page loading view only when withLoadStatus is true, and EMPTY
            // shows the empty view only when withEmptyStatus is true; otherwise both fall back to
            // NORMAL.
            ActionLive.State.LOADING -> if (withLoadStatus) ViewState.LOADING else ViewState.NORMAL
            ActionLive.State.ERROR -> ViewState.ERROR
            ActionLive.State.SUCCESS -> ViewState.NORMAL
            ActionLive.State.EMPTY -> if (withEmptyStatus) ViewState.EMPTY else ViewState.NORMAL
        }
        act.viewState = state
    }
    return this
}

/**
 * 网络请求 state 监听，Android 专有
 */
fun <T> ActionLive<T>.withObserveState(
        frag: SimpleFragEx,
        withEmptyStatus: Boolean = false,
        withLoadStatus: Boolean = true
): ActionLive<T> {
    // Same state mapping as the activity overload, applied to the fragment.
    observeState {
        val state = when (it) {
            ActionLive.State.LOADING -> if (withLoadStatus) ViewState.LOADING else ViewState.NORMAL
            ActionLive.State.ERROR -> ViewState.ERROR
            ActionLive.State.SUCCESS -> ViewState.NORMAL
            ActionLive.State.EMPTY -> if (withEmptyStatus) ViewState.EMPTY else ViewState.NORMAL
        }
        frag.viewState = state
    }
    return this
}

fun <T> ActionLive<T>.withObserveListState(
        frag: SimpleFragEx,
        withEmptyStatus: Boolean = false,
        withLoadStatus: Boolean = true
): ActionLive<T> {
    // The host must implement ListPlugin; otherwise this throws at registration, before any
    // observer is added.
    if (frag !is ListPlugin) {
        throw Exception("this is not list host")
    }

    observeState {
        val state = when (it) {
            ActionLive.State.LOADING -> if (withLoadStatus) ViewState.LOADING else ViewState.NORMAL
            ActionLive.State.ERROR -> ViewState.ERROR
            ActionLive.State.SUCCESS -> {
                // A successful load shrinks any placeholder shown by an earlier empty result.
                goneEmptyListView(frag)
                ViewState.NORMAL
            }
            // The page stays NORMAL in both branches; with withEmptyStatus the placeholder appears
            // as a list footer instead of a page-level empty view.
            ActionLive.State.EMPTY -> {
                if (withEmptyStatus) {
                    showEmptyListView(frag)
                    ViewState.NORMAL
                } else {
                    ViewState.NORMAL
                }
            }
        }
        frag.viewState = state
    }
    return this
}

/**
 * Activity counterpart of the fragment list-state function, with the same ListPlugin requirement.
 */
fun <T> ActionLive<T>.withObserveListState(
        act: SimpleActivityEx,
        withEmptyStatus: Boolean = false,
        withLoadStatus: Boolean = true
): ActionLive<T> {
    if (act !is ListPlugin) {
        throw Exception("this is not list host")
    }

    observeState {
        val state = when (it) {
            ActionLive.State.LOADING -> if (withLoadStatus) ViewState.LOADING else ViewState.NORMAL
            ActionLive.State.ERROR -> ViewState.ERROR
            ActionLive.State.SUCCESS -> {
                goneEmptyListView(act)
                ViewState.NORMAL
            }
            ActionLive.State.EMPTY -> {
                if (withEmptyStatus) {
                    showEmptyListView(act)
                    ViewState.NORMAL
                } else {
                    ViewState.NORMAL
                }
            }
        }
        act.viewState = state
    }
    return this
}

/**
 * 网络请求 state 监听，Android 专有
 */
fun <T> ActionLive<List<T>>.withSwipe(plugin: RefreshPlugin<*>): ActionLive<List<T>> {

    // Marks swipe refresh as in progress as soon as the observers are attached.
    plugin.setSwipeRefreshStatus(true)

    return observe {

        // With a limit of 20, a page of 15 items ends load-more, while a page of 20 resets it so
        // the next page can be requested.
        if (it.size < listConfig.limit) {
            plugin.stopLoadMore(LoadMore.State.END)
        } else {
            plugin.resetLoadMoreState()
        }

        plugin.setSwipeRefreshStatus(false)

    }.error {

        (plugin as SwipeRefreshPlugin).stopSwipeRefresh()
        plugin.stopLoadMore(LoadMore.State.END)
        plugin.setSwipeRefreshStatus(false)

    }.observeState {

        // Any state other than LOADING stops the spinner; the cast requires the plugin to be a
        // SwipeRefreshPlugin.
        if (it != ActionLive.State.LOADING) {
            (plugin as SwipeRefreshPlugin).stopSwipeRefresh()
        }

    }
}

fun <T> ActionLive<List<T>>.withLoadMore(plugin: RefreshPlugin<*>): ActionLive<List<T>> {

    // A short page ends paging and a full page marks CONTINUE; an error puts load-more in the
    // ERROR state.
    return observe {
        if (it.size < listConfig.limit) {
            plugin.stopLoadMore(LoadMore.State.END)
        } else {
            plugin.stopLoadMore(LoadMore.State.CONTINUE)
        }
    }.error {
        plugin.stopLoadMore(LoadMore.State.ERROR)
    }
}


/**
 * 网络请求 state 监听，Android 专有
 */
fun <T> ActionLive<List<T>>.withLoadMoreState(plugin: RefreshPlugin<*>, limit: Int = listConfig.limit): ActionLive<List<T>> {

    // Like withSwipe's paging check, but the limit can be overridden and errors are not handled
    // here.
    return observe {

        if (it.size < limit) {
            plugin.stopLoadMore(LoadMore.State.END)
        } else {
            plugin.resetLoadMoreState()
        }

    }

}

/**
 * 网络错误后 Toast
 */
fun <T> ActionLive<T>.withToast(act: SimpleActivityEx): ActionLive<T> {
    // Registers an error callback tied to the activity and toasts the text from netErrorTip.
    error(act) { it.netErrorTip().toast() }
    return this
}

fun <T> ActionLive<T>.withToast(frag: SimpleFragEx): ActionLive<T> {
    error(frag) { it.netErrorTip().toast() }
    return this
}

/**
 * state 监听
 */
fun <T> ActionLive<T>.observeState(block: (ActionLive.State) -> Unit): ActionLive<T> {
    observeState { block(it) }
    return this
}

fun <T> ActionLive<T>.markRecycle(vm: ViewModelEx): ActionLive<T> {
    // Hands this live to the view model's markRecycle and returns it for chaining.
    vm.markRecycle(this)
    return this
}

/**
 * Maps the framework's negative string codes to localized messages, so "-9006" yields
 * network_time_out; any other code falls back to the error's own message, which may be null.
 */
fun Error.netErrorTip(): String? = when (code) {
    "-9001" -> Res.getString(R.string.network_parse_error)
    "-9002" -> Res.getString(R.string.network_error)
    "-9003" -> Res.getString(R.string.network_connect_error)
    "-9004" -> Res.getString(R.string.permission_read_write)
    "-9005" -> Res.getString(R.string.download_result_error)
    "-9006" -> Res.getString(R.string.network_time_out)
    else -> message
}

private fun showEmptyListView(host: UIHost<*>) {
    // The placeholder is cached in a view tag, so it is created and added as a footer only once
    // per host view.
    var emptyTagView = host.getHostView().getTag(R.id.tag_empty_view) as? View
    if (emptyTagView.isNull()) {
        // If no empty-view class is configured, or reflection yields no view, nothing is shown.
        val emptyViewClass = appConfig.emptyView ?: return
        val emptyView = ReflectUtil.newInst(emptyViewClass, host.getHostView().context) as View? ?: return

        host.getHostView().setTag(R.id.tag_empty_view, emptyView)

        if (host is ListPlugin) {
            // Sizes the placeholder with -1 so it fills the list; it is added as a footer only
            // when the host is a ListPlugin.
            emptyView.setWidth(-1)
            emptyView.setHeight(-1)
            host.addFooterView(emptyView)
        }

    } else {
        // Reuse path: re-expands the cached placeholder without adding it again.
        emptyTagView?.setWidth(-1)
        emptyTagView?.setHeight(-1)
    }
}

private fun goneEmptyListView(host: UIHost<*>) {
    val emptyTagView = host.getHostView().getTag(R.id.tag_empty_view) as? View
    if (emptyTagView != null) {
        // Shrinks the placeholder to 1 instead of removing it, so the footer stays attached; this
        // does nothing if no placeholder was ever created.
        emptyTagView.setWidth(1)
        emptyTagView.setHeight(1)
    }
}
