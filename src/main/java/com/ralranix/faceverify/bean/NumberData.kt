/*
 * Holds a single string result, used as idcard_number in OcrIdCardBean.
 */
package com.ralranix.faceverify.bean

data class NumberData(val result:String)
