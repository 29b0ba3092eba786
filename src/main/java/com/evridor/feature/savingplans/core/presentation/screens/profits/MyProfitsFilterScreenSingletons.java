/*
 * Keeps two composable lambdas for the life of the process. One draws the filter content section
 * with empty filters and a handler that ignores events. The other draws a toolbar titled with the
 * filter string resource and tagged for the profits filter screen. Each lambda is built once in a
 * static initializer through composableLambdaInstance and delegates to a static content method.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppResources;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyProfitsFilterScreenSingletons {
    public static final MyProfitsFilterScreenSingletons INSTANCE = new MyProfitsFilterScreenSingletons();

    /**
     * Created once when the class loads, so every reader of this field shares the same lambda
     * instance.
     */
    private static Function2<Composer, Integer, Unit> contentSectionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1580384575, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return MyProfitsFilterScreenSingletons.contentSectionContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-738863997, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return MyProfitsFilterScreenSingletons.toolbarContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    static final Unit contentSectionContent(Composer composer, int changed) {
        // The low two bits of changed carry the skip state. For example, with changed = 2, (2 & 3)
        // != 2 is false and changed & 1 is 0, so the composer may skip this body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The mask 31 sets five bits, one for each leading argument, so all five take their
            // default values instead of the nulls passed here; the trailing null is not a filter
            // value.
            MyProfitsFilterViewModel.Filters emptyFilters = new MyProfitsFilterViewModel.Filters(null, null, null, null, null, 31, null);
            Object onEvent = composer.rememberedValue();
            // A new handler is built and stored with o() only when h() returns the Composer.Companion.getEmpty()
            // value. Later passes reuse the stored instance rather than creating a new lambda.
            if (onEvent == Composer.Companion.getEmpty()) {
                // Remembered handler that ignores every event
                onEvent = (Function1<MyProfitsFilterScreenEvents, Unit>) events -> Unit.INSTANCE;
                // Storing the instance keeps the handler's identity stable across recompositions,
                // so ContentSection receives the same object on every pass.
                composer.updateRememberedValue(onEvent);
            }
            // The false flag and the empty filters are constants, so this section renders the same
            // inputs on every executing pass.
            MyProfitsFilterScreenKt.ContentSection(false, emptyFilters, (Function1) onEvent, composer, 384, 1);
        } else {
            // Taken when the composer reports nothing to redo; skipToGroupEnd keeps the earlier
            // output for this group instead of running the body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit toolbarContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title is looked up with stringResource on each executing pass, and the tag comes
            // from ScreenTags.MyProfitsFilterScreen. Every other toolbar argument is passed as
            // null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.filter, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.MyProfitsFilterScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the instance built at class load, so callers get the same object each time.
     */
    public final Function2<Composer, Integer, Unit> getToolbarLambda() {
        return toolbarLambda;
    }
}
