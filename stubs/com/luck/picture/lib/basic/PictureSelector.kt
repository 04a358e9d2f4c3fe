/*
 * Stand-in for PictureSelector (com.luck.picture.lib, not served here): only the member the
 * project calls, reading the picked media that an album screen put into its result Intent.
 */
package com.luck.picture.lib.basic

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia

object PictureSelector {
    const val EXTRA_RESULT_SELECTION = "extra_result_media"

    @JvmStatic
    fun obtainSelectorList(intent: Intent?): ArrayList<LocalMedia> {
        @Suppress("DEPRECATION")
        return intent?.getParcelableArrayListExtra<LocalMedia>(EXTRA_RESULT_SELECTION) ?: arrayListOf()
    }
}
