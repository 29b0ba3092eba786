/*
 * Gson TypeToken subclass that captures ArrayList<StoryCache> for deserializing generic story
 * lists.
 */
package com.evridor.core.presentation.components.util

import app.fetch.StoryCache
import com.google.gson.reflect.TypeToken

class StoryWdgetComponentPreviewStoryTypeToken: TypeToken<ArrayList<StoryCache>>()
