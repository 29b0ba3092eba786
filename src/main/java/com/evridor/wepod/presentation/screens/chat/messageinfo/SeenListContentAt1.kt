package com.evridor.wepod.presentation.screens.chat.messageinfo

import com.fennolin.podchat.mainmodel.Participant

/**
 * Content type lookup for the seen list; every item uses the default (null) content type.
 */
class SeenListContentAt1(
    private val list: List<Participant>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list before null is returned.
        list[index]
        return null
    }
}
