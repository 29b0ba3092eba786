package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.feature.support.common.GraphSupportCall;
import com.evridor.feature.support.common.SupportCall;
import com.evridor.feature.support.core.presentation.screens.SupportCallScreenKt;

import java.util.List;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhv;
import app.fetch.hiy;
import app.fetch.hjc;
import app.fetch.hji;
import app.fetch.hjk;
import app.fetch.hla;
import app.fetch.uql;
import app.fetch.url;
import app.fetch.ush;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwe;
import app.fetch.uwz;
import app.fetch.uxu;

public final class GraphSupportCallKt {
    /**
     * Configures the single deep link for SupportCall. The URI is written to the builder's o field
     * and must match the links the app is expected to open.
     */
    private static uql supportCallDeepLink(hiy deepLinkBuilder) {
        uwz.o(deepLinkBuilder, "");
        deepLinkBuilder.o = "https://app.example/support-call";
        return uql.INSTANCE;
    }

    /**
     * Registers the GraphSupportCall graph with SupportCall.INSTANCE as its route object. Unlike
     * FeatureInfo, this destination has a deep link and reads no arguments.
     */
    public static final void graphSupportCall(hjc navGraphBuilder, final hji actions) {
        uwz.o(navGraphBuilder, "");
        uwz.o(actions, "");
        hjk.o(navGraphBuilder, uxu.O(GraphSupportCall.class), SupportCall.INSTANCE, ush.o(), new uvm<hjc, uql>() {
            @Override
            public uql invoke(hjc graphBuilder) {
                buildDestinations(graphBuilder);
                return uql.INSTANCE;
            }

            public final void buildDestinations(hjc graphBuilder) {
                uvm<hiy, uql> configure;
                uwz.o(graphBuilder, "");
                configure = GraphSupportCallKt::supportCallDeepLink;
                uwz.o(configure, "");
                hiy deepLinkBuilder = new hiy();
                // The builder must be configured before the list is built below. Otherwise the
                // destination would be registered without the URI.
                configure.invoke(deepLinkBuilder);
                // The configured builder yields the list passed as this destination's deep links.
                List deepLinks = url.I(deepLinkBuilder.L());
                hla.I(graphBuilder, uxu.O(SupportCall.class), ush.o(), deepLinks, SupportCallEnterTransition.INSTANCE, SupportCallExitTransition.INSTANCE, SupportCallPopEnterTransition.INSTANCE, SupportCallPopExitTransition.INSTANCE, (uwe) eng.l(1285340949, true, new uwe() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        invoke((blk) scope, (hhv) entry, (eck) composer, ((Integer) changed).intValue());
                        return uql.INSTANCE;
                    }

                    public final void invoke(blk scope, hhv backStackEntry, eck currentComposer, int changed) {
                        uwz.o(scope, "");
                        // The back-stack entry is only null-checked. SupportCallScreen takes no
                        // route arguments.
                        uwz.o(backStackEntry, "");
                        hji navActions = actions;
                        boolean invalid = currentComposer.I(navActions);
                        eck composer = currentComposer;
                        Object remembered = composer.h();
                        Object onBack;
                        // Reuses the remembered back callback unless the actions instance changed
                        if (invalid || remembered == eck.O.I()) {
                            Object value = new uvi<uql>() {
                                @Override
                                public uql invoke() {
                                    goBack();
                                    return uql.INSTANCE;
                                }

                                // Calls through the captured actions, so back navigation matches
                                // the instance that the remembered check compared.
                                public final void goBack() {
                                    actions.Il();
                                }
                            };
                            onBack = value;
                            // Stores the new callback in the composer so recompositions with the
                            // same actions pass SupportCallScreen the same instance.
                            composer.o(onBack);
                        } else {
                            onBack = remembered;
                        }
                        SupportCallScreenKt.SupportCallScreen(null, (uvi) onBack, currentComposer, 0, 1);
                    }
                }));
            }
        });
    }
}
