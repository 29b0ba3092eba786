/*
 * Routes invoke to descriptionLambdaContent after casting its arguments: a Composer, then an
 * Integer unboxed to the int flags that decide skipping.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$StoryEditorComponentKt.descriptionLambdaContent((Composer) composer, ((Integer) changed).intValue());
    }
}
