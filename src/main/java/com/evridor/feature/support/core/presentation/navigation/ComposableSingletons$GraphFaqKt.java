package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.feature.support.common.FaqDetail;
import com.evridor.feature.support.core.presentation.screens.faq.FaqDetailScreenKt;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhu;
import app.fetch.hhv;
import app.fetch.uql;
import app.fetch.uwe;
import app.fetch.uwz;
import app.fetch.uxu;

public final class ComposableSingletons$GraphFaqKt {
    private static uwe<blk, hhv, eck, Integer, uql> _lambda$_1232358694;
    public static final ComposableSingletons$GraphFaqKt INSTANCE = new ComposableSingletons$GraphFaqKt();

    static final uql lambda__1232358694$lambda$0(blk animatedContentScope, hhv navBackStackEntry, eck composer, int i) {
        uwz.o(animatedContentScope, "");
        uwz.o(navBackStackEntry, "");
        // Only subjectId from the FaqDetail route on this back stack entry is passed to the
        // screen.
        FaqDetailScreenKt.FaqDetailScreen(((FaqDetail) hhu.L(navBackStackEntry, uxu.O(FaqDetail.class))).getSubjectId(), null, composer, 0, 2);
        return uql.INSTANCE;
    }

    public final uwe<blk, hhv, eck, Integer, uql> getLambda$_1232358694$core() {
        return _lambda$_1232358694;
    }

    static {
        ComposableSingletons$GraphFaqKt$$ExternalSyntheticLambda0 composableSingletons$GraphFaqKt$$ExternalSyntheticLambda0 = new ComposableSingletons$GraphFaqKt$$ExternalSyntheticLambda0();
        // Built once when the class loads and returned by every getter call. The number matches
        // the lambda's name.
        _lambda$_1232358694 = (uwe) eng.l(-1232358694, false, composableSingletons$GraphFaqKt$$ExternalSyntheticLambda0);
    }
}
