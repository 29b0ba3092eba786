/*
 * Gives a content type for each index of the rendered messages, returning null for every valid
 * index.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.internal.Lambda

class IndexedContentTypeLambda(
    private val renderedMessages: List<ThreadMessageItem>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        renderedMessages[index]
        // the items share no content type
        return null
    }
}
