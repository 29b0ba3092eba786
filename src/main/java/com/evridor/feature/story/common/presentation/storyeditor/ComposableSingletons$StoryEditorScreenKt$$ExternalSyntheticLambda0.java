/*
 * Adapts the untyped Function2 call to toolbarLambdaContent, casting the first argument to
 * Composer and unboxing the second Integer into the changed flags.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$StoryEditorScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$StoryEditorScreenKt.toolbarLambdaContent((Composer) composer, ((Integer) changed).intValue());
    }
}
