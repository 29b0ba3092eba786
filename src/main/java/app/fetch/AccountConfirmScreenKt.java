/*
 * Renders a confirmation screen for one customer account by handing a generic confirm template its
 * title and button strings, a screen tag and three content sections. The source section is built
 * from the given account and callback, while the destination and amount sections come from
 * ConfirmTemplatePreviews. The method records which arguments changed in a flag word and may skip
 * its body when nothing changed. It then registers AccountConfirmScreenLambda so the runtime can
 * run it again with the same arguments.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.components.confirm.GeneralConfirmKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccountConfirmScreenKt {
    public static final void AccountConfirmScreen(final CustomerAggregatedAccount customerAggregatedAccount, final Function0<Unit> function0, Composer composer, final int i) {
        int i2;
        final CustomerAggregatedAccount customerAggregatedAccount2 = customerAggregatedAccount;
        Intrinsics.checkNotNullParameter((Object) function0, "");
        Composer composer2 = composer.startRestartGroup(-1527719239);
        // Bits 1-2 of i describe the account argument; when the caller left them unset, the
        // composer is asked and 4 (changed) or 2 (unchanged) is merged in, with bit 3 selecting an
        // instance comparison instead of a plain one.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer2.changed(customerAggregatedAccount2) : composer2.changedInstance(customerAggregatedAccount2)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4-5 do the same for the callback: 32 if it changed, 16 if not.
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(function0) ? 32 : 16;
        }
        // 19 masks bit 0 plus the unchanged markers of both arguments, so the body may be skipped
        // only when i2 & 19 equals 18; for example, i = 0 with both arguments unchanged gives i2 =
        // 2 | 16 = 18.
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String stringResource = StringResources_androidKt.stringResource(PaymentSourceResourceIds.StringIds.general_confirm_title, composer2, 0);
            String stringResource2 = StringResources_androidKt.stringResource(PaymentSourceResourceIds.StringIds.general_confirm_button, composer2, 0);
            String tag = ScreenTags.ValidationRequestConfirmScreen.getTag();
            Function3 l2 = (Function3) ComposableLambdaKt.rememberComposableLambda(-1340105953, true, new SourceAccountSection(customerAggregatedAccount2, function0), composer2, 54);
            ConfirmTemplatePreviews confirmTemplatePreviews = ConfirmTemplatePreviews.instance;
            Function3<ColumnScope, Composer, Integer, Unit> destinationSectionLambda = ConfirmTemplatePreviews.getDestinationSectionLambda();
            ConfirmTemplatePreviews confirmTemplatePreviews2 = ConfirmTemplatePreviews.instance;
            Function3<ColumnScope, Composer, Integer, Unit> amountSectionLambda = ConfirmTemplatePreviews.getAmountSectionLambda();
            // The no-op action is created on the first composition only and read back from the
            // composer on later passes, so the same instance is passed every time.
            Object h = composer2.rememberedValue();
            Object h2 = h;
            if (h == Composer.Companion.getEmpty()) {
                h2 = new NoOpAction();
                composer2.updateRememberedValue(h2);
            }
            GeneralConfirmKt.GeneralConfirm(false, stringResource, stringResource2, null, Boolean.FALSE, Boolean.FALSE, false, false, tag, l2, destinationSectionLambda, amountSectionLambda, null, null, (Function0) h2, composer2, 805527558, 24630, 12488);
        } else {
            composer2.skipToGroupEnd();
        }
        // The scope captures the original arguments and the original flags i, not i2, so a restart
        // compares the arguments afresh.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountConfirmScreenLambda(customerAggregatedAccount, function0, i));
        }
    }
}
