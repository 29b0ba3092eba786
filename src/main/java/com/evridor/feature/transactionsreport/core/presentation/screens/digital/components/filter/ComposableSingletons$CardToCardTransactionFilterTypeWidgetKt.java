/*
 * Holds three composable lambdas, each built once when the class loads and kept in a static field,
 * so every caller gets the same instance. One lambda draws the card-to-card filter type widget
 * with every data argument null and every callback a remembered no-op. The other two each emit a
 * single childless layout node sized 48dp with a centered box policy, and the two getters hand
 * these out. Each body first asks the composer whether it must run and otherwise skips to the end
 * of its group, keeping what was composed before.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt {
    /**
     * Sole instance through which the getters are reached; the lambda fields are static, so their
     * state belongs to the class rather than to this object.
     */
    public static final ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt INSTANCE = new ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt();

    /**
     * Wraps the widget body once under a fixed integer key; the three fields here use distinct
     * keys, which keep their groups apart in the composition.
     */
    private static Function2<Composer, Integer, Unit> lambda$15155327 = (Function2) ComposableLambdaKt.composableLambdaInstance(15155327, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt::lambda_15155327$lambda$0);

    /**
     * Wraps the first box body; its getter always returns this one instance, so a composable that
     * receives it sees an unchanged argument across recompositions.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1336600054 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1336600054, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt::lambda__1336600054$lambda$0);

    /**
     * Wraps a second body identical to the first under a different key, so the two are separate
     * instances even though they draw the same thing.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_815691499 = (Function2) ComposableLambdaKt.composableLambdaInstance(-815691499, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$CardToCardTransactionFilterTypeWidgetKt::lambda__815691499$lambda$0);

    /**
     * Composes the widget with placeholder inputs; each of the fifteen callbacks is created on the
     * first composition and read back from the composer's slots afterwards, so the same instances
     * reach the widget on every pass.
     */
    static final Unit lambda_15155327$lambda$0(Composer composer, int i) {
        // The first argument is false only when the low two bits equal 2; for example i = 2 gives
        // (2 & 3) == 2, and if the composer also allows skipping, control goes to skipToGroupEnd
        // instead of the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Each rememberedValue call reads the next slot in sequence, so every read must stay
            // paired with its own updateRememberedValue in this fixed order for each pass to find
            // the value it stored.
            Object firstActionValue = composer.rememberedValue();
            // Empty marks a slot never written, which happens on the first composition; only then
            // is a new lambda made and stored, and later passes reuse the stored one.
            if (firstActionValue == Composer.Companion.getEmpty()) {
                firstActionValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(firstActionValue);
            }
            Function0 firstAction = (Function0) firstActionValue;
            Object secondActionValue = composer.rememberedValue();
            if (secondActionValue == Composer.Companion.getEmpty()) {
                secondActionValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(secondActionValue);
            }
            Function0 secondAction = (Function0) secondActionValue;
            Object firstTextCallbackValue = composer.rememberedValue();
            if (firstTextCallbackValue == Composer.Companion.getEmpty()) {
                // The String argument is ignored and the lambda only returns Unit; the other text
                // callbacks below follow the same pattern.
                firstTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(firstTextCallbackValue);
            }
            Function1 firstTextCallback = (Function1) firstTextCallbackValue;
            Object indexCallbackValue = composer.rememberedValue();
            if (indexCallbackValue == Composer.Companion.getEmpty()) {
                // Same remembered no-op, taking an Integer.
                indexCallbackValue = (Function1<Integer, Unit>) num -> Unit.INSTANCE;
                composer.updateRememberedValue(indexCallbackValue);
            }
            Function1 indexCallback = (Function1) indexCallbackValue;
            Object secondTextCallbackValue = composer.rememberedValue();
            if (secondTextCallbackValue == Composer.Companion.getEmpty()) {
                secondTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(secondTextCallbackValue);
            }
            Function1 secondTextCallback = (Function1) secondTextCallbackValue;
            Object thirdTextCallbackValue = composer.rememberedValue();
            if (thirdTextCallbackValue == Composer.Companion.getEmpty()) {
                thirdTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(thirdTextCallbackValue);
            }
            Function1 thirdTextCallback = (Function1) thirdTextCallbackValue;
            Object fourthTextCallbackValue = composer.rememberedValue();
            if (fourthTextCallbackValue == Composer.Companion.getEmpty()) {
                fourthTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(fourthTextCallbackValue);
            }
            Function1 fourthTextCallback = (Function1) fourthTextCallbackValue;
            Object firstLongCallbackValue = composer.rememberedValue();
            if (firstLongCallbackValue == Composer.Companion.getEmpty()) {
                // Same remembered no-op, taking a Long; the next callback repeats it.
                firstLongCallbackValue = (Function1<Long, Unit>) l -> Unit.INSTANCE;
                composer.updateRememberedValue(firstLongCallbackValue);
            }
            Function1 firstLongCallback = (Function1) firstLongCallbackValue;
            Object secondLongCallbackValue = composer.rememberedValue();
            if (secondLongCallbackValue == Composer.Companion.getEmpty()) {
                secondLongCallbackValue = (Function1<Long, Unit>) l -> Unit.INSTANCE;
                composer.updateRememberedValue(secondLongCallbackValue);
            }
            Function1 secondLongCallback = (Function1) secondLongCallbackValue;
            Object fifthTextCallbackValue = composer.rememberedValue();
            if (fifthTextCallbackValue == Composer.Companion.getEmpty()) {
                fifthTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(fifthTextCallbackValue);
            }
            Function1 fifthTextCallback = (Function1) fifthTextCallbackValue;
            Object sixthTextCallbackValue = composer.rememberedValue();
            if (sixthTextCallbackValue == Composer.Companion.getEmpty()) {
                sixthTextCallbackValue = (Function1<String, Unit>) str -> Unit.INSTANCE;
                composer.updateRememberedValue(sixthTextCallbackValue);
            }
            Function1 sixthTextCallback = (Function1) sixthTextCallbackValue;
            Object flagCallbackValue = composer.rememberedValue();
            if (flagCallbackValue == Composer.Companion.getEmpty()) {
                // Same remembered no-op, taking a Boolean.
                flagCallbackValue = (Function1<Boolean, Unit>) bool -> Unit.INSTANCE;
                composer.updateRememberedValue(flagCallbackValue);
            }
            Function1 flagCallback = (Function1) flagCallbackValue;
            Object thirdActionValue = composer.rememberedValue();
            if (thirdActionValue == Composer.Companion.getEmpty()) {
                thirdActionValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(thirdActionValue);
            }
            Function0 thirdAction = (Function0) thirdActionValue;
            Object fourthActionValue = composer.rememberedValue();
            if (fourthActionValue == Composer.Companion.getEmpty()) {
                fourthActionValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(fourthActionValue);
            }
            Function0 fourthAction = (Function0) fourthActionValue;
            Object fifthActionValue = composer.rememberedValue();
            if (fifthActionValue == Composer.Companion.getEmpty()) {
                fifthActionValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(fifthActionValue);
            }
            // Eleven leading nulls fill the widget's data parameters, and the callbacks follow in
            // the order they were remembered above, with the fifth action cast inline instead of
            // through a named local; the composer and the four trailing ints are passed through
            // unchanged.
            CardToCardTransactionFilterTypeWidgetKt.CardToCardTransactionsFilterTypeWidget(null, null, null, null, null, null, null, null, null, null, null, firstAction, secondAction, firstTextCallback, indexCallback, secondTextCallback, thirdTextCallback, fourthTextCallback, firstLongCallback, secondLongCallback, fifthTextCallback, sixthTextCallback, flagCallback, thirdAction, fourthAction, (Function0) fifthActionValue, composer, 920350134, 920350134, 224694, 0);
        } else {
            // Leaves the slots written on earlier passes untouched, so the remembered callbacks
            // survive a skipped pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one layout node carrying a 48dp size and a centered box policy, and emits no content
     * inside it; the node is created on the first composition and reused on later ones.
     */
    static final Unit lambda__1336600054$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Empty centered 48dp box, laid out inline
            Modifier modifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(48.0F));
            // Center alignment with propagateMinConstraints set to false; the helper may return a
            // shared cached policy for this combination instead of building a new one.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Hash of the current position in the composition, pushed to the node below only when
            // it changes.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Guard run before any node is started, so invalidApplier reports the problem before
            // the composer's node state is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Paired with endNode below; every path between the two must reach endNode, or the
            // composer's node nesting is left unbalanced.
            composer.startReusableNode();
            // Inserting is true on the first composition, when the constructor builds a new node;
            // otherwise useNode moves to the existing node so the setters below update it in
            // place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            // Writes the measure policy and the composition locals into the node through the
            // updater.
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is compared with a copy kept in a slot; for example, 5 stored before and 5
            // now skips both the store and the apply, while 7 now rewrites the slot and pushes 7
            // to the node.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier materialized earlier, which carries the 48dp size, to the node.
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Closes the node opened by startReusableNode; no child content has been emitted, so
            // the box stays empty.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body identical to the method above; keeping it as a separate method lets its field hold its
     * own lambda instance.
     */
    static final Unit lambda__815691499$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Empty centered 48dp box, laid out inline
            Modifier modifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(48.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance stored at class load; repeated calls yield the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1336600054$core() {
        return _lambda$_1336600054;
    }

    /**
     * Returns the second shared box lambda, likewise the same object on each call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_815691499$core() {
        return _lambda$_815691499;
    }
}
