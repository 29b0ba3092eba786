/*
 * Builds a lazy-list key for an index by passing that index and its item from items to key.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import kotlin.jvm.internal.Lambda

class ListSectionItemKey<T>(private val key: Function2<Int, T, Any>, private val items: List<T>): Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items.get(index))
    }
}
