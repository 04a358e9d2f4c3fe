/*
 * Immutable poster description with image size, detail link, and an integer show flag.
 */
package com.ralranix.auth.ui.poster

data class PosterBean(
    val detailTitle: String,
    val detailUrl: String,
    val imgUrl: String,
    val imgHeight : Int,
    val imgWidth : Int,
    val isShow: Int
){

}
