/*
 * Gives Gson the full generic type, ArrayList of StoryCache, for deserializing story lists.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import com.google.gson.reflect.TypeToken
import app.fetch.StoryCache
import java.util.ArrayList

class PreviewStoryTypeToken internal constructor() : TypeToken<ArrayList<StoryCache>>()
