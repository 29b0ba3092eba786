/*
 * Builds composable bodies for the ticket voice recorder and hands out wrapped slider lambdas.
 * ScreenContent lays out one padded column node and fills it with four TicketVoiceRecorder calls,
 * each given its own ScreenState and five remembered callbacks. ProgressIndicator draws a 4 dp
 * GrayTransparent002 track with a Green000 fill whose width comes from the SliderState's value;
 * StaticBar draws a fixed 12 dp shape. The static initializer wraps VoiceRecorderScreenLambda,
 * StaticBarSliderLambda and ProgressSliderLambda, which forward to those three methods, in
 * composable lambdas, and the two slider wrappers are exposed through getters. The empty*Handler
 * methods supply the results of the Empty*Callback classes.
 */
package app.fetch;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecorderPreviews {
    /**
     * Shared instance created when the class loads; the class has no instance fields, and every
     * method here is static.
     */
    public static final VoiceRecorderPreviews instance = new VoiceRecorderPreviews();
    /**
     * Set once in the static initializer to the wrapped StaticBarSliderLambda; read only through
     * getStaticBarLambda.
     */
    private static Function3<SliderState, Composer, Integer, Unit> staticBarLambda;
    /**
     * Set once in the static initializer to the wrapped ProgressSliderLambda; read only through
     * getProgressBarLambda.
     */
    private static Function3<SliderState, Composer, Integer, Unit> progressBarLambda;

    static final Unit ScreenContent(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. A skip jumps past the whole group, including all twenty remembered callback
        // slots below.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            // The 16 dp padding is chained after the background; the combined modifier is what
            // gets materialized onto the column node below.
            modifier = PaddingKt.padding(modifier, Dp.constructor_impl(16.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and align to the start, per the Arrangement and
            // Alignment passed in.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // An applier of the wrong type triggers invalidApplier before the node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means this is the first composition of the node, so it is created;
            // otherwise the node already in the tree is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when the
            // remembered hash differs, so compositions with the same hash skip that update.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The materialized modifier is set last, after the policy, the locals and the key
            // hash.
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each of the four recorders gets its own freshly built full-width modifier, with 16
            // dp as the fourth padding value.
            Modifier modifier2 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            // Across the four ScreenState values, the second, third, fourth and fifth arguments
            // differ. They are (false, 0, false, 0) here, then (true, 20, false, 0), (true, 30,
            // true, 20) and (true, 50, true, 24). The seventh argument is 56 here and 32 in the
            // other three.
            VoiceRecorderViewModel.ScreenState state = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 56, null);
            // The same rule applies to every slot. A new callback is created and passed to
            // composer.o only when the value read equals Composer.O.I(); otherwise the value already
            // read is cast and used.
            Object cache1 = composer.rememberedValue();
            // Twenty remembered slots follow, five per recorder, read strictly in this order. Each
            // cast below relies on its slot holding the same kind of callback on every
            // composition, so adding, removing or reordering a block shifts every later slot.
            if (cache1 == Composer.Companion.getEmpty()) {
                Function0<Unit> onRecordClick = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRecordClick);
                cache1 = onRecordClick;
            }
            Function0 callback1 = (Function0) cache1;
            Object cache2 = composer.rememberedValue();
            if (cache2 == Composer.Companion.getEmpty()) {
                Function0<Unit> onCancelClick = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCancelClick);
                cache2 = onCancelClick;
            }
            Function0 callback2 = (Function0) cache2;
            Object cache3 = composer.rememberedValue();
            if (cache3 == Composer.Companion.getEmpty()) {
                Function1<Integer, Unit> onPlaybackPositionChange = new IdlePositionCallback();
                composer.updateRememberedValue(onPlaybackPositionChange);
                cache3 = onPlaybackPositionChange;
            }
            // This Function1 becomes the eighth argument of TicketVoiceRecorder; the one from
            // cache5 becomes the eleventh.
            Function1 listener1 = (Function1) cache3;
            Object cache4 = composer.rememberedValue();
            if (cache4 == Composer.Companion.getEmpty()) {
                Function0<Unit> onConfirmClick = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onConfirmClick);
                cache4 = onConfirmClick;
            }
            Function0 callback3 = (Function0) cache4;
            Object cache5 = composer.rememberedValue();
            if (cache5 == Composer.Companion.getEmpty()) {
                Function1<Integer, Unit> onResetClick = new IdleResetCallback();
                composer.updateRememberedValue(onResetClick);
                cache5 = onResetClick;
            }
            // The second boolean argument is false here and true in the other three calls. All
            // four calls pass the same flag words: ScreenState.$stable shifted left by 24 and ORed
            // into a fixed constant, then 6 and 18.
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier2, false, false, false, null, callback1, callback2, listener1, state, callback3, (Function1) cache5, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier3 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state1 = new VoiceRecorderViewModel.ScreenState(false, true, 20, false, 0, null, 32, null);
            Object cache6 = composer.rememberedValue();
            if (cache6 == Composer.Companion.getEmpty()) {
                Function0<Unit> onRecordClick2 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRecordClick2);
                cache6 = onRecordClick2;
            }
            Function0 callback4 = (Function0) cache6;
            Object cache7 = composer.rememberedValue();
            if (cache7 == Composer.Companion.getEmpty()) {
                Function0<Unit> onCancelClick2 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCancelClick2);
                cache7 = onCancelClick2;
            }
            Function0 callback5 = (Function0) cache7;
            Object cache8 = composer.rememberedValue();
            if (cache8 == Composer.Companion.getEmpty()) {
                // Whatever its class name, EmptyPauseCallback, like the other Empty*Callback
                // classes used here, ignores its Integer argument and returns Unit.INSTANCE.
                Function1<Integer, Unit> onPlaybackPositionChange2 = new EmptyPauseCallback();
                composer.updateRememberedValue(onPlaybackPositionChange2);
                cache8 = onPlaybackPositionChange2;
            }
            Function1 listener3 = (Function1) cache8;
            Object cache9 = composer.rememberedValue();
            if (cache9 == Composer.Companion.getEmpty()) {
                Function0<Unit> onConfirmClick2 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onConfirmClick2);
                cache9 = onConfirmClick2;
            }
            Function0 callback6 = (Function0) cache9;
            Object cache10 = composer.rememberedValue();
            if (cache10 == Composer.Companion.getEmpty()) {
                // EmptyStopCallback takes the eleventh-argument position here, where the first
                // recorder uses IdleResetCallback.
                Function1<Integer, Unit> onResetClick2 = new EmptyStopCallback();
                composer.updateRememberedValue(onResetClick2);
                cache10 = onResetClick2;
            }
            // Differs from the first call only in modifier3, state1, the true second boolean, and
            // the Empty* callbacks in the two Function1 positions.
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier3, false, true, false, null, callback4, callback5, listener3, state1, callback6, (Function1) cache10, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier4 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state2 = new VoiceRecorderViewModel.ScreenState(false, true, 30, true, 20, null, 32, null);
            Object cache11 = composer.rememberedValue();
            if (cache11 == Composer.Companion.getEmpty()) {
                Function0<Unit> onRecordClick3 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRecordClick3);
                cache11 = onRecordClick3;
            }
            Function0 callback7 = (Function0) cache11;
            Object cache12 = composer.rememberedValue();
            if (cache12 == Composer.Companion.getEmpty()) {
                Function0<Unit> onCancelClick3 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCancelClick3);
                cache12 = onCancelClick3;
            }
            Function0 callback8 = (Function0) cache12;
            Object cache13 = composer.rememberedValue();
            if (cache13 == Composer.Companion.getEmpty()) {
                // In the third recorder, EmptyResetCallback takes the eighth-argument position and
                // EmptyRecordCallback the eleventh.
                Function1<Integer, Unit> onPlaybackPositionChange3 = new EmptyResetCallback();
                composer.updateRememberedValue(onPlaybackPositionChange3);
                cache13 = onPlaybackPositionChange3;
            }
            Function1 listener5 = (Function1) cache13;
            Object cache14 = composer.rememberedValue();
            if (cache14 == Composer.Companion.getEmpty()) {
                Function0<Unit> onConfirmClick3 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onConfirmClick3);
                cache14 = onConfirmClick3;
            }
            Function0 callback9 = (Function0) cache14;
            Object cache15 = composer.rememberedValue();
            if (cache15 == Composer.Companion.getEmpty()) {
                Function1<Integer, Unit> onResetClick3 = new EmptyRecordCallback();
                composer.updateRememberedValue(onResetClick3);
                cache15 = onResetClick3;
            }
            // Uses state2; apart from its own modifier and callbacks, this call matches the second
            // one.
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier4, false, true, false, null, callback7, callback8, listener5, state2, callback9, (Function1) cache15, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier5 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state3 = new VoiceRecorderViewModel.ScreenState(false, true, 50, true, 24, null, 32, null);
            Object cache16 = composer.rememberedValue();
            if (cache16 == Composer.Companion.getEmpty()) {
                Function0<Unit> onRecordClick4 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRecordClick4);
                cache16 = onRecordClick4;
            }
            Function0 callback10 = (Function0) cache16;
            Object cache17 = composer.rememberedValue();
            if (cache17 == Composer.Companion.getEmpty()) {
                Function0<Unit> onCancelClick4 = () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onCancelClick4);
                cache17 = onCancelClick4;
            }
            Function0 callback11 = (Function0) cache17;
            Object cache18 = composer.rememberedValue();
            if (cache18 == Composer.Companion.getEmpty()) {
                // EmptyPlayCallback takes the eighth-argument position for the fourth recorder.
                Function1<Integer, Unit> onPlaybackPositionChange4 = new EmptyPlayCallback();
                composer.updateRememberedValue(onPlaybackPositionChange4);
                cache18 = onPlaybackPositionChange4;
            }
            Function1 listener7 = (Function1) cache18;
            Object cache19 = composer.rememberedValue();
            if (cache19 == Composer.Companion.getEmpty()) {
                // Only this fourth recorder uses a class instance, PlaybackConfirmCallback, in the
                // tenth-argument position; the other three use a lambda there.
                Function0<Unit> onConfirmClick4 = new PlaybackConfirmCallback();
                composer.updateRememberedValue(onConfirmClick4);
                cache19 = onConfirmClick4;
            }
            Function0 callback12 = (Function0) cache19;
            Object cache20 = composer.rememberedValue();
            if (cache20 == Composer.Companion.getEmpty()) {
                Function1<Integer, Unit> onResetClick4 = new PlaybackResetCallback();
                composer.updateRememberedValue(onResetClick4);
                cache20 = onResetClick4;
            }
            // Uses state3, the last of the four states.
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier5, false, true, false, null, callback10, callback11, listener7, state3, callback12, (Function1) cache20, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            // endNode closes the column opened by startReusableNode, so all four recorders become
            // its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit ProgressIndicator(SliderState state, Composer composer, int changed) {
        // A null SliderState throws NullPointerException before any composition work.
        Intrinsics.checkNotNullParameter(state, "");
        // The state is compared only when bits 1-2 of changed are both clear. Bit 3 selects
        // changedInstance over changed, and the result sets 4 if the state changed or 2 if it did
        // not. For example, changed 0 with an unchanged state becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2;
        }
        // Skipping needs changed & 19 to equal 18, which means bits 1 and 4 set and bit 0 clear.
        // Example: changed 16 with an unchanged state becomes 18 and may skip, while changed 0
        // becomes 2, and 2 & 19 is 2, so the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The outer node is the track: full width, 4 dp tall, GrayTransparent002 background in
            // CircleShape.
            Modifier modifier = BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(4.0F)), ColorKt.getGrayTransparent002(), (Shape) RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope box = (BoxScope) BoxScopeInstance.INSTANCE;
            // The fill's width comes from state.getValue(), passed into SizeKt.fillMaxWidth, and
            // is read afresh each time this body runs. Its height, shape and Green000 color are
            // fixed.
            BoxKt.Box(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, state.getValue()), Dp.constructor_impl(4.0F)), ColorKt.getGreen000(), (Shape) RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // Closes the track node, which makes the green Box its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed 12 dp green bar. State is not read beyond the Intrinsics.checkNotNullParameter call, so the bar does not
     * follow the slider.
     */
    static final Unit StaticBar(SliderState state, Composer composer, int changed) {
        // A null state throws NullPointerException here.
        Intrinsics.checkNotNullParameter(state, "");
        // Unlike ProgressIndicator, the state's change status is never folded into changed, so
        // skipping depends only on the caller's bits. changed & 17 must equal 16: for example, 16
        // may skip, while 0 or 17 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The shape gets 2 dp as its second padding value, then the 12 dp size, the Green000
            // background and CircleShape.
            BoxKt.Box(BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(2.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(12.0F)), ColorKt.getGreen000(), (Shape) RoundedCornerShapeKt.getCircleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Wraps VoiceRecorderScreenLambda, whose invoke calls ScreenContent, under a fixed integer
        // key with tracking passed as false.
        Function2<Composer, Integer, Object> composableLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1432389278, false, new VoiceRecorderScreenLambda());
        // The two slider wrappers are built the same way, each under its own key, and stored in
        // the static fields that the getters return.
        staticBarLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(1767793565, false, new StaticBarSliderLambda());
        progressBarLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1694243170, false, new ProgressSliderLambda());
    }

    /**
     * Returns the wrapper created at class load; every caller gets the same instance.
     */
    public static Function3<SliderState, Composer, Integer, Unit> getStaticBarLambda() {
        return staticBarLambda;
    }

    /**
     * Returns the wrapper created at class load; every caller gets the same instance.
     */
    public static Function3<SliderState, Composer, Integer, Unit> getProgressBarLambda() {
        return progressBarLambda;
    }

    /**
     * Every empty*Handler takes no input and only returns Unit.INSTANCE, so callbacks built from
     * them have no effect.
     */
    public static Unit emptyPlayHandler() {
        // Returned by EmptyPlayCallback, which ScreenContent passes as the eighth argument of the
        // fourth recorder.
        return Unit.INSTANCE;
    }

    public static Unit emptyPlaybackHandler() {
        return Unit.INSTANCE;
    }

    public static Unit emptyVolumeHandler() {
        return Unit.INSTANCE;
    }

    public static Unit emptyStopHandler() {
        // Returned by EmptyStopCallback, which ScreenContent passes as the eleventh argument of
        // the second recorder.
        return Unit.INSTANCE;
    }

    public static Unit emptyPauseHandler() {
        // Returned by EmptyPauseCallback, which ScreenContent passes as the eighth argument of the
        // second recorder.
        return Unit.INSTANCE;
    }

    public static Unit emptyResetHandler() {
        // Returned by EmptyResetCallback, which ScreenContent passes as the eighth argument of the
        // third recorder.
        return Unit.INSTANCE;
    }

    public static Unit emptyConfirmHandler() {
        return Unit.INSTANCE;
    }

    public static Unit emptyCancelHandler() {
        return Unit.INSTANCE;
    }

    public static Unit emptyRecordHandler() {
        // Returned by EmptyRecordCallback, which ScreenContent passes as the eleventh argument of
        // the third recorder.
        return Unit.INSTANCE;
    }
}
