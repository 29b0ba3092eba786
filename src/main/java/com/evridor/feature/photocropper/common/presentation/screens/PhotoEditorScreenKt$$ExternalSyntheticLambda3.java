/*
 * Holds the arguments of one PhotoEditorScreen call so the composition can run it again. invoke
 * casts the composer, unboxes the Integer and hands every value to PhotoEditorScreen$lambda$6,
 * which reworks the flags and calls PhotoEditorScreen.
 */
package com.evridor.feature.photocropper.common.presentation.screens;

import android.net.Uri;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoEditorScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final AppViewModel f$0;
    public final Uri f$1;
    public final Function0 f$2;
    /**
     * The caller's original $changed flags, not the recomputed dirty flags; lambda$6 sets bit 0 on
     * them before the re-run.
     */
    public final int f$3;

    public PhotoEditorScreenKt$$ExternalSyntheticLambda3(AppViewModel viewModel, Uri photoPath, Function0 onFinished,
            int changed) {
        f$0 = viewModel;
        f$1 = photoPath;
        f$2 = onFinished;
        f$3 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return PhotoEditorScreenKt.PhotoEditorScreen$lambda$6(f$0, f$1, f$2, f$3, (Composer) composer,
                ((Integer) force).intValue());
    }
}
