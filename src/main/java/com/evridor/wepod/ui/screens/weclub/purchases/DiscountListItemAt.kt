/*
 * Turns a position into a key through itemKey; set both lateinit fields before getItemAt.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.DiscountModel

class DiscountListItemAt {

    lateinit var itemKey: (Int, DiscountModel) -> Any

    lateinit var items: List<DiscountModel>

    fun getItemAt(i: Int): Any = itemKey(i, items[i])

}
