/*
 * Closed set of story screen events, so a when over them can be exhaustive; OnGetStoriesCall is a
 * single shared instance with no data.
 */
package com.evridor.feature.story.core.presentation

sealed class StoryScreenEvents {
    object OnGetStoriesCall : StoryScreenEvents()

    data class OnPrevious(val id: Long) : StoryScreenEvents()
    data class OnNext(val id: Long) : StoryScreenEvents()
    data class OnChangeIsTimerPaused(val paused: Boolean) : StoryScreenEvents()

    /**
     * The link is nullable, so whoever handles this event must cope with an absent link.
     */
    data class OnOpenLink(val link: String?) : StoryScreenEvents()
}
