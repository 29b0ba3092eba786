package com.evridor.feature.contracts.core.presentation.navigation;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.hhv;
import kotlin.jvm.functions.Function4;

public final class ContractGraphLambda implements Function4 {
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A null changed throws NullPointerException on unboxing, and any argument of another type
        // fails its cast.
        return ContractGraphSingletons.paidInstallmentsContent((blk) scope, (hhv) entry, (eck) composer, ((Integer) changed).intValue());
    }
}
