/*
 * Captures the arguments for a call to the story buttons composable and replays them on invoke.
 * The fields store the modifier, the story, the content and two int flags. invoke forwards all of
 * them, together with the Composer and the unboxed changed value, to
 * StoryButtonsComponent$lambda$5.
 */
package com.evridor.feature.story.common.presentation.component;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.StoryButtonsContent;
import app.fetch.StoryCache;

public final class StoryButtonsComponentKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final StoryCache f$1;
    public final StoryButtonsContent f$2;
    public final int f$3;
    public final int f$4;

    public StoryButtonsComponentKt$$ExternalSyntheticLambda3(Modifier modifier, StoryCache story, StoryButtonsContent content, int changed, int defaultMask) {
        f$0 = modifier;
        f$1 = story;
        f$2 = content;
        f$3 = changed;
        f$4 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer; otherwise the cast or the unboxing
        // throws before the composable runs.
        return StoryButtonsComponentKt.StoryButtonsComponent$lambda$5(f$0, f$1, f$2, f$3, f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
