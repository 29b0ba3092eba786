/*
 * Function6 that keeps a BotMessageMetaData, a ThreadDetailState, a BotMetaDataHandler and a
 * result callback. On invoke it forwards them, together with its six arguments, to
 * BotViewModel.onEvent$lambda$0.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import com.evridor.core.data.model.BotMessageMetaData;
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class BotViewModel$$ExternalSyntheticLambda0 implements Function6 {
    public final BotMessageMetaData f$0;
    public final ThreadDetailState f$1;
    public final BotMetaDataHandler f$2;
    public final Function1 f$3;

    public BotViewModel$$ExternalSyntheticLambda0(BotMessageMetaData botMessageMetaData, ThreadDetailState threadDetailState, BotMetaDataHandler botMetaDataHandler, Function1 onResult) {
        this.f$0 = botMessageMetaData;
        this.f$1 = threadDetailState;
        this.f$2 = botMetaDataHandler;
        this.f$3 = onResult;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        // The first three arguments must be Integer and are unboxed, so a null among them throws
        // NullPointerException. The last three are cast to String and may be null.
        return BotViewModel.onEvent$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, ((Integer) p0).intValue(), ((Integer) p1).intValue(), ((Integer) p2).intValue(), (String) p3, (String) p4, (String) p5);
    }
}
