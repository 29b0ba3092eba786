package com.evridor.feature.transferdestination.common.presentation.sheba;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Lambda for the Sheba icon content: a box with the divider3 background holding the smart-transfer Sheba painter,
// centered at 24 dp in primary_text.
public final class ComposableSingletons$AddEditDestinationShebaScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed-flags Integer before forwarding to the shared body, so a null second
        // argument throws instead of composing.
        return ComposableSingletons$AddEditDestinationShebaScreenKt.lambda_1092919710$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
