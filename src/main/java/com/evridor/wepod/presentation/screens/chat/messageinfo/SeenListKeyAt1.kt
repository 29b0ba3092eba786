package com.evridor.wepod.presentation.screens.chat.messageinfo

import com.fennolin.podchat.mainmodel.Participant

/**
 * Key lookup for the seen list: applies [key] to the index and the item at that index.
 */
class SeenListKeyAt1(
    private val key: (Int, Participant) -> Any,
    private val list: List<Participant>,
) : (Int) -> Any {
    /**
     * An index outside the list throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, list[index])
}
