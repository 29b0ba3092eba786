/*
 * Adapts NextButtonsParser.parseButtons$lambda$1 to Function1 as the keep-test for trimmed
 * elements that start with a dash.
 */
package com.evridor.feature.chat.common.data.model;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class NextButtonsParser$$ExternalSyntheticLambda1 implements Function1 {
    @Override // lib.Function1
    public final Object invoke(Object obj) {
        boolean parseButtons$lambda$1;
        parseButtons$lambda$1 = NextButtonsParser.parseButtons$lambda$1((String) obj);
        // Function1 returns Object, so the boolean result is boxed.
        return Boolean.valueOf(parseButtons$lambda$1);
    }
}
