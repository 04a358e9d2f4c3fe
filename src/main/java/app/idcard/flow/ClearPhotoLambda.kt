/*
 * Error handler that ignores the message and resets the photo screen through onUploadFailed.
 */
package app.idcard.flow

import com.ralranix.faceverify.ui.FragmentUploadPhoto

class ClearPhotoLambda(private val photo: FragmentUploadPhoto) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        photo.onUploadFailed()
    }
}
