/*
 * Subclasses Gson's TypeToken so the generic type ArrayList of StoryCache survives at runtime for
 * deserializing cached story lists.
 */
package com.evridor.wepod.presentation.screens.story.components

import com.evridor.wepod.data.local.database.model.StoryCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PreviewStoryTypeToken : TypeToken<ArrayList<StoryCache>>()
