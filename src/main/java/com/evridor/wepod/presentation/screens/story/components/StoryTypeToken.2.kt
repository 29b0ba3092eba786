/*
 * Captures the generic type ArrayList<StoryCache> so Gson can read JSON into typed lists.
 */
package com.evridor.wepod.presentation.screens.story.components

import com.evridor.wepod.data.local.database.model.StoryCache
import com.google.gson.reflect.TypeToken

private class StoryTypeToken : TypeToken<java.util.ArrayList<StoryCache>>()
