package com.evridor.feature.chat.core.presentation.screens.components.toolbar;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemeKt;

import app.fetch.blk;
import app.fetch.cfp;
import app.fetch.cgo;
import app.fetch.cgs;
import app.fetch.cgu;
import app.fetch.ebu;
import app.fetch.ecf;
import app.fetch.eck;
import app.fetch.ecy;
import app.fetch.eit;
import app.fetch.eng;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwb;
import app.fetch.uwe;
import app.fetch.uwz;

public final class ComposableSingletons$ChatSelectedMessagesToolbarKt {
    public static final ComposableSingletons$ChatSelectedMessagesToolbarKt INSTANCE = new ComposableSingletons$ChatSelectedMessagesToolbarKt();

    private static uwb<eck, Integer, uql> lambda$1642109292 = (uwb) eng.l(1642109292, false,
            (uwb<eck, Integer, uql>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda_1642109292$lambda$0);

    private static uwb<eck, Integer, uql> lambda$1842493324 = (uwb) eng.l(1842493324, false,
            (uwb<eck, Integer, uql>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda_1842493324$lambda$0);

    private static uwe<blk, Integer, eck, Integer, uql> _lambda$_651830903 = (uwe) eng.l(-651830903, false,
            (uwe<blk, Integer, eck, Integer, uql>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda__651830903$lambda$0);

    // Wraps the toolbar preview content in the app theme.
    static final uql lambda_1842493324$lambda$0(eck composer, int changed) {
        if (composer.O((changed & 3) != 2, changed & 1)) {
            ThemeKt.WepodTheme(false, lambda$1642109292, composer, 54, 0);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    // Column showing the toolbar with twelve selected messages and with a single one.
    static final uql lambda_1642109292$lambda$0(eck composer, int changed) {
        if (composer.O((changed & 3) != 2, changed & 1)) {
            Modifier modifier = (Modifier) Modifier.Companion_2;
            cfp arrangement = cfp.L;
            MeasurePolicy policy = cgo.L(cfp.lI(), Alignment.Companion_2.getStart(), composer, 0);
            int compositeKeyHash = ecf.O(composer);
            ecy localMap = composer.c();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            uvi<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer.lL() instanceof ebu)) {
                ecf.O();
            }
            composer.m();
            if (composer.LL()) {
                composer.L(constructor);
            } else {
                composer.j();
            }
            eck updater = eit.l(composer);
            eit.I(updater, policy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            eit.I(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            uwb setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            if (updater.LL() || !uwz.I(updater.h(), Integer.valueOf(compositeKeyHash))) {
                updater.o(Integer.valueOf(compositeKeyHash));
                updater.L(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            eit.I(updater, materialized, ComposeUiNode.Companion_2.getSetModifier());
            cgu scope = (cgu) cgs.o;
            Object cachedFirst = composer.h();
            if (cachedFirst == eck.O.I()) {
                cachedFirst = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedFirst);
            }
            uvi first = (uvi) cachedFirst;
            Object cachedSecond = composer.h();
            if (cachedSecond == eck.O.I()) {
                cachedSecond = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedSecond);
            }
            uvi second = (uvi) cachedSecond;
            Object cachedThird = composer.h();
            if (cachedThird == eck.O.I()) {
                cachedThird = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedThird);
            }
            ChatSelectedMessagesToolbarKt.ChatSelectedMessagesToolbar_Y2T6KM0(0L, 0L, 12, false, first, second,
                    (uvi) cachedThird, composer, 1794432, 11);
            Object cachedNextFirst = composer.h();
            if (cachedNextFirst == eck.O.I()) {
                cachedNextFirst = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedNextFirst);
            }
            uvi nextFirst = (uvi) cachedNextFirst;
            Object cachedNextSecond = composer.h();
            if (cachedNextSecond == eck.O.I()) {
                cachedNextSecond = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedNextSecond);
            }
            uvi nextSecond = (uvi) cachedNextSecond;
            Object cachedNextThird = composer.h();
            if (cachedNextThird == eck.O.I()) {
                cachedNextThird = (uvi<uql>) () -> uql.INSTANCE;
                composer.o(cachedNextThird);
            }
            ChatSelectedMessagesToolbarKt.ChatSelectedMessagesToolbar_Y2T6KM0(0L, 0L, 1, true, nextFirst, nextSecond,
                    (uvi) cachedNextThird, composer, 1797504, 3);
            composer.l();
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    // Animated counter text showing the number of selected messages.
    static final uql lambda__651830903$lambda$0(blk scope, int count, eck composer, int changed) {
        Modifier.Companion companion = Modifier.Companion_2;
        long white001 = ColorKt.getWhite001();
        TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
        Modifier modifier = (Modifier) companion;
        TextKt.Text_Nvy7gAk(String.valueOf(count), modifier, white001, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, headlineLarge, composer, 48, 0, 131064);
        return uql.INSTANCE;
    }

    public final uwe<blk, Integer, eck, Integer, uql> getLambda$_651830903$core() {
        return _lambda$_651830903;
    }
}
