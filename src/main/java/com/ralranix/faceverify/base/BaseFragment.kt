package com.ralranix.faceverify.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.ralranix.faceverify.ui.AuthViewModel
import com.ralranix.faceverify.ui.DialogLoading

abstract class BaseFragment : Fragment(),IUIView{

    lateinit var loadingDialog: DialogLoading

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * The ViewModel is scoped to the activity, so every fragment here shares one AuthViewModel.
     */
    @JvmField
    val viewModelLazy = createViewModelLazy(
        AuthViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    fun getViewModel():AuthViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        // Bound to this fragment's view lifecycle, so back navigates up only while the fragment is
        // active; on the first screen, where there is nothing to go up to, it ends the check as the
        // top bar's back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
    }

    fun navigate(directions:Int,args:Bundle? = null){
        // The arguments are forwarded to the destination.
        this.findNavController().let {
            it.navigate(directions,args)
        }
    }

    override fun showLoading(txt:String?) {
        // The dialog is built only once, so the first title is kept and later txt values are
        // ignored.
        if (!this::loadingDialog.isInitialized) {
            val bundle = Bundle()
            bundle.putString("TITLE", txt)
            loadingDialog = DialogLoading()
            loadingDialog.arguments = bundle
        }
        loadingDialog.show(childFragmentManager, DialogLoading::class.java.simpleName)
    }

    override fun dismissLoading() {
        // Skips dismissal when the dialog was never shown or is already gone.
        if (::loadingDialog.isInitialized && loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
    }

}
