/*
 * Subclasses Gson's TypeToken so the full type ArrayList<StoryCache> survives erasure and can be
 * read at run time.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.fetch.StoryCache;

public final class StoryEditorScreenKt$Preview$storyTypeToken$1 extends TypeToken<ArrayList<StoryCache>> {
    StoryEditorScreenKt$Preview$storyTypeToken$1() {}
}
