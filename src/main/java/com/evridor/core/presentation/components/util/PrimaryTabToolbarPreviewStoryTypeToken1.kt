/*
 * Gson TypeToken capturing ArrayList<StoryCache>, so its generic type survives erasure.
 */
package com.evridor.core.presentation.components.util

import com.google.gson.reflect.TypeToken

import app.fetch.StoryCache

internal class PrimaryTabToolbarPreviewStoryTypeToken :
    TypeToken<java.util.ArrayList<StoryCache>>()
