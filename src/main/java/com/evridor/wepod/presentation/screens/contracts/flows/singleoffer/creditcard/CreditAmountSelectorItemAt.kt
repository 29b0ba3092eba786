/*
 * Turns a two-argument key function and a list into a one-argument function of an index: the item
 * at that index is looked up and the index and item are both passed to key.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import kotlin.jvm.internal.Lambda

class CreditAmountSelectorItemAt(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    fun itemAt(it: Int) = key.invoke(it, items[it])

    override fun invoke(p1: Any?): Any? {
        // Any Number is accepted and truncated to Int; an index outside the list throws.
        return itemAt((p1 as Number).toInt())
    }
}
