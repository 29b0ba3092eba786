/*
 * Captures ArrayList<StoryCache> as a TypeToken, keeping its element type for Gson.
 */
package com.evridor.feature.story.core.presentation

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import app.fetch.StoryCache

private class StoryScreenPreviewStoryTypeToken : TypeToken<ArrayList<StoryCache>>()
