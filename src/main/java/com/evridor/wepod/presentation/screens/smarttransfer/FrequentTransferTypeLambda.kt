package com.evridor.wepod.presentation.screens.smarttransfer

class FrequentTransferTypeLambda(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    // The item is still read, but no content type is given for it.
    override fun invoke(index: Int): Any? {
        // An index outside items throws here, just as in the key lambda.
        items[index]
        return null
    }
}
