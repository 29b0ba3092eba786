package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.ClubModel

class DrawContentItemKey(
    private val items: List<ClubModel>,
) {

    // The item is only read; no value is given for it.
    fun getItemKey(i: Int): Any? {
        // Reading the item still throws when i is outside the list.
        items[i]
        return null
    }

}
