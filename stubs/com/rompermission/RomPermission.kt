/*
 * Stand-in for RomPermission (com.rompermission, not served here): only the members the project
 * calls. check() reads the current grants into the given Permission objects; checkAndRequest()
 * asks the system for the missing ones through a headless fragment when the context is a
 * FragmentActivity, then calls back with every permission's result (at once when nothing is
 * missing, or when there is no activity to ask from).
 */
package com.rompermission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rompermission.result.Permission

object RomPermission {

    fun check(context: Context, vararg permissions: Permission) {
        permissions.forEach {
            it.permitted = ContextCompat.checkSelfPermission(context, it.permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun checkAndRequest(context: Context, vararg permissions: Permission, callback: (List<Permission>) -> Unit) {
        check(context, *permissions)
        val missing = permissions.filter { !it.permitted }
        if (missing.isEmpty() || context !is FragmentActivity) {
            callback(permissions.toList())
            return
        }
        val fragment = RequestFragment()
        fragment.onResult = { granted ->
            permissions.forEach { if (it.permission in granted) it.permitted = true }
            callback(permissions.toList())
        }
        fragment.names = missing.map { it.permission }.toTypedArray()
        context.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var names: Array<String> = arrayOf()
        var onResult: ((Set<String>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(names, 1)
        }

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }.toSet()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(granted)
        }
    }
}
