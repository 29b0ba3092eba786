/*
 * Supplies preview content for confirmation templates: an account confirm screen filled with a
 * fixed account, a destination-account section and an amount section. The static initializer wraps
 * each body in a composable lambda instance, reaching the body through a small function class. The
 * destination and amount wrappers are kept in static fields and handed out by the getters. Each
 * body checks its changed flags with the composer and either emits its content or skips the group,
 * so it needs a live composer from the Compose runtime.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateAmountSectionKt;
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSectionKt;
import kotlin.jvm.functions.Function3;

public final class ConfirmTemplatePreviews {

    /**
     * Single shared instance created when the class loads; every method here is static, so callers
     * do not need it to reach them.
     */
    public static final ConfirmTemplatePreviews instance = new ConfirmTemplatePreviews();
    /**
     * Set once in the static initializer and read through getDestinationSectionLambda; the amount
     * field below follows the same pattern.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> destinationSectionLambda;
    private static Function3<ColumnScope, Composer, Integer, Unit> amountSectionLambda;

    static {
        // Each body is wrapped with its own fixed integer key and tracked set to false; the three
        // keys differ, so the runtime can tell the groups apart.
        Function2<Composer, Integer, Object> accountPreviewLambda = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-142389456, false, new AccountPreviewFunction());
        destinationSectionLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1173502147, false, new DestinationSectionPreviewLambda());
        amountSectionLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1876097986, false, new AmountSectionLambda());
    }

    static final Unit accountPreview(Composer composer, int i) {
        try {
            // With two parameters the mask is 3: for i = 2 the first argument is false and the
            // composer may skip, while i = 0 or 3 forces the content to run.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // Fixed literal values give the preview a complete account to render without any
                // lookup.
                CustomerAggregatedAccount account = new CustomerAggregatedAccount(
                    "777.888.1013195.1",
                    "سرمایه گذاری کوتاه مدت اشخاص حقوقی کوتاه مدت",
                    "IR820540102680020817909002",
                    "کاربر نمونه",
                    "Mobile App",
                    15000000L,
                    1218994698940L,
                    false,
                    1
                );
                // Remembers a no-op callback so it survives recomposition.
                Object onClick = composer.rememberedValue();
                // Empty marks a slot with no stored value, as on first composition; storing the
                // lambda there lets later recompositions reuse one instance instead of creating a
                // new one each time.
                if (onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(onClick);
                }
                // The flags argument ORs 0x30 with the model class's $stable field read by
                // reflection; that lookup can throw checked exceptions, which is why the body sits
                // in a try block.
                AccountConfirmScreenKt.AccountConfirmScreen(
                    account,
                    (Function0) onClick,
                    composer,
                    0x30 | Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount")
                        .getField("$stable").getInt(null)
                );
            } else {
                // Skipping keeps the previous output in place when nothing relevant changed.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including reflection errors, propagates unchanged and unwrapped through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    static final Unit destinationSectionPreview(
        ColumnScope columnScope, Composer composer, int i) {
        // Throws at once if the column scope is null, before any composer work happens.
        Intrinsics.checkNotNullParameter(columnScope, "");
        // Three-parameter bodies test the mask 0x11: only i & 0x11 == 16 lets the composer skip,
        // so i = 0, 1 or 17 always emits the section.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            // Only the title text and the destination icon are supplied, both resolved through the
            // composer; the remaining arguments are left null, false or zero.
            ConfirmTemplateDestinationAccountSectionKt.ConfirmTemplateDestinationAccountSection_YVQbfsQ(
                null, null,
                StringResources_androidKt.stringResource(
                    PaymentSourceResourceIds.StringIds.pay_investigate_rate_title,
                    composer, 0
                ),
                null, null, null, null, null, null, null,
                false, false, null,
                PainterResources_androidKt.painterResource(
                    PaymentSourceResourceIds.DrawableIds.ic_general_destination_confirm,
                    composer, 0
                ),
                false, 0.0F, null, null, 0L, null,
                composer,
                24624,
                0,
                1040361
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit amountSectionPreview(
        ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            // Fixed amounts 100000 and 20000 are passed as the two long values; the other inputs
            // are null or false.
            ConfirmTemplateAmountSectionKt.ConfirmTemplateGeneralAmountSection(
                null, null, 100000L, null, 20000L,
                false, composer, 24960, 43);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the wrapper built during class initialization, so every call yields the same
     * instance.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> getDestinationSectionLambda() {
        return destinationSectionLambda;
    }

    public static Function3<ColumnScope, Composer, Integer, Unit> getAmountSectionLambda() {
        return amountSectionLambda;
    }

    /**
     * The cast to T is erased, and at the call site T is inferred as an unchecked type, so the
     * original throwable is thrown with no wrapping and no throws clause; the RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
