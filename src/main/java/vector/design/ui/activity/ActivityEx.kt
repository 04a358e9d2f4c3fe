package vector.design.ui.activity

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import vector.design.viewModel.ViewModelEx
import vector.util.GenericUtil

/**
 * A SimpleActivityEx with a view model of the type given as VM, made on first use and kept by the
 * activity's ViewModelStore.
 */
abstract class ActivityEx<VM : ViewModelEx> : SimpleActivityEx() {

    val vm: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        val type = GenericUtil.getClassType(this, ViewModelEx::class) as KClass<VM>?
            ?: throw IllegalArgumentException("can not find view model")
        ViewModelProvider(this).get(type.java)
    }

    /**
     * The view model is set up before the views, and its toasts are shown while this activity
     * lives.
     */
    override fun init() {
        vm.init()
        vm.liveToast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        super.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vm.onActivityResult(requestCode, resultCode, data)
    }
}
