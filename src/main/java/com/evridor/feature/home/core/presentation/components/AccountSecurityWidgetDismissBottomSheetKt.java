/*
 * Shows a modal bottom sheet about dismissing the account security widget, and closes it through
 * one onDismiss callback. AccountSecurityWidgetDismissBottomSheet creates a sheet state that skips
 * the partially expanded position and picks the themed default background. It hands
 * AppModalBottomSheet a dismiss wrapper and a content lambda. The content lambda renders
 * ContentSection: a centered column with an info icon, a title, a hint and a button whose click
 * also calls onDismiss, so closing the sheet and pressing the button reach the same callback. Both
 * composables compute dirty flags, skip when nothing changed and register a restart lambda through
 * the $lambda helpers.
 */
package com.evridor.feature.home.core.presentation.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class AccountSecurityWidgetDismissBottomSheetKt {
    /**
     * Composable entry point; onDismiss must be non-null, and $changed carries the caller's change
     * flags for it.
     */
    public static final void AccountSecurityWidgetDismissBottomSheet(final Function0<Unit> onDismiss, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Composer $composer2 = $composer.startRestartGroup(1941563683);
        int $dirty = $changed;
        // When the caller left the onDismiss bits unset (($changed & 6) == 0), the composer
        // compares onDismiss with the previous composition and records 4 if it changed or 2 if
        // not. For example, $changed = 0 with a new callback gives $dirty = 4.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(onDismiss) ? 4 : 2;
        }
        // The body may be skipped only when the first argument is false, which needs the low two
        // bits to equal 2 (onDismiss unchanged); with $dirty = 4, 4 & 3 = 0, so the sheet is
        // rebuilt.
        if (!$composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            // Passing true makes the sheet skip its partially expanded state, so it opens fully;
            // the state is remembered across recompositions.
            SheetState modalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer2, 6, 2);
            long colorBackgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // invalid is true only when onDismiss was flagged as changed: $dirty = 4 gives 4 & 14
            // = 4, while $dirty = 2 gives 2, which keeps the cached wrapper.
            boolean invalid = ($dirty & 14) == 4;
            Object rememberedOnDismiss = $composer2.rememberedValue();
            // The wrapper is rebuilt on the first composition, while the slot is still Empty, or
            // after onDismiss changed, so the sheet calls the current callback and not an older
            // capture.
            if (invalid || rememberedOnDismiss == Composer.Companion.getEmpty()) {
                rememberedOnDismiss = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(rememberedOnDismiss);
            }
            // The sheet gets the dismiss wrapper, the sheet state and the background color. Its
            // content is created through rememberComposableLambda, so the same instance is reused
            // across recompositions.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0<Unit>) rememberedOnDismiss, null, modalBottomSheetState, null, colorBackgroundDefault, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(844816927, true, new Function3<Function0<? extends Unit>, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Function0<? extends Unit> function0, Composer composer, Integer num) {
                    // Boxed bridge from Function3 to the int overload below.
                    invoke((Function0<Unit>) function0, composer, num.intValue());
                    return Unit.INSTANCE;
                }

                // Content slot of the sheet; it receives its own composer and change bits from the
                // sheet, separate from the outer $dirty.
                public final void invoke(Function0<Unit> modalBottomSheetContent, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(modalBottomSheetContent, "");
                    // Same skip rule as the outer function, applied to the bits the sheet passes
                    // in ($changed2 & 17 compared with 16).
                    if ($composer3.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                        // The outer $dirty is reassigned and cannot be captured here, so
                        // changedInstance compares onDismiss directly to decide whether the
                        // remembered wrapper must be replaced.
                        boolean invalid2 = $composer3.changedInstance(onDismiss);
                        Object rememberedOnDismiss2 = $composer3.rememberedValue();
                        if (invalid2 || rememberedOnDismiss2 == Composer.Companion.getEmpty()) {
                            rememberedOnDismiss2 = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onDismiss.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            $composer3.updateRememberedValue(rememberedOnDismiss2);
                        }
                        // Passing 0 as change flags makes ContentSection run its own
                        // changed(onDismiss) check, because 0 & 6 == 0.
                        AccountSecurityWidgetDismissBottomSheetKt.ContentSection((Function0) rememberedOnDismiss2, $composer3, 0);
                        return;
                    }
                    $composer3.skipToGroupEnd();
                }
            }, $composer2, 54), $composer2, 0, 6, 1002);
        }
        // endRestartGroup can return null, and then no restart is registered; otherwise the scope
        // gets a lambda that calls this function again with the same onDismiss and $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object force) {
                    return AccountSecurityWidgetDismissBottomSheetKt.AccountSecurityWidgetDismissBottomSheet$lambda$2(onDismiss, $changed, (Composer) composer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Lays out the sheet body. It repeats the dirty-flag check for onDismiss and keeps its own
     * remembered click wrapper in its own slot.
     */
    private static final void ContentSection(final Function0<Unit> onDismiss, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-771718698);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(onDismiss) ? 4 : 2;
        }
        if (!$composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            // Column modifier: full width with 16dp horizontal padding. The measure policy below
            // stacks children from the top and centers them horizontally.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2);
            Alignment.Horizontal horizontalCenterHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenterHorizontally, $composer2, 48);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is opened, because they are written into it right after it is created or
            // reused.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer2, modifierPadding);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // The column emits a layout node, so the applier must be able to accept nodes;
            // invalidApplier reports a mismatch before anything is emitted.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be paired with the endNode after the last child. A node is
            // created only while inserting; on later compositions the existing one is reused.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(function0);
            } else {
                $composer2.useNode();
            }
            // Updater writes each value into the node through its setter, and set_impl applies the
            // setter only when inserting or when the value differs from the stored one.
            Composer composer = Updater.constructor_impl($composer2);
            Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered hash, which avoids a redundant setter call on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The info icon is drawn at 64dp, with null as its content description.
            Modifier iconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(64.0f));
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.info_circle, $composer2, 0), null, iconModifier, null, null, 0.0f, null, $composer2, 0 | 432, 120);
            Modifier modifierPadding2 = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(10.0f), 0.0f, 0.0f, 13);
            // Title from the danger string, in titleLarge style with the primary text color and
            // the 10dp padding of modifierPadding2.
            String danger = StringResources_androidKt.stringResource(R.string.danger, $composer2, 0);
            long colorPrimaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle textStyleTitleLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleLarge();
            TextKt.Text_Nvy7gAk(danger, modifierPadding2, colorPrimaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTitleLarge, $composer2, 48, 0, 131064);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding3 = PaddingKt.padding(companion, 0.0f, Dp.constructor_impl(15.0f), 0.0f, 0.0f, 13);
            // The hint uses the secondary text color, bodySmall style and centered alignment, so
            // wrapped lines stay centered under the title.
            String dismiss_hint = StringResources_androidKt.stringResource(R.string.dismiss_finger_print_hint, $composer2, 0);
            long colorSecondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle textStyleBodySmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(dismiss_hint, modifierPadding3, colorSecondaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, textStyleBodySmall, $composer2, 48, 0, 130040);
            // Button modifier: 16dp vertical padding, a further 4dp pad, full width and a fixed
            // 56dp height. The padding comes before the height, so it lies outside the 56dp.
            Modifier modifierSize = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(companion, 0.0f, Dp.constructor_impl(16.0f), 1), Dp.constructor_impl(4.0f), 0.0f, 0.0f, 0.0f, 14)), Dp.constructor_impl(56.0f));
            String understood = StringResources_androidKt.stringResource(R.string.undrestood, $composer2, 0);
            TextStyle textStyleHeadlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
            // Same invalidation rule as in the outer function: the click wrapper is rebuilt only
            // on the first composition or when $dirty & 14 equals 4.
            boolean invalid = ($dirty & 14) == 4;
            Object rememberedOnDismiss = $composer2.rememberedValue();
            if (invalid || rememberedOnDismiss == Composer.Companion.getEmpty()) {
                rememberedOnDismiss = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                };
                $composer2.updateRememberedValue(rememberedOnDismiss);
            }
            // The click handler is the remembered wrapper, so pressing the button runs the same
            // onDismiss the sheet uses; the label is the undrestood string in headlineSmall style.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(modifierSize, understood, null, textStyleHeadlineSmall, 0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, null, (Function0) rememberedOnDismiss, $composer2, 6, 0, 0, 8388596);
            // Closes the column node opened by startReusableNode, after the icon, both texts and
            // the button.
            $composer2.endNode();
        }
        // Registers a restart that calls ContentSection again with the same onDismiss and $changed
        // when endRestartGroup returns a scope.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object force) {
                    return AccountSecurityWidgetDismissBottomSheetKt.ContentSection$lambda$1(onDismiss, $changed, (Composer) composer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Restart entry used by updateScope. It re-runs AccountSecurityWidgetDismissBottomSheet with
     * the stored onDismiss and ignores $force.
     */
    static final Unit AccountSecurityWidgetDismissBottomSheet$lambda$2(Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
        // Normalizes the parameter change flags before recomposing
        int flags = $changed | 1;
        // OR-ing 1 sets the low bit, which the restarted call passes to shouldExecute as $dirty &
        // 1.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The recombined value keeps the flag bits outside both masks and merges the two masked
        // groups before it is passed on as $changed.
        AccountSecurityWidgetDismissBottomSheet(onDismiss, $composer, (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContentSection, built the same way as the one above and also ignoring
     * $force.
     */
    static final Unit ContentSection$lambda$1(Function0<Unit> onDismiss, int $changed, Composer $composer, int $force) {
        // Normalizes the parameter change flags before recomposing
        int flags = $changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Same flag recombination as above before ContentSection is called again.
        ContentSection(onDismiss, $composer, (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return Unit.INSTANCE;
    }
}
