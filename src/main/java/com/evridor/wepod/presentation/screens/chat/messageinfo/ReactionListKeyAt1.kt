package com.evridor.wepod.presentation.screens.chat.messageinfo

import com.fennolin.podchat.chat.reaction.model.ReactionVo

/**
 * Key lookup for the reactions list: applies [key] to the index and the item at that index.
 */
class ReactionListKeyAt1(
    private val key: (Int, ReactionVo) -> Any,
    private val list: List<ReactionVo>,
) : (Int) -> Any {
    /**
     * An index outside the list throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, list[index])
}
