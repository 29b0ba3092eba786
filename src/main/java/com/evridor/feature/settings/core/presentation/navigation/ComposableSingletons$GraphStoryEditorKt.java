package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.feature.story.common.presentation.storyeditor.StoryEditorScreenKt;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhv;
import app.fetch.uql;
import app.fetch.uwe;
import app.fetch.uwz;

/**
 * Keeps the story editor route content as one lambda created at class load and shared by every
 * caller.
 */
public final class ComposableSingletons$GraphStoryEditorKt {
    public static final ComposableSingletons$GraphStoryEditorKt INSTANCE = new ComposableSingletons$GraphStoryEditorKt();

    private static uwe<blk, hhv, eck, Integer, uql> lambda$709707382 = (uwe) eng.l(709707382, false,
            (uwe<blk, hhv, eck, Integer, uql>) (animatedContentScope, navBackStackEntry, composer, changed) -> {
                uwz.o(animatedContentScope, "");
                uwz.o(navBackStackEntry, "");
                // The trailing 1 marks the first argument as defaulted, so the null passed there
                // is not used.
                StoryEditorScreenKt.StoryEditorScreen(null, composer, 0, 1);
                return uql.INSTANCE;
            });

    public final uwe<blk, hhv, eck, Integer, uql> getLambda$709707382$core() {
        return lambda$709707382;
    }
}
