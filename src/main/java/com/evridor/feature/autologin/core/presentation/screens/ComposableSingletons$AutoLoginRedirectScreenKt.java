package com.evridor.feature.autologin.core.presentation.screens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.cga;
import app.fetch.cgf;
import app.fetch.cgj;
import app.fetch.ckh;
import app.fetch.ebu;
import app.fetch.ecf;
import app.fetch.eck;
import app.fetch.ecy;
import app.fetch.eit;
import app.fetch.eng;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwz;

public final class ComposableSingletons$AutoLoginRedirectScreenKt {
    public static final ComposableSingletons$AutoLoginRedirectScreenKt INSTANCE = new ComposableSingletons$AutoLoginRedirectScreenKt();
    /**
     * Built once into a static field, so every caller shares this instance; the numeric key passed
     * with it matches the field name.
     */
    private static uwb<eck, Integer, uql> lambda502196559 = (uwb) eng.l(502196559, false, new uwb() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$AutoLoginRedirectScreenKt.lambda502196559Content((eck) obj, ((Integer) obj2).intValue());
        }
    });
    private static uwb<eck, Integer, uql> lambda1517988448 = (uwb) eng.l(1517988448, false, new uwb() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$AutoLoginRedirectScreenKt.lambda1517988448Toolbar((eck) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The body runs only when composer.O accepts (i & 3) != 2 with i & 1; for example, i = 2
     * passes false, and composer.g() runs instead.
     */
    static final uql lambda502196559Content(eck composer, int i) {
        if (composer.O((i & 3) != 2, i & 1)) {
            Modifier fillMaxSize = ckh.O(Modifier.Companion);
            MeasurePolicy boxMeasurePolicy = cga.L(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ecf.O(composer);
            ecy currentCompositionLocalMap = composer.c();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            uvi<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // This check runs before any node is opened; ecf.O() is called when lL() is not an
            // ebu.
            if (!(composer.lL() instanceof ebu)) {
                ecf.O();
            }
            composer.m();
            // When composer.LL() is true, a new node is built from constructor; otherwise
            // composer.j() runs.
            if (composer.LL()) {
                composer.L(constructor);
            } else {
                composer.j();
            }
            eck updater = eit.l(composer);
            eit.I(updater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            eit.I(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            uwb setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when LL() is true or the stored value differs, so an
            // unchanged hash is not applied again.
            if (updater.LL() || !uwz.I(updater.h(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.o(Integer.valueOf(currentCompositeKeyHash));
                updater.L(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            eit.I(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            cgf boxScope = (cgf) cgj.o;
            // No-op event handler, remembered across recompositions
            Object rememberedValue = composer.h();
            // The handler is created only when h() returns the eck.O.I() marker, then stored with
            // o(), so later passes get the same instance.
            if (rememberedValue == eck.O.I()) {
                rememberedValue = (uvm<AutoLoginRedirectScreenEvents, uql>) events -> {
                    uwz.o(events, "");
                    return uql.INSTANCE;
                };
                composer.o(rememberedValue);
            }
            AutoLoginRedirectScreenKt.ContentSection(false, (uvm) rememberedValue, composer, 54);
            // Closes the node opened by composer.m(); both calls run only on this branch.
            composer.l();
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    static final uql lambda1517988448Toolbar(eck composer, int i) {
        if (composer.O((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 0, 221184, 0, 2097151999, 1);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    /**
     * Only the toolbar lambda has a getter; the content lambda is reachable only inside this
     * class.
     */
    public final uwb<eck, Integer, uql> getLambda$1517988448$core() {
        return lambda1517988448;
    }
}
