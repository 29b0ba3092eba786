/*
 * Builds the lazy-list key for an index by passing the index and the rendered message there to the
 * supplied key function.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.internal.Lambda

class IndexedKeyLambda(
    private val key: (Int, ThreadMessageItem) -> Any,
    private val renderedMessages: List<ThreadMessageItem>
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, renderedMessages[index])
    }
}
