/*
 * A region row in table_region that points to its parent through parentId. The level defaults to 1
 * and the coordinates default to 0.0.
 */
package com.pellatra.db.model.entity

import com.pellatra.db.Table
import java.io.Serializable

@Table(name = "table_region")
class RegionEntity : Serializable {

    var id = ""

    var parentId = ""

    var level = 1

    var mergerName = ""

    var regionName = ""

    var shortname = ""

    var cityCode = ""

    var zipCode = ""

    var code = ""

    var pinyin = ""

    var lng = 0.0

    var lat = 0.0
}
