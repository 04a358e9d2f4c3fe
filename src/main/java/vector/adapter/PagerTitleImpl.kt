/*
 * A PagerTitle that simply carries its title string.
 */
package vector.adapter

data class PagerTitleImpl(override val title: String) : PagerTitle
