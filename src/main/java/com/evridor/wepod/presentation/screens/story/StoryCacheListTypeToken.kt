/*
 * Captures ArrayList<StoryCache> as a Gson TypeToken so JSON lists deserialize with their element
 * type.
 */
package com.evridor.wepod.presentation.screens.story

import com.evridor.wepod.data.local.database.model.StoryCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

@Suppress("FunctionName")
internal class StoryCacheListTypeToken : TypeToken<ArrayList<StoryCache>>()
