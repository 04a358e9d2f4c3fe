// Stand-in for the camera screen of Megvii's ID-card quality SDK (com.ralranix.faceverify.megvii
// .activity.IDCardDetectActivity, missing; it works the camera with the closed native SDK). There
// is no camera or SDK here: it shows nothing and ends at once with RESULT_CANCELED, as the screen
// does when no card was captured. The project opens it only once the SDK's licence is valid.
package com.ralranix.faceverify.megvii.activity

import android.app.Activity
import android.os.Bundle

class IDCardDetectActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
