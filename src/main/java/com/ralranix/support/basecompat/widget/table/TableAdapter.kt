/*
 * Binds Rows to RecyclerView items inflated from layoutId, whose root LinearLayout holds one child
 * per cell, matched by index. setData replaces the list and refreshes every item, and
 * onBindViewHolder copies each cell into its TextView child and sets or clears a top icon. Roots
 * that aren't LinearLayouts, and rows whose cell count differs from the child count, are not
 * bound.
 */
package com.ralranix.support.basecompat.widget.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.support.basecompat.R

class TableAdapter(val layoutId: Int) :
    RecyclerView.Adapter<TableAdapter.TableViewHolder>() {
    private var items = ArrayList<Row>()
    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show until
     * setData runs again.
     */
    fun setData(items: List<Row>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return TableViewHolder(view)
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val row = items[position]
        holder.itemView.apply {
            (this as? LinearLayout)?.apply {
                //单元格数量不够时跳过
                if (childCount != row.cells.size) {
                    // This return leaves onBindViewHolder itself, because apply is inline.
                    return
                }
                val resource = resources
                val count = childCount
                for (i in 0 until count) {
                    //返回数据不够最少时跳过
                    if (i !in row.cells.indices) {
                        continue
                    }
                    val cell = row.cells[i]
                    val view = getChildAt(i)
                    (view as? TextView)?.apply {
                        // A hidden cell's text, size and color are not updated, only its
                        // visibility.
                        if (cell.textVisible) {
                            visibility = View.VISIBLE
                            text = cell.text
                            textSize = cell.textSize
                            setTextColor(cell.textColor)
                        } else {
                            visibility = View.GONE
                        }
                        if (cell.icon > 0) {//有图标
                            val drawable = resource.getDrawable(cell.icon)
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size first.
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )//必须设置图片大小，否则不显示
                            // The second argument is the top slot, so the icon sits above the
                            // text, with top padding taken from basecompat_padding.
                            setCompoundDrawables(null, drawable, null, null)
                            setPadding(
                                0,
                                resource.getDimension(R.dimen.basecompat_padding).toInt(),
                                0,
                                0
                            )
                        } else {//无图标
                            // Both branches set drawables and padding, so a recycled view never
                            // keeps an icon from an earlier row.
                            setCompoundDrawables(null, null, null, null)
                            setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
