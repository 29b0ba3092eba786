package com.evridor.wepod.ui.screens.customerclub

/**
 * Gives the same null content type for every index.
 */
class KeyAt(
    private val items: List<*>,
) : (Int) -> Any? {
    // Only checks the index; every item has the same (null) type.
    fun keyAt(i: Int): Any? {
        items[i]
        return null
    }

    override fun invoke(o: Int): Any? = keyAt(o)
}
