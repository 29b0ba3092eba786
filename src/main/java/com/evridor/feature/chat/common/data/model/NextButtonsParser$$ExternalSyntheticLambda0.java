/*
 * Adapts NextButtonsParser.parseButtons$lambda$0 to Function1 so parseButtons can trim each
 * element of the block before filtering it.
 */
package com.evridor.feature.chat.common.data.model;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class NextButtonsParser$$ExternalSyntheticLambda0 implements Function1 {
    @Override // lib.Function1
    public final Object invoke(Object obj) {
        String parseButtons$lambda$0;
        parseButtons$lambda$0 = NextButtonsParser.parseButtons$lambda$0((String) obj);
        return parseButtons$lambda$0;
    }
}
