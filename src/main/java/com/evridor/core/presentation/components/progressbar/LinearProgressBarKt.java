/*
 * Draws a status-dependent strip: a 6 dp full-width progress bar while loading, a padded box with
 * a centered retry button on failure, and nothing otherwise. One overload switches on a CallStatus
 * value and the other on two booleans. In the boolean overload, loading wins if both flags are
 * true. Each overload compares its parameters with the previous composition, packs the results
 * into $dirty and skips its body when all of them are equal. Afterwards it registers a restart
 * lambda that captures the resolved arguments and re-enters the same overload through a static
 * method that forces a run.
 */
package com.evridor.core.presentation.components.progressbar;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class LinearProgressBarKt {
    /**
     * In the default mask i3, bit 0 marks a defaulted modifier and bit 2 a defaulted retry
     * callback. callStatus has no default and must be non-null.
     */
    public static final void LinearProgressBar(Modifier modifier, CallStatus callStatus, Function0<Unit> function0, Composer composer, int i2, int i3) {
        // Everything runs inside this try so that the Throwable rethrown from the reflective
        // ordinal lookup can leave the method through rethrow without a throws clause.
        try {
            // A null callStatus is rejected with an exception before any group is started.
            Intrinsics.checkNotNullParameter(callStatus, "");
            int $dirty;
            // The restart group opened here is closed by endRestartGroup on every path, whether
            // the body runs or is skipped.
            Composer $composer = composer.startRestartGroup(-548912137);
            int i4 = i3 & 1;
            // For a defaulted modifier, 6 (bits 1 and 2) is set directly. Because bit 1 is
            // included, the skip test counts the modifier as equal without comparing it.
            if (i4 != 0) {
                $dirty = i2 | 6;
            } else {
                $dirty = i2;
                // The caller's flags are kept when bits 1 and 2 are already non-zero. Otherwise
                // the modifier is compared, adding 4 when it changed and 2 when it is equal.
                if ((i2 & 6) == 0) {
                    $dirty |= $composer.changed(modifier) ? 4 : 2;
                }
            }
            // The comparison runs only when the caller left bits 4 and 5 clear. A changed ordinal
            // adds 32 and an equal one adds 16.
            if ((i2 & 48) == 0) {
                // The status is tracked by its enum ordinal
                Enum statusEnum = (Enum) callStatus;
                int ordinal;
                // A failure inside ordinal() arrives wrapped by the reflective call, so its cause
                // is rethrown when one exists and the wrapper itself otherwise.
                try {
                    ordinal = (Integer) Enum.class.getMethod("ordinal", null).invoke(statusEnum, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $dirty |= $composer.changed(ordinal) ? 32 : 16;
            }
            // When the callback is defaulted, 384 (bits 7 and 8) is set directly. Otherwise the
            // callback is compared by identity with changedInstance, adding 256 or 128.
            int i5 = i3 & 4;
            if (i5 != 0) {
                $dirty |= 384;
            } else if ((i2 & 384) == 0) {
                $dirty |= $composer.changedInstance(function0) ? 256 : 128;
            }
            Modifier modifier2 = modifier;
            Function0<Unit> function02 = function0;
            // 147 keeps bit 0 and the low bit of each parameter field (2, 16, 128), so 146 means
            // all three parameters are equal and the run is not forced. For example, 2|16|128 =
            // 146 lets the composer skip, while a changed status (32 instead of 16) gives 130 and
            // runs the body.
            if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                // Defaults are applied only on the executing path. The restart lambda still
                // receives i3, so they are resolved again on the next run.
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                // The default retry callback is a remembered no-op, so the same instance is reused
                // on every recomposition.
                if (i5 != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        $composer.updateRememberedValue(remembered);
                    }
                    function02 = (Function0) remembered;
                }
                // Each branch sits in its own replace group with a distinct key, so a status
                // change replaces the previous branch's content instead of reusing it.
                if (callStatus == CallStatus.LOADING) {
                    $composer.startReplaceGroup(-1700826678);
                    // The loading bar spans the full width of the given modifier and is 6 dp high,
                    // colored with the theme's progress bar and progress bar background colors.
                    Modifier barModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier2), Dp.constructor_impl(6.0F));
                    LinearProgressKt.LinearProgress_RIQooxk(barModifier, ThemedColorKt.getProgressBar(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), ThemedColorKt.getProgressBarBackground(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), $composer, 0, 0);
                    $composer.endReplaceGroup();
                } else if (callStatus == CallStatus.FAILURE) {
                    $composer.startReplaceGroup(-1700563643);
                    // On failure, the box fills the width and is padded with 16 dp passed as the
                    // second padding value.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier2), 0.0f, Dp.constructor_impl(16.0F), 1);
                    // The box aligns its content to the top start and passes false, so the box's
                    // minimum constraints are not passed on to its children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The box node is set up with the same protocol as any layout: read the key
                    // hash, the locals and the modifier, create or reuse the node, then set the
                    // measure policy, locals, key hash and modifier in that order before emitting
                    // children.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl($composer);
                    Updater.set_impl(updater, measurePolicy, companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The key hash setter runs only when inserting or when the remembered hash
                    // differs.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializedModifier, companion.getSetModifier());
                    // The retry button is centered in the box. Its flags shift the callback's bits
                    // 7 to 9 left by 3 into bits 10 to 12 (0x1c00), the slot of its fourth
                    // parameter. For example, a changed callback gives 256, which is passed as
                    // 2048.
                    RetryButtonKt.RetryButton_sW7UJKQ(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, null, function02, $composer, $dirty << 3 & 0x1c00, 6);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    // For any other status, nothing is emitted, but a keyed group is still opened
                    // and closed, so each status has its own group.
                    $composer.startReplaceGroup(-1700342613);
                    $composer.endReplaceGroup();
                }
            } else {
                // On a skipped call, whatever the last run emitted stays in place.
                $composer.skipToGroupEnd();
            }
            // endRestartGroup may return null. Only a non-null scope receives the restart lambda,
            // which captures modifier2 and function02 already resolved, plus the original i2 and
            // i3.
            ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateScope(new LinearProgressBarKt$$ExternalSyntheticLambda2(modifier2, callStatus, function02, i2, i3));
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves the method unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * In this overload's default mask, bit 0 marks a defaulted modifier and bit 3 a defaulted
     * retry callback. Both booleans are required.
     */
    public static final void LinearProgressBar(Modifier modifier, boolean isLoading, boolean isFailure, Function0<Unit> function0, Composer composer, int i, int i2) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-525823669);
        int i3 = i2 & 1;
        if (i3 != 0) {
            $dirty = i | 6;
        } else {
            $dirty = i;
            if ((i & 6) == 0) {
                $dirty |= $composer.changed(modifier) ? 4 : 2;
            }
        }
        // isLoading is compared by value, adding 32 when changed and 16 when equal.
        if ((i & 48) == 0) {
            $dirty |= $composer.changed(isLoading) ? 32 : 16;
        }
        // isFailure is compared by value, adding 256 when changed and 128 when equal.
        if ((i & 384) == 0) {
            $dirty |= $composer.changed(isFailure) ? 256 : 128;
        }
        int i4 = i2 & 8;
        // When the callback is defaulted, 3072 is set directly. Otherwise changedInstance adds
        // 2048 or 1024.
        if (i4 != 0) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer.changedInstance(function0) ? 2048 : 1024;
        }
        Modifier modifier2 = modifier;
        Function0<Unit> onRetry = function0;
        // 1171 = 1 + 2 + 16 + 128 + 1024, the force bit plus each parameter's equal bit. A value
        // of 1170 therefore means all four parameters are equal and the run is not forced.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (i3 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i4 != 0) {
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    $composer.updateRememberedValue(remembered);
                }
                onRetry = (Function0) remembered;
            }
            // isLoading is checked first, so with both flags true only the progress bar is drawn.
            if (isLoading) {
                $composer.startReplaceGroup(-1067042858);
                Modifier barModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier2), Dp.constructor_impl(6.0F));
                LinearProgressKt.LinearProgress_RIQooxk(barModifier, ThemedColorKt.getProgressBar(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), ThemedColorKt.getProgressBarBackground(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), $composer, 0, 0);
                $composer.endReplaceGroup();
            } else if (isFailure) {
                $composer.startReplaceGroup(-1066799663);
                // The failure branch repeats the CallStatus overload's padded box and node setup.
                Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier2), 0.0f, Dp.constructor_impl(16.0F), 1);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, measurePolicy, companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, companion.getSetModifier());
                // Here the callback is already the fourth parameter, so bits 10 to 12 are passed
                // with the 0x1c00 mask and no shift. For example, a changed callback stays 2048.
                RetryButtonKt.RetryButton_sW7UJKQ(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, null, onRetry, $composer, $dirty & 0x1c00, 6);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1066578633);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the resolved modifier and callback together with the original
            // changed and default flags.
            scopeUpdateScope.updateScope(new LinearProgressBarKt$$ExternalSyntheticLambda4(modifier2, isLoading, isFailure, onRetry, i, i2));
        }
    }

    // Restarts the composable with forced and normalized changed flags
    static final Unit LinearProgressBar$lambda$2(Modifier modifier, CallStatus callStatus, Function0 function0, int i, int i1, Composer composer, int i2) {
        int i3 = i | 1;
        // i4 takes bit 1 and i5 bit 2 of each parameter field. The result keeps bit 0 and each
        // field's third bit, sets bit 1 where either bit was set, and keeps bit 2 only where both
        // were. A changed field (4) thus becomes equal (2) while 6 stays 6. For example, i = 4
        // gives i3 = 5, i4 = 0 and i5 = 4, so the result is 1 | 2 = 3.
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        LinearProgressBar(modifier, callStatus, function0, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i1);
        return Unit.INSTANCE;
    }

    // Restarts the composable with forced and normalized changed flags
    static final Unit LinearProgressBar$lambda$5(Modifier modifier, boolean isLoading, boolean isFailure, Function0 function0, int i, int i1, Composer composer, int i2) {
        // Applies the same normalization for the boolean overload. i1 passes through untouched, so
        // defaulted parameters are resolved again.
        int i3 = i | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        LinearProgressBar(modifier, isLoading, isFailure, function0, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, i1);
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is erased, so a checked exception passes
     * without being wrapped or declared. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
