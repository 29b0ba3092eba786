package com.evridor.wepod.presentation.screens.chat.messageinfo

/**
 * Content type lookup for the reactions placeholder list; every item uses the default (null) content type.
 */
class ReactionListContentAt2(
    private val list: List<Int>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list before null is returned.
        list[index]
        return null
    }
}
