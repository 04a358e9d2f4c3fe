/*
 * Holds a single string result, used as name in OcrIdCardBean.
 */
package com.ralranix.faceverify.bean

data class NameData(val result:String)
