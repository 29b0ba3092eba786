package com.evridor.wepod.presentation.screens.chat.messageinfo

/**
 * Content type lookup for the seen placeholder list; every item uses the default (null) content type.
 */
class SeenListContentAt2(
    private val list: List<Int>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list before null is returned.
        list[index]
        return null
    }
}
