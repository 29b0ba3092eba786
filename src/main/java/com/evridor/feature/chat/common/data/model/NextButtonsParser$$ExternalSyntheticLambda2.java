/*
 * Adapts NextButtonsParser.parseButtons$lambda$2 to Function1, turning each dash line into a
 * NextButton, or null when its title is empty.
 */
package com.evridor.feature.chat.common.data.model;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class NextButtonsParser$$ExternalSyntheticLambda2 implements Function1 {
    @Override // lib.Function1
    public final Object invoke(Object obj) {
        NextButton parseButtons$lambda$2;
        parseButtons$lambda$2 = NextButtonsParser.parseButtons$lambda$2((String) obj);
        return parseButtons$lambda$2;
    }
}
