/*
 * Caches two composable lambdas for use inside a ColumnScope. Each one shows the nothing_found
 * string as centered, full-width text in the bodySmall style and the theme's secondary text color.
 * The two bodies build the same text and differ only in their padding arguments. Each lambda is
 * built once into a static field when the class loads, its getter returns that shared instance,
 * and invoking it hands the scope, composer and change flags to a static body method.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ChequeResources;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$ChequeListScreenKt {

    public static final ComposableSingletons$ChequeListScreenKt INSTANCE = new ComposableSingletons$ChequeListScreenKt();

    /**
     * Created once at class load; the anonymous Function3 casts its three arguments and forwards
     * them to the first body method.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda1953026272 = (Function3) ComposableLambdaKt.composableLambdaInstance(1953026272, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableSingletons$ChequeListScreenKt.lambda_1953026272$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Same wrapping as the field above, but it forwards to the second body method.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda2131678263 = (Function3) ComposableLambdaKt.composableLambdaInstance(2131678263, false, new Function3() {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            return ComposableSingletons$ChequeListScreenKt.lambda_2131678263$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    });

    /**
     * Prepares the modifier, alignment, string and style as locals and then makes one text call;
     * the color is read from the theme inside that call.
     */
    static final Unit lambda_1953026272$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        // Throws NullPointerException if the scope is null; the scope itself is not used further.
        Intrinsics.checkNotNullParameter(columnScope, "");
        // the body is skipped when the composer reports nothing changed
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // padding is given the full-width modifier, so the chain starts with fillMaxWidth and
            // the 24 dp value is applied on top of it.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(24.0f), 1);
            // The alignment is held as a raw int here and boxed with TextAlign.box_impl only when
            // it is passed to the call.
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            // stringResource reads through the composer, so the text follows the current
            // configuration's resources.
            String text = StringResources_androidKt.stringResource(R.string.nothing_found, composer, 0);
            // Typography is read from MaterialTheme with its $stable flag, so the style follows
            // whatever theme encloses this lambda; the color in the next call is read the same
            // way.
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // Beyond the text, modifier, color, alignment and style, the arguments are null, zero
            // or false, and the closing ints are passed as is.
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * This matches the first lambda except that padding puts 24 dp in the second of four edge
     * slots.
     */
    static final Unit lambda_2131678263$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        // the body is skipped when the composer reports nothing changed
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Only this line differs from the first body, and the lines that follow match it
            // exactly; keep the two bodies in step when changing the text, style or color.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13);
            int center = TextAlign.Companion.getCenter_e0LSkKk();
            String text = StringResources_androidKt.stringResource(R.string.nothing_found, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(text, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the first cached lambda; every call yields the same object.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1953026272$core() {
        return lambda1953026272;
    }

    /**
     * Returns the second cached lambda, shared by all callers.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$2131678263$core() {
        return lambda2131678263;
    }
}
