/*
 * Builds two composable bodies once, when the class loads, and keeps each as a Function2 wrapped
 * by composableLambdaInstance under a fixed int key. The first shows ContentSection with a
 * ScreenState made entirely from defaults and a remembered event handler. The second shows a
 * Toolbar given an empty string and the ChangePasswordHomeScreen tag, and
 * getLambda$_196844790$core hands it out. Each body first checks the changed mask and, when the
 * composer allows skipping, calls skipToGroupEnd instead of emitting anything.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Event;
import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the two composable bodies of the change-password home screen as static Function2 values, built
 * once when the class loads.
 */
public final class ComposableSingletons$ChangePasswordHomeScreenKt {
    private static int flowIndex;
    private static int staticCounter;
    private static int flowCounter = 1;
    private static int seed;
    public static final ComposableSingletons$ChangePasswordHomeScreenKt INSTANCE;
    /**
     * Set once in the static block to the wrapped first body; the number in the name is the key it
     * was registered with.
     */
    private static Function2<Composer, Integer, Unit> lambda$1689783518;
    private static Function2<Composer, Integer, Unit> _lambda$_196844790;
    private static int staticIndex;

    static {
        staticIndex = 1;
        initSeed();
        INSTANCE = new ComposableSingletons$ChangePasswordHomeScreenKt();
        // The int key, not the Java object, identifies this lambda's group in the composition, so
        // each key stays with one body; false leaves the instance untracked.
        lambda$1689783518 = (Function2) ComposableLambdaKt.composableLambdaInstance(1689783518, false,
                new ComposableSingletons$ChangePasswordHomeScreenKt$$ExternalSyntheticLambda1());
        _lambda$_196844790 = (Function2) ComposableLambdaKt.composableLambdaInstance(-196844790, false,
                new ComposableSingletons$ChangePasswordHomeScreenKt$$ExternalSyntheticLambda2());
        int step = staticCounter + 103;
        staticIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * First body, reached through ExternalSyntheticLambda1 with the composer and the changed mask,
     * where bit 0 forces recomposition.
     */
    static final Unit lambda_1689783518$lambda$0(Composer composer, int changed) {
        int unused = 2 % 2;
        int step = flowCounter + 21;
        flowIndex = step % 128;
        boolean shouldRender;
        check: {
            if (step % 2 != 0) {
                ExpandableListView.getPackedPositionChild(1L);
                View.resolveSize(0, 1);
                TextUtils.indexOf("", "", 1, 1);
                if ((changed & 5) == 5) {
                    shouldRender = false;
                    break check;
                }
            } else {
                ExpandableListView.getPackedPositionChild(0L);
                View.resolveSize(0, 0);
                TextUtils.indexOf("", "", 0, 0);
                // Bit 0 clear and bit 1 set means nothing changed and nothing is forced, so
                // shouldRender stays false: changed = 2 may skip, while 0 or 3 renders.
                if ((changed & 3) == 2) {
                    shouldRender = false;
                    break check;
                }
            }
            int next = flowIndex + 105;
            flowCounter = next % 128;
            int parity = next % 2;
            shouldRender = true;
        }
        // shouldExecute lets the composer skip when shouldRender is false and changed & 1 is 0;
        // otherwise the content is emitted.
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            // Kotlin's default-argument constructor: mask 3 requests the defaults of both
            // parameters, and the final null fills the marker slot.
            ChangePasswordViewModel.ScreenState state = new ChangePasswordViewModel.ScreenState(null, null, 3, null);
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getGlobalActionKeyTimeout();
            // A callback is built and passed to composer.o only when composer.h() returns
            // Composer.Companion.getEmpty(). Otherwise the returned object is used as the callback as it is.
            Object remembered = composer.rememberedValue();
            // An empty slot means it was never written, so the handler is created on the first
            // composition and the stored instance is reused afterwards, giving ContentSection the
            // same lambda on every pass.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<ChangePasswordHomeScreenEvents, Unit>) events -> {
                    int zero = 2 % 2;
                    int advance = flowCounter + 31;
                    flowIndex = advance % 128;
                    int bit = advance % 2;
                    Unit result = lambda_1689783518$lambda$0$0$0(events);
                    int advanceAgain = flowCounter + 99;
                    flowIndex = advanceAgain % 128;
                    int bitAgain = advanceAgain % 2;
                    return result;
                };
                composer.updateRememberedValue(remembered);
            }
            // Event.$stable is OR-ed in as the first argument's bits, and 0x30 puts 0b11 at bits
            // 4-5, marking the remembered handler as static so it is never compared.
            ChangePasswordHomeScreenKt.access$ContentSection(state, (Function1) remembered, composer, Event.$stable | 0x30);
        } else {
            // Skipped pass: the group keeps what it emitted before.
            composer.skipToGroupEnd();
            int next = flowIndex + 21;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        return Unit.INSTANCE;
    }

    /**
     * Event handler for the content. It returns Unit.INSTANCE and makes no use of the event beyond
     * the Intrinsics.checkNotNullParameter call.
     */
    private static final Unit lambda_1689783518$lambda$0$0$0(ChangePasswordHomeScreenEvents events) {
        int unused = 2 % 2;
        int step = flowIndex + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(events, "");
        Unit result = Unit.INSTANCE;
        int next = flowCounter + 121;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    static final Unit lambda__196844790$lambda$0(Composer composer, int changed) {
        int unused = 2 % 2;
        int step = flowIndex + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean shouldRender = false;
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);
        // Only changed values whose low two bits are exactly 2 (nothing changed, not forced) leave
        // shouldRender false; for example 2 may skip, while 1 renders.
        if ((changed & 3) != 2) {
            int next = flowIndex + 43;
            flowCounter = next % 128;
            int nextParity = next % 2;
            shouldRender = true;
        }
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            int next = flowIndex + 55;
            flowCounter = next % 128;
            int nextParity = next % 2;
            // 12582912 is 0xC00000, which sets bits 22-23 and so marks the eighth argument, the
            // empty string, as static.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, "", null, null, null, null, false, false, null,
                    null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.ChangePasswordHomeScreen.getTag(), null, false, null, null, null, false, composer,
                    12582912, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar body built in the static block.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_196844790$core() {
        int unused = 2 % 2;
        int current = flowIndex;
        int step = current + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        Function2<Composer, Integer, Unit> lambda = _lambda$_196844790;
        int next = current + 67;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    static void initSeed() {
        seed = 1843926483;
    }
}
