/*
 * Returns content(index, items[index]). Both lateinit properties must be assigned before the first
 * call, or it throws.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import com.evridor.wepod.model.GiftCategoryModel

private class IndexedItemProvider : (Int) -> Any? {
    lateinit var items: List<GiftCategoryModel>
    lateinit var content: (Int, GiftCategoryModel) -> Any
    override fun invoke(index: Int): Any? = content(index, items[index])
}
