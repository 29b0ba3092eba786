/*
 * Adapts Function3 to a static method: invoke casts the AnimatedVisibilityScope and the composer,
 * unboxes the Integer flags, and forwards all three in that order to lambda__1941433199$lambda$0.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AttachmentsBottomSheetScreenKt$$ExternalSyntheticLambda3 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$AttachmentsBottomSheetScreenKt.lambda__1941433199$lambda$0((AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
