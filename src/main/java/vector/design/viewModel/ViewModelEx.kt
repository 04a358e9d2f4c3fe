/*
 * A base ViewModel that collects disposables and ActionLive instances registered through
 * markRecycle and disposes each one when the ViewModel is cleared; it also exposes a LiveToast and
 * empty init and onActivityResult hooks.
 */
package vector.design.viewModel

import android.content.Intent
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import live.ActionLive
import vector.model.LiveToast

abstract class ViewModelEx : ViewModel() {

    val liveToast: LiveToast = LiveToast()

    private val disposableList by lazy {
        mutableListOf<Disposable>()
    }
    private val actionLiveList by lazy {
        mutableListOf<ActionLive<*>>()
    }

    open fun init() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun markRecycle(disposable: Disposable) {
        disposableList.add(disposable)
    }

    fun markRecycle(actionLive: ActionLive<*>) {
        actionLiveList.add(actionLive)
    }

    override fun onCleared() {
        for (disposable in disposableList) {
            disposable.dispose()
        }
        // Emptying the list drops the references, so a second onCleared disposes nothing again.
        disposableList.clear()

        for (action in actionLiveList) {
            action.dispose()
        }
        actionLiveList.clear()
    }

}
