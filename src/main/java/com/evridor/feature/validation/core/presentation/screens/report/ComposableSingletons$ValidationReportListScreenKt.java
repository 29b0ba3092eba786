/*
 * Keeps three shared composable lambdas used as lazy list item content for the validation report
 * list. The first draws a full-width SeasonTextShimmer, the second a padded
 * ValidationRequestShimmerItem and takes an item index, and the third a centered nothing_found
 * message in the secondary text colour. Each is created once at class load through
 * composableLambdaInstance with a fixed key, and the getters hand out those same instances. Every
 * body first rejects a null LazyItemScope. It then runs only if its changed-flag check allows and
 * otherwise falls back to skipToGroupEnd.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.SeasonTextKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.validation.core.presentation.screens.components.ValidationRequestItemKt;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ValidationReportListScreenKt {

    public static final ComposableSingletons$ValidationReportListScreenKt INSTANCE = new ComposableSingletons$ValidationReportListScreenKt();

    /**
     * A Function3 taking the item scope, the composer and the changed flags, with the boxed flags
     * unboxed before the body is called.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> _lambda$_1414411952 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1414411952, false, new Function3() {
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Unit lambda__1414411952$lambda$0;
            lambda__1414411952$lambda$0 = ComposableSingletons$ValidationReportListScreenKt.lambda__1414411952$lambda$0((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda__1414411952$lambda$0;
        }
    });

    /**
     * The Function4 form adds an Int index between the scope and the composer, which is unboxed
     * along with the flags.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> _lambda$_2089969575 = (Function4) ComposableLambdaKt.composableLambdaInstance(-2089969575, false, new Function4() {
        @Override
        public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            Unit lambda__2089969575$lambda$0;
            lambda__2089969575$lambda$0 = ComposableSingletons$ValidationReportListScreenKt.lambda__2089969575$lambda$0((LazyItemScope) scopeArg, ((Integer) indexArg).intValue(), (Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda__2089969575$lambda$0;
        }
    });

    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$1501521863 = (Function3) ComposableLambdaKt.composableLambdaInstance(1501521863, false, new Function3() {
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Unit lambda_1501521863$lambda$0;
            lambda_1501521863$lambda$0 = ComposableSingletons$ValidationReportListScreenKt.lambda_1501521863$lambda$0((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda_1501521863$lambda$0;
        }
    });

    static final Unit lambda__1414411952$lambda$0(LazyItemScope itemScope, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "");
        // Skips only when changedFlags & 17 equals 16; for example, 16 skips, while 0, 1 or 17
        // run.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // SeasonTextShimmer gets a full-width modifier with 16 dp of padding.
            SeasonTextKt.SeasonTextShimmer(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__2089969575$lambda$0(LazyItemScope itemScope, int index, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "");
        // Uses mask 129 instead of 17: it skips only when changedFlags & 129 equals 128, so 128
        // skips and 129 runs.
        if (composer.shouldExecute((changedFlags & 129) != 128, changedFlags & 1)) {
            // Padding is applied twice on top of fillMaxWidth, 16 dp in each call.
            ValidationRequestItemKt.ValidationRequestShimmerItem(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13), Dp.constructor_impl(16.0F), 0.0f, 2), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_1501521863$lambda$0(LazyItemScope itemScope, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(itemScope, "");
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // The nothing_found string spans the full width with 32 dp of padding, is centered
            // with TextAlign, and is drawn in the theme's secondary text colour with the bodySmall
            // style.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.nothing_found, composer, 0), PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(32.0F), 1), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static instance, so repeated reads give the same lambda object.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1414411952$core() {
        return _lambda$_1414411952;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$_2089969575$core() {
        return _lambda$_2089969575;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1501521863$core() {
        return lambda$1501521863;
    }
}
