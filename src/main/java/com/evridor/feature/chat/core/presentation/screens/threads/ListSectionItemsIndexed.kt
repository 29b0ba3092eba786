/*
 * Maps an index to key(index, items[index]), so index 2 passes items[2]; an index outside the list
 * throws.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread

private class ListSectionItemsIndexed(
    private val key: (Int, Any) -> Any,
    private val items: List<Thread>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
