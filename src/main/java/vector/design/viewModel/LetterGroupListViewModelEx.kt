/*
 * Adds letter-index selection to the grouped list view model, publishing the chosen group position
 * through selectLive.
 */
package vector.design.viewModel

import live.Live
import vector.adapter.MultiGroupAdapterEx
import vector.model.Group

abstract class LetterGroupListViewModelEx<GROUP : Group<CHILD>, CHILD, A : MultiGroupAdapterEx<GROUP, CHILD, *>> : GroupListViewModelEx<GROUP, CHILD, A>() {

    val selectLive = Live<Int>()

    fun select(index: Int, select: String, indexes: Array<String>) {
        // With indexes A, B, C and three groups, index is used directly; with two groups, select
        // "C" gives 2, and a letter with no match leaves selectLive unchanged.
        if(getAll().size != indexes.size) {
            for (i in indexes.indices) {
                if (select == indexes[i]) {
                    selectLive.value = i
                    return
                }
            }
        }else{
            selectLive.value = index
        }
    }

}
