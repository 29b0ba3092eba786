/*
 * Holds three composable bodies as static singletons: the content section in a loading state, the
 * same section in a failure state, and a toolbar. Each static field wraps its body through
 * composableLambdaInstance with a fixed integer key and tracking off, once when the class loads.
 * Calls reach each body through the matching ExternalSyntheticLambda class, which unboxes the
 * arguments. Of the three wrappers, only the toolbar one has a getter here.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material3.MaterialTheme;
import app.fetch.Color;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;

public final class ComposableSingletons$ThreadProfileScreenKt {
    public static final ComposableSingletons$ThreadProfileScreenKt INSTANCE = new ComposableSingletons$ThreadProfileScreenKt();
    /**
     * Because the wrappers are built during static initialization, every read of a field returns
     * the same instance instead of a new lambda on each composition.
     */
    private static Function2<Composer, Integer, Unit> loadingLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1339207227, false, new ComposableSingletons$ThreadProfileScreenKt$$ExternalSyntheticLambda0());
    private static Function2<Composer, Integer, Unit> failureLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-610659744, false, new ComposableSingletons$ThreadProfileScreenKt$$ExternalSyntheticLambda1());
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1116003064, false, new ComposableSingletons$ThreadProfileScreenKt$$ExternalSyntheticLambda2());

    // Content section shown while the profile is loading
    static final Unit loadingBody(Composer composer, int i) {
        // For i = 2, i & 3 is 2, so the first argument is false; if shouldExecute then returns
        // false, the body is skipped and skipToGroupEnd keeps the earlier output. For i = 3 the
        // first argument is true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Built with the same arguments as in failureBody except the CallStatus, so the two
            // previews differ only in call status.
            ThreadProfileScreenKt.ContentSection(0L, new ThreadProfileViewModel.ScreenState(null, null, 0, null, null, false, 0L, 0L, null, false, 0L, 0L, null, false, 0L, 0L, null, null, CallStatus.LOADING, null, null, null, null, null, 0, null, null, null, null, 536608767, null), false, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 32765);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Content section shown when loading the profile failed
    static final Unit failureBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ThreadProfileScreenKt.ContentSection(0L, new ThreadProfileViewModel.ScreenState(null, null, 0, null, null, false, 0L, 0L, null, false, 0L, 0L, null, false, 0L, 0L, null, null, CallStatus.FAILURE, null, null, null, null, null, 0, null, null, null, null, 536608767, null), false, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 32765);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit toolbarBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The second argument is the chat thread profile header color read from the current
            // MaterialTheme color scheme, white fills several other color slots, and
            // ScreenTags.ThreadProfileScreen supplies the tag.
            ToolbarKt.Toolbar_RaNxkow(null, ThemedColorKt.getChatThreadProfileHeader(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), Color.Companion.getWhite_0d7_KjU(), null, Color.Companion.getWhite_0d7_KjU(), 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ThreadProfileScreen.getTag(), null, false, null, null, Color.box_impl(Color.Companion.getWhite_0d7_KjU()), false, composer, 24960, 0, 0, 6, 1040187369, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single toolbar wrapper created at class load.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1116003064$core() {
        return toolbarLambda;
    }
}
