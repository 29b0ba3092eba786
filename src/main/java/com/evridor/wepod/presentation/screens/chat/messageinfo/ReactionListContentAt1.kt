package com.evridor.wepod.presentation.screens.chat.messageinfo

import com.fennolin.podchat.chat.reaction.model.ReactionVo

/**
 * Content type lookup for the reactions list; every item uses the default (null) content type.
 */
class ReactionListContentAt1(
    private val list: List<ReactionVo>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list before null is returned.
        list[index]
        return null
    }
}
