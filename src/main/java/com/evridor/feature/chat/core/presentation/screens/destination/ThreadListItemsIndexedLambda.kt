/*
 * Takes an index into the thread list and returns null; items[index] requires the index to lie
 * within the list.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import com.fennolin.podchat.mainmodel.Thread

class ThreadListItemsIndexedLambda(private val items: List<Thread>) :
    Function1<Int, Any?> {
    // Items carry no content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
