/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList of StoryCache survives and can be
 * read at runtime.
 */
package com.evridor.feature.story.common.presentation.component;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.fetch.StoryCache;

public final class StoryButtonsComponentKt$Preview$storyTypeToken$1 extends TypeToken<ArrayList<StoryCache>> {
    StoryButtonsComponentKt$Preview$storyTypeToken$1() {
    }
}
