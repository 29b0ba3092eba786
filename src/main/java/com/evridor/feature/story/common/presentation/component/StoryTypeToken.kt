package com.evridor.feature.story.common.presentation.component

import app.fetch.StoryCache
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the ArrayList<StoryCache> type, lost to erasure, available to Gson.
 */
private class StoryTypeToken: TypeToken<ArrayList<StoryCache>>()
