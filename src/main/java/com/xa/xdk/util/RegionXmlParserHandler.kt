package com.xa.xdk.util

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * Reads province_data.xml: province elements holding city elements holding district elements,
 * each with a name attribute (districts also a zipcode), into [dataList] in file order.
 */
class RegionXmlParserHandler : DefaultHandler() {
    val dataList = ArrayList<ProvinceModel>()

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        val name = attributes.getValue("name").orEmpty()
        when (qName) {
            "province" -> dataList.add(ProvinceModel(name, ArrayList()))
            "city" -> dataList.lastOrNull()?.cityList?.add(CityModel(name, ArrayList()))
            "district" -> dataList.lastOrNull()?.cityList?.lastOrNull()?.districtList
                ?.add(DistrictModel(name, attributes.getValue("zipcode").orEmpty()))
        }
    }
}
