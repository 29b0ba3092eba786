/*
 * Looks up list keys through a key function and an item list that are assigned after construction.
 */
package com.evridor.wepod.ui.screens.contacts

class ListItemKeyLookup : (Int) -> Any? {
    /**
     * Both lateinit properties must be set before the first invoke, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyOf: ((Any?) -> Any?)
    lateinit var items: List<Any?>

    override fun invoke(index: Int): Any? {
        return keyOf(items[index])
    }
}
