package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

class KeyAtLambda<T>(private val items: List<T>) : (Int) -> Any? {

    // Reads the item at the index, no value is produced for it
    fun keyAt(index: Int): Any? {
        // An index outside the list still throws IndexOutOfBoundsException here, even though the
        // result is discarded.
        items.get(index)
        return null
    }

    override fun invoke(p1: Int): Any? {
        return keyAt(p1)
    }
}
