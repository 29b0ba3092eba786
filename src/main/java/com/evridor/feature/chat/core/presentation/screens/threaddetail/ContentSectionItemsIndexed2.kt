package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.internal.Lambda

/**
 * Content type of the temporary message at a given index; the items share no content type.
 */
class ContentSectionItemsIndexed2(
    val items: List<ChatTemporaryMessage>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number; anything else throws ClassCastException.
        return invoke((p1 as Number).toInt())
    }
    fun invoke(index: Int): Any? {
        // Still indexes the list, so an out-of-range index throws even though null is returned.
        items[index]
        return null
    }
}
