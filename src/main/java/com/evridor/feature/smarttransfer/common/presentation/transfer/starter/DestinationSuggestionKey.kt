/*
 * Turns a lazy-list index into a key by passing the index and the element of items at it to the
 * key function.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import kotlin.jvm.internal.Lambda

class DestinationSuggestionKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
