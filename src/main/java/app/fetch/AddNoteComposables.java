/*
 * Holds the add-note screen's composable lambdas as a singleton. The static initializer wraps
 * AddNoteContent through AddNoteScreenWrapper, and wraps ComposableContentAdapter into the lambda
 * that getContentLambda returns. AddNoteContent and AddNoteToolbar run their body only when the
 * composer's change flags call for it; otherwise they skip to the end of their group.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas for the add-note screen.
 */
public final class AddNoteComposables {

    public static final AddNoteComposables INSTANCE;

    /**
     * Set once by the static initializer and read only through getContentLambda.
     */
    private static Function2<Composer, Integer, Unit> contentLambda;

    static {
        AddNoteComposables addNoteComposables = new AddNoteComposables();
        INSTANCE = addNoteComposables;
        // Built but never kept in a field
        Function2<Composer, Integer, Object> addNoteContentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-585081059, false, new AddNoteScreenWrapper());
        contentLambda = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1116936497, false, new ComposableContentAdapter());
    }

    /**
     * Renders AddNoteLayout with a newly built AddNoteScreenState and a remembered action
     * callback. With changed = 2, bits 0-1 report no change and the force bit is clear, so a
     * composer that can skip goes to skipToGroupEnd.
     */
    static final Unit AddNoteContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AddNoteViewModel.AddNoteScreenState addNoteScreenState = new AddNoteViewModel.AddNoteScreenState((byte) 0);
            // On the first pass the slot is empty, so the callback is created and stored. Later
            // passes reuse the stored instance, so AddNoteLayout gets the same callback on every
            // recomposition.
            Object remembered = composer.rememberedValue();
            Object onAction = remembered;
            if (remembered == Composer.Companion.getEmpty()) {
                // The callback only rejects a null action; it accepts every non-null action and
                // returns Unit without doing anything else.
                Function1<AddNoteAction, Unit> function1 = addNoteAction -> {
                    Intrinsics.checkNotNullParameter(addNoteAction, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(function1);
                onAction = function1;
            }
            AddNoteScreen.AddNoteLayout(addNoteScreenState, null, null, null, null, 0, null, null, null, (Function1) onAction, composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the toolbar titled with the answer_to_support string and tagged with the add-note
     * screen tag. It follows the same skip rule as AddNoteContent.
     */
    static final Unit AddNoteToolbar(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String tag = ScreenTags.TicketAddNoteScreen.getTag();
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(TicketResourceIds.StringIds.answer_to_support, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getContentLambda() { return contentLambda; }
}
