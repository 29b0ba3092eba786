package app.fetch;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.bsv;
import app.fetch.cfp;
import app.fetch.cga;
import app.fetch.cgf;
import app.fetch.cgj;
import app.fetch.cgo;
import app.fetch.cgs;
import app.fetch.cgu;
import app.fetch.cjk;
import app.fetch.ckh;
import app.fetch.czz;
import app.fetch.ebu;
import app.fetch.eck;
import app.fetch.ecf;
import app.fetch.ecy;
import app.fetch.eit;
import app.fetch.eng;
import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uvy;
import app.fetch.uwb;
import app.fetch.uwz;

/**
 * Preview content for the ticket voice recorder: a column of four recorders in fixed states, plus
 * two slider bar lambdas.
 */
public final class VoiceRecorderPreviews {
    public static final VoiceRecorderPreviews instance = new VoiceRecorderPreviews();
    private static uvy<SliderState, eck, Integer, uql> staticBarLambda;
    private static uvy<SliderState, eck, Integer, uql> progressBarLambda;

    /**
     * When composer.O returns false, only composer.g() runs and nothing is emitted. Otherwise
     * composer.m() and the closing composer.l() bracket all the content, so they must stay paired.
     */
    static final uql ScreenContent(eck composer, int changed) {
        // The first argument is false only when the low two bits of changed are exactly 0b10. For
        // example, changed = 2 gives false, and 0 or 3 gives true.
        if (composer.O((changed & 3) != 2, changed & 1)) {
            // A full-size background in the theme's default background colour, then 16 dp padding.
            Modifier modifier = bsv.I(ckh.O((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            modifier = cjk.O(modifier, Dp.constructor_impl(16.0F));
            cfp arrangement = cfp.L;
            MeasurePolicy policy = cgo.L(cfp.lI(), Alignment.Companion.getStart(), composer, 0);
            // The hash and locals are read from composer before the node is created or reused, and
            // they are written into the node just after.
            int compositeKeyHash = ecf.O(composer);
            ecy localMap = composer.c();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            uvi<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.lL() instanceof ebu)) {
                ecf.O();
            }
            composer.m();
            // A new node is built from constructor only when composer.LL() is true; otherwise
            // composer.j() runs instead.
            if (composer.LL()) {
                composer.L(constructor);
            } else {
                composer.j();
            }
            eck composer2 = eit.l(composer);
            eit.I(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            eit.I(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            uwb setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied only for a new node or when the stored value differs,
            // so an unchanged hash is not written again.
            if (composer2.LL() || !uwz.I(composer2.h(), Integer.valueOf(compositeKeyHash))) {
                composer2.o(Integer.valueOf(compositeKeyHash));
                composer2.L(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            eit.I(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            cgu columnScope = (cgu) cgs.o;
            // Each of the four recorders gets its own fresh modifier, with 16 dp as the last
            // padding value.
            Modifier modifier2 = cjk.o(ckh.l((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            // The states differ only in their first five values: (false,false,0,false,0), then
            // (false,true,20,false,0), (false,true,30,true,20) and (false,true,50,true,24).
            VoiceRecorderViewModel.ScreenState state = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 56, null);
            // The same rule applies to every slot. A new callback is created and passed to
            // composer.o only when the value read equals eck.O.I(); otherwise the value already
            // read is cast and used.
            Object cache1 = composer.h();
            if (cache1 == eck.O.I()) {
                uvi<uql> onRecordClick = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onRecordClick);
                cache1 = onRecordClick;
            }
            uvi callback1 = (uvi) cache1;
            Object cache2 = composer.h();
            if (cache2 == eck.O.I()) {
                uvi<uql> onCancelClick = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onCancelClick);
                cache2 = onCancelClick;
            }
            uvi callback2 = (uvi) cache2;
            Object cache3 = composer.h();
            if (cache3 == eck.O.I()) {
                uvm<Integer, uql> onPlaybackPositionChange = new IdlePositionCallback();
                composer.o(onPlaybackPositionChange);
                cache3 = onPlaybackPositionChange;
            }
            uvm listener1 = (uvm) cache3;
            Object cache4 = composer.h();
            if (cache4 == eck.O.I()) {
                uvi<uql> onConfirmClick = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onConfirmClick);
                cache4 = onConfirmClick;
            }
            uvi callback3 = (uvi) cache4;
            Object cache5 = composer.h();
            if (cache5 == eck.O.I()) {
                uvm<Integer, uql> onResetClick = new IdleResetCallback();
                composer.o(onResetClick);
                cache5 = onResetClick;
            }
            // All four recorders get the same trailing flag arguments. Only the modifier, the
            // third argument, the state and the callbacks differ.
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier2, false, false, false, null, callback1, callback2, listener1, state, callback3, (uvm) cache5, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier3 = cjk.o(ckh.l((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state1 = new VoiceRecorderViewModel.ScreenState(false, true, 20, false, 0, null, 32, null);
            Object cache6 = composer.h();
            if (cache6 == eck.O.I()) {
                uvi<uql> onRecordClick2 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onRecordClick2);
                cache6 = onRecordClick2;
            }
            uvi callback4 = (uvi) cache6;
            Object cache7 = composer.h();
            if (cache7 == eck.O.I()) {
                uvi<uql> onCancelClick2 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onCancelClick2);
                cache7 = onCancelClick2;
            }
            uvi callback5 = (uvi) cache7;
            Object cache8 = composer.h();
            if (cache8 == eck.O.I()) {
                // Whatever its class name, EmptyPauseCallback, like the other Empty*Callback
                // classes used here, ignores its Integer argument and returns uql.INSTANCE.
                uvm<Integer, uql> onPlaybackPositionChange2 = new EmptyPauseCallback();
                composer.o(onPlaybackPositionChange2);
                cache8 = onPlaybackPositionChange2;
            }
            uvm listener3 = (uvm) cache8;
            Object cache9 = composer.h();
            if (cache9 == eck.O.I()) {
                uvi<uql> onConfirmClick2 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onConfirmClick2);
                cache9 = onConfirmClick2;
            }
            uvi callback6 = (uvi) cache9;
            Object cache10 = composer.h();
            if (cache10 == eck.O.I()) {
                uvm<Integer, uql> onResetClick2 = new EmptyStopCallback();
                composer.o(onResetClick2);
                cache10 = onResetClick2;
            }
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier3, false, true, false, null, callback4, callback5, listener3, state1, callback6, (uvm) cache10, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier4 = cjk.o(ckh.l((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state2 = new VoiceRecorderViewModel.ScreenState(false, true, 30, true, 20, null, 32, null);
            Object cache11 = composer.h();
            if (cache11 == eck.O.I()) {
                uvi<uql> onRecordClick3 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onRecordClick3);
                cache11 = onRecordClick3;
            }
            uvi callback7 = (uvi) cache11;
            Object cache12 = composer.h();
            if (cache12 == eck.O.I()) {
                uvi<uql> onCancelClick3 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onCancelClick3);
                cache12 = onCancelClick3;
            }
            uvi callback8 = (uvi) cache12;
            Object cache13 = composer.h();
            if (cache13 == eck.O.I()) {
                uvm<Integer, uql> onPlaybackPositionChange3 = new EmptyResetCallback();
                composer.o(onPlaybackPositionChange3);
                cache13 = onPlaybackPositionChange3;
            }
            uvm listener5 = (uvm) cache13;
            Object cache14 = composer.h();
            if (cache14 == eck.O.I()) {
                uvi<uql> onConfirmClick3 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onConfirmClick3);
                cache14 = onConfirmClick3;
            }
            uvi callback9 = (uvi) cache14;
            Object cache15 = composer.h();
            if (cache15 == eck.O.I()) {
                uvm<Integer, uql> onResetClick3 = new EmptyRecordCallback();
                composer.o(onResetClick3);
                cache15 = onResetClick3;
            }
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier4, false, true, false, null, callback7, callback8, listener5, state2, callback9, (uvm) cache15, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            Modifier modifier5 = cjk.o(ckh.l((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            VoiceRecorderViewModel.ScreenState state3 = new VoiceRecorderViewModel.ScreenState(false, true, 50, true, 24, null, 32, null);
            Object cache16 = composer.h();
            if (cache16 == eck.O.I()) {
                uvi<uql> onRecordClick4 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onRecordClick4);
                cache16 = onRecordClick4;
            }
            uvi callback10 = (uvi) cache16;
            Object cache17 = composer.h();
            if (cache17 == eck.O.I()) {
                uvi<uql> onCancelClick4 = () -> {
                    return uql.INSTANCE;
                };
                composer.o(onCancelClick4);
                cache17 = onCancelClick4;
            }
            uvi callback11 = (uvi) cache17;
            Object cache18 = composer.h();
            if (cache18 == eck.O.I()) {
                uvm<Integer, uql> onPlaybackPositionChange4 = new EmptyPlayCallback();
                composer.o(onPlaybackPositionChange4);
                cache18 = onPlaybackPositionChange4;
            }
            uvm listener7 = (uvm) cache18;
            Object cache19 = composer.h();
            if (cache19 == eck.O.I()) {
                // Only the fourth recorder uses PlaybackConfirmCallback and PlaybackResetCallback
                // in place of the inline lambdas.
                uvi<uql> onConfirmClick4 = new PlaybackConfirmCallback();
                composer.o(onConfirmClick4);
                cache19 = onConfirmClick4;
            }
            uvi callback12 = (uvi) cache19;
            Object cache20 = composer.h();
            if (cache20 == eck.O.I()) {
                uvm<Integer, uql> onResetClick4 = new PlaybackResetCallback();
                composer.o(onResetClick4);
                cache20 = onResetClick4;
            }
            TicketVoiceRecorderUi.TicketVoiceRecorder(modifier5, false, true, false, null, callback10, callback11, listener7, state3, callback12, (uvm) cache20, composer, VoiceRecorderViewModel.ScreenState.$stable << 24 | 0x30db0d86, 6, 18);
            // This closes what composer.m() opened and must stay the last step of the drawing
            // branch.
            composer.l();
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    /**
     * Draws a 4 dp gray track, with a green bar inside it built from state.getValue().
     */
    static final uql ProgressIndicator(SliderState state, eck composer, int changed) {
        uwz.o(state, "");
        // Bits 1 and 2 are filled only when the caller left both clear: 4 if the composer call
        // returns true, else 2. Bit 3 chooses the call: composer.L when clear, composer.I when
        // set.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.L(state) : composer.I(state)) ? 4 : 2;
        }
        // This is false only when, of bits 0, 1 and 4, exactly bits 1 and 4 are set. Changed = 18
        // gives false; 16 or 19 gives true.
        if (composer.O((changed & 19) != 18, changed & 1)) {
            Modifier modifier = bsv.L(ckh.L(ckh.l((Modifier) Modifier.Companion), Dp.constructor_impl(4.0F)), ColorKt.getGrayTransparent002(), (Shape) czz.L());
            MeasurePolicy policy = cga.L(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ecf.O(composer);
            ecy localMap = composer.c();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            uvi<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.lL() instanceof ebu)) {
                ecf.O();
            }
            composer.m();
            if (composer.LL()) {
                composer.L(constructor);
            } else {
                composer.j();
            }
            eck composer2 = eit.l(composer);
            eit.I(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            eit.I(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            uwb setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.LL() || !uwz.I(composer2.h(), Integer.valueOf(compositeKeyHash))) {
                composer2.o(Integer.valueOf(compositeKeyHash));
                composer2.L(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            eit.I(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            cgf box = (cgf) cgj.o;
            // Only this inner bar reads state, so slider changes reach the drawing only through
            // state.getValue().
            cga.O(bsv.L(ckh.L(ckh.O((Modifier) Modifier.Companion, state.getValue()), Dp.constructor_impl(4.0F)), ColorKt.getGreen000(), (Shape) czz.L()), composer, 0);
            composer.l();
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    /**
     * Draws a fixed 12 dp green bar. State is not read beyond the uwz.o call, so the bar does not
     * follow the slider.
     */
    static final uql StaticBar(SliderState state, eck composer, int changed) {
        uwz.o(state, "");
        // This is false only when bit 4 is set and bit 0 is clear. Changed = 16 gives false; 0 or
        // 17 gives true.
        if (composer.O((changed & 17) != 16, changed & 1)) {
            cga.O(bsv.L(ckh.li(cjk.o((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(2.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(12.0F)), ColorKt.getGreen000(), (Shape) czz.L()), composer, 0);
        } else {
            composer.g();
        }
        return uql.INSTANCE;
    }

    static {
        // The lambdas are built once during class initialisation, and the getters return those
        // same instances on every call.
        uwb<eck, Integer, Object> composableLambda = (uwb) eng.l(-1432389278, false, new VoiceRecorderScreenLambda());
        staticBarLambda = (uvy) eng.l(1767793565, false, new StaticBarSliderLambda());
        progressBarLambda = (uvy) eng.l(-1694243170, false, new ProgressSliderLambda());
    }

    public static uvy<SliderState, eck, Integer, uql> getStaticBarLambda() {
        return staticBarLambda;
    }

    public static uvy<SliderState, eck, Integer, uql> getProgressBarLambda() {
        return progressBarLambda;
    }

    /**
     * Every empty*Handler takes no input and only returns uql.INSTANCE, so callbacks built from
     * them have no effect.
     */
    public static uql emptyPlayHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyPlaybackHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyVolumeHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyStopHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyPauseHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyResetHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyConfirmHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyCancelHandler() {
        return uql.INSTANCE;
    }

    public static uql emptyRecordHandler() {
        return uql.INSTANCE;
    }
}
