/*
 * Unboxes the Long argument of invoke and passes the primitive long to a static
 * StoryEditorScreenKt method, returning its result unchanged.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import kotlin.jvm.functions.Function1;

public final class StoryEditorScreenKt$$ExternalSyntheticLambda11 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return StoryEditorScreenKt.$r8$lambda$f5DxRtW_TvNv2x7UimXjc9lLhSQ(((Long) value).longValue());
    }
}
