/*
 * Shows a themed dialog that lists selectable items and reports a tapped item's type to a
 * callback. DialogSelectItems works out the dark-theme flag and the title, then places
 * ContentSection inside MaterialDialogSimple, which receives onDismiss. ContentSection picks a
 * dialog background from the theme and draws a centered headline. Below it sits a column of 50 dp
 * rounded rows, each with the item's title and either a drawable icon, a remote image or nothing.
 * Both functions check the same per-parameter change bits to decide whether to redraw, and
 * register a restart lambda that calls them again. Item properties are read through reflection,
 * and failures leave through rethrowUnchecked.
 */
package com.evridor.wepod.presentation.screens.dialogs;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.SelectableItem;
import com.evridor.core.presentation.components.dialog.DialogSimpleKt;
import com.evridor.core.presentation.components.dialog.MaterialDialogSimpleKt;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the two composables and the helper that lets their lambdas rethrow any Throwable.
 */
public final class DialogSelectItemsKt {
    /**
     * In changed, each parameter has a 3-bit slot starting at bit 1 (darkTheme bits 1-3, title
     * 4-6, items 7-9, onItemClick 10-12, onDismiss 13-15), and bit 0 forces a redraw. Bit 0 of
     * defaultMask means darkTheme was not given and must be computed.
     */
    public static final void DialogSelectItems(
        boolean darkTheme,
        String title,
        List<SelectableItem> items,
        Function1<? super Integer, Unit> onItemClick,
        Function0<Unit> onDismiss,
        Composer composer,
        int changed,
        int defaultMask
    ) {
        // The restart group opened here is closed by endRestartGroup below; every path between
        // them must leave the group balanced, including the skip path.
        Composer composerImpl1 = composer.startRestartGroup(
            1638585992
        );
        // When the caller left a slot's bits at zero, the composer is asked directly: 4 means the
        // value differs from last time, 2 means it is the same. A defaulted darkTheme is always
        // marked 2, because its real value is only known after the defaults block.
        int flag;
        if ((changed & 6) == 0) {
            flag =
                (((defaultMask & 1) == 0 && composerImpl1.changed(darkTheme)) ? 4
                                                                              : 2) |
                changed;
        } else {
            flag = changed;
        }
        // The same check repeats for title, items, onItemClick and onDismiss. The three lambdas
        // and the list are compared with changedInstance, so only a different object counts as a
        // change.
        if ((changed & 0x30) == 0) {
            flag |= composerImpl1.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flag |= composerImpl1.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flag |= composerImpl1.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flag |= composerImpl1.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The mask 0x2493 takes bit 0 plus the low bit of all five slots. The body is skipped only
        // when the result equals 0x2492, meaning every parameter reported "same" and no forced
        // redraw was asked for. Example: flag 0x2492 skips, and flag 0x2493 runs because bit 0
        // forces it.
        if (composerImpl1.shouldExecute((flag & 0x2493) != 9362, flag & 1)) {
            composerImpl1.startDefaults();
            // If the caller forced a redraw and the stored defaults are still valid, default
            // computation is skipped and the previous defaults stay in force.
            if ((changed & 1) != 0 && !composerImpl1.getDefaultsInvalid()) {
                composerImpl1.skipToGroupEnd();
                // -15 clears bits 1-3, so a defaulted darkTheme no longer claims "same" for its
                // slot.
                flag = (defaultMask & 1) != 0 ? flag & -15 : flag;
            } else {
                // Only a defaulted darkTheme is replaced; an explicit argument is kept as passed.
                boolean z = (defaultMask & 1) != 0;
                if (z) {
                    darkTheme = ComposeUtilKt.isAppDarkTheme(composerImpl1, 0);
                    // Clears the darkTheme slot after the computed value replaces the argument,
                    // for the same reason as in the branch above.
                    flag &= -15;
                }
            }
            composerImpl1.endDefaults();
            // The content lambda captures this copy, so it sees the resolved theme flag rather
            // than the raw argument.
            final boolean z2 = darkTheme;
            // The three leading arguments are placeholders, and defaultMask 7 tells
            // MaterialDialogSimple to use its own defaults for them. In the flags argument, flag
            // >> 3 & 0x1c00 moves onDismiss's slot from bits 13-15 to bits 10-12, its slot as the
            // fourth parameter. The 0x6000 sets both low bits of the fifth slot, marking the
            // content lambda as static.
            MaterialDialogSimpleKt.MaterialDialogSimple_yWKOrZg(
                0L,
                false,
                false,
                onDismiss,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    1091630970, true,
                    new Function2<Composer, Integer, Unit>() {
                        public Unit invoke(
                            Composer contentComposer,
                            Integer it
                        ) {
                            String title1;
                            // The lambda's own flag int has bit 0 as force and bits 1-2 as its
                            // change slot. A value of 2 in (it & 3) means nothing changed and
                            // nothing is forced, so the group is skipped.
                            if (contentComposer.shouldExecute(
                                (it & 3) != 2,
                                it & 1
                            )) {
                                // Falls back to the default dialog title when none is given
                                if (title == null) {
                                    // Each branch opens a replace group with its own key, so
                                    // switching between a null and a non-null title replaces the
                                    // content rather than reusing it.
                                    contentComposer.startReplaceGroup(
                                        1085344286
                                    );
                                    title1 = StringResources_androidKt
                                        .stringResource(
                                            R.string.danger,
                                            contentComposer,
                                            0
                                        );
                                } else {
                                    contentComposer.startReplaceGroup(
                                        1085344007
                                    );
                                    title1 = title;
                                }
                                // Closes whichever of the two replace groups was opened above.
                                contentComposer.endReplaceGroup();
                                // Passing changed 0 makes ContentSection compare every argument
                                // itself, and defaultMask 0 means z2 is used as given.
                                DialogSelectItemsKt.ContentSection(
                                    z2,
                                    title1,
                                    items,
                                    onItemClick,
                                    contentComposer,
                                    0,
                                    0
                                );
                            } else {
                                contentComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    composerImpl1, 54
                ),
                composerImpl1,
                flag >> 3 & 0x1c00 | 0x6000,
                7
            );
        } else {
            // When nothing changed, the previously emitted content for this group is kept as is.
            composerImpl1.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that could trigger a
        // recomposition, so no restart lambda is registered then.
        ScopeUpdateScope scopeUpdateScope = composerImpl1.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda uses the resolved darkTheme, so a recomposition does not compute
            // the default again.
            final boolean z3 = darkTheme;
            scopeUpdateScope.updateScope(
                new Function2<Composer, Integer, Unit>() {
                    public Unit invoke(
                        Composer restartComposer,
                        Integer i
                    ) {
                        // Marks the flags as forced and shifts the "same" bits to "static" bits
                        int flags = changed | 1;
                        // lowBits takes bit 1 of every slot, and highBits takes bit 2. For each
                        // slot, "different" (high only) becomes "same" (low only), while "same"
                        // and both-bits-set stay as they were. Example: changed 4 gives flags 5,
                        // lowBits 0, highBits 4 and flags & 0xc9249249 equal to 1, so the result
                        // is 1 | 2 | 0 = 3, which is forced with darkTheme "same".
                        int lowBits = 0x12492492 & flags;
                        int highBits = 0x24924924 & flags;
                        // defaultMask is passed unchanged, but z3 is already resolved.
                        DialogSelectItemsKt.DialogSelectItems(
                            z3,
                            title,
                            items,
                            onItemClick,
                            onDismiss,
                            restartComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) |
                                lowBits << 1 & highBits,
                            defaultMask
                        );
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    /**
     * Draws the dialog body. It uses the same slot layout as DialogSelectItems, but with only four
     * parameters: darkTheme, title, items and onItemClick.
     */
    private static final void ContentSection(
        boolean darkTheme,
        String title,
        List<SelectableItem> items,
        Function1<? super Integer, Unit> onItemClick,
        Composer composer,
        int changed,
        int defaultMask
    ) {
        Composer composerImpl1 = composer.startRestartGroup(
            -1512116088
        );
        int flag;
        // The four slot checks mirror those in DialogSelectItems, without onDismiss.
        if ((changed & 6) == 0) {
            flag =
                (((defaultMask & 1) == 0 && composerImpl1.changed(darkTheme)) ? 4
                                                                              : 2) |
                changed;
        } else {
            flag = changed;
        }
        if ((changed & 0x30) == 0) {
            flag |= composerImpl1.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flag |= composerImpl1.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flag |= composerImpl1.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // 0x493 takes bit 0 and the low bit of the four slots. The body is skipped only when all
        // four report "same" and nothing forces a redraw.
        if (composerImpl1.shouldExecute((flag & 0x493) != 1170, flag & 1)) {
            composerImpl1.startDefaults();
            // Unlike DialogSelectItems, this branch leaves flag as it was, because flag is not
            // used after the defaults block.
            if ((changed & 1) != 0 && !composerImpl1.getDefaultsInvalid()) {
                composerImpl1.skipToGroupEnd();
            } else {
                boolean z = (defaultMask & 1) != 0;
                if (z) {
                    // Reached only when a caller omits darkTheme; DialogSelectItems always passes
                    // defaultMask 0 here.
                    darkTheme = ComposeUtilKt.isAppDarkTheme(composerImpl1, 0);
                }
            }
            composerImpl1.endDefaults();
            long background;
            // In dark theme the dialog uses the light background variant, and in light theme the
            // default one. The rows below use the opposite choice, so they always differ from the
            // dialog surface.
            if (darkTheme) {
                composerImpl1.startReplaceGroup(-1444606857);
                background = ThemedColorKt.getBackgroundLight(
                    MaterialTheme.INSTANCE.getColorScheme(composerImpl1, MaterialTheme.$stable),
                    composerImpl1,
                    0
                );
                composerImpl1.endReplaceGroup();
            } else {
                composerImpl1.startReplaceGroup(-1444605031);
                background = ThemedColorKt.getBackgroundDefault(
                    MaterialTheme.INSTANCE.getColorScheme(composerImpl1, MaterialTheme.$stable),
                    composerImpl1,
                    0
                );
                composerImpl1.endReplaceGroup();
            }
            // Captured by the content lambda to choose each row's background.
            final boolean z2 = darkTheme;
            // In the flags 384 (0x180), both low bits of the third slot are set, marking the
            // content lambda as static. defaultMask 2 leaves the second parameter, passed here as
            // false, to DialogSimple's default.
            DialogSimpleKt.DialogSimple_KTwxG1Y(
                background,
                false,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    71217023, true,
                    new Function2<Composer, Integer, Unit>() {
                        public Unit invoke(
                            Composer contentComposer,
                            Integer i
                        ) {
                            try {
                                // The body is skipped only when the lambda's change slot reads 2
                                // and no redraw is forced.
                                if (contentComposer.shouldExecute(
                                    (i & 3) != 2,
                                    i & 1
                                )) {
                                    // Mask 2 on the inner call sets only the horizontal padding,
                                    // so the headline gets 16 dp at both sides. Mask 13 on the
                                    // outer call defaults start, end and bottom, adding a 16 dp
                                    // top gap.
                                    Modifier paddingHorizontalPad16Pad = PaddingKt.padding(
                                        PaddingKt.padding(
                                            Modifier.Companion,
                                            Dp.constructor_impl(16.0F),
                                            0.0F,
                                            2
                                        ),
                                        0.0F,
                                        Dp.constructor_impl(16.0F),
                                        0.0F,
                                        0.0F,
                                        13
                                    );
                                    int center = TextAlign.Companion.getCenter_e0LSkKk();
                                    TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getHeadlineSmall();
                                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable), contentComposer, 0);
                                    // Flags 48 mark the modifier slot as static. The default mask
                                    // 130040 leaves every parameter not passed explicitly to
                                    // Text's defaults; the explicit ones are text, modifier,
                                    // color, alignment and style.
                                    TextKt.Text_Nvy7gAk(title, paddingHorizontalPad16Pad, primaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, headlineSmall, contentComposer, 48, 0, 130040);
                                    // Mask 5 defaults start and end, so the column spans the width
                                    // with 12 dp above and 8 dp below.
                                    Modifier modifier2 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(12.0F), 0.0F, Dp.constructor_impl(8.0F), 5);
                                    // Children are stacked from the top and aligned to the start
                                    // edge; each row sets its own width.
                                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                    CompositionLocalMap map = contentComposer.getCurrentCompositionLocalMap();
                                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(contentComposer, modifier2);
                                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                                    // Layout nodes can only be emitted by a composer whose applier
                                    // builds UI nodes, so any other applier stops composition
                                    // here.
                                    if (!(contentComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    // Opens the column node: it is created when first inserted,
                                    // and reused on later passes. The matching endNode is after
                                    // the item loop.
                                    contentComposer.startReusableNode();
                                    if (contentComposer.getInserting()) {
                                        contentComposer.createNode(factory);
                                    } else {
                                        contentComposer.useNode();
                                    }
                                    // Measure policy, composition locals and modifier are set on
                                    // every pass. The composite key hash is written only on
                                    // insertion or when it differs from the remembered value.
                                    Composer columnUpdater = Updater.constructor_impl(contentComposer);
                                    Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    Updater.set_impl(columnUpdater, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(keyHash))) {
                                        columnUpdater.updateRememberedValue(Integer.valueOf(keyHash));
                                        columnUpdater.apply(Integer.valueOf(keyHash), function2);
                                    }
                                    Updater.set_impl(columnUpdater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                                    // The key wraps the whole loop, so a change in the number of
                                    // rows is handled inside one group.
                                    contentComposer.startReplaceGroup(721270174);
                                    int itemIndex = 0;
                                    // An empty list yields a headline with an empty column below
                                    // it.
                                    for (SelectableItem item : items) {
                                        // itemIndex is an int, so it only goes negative after
                                        // wrapping past Integer.MAX_VALUE; the loop stops there
                                        // instead of producing negative tags.
                                        if (itemIndex < 0) {
                                            throw new ArithmeticException("Index overflow has happened.");
                                        }
                                        // Mask 13 sets only the top padding: 4 dp before the first
                                        // row and 8 dp before each later one. Mask 2 then adds 8
                                        // dp at both sides. The row is fixed at 50 dp high, fills
                                        // the width and is clipped to 8 dp rounded corners, so the
                                        // background drawn next follows the rounding.
                                        Modifier modifier3 = ClipKt.clip(
                                            SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(PaddingKt.padding(
                                                Modifier.Companion,
                                                0.0F,
                                                itemIndex == 0 ? Dp.constructor_impl(4.0F) : Dp.constructor_impl(8.0F),
                                                0.0F,
                                                0.0F,
                                                13
                                            ), Dp.constructor_impl(8.0F), 0.0F, 2), Dp.constructor_impl(50.0F))),
                                            RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))
                                        );
                                        long background2;
                                        // Inverse of the dialog background: dark theme gives the
                                        // default variant here and light theme gives the light
                                        // variant. Each branch has its own replace group key.
                                        if (z2) {
                                            contentComposer.startReplaceGroup(-1827275060);
                                            background2 = ThemedColorKt.getBackgroundDefault(
                                                MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable),
                                                contentComposer,
                                                0
                                            );
                                            contentComposer.endReplaceGroup();
                                        } else {
                                            contentComposer.startReplaceGroup(-1827272662);
                                            background2 = ThemedColorKt.getBackgroundLight(
                                                MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable),
                                                contentComposer,
                                                0
                                            );
                                            contentComposer.endReplaceGroup();
                                        }
                                        // The background is applied after clipping, so it is
                                        // rounded. Each row is tagged with its position, for
                                        // example "dialog_select_item_2" for the third row.
                                        Modifier contentDesc = ContentDescModifierKt.contentDesc(BackgroundKt.background(modifier3, background2), "dialog_select_item_".concat(String.valueOf(itemIndex)), true);
                                        // The remembered click handler is rebuilt when the
                                        // callback or the item object changes, or when nothing has
                                        // been remembered yet. Otherwise the handler from the last
                                        // pass is reused.
                                        boolean clickChanged = contentComposer.changed(onItemClick);
                                        boolean itemChanged = contentComposer.changedInstance(item);
                                        Object onClick = contentComposer.rememberedValue();
                                        if (clickChanged | itemChanged || onClick == Composer.Companion.getEmpty()) {
                                            onClick = new Function0<Unit>() {
                                                public Unit invoke() {
                                                    try {
                                                        // With a null callback, a click does nothing.
                                                        if (onItemClick != null) {
                                                            int type;
                                                            // The item getters are called reflectively
                                                            try {
                                                                // The callback receives the item's type value, not
                                                                // its row index.
                                                                type = (Integer) Class.forName("com.evridor.core.data.model.SelectableItem")
                                                                    .getMethod("getType", null).invoke(item, null);
                                                            } catch (Throwable e) {
                                                                // Reflective calls wrap a getter's own exception, so
                                                                // the cause is rethrown when there is one. Only
                                                                // errors raised by the lookup itself are rethrown as
                                                                // they are.
                                                                Throwable inner = e.getCause();
                                                                if (inner != null) {
                                                                    throw inner;
                                                                }
                                                                throw e;
                                                            }
                                                            onItemClick.invoke(type);
                                                        }
                                                        return Unit.INSTANCE;
                                                    } catch (Throwable t) {
                                                        throw rethrowUnchecked(t);
                                                    }
                                                }
                                            };
                                            contentComposer.updateRememberedValue(onClick);
                                        }
                                        // The false and mask 7 leave the other clickable settings
                                        // at their defaults. The click area is the clipped 50 dp
                                        // row.
                                        Modifier clickableModifier = ClickableKt.clickable(
                                            contentDesc,
                                            false,
                                            (Function0) onClick,
                                            7
                                        );
                                        // The row is a Box whose content is placed top-start
                                        // unless a child asks for its own alignment, as the title
                                        // and image do below.
                                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                                        CompositionLocalMap map2 = contentComposer.getCurrentCompositionLocalMap();
                                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(contentComposer, clickableModifier);
                                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                                        if (!(contentComposer.getApplier() instanceof Applier)) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        // Opens the row node, created on insertion and reused
                                        // afterwards. It is closed by the endNode at the end of
                                        // the loop body.
                                        contentComposer.startReusableNode();
                                        if (contentComposer.getInserting()) {
                                            contentComposer.createNode(constructor);
                                        } else {
                                            contentComposer.useNode();
                                        }
                                        Composer boxUpdater = Updater.constructor_impl(contentComposer);
                                        Updater.set_impl(boxUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                        Updater.set_impl(boxUpdater, map2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                        Function2 function22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                                            boxUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                                            boxUpdater.apply(Integer.valueOf(currentCompositeKeyHash), function22);
                                        }
                                        Updater.set_impl(boxUpdater, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
                                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                                        // The title is centered in the row and spans its width,
                                        // keeping 16 dp free at each side.
                                        Modifier paddingHorizontalPad162Padding = PaddingKt.padding(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter())), Dp.constructor_impl(16.0F), 0.0F, 2);
                                        String title2;
                                        try {
                                            // An exception from the getter reaches the lambda's
                                            // outer catch and leaves through rethrowUnchecked.
                                            title2 = (String) Class.forName("com.evridor.core.data.model.SelectableItem")
                                                .getMethod("getTitle", null).invoke(item, null);
                                        } catch (Throwable e) {
                                            Throwable inner = e.getCause();
                                            if (inner != null) {
                                                throw inner;
                                            }
                                            throw e;
                                        }
                                        int center2 = TextAlign.Companion.getCenter_e0LSkKk();
                                        TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getTitleMedium();
                                        long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable), contentComposer, 0);
                                        // Uses title-medium style and centered alignment; changed
                                        // is 0, so Text compares all its arguments itself.
                                        TextKt.Text_Nvy7gAk(title2, paddingHorizontalPad162Padding, primaryText2, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center2), 0L, 0, false, 0, 0, null, titleMedium, contentComposer, 0, 0, 130040);
                                        Object painterResource;
                                        Object imageUrl = null;
                                        // The image URL is only read when no painter resource is
                                        // set, so a resource takes priority over a URL.
                                        try {
                                            painterResource = Class.forName("com.evridor.core.data.model.SelectableItem")
                                                .getMethod("getPainterResource", null).invoke(item, null);
                                            if (painterResource == null) {
                                                imageUrl = Class.forName("com.evridor.core.data.model.SelectableItem")
                                                    .getMethod("getImageUrl", null).invoke(item, null);
                                            }
                                        } catch (Throwable e) {
                                            Throwable inner = e.getCause();
                                            if (inner != null) {
                                                throw inner;
                                            }
                                            throw e;
                                        }
                                        // Three branches share distinct replace-group keys, so a
                                        // row that switches between icon, remote image and nothing
                                        // gets its content replaced instead of reused.
                                        if (painterResource != null) {
                                            contentComposer.startReplaceGroup(843718962);
                                            // Mask 11 sets only the end padding, so the 30 dp icon
                                            // sits 16 dp in from the right edge, vertically
                                            // centered.
                                            Modifier size = SizeKt.size(PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), Dp.constructor_impl(30.0F));
                                            Number resourceId;
                                            try {
                                                // The getter is read again as a Number. The 0
                                                // fallback below only applies if this second read
                                                // returns null.
                                                resourceId = (Number) Class.forName("com.evridor.core.data.model.SelectableItem")
                                                    .getMethod("getPainterResource", null).invoke(item, null);
                                            } catch (Throwable e) {
                                                Throwable inner = e.getCause();
                                                if (inner != null) {
                                                    throw inner;
                                                }
                                                throw e;
                                            }
                                            Painter painter = PainterResources_androidKt.painterResource(resourceId != null ? resourceId.intValue() : 0, contentComposer, 0);
                                            // Content description is null, and flags 48 mark the
                                            // modifier as static.
                                            ImageKt.Image(painter, null, size, null, null, 0.0F, null, contentComposer, 0 | 48, 120);
                                            contentComposer.endReplaceGroup();
                                        } else {
                                            CharSequence url = (CharSequence) imageUrl;
                                            // Null and zero-length URLs are treated alike: no
                                            // image is drawn.
                                            if (url != null && url.length() != 0) {
                                                contentComposer.startReplaceGroup(843990491);
                                                Modifier size3 = SizeKt.size(PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.0F, 0.0F, Dp.constructor_impl(16.0F), 0.0F, 11), Dp.constructor_impl(30.0F));
                                                String imageUrl2;
                                                try {
                                                    imageUrl2 = (String) Class.forName("com.evridor.core.data.model.SelectableItem")
                                                        .getMethod("getImageUrl", null).invoke(item, null);
                                                } catch (Throwable e) {
                                                    Throwable inner = e.getCause();
                                                    if (inner != null) {
                                                        throw inner;
                                                    }
                                                    throw e;
                                                }
                                                // Gets the same 30 dp, end-aligned size as the icon
                                                // branch. The URL is read again through reflection
                                                // before it is passed on.
                                                ImageLoaderKt.ImageLoader_LXRSKEw(size3, false, imageUrl2, null, null, null, null, 0.0F, null, 0.0F, null, null, false, false, 0.0F, false, null, contentComposer, 196608, 0, 131034);
                                                contentComposer.endReplaceGroup();
                                            } else {
                                                // The empty group keeps the group structure the same
                                                // whether or not a row has an image.
                                                contentComposer.startReplaceGroup(844253805);
                                                contentComposer.endReplaceGroup();
                                            }
                                        }
                                        // Closes the row Box; the index is then advanced, so the
                                        // next row gets the 8 dp top gap and the next tag number.
                                        contentComposer.endNode();
                                        itemIndex++;
                                    }
                                    // Closes the loop's replace group and then the column node, in
                                    // the reverse order they were opened.
                                    contentComposer.endReplaceGroup();
                                    contentComposer.endNode();
                                } else {
                                    contentComposer.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable t) {
                                // Every Throwable from the body, including the unwrapped getter
                                // causes, is passed on without being wrapped.
                                throw rethrowUnchecked(t);
                            }
                        }
                    },
                    composerImpl1, 54
                ),
                composerImpl1,
                384,
                2
            );
        } else {
            composerImpl1.skipToGroupEnd();
        }
        // A restart lambda is registered here as in DialogSelectItems, with the same handling of a
        // null scope.
        ScopeUpdateScope scopeUpdateScope = composerImpl1.endRestartGroup();
        if (scopeUpdateScope != null) {
            final boolean z3 = darkTheme;
            scopeUpdateScope.updateScope(
                new Function2<Composer, Integer, Unit>() {
                    public Unit invoke(
                        Composer restartComposer,
                        Integer i
                    ) {
                        // Marks the flags as forced and shifts the "same" bits to "static" bits
                        int flags = changed | 1;
                        // Same bit rewrite as in DialogSelectItems: the force bit is set,
                        // "different" slots become "same", and "same" or both-bits-set slots stay
                        // as they were.
                        int lowBits = 0x12492492 & flags;
                        int highBits = 0x24924924 & flags;
                        DialogSelectItemsKt.ContentSection(
                            z3,
                            title,
                            items,
                            onItemClick,
                            restartComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) |
                                lowBits << 1 & highBits,
                            defaultMask
                        );
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    /**
     * Rethrows the given Throwable without wrapping it or declaring it. At call sites, T is
     * inferred as an unchecked type, so checked exceptions pass through without a throws clause.
     * The RuntimeException return type lets callers write throw rethrowUnchecked(t), which
     * satisfies Java's return checks, but the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original object is thrown whatever its
        // class.
        throw (T) thrown;
    }
}
