/*
 * Shows a dialog with a title above a list of OptionDialogData rows. Construction sets the
 * background, width and layout. onActivityCreated then fills in the title, sets up the list and
 * passes each tap, along with this dialog, to clickItemAction.
 */
package com.xa.xdk.ui.dialog.option

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xa.xdk.R
import com.xa.xdk.ui.divider.Divider

import vector.util.Res

open class TitleOptionDialog(
    val dataList: ArrayList<OptionDialog.OptionDialogData>,
    val titleMessage: String = "标题"
) : OptionDialog(dataList) {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = titleMessage
        requireView().findViewById<RecyclerView>(R.id.option_recycler).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.option_recycler)
            .addItemDecoration(Divider(color = Res.getColor(R.color.c_4a3c3c43)))
        val adapter = getOptionAdapter()
        // Taps are only forwarded, so the dialog stays open unless the callback dismisses it.
        adapter.clickAction = {
            clickItemAction?.invoke(it, this)
        }
        requireView().findViewById<RecyclerView>(R.id.option_recycler).adapter = adapter
        adapter.setData(dataList)
    }

    /**
     * Kept in a field so that getOptionAdapter returns the same instance every time.
     */
    private val dataAdapter: OptionDialogAdapter = OptionDialogAdapter()
    override fun getOptionAdapter(): OptionDialogAdapter = dataAdapter

    /**
     * Runs at construction, before onActivityCreated looks up the views from this layout.
     */
    init {
        bgRes = R.drawable.rectangle_radius_12dp_color_white
        dialogWidth = Res.getDimenPixel(R.dimen.dp_270)
        setContentView(R.layout.sas_title_option_dialog)
    }
}
