package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.internal.Lambda

/**
 * Key of the temporary message at a given index, taken from [key].
 */
class ContentSectionItemsIndexed4(
    val key: Function2<Int, ChatTemporaryMessage, Any>,
    val items: List<ChatTemporaryMessage>,
) : Lambda<Any?>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return invoke((p1 as Number).toInt())
    }
    fun invoke(index: Int): Any {
        // Compose lazy lists reject duplicate keys, so key must give each item a distinct value.
        return key(index, items[index])
    }
}
