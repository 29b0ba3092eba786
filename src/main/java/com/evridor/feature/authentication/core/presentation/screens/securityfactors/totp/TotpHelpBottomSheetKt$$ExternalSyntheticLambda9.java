/*
 * Captures the video and client-configuration view models, the sheet state, a dismiss callback and
 * two ints. On each Compose call it passes them unchanged, with the Composer and the int argument,
 * to TotpHelpBottomSheetKt.TotpHelpBottomSheet$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.material3.SheetState;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TotpHelpBottomSheetKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ VideoPlayerViewModel model;
    public final /* synthetic */ ClientConfigurationViewModel clientConfiguration;
    public final /* synthetic */ SheetState sheetState;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ int width;
    public final /* synthetic */ int height;

    /**
     * Argument order matches field order and the order used in invoke. width and height are kept
     * as plain ints and passed through with no check of sign or range.
     */
    public /* synthetic */ TotpHelpBottomSheetKt$$ExternalSyntheticLambda9(VideoPlayerViewModel videoPlayerViewModel, ClientConfigurationViewModel clientConfigurationViewModel, SheetState sheetState, Function0 function0, int i, int i2) {
        this.model = videoPlayerViewModel;
        this.clientConfiguration = clientConfigurationViewModel;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.width = i;
        this.height = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed from Integer, so it must be non-null, and obj must be a Composer or the
        // cast throws.
        return TotpHelpBottomSheetKt.TotpHelpBottomSheet$lambda$2(this.model, this.clientConfiguration, this.sheetState, this.onDismiss, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
    }
}
