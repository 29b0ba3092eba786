/*
 * Maps an index to a key by calling the key function with that index and the element of items at
 * it.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import kotlin.jvm.internal.Lambda

class FrequentTransferSectionKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
