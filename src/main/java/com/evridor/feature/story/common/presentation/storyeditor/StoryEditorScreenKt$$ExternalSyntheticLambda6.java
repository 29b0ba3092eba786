/*
 * Holds the screen state, the item callback and the original changed flags for ContentSection's
 * restart scope; invoke casts the composer and boxed flags and re-enters ContentSection through
 * ContentSection$lambda$1 with those values.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryEditorScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final StoryEditorViewModel.ScreenState f$0;
    public final Function1 f$1;
    public final int f$2;

    public StoryEditorScreenKt$$ExternalSyntheticLambda6(StoryEditorViewModel.ScreenState screenState, Function1 function1, int i) {
        this.f$0 = screenState;
        this.f$1 = function1;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return StoryEditorScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changed).intValue());
    }
}
