package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.DiscountModel

class DiscountListItemKey(
    private val items: List<DiscountModel>,
) {

    // The item is only read; no value is given for it.
    fun getItemKey(i: Int): Any? {
        // Reading the item still throws when i is outside the list.
        items[i]
        return null
    }

}
