/*
 * Caches two composable lambdas for the drafted cheques list screen. The first passes a title from
 * sayadi_cheque_drafted_cheques and the ChequeDraftedListScreen tag to ToolbarKt.Toolbar_RaNxkow.
 * The second runs inside a ColumnScope and calls ChequeDraftedListScreenKt.EmptyListSection. Each
 * lambda is built once into a static field when the class loads, and its getter returns that
 * shared instance. Invoking a lambda hands the composer and change flags to a static body method,
 * which either runs its content or skips the group.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ChequeResources;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$ChequeDraftedListScreenKt {

    public static final ComposableSingletons$ChequeDraftedListScreenKt INSTANCE = new ComposableSingletons$ChequeDraftedListScreenKt();

    /**
     * A two-argument Function2 taking the composer and flags; it is created once at class load and
     * reused afterwards.
     */
    private static Function2<Composer, Integer, Unit> lambda451751860 = (Function2) ComposableLambdaKt.composableLambdaInstance(-451751860, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeDraftedListScreenKt.lambda__451751860$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * A three-argument form: the ColumnScope receiver comes first, then the composer and flags, in
     * the same order as the body method's parameters.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda859353083 = (Function3) ComposableLambdaKt.composableLambdaInstance(-859353083, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableSingletons$ChequeDraftedListScreenKt.lambda__859353083$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Builds the toolbar with only the title, the tag and the composer set; every other slot gets
     * null, zero, false or an int passed as is.
     */
    static final Unit lambda__451751860$lambda$0(Composer composer, int i) {
        // the body is skipped when the composer reports nothing changed
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sayadi_cheque_drafted_cheques, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeDraftedListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__859353083$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        // Throws NullPointerException if the scope is null, and does so before the composer is
        // consulted.
        Intrinsics.checkNotNullParameter(columnScope, "");
        // the body is skipped when the composer reports nothing changed
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // EmptyListSection receives only the composer and 0 as its flags.
            ChequeDraftedListScreenKt.EmptyListSection(composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached toolbar lambda; callers share this one object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_451751860$core() {
        return lambda451751860;
    }

    /**
     * Returns the cached ColumnScope lambda, the same instance on every call.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$_859353083$core() {
        return lambda859353083;
    }
}
