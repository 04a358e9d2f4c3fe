/*
 * Pairs an Intent with an integer code as one value.
 */
package vector.design.viewModel

import android.content.Intent

data class WebUploadIntent(val intent: Intent, val code: Int)
