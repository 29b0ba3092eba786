/*
 * Subclasses Gson's TypeToken so ArrayList<StoryItem>'s generic type survives at runtime.
 */
package com.evridor.feature.story.common.presentation.component

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import model.StoryItem

private class StoryTypeToken : TypeToken<ArrayList<StoryItem>>()
