package com.evridor.wepod.presentation.screens.chat.destination

import com.fennolin.podchat.mainmodel.Thread

class ThreadListKey(
    private val androidxComposeUiUtilTypeSafetyDontMerge_items: List<Thread>
) : (Int) -> Any? {
    /**
     * An index outside the list still throws IndexOutOfBoundsException here.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; the result is always null
        androidxComposeUiUtilTypeSafetyDontMerge_items[index]
        return null
    }
}
