/*
 * Builds the onboarding screen's composable toolbar block once, when the class initializes, and
 * hands it out through a getter. Calls flow from the adapter into the static method. That method
 * draws a toolbar with a transparent background, the localized assistant title, a close-circle
 * icon and the assistant screen's tag.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.AssistantResources;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AssistantOnboardingScreenKt {
    public static final ComposableSingletons$AssistantOnboardingScreenKt INSTANCE = new ComposableSingletons$AssistantOnboardingScreenKt();

    static final Unit lambda__789453219$lambda$0(Composer composer, int i) {
        // Draws only when the composer asks for it; otherwise skips the group
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The title string and the icon painter are both looked up through the current
            // composer, and the tag is read from ScreenTags.AssistantScreen on every run.
            ToolbarKt.Toolbar_RaNxkow(null, ColorKt.getTransparent000(), 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AssistantResources.StringIds.assistant, composer, 0), null, null, PainterResources_androidKt.painterResource(AssistantResources.DrawableIds.ic_close_filled_circle, composer, 0), null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.AssistantScreen.getTag(), null, false, null, null, null, false, composer, 0, Painter.$stable, 0, 0, 2113928061, 1);
        } else {
            // When the check fails, the output this group produced before stays in place and
            // nothing is drawn again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2<Composer, Integer, Unit> _lambda$_789453219 = (Function2) ComposableLambdaKt.composableLambdaInstance(-789453219, false, new ComposableSingletons$AssistantOnboardingScreenKt$$ExternalSyntheticLambda0());

    public final Function2<Composer, Integer, Unit> getLambda$_789453219$core() {
        return _lambda$_789453219;
    }
}
