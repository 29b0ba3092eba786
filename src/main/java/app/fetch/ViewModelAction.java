/*
 * Function0 that hands one AuthenticationViewModel to a static dispatch entry point and returns
 * its Unit result. cacheLambdaField separately stores a reflected field of a named lambda class
 * into slot 0 of FieldCache.fields, and any lookup failure escapes unchecked.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

public final class ViewModelAction implements Function0 {

    private AuthenticationViewModel vm;

    // Stores a field of a lambda class for later reflective access.
    public static void cacheLambdaField() {
        try {
            FieldCache.fields[0] = Class.forName("com.evridor.core.presentation.components.util.AmountSliderKt$$ExternalSyntheticLambda4")
                    .getDeclaredField("");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ViewModelAction(AuthenticationViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        Object[] args = {vm};
        // nextStamp is called four times in a fixed order: first, second, then the third and
        // seventh arguments, left to right. Reordering these calls changes which stamp lands in
        // which parameter if successive stamps differ.
        int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextStamp();
        int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextStamp();
        return (Unit) AuthenticationViewModel.dispatch(1006381890, first,
                SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextStamp(), args, -1006381888, second,
                SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextStamp());
    }

    /**
     * Rethrows ClassNotFoundException or NoSuchFieldException without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
