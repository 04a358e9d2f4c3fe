/*
 * Maps unit id strings to fixed unit constants. Any string that matches no constant's unit yields
 * NONE instead of failing.
 */
package com.pellatra.db.model.entity.cost

// 成本单位 6 吨，1 罐，2 公斤，3 毫升，4 升
public enum class CostUnitEnum(val unit: String) {
    TON("6"), CAN("1"), KILOGRAM("2"), MILL("3"), RISE("4"), NONE("NONE");

    companion object {
        public fun getUnit(unit: String): CostUnitEnum {
            return when (unit) {
                TON.unit -> TON
                CAN.unit -> CAN
                KILOGRAM.unit -> KILOGRAM
                MILL.unit -> MILL
                RISE.unit -> RISE
                else -> NONE
            }
        }
    }

}
