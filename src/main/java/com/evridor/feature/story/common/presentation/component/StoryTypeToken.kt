package com.evridor.feature.story.common.presentation.component

import app.fetch.StoryCache as StoryItem
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the ArrayList<StoryItem> type, lost to erasure, available to Gson.
 */
private class StoryTypeToken: TypeToken<ArrayList<StoryItem>>()
