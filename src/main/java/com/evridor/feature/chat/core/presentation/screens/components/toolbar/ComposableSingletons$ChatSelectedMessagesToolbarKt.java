/*
 * Keeps three composable lambdas in static fields, so each is built once and the same instance is
 * reused on every recomposition. The preview path starts at the theme wrapper, which passes the
 * column lambda to WepodTheme as content. The column lambda lays out two
 * ChatSelectedMessagesToolbar instances: one with twelve selected messages and one with a single
 * message and its boolean flag set. The third lambda renders a count as text and is handed out
 * through the getter at the end for animated content.
 */
package com.evridor.feature.chat.core.presentation.screens.components.toolbar;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemeKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ChatSelectedMessagesToolbarKt {
    public static final ComposableSingletons$ChatSelectedMessagesToolbarKt INSTANCE = new ComposableSingletons$ChatSelectedMessagesToolbarKt();

    /**
     * Column content, found by the runtime under key 1642109292 and passed as the themed content
     * by lambda_1842493324.
     */
    private static Function2<Composer, Integer, Unit> lambda$1642109292 = (Function2) ComposableLambdaKt.composableLambdaInstance(1642109292, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda_1642109292$lambda$0);

    private static Function2<Composer, Integer, Unit> lambda$1842493324 = (Function2) ComposableLambdaKt.composableLambdaInstance(1842493324, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda_1842493324$lambda$0);

    /**
     * Counter content, created with key -651830903 and returned by getLambda$_651830903$core.
     */
    private static Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> _lambda$_651830903 = (Function4) ComposableLambdaKt.composableLambdaInstance(-651830903, false,
            (Function4<AnimatedContentScope, Integer, Composer, Integer, Unit>) ComposableSingletons$ChatSelectedMessagesToolbarKt::lambda__651830903$lambda$0);

    // Wraps the toolbar preview content in the app theme.
    static final Unit lambda_1842493324$lambda$0(Composer composer, int changed) {
        // When the low two bits of changed equal 2 (for example changed = 2), the caller reported
        // nothing changed and the body is skipped; any other value, such as 0, runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeKt.WepodTheme(false, lambda$1642109292, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Column showing the toolbar with twelve selected messages and with a single one.
    static final Unit lambda_1642109292$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and align to the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Column emits a layout node, so the current applier must accept nodes; otherwise
            // invalidApplier fails.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids redundant writes.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope scope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each no-op callback sits in its own remembered slot, so recompositions pass the same
            // instance. Slots are positional, so these read and update pairs must stay in this
            // order.
            Object cachedFirst = composer.rememberedValue();
            if (cachedFirst == Composer.Companion.getEmpty()) {
                cachedFirst = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedFirst);
            }
            Function0 first = (Function0) cachedFirst;
            Object cachedSecond = composer.rememberedValue();
            if (cachedSecond == Composer.Companion.getEmpty()) {
                cachedSecond = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedSecond);
            }
            Function0 second = (Function0) cachedSecond;
            Object cachedThird = composer.rememberedValue();
            if (cachedThird == Composer.Companion.getEmpty()) {
                cachedThird = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedThird);
            }
            // Default mask 11 (binary 1011) marks both colours and the boolean as defaulted, so
            // the toolbar uses its own values for them and takes only the count of 12 and the
            // callbacks as given.
            ChatSelectedMessagesToolbarKt.ChatSelectedMessagesToolbar_Y2T6KM0(0L, 0L, 12, false, first, second,
                    (Function0) cachedThird, composer, 1794432, 11);
            Object cachedNextFirst = composer.rememberedValue();
            if (cachedNextFirst == Composer.Companion.getEmpty()) {
                cachedNextFirst = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedNextFirst);
            }
            Function0 nextFirst = (Function0) cachedNextFirst;
            Object cachedNextSecond = composer.rememberedValue();
            if (cachedNextSecond == Composer.Companion.getEmpty()) {
                cachedNextSecond = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedNextSecond);
            }
            Function0 nextSecond = (Function0) cachedNextSecond;
            Object cachedNextThird = composer.rememberedValue();
            if (cachedNextThird == Composer.Companion.getEmpty()) {
                cachedNextThird = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedNextThird);
            }
            // Mask 3 defaults only the two colours, so true is used as given, along with a count
            // of 1.
            ChatSelectedMessagesToolbarKt.ChatSelectedMessagesToolbar_Y2T6KM0(0L, 0L, 1, true, nextFirst, nextSecond,
                    (Function0) cachedNextThird, composer, 1797504, 3);
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Animated counter text showing the number of selected messages.
    static final Unit lambda__651830903$lambda$0(AnimatedContentScope scope, int count, Composer composer, int changed) {
        // count is the value being animated, and each new value is shown as its decimal string.
        Modifier.Companion companion = Modifier.Companion;
        long white001 = ColorKt.getWhite001();
        // The headline-large style comes from the current MaterialTheme typography.
        TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineLarge();
        Modifier modifier = (Modifier) companion;
        TextKt.Text_Nvy7gAk(String.valueOf(count), modifier, white001, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, headlineLarge, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    /**
     * Lets callers outside this holder reach the counter lambda, for example as animated content
     * keyed by the count.
     */
    public final Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> getLambda$_651830903$core() {
        return _lambda$_651830903;
    }
}
