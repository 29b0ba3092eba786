/*
 * Same shape as the other Long adapter: invoke casts its argument to Long, unboxes it and returns
 * what the static StoryEditorScreenKt method returns.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import kotlin.jvm.functions.Function1;

public final class StoryEditorScreenKt$$ExternalSyntheticLambda12 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return StoryEditorScreenKt.$r8$lambda$hlf0MM5fuD7v083OMC2QlZI6pso(((Long) value).longValue());
    }
}
