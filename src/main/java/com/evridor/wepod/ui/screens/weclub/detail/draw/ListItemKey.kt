package com.evridor.wepod.ui.screens.weclub.detail.draw

import com.evridor.wepod.model.ClubChipsModel

// Content type for the item at the given index; always null.
class ListItemKey(
    private val list: List<ClubChipsModel>,
) {
    /**
     * The item is still read, so an out-of-range index throws even though the result is null.
     */
    fun itemKeyAt(index: Int): Any? {
      list[index]
      return null
    }
}
