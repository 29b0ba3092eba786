package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread

class ListSectionItemKey(
    private val items: List<Thread>
) : (Int) -> Any? {
    // Items get no content type of their own
    override operator fun invoke(index: Int): Any? {
        // Throws for an index outside items before null is returned.
        items[index]
        return null
    }
}
