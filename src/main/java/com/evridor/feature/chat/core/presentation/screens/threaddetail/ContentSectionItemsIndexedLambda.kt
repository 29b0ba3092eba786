package com.evridor.feature.chat.core.presentation.screens.threaddetail

/** Indexed lambda for stable keys in message list items. */
class ContentSectionItemsIndexedLambda<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // The index must be in range: with three items, invoke(3) throws
        // IndexOutOfBoundsException.
        return key(i, items[i])
    }
}
