/*
 * Adapts an index-keyed render callback into a one-argument function: render receives the index
 * and the item at that index.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

class ItemContent(
    private val render: Function2<Int, Any?, Any?>,
    private val items: MutableList<Any?>
) : Function1<Any?, Any?> {
    fun itemContent(i: Int): Any? = render.invoke(i, items[i])
    /**
     * The argument is cast to Number and converted to Int. A non-number throws ClassCastException,
     * and an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? = itemContent((p1 as Number).toInt())
}
