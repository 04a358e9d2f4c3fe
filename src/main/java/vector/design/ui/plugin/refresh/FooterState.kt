/*
 * The three footer states the refresh plugin switches between: loading, error, hidden.
 */
package vector.design.ui.plugin.refresh

enum class FooterState { LOADING, ERROR, GONE }
