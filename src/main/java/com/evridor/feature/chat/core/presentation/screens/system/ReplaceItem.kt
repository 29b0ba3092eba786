package com.evridor.feature.chat.core.presentation.screens.system

/** Puts [item] in place of each element [predicate] matches (in no file; written from ChatDownloadFileViewModel's calls). */
internal fun <T> MutableList<T>.replaceItem(item: T, predicate: (T) -> Boolean) {
    for (i in indices) if (predicate(this[i])) this[i] = item
}
