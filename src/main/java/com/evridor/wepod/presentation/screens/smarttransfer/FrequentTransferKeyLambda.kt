/*
 * Turns a two-argument key factory into an index-only key function by looking up items[index]
 * itself.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

class FrequentTransferKeyLambda(
    private val keyFactory: (Int, Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyFactory(index, items[index])
}
