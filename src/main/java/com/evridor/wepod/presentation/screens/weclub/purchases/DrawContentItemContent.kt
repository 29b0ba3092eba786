/*
 * Converts a numeric argument to an index, looks up that entry in items and hands the index and
 * entry to content.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

internal class DrawContentItemContent(
    private val content: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    fun itemContent(i: Int): Any? {
        val item: Any? = items[i]
        return content.invoke(i, item)
    }

    override fun invoke(p1: Any?): Any? {
        return itemContent((p1 as Number).toInt())
    }
}
