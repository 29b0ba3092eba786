/*
 * Looks up a tag key by position; set itemKey and items before getItemAt.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.TagModel

class DiscountTagsItemAt {

    lateinit var itemKey: (Int, TagModel) -> Any

    lateinit var items: List<TagModel>

    fun getItemAt(i: Int): Any = itemKey(i, items[i])

}
