package com.evridor.core.common.util

/**
 * The Kotlin form of the decompiled Paginator.java (its loadNextItems takes the continuation
 * explicitly, which Kotlin implementers can't override as a suspend function). Loads the next page
 * on each call; reset starts again from the first key.
 */
interface Paginator<Key, Item> {
    suspend fun loadNextItems()

    fun reset()
}
