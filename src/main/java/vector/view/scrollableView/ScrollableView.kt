/*
 * Lets implementers return themselves as their own concrete type through self.
 */
package vector.view.scrollableView

interface ScrollableView<SELF : ScrollableView<SELF>> {
    val self : SELF get() = this as SELF
}
