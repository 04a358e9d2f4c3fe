/*
 * Base for Navigation-hosted fragments that build their ViewBinding by reflection from the generic
 * argument and then hand off to initView. The lifecycle order matters: onAttach picks up the
 * host's OnJumpListener, onCreateView sets binding, and onViewCreated calls initView, so binding
 * is ready there. It also offers navigation shortcuts, a shared loading dialog, a coroutine helper
 * that runs work on IO under that dialog, and routing after a successful login.
 */
package com.ralranix.auth.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.OnJumpListener
import com.ralranix.auth.config.AuthConfig
import com.ralranix.support.area.code.adapter.GenericUtil
import com.ralranix.auth.ui.dialog.DialogLoading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseFragment<VB: ViewBinding>: Fragment() {
    lateinit var binding: VB
        protected set
    protected var mJumpListener: OnJumpListener? = null
    protected fun startNav(@IdRes resId: Int, args: Bundle? = null) {
        findNavController().navigate(resId, args)
    }

    protected fun pop() {
        // navigateUp returns false when there is no destination to go up to, so the host activity
        // is closed instead.
        if (!findNavController().navigateUp()) {
            requireActivity().finish()
        }
    }

    protected fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    private var mLoading: DialogLoading? = null
    /**
     * An existing dialog is reused, so txtResId only takes effect when no dialog is currently
     * held.
     */
    fun showLoading(@StringRes txtResId: Int = 0) {
        if (mLoading == null) {
            mLoading = DialogLoading.newInstance(txtResId)
        }
        mLoading?.show(childFragmentManager, "LOADING")
    }

    fun dismissLoading() {
        mLoading?.takeIf { it.isAdded }?.dismiss()
        mLoading = null
    }

    /**
     * Identity on and skip allowed goes home, identity on without skip goes to ID auth, identity
     * off goes home; with no listener nothing happens.
     */
    protected fun afterSucceedLogin() {
        if (AuthConfig.isIdentityEnable) {
            if (AccountManager.instance.user.enableSkipIdAuth()){
                mJumpListener?.jumpHome()
            }else{
                mJumpListener?.jumpIDAuth()
            }
        }else {
            mJumpListener?.jumpHome()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement OnJumpListener the field stays null and all jump calls
        // are silently skipped.
        if (context is OnJumpListener){
            mJumpListener = context
        }
    }

    /**
     * Resolved once per instance; if no ViewBinding type argument is found, error throws
     * IllegalStateException on first view creation.
     */
    private val vbClass by lazy {
        GenericUtil.getClassType<ViewBinding>(this, ViewBinding::class) ?: error("can not find view holder")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with false, since
        // the fragment manager attaches the returned root itself.
        binding = vbClass.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * Shows the dialog on the caller's context, runs block on Dispatchers.IO with any exception
     * captured into the Result, then dismisses after returning to the caller's context.
     */
    suspend fun <R> launchLoading(
        @StringRes txtResR: Int = 0,
        block: () -> R
    ): Result<R> {
        showLoading(txtResR)
        return withContext(Dispatchers.IO) {
            runCatching {
                block()
            }
        }.also {
            dismissLoading()
        }
    }
}
