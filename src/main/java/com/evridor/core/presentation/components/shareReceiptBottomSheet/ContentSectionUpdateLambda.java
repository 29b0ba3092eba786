/*
 * Holds the arguments of one ContentSection call so the Compose runtime can run it again: invoke
 * receives a Composer and an Integer and passes them, with the seven stored values, to
 * ShareReceiptBottomSheetKt.ContentSectionUpdate.
 */
package com.evridor.core.presentation.components.shareReceiptBottomSheet;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;

public final class ContentSectionUpdateLambda implements Function2 {
    public final ArrayList f$0;
    public final Function1 f$1;
    public final PagerState f$2;
    public final String f$3;
    public final String f$4;
    /**
     * f$5 and f$6 carry the original changed and default masks. ContentSectionUpdate rewrites f$5
     * before calling ContentSection, while f$6 passes through unchanged.
     */
    public final int f$5;
    public final int f$6;

    public ContentSectionUpdateLambda(ArrayList arrayList, Function1 function1, PagerState pagerState, String str, String str2, int i, int i2) {
        this.f$0 = arrayList;
        this.f$1 = function1;
        this.f$2 = pagerState;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareReceiptBottomSheetKt.ContentSectionUpdate(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
