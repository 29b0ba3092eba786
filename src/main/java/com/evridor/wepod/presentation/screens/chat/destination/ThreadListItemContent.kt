/*
 * Same index-to-item adapter as the contact one, but for threads: the index and the thread at it
 * go to the factory, whose result is returned as is.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import com.fennolin.podchat.mainmodel.Thread

class ThreadListItemContent(
    private val androidxComposeUiUtilTypeSafetyDontMerge_items: List<Thread>,
    private val androidxComposeFoundationLazyDontMerge_itemContentFactory: (Int, Thread) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = androidxComposeUiUtilTypeSafetyDontMerge_items[index]
        return androidxComposeFoundationLazyDontMerge_itemContentFactory(index, item)
    }
}
