package com.evridor.feature.story.common.presentation.storyeditor;

import app.fetch.Composer;
import app.fetch.Function2;

public final class ComposableSingletons$StoryEditorScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the flags; a null or non-Integer argument throws before the toolbar runs.
        return ComposableSingletons$StoryEditorScreenKt.toolbarLambdaContent((Composer) composer, ((Integer) changed).intValue());
    }
}
