/*
 * Base activity that builds the shared kit, fragmentKit and uiHelper helpers in onCreate, so
 * subclasses may use them only after calling super.onCreate. The default TTSManager is started on
 * resume and stopped on pause, before super.onPause. Both the base context and the activity's
 * resources pass through DisplayUtil with the same fontScale.
 */
package com.ralranix.support.basecompat.app

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralranix.support.basecompat.kit.FragmentKitImpl
import com.ralranix.support.basecompat.kit.KitImpl
import com.ralranix.support.basecompat.kit.core.IFragmentKit
import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.basecompat.kit.ui.UIHelper
import com.ralranix.support.basecompat.utils.DisplayUtil
import com.ralranix.support.tts.TTSManager

open class BaseActivity : AppCompatActivity() {

    protected lateinit var kit: IKit
    protected lateinit var fragmentKit: IFragmentKit
    protected lateinit var uiHelper: UIHelper
    /**
     * Never reassigned in this class, so both DisplayUtil calls get 1.0f; as a field initializer
     * it is already set when attachBaseContext runs before onCreate.
     */
    private var fontScale = 1.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kit = KitImpl(applicationContext)
        // Bound to the activity-level fragment manager, unlike the fragments here, which use their
        // child manager.
        fragmentKit = FragmentKitImpl(supportFragmentManager)
        uiHelper = UIHelper(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        TTSManager.getDefault().start(applicationContext)
    }

    override fun onPause() {
        TTSManager.getDefault().stop(applicationContext)
        super.onPause()
    }

    override fun getResources(): Resources {
        return DisplayUtil.getResources(baseContext, super.getResources(), fontScale)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(base, fontScale))
    }
}
