/*
 * Holds the state of a stories screen: an optional loaded list, a selected index, a thumbnail and
 * loading and error flags; isSuccess is true whenever neither flag is set, even with no list.
 */
package com.evridor.core.data.model

import app.fetch.StoryCache

data class StoriesScreenState(
    val result: ArrayList<StoryCache>? = null,
    val hasUnSeen: Boolean = false,
    val index: Int = 0,
    val thumbnail: String? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
) {
    val item: StoryCache?
        get() {
            return result?.let {
                // An index outside the list gives null, e.g. index 3 on two items.
                if (it.isNotEmpty() && index >= 0 && index < it.size) {
                    it[index]

                } else {
                    null
                }
            }
        }
    val isSuccess: Boolean
        get() = !isLoading && !isError
}
