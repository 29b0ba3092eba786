/*
 * Provides one shared composable lambda that renders the story editor toolbar. The static field
 * wraps an adapter in a composableLambdaInstance keyed -1073387135, and that adapter calls
 * toolbarLambdaContent. That method draws Toolbar_RaNxkow titled with the
 * developer_tools_story_creator string, or skips when the flags allow it. The getter, named after
 * the key, hands out the lambda.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import app.fetch.StoryResourceIds;
import kotlin.Unit;

public final class ComposableSingletons$StoryEditorScreenKt {
    public static final ComposableSingletons$StoryEditorScreenKt INSTANCE = new ComposableSingletons$StoryEditorScreenKt();
    /**
     * This lambda is built once at class load, so every caller of the getter receives the same
     * object.
     */
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1073387135,
            false,
            new ComposableSingletons$StoryEditorScreenKt$$ExternalSyntheticLambda0()
    );

    static final Unit toolbarLambdaContent(Composer $content$this$Toolbar, int it) {
        // With it = 2 the first argument is false and the composer may skip the toolbar; any other
        // low two bits force it to be drawn.
        if ($content$this$Toolbar.shouldExecute((it & 3) != 2, it & 1)) {
            // Only the title string is supplied, and it is resolved through the composer at
            // composition time; the remaining arguments stay null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(R.string.developer_tools_story_creator, $content$this$Toolbar, 0), null, null,
                    null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null,
                    null, false, null, null, null, false, $content$this$Toolbar, 0, 0, 221184, 0, 2097151871, 1);
        } else {
            $content$this$Toolbar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1073387135$common() {
        return toolbarLambda;
    }
}
