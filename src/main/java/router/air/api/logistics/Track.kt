/*
 * Callback contract with four hooks, of which only onFound receives a class path string.
 */
package router.air.api.logistics

interface Track {

    fun onFound(classPath: String)

    fun onIntercept()

    fun onLost()

    fun onArrival()
}
