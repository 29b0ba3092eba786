/*
 * Shows a modal bottom sheet that lets the user reprint a physical card with a new number, with
 * the old number, or either, and reports the choice as an integer flow type.
 * SelectRePrintTypeBottomSheetScreen checks whether any option is visible, picks the sheet colour
 * and opens the sheet, whose body is SelectRePrintTypeBottomSheetScreenContent. That body builds
 * an event handler that calls onDismiss and then onFlowSelected, and passes it through
 * ContentSection, which draws the texts, to ButtonSection, which draws the buttons. Each
 * composable registers a restart lambda whose Update method normalizes the changed bits and calls
 * it again.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint;

import com.evridor.wepod.R;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonImageVerticalKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposablesKt;

public final class SelectRePrintTypeBottomSheetScreenKt {
    /**
     * In changed, each parameter owns a three-bit slot starting at bit 1 (isDarkTheme bits 1-3,
     * showOldNumberOption 4-6, showNewNumberOption 7-9, sheetState 10-12, onDismiss 13-15,
     * onFlowSelected 16-18, onNoOptionsAvailable 19-21), and bit 0 forces execution. Bit 0 of
     * defaults means isDarkTheme was not supplied and is resolved here from the app theme.
     */
    public static final void SelectRePrintTypeBottomSheetScreen(boolean isDarkTheme, final boolean showOldNumberOption, final boolean showNewNumberOption, final SheetState sheetState, final Function0<Unit> onDismiss, final Function1<? super Integer, Unit> onFlowSelected, final Function0<Unit> onNoOptionsAvailable, Composer composer, final int changed, final int defaults) {
        int themeFlag;
        int dirty;
        int oldOptionFlag;
        int newOptionFlag;
        int sheetStateFlag;
        int dismissFlag;
        int flowSelectedFlag;
        boolean changedInstance;
        Intrinsics.checkNotNullParameter(sheetState, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(onFlowSelected, "");
        Intrinsics.checkNotNullParameter(onNoOptionsAvailable, "");
        Composer scopeComposer = composer.startRestartGroup(1077902116);
        // The composer is asked only about slots that the caller left at zero. A defaulted
        // isDarkTheme is always recorded as unchanged (2), because its value is computed below
        // rather than passed in.
        if ((changed & 6) == 0) {
            if ((defaults & 1) == 0 && scopeComposer.changedInstance(isDarkTheme)) {
                themeFlag = 4;
            } else {
                themeFlag = 2;
            }
            dirty = changed | themeFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (scopeComposer.changedInstance(showOldNumberOption)) {
                oldOptionFlag = 32;
            } else {
                oldOptionFlag = 16;
            }
            dirty |= oldOptionFlag;
        }
        if ((changed & 384) == 0) {
            if (scopeComposer.changedInstance(showNewNumberOption)) {
                newOptionFlag = 256;
            } else {
                newOptionFlag = 128;
            }
            dirty |= newOptionFlag;
        }
        if ((changed & 3072) == 0) {
            if (scopeComposer.changed(sheetState)) {
                sheetStateFlag = 2048;
            } else {
                sheetStateFlag = 1024;
            }
            dirty |= sheetStateFlag;
        }
        if ((changed & 24576) == 0) {
            if (scopeComposer.changedInstance(onDismiss)) {
                dismissFlag = 16384;
            } else {
                dismissFlag = 8192;
            }
            dirty |= dismissFlag;
        }
        if ((196608 & changed) == 0) {
            if (scopeComposer.changedInstance(onFlowSelected)) {
                flowSelectedFlag = 131072;
            } else {
                flowSelectedFlag = 65536;
            }
            dirty |= flowSelectedFlag;
        }
        if ((1572864 & changed) == 0) {
            if (scopeComposer.changedInstance(onNoOptionsAvailable)) {
                dirty |= 1048576;
            } else {
                dirty |= 524288;
            }
        }
        // 599187 is 1 plus the unchanged bit of every slot (2+16+128+1024+8192+65536+524288), and
        // 599186 is the same value without bit 0. The body is therefore skipped only when all
        // seven arguments compare unchanged and no forced run was requested. For example, a
        // changed onDismiss sets 16384 instead of 8192, the masked value drops to 590994, and the
        // body runs.
        if (scopeComposer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            scopeComposer.startDefaults();
            // On a forced rerun whose defaults are still valid, the defaults group is skipped, so
            // the isDarkTheme already captured by the restart lambda is kept instead of the theme
            // being read again.
            if ((changed & 1) != 0 && !scopeComposer.getDefaultsInvalid()) {
                scopeComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 clears bits 1 to 3, so dirty no longer carries any comparison flags for
                    // the defaulted isDarkTheme.
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // The app theme is read only when isDarkTheme was not supplied and this is either
                // a fresh run or one with invalid defaults.
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(scopeComposer, 0);
                dirty &= -15;
            }
            scopeComposer.endDefaults();
            final Context context = (Context) scopeComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // At least one option must be visible for the sheet to appear; otherwise nothing is
            // drawn and onNoOptionsAvailable is called.
            if (showNewNumberOption || showOldNumberOption) {
                scopeComposer.startReplaceGroup(-1688110106);
                long bgColor;
                // A true flag selects the colour scheme's light background, and a false flag
                // selects its default background.
                if (isDarkTheme) {
                    scopeComposer.startReplaceGroup(776831891);
                    bgColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(scopeComposer, MaterialTheme.$stable), scopeComposer, 0);
                } else {
                    scopeComposer.startReplaceGroup(776833397);
                    bgColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(scopeComposer, MaterialTheme.$stable), scopeComposer, 0);
                }
                scopeComposer.endReplaceGroup();
                // 57344 masks bits 13 to 15, the onDismiss slot. Only the value 16384 (changed)
                // forces a new dismiss lambda; any other slot value reuses the remembered lambda
                // unless nothing has been remembered yet.
                if ((dirty & 57344) != 16384) {
                    changedInstance = false;
                } else {
                    changedInstance = true;
                }
                Object dismissHandler = scopeComposer.rememberedValue();
                if (changedInstance || dismissHandler == Composer.Companion.getEmpty()) {
                    // Wrapping onDismiss in a remembered lambda gives the sheet the same function
                    // object across recompositions for as long as onDismiss is unchanged.
                    dismissHandler = (Function0<Unit>) () -> {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    };
                    scopeComposer.updateRememberedValue(dismissHandler);
                }
                // (dirty >> 3) & 896 moves the sheetState slot from bits 10-12 to bits 7-9, the
                // slot of the sheet's third argument, so the sheet receives the comparison already
                // made for sheetState. The body lambda is remembered under its own key and
                // receives the sheet's hide callback when it is invoked.
                AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) dismissHandler, null, sheetState, null, bgColor, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-625787803, true, new SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda2(isDarkTheme, showOldNumberOption, showNewNumberOption, onDismiss, onFlowSelected), scopeComposer, 54), scopeComposer, (dirty >> 3) & 896, 6, 1002);
                scopeComposer.endReplaceGroup();
            } else {
                // The empty replace group keeps the group layout parallel to the other branch, so
                // switching between branches replaces only this group.
                scopeComposer.startReplaceGroup(-1687400020);
                scopeComposer.endReplaceGroup();
                // This call happens during composition, so it runs again on every recomposition
                // that takes this branch.
                onNoOptionsAvailable.invoke();
            }
        } else {
            scopeComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this function may need to rerun. The lambda
        // registered with that scope reruns the screen using its arguments and the caller's
        // original bits.
        ScopeUpdateScope updateScope = scopeComposer.endRestartGroup();
        if (updateScope != null) {
            // isDarkTheme holds the resolved value at this point. Because defaults bit 0 remains
            // set, a forced rerun keeps that value through the skip in the defaults group.
            updateScope.updateScope(new SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda3(isDarkTheme, showOldNumberOption, showNewNumberOption, sheetState, onDismiss, onFlowSelected, onNoOptionsAvailable, changed, defaults));
        }
    }

    /**
     * The sheet body runs unless changed & 17 equals 16, meaning bit 4 is set and bit 0 is clear;
     * in that case the composer skips to the group end. Every other combination builds the handler
     * and draws the content.
     */
    static final Unit SelectRePrintTypeBottomSheetScreenContent(boolean isDarkTheme, final boolean showOldNumberOption, final boolean showNewNumberOption, final Function0<Unit> onDismiss, final Function1<? super Integer, Unit> onFlowSelected, final Function0<Unit> hideSheet, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(hideSheet, "");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Both callbacks are compared, so the remembered event handler is rebuilt whenever
            // either callback object changes, and it is also built when nothing has been
            // remembered yet.
            boolean changedInstance = composer.changed((Object) onDismiss);
            boolean flowSelectedChanged = composer.changed(onFlowSelected);
            Object eventHandler = composer.rememberedValue();
            if (changedInstance | flowSelectedChanged || eventHandler == Composer.Companion.getEmpty()) {
                eventHandler = (Function1<SelectRePrintTypeBottomSheetScreenEvents, Unit>) event -> {
                    Intrinsics.checkNotNullParameter(event, "");
                    // The handler accepts only the navigate event; any other event type throws
                    // NoWhenBranchMatchedException.
                    if (!(event instanceof SelectRePrintTypeBottomSheetScreenEvents.OnNavigateToRePrintReasonScreen)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The sheet is dismissed first, and then onFlowSelected receives the event's
                    // integer flow type, boxed as an Integer.
                    onDismiss.invoke();
                    onFlowSelected.invoke(Integer.valueOf(((SelectRePrintTypeBottomSheetScreenEvents.OnNavigateToRePrintReasonScreen) event).getFlowType()));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(eventHandler);
            }
            Function1 function1 = (Function1) eventHandler;
            // Passing 0 as changed leaves every slot undetermined, so ContentSection compares each
            // argument itself.
            ContentSection(isDarkTheme, showOldNumberOption, showNewNumberOption, function1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width column, centred vertically and horizontally, that holds the title, the
     * description and the button row. Its slots follow the same layout as the screen's:
     * isDarkTheme bits 1-3, showOldNumberOption 4-6, showNewNumberOption 7-9 and onEvent 10-12.
     */
    private static final void ContentSection(final boolean isDarkTheme, final boolean showOldNumberOption, final boolean showNewNumberOption, final Function1<? super SelectRePrintTypeBottomSheetScreenEvents, Unit> onEvent, Composer composer, final int changed) {
        int newOptionFlag;
        int eventFlag;
        Composer scopeComposer = composer.startRestartGroup(-1379242854);
        int dirty;
        if ((changed & 6) == 0) {
            // A defaulted argument is not possible here, so isDarkTheme gets 4 when changed and 2
            // when unchanged, like the other slots.
            dirty = (scopeComposer.changedInstance(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= scopeComposer.changedInstance(showOldNumberOption) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            if (scopeComposer.changedInstance(showNewNumberOption)) {
                newOptionFlag = 256;
            } else {
                newOptionFlag = 128;
            }
            dirty |= newOptionFlag;
        }
        if ((changed & 3072) == 0) {
            if (scopeComposer.changedInstance(onEvent)) {
                eventFlag = 2048;
            } else {
                eventFlag = 1024;
            }
            dirty |= eventFlag;
        }
        // 1171 is 1+2+16+128+1024. For example, when showOldNumberOption changed, its slot holds
        // 32 instead of 16, dirty & 1171 becomes 1154 rather than 1170, and the column is rebuilt;
        // when all four arguments are unchanged and bit 0 is clear, the whole column is skipped.
        if (scopeComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), Dp.constructor_impl(16.0f), 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), scopeComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(scopeComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The column node can be emitted only into an Applier; any other applier is reported
            // through invalidApplier before a node is created.
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(scopeComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is applied only on insertion or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Both texts are centred. The title uses the hint colour with the labelMedium style,
            // and the description below it uses the primary text colour with bodySmall.
            String title = StringResources_androidKt.stringResource(R.string.physical_card_re_print, scopeComposer, 0);
            Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8), 1);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(scopeComposer, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(title, titleModifier, ThemedColorKt.getHint(MaterialTheme.INSTANCE.getColorScheme(scopeComposer, MaterialTheme.$stable), scopeComposer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium, scopeComposer, 48, 0, 130040);
            Modifier companion = Modifier.Companion;
            String description = StringResources_androidKt.stringResource(R.string.physical_card_re_print_description, scopeComposer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(scopeComposer, MaterialTheme.$stable).getBodySmall();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(scopeComposer, MaterialTheme.$stable), scopeComposer, 0);
            int center_e0LSkKk = TextAlign.Companion.getCenter_e0LSkKk();
            TextKt.Text_Nvy7gAk(description, companion, primaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center_e0LSkKk), 0L, 0, false, 0, 0, null, bodySmall, scopeComposer, 48, 0, 130040);
            // dirty & 8190 keeps bits 1 to 12, the four argument slots, which map one to one onto
            // ButtonSection's identical first four parameters. It drops bit 0, so the child is not
            // forced to run just because this section ran.
            ButtonSection(isDarkTheme, showOldNumberOption, showNewNumberOption, onEvent, scopeComposer, dirty & 8190);
            // endNode closes the column opened by startReusableNode, and everything emitted
            // between the two calls becomes the column's content.
            scopeComposer.endNode();
        } else {
            scopeComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = scopeComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures changed as received, not dirty, and the update method
            // normalizes it before rerunning this section.
            updateScope.updateScope(new SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda5(isDarkTheme, showOldNumberOption, showNewNumberOption, onEvent, changed));
        }
    }

    /**
     * Builds a centred row with up to two image buttons. Each click sends
     * OnNavigateToRePrintReasonScreen carrying a flow type value: REQUEST_SECONDARY for the
     * new-number button and REQUEST_RENEWAL for the old-number button. The slot layout and the
     * 1171 skip check match ContentSection.
     */
    private static final void ButtonSection(final boolean isDarkTheme, final boolean showOldNumberOption, final boolean showNewNumberOption, final Function1<? super SelectRePrintTypeBottomSheetScreenEvents, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        int newOptionFlag;
        int eventFlag;
        int oldOptionFlag;
        int themeFlag;
        Composer scopeComposer = composer.startRestartGroup(-989808081);
        if ((changed & 6) == 0) {
            if (scopeComposer.changedInstance(isDarkTheme)) {
                themeFlag = 4;
            } else {
                themeFlag = 2;
            }
            dirty = themeFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (scopeComposer.changedInstance(showOldNumberOption)) {
                oldOptionFlag = 32;
            } else {
                oldOptionFlag = 16;
            }
            dirty |= oldOptionFlag;
        }
        if ((changed & 384) == 0) {
            if (scopeComposer.changedInstance(showNewNumberOption)) {
                newOptionFlag = 256;
            } else {
                newOptionFlag = 128;
            }
            dirty |= newOptionFlag;
        }
        if ((changed & 3072) == 0) {
            if (scopeComposer.changedInstance(onEvent)) {
                eventFlag = 2048;
            } else {
                eventFlag = 1024;
            }
            dirty |= eventFlag;
        }
        if (scopeComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier rowModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(30), 0.0f, Dp.constructor_impl(16), 5);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), scopeComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(scopeComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(scopeComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Each optional child sits in a replace group with its own key, and the absent case
            // opens an empty group, so toggling an option replaces only its part of the row.
            if (showNewNumberOption) {
                scopeComposer.startReplaceGroup(-10436374);
                Modifier newNumberModifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.48f);
                String newNumberLabel = StringResources_androidKt.stringResource(R.string.physical_card_re_print_with_new_number, scopeComposer, 0);
                Painter newNumberIcon;
                // The icon has light and dark variants, and the variant is chosen by isDarkTheme
                // alone.
                if (isDarkTheme) {
                    scopeComposer.startReplaceGroup(1385144940);
                    newNumberIcon = PainterResources_androidKt.painterResource(R.drawable.ic_re_print_with_new_number_dark, scopeComposer, 0);
                    scopeComposer.endReplaceGroup();
                } else {
                    scopeComposer.startReplaceGroup(1385147789);
                    newNumberIcon = PainterResources_androidKt.painterResource(R.drawable.ic_re_print_with_new_number_light, scopeComposer, 0);
                    scopeComposer.endReplaceGroup();
                }
                // 7168 masks bits 10 to 12, the onEvent slot. The click lambda is rebuilt only
                // when that slot reads 2048 (changed) or nothing is remembered yet, so an
                // unchanged onEvent keeps the same lambda and the button sees a stable callback.
                boolean eventChanged = (dirty & 7168) == 2048;
                Object onNewNumberClick = scopeComposer.rememberedValue();
                if (eventChanged || onNewNumberClick == Composer.Companion.getEmpty()) {
                    onNewNumberClick = (Function0<Unit>) () -> {
                        onEvent.invoke(new SelectRePrintTypeBottomSheetScreenEvents.OnNavigateToRePrintReasonScreen(RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()));
                        return Unit.INSTANCE;
                    };
                    scopeComposer.updateRememberedValue(onNewNumberClick);
                }
                // (dirty << 3) & 112 moves the isDarkTheme slot from bits 1-3 to bits 4-6, the
                // button's second argument. 390 is 6 plus 384, setting both flag bits in the first
                // slot (the fixed 0.48 modifier) and the third slot (the literal true). The final
                // 32 marks the sixth argument, passed as null, as defaulted.
                ButtonImageVerticalKt.ButtonImageVertical(newNumberModifier, isDarkTheme, true, newNumberLabel, newNumberIcon, null, (Function0) onNewNumberClick, scopeComposer, ((dirty << 3) & 112) | 390 | (0 << 12), 32);
                scopeComposer.endReplaceGroup();
            } else {
                scopeComposer.startReplaceGroup(-9839593);
                scopeComposer.endReplaceGroup();
            }
            // The 8 dp spacer appears only when both buttons are shown.
            if (showNewNumberOption && showOldNumberOption) {
                scopeComposer.startReplaceGroup(-9764542);
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8)), scopeComposer, 0);
                scopeComposer.endReplaceGroup();
            } else {
                scopeComposer.startReplaceGroup(-9713609);
                scopeComposer.endReplaceGroup();
            }
            if (showOldNumberOption) {
                scopeComposer.startReplaceGroup(-9652446);
                // With both buttons shown, the new-number button takes 48% of the row, the spacer
                // takes 8 dp, and fraction 1.0 gives this button the width that remains. When it
                // is shown alone, it takes half the row.
                Modifier oldNumberModifier = SizeKt.fillMaxWidth(Modifier.Companion, showNewNumberOption ? 1.0f : 0.5f);
                String oldNumberLabel = StringResources_androidKt.stringResource(R.string.physical_card_re_print_with_old_number, scopeComposer, 0);
                Painter oldNumberIcon;
                if (isDarkTheme) {
                    scopeComposer.startReplaceGroup(1385171532);
                    oldNumberIcon = PainterResources_androidKt.painterResource(R.drawable.ic_re_print_with_old_number_dark, scopeComposer, 0);
                    scopeComposer.endReplaceGroup();
                } else {
                    scopeComposer.startReplaceGroup(1385174381);
                    oldNumberIcon = PainterResources_androidKt.painterResource(R.drawable.ic_re_print_with_old_number_light, scopeComposer, 0);
                    scopeComposer.endReplaceGroup();
                }
                // This uses the same onEvent check as the new-number button, but it works on its
                // own remembered slot, so each button keeps its own click lambda.
                boolean eventChanged = (dirty & 7168) == 2048;
                Object onOldNumberClick = scopeComposer.rememberedValue();
                if (eventChanged || onOldNumberClick == Composer.Companion.getEmpty()) {
                    onOldNumberClick = (Function0<Unit>) () -> {
                        onEvent.invoke(new SelectRePrintTypeBottomSheetScreenEvents.OnNavigateToRePrintReasonScreen(RequestPhysicalCardFlowType.REQUEST_RENEWAL.getValue()));
                        return Unit.INSTANCE;
                    };
                    scopeComposer.updateRememberedValue(onOldNumberClick);
                }
                // Only the third slot's 384 is set here; the first slot stays 0 because this
                // modifier varies with showNewNumberOption.
                ButtonImageVerticalKt.ButtonImageVertical(oldNumberModifier, isDarkTheme, true, oldNumberLabel, oldNumberIcon, null, (Function0) onOldNumberClick, scopeComposer, ((dirty << 3) & 112) | 384 | (0 << 12), 32);
                scopeComposer.endReplaceGroup();
            } else {
                scopeComposer.startReplaceGroup(-9017225);
                scopeComposer.endReplaceGroup();
            }
            scopeComposer.endNode();
        } else {
            scopeComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = scopeComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SelectRePrintTypeBottomSheetScreenKt$$ExternalSyntheticLambda8(isDarkTheme, showOldNumberOption, showNewNumberOption, onEvent, changed));
        }
    }

    // Forces recomposition and normalizes the per-parameter changed bits, as Compose's updateChangedFlags does
    static final Unit UpdateButtonSection(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, Function1 onEvent, int changed, Composer composer, int scopeChanged) {
        // Worked example: changed 4 (isDarkTheme changed) gives flags 5, lowBits 0 and highBits 4,
        // so the result is 1 | 2 = 3, which is forced with that slot rewritten as unchanged. A
        // slot holding 6 (both bits set) stays 6, and a slot holding 0 stays 0.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ButtonSection(isDarkTheme, showOldNumberOption, showNewNumberOption, onEvent, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Forces recomposition and normalizes the per-parameter changed bits, as Compose's updateChangedFlags does
    static final Unit UpdateContentSection(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, Function1 onEvent, int changed, Composer composer, int scopeChanged) {
        // lowBits holds the lower comparison bit of every slot and highBits the upper one, while
        // 0xc9249249 preserves bit 0 and each slot's third bit. A slot becomes unchanged if either
        // comparison bit was set, and keeps its upper bit only if both were set.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(isDarkTheme, showOldNumberOption, showNewNumberOption, onEvent, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Forces recomposition and normalizes the per-parameter changed bits, as Compose's updateChangedFlags does
    static final Unit UpdateSelectRePrintTypeBottomSheetScreen(boolean isDarkTheme, boolean showOldNumberOption, boolean showNewNumberOption, SheetState sheetState, Function0 onDismiss, Function1 onFlowSelected, Function0 onNoOptionsAvailable, int changed, int defaults, Composer composer, int scopeChanged) {
        // Only changed is normalized. Defaults goes through unchanged, so a defaulted isDarkTheme
        // stays marked as defaulted on every rerun.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SelectRePrintTypeBottomSheetScreen(isDarkTheme, showOldNumberOption, showNewNumberOption, sheetState, onDismiss, onFlowSelected, onNoOptionsAvailable, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
