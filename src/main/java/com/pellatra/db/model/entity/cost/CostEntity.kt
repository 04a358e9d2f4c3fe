/*
 * Stores a syncable cost record for a material: its units, price, spec value, and either a per-mu
 * quantity or a per-plot total. It turns these into display strings and a total cost. calcType
 * chooses the quantity: value is scaled by area, and total is scaled by plot count.
 * standardUnitType chooses whether the price applies directly or is divided by standardValue.
 * Equality and hashing use only id, and id "-1" marks the combined-cost placeholder.
 */
package com.pellatra.db.model.entity.cost

import com.pellatra.db.Table
import com.xa.farm.sync.model.entity.SyncEntity
import com.xa.xdk.ext.withoutScientificCount
import java.io.Serializable

/**
 * 成本
 *
 * @property id String
 * @property typeId String
 * @property typeName String
 * @property unitId String
 * @property unitName String
 * @property standardUnitId String
 * @property standardUnitName String
 * @property standardValue Double
 * @property value Double
 * @property calcType Int
 * @property standardUnitType Int
 * @property unitPrice Double
 * @property totalPrice Double
 * @property total Double
 */
@Table(
    name = "table_cost",
)
class CostEntity : SyncEntity(), Serializable {

    var id = ""

    var name = ""

    override fun id() = id

    override fun syncDataFormat() = "agrMaterial"

    var typeId = ""

    var typeName = ""

    var unitId = ""

    var unitName = ""

    /**
     * 标准单位Id  单价单位、规格单位
     */
    var standardUnitId = ""

    /**
     * 标准单位名称 单价单位、规格单位
     */
    var standardUnitName = ""

    /**
     * 规格
     *
     */
    var standardValue = 0.0

    /**
     * 数值 亩用量
     */
    var value = 0.0

    /**
     * 转换单位值
     */
    var transformValue = 0.0

    /**
     * 转换单位名称
     */
    var transformUnitName = ""

    var calcType = 0

    var standardUnitType = 0

    /**
     * 单价
     */
    var unitPrice = 0.0

    /**
     * 总成本
     */
    var totalPrice = 0.0

    /**
     * 总量
     */
    var total = 0.0

    /**
     * 标准规格
     *
     * @return Boolean
     */
    val isStandardUnitType: Boolean
        get() = standardUnitType == 0

    /**
     * With useDefaultUnit the result is just "元". Otherwise the unit name is appended, e.g.
     * unitName "桶" gives "元/桶".
     */
    fun getPriceUnit(useDefaultUnit: Boolean = false) = if (useDefaultUnit) "元" else "元/$unitName"
    fun getStandardUnit() = "$standardUnitName/$unitName"
    fun getPriceValue(useDefaultUnit: Boolean = false) = "${unitPrice.withoutScientificCount()} ${getPriceUnit(useDefaultUnit)}"

    fun getPriceText() = if (isStandardUnitType) {
        "单价：${getPriceValue()}"
    } else {
        "单价：${getPriceValue()} 丨 规格：${standardValue.withoutScientificCount()} ${getStandardUnit()}"
    }

    fun getStandardText() = if (isStandardUnitType) {
        "单位：$unitName"
    } else {
        "单位：$unitName  丨  规格：${standardValue.withoutScientificCount()} ${getStandardUnit()}"

    }

    /**
     * 成本值类型 总亩用量
     *
     * @return Boolean
     */
    val isTotalType: Boolean get() = calcType == 1

    /**
     * 成本总价
     *
     * @return Double
     */
    fun getCostTotalPrice(areaMu: Double, landCount: Int): Double {
        val area: Double
        val temp: Double
        // In total mode the multiplier is landCount and the quantity is total. Otherwise the
        // multiplier is areaMu and the quantity is value.
        if (isTotalType) {
            area = landCount.toDouble()
            temp = total
        } else {
            area = areaMu
            temp = value
        }
        return if (isStandardUnitType) {
            // 标准
            unitPrice * temp * area
        } else {
            // 非标准
            val standard = if (standardValue == 0.0) 1.0 else standardValue
            // Example: unitPrice 10, value 2, areaMu 3, standardValue 5 gives 10*2*3/5 = 12.
            unitPrice * temp * area / standard
        }
    }

    fun getUnitValue() = "${getValueText()} ${getUnitText()}"

    fun getUnitText(): String {
        // Uses unitName when no standard unit name is set.
        val bigUnit = standardUnitName.ifEmpty { unitName }
        return if (isTotalType) "$bigUnit/地块" else "$bigUnit/亩"
    }

    fun getTransformUnitValue(): String {
        // Uses the plain quantity text when no transform value or transform unit name is set.
        if (transformValue == 0.0 || transformUnitName.isEmpty()) return getUnitValue()
        return "${transformValue.withoutScientificCount()} ${getTransformUnitText()}"
    }

    private fun getTransformUnitText(): String {
        val bigUnit = transformUnitName.ifEmpty { unitName }
        return if (isTotalType) "$bigUnit/地块" else "$bigUnit/亩"
    }

    fun getValueText() = if (isTotalType) {
        total.withoutScientificCount()
    } else {
        value.withoutScientificCount()
    }

    /**
     * 是否综合成本
     *
     * @return Boolean
     */
    fun isTotalCost() = id == "-1"

    /**
     * Only id is compared, so two records with different prices but the same id are equal. Records
     * that all keep the default empty id also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CostEntity) return false
        return other.id == id
    }

    override fun hashCode(): Int = id.hashCode()

    companion object {
        /**
         * 生成综合成本 Mock数据
         */
        fun mockTotalCost() = CostEntity().apply {
            // This id is the one isTotalCost checks for.
            id = "-1"
            value = 0.0
        }
    }

}
