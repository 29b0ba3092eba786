/*
 * Returns the key for a club position; set itemKey and items before getItemAt.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.ClubModel

class DrawContentItemAt {

    lateinit var itemKey: (Int, ClubModel) -> Any

    lateinit var items: List<ClubModel>

    fun getItemAt(i: Int) = itemKey(i, items[i])

}
