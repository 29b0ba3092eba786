/*
 * Turns a numeric argument into an index, reads that entry of items and returns null as the key
 * for every index.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

internal class DiscountListItemKey(
    private val items: List<*>,
) : (Any?) -> Any? {
    fun itemKey(i: Int): Any? {
        val item = items[i]
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return itemKey((p1 as Number).toInt())
    }
}
