/*
 * Captures the view model and the changed and defaults masks given to StoryEditorScreen, so its
 * restart scope can call StoryEditorScreen$lambda$1 and re-run the screen with the same inputs.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StoryEditorScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final StoryEditorViewModel f$0;
    public final int f$1;
    public final int f$2;

    public StoryEditorScreenKt$$ExternalSyntheticLambda8(StoryEditorViewModel storyEditorViewModel, int i, int i2) {
        this.f$0 = storyEditorViewModel;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return StoryEditorScreenKt.StoryEditorScreen$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changed).intValue());
    }
}
