/*
 * Adapts a two-argument function taking a Control and a BotMessageMetaData. Before calling a
 * GraphThreadDetailsKt static method, it places a BotHtmlFormViewModel, a NavHostController, a
 * long, an int and four Strings, all captured at construction, ahead of those two arguments.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.data.model.BotMessageMetaData;
import com.evridor.wepod.data.model.Control;
import com.evridor.feature.chat.core.presentation.screens.bot.BotHtmlFormViewModel;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda44 implements Function2 {
    public final BotHtmlFormViewModel f$0;
    public final NavHostController f$1;
    public final long f$2;
    public final int f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;

    /**
     * The four Strings share one type, so the compiler cannot catch a swap. Callers must pass them
     * in the order the target reads f$4 to f$7.
     */
    public GraphThreadDetailsLambda44(BotHtmlFormViewModel botHtmlFormViewModel,
            NavHostController navigationController, long longValue, int intValue, String firstText,
            String secondText, String thirdText, String fourthText) {
        this.f$0 = botHtmlFormViewModel;
        this.f$1 = navigationController;
        this.f$2 = longValue;
        this.f$3 = intValue;
        this.f$4 = firstText;
        this.f$5 = secondText;
        this.f$6 = thirdText;
        this.f$7 = fourthText;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Nothing is unboxed here, so both call arguments may be null without this method failing.
        return GraphThreadDetailsKt.$r8$lambda$KFlsT2UkELZeVSNj261noyffPQ4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Control) p0, (BotMessageMetaData) p1);
    }
}
