package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1

class ItemKey(
    private val items: MutableList<Any?>
) : Function1<Any?, Any?> {
    // The item is read for the index, but no value is produced for it.
    fun itemKey(i: Int): Any? {
        // An index outside the list throws here, even though the result is discarded.
        items[i]
        return null
    }

    override fun invoke(p1: Any?): Any? = itemKey((p1 as Number).toInt())
}
