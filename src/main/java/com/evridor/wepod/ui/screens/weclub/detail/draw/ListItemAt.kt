package com.evridor.wepod.ui.screens.weclub.detail.draw

import com.evridor.wepod.model.ClubChipsModel

// Key for the item at the given index.
class ListItemAt(
    private val content: (Int, ClubChipsModel) -> Any,
    private val list: List<ClubChipsModel>,
) {
    /**
     * Passes both the position and the chip to content. The index must be inside list, or
     * list[index] throws.
     */
    fun itemAt(index: Int): Any {
        return content(index, list[index])
    }
}
