package vector.util

/**
 * Lets a Fragment handle the back event.
 */
interface FragmentBackHandler {
    /**
     * The Boolean result is the fragment's answer to whether it handled the back event.
     */
    fun onBackPressed(): Boolean
}
