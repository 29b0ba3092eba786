/*
 * Turns a content-type function per filter into one that looks up a filter by its index in the
 * list.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class FilterPickerIndexedItems(
    private val contentType: (Filter) -> Any?,
    private val items: List<Filter>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
