/*
 * Gson TypeToken that keeps the ArrayList<StoryCache> type for parsing JSON into a typed list.
 */
package com.evridor.wepod.presentation.screens.home

import com.evridor.wepod.data.local.database.model.StoryCache
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class StoryCacheListTypeToken : TypeToken<ArrayList<StoryCache>>()
