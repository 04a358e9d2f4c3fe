package com.ralranix.support.area.code.country

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.auth.ui.country.PyEntity

/**
 * Sorts the entities by pinyin and puts a letter row before each initial; initials outside a–z
 * share the "#" group at the end.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(entities: List<PyEntity>) :
    RecyclerView.Adapter<VH>() {

    val entityList: List<PyEntity>
    private val letterPositions = mutableMapOf<String, Int>()

    init {
        val list = mutableListOf<PyEntity>()
        entities.sortedWith(compareBy({ letterOf(it) == "#" }, { it.getPinyin().orEmpty().lowercase() }))
            .forEach {
                val letter = letterOf(it)
                if (letter !in letterPositions) {
                    letterPositions[letter] = list.size
                    list.add(LetterEntity(letter))
                }
                list.add(it)
            }
        entityList = list
    }

    private fun letterOf(entity: PyEntity): String {
        val first = entity.getPinyin()?.firstOrNull()?.lowercaseChar()
        return if (first != null && first in 'a'..'z') first.toString() else "#"
    }

    /**
     * The position of the letter's row, or -1 when no entity starts with it.
     */
    fun getLetterPosition(letter: String): Int = letterPositions[letter.lowercase()] ?: -1

    override fun getItemViewType(position: Int): Int =
        if (entityList[position] is LetterEntity) TYPE_LETTER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterHolder(parent, viewType) else onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val entity = entityList[position]
        if (entity is LetterEntity) onBindLetterHolder(holder, entity, position) else onBindHolder(holder, entity, position)
    }

    override fun getItemCount(): Int = entityList.size

    abstract fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindHolder(holder: VH, entity: PyEntity, position: Int)

    abstract fun onBindLetterHolder(holder: VH, entity: LetterEntity, position: Int)

    /**
     * A letter row; letter is lower case.
     */
    class LetterEntity(val letter: String) : PyEntity {
        override fun getPinyin(): String = letter
    }

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_ITEM = 1
    }
}
