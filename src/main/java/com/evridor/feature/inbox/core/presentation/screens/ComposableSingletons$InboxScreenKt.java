/*
 * Holds one shared, lazily used composable lambda that draws the inbox screen's toolbar, so every
 * caller gets the same lambda object. The lambda is wrapped by the Compose runtime under a fixed
 * key when the class loads and is handed out through the getter. When it runs, it passes the inbox
 * screen tag and the localized inbox title to the shared toolbar composable.
 */
package com.evridor.feature.inbox.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$InboxScreenKt {
    public static final ComposableSingletons$InboxScreenKt INSTANCE = new ComposableSingletons$InboxScreenKt();
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1871284064,
            false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$InboxScreenKt::toolbarLambda$lambda$0
    );

    public final Function2<Composer, Integer, Unit> getLambda$1871284064$core() {
        return toolbarLambda;
    }

    static final Unit toolbarLambda$lambda$0(Composer $composer, int $changed) {
        // The toolbar is drawn only when the changed flags call for it; otherwise the composer
        // skips the whole group and the output from the last composition stays.
        if ($composer.shouldExecute((($changed & 3) != 2), $changed & 1)) {
            String add_inbox_tag = ScreenTags.InboxScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(
                    null,
                        0L, 0L, null, 0L,
                        0L, 0L, StringResources_androidKt.stringResource(R.string.inbox, $composer, 0),
                        null, null, null, null,
                        false, false, null, null,
                        null, false, null, null,
                        null, false, null, null, false, add_inbox_tag, null, false, null,
                    null, null,
                    false, $composer, 0, 0, 0, 0,
                    2113929087, 1
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
