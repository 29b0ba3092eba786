/*
 * A three-argument function that captures two screen states, three callbacks (two Function0 and
 * two Function1 in total), a ClubModel and a boolean. When invoked with a PaddingValues, a
 * Composer and a boxed Integer, it forwards everything to
 * DrawClubDetailsScreenKt.ContentSection$lambda$6. The screen states are held as the references
 * passed in, so the target sees whatever those objects contain at call time.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import kotlin.jvm.functions.Function2;

import com.evridor.wepod.data.model.ClubModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final WeClubViewModel.ScreenState f$0;
    public final Function0 f$1;
    public final DrawClubDetailsScreenViewModel.ScreenState f$2;
    public final Function0 f$3;
    public final ClubModel f$4;
    public final boolean f$5;
    public final Function1 f$6;
    public final Function1 f$7;

    /**
     * Two parameters are both Function0 and two are both Function1, so they are told apart only by
     * position. The constructor stores them in the same order the target receives them.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda8(WeClubViewModel.ScreenState screenState, Function0 function0, DrawClubDetailsScreenViewModel.ScreenState screenState2, Function0 function02, ClubModel clubModel, boolean z, Function1 function1, Function1 function12) {
        this.f$0 = screenState;
        this.f$1 = function0;
        this.f$2 = screenState2;
        this.f$3 = function02;
        this.f$4 = clubModel;
        this.f$5 = z;
        this.f$6 = function1;
        this.f$7 = function12;
    }

    /**
     * The three call arguments go after the eight captured values. The first is cast to
     * PaddingValues, the second to Composer, and the third is unboxed with intValue. A mistyped
     * argument throws ClassCastException, and a null Integer throws NullPointerException, before
     * the target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DrawClubDetailsScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
