package com.evridor.feature.contacts.common.presentation.screens

/**
 * Default content type for list items: every item has a null content type.
 */
object ListItemsNoKey : (Any?) -> Nothing? {
    /**
     * Null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
