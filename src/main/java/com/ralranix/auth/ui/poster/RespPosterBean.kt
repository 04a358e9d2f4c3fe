/*
 * Server poster payload: candidate images, plus a flag where 1 enables display.
 */
package com.ralranix.auth.ui.poster

data class RespPosterBean(
    val imageList: MutableList<PosterBean>,
    val isDisplay: Int
)
