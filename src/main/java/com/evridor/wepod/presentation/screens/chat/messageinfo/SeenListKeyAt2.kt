package com.evridor.wepod.presentation.screens.chat.messageinfo

/**
 * Key lookup for the seen placeholder list: applies [key] to the index and the item at that index.
 */
class SeenListKeyAt2(
    private val key: (Int, Int) -> Any,
    private val list: List<Int>,
) : (Int) -> Any {
    /**
     * An index outside the list throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, list[index])
}
