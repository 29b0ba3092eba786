package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import kotlin.jvm.internal.Lambda

class DestinationSuggestionContentType(
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * The index is still checked: an out-of-range index throws, as in the key lookup.
     */
    override fun invoke(index: Int): Any? {
        // Every item has no content type; the lookup only touches the list
        items[index]
        return null
    }
}
