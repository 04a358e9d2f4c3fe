/*
 * Hosts a single fragment in a fixed layout: initView places contentFragment into content_fl, and
 * activity results are forwarded to that fragment.
 */
package com.xa.xdk.ui.activity.deprecated

import android.content.Intent
import androidx.fragment.app.Fragment
import com.xa.xdk.R

@Deprecated(message = "replace by com.xa.xdk.ui.activity.*")
abstract class BaseFragmentActivity : BaseActivity() {
    protected lateinit var content: Fragment
    abstract val contentFragment: Fragment

    override val layoutId: Int
        get() = R.layout.activity_fragment_common_layout

    override fun initView() {
        super.initView()
        // contentFragment is read once and kept, so results reach the same instance that is shown.
        content = contentFragment
        replaceFragment(R.id.content_fl, content)
    }

    companion object {
        const val KEY_NEW_DATA = "new_data"
        const val KEY_DATA_TYPE = "data_type"
        const val KEY_EDIT_DATA = "edit_data"
        const val KEY_GEO = "select_geo"
        const val KEY_EXPANDED_LIST = "expanded_list"
        const val KEY_DATA = "key_data"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // content is assigned only in initView, which must have run before a result arrives.
        content.onActivityResult(requestCode, resultCode, data)
    }
}
