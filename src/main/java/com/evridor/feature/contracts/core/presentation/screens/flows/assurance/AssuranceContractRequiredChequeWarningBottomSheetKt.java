/*
 * Shows a cheque warning in a modal bottom sheet. When shouldShowSheet is true, the screen
 * function opens the app's sheet with the given SheetState, and ContentSection fills it with a
 * warning icon, the title, a rounded row giving chequeCount, and an outline button. When
 * shouldShowSheet is false, nothing is emitted. Both functions compare each argument with what
 * they last saw, skip their body when nothing changed, and register a lambda that re-runs them
 * with the same captured arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Static holder for the two composables; it keeps no state of its own.
 */
public final class AssuranceContractRequiredChequeWarningBottomSheetKt {
    /**
     * i packs change flags in three-bit groups after bit 0: shouldShowSheet in bits 1-3,
     * sheetState 4-6, title 7-9, chequeCount 10-12, onClickButton 13-15; within a group 2 means
     * unchanged and 4 means changed.
     */
    public static final void AssuranceContractRequiredChequeWarningBottomSheetScreen(boolean shouldShowSheet, SheetState sheetState, final String title, final int chequeCount, final Function0<Unit> onClickButton, Composer composer, final int i) {
        int i2;
        int i3;
        Intrinsics.checkNotNullParameter(sheetState, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onClickButton, "");
        Composer startRestartGroup = composer.startRestartGroup(2131621730);
        // A zero group means the caller had no knowledge, so the composer compares the argument
        // with its stored value; e.g. a boolean that flipped since the last pass yields 4, an
        // equal one yields 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(shouldShowSheet) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(sheetState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(chequeCount) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // The lambda is compared with changedInstance rather than changed, so a new lambda
            // object counts as changed even if it behaves the same.
            i2 |= startRestartGroup.changedInstance(onClickButton) ? 16384 : 8192;
        }
        // 9363 picks bit 0 plus the low bit of each of the five groups (2+16+128+1024+8192 =
        // 9362); the body is skipped only when all five report unchanged and bit 0 is clear.
        if (startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // Each branch opens its own keyed replaceable group, so switching shouldShowSheet
            // swaps the sheet in or out instead of reusing its slots.
            if (shouldShowSheet) {
                startRestartGroup.startReplaceableGroup(2051719882);
                i3 = i2;
                // onClickButton is passed as the sheet's first argument, so dismissing the sheet
                // calls it. The flags move onClickButton's group (bits 13-15) down to bits 1-3 via
                // >>12 & 14, and sheetState's group (bits 4-6) up to bits 7-9 via <<3 & 896. For
                // example, a changed onClickButton (16384) becomes 4.
                AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(onClickButton, null, sheetState, null, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(865134499, true, new Function3<Function0<? extends Unit>, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Function0<? extends Unit> function0, Composer composer2, Integer num) {
                        invoke((Function0<Unit>) function0, composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    // The sheet calls this content slot with its own callback, and that callback,
                    // not onClickButton, is what ContentSection wires to the button.
                    public final void invoke(Function0<Unit> function0, Composer composer2, int i4) {
                        Intrinsics.checkNotNullParameter(function0, "");
                        if ((i4 & 6) == 0) {
                            i4 |= composer2.changedInstance(function0) ? 4 : 2;
                        }
                        if (composer2.shouldExecute((i4 & 19) != 18, i4 & 1)) {
                            // function0's flag group moves from bits 1-3 to bits 7-9 (<<6 & 896),
                            // matching ContentSection's third parameter.
                            AssuranceContractRequiredChequeWarningBottomSheetKt.ContentSection(title, chequeCount, function0, composer2, (i4 << 6) & 896);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                    }
                }, startRestartGroup, 54), startRestartGroup, ((i3 >> 12) & 14) | ((i3 << 3) & 896), 6, 1002);
                startRestartGroup.endReplaceableGroup();
            } else {
                i3 = i2;
                // The empty group keeps the group structure the same shape on the hidden path.
                startRestartGroup.startReplaceableGroup(2052052512);
                startRestartGroup.endReplaceableGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            i3 = i2;
        }
        // A non-null scope means this call can be recomposed on its own; the registered lambda
        // then re-invokes the screen with the captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Re-map the changed flags for the restarted call
                    int flags = i | 1;
                    // Per group, bit 0 survives, bit 1 is set if either old bit 1 or bit 2 was
                    // set, and bit 2 stays only if both were set. So a group of 4 (changed)
                    // becomes 2, while 2 and 6 are unchanged; i | 1 sets bit 0, which
                    // shouldExecute receives as its second argument.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    AssuranceContractRequiredChequeWarningBottomSheetKt.AssuranceContractRequiredChequeWarningBottomSheetScreen(shouldShowSheet, sheetState, title, chequeCount, onClickButton, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                }
            });
        }
    }

    /**
     * Flags here hold title in bits 1-3, chequeCount in bits 4-6 and onClickButton in bits 7-9,
     * using the same 2/4 encoding as the screen function.
     */
    private static final void ContentSection(final String title, final int chequeCount, final Function0<Unit> onClickButton, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1981813609);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(chequeCount) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(onClickButton) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so the body is skipped only when the three arguments report unchanged
        // and bit 0 is clear.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier.Companion companion4 = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Only the horizontal padding of 16dp is set; vertical padding stays at its default.
            Modifier modifier = PaddingKt.padding(companion4, Dp.constructor_impl(16), 0.0f, 2);
            Composer composer2 = startRestartGroup;
            // The column stacks children from the top and centres each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // The first composition creates the layout node; later passes reuse the existing one
            // and only update what changed.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer constructor2 = Updater.constructor_impl(composer2);
            Updater.set_impl(constructor2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(constructor2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, avoiding a redundant write on every pass.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(constructor2, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_warning_orange, composer2, 0);
            Modifier.Companion companion5 = Modifier.Companion;
            // The icon is 54dp square with only 8dp of top padding and has no content description.
            ImageKt.Image(painterResource, null, SizeKt.size(PaddingKt.padding(companion5, 0.0f, Dp.constructor_impl(8), 0.0f, 0.0f, 13), Dp.constructor_impl(54)), null, null, 0.0f, null, composer2, 0 | 432, 120);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // The title gets 16dp above and below; its change flags (i2 & 14) pass straight to
            // Text so an unchanged title lets Text skip.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding(companion5, 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), primaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, (i2 & 14) | 48, 0, 130040);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion6 = Modifier.Companion;
            Modifier clip = ClipKt.clip(companion6, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12)));
            // Modifier order matters: the clip comes before the background, so the light fill gets
            // 12dp rounded corners, and the 16dp padding sits inside that fill.
            Modifier rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(BackgroundKt.background(clip, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0)), Dp.constructor_impl(16)));
            Arrangement arrangement3 = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            Composer constructor4 = Updater.constructor_impl(composer2);
            Updater.set_impl(constructor4, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(constructor4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(constructor4, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // chequeCount is boxed and formatted into the string resource, so the number shown
            // always matches the argument.
            String stringResource = StringResources_androidKt.stringResource(R.string.remained_cheque_number_value, new Object[]{Integer.valueOf(chequeCount)}, composer2, 0);
            Modifier.Companion companion7 = Modifier.Companion;
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            TextKt.Text_Nvy7gAk(stringResource, companion7, primaryText2, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start_e0LSkKk), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, 48, 0, 130040);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.remaining_cheque_number, composer2, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // The weight of 1 with fill=true gives this label all the row width left after the
            // count text, pushing it to the row's end.
            TextKt.Text_Nvy7gAk(stringResource2, rowScope.weight(SizeKt.fillMaxWidth(companion7), 1.0f, true), secondaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, 0, 0, 130040);
            // This closes the row, so the button below becomes the column's next child rather than
            // part of the row.
            composer2.endNode();
            // The button is 52dp tall with 32dp above and 16dp below, has 12dp corners and is
            // tagged "close_button". onClickButton's flags shift from bits 7-9 to bits 13-15 (<<6
            // & 57344) to match the button's parameter position.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(companion6, 0.0f, Dp.constructor_impl(32), 0.0f, Dp.constructor_impl(16), 5)), Dp.constructor_impl(52)), StringResources_androidKt.stringResource(R.string.undrestood, composer2, 0), null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), Dp.constructor_impl(12), 0.0f, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, null, null, null, 0.0f, false, "close_button", onClickButton, composer2, 24582, 0, ((i2 << 6) & 57344) | 3072, 8388580);
            // This closes the column opened at the start of the body; each startReusableNode needs
            // a matching endNode.
            composer2.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i3) {
                    // Re-map the changed flags for the restarted call
                    int flags = i | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // The restarted call receives the same captured title, count and callback,
                    // with flags remapped as in the screen function's restart lambda.
                    AssuranceContractRequiredChequeWarningBottomSheetKt.ContentSection(title, chequeCount, onClickButton, composer3, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                }
            });
        }
    }
}
