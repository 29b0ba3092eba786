/*
 * Holds fifteen values fixed when it is made: two flags, the card-info view model, five strings, a
 * long, an int and five MutableState holders. It offers them as a function that takes no
 * arguments. Calling invoke passes all fifteen, in field order, to a static method of
 * SmartTransferEnterCardInfoBottomSheetScreenKt and returns whatever that method returns.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferEnterCardInfoBottomViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda17 implements Function0 {
    public final boolean f$0;
    public final SmartTransferEnterCardInfoBottomViewModel f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;
    public final long f$5;
    public final String f$6;
    public final String f$7;
    public final int f$8;
    public final boolean f$9;
    /**
     * The five MutableState fields hold the same holder objects passed in, so the target reads and
     * writes their current contents. The other fields keep the values they had at construction.
     */
    public final MutableState f$10;
    public final MutableState f$11;
    public final MutableState f$12;
    public final MutableState f$13;
    public final MutableState f$14;

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda17(boolean flag,
            SmartTransferEnterCardInfoBottomViewModel viewModel, String firstText, String secondText, String thirdText,
            long longValue, String fourthText, String fifthText, int intValue, boolean secondFlag,
            MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState,
            MutableState fifthState) {
        f$0 = flag;
        f$1 = viewModel;
        f$2 = firstText;
        f$3 = secondText;
        f$4 = thirdText;
        f$5 = longValue;
        f$6 = fourthText;
        f$7 = fifthText;
        f$8 = intValue;
        f$9 = secondFlag;
        f$10 = firstState;
        f$11 = secondState;
        f$12 = thirdState;
        f$13 = fourthState;
        f$14 = fifthState;
    }

    @Override
    public final Object invoke() {
        // Arguments are positional. Several neighbours share a type (two booleans, five strings,
        // five states), so a reordering would compile silently and mix them up.
        return SmartTransferEnterCardInfoBottomSheetScreenKt.$r8$lambda$pDg9nnN0cJe36FG89_KbGqWl8go(f$0, f$1, f$2, f$3,
                f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, f$14);
    }
}
