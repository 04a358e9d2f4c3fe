/*
 * The display states a decorated screen can be in.
 */
package vector.design.ui.decor

enum class ViewState{
    NORMAL, LOADING, ERROR, EMPTY
}
