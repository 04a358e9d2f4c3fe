/*
 * Groups an integer result with nested name and idcard_number string results.
 */
package com.ralranix.faceverify.bean

data class OcrIdCardBean(val result:Int,val name: NameData, val idcard_number: NumberData)
