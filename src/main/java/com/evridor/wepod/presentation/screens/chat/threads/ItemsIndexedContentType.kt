package com.evridor.wepod.presentation.screens.chat.threads

class ItemsIndexedContentType<T : Any>(
    private val items: List<T>
) : (Int) -> Any? {

    // Items have no content type; the index is still looked up in the list.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, just as it does in the item lambda.
        items[index]
        return null
    }

}
