package com.evridor.feature.story.common.presentation.viewmodel

import androidx.core.os.bundleOf
import app.AnalyticsLogger
import com.evridor.wepod.common.analytics.Events

/** The app-wide story notice StoriesViewModel raises when a story is seen for the first time. */
internal object App {
    fun storyEventNotifier(storyId: Long) {
        AnalyticsLogger.logEvent(Events.STORY_SEEN.value(), bundleOf("story_id" to storyId), false)
    }
}
