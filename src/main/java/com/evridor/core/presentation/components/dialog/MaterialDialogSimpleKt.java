/*
 * Shows caller content inside a platform dialog that is dismissed through onDismiss. The body is a
 * column centred horizontally and stacked from the top, on a surface clipped to a 12-unit rounded
 * shape, sized from 320 and 50, and filled with containerColor. The outer function resolves
 * defaults (theme background colour, hasBorder = true, cancelable = true) and builds the modifier
 * into a shared holder. It also remembers a dismiss wrapper and passes cancelable into
 * DialogProperties. The dialog's own composable lambda later reads the holder and lays out the
 * column. A restart lambda re-invokes the function with the resolved values.
 */
package com.evridor.core.presentation.components.dialog;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import app.fetch.ModifierBlockUtils;
import app.fetch.RoundedCornerShapeKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MaterialDialogSimpleKt {

    /**
     * The slots in changed are containerColor bits 1-3, hasBorder bits 4-6, cancelable bits 7-9,
     * onDismiss bits 10-12 and content bits 13-15. Defaults bits 0, 1 and 2 mark an omitted
     * containerColor, hasBorder and cancelable.
     */
    public static final void MaterialDialogSimple_yWKOrZg(long containerColor,
                                                  boolean hasBorder,
                                                  boolean cancelable,
                                                  final Function0<Unit> onDismiss,
                                                  final Function2<? super Composer, ? super Integer, Unit> content,
                                                  Composer composer, int changed,
                                                  final int defaults) {
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(content, "");
        Composer composer2 = composer.startRestartGroup(1449978966);
        // dirty starts as "same" (2) for containerColor and is raised to 4 only when an explicitly
        // passed colour differs from the last composition.
        int dirty = 2;
        if ((changed & 6) == 0) {
            if ((defaults & 1) == 0 && composer2.changed(containerColor)) {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        final Function2 contentProvider;
        // An omitted hasBorder sets both bits of its slot (48), so it is never compared.
        if ((defaults & 2) != 0) {
            contentProvider = content;
            dirty |= 48;
        } else {
            contentProvider = content;
            if ((changed & 48) == 0) {
                dirty |= composer2.changed(hasBorder) ? 32 : 16;
            }
        }
        final Function0 dismissProvider;
        // An omitted cancelable likewise sets both bits of its slot (384).
        if ((defaults & 4) != 0) {
            dirty |= 384;
            dismissProvider = onDismiss;
        } else {
            dismissProvider = onDismiss;
            if ((changed & 384) == 0) {
                dirty |= composer2.changed(cancelable) ? 256 : 128;
            }
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(dismissProvider) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(contentProvider) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of the five slots. Example: 2 + 16 + 128 + 1024 + 8192 =
        // 9362 means every argument is unchanged, so the body may be skipped.
        if (composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else {
                // The colour default reads the Material colour scheme, so it can only be resolved
                // here inside composition. Clearing its slot with -15 keeps a computed colour from
                // being reported as caller-known.
                if ((defaults & 1) != 0) {
                    containerColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    hasBorder = true;
                }
                if ((defaults & 4) != 0) {
                    cancelable = true;
                }
            }
            composer2.endDefaults();
            int dirtyFlags = dirty;
            // The holder carries the built modifier into the dialog's content lambda, which
            // composes later under its own composer.
            final Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = BackgroundKt.background(SizeKt.size(SizeKt.width(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12))), Dp.constructor_impl(320)), Dp.constructor_impl(50), 0.0f, 2), containerColor);
            if (hasBorder) {
                // When hasBorder is false, the modifier stays exactly as built above.
                holder.element = ModifierBlockUtils.applyModifierBlock((Modifier) holder.element, null, 3);
            }
            // 7168 isolates onDismiss's slot, and 2048 means the caller reported a different
            // onDismiss.
            boolean equals = (dirtyFlags & 7168) == 2048;
            Object localIt = composer2.rememberedValue();
            // The wrapper captures this call's onDismiss. It must be rebuilt when onDismiss
            // changes; otherwise the remembered instance would keep calling an earlier callback.
            // It is also built when nothing has been remembered yet.
            if (equals || localIt == Composer.Companion.getEmpty()) {
                Function0<Unit> localIt2 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invokeDismiss();
                        return Unit.INSTANCE;
                    }

                    public final void invokeDismiss() {
                        dismissProvider.invoke();
                    }
                };
                localIt = localIt2;
                composer2.updateRememberedValue(localIt2);
            }
            // cancelable is passed as both of the first two DialogProperties flags (dismiss on
            // back press and dismiss on click outside), so either both dismiss paths are enabled
            // or neither is.
            AndroidDialog_androidKt.Dialog((Function0) localIt, new DialogProperties(cancelable, cancelable, false, 4, null), (Function2) ComposableLambdaKt.composableLambda(-1804872097, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // The content lambda skips its own body when its flags report no change and
                    // bit 0 is clear.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
                        // The modifier is read from the holder at this point, so the lambda uses
                        // whatever the outer call stored for this composition.
                        Modifier element = (Modifier) holder.element;
                        MeasurePolicy maybeCachedBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 54);
                        final int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier applyModifierBlock2 = ComposedModifierKt.materializeModifier(composer, element);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // invalidApplier runs when the dialog composer's applier is not an
                        // Applier.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // A node is created on first insertion and reused on recomposition.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer skipUpdateApplier = Updater.constructor_impl(composer);
                        Updater.set_impl(skipUpdateApplier, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(skipUpdateApplier, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is applied only on insertion or when it differs
                        // from the remembered one.
                        if (skipUpdateApplier.getInserting() || !Intrinsics.areEqual(skipUpdateApplier.rememberedValue(), Integer.valueOf(hash))) {
                            skipUpdateApplier.updateRememberedValue(Integer.valueOf(hash));
                            skipUpdateApplier.apply(Integer.valueOf(hash), setCompositeKeyHash);
                        }
                        Updater.set_impl(skipUpdateApplier, applyModifierBlock2, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // content receives 0 as its changed mask, so it gets no change information
                        // from this call.
                        contentProvider.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }, composer2), composer2, 384, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        final long finalContainerColor = containerColor;
        final boolean finalHasBorder = hasBorder;
        final boolean finalCancelable = cancelable;
        // No restart lambda is registered when endRestartGroup returns null.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // Re-map the changed flags for the restarted call
                    int flags = changed | 1;
                    // Each slot's same or different bit is folded into the low bit, and a high bit
                    // is kept only when both were set. Example: changed = 2048 (onDismiss
                    // different) gives flags = 2049, lowBits = 0, highBits = 2048, result = 1 |
                    // 1024 = 1025.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    MaterialDialogSimpleKt.MaterialDialogSimple_yWKOrZg(finalContainerColor, finalHasBorder, finalCancelable, dismissProvider, contentProvider, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                }
            });
        }
    }
}
