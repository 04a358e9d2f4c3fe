/*
 * Bottom-anchored dialog with two linked wheels for picking a province and then one of its cities.
 * initData parses an XML asset into provinceList and a parallel cityNestList, where
 * cityNestList[i] holds the city names of provinceList[i]. Scrolling the province wheel swaps the
 * city wheel's data. Confirm reads both wheel positions back into those lists and passes the names
 * to the callback stored by setConfirm.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.R
import com.xa.xdk.ui.dialog.base.BaseDialog
import com.xa.xdk.util.RegionXmlParserHandler
import com.ixrinix.logger.Logger
import java.io.InputStream
import javax.xml.parsers.SAXParserFactory
import vector.ext.bind.bindView
import vector.ext.view.onSingleClick
import vector.util.Res

class RegionSelectDialog(context: Context) : BaseDialog(context) {
    private val tvCancel: TextView by bindView(R.id.tv_cancel)
    private val tvConfirm: TextView by bindView(R.id.tv_confirm)
    private val wheelProvince: WheelPicker by bindView(R.id.wheel_province)
    private val wheelCity: WheelPicker by bindView(R.id.wheel_city)

    /**
     * Filled only by initData and always appended in pairs, so the same index addresses a province
     * and its city list.
     */
    private val provinceList = ArrayList<String>()
    private val cityNestList = ArrayList<List<String>>()

    /**
     * While null, tapping confirm does nothing; confirm never dismisses the dialog, whether or not
     * a callback is set.
     */
    private var confirmBlock: ((province: String, city: String) -> Unit)? = null

    fun setConfirm(confirmBlock: (province: String, city: String) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    override val layoutId get() = R.layout.dialog_chose_region
    override fun initViews() {
        super.initViews()
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        wheelProvince.setupWheel()
        wheelCity.setupWheel()
    }


    /**
     * Shared styling for both wheels: five flat, non-cyclic rows, so scrolling stops at the ends,
     * with the 18dp text size converted to pixels.
     */
    private fun WheelPicker.setupWheel() {
        isCurved = false
        visibleItemCount = 5
        itemTextSize = Res.dp2px(18f)
        itemTextColor = Res.getColor(R.color.c_666666)
        selectedItemTextColor = Res.getColor(R.color.c_333333)
        isCyclic = false
        isAtmospheric = true
        setIndicator(true)
        setIndicatorSize(2)
        setIndicatorColor(Res.getColor(R.color.divider))
    }

    override fun bindListener() {
        super.bindListener()
        tvCancel.onSingleClick { dismiss() }
        // Both lookups use the wheel positions, e.g. province position 1 and city position 3 yield
        // provinceList[1] and cityNestList[1][3].
        tvConfirm.onSingleClick {
            val block = confirmBlock
            if (block == null) return@onSingleClick
            block.invoke(
                provinceList[wheelProvince.currentItemPosition],
                cityNestList[wheelProvince.currentItemPosition][wheelCity.currentItemPosition]
            )
        }
        // Keeps the city wheel in step with the province, e.g. landing on province 3 loads
        // cityNestList[3].
        wheelProvince.setOnItemSelectedListener { _, _, position ->
            wheelCity.setData(cityNestList[position])
        }
    }

    override fun initData() {
        super.initData()
        val consumeMs = System.currentTimeMillis()
        // RegionXmlParserHandler collects a dataList of province models, each with a name and a
        // cityList; only the names are kept below.
        val inputStream: InputStream? = context?.assets?.open("province_data.xml")
        val parserFactory = SAXParserFactory.newInstance()
        val parser = parserFactory.newSAXParser()
        val handler = RegionXmlParserHandler()
        parser.parse(inputStream, handler)
        inputStream?.close()
        for (provinceModel in handler.dataList) {
            provinceList.add(provinceModel.name)
            cityNestList.add(provinceModel.cityList.map { it.name })
        }
        Logger.i("ChoseRegionDialog inflate province_data xml consume ${System.currentTimeMillis() - consumeMs}ms")
        wheelProvince.setData(provinceList)
        // The city wheel starts with the first province's cities, matching the first entry of the
        // province wheel.
        wheelCity.setData(cityNestList[0])
    }

    fun setProvinceAndCity(province: String, city: String) {
        // An empty province or city, or a province not in provinceList, leaves the current
        // selection unchanged.
        if (province.isEmpty() || city.isEmpty()) return
        // If initData has not filled the lists yet, indexOf returns -1 and the method returns
        // early.
        val provincePos = provinceList.indexOf(province)
        if (provincePos < 0) return
        wheelProvince.setSelectedItemPosition(provincePos, false)
        val cities = cityNestList[provincePos]
        // The city data is loaded here directly, not through the province wheel's selection
        // listener, so the city index is looked up in the correct list.
        wheelCity.setData(cities)
        wheelCity.setSelectedItemPosition(cities.indexOf(city), false)
    }
}
