package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.contracts.common.ContractsList;
import com.evridor.feature.contracts.common.GraphContractList;
import com.evridor.feature.contracts.core.presentation.screens.ContractsListScreenKt;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel;

import java.util.List;
import java.util.Map;

import app.fetch.blk;
import app.fetch.bls;
import app.fetch.bme;
import app.fetch.bmg;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhv;
import app.fetch.hiy;
import app.fetch.hjc;
import app.fetch.hjk;
import app.fetch.hla;
import app.fetch.uql;
import app.fetch.url;
import app.fetch.ush;
import app.fetch.uvm;
import app.fetch.uwe;
import app.fetch.uwz;
import app.fetch.uxu;

public final class GraphContractListKt {
    /**
     * Both view models are final because the anonymous uvm below captures them. They are carried
     * from there into the screen content.
     */
    public static final void graphContractList(hjc navGraphScope, final AppViewModel appViewModel, final TotalDebtViewModel totalDebtViewModel) {
        uwz.o(navGraphScope, "");
        uwz.o(appViewModel, "");
        uwz.o(totalDebtViewModel, "");
        hjk.o(navGraphScope, uxu.O(GraphContractList.class), ContractsList.INSTANCE, ush.o(), new uvm() {
            @Override
            public final Object invoke(Object graph) {
                return GraphContractListKt.graphContractList$lambda$0(appViewModel, totalDebtViewModel, (hjc) graph);
            }
        });
    }

    static final uql graphContractList$lambda$0(final AppViewModel appViewModel, final TotalDebtViewModel totalDebtViewModel, hjc navGraphScope) {
        uwz.o(navGraphScope, "");
        // The four transition objects hold no state, so their shared singletons are reused on
        // every call rather than allocated.
        uvm<bls<hhv>, bmg> enterTransition = (uvm) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        uvm<bls<hhv>, bme> exitTransition = (uvm) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        uvm<bls<hhv>, bmg> popEnterTransition = (uvm) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        uvm<bls<hhv>, bme> popExitTransition = (uvm) GraphContractListKt$graphContractList$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        uvm<hiy, uql> builder = new uvm<hiy, uql>() {
            @Override
            public final uql invoke(hiy navRouteBuilder) {
                uwz.o(navRouteBuilder, "");
                navRouteBuilder.o = "https://web.lender.example/general-loan";
                return uql.INSTANCE;
            }
        };
        // builder must run on this fresh hiy before L() is read. L() is called on the same object
        // only after field o has been assigned.
        uwz.o(builder, "");
        hiy navRouteBuilder = new hiy();
        builder.invoke(navRouteBuilder);
        List listOf = url.I(navRouteBuilder.L());
        // The content lambda captures both view models. It is the only path by which they reach
        // ContractsListScreen.
        uwe composableLambda = (uwe) eng.l(-58053870, true, new GraphContractListKt$$ExternalSyntheticLambda2(appViewModel, totalDebtViewModel));
        Map map = ush.o();
        // Order matters: the transitions go in as enter, exit, pop-enter and pop-exit, followed by
        // the content lambda.
        hla.I(navGraphScope, uxu.O(ContractsList.class), map, listOf, enterTransition, exitTransition, popEnterTransition, popExitTransition, composableLambda);
        return uql.INSTANCE;
    }

    /**
     * The screen always receives the two captured view models and null as its third argument.
     */
    private static final uql graphContractList$lambda$0$1(AppViewModel appViewModel, TotalDebtViewModel totalDebtViewModel, blk animatedContentScope, hhv navBackStackEntry, eck composer, int changed) {
        uwz.o(animatedContentScope, "");
        uwz.o(navBackStackEntry, "");
        ContractsListScreenKt.ContractsListScreen(appViewModel, totalDebtViewModel, null, composer, AppViewModel.$stable, 4);
        return uql.INSTANCE;
    }

    /**
     * Public so GraphContractListKt$$ExternalSyntheticLambda2 can reach the private body above.
     * Every argument is forwarded unchanged.
     */
    public static uql $r8$lambda$deGy5NwkghnBh0dN4oMmlvYPM7w(AppViewModel appViewModel, TotalDebtViewModel totalDebtViewModel, blk animatedContentScope,
            hhv navBackStackEntry, eck composer, int changed) {
        return graphContractList$lambda$0$1(appViewModel, totalDebtViewModel, animatedContentScope, navBackStackEntry, composer, changed);
    }
}
