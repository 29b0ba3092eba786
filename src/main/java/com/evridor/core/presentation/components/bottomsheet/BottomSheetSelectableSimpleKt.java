/*
 * Compose UI for a modal bottom sheet that lists selectable items. BottomSheetSelectableSimple
 * opens AppModalBottomSheet_EP0qOeE with a remembered sheet state and a content lambda that
 * reaches BottomSheetSelectableSimple$lambda$0 and then ContentSection. ContentSection draws a
 * scrolling column with an optional title and one SelectableItem row per element. Clicking a row
 * reports that element's type, read by reflection, to onItemClick. Each composable records
 * argument changes in a dirty bitmask, skips its body when nothing changed and the call is not
 * forced, and registers a restart lambda whose $lambda$ helper calls it again.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.data.model.SelectableItem;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class BottomSheetSelectableSimpleKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty: items bits 1-3, onItemClick 4-6,
     * onDismiss 7-9, title 10-12 and contentDescription 13-15, with bit 0 as the force flag. A
     * slot the caller leaves at 0 is filled by comparison, with the lower bit meaning unchanged (2
     * for items) and the higher bit meaning changed (4). Defaults bits 8 and 0x10 make title and
     * contentDescription null.
     */
    public static final void BottomSheetSelectableSimple(List<SelectableItem> items,
            Function1<? super Integer, Unit> onItemClick, Function0<Unit> onDismiss, String title,
            String contentDescription, Composer composer, int changed, int defaults) {
        // The null checks run before startRestartGroup, so a null argument throws before any group
        // is opened.
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // The key identifies this call site in the composition; every path reaches
        // endRestartGroup, which closes the group.
        Composer restartComposer = composer.startRestartGroup(-928662945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        String sheetTitle;
        if (titleDefault != 0) {
            // A defaulted title needs no comparison, so its slot is marked with both bits.
            dirty |= 0xc00;
            sheetTitle = title;
        } else if ((changed & 0xc00) == 0) {
            sheetTitle = title;
            dirty |= restartComposer.changed(title) ? 2048 : 1024;
        } else {
            sheetTitle = title;
        }
        int descriptionDefault = defaults & 0x10;
        String itemDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            itemDescription = contentDescription;
        } else if ((changed & 0x6000) == 0) {
            itemDescription = contentDescription;
            dirty |= restartComposer.changed(contentDescription) ? 16384 : 8192;
        } else {
            itemDescription = contentDescription;
        }
        // 0x2493 picks bit 0 and the unchanged bit of every slot. The result equals 9362 (2 + 16 +
        // 128 + 1024 + 8192) only when all five arguments read unchanged and the call is not
        // forced; in that case skipToGroupEnd keeps the previous output.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults are applied only when the body runs; title and contentDescription both
            // default to null.
            if (titleDefault != 0) {
                sheetTitle = null;
            }
            if (descriptionDefault != 0) {
                itemDescription = null;
            }
            // The first argument to rememberModalBottomSheetState, skipPartiallyExpanded, is true,
            // so the sheet has no half-open state. The content lambda is remembered under its own
            // key. dirty >> 6 & 0xe moves the onDismiss slot into the first slot, which matches
            // onDismiss being the first argument here.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(onDismiss, null,
                    ModalBottomSheetKt.rememberModalBottomSheetState(true, null, restartComposer, 6, 2), null,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), 0L, 0.0F, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-336997029,
                    new BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4(items, onItemClick, sheetTitle,
                    itemDescription), restartComposer), restartComposer,
                    dirty >> 6 & 0xe, 6, 1002);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope stores a lambda that calls this function again with the same arguments
        // when the sheet must recompose.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda5(items, onItemClick, onDismiss,
                    sheetTitle, itemDescription, changed, defaults));
        }
    }

    /**
     * This is the sheet content body. hideSheet must be non-null. ContentSection gets changed 0
     * and defaults 0, so it compares every argument itself and does not apply its own null
     * defaults.
     */
    static final Unit BottomSheetSelectableSimple$lambda$0(List items, Function1 onItemClick, String title,
            String contentDescription, Function0 hideSheet, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(hideSheet, "");
        // The test is false only when bit 4 is set and the force bit is clear; in that case the
        // content is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ContentSection(items, onItemClick, title, contentDescription, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slots work as in BottomSheetSelectableSimple: items bits 1-3, onItemClick 4-6, title 7-9 and
     * contentDescription 10-12. Defaults bits 4 and 8 make title and contentDescription null. The
     * body runs unless dirty & 0x493 equals 1170 (2 + 16 + 128 + 1024).
     */
    private static final void ContentSection(List<SelectableItem> items, Function1<? super Integer, Unit> onItemClick,
            String title, String contentDescription, Composer composer, int changed, int defaults) {
        // Reflective failures inside the item loop leave through sneakyThrow unchanged.
        try {
            Composer restartComposer = composer.startRestartGroup(1314571911);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changedInstance(items) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restartComposer.changedInstance(onItemClick) ? 32 : 16;
            }
            int titleDefault = defaults & 4;
            String sectionTitle;
            if (titleDefault != 0) {
                dirty |= 0x180;
                sectionTitle = title;
            } else if ((changed & 0x180) == 0) {
                sectionTitle = title;
                dirty |= restartComposer.changed(title) ? 256 : 128;
            } else {
                sectionTitle = title;
            }
            int descriptionDefault = defaults & 8;
            String sharedDescription;
            if (descriptionDefault != 0) {
                dirty |= 0xc00;
                sharedDescription = contentDescription;
            } else if ((changed & 0xc00) == 0) {
                sharedDescription = contentDescription;
                dirty |= restartComposer.changed(contentDescription) ? 2048 : 1024;
            } else {
                sharedDescription = contentDescription;
            }
            if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                if (titleDefault != 0) {
                    sectionTitle = null;
                }
                if (descriptionDefault != 0) {
                    sharedDescription = null;
                }
                // Modifiers apply in order: full width, then background, then 16 dp horizontal
                // padding (mask 2 leaves vertical padding at its default), then vertical scrolling
                // with a remembered ScrollState. Because the background comes first, it also
                // covers the padding.
                Modifier columnModifier = ScrollKt.verticalScroll(PaddingKt.padding(
                        BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0)), Dp.constructor_impl(16.0F), 0.0F, 2),
                        ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, 14);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement arrangement = Arrangement.INSTANCE;
                // Lays out a Column with children stacked from the top and centred horizontally;
                // the node is created on first composition and reused afterwards.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        centerHorizontally, restartComposer, 48);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered one.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                        Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                CharSequence titleText = (CharSequence) sectionTitle;
                // The title is drawn only when it is non-null and non-empty; the empty replace
                // group in the else branch gives each case its own group key.
                if (titleText != null && titleText.length() != 0) {
                    restartComposer.startReplaceGroup(-301936934);
                    Modifier.Companion companion = Modifier.Companion;
                    TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                            .getTitleLarge();
                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                            restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    // dirty >> 6 & 0xe moves the title slot into Text's first slot, and 0x30 marks
                    // the modifier slot as fixed.
                    TextKt.Text_Nvy7gAk(sectionTitle, (Modifier) companion, primaryText, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, restartComposer,
                            dirty >> 6 & 0xe | 0x30, 0, 131064);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-301766651);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.startReplaceGroup(1237192336);
                int index = 0;
                // index is counted by hand; it turns negative only after Integer.MAX_VALUE items,
                // and this check reports that case as an overflow.
                for (Object element : items) {
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    SelectableItem item = (SelectableItem) element;
                    // The last item also gets bottom spacing.
                    Modifier itemModifier = PaddingKt.padding(PaddingKt.padding(
                            (Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                            0.0F, 0.0F, 0.0F,
                            index == items.size() - 1 ? Dp.constructor_impl(16.0F) : Dp.constructor_impl(0.0F), 7);
                    String itemTitle;
                    String itemDescription;
                    resolveDescription: {
                        Object rawTitle;
                        try {
                            // Titles are read through reflection on SelectableItem; an exception
                            // from the getter arrives wrapped, and the handler rethrows its cause.
                            itemTitle = (String) Class.forName("com.evridor.core.data.model.SelectableItem")
                                    .getMethod("getTitle", null).invoke(item, null);
                            // A non-null shared description is used for every row. Otherwise each
                            // row gets bottom_sheet_item_ plus its title: title Car gives
                            // bottom_sheet_item_Car, and a null title gives
                            // bottom_sheet_item_null.
                            if (sharedDescription != null) {
                                itemDescription = sharedDescription;
                                break resolveDescription;
                            }
                            rawTitle = Class.forName("com.evridor.core.data.model.SelectableItem")
                                    .getMethod("getTitle", null).invoke(item, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        itemDescription = "bottom_sheet_item_".concat(String.valueOf(rawTitle));
                    }
                    // 0x70 isolates the onItemClick slot, and 32 means it changed; together with a
                    // changed item, this decides whether the remembered click lambda is rebuilt.
                    boolean clickChanged = (dirty & 0x70) == 32;
                    boolean itemChanged = restartComposer.changed(item);
                    // rememberedValue reads the next slot in order, so each row owns its own
                    // remembered lambda; the Empty marker means the row is being composed for the
                    // first time.
                    Object onClick = restartComposer.rememberedValue();
                    if (clickChanged | itemChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> ContentSection$lambda$0$0$0$0(onItemClick, item);
                        restartComposer.updateRememberedValue(onClick);
                    }
                    // SelectableItem gets changed 0 and defaults 0, so it compares its arguments
                    // itself and keeps the given description.
                    SelectableItem(itemModifier, itemTitle, itemDescription, (Function0) onClick, restartComposer, 0,
                            0);
                    index++;
                }
                restartComposer.endReplaceGroup();
                // Closes the Column node opened by startReusableNode, after the replace group for
                // the rows has been closed.
                restartComposer.endNode();
            } else {
                restartComposer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda3(items, onItemClick,
                        sectionTitle, sharedDescription, changed, defaults));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs on a row click: reads the item's type through getType and passes it to onItemClick; a
     * null from getType fails when it is unboxed.
     */
    private static final Unit ContentSection$lambda$0$0$0$0(Function1 onItemClick, SelectableItem item) {
        try {
            int type;
            try {
                type = (Integer) Class.forName("com.evridor.core.data.model.SelectableItem")
                        .getMethod("getType", null).invoke(item, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            onItemClick.invoke(type);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Slots are modifier bits 1-3, title 4-6, contentDesc 7-9 and onClick 10-12; defaults bit 4
     * sets the description to bottom_sheet_item. The modifier and the strings are compared with
     * changed, and onClick with changedInstance.
     */
    private static final void SelectableItem(Modifier modifier, String title, String contentDesc,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-604451646);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            description = contentDesc;
        } else if ((changed & 0x180) == 0) {
            description = contentDesc;
            dirty |= restartComposer.changed(contentDesc) ? 256 : 128;
        } else {
            description = contentDesc;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        int changedFlag = 1;
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (descriptionDefault != 0) {
                description = "bottom_sheet_item";
            }
            // The row is full width, clipped to 12 dp rounded corners, filled with the light
            // background, and tagged with the description through contentDesc.
            Modifier backgroundModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(modifier),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0)), description, true);
            // A new wrapper lambda is remembered only when the onClick slot reads changed (2048)
            // or on first composition; otherwise the earlier wrapper keeps calling the onClick it
            // captured.
            int onClickChanged = (dirty & 0x1c00) != 2048 ? 0 : changedFlag;
            Object clickHandler = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(clickHandler);
            }
            // Padding is added after clickable, so the 16 dp inset on every side is part of the
            // touch area.
            Modifier boxModifier = PaddingKt.padding(ClickableKt.clickable(backgroundModifier, false,
                    (Function0) clickHandler, 7), Dp.constructor_impl(16.0F));
            // The Box places children at the top start; the text overrides this with centre-end
            // alignment.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                    Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier textModifier = ((BoxScope) BoxScopeInstance.INSTANCE).align((Modifier) Modifier.Companion,
                    Alignment.Companion.getCenterEnd());
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getTitleMedium();
            // dirty >> 3 & 0xe moves the title slot into Text's first slot.
            TextKt.Text_Nvy7gAk(title, textModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleMedium, restartComposer, dirty >> 3 & 0xe, 0, 131064);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the description after its default was applied, with defaults unchanged, so
            // a restart applies the same default again.
            scope.updateScope(new BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda1(modifier, title, description,
                    onClick, changed, defaults));
        }
    }

    // Recomposition entry points: mark the passed changed flags as forced before re-running the composable.
    static final Unit BottomSheetSelectableSimple$lambda$1(List items, Function1 onItemClick, Function0 onDismiss,
            String title, String contentDescription, int changed, int defaults, Composer composer, int forced) {
        // Per slot, the lower bit becomes low OR high and the higher bit becomes low AND high. For
        // example, changed 4 (first argument changed) gives flags 5, lowBits 0 and highBits 4.
        // Then 5 & 0xc9249249 is 1 and highBits >> 1 is 2, so the result 3 reports the first
        // argument as unchanged and forces the run.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        BottomSheetSelectableSimple(items, onItemClick, onDismiss, title, contentDescription, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit ContentSection$lambda$1(List items, Function1 onItemClick, String title,
            String contentDescription, int changed, int defaults, Composer composer, int forced) {
        // The same flag conversion as BottomSheetSelectableSimple$lambda$1, applied before
        // ContentSection runs again.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(items, onItemClick, title, contentDescription, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit SelectableItem$lambda$2(Modifier modifier, String title, String contentDesc, Function0 onClick,
            int changed, int defaults, Composer composer, int forced) {
        // The same flag conversion, applied before SelectableItem runs again.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SelectableItem(modifier, title, contentDesc, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked or not, leaves unchanged; callers
     * write throw sneakyThrow(e) so the compiler sees a thrown exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
