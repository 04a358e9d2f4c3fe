/*
 * Base Service that exposes a Lifecycle by forwarding onCreate, onBind, onStart and onDestroy to a
 * ServiceLifecycleDispatcher. Each start command with a non-null Intent is passed first to
 * InjectUtil.bind and then to the subclass's onHandleIntent.
 */
package vector.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import vector.util.InjectUtil

abstract class ServiceEx : Service(), LifecycleOwner {
    private val dispatcher: ServiceLifecycleDispatcher by lazy { ServiceLifecycleDispatcher(this) }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            InjectUtil.bind(this, it)
            onHandleIntent(it)
        }
        // The return value is Service's default, also when the Intent is null and nothing was
        // handled.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
    }

    override fun getLifecycle(): Lifecycle {
        return dispatcher.lifecycle
    }

    protected abstract fun onHandleIntent(intent: Intent)
}
