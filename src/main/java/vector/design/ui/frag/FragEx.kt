package vector.design.ui.frag

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import vector.design.viewModel.ViewModelEx
import vector.util.GenericUtil

/**
 * A SimpleFragEx with a view model of the type given as VM, made on first use and kept by the
 * fragment's ViewModelStore.
 */
abstract class FragEx<VM : ViewModelEx> : SimpleFragEx() {

    val vm: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        val type = GenericUtil.getClassType(this, ViewModelEx::class) as KClass<VM>?
            ?: throw IllegalArgumentException("can not find view model")
        ViewModelProvider(this).get(type.java)
    }

    override fun init() {
        vm.init()
        vm.liveToast.observe(this) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        super.init()
    }

    override fun onResultData(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onResultData(requestCode, resultCode, data)
        vm.onActivityResult(requestCode, resultCode, data)
    }
}
