/*
 * Holds one shared composable block that draws the destination-account section of the confirm
 * template, with the pay_change_mobile_number_commission string as its text and the
 * ic_general_destination_confirm drawable as its icon. The static initializer first fills the seed
 * fields through initSeeds, then creates INSTANCE, and finally wraps the block with
 * ComposableLambdaKt.composableLambdaInstance under group key 244312039. Callers get that single
 * wrapped instance from getLambda$244312039$core, so every composition reuses one object instead
 * of allocating a new lambda.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSectionKt;

import app.fetch.AppResources3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt {
    private static int seedFirst;
    // Counters that only drive opaque branch predicates
    private static int branchState = 1;
    private static int seedSecond;
    private static byte[] seedBytes;
    private static int seedThird;
    private static int branchStateNext;
    private static int staticState;
    public static final ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt INSTANCE;
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$244312039;
    private static int staticStateNext;

    static {
        staticStateNext = 1;
        initSeeds();
        INSTANCE = new ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt();
        // The key 244312039 identifies this lambda's group in the composition, and false marks it
        // as not tracked, so the wrapper is built once per class load and never recreated.
        lambda$244312039 = (Function3) ComposableLambdaKt.composableLambdaInstance(244312039, false,
                (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt::lambda_244312039$lambda$0);
        int next = staticState + 3;
        staticStateNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs inside a ColumnScope. The scope is null-checked first, and then the section is either
     * emitted or skipped, depending on the changed flags.
     */
    static final Unit lambda_244312039$lambda$0(ColumnScope scope, Composer composer, int changed) {
        int zero = 2 % 2;
        int next = branchStateNext + 109;
        branchState = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(scope, "");
        View.resolveSizeAndState(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.keyCodeFromString("");
        android.os.Process.getGidForName("");
        // The block runs unless the masked changed bits equal 16, meaning the inputs are reported
        // unchanged. In that case shouldExecute may let the composer skip, and skipToGroupEnd
        // jumps past the whole group so that recomposition costs nothing.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Only the title string and the painter are supplied; every other parameter is null,
            // false or zero. The three trailing ints are the changed and default masks telling the
            // callee which arguments to treat as defaults, and Painter.$stable shifted left by 9
            // carries the painter's stability into its argument slot.
            ConfirmTemplateDestinationAccountSectionKt.ConfirmTemplateDestinationAccountSection_YVQbfsQ(null, null,
                    StringResources_androidKt.stringResource(AppResources3.Strings.pay_change_mobile_number_commission, composer, 0), null,
                    null, null, null, null, null, null, false, false, null,
                    PainterResources_androidKt.painterResource(AppResources3.Drawable2.ic_general_destination_confirm, composer, 0), false,
                    0.0F, null, null, 0L, null, composer, 24624, Painter.$stable << 9, 1040361);
        } else {
            composer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        int after = branchState + 125;
        branchStateNext = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Returns the instance created in the static initializer, so every caller receives the same
     * ComposableLambda object.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$244312039$core() {
        int zero = 2 % 2;
        int current = ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt.branchStateNext;
        int next = current + 47;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Function3<ColumnScope, Composer, Integer, Unit> lambda = lambda$244312039;
        current += 27;
        branchState = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return lambda;
    }

    static void initSeeds() {
        seedFirst = -1092331041;
        seedSecond = -549722428;
        seedThird = 1287271743;
        seedBytes = new byte[]{};
    }
}
