/*
 * Gives the lazy list one content type for every row. The fetched item is not used.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import kotlin.jvm.internal.Lambda

class ListSectionContentType<T>(private val items: List<T>): Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        items.get(index)
        return "validation_request_item"
    }
}
