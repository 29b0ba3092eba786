/*
 * Gson type token that keeps ArrayList<StoryCache> as the generic type for deserialization.
 */
package com.evridor.wepod.presentation.screens.story.components

import com.evridor.wepod.data.local.database.model.StoryCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private class StoryTypeToken : TypeToken<ArrayList<StoryCache>>()
