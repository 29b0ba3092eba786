/*
 * Draws the source-account card of a confirm screen in two layouts. Each layout is a rounded
 * full-width card holding an optional dropdown icon, texts in a weighted end-aligned column and a
 * trailing 32 dp circular image. Both composables take the same steps: collect per-parameter
 * change bits into dirty, skip the body when nothing changed, otherwise resolve defaults from the
 * Material theme, emit Row and Column nodes, and place each optional child in its own keyed
 * replace group. When the group ends, each composable registers a restart object holding the
 * resolved arguments. That object's invoke goes through the matching lambda$2 helper, which sets
 * the force bit and rewrites the change bits before calling the composable again.
 */
package com.evridor.core.presentation.components.confirm.templates;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ConfirmTemplateSourceAccountSectionKt {
    /**
     * This is the compact layout. In defaultMask, 1 marks modifier, 4 title, 8 painter, 0x10
     * imageUrl, 0x20 iconBackgroundColor, 0x40 titleColor and 0x80 onClick; prefixText has no
     * default bit. changedFlags uses bit 0 as the force bit, followed by one 3-bit slot per
     * parameter in declaration order starting at bit 1.
     */
    public static final void ConfirmTemplateSourceAccountSection_EVJuX4I(Modifier modifier, String prefixText, String title,
            Painter painter, String imageUrl, long iconBackgroundColor, long titleColor, Function0<Unit> onClick,
            Composer composer, int changedFlags, int defaultMask) {
        // endRestartGroup further down pairs with this call. Both the skip branch and the execute
        // branch reach it, so the group is always closed.
        Composer restartComposer = composer.startRestartGroup(-994244788);
        // Per-parameter change bits used to decide whether this group can be skipped
        int modifierDefault = defaultMask & 1;
        // Inside each slot the low bit means unchanged and the high bit means changed. For
        // modifier, 2 is unchanged, 4 is changed, and 6 (both bits) is used when the default will
        // be taken. Slot bits the caller already supplied are kept; changed() is only called when
        // the slot is zero.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The prefixText slot occupies bits 4 to 6: 16 means unchanged and 32 means changed. There
        // is no default branch, so a null prefixText is compared like any other value.
        if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changed(prefixText) ? 32 : 16;
        }
        // The title slot occupies bits 7 to 9: 128 means unchanged, 256 means changed, and 0x180
        // is set when title is defaulted.
        int titleDefault = defaultMask & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        int painterDefault = defaultMask & 8;
        if (painterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            // 0x1000 is the top bit of the painter slot. When the caller sets it, the painter is
            // compared by identity with changedInstance; otherwise it is compared by equals with
            // changed.
            dirty |= ((changedFlags & 0x1000) == 0 ? restartComposer.changed(painter)
                    : restartComposer.changedInstance(painter)) ? 2048 : 1024;
        }
        int imageUrlDefault = defaultMask & 0x10;
        // currentImageUrl is assigned on every branch because the defaults step may replace it
        // with null. The restart at the end must receive that resolved value.
        String currentImageUrl;
        if (imageUrlDefault != 0) {
            dirty |= 0x6000;
            currentImageUrl = imageUrl;
        } else if ((changedFlags & 0x6000) == 0) {
            currentImageUrl = imageUrl;
            dirty |= restartComposer.changed(imageUrl) ? 16384 : 8192;
        } else {
            currentImageUrl = imageUrl;
        }
        // A colour slot is compared only when that colour is not defaulted. A defaulted colour is
        // first marked unchanged (65536). Once the theme colour has been read, its whole slot is
        // cleared.
        if ((0x30000 & changedFlags) == 0) {
            int colorBits;
            if ((defaultMask & 0x20) == 0 && restartComposer.changed(iconBackgroundColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.changed(titleColor) ? 1048576 : 524288;
        }
        // onClick is compared with changedInstance, that is, by identity. A lambda recreated on
        // every recomposition therefore counts as changed each time.
        int onClickDefault = defaultMask & 0x80;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changedFlags) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        Function0<Unit> currentOnClick;
        String currentTitle;
        Painter currentPainter;
        // 4793490 equals 0x492492. The mask keeps bit 0 plus the unchanged bit of all eight slots,
        // so the comparison reports no change only when every slot carries its unchanged bit and
        // the force bit is clear. Example: a changed title sets 256 but leaves bit 7 clear, so the
        // masked value differs and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            // This branch is a forced re-run while the defaults are still valid. The arguments
            // already hold resolved values from the restart object, so the defaults group is
            // skipped and the values are used as passed. The defaulted colour slots are cleared
            // again, just as on the first pass.
            if ((changedFlags & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentModifier = modifier;
                currentTitle = title;
                currentPainter = painter;
                currentOnClick = onClick;
            } else {
                // This branch handles a first run or invalid defaults. Each parameter whose
                // defaultMask bit is set takes its default: Modifier.Companion for modifier, and
                // null for title, painter, imageUrl and onClick.
                currentModifier = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier;
                if (titleDefault != 0) {
                    currentTitle = null;
                } else {
                    currentTitle = title;
                }
                if (painterDefault != 0) {
                    currentPainter = null;
                } else {
                    currentPainter = painter;
                }
                if (imageUrlDefault != 0) {
                    currentImageUrl = null;
                }
                if ((defaultMask & 0x20) != 0) {
                    // Default icon background and title colour are read from the current colour
                    // scheme. Clearing the slot afterwards means that bits later forwarded from it
                    // are zero, so a callee receiving them compares the value itself instead of
                    // trusting the caller.
                    iconBackgroundColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                            restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    titleColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x380000;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            restartComposer.endDefaults();
            // The card gets 16 dp of padding at the sides and top, fills the width, and is clipped
            // to and filled with the light background in a 30 dp rounded shape. The padding comes
            // before the background, so the coloured area is inset by the padding.
            Modifier containerModifier = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(PaddingKt.padding(
                    PaddingKt.padding(currentModifier, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13)),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F)));
            int invalidFlag;
            Modifier descModifier;
            // The content description tag is attached only when the card can be clicked. Otherwise
            // the empty modifier leaves the chain unchanged.
            if (currentOnClick != null) {
                Modifier emptyModifier = (Modifier) Modifier.Companion;
                invalidFlag = 1;
                descModifier = ContentDescModifierKt.contentDesc(emptyModifier, "confirm_select_source_account_button",
                        true);
            } else {
                invalidFlag = 1;
                descModifier = (Modifier) Modifier.Companion;
            }
            Modifier describedModifier = containerModifier.then(descModifier);
            boolean clickEnabled = currentOnClick != null;
            // The remembered click lambda is rebuilt only in two cases: when the onClick slot
            // holds exactly the changed bit (8388608 within mask 0x1c00000), or when nothing has
            // been stored yet. An unchanged or fixed onClick keeps the earlier lambda. invalidFlag
            // is 1 on both branches, so it does not affect this test.
            int onClickChanged = (dirty & 0x1c00000) != 8388608 ? 0 : invalidFlag;
            Object clickAction = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                Function0 handler = currentOnClick;
                // The wrapper accepts a null handler so that clickable always receives a function.
                // Without onClick the card is also disabled through clickEnabled.
                clickAction = (Function0<Unit>) () -> {
                    if (handler != null) {
                        handler.invoke();
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(clickAction);
            }
            // The 8 dp inner padding comes after clickable. The whole card, including that
            // padding, reacts to taps, while the Row's children sit 8 dp inside it.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(describedModifier, clickEnabled,
                    (Function0) clickAction, 6), Dp.constructor_impl(8.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Row places its children from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer,
                    48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            // Nodes are emitted in a fixed order. First the applier is checked and a reusable node
            // is opened; the node is created on first insertion and reused afterwards. Then the
            // measure policy, composition locals, key hash and modifier are set through the
            // updater. This Row stays open until the second endNode, after the trailing image.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs. An
            // identical value is therefore not applied again on recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(),
                    Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Each optional child sits in a replace group with its own key, and so does each empty
            // branch. Switching between showing and hiding a child then replaces that group rather
            // than shifting the slots of the children that follow.
            if (currentOnClick != null) {
                restartComposer.startReplaceGroup(-354791026);
                Modifier iconModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                        Dp.constructor_impl(8.0F), 0.0F, 2);
                // The ic_down_fill icon, in primary text colour with 8 dp padding at its sides,
                // opens the row only when onClick is present.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_fill,
                        restartComposer, 0), null, iconModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), restartComposer, 0 | 0x1b0, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-354565966);
                restartComposer.endReplaceGroup();
            }
            if (currentTitle == null) {
                restartComposer.startReplaceGroup(-354546158);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-354546157);
                // The title is shown only when it is non-null, in bodyMedium and titleColor. The
                // flags forward this call's own bits: dirty >> 6 & 0xe moves the title slot to
                // Text's first slot, and dirty >> 12 & 0x380 moves the titleColor slot (bits 19 to
                // 21) to Text's third slot. For example, a changed title (256) arrives as 4.
                TextKt.Text_Nvy7gAk(currentTitle,
                        PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F,
                        0.0F, 14), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium(),
                        restartComposer, dirty >> 6 & 0xe | 0x30 | dirty >> 12 & 0x380, 0, 131064);
                Unit unit = Unit.INSTANCE;
                restartComposer.endReplaceGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            // weight 1 with fill true gives the column all the space left by the icon, title and
            // trailing image. The column also gets 8 dp of padding at its sides.
            Modifier columnModifier = PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(8.0F), 0.0F, 2);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // The column stacks its children from the top and aligns them to its end edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This repeats the Row's node sequence for the Column, which is nested inside the Row.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                    Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The from_source label always comes first, in secondary text colour and bodyMedium.
            // prefixText follows in titleMedium with 4 dp top padding, but only when it is
            // non-null.
            String fromSourceLabel = StringResources_androidKt.stringResource(R.string.from_source, restartComposer, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getBodyMedium();
            TextKt.Text_Nvy7gAk(fromSourceLabel, (Modifier) companion, secondaryText, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartComposer, 48, 0, 131064);
            if (prefixText == null) {
                restartComposer.startReplaceGroup(-1247433699);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1247433698);
                TextKt.Text_Nvy7gAk(prefixText,
                        PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F,
                        0.0F, 13),
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(),
                        restartComposer, 48, 0, 131064);
                Unit unit = Unit.INSTANCE;
                restartComposer.endReplaceGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            // This closes the Column. The Row stays open, so the trailing image becomes its last
            // child.
            restartComposer.endNode();
            // painter takes priority over imageUrl. A non-null painter is drawn directly;
            // otherwise a non-empty URL is loaded; with neither, the group stays empty and no
            // image appears. Both images are 32 dp circles filled with iconBackgroundColor, with 8
            // dp padding at their end edge and the picture inset 6 dp.
            if (currentPainter != null) {
                restartComposer.startReplaceGroup(-353716473);
                ImageKt.Image(currentPainter, null,
                        PaddingKt.padding(BackgroundKt.background(SizeKt.size(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11),
                        Dp.constructor_impl(32.0F)), iconBackgroundColor, (Shape) RoundedCornerShapeKt.getCircleShape()),
                        Dp.constructor_impl(6.0F)), null, null, 0.0F, null, restartComposer,
                        0 | 0x30 | dirty >> 9 & 0xe, 120);
                restartComposer.endReplaceGroup();
            } else {
                CharSequence sequence = (CharSequence) currentImageUrl;
                // An empty string counts as absent, so an empty URL and a null URL both leave the
                // trailing slot empty.
                if (sequence != null && sequence.length() != 0) {
                    restartComposer.startReplaceGroup(-353360810);
                    // dirty >> 6 & 0x380 forwards the imageUrl slot (bits 13 to 15) to the
                    // loader's third slot, the one that holds the URL. For example, a changed URL
                    // (16384) arrives as 256.
                    ImageLoaderKt.ImageLoader_LXRSKEw(PaddingKt.padding(BackgroundKt.background(SizeKt.size(
                            PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F),
                            0.0F, 11), Dp.constructor_impl(32.0F)), iconBackgroundColor,
                            (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(6.0F)), false,
                            currentImageUrl, null, null, null, ImageShape.CIRCLE, 0.0F, null, 0.0F,
                            ContentScale.Companion.getCrop(), null, false, false, 0.0F, false, null, restartComposer,
                            dirty >> 6 & 0x380 | 0x1b0000, 6, 129946);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-352989678);
                    restartComposer.endReplaceGroup();
                }
            }
            restartComposer.endNode();
        } else {
            // On the skip path nothing is emitted and the raw arguments go to the restart object.
            // currentImageUrl already holds imageUrl from the checks above.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentTitle = title;
            currentPainter = painter;
            currentOnClick = onClick;
        }
        // The scope is non-null only when this call can be re-run. In that case it receives an
        // object that calls this function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved values together with the original changedFlags and
            // defaultMask. On re-entry the force bit sends the defaults step down its skip branch
            // while defaults are valid, so these resolved values are used as passed.
            scope.updateScope(new ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda1(currentModifier,
                    prefixText, currentTitle, currentPainter, currentImageUrl, iconBackgroundColor, titleColor,
                    currentOnClick, changedFlags, defaultMask));
        }
    }

    /**
     * This is the vertical layout, with a minimum card height, a fallback account name and a
     * bordered trailing image. In defaultMask, 0x20 marks borderColor, 0x40 iconBackgroundColor,
     * 0x80 titleColor and 0x100 onClick. borderColor takes slot 5, so iconBackgroundColor,
     * titleColor and onClick each sit one slot later than in the compact layout.
     */
    public static final void ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(Modifier modifier, String prefixText,
            String title, Painter painter, String imageUrl, long borderColor, long iconBackgroundColor,
            long titleColor, Function0<Unit> onClick, Composer composer, int changedFlags, int defaultMask) {
        // displayedName starts as prefixText and is later replaced by a string resource when
        // prefixText is null. The restart still receives the original prefixText.
        String displayedName = prefixText;
        Composer restartComposer = composer.startRestartGroup(771103117);
        // Per-parameter change bits used to decide whether this group can be skipped
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changed(prefixText) ? 32 : 16;
        }
        int titleDefault = defaultMask & 4;
        String currentTitle;
        // currentTitle is set on every branch so that the defaults step can null it and the
        // restart receives the resolved title.
        if (titleDefault != 0) {
            dirty |= 0x180;
            currentTitle = title;
        } else if ((changedFlags & 0x180) == 0) {
            currentTitle = title;
            dirty |= restartComposer.changed(title) ? 256 : 128;
        } else {
            currentTitle = title;
        }
        int painterDefault = defaultMask & 8;
        if (painterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? restartComposer.changed(painter)
                    : restartComposer.changedInstance(painter)) ? 2048 : 1024;
        }
        int imageUrlDefault = defaultMask & 0x10;
        String currentImageUrl;
        if (imageUrlDefault != 0) {
            dirty |= 0x6000;
            currentImageUrl = imageUrl;
        } else if ((changedFlags & 0x6000) == 0) {
            currentImageUrl = imageUrl;
            dirty |= restartComposer.changed(imageUrl) ? 16384 : 8192;
        } else {
            currentImageUrl = imageUrl;
        }
        if ((0x30000 & changedFlags) == 0) {
            // The borderColor slot occupies bits 16 to 18. A defaulted border colour is marked
            // unchanged here, and the slot is cleared after the theme value has been read.
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.changed(borderColor) ? 131072 : 65536;
        }
        // A defaulted iconBackgroundColor is marked fixed (0x180000), and its slot is never
        // cleared later. Its default, transparent, comes from a constant rather than the theme.
        int iconBackgroundDefault = defaultMask & 0x40;
        if (iconBackgroundDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changedFlags) == 0) {
            dirty |= restartComposer.changed(iconBackgroundColor) ? 1048576 : 524288;
        }
        // The titleColor slot occupies bits 22 to 24: 4194304 means unchanged and 8388608 means
        // changed.
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= (defaultMask & 0x80) == 0 && restartComposer.changed(titleColor) ? 8388608 : 4194304;
        }
        int onClickDefault = defaultMask & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        Painter currentPainter;
        Function0<Unit> currentOnClick;
        Modifier currentModifier;
        // 38347922 equals 0x2492492. The mask covers bit 0 and the unchanged bit of all nine
        // slots, so the comparison reports no change only when all nine slots are unchanged and
        // the force bit is clear.
        if (restartComposer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changedFlags & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentModifier = modifier;
                currentPainter = painter;
                currentOnClick = onClick;
                // 0xfe3fffff clears bits 22 to 24, the titleColor slot. This is the same as
                // applying ~0x1c00000.
                dirty = (defaultMask & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = (Modifier) Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                // currentOnClick starts as null and takes onClick only when onClick was not
                // defaulted. The result matches the compact layout's if/else.
                currentOnClick = null;
                if (titleDefault != 0) {
                    currentTitle = null;
                }
                if (painterDefault != 0) {
                    currentPainter = null;
                } else {
                    currentPainter = painter;
                }
                if (imageUrlDefault != 0) {
                    currentImageUrl = null;
                }
                if ((defaultMask & 0x20) != 0) {
                    borderColor = ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x70000;
                }
                if (iconBackgroundDefault != 0) {
                    iconBackgroundColor = Color.Companion.getTransparent_0d7_KjU();
                }
                if ((defaultMask & 0x80) != 0) {
                    titleColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty &= 0xfe3fffff;
                }
                if (onClickDefault == 0) {
                    currentOnClick = onClick;
                }
            }
            restartComposer.endDefaults();
            // heightIn sets a 70 dp minimum height before the same padding, width, clip and
            // background used by the compact card. The content description is chained on here
            // directly.
            Modifier containerModifier = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(PaddingKt.padding(
                    PaddingKt.padding(SizeKt.heightIn(currentModifier, Dp.constructor_impl(70.0F),
                    Dp.constructor_impl(2.1474836E09F)), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13)),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(30.0F)))
                    .then(currentOnClick != null
                    ? ContentDescModifierKt.contentDesc((Modifier) Modifier.Companion,
                    "confirm_select_source_account_button", true) : (Modifier) Modifier.Companion);
            boolean clickEnabled = currentOnClick != null;
            // onClick sits in bits 25 to 27 here, so its changed bit is 0x4000000 (67108864)
            // within the mask 0xe000000.
            int onClickChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object clickAction = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                Function0 handler = currentOnClick;
                clickAction = (Function0<Unit>) () -> {
                    if (handler != null) {
                        handler.invoke();
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(clickAction);
            }
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(containerModifier, clickEnabled,
                    (Function0) clickAction, 6), Dp.constructor_impl(8.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer,
                    48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(),
                    Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            if (currentOnClick != null) {
                restartComposer.startReplaceGroup(1047095981);
                Modifier iconModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                        Dp.constructor_impl(8.0F), 0.0F, 2);
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_fill,
                        restartComposer, 0), null, iconModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), restartComposer, 0 | 0x1b0, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1047321041);
                restartComposer.endReplaceGroup();
            }
            // The column gets an extra 8 dp of end padding when painter is null, and none when a
            // painter is drawn.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(8.0F), 0.0F, 2), 0.0F, 0.0F,
                    currentPainter == null ? Dp.constructor_impl(8.0F) : Dp.constructor_impl(0.0F), 0.0F, 11);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                    Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            String fromSourceLabel = StringResources_androidKt.stringResource(R.string.from_source, restartComposer, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getBodyMedium();
            TextKt.Text_Nvy7gAk(fromSourceLabel, (Modifier) companion, secondaryText, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartComposer, 48, 0, 131064);
            Modifier nameModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
            // Without prefixText the name falls back to the digital_account string, so the name
            // line always appears in titleMedium with 4 dp top padding. The resource read sits
            // inside its own replace group because stringResource takes the composer.
            if (prefixText == null) {
                restartComposer.startReplaceGroup(-1096816145);
                displayedName = StringResources_androidKt.stringResource(R.string.digital_account, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1096816424);
                restartComposer.endReplaceGroup();
            }
            TextKt.Text_Nvy7gAk(displayedName, nameModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(),
                    restartComposer, 48, 0, 131064);
            if (currentTitle == null) {
                restartComposer.startReplaceGroup(358620495);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(358620496);
                // The optional title appears under the name with 4 dp top padding. dirty >> 15 &
                // 0x380 forwards the titleColor slot (bits 22 to 24) to Text's colour slot; for
                // example, a changed colour (8388608) arrives as 256.
                TextKt.Text_Nvy7gAk(currentTitle,
                        PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(4.0F), 0.0F,
                        0.0F, 13), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium(),
                        restartComposer, dirty >> 6 & 0xe | 0x30 | dirty >> 15 & 0x380, 0, 131064);
                Unit unit = Unit.INSTANCE;
                restartComposer.endReplaceGroup();
                Unit unit2 = Unit.INSTANCE;
            }
            // This closes the Column. The next child is the Row's trailing image.
            restartComposer.endNode();
            if (currentPainter != null) {
                restartComposer.startReplaceGroup(1048270044);
                // A local painter is drawn as a 32 dp circle on iconBackgroundColor. background is
                // applied before border, so the 1 dp borderColor ring is drawn over the fill.
                ImageKt.Image(currentPainter, null,
                        PaddingKt.padding(BorderKt.border(BackgroundKt.background(SizeKt.size(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11),
                        Dp.constructor_impl(32.0F)), iconBackgroundColor, (Shape) RoundedCornerShapeKt.getCircleShape()),
                        Dp.constructor_impl(1.0F), borderColor, (Shape) RoundedCornerShapeKt.getCircleShape()),
                        Dp.constructor_impl(6.0F)), null, null, 0.0F, null, restartComposer,
                        0 | 0x30 | dirty >> 9 & 0xe, 120);
                restartComposer.endReplaceGroup();
            } else {
                CharSequence sequence = (CharSequence) currentImageUrl;
                if (sequence != null && sequence.length() != 0) {
                    restartComposer.startReplaceGroup(1048696821);
                    // A URL image gets the same circle and fill but no border, unlike the painter
                    // and placeholder images.
                    ImageLoaderKt.ImageLoader_LXRSKEw(PaddingKt.padding(BackgroundKt.background(SizeKt.size(
                            PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F),
                            0.0F, 11), Dp.constructor_impl(32.0F)), iconBackgroundColor,
                            (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(6.0F)), false,
                            currentImageUrl, null, null, null, ImageShape.CIRCLE, 0.0F, null, 0.0F,
                            ContentScale.Companion.getCrop(), null, false, false, 0.0F, false, null, restartComposer,
                            dirty >> 6 & 0x380 | 0x1b0000, 6, 129946);
                    restartComposer.endReplaceGroup();
                } else {
                    // With neither a painter nor a non-empty URL, the ic_wepod drawable is shown
                    // on the primary button background with the same 1 dp border. The vertical
                    // layout therefore always ends with an image.
                    restartComposer.startReplaceGroup(1049095016);
                    Modifier placeholderModifier = PaddingKt.padding(BorderKt.border(BackgroundKt.background(
                            SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                            Dp.constructor_impl(8.0F), 0.0F, 11), Dp.constructor_impl(32.0F)),
                            ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(
                            restartComposer, MaterialTheme.$stable), restartComposer, 0),
                            (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(1.0F), borderColor,
                            (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(6.0F));
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_wepod, restartComposer, 0),
                            null, placeholderModifier, null, null, 0.0F, null, restartComposer, 0 | 0x30,
                            120);
                    restartComposer.endReplaceGroup();
                }
            }
            restartComposer.endNode();
        } else {
            // On the skip path nothing is emitted. currentTitle and currentImageUrl already hold
            // the raw arguments from the checks above.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentPainter = painter;
            currentOnClick = onClick;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // As in the compact layout, the restart receives the resolved values with the original
            // changedFlags and defaultMask.
            scope.updateScope(new ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda7(currentModifier,
                    prefixText, currentTitle, currentPainter, currentImageUrl, borderColor, iconBackgroundColor,
                    titleColor, currentOnClick, changedFlags, defaultMask));
        }
    }

    static final Unit ConfirmTemplateSourceAccountSection_EVJuX4I$lambda$2(Modifier modifier, String prefixText,
            String title, Painter painter, String imageUrl, long iconBackgroundColor, long titleColor, Function0 onClick,
            int changedFlags, int defaultMask, Composer composer, int ignoredFlags) {
        // Sets the force bit and rewrites the per-parameter change bits for the restarted call
        int flags = changedFlags | 1;
        // lowBits picks the unchanged bit of every slot (0x12492492), and highBits picks the
        // changed bit (0x24924924). The mask 0xc9249249 keeps every other bit, including bit 0 and
        // the third bit of each slot.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // A changed slot becomes unchanged, and a fixed slot stays fixed. A slot of 4 gives
        // highBits >> 1 = 2, so it becomes 2. A slot of 6 gives 2 | 2 | (2 << 1 & 4) = 6. The
        // re-run therefore does not report the caller's earlier changes again.
        ConfirmTemplateSourceAccountSection_EVJuX4I(modifier, prefixText, title, painter, imageUrl, iconBackgroundColor,
                titleColor, onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                defaultMask);
        return Unit.INSTANCE;
    }

    static final Unit ConfirmTemplateSourceAccountVerticalSection_v_nKSRU$lambda$2(Modifier modifier, String prefixText,
            String title, Painter painter, String imageUrl, long borderColor, long iconBackgroundColor, long titleColor,
            Function0 onClick, int changedFlags, int defaultMask, Composer composer, int ignoredFlags) {
        // Sets the force bit and rewrites the per-parameter change bits for the restarted call
        int flags = changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The same rewrite applies to the vertical layout. The masks also reach the ninth slot
        // (onClick, bits 25 to 27), so all of its parameters are handled alike.
        ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(modifier, prefixText, title, painter, imageUrl, borderColor,
                iconBackgroundColor, titleColor, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        return Unit.INSTANCE;
    }
}
