/*
 * Records a modifier, a text, a long text colour, a screen state, a click callback and two ints.
 * invoke passes them, followed by its Composer and unboxed int, to DetailSection$lambda$1 and
 * returns the result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailSectionLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final WeClubViewModel.ScreenState weClubState;
    public final Function0 onClick;
    public final int changed;
    public final int mask;

    /**
     * changed and mask are kept as given and reach the target with the same values each time.
     */
    public DetailSectionLambda(Modifier modifier2, String str, long j, WeClubViewModel.ScreenState screenState, Function0 function0, int i, int i2) {
        this.modifier = modifier2;
        this.text = str;
        this.textColor = j;
        this.weClubState = screenState;
        this.onClick = function0;
        this.changed = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument fails before the target runs.
        return DrawClubPurchaseBottomSheetScreenKt.DetailSection$lambda$1(this.modifier, this.text, this.textColor, this.weClubState, this.onClick, this.changed, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
