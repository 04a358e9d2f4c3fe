/*
 * Wraps an array of Cells as one table row, with factories that build a row from plain strings:
 * create for data rows and createHeader for headers, where every cell has size 14.
 */
package com.ralranix.support.basecompat.widget.table

/**
 * 每一行的数据
 */
class Row(val cells: Array<Cell>) {
    companion object {
        /**
         * @param texts 字符串数组
         */
        fun create(vararg texts: String): Row {
            // Only index 0 gets size 12, so create("Time", "5", "7") gives sizes 12, 14 and 14.
            val cellArr = Array(texts.size) {
                val cell = Cell()
                //第一项字体调小
                if (it == 0) {
                    cell.textSize = 12f
                }
                //设置显示内容
                cell.text = texts[it]
                cell
            }
            val row = Row(cellArr)
            return row
        }

        /**
         * @param texts 字符串数组
         */
        fun createHeader(vararg texts: String): Row {
            val cellArr = Array(texts.size) {
                val cell = Cell()
                cell.textSize = 14f
                //设置显示内容
                cell.text = texts[it]
                cell
            }
            val row = Row(cellArr)
            return row
        }
    }

    /**
     * Builds columnCount default cells for callers that fill them in later.
     */
    constructor(columnCount: Int) :
            this(Array(columnCount) { Cell() })

    fun get(index: Int): Cell {
        return cells[index]
    }
}
