package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import kotlin.jvm.internal.Lambda

class CreditAmountSelectorItemKey(
    private val items: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    fun itemKey(it: Int): Any? {
        // The item is only read for its index check; items have no content type.
        items[it]
        return null
    }

    override fun invoke(p1: Any?): Any? {
        // Any Number is truncated to Int, and a non-Number argument throws ClassCastException.
        return itemKey((p1 as Number).toInt())
    }
}
