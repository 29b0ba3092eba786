/*
 * Builds the gift text section in two forms. DigitalGiftSelectTextSection lays out a column with a
 * header row of two labels and a multi-line field that shows selectedText and reports edits
 * through onTextChange. When textList has entries, it also shows a lazy row of ChipItemContent
 * chips whose clicks call the same onTextChange, so field and chips share one source of text.
 * DigitalGiftSelectTextSectionShimmer mirrors that layout with faded labels and shimmer blocks.
 * Each function compares its inputs with stored values to decide whether to run, opens and closes
 * its nodes in strict order, and registers a restart lambda.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaptionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class SelectDigitalGiftTextSectionKt {
    public static final void DigitalGiftSelectTextSection(Modifier modifier, ArrayList<String> textList, String selectedText,
            Function1<? super String, Unit> onTextChange, Composer parentComposer, int changed) {
        // Only modifier, selectedText and onTextChange are null-checked. textList is left
        // unchecked, and a null list is handled at the chip step below.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(selectedText, "");
        Intrinsics.checkNotNullParameter(onTextChange, "");
        // Opens a restartable group under this function's fixed key; both the run and skip paths
        // reach endRestartGroup, which closes it.
        Composer composer = parentComposer.startRestartGroup(-889058537);
        int dirty;
        // Each parameter owns a three-bit field: modifier uses 2/4, textList 16/32, selectedText
        // 128/256 and onTextChange 1024/2048. The lower value means unchanged and the higher means
        // changed. A field the caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // textList is compared by instance, so a new list with the same entries still counts
            // as changed.
            dirty |= composer.changedInstance(textList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedText) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onTextChange) ? 2048 : 1024) : dirty;
        boolean trueFlag = true;
        // Worked case: with changed 0 and all four inputs unchanged, dirtyFlags is 2 + 16 + 128 +
        // 1024 = 1170, the masked value equals 1170, and the composer may skip. Any changed input,
        // or bit 0 set by a restart, makes the body run.
        if (composer.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            // Column holding the header row, the text field and the optional suggestion chips
            Arrangement columnArrangement = Arrangement.INSTANCE;
            // Outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Node emission follows a fixed sequence. The key hash, composition locals and
            // materialized modifier are read first. The node is then created on first insertion or
            // reused, and finally the measure policy, locals, key hash and modifier are written
            // into it.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Fails through invalidApplier when the composer's applier is not an Applier, before
            // any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A fresh node is built only while inserting; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a repeated update on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Full-width header row with 16dp of horizontal padding; its children sit at the start
            // and are centred vertically.
            Modifier headerModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
            Arrangement headerArrangement = Arrangement.INSTANCE;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedHeaderModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0<ComposeUiNode> headerConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(headerUpdater, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(headerUpdater, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHeaderKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                headerUpdater.apply(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
            }
            Updater.set_impl(headerUpdater, materializedHeaderModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope headerScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The limit label comes before the title label. Both use labelMedium, the secondary
            // text colour and start alignment.
            String limitText = StringResources_androidKt.stringResource(R.string.giftCard_text_limit, composer, 0);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0);
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            TextKt.Text_Nvy7gAk(limitText, (Modifier) companion, secondaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(start_e0LSkKk), 0L, 0, false, 0, 0, null, labelMedium, composer, 48, 0, 130040);
            Modifier.Companion titleCompanion = Modifier.Companion;
            String titleText = StringResources_androidKt.stringResource(R.string.gift_Card_text_title, composer, 0);
            TextStyle titleLabelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            long titleSecondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                    MaterialTheme.$stable), composer, 0);
            int titleStart_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            TextKt.Text_Nvy7gAk(titleText, (Modifier) titleCompanion, titleSecondaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(titleStart_e0LSkKk), 0L, 0, false, 0, 0, null, titleLabelMedium, composer, 48, 0, 130040);
            // Closes the header row; the endNode after the chips closes the column, so the two
            // must stay in this order.
            composer.endNode();
            // The field is 80dp tall and full width, 8dp below the header and 16dp in from each
            // side. It receives the title string as its third argument and selectedText as its
            // value, and edits go straight to onTextChange. The flag arguments move bits into the
            // field's slots: dirtyFlags << 3 & 0x1c00 shifts selectedText's 128/256 to 1024/2048,
            // and dirtyFlags >> 3 & 0x380 shifts onTextChange's 1024/2048 to 128/256.
            TextFieldMultiLineWithCaptionKt.TextFieldMultiLineWithCaption_K4dTsmM(PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion,
                    0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(80.0F)),
                    Dp.constructor_impl(16.0F), 0.0F, 2), null,
                    StringResources_androidKt.stringResource(R.string.gift_Card_text_title, composer, 0), selectedText, true, 50, 4, null,
                    0, 0, 0, null,
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), 0L, 0L, 0L, null, 0L, 0.0F, 0.0F, false, null, onTextChange, composer, dirtyFlags << 3 & 0x1c00 | 0x1b6036, 0,
                    dirtyFlags >> 3 & 0x380 | 6, 3141504);
            Collection<String> collection = (Collection) textList;
            // A null or empty list shows no chip row. Both branches open a replace group, so the
            // composer sees a matching structure whichever branch runs.
            if (collection != null && !collection.isEmpty()) {
                composer.startReplaceGroup(907536598);
                // The chips row is full width, with 12dp above and 16dp below.
                Modifier listModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(12.0F),
                        0.0F, Dp.constructor_impl(16.0F), 5));
                // The list is checked again by instance here, while selectedText and onTextChange
                // reuse the dirty bits: 256 in the 0x380 field and 2048 in the 0x1c00 field mean
                // changed.
                boolean listChanged = composer.changedInstance(textList);
                boolean selectedChanged = (dirtyFlags & 0x380) == 256;
                boolean callbackChanged = (dirtyFlags & 0x1c00) != 2048 ? false : trueFlag;
                Object content = composer.rememberedValue();
                // The content lambda captures textList, selectedText and onTextChange. It is
                // rebuilt when any of them changes or when nothing is stored yet; otherwise the
                // stored lambda is reused.
                if (listChanged | selectedChanged | callbackChanged || content == Composer.Companion.getEmpty()) {
                    content = (Function1<LazyListScope, Unit>) listScope -> {
                        Intrinsics.checkNotNullParameter(listScope, "");
                        List items = (List) textList;
                        // One item per text, with no keys. ItemContentType supplies the content
                        // type for each index, and ChipItemContent draws the chip at that index.
                        listScope.items(items.size(), null,
                                (Function1) new ItemContentType(items),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                new ChipItemContent(items, selectedText, onTextChange)));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(content);
                }
                // The trailing values tell LazyRow which arguments to default; only the modifier,
                // the fourth argument and the content are supplied.
                LazyDslKt.LazyRow(listModifier, null, null, true, null, null, null, false, null, (Function1) content, composer, 3078, 502);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(908642709);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the top.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The composer may return no scope. When it does return one, the lambda below is stored so
        // this function can be rerun on its own with the same arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The original changed value is passed on, and the helper turns it into the flags for
            // the rerun.
            restartScope.updateScope((nextComposer, nextChanged) -> DigitalGiftSelectTextSection$lambda$1(modifier, textList,
                    selectedText, onTextChange, changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * Draws placeholder blocks in the same arrangement as the section, driven only by the caller's
     * modifier.
     */
    public static final void DigitalGiftSelectTextSectionShimmer(Modifier modifier, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer composer = parentComposer.startRestartGroup(1292718905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, only modifier's 2/4 field is checked. A masked value of 2 means
        // unchanged with no forced bit and allows a skip.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Unlike the main section, the 16dp horizontal padding wraps the caller's modifier and
            // so applies around every child.
            Modifier paddedModifier = PaddingKt.padding(modifier, Dp.constructor_impl(16.0F), 0.0F, 2);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement columnArrangement = Arrangement.INSTANCE;
            // Column children align to the end edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The header row spans the column width and is emitted with the same node sequence as
            // the column.
            Modifier headerModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            Arrangement headerArrangement = Arrangement.INSTANCE;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedHeaderModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0<ComposeUiNode> headerConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(headerUpdater, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(headerUpdater, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHeaderKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                headerUpdater.apply(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
            }
            Updater.set_impl(headerUpdater, materializedHeaderModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope headerScope = (RowScope) RowScopeInstance.INSTANCE;
            // Both header labels are drawn at 30% opacity, using the same strings and style as the
            // real header.
            Modifier limitModifier = AlphaKt.alpha((Modifier) Modifier.Companion, 0.3F);
            String limitText = StringResources_androidKt.stringResource(R.string.giftCard_text_limit, composer, 0);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(limitText, limitModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium,
                    composer, 48, 0, 130040);
            Modifier titleModifier = AlphaKt.alpha((Modifier) Modifier.Companion, 0.3F);
            String titleText = StringResources_androidKt.stringResource(R.string.gift_Card_text_title, composer, 0);
            TextStyle titleLabelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(titleText, titleModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, titleLabelMedium,
                    composer, 48, 0, 130040);
            // Closes the header row before the shimmer box is added to the column.
            composer.endNode();
            // Shimmer placeholder for the text field
            BoxKt.Box(BackgroundKt.background(ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F),
                    0.0F, 0.0F, 13)), Dp.constructor_impl(80.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0F, 6), composer, 0);
            // The chip placeholders start 20dp below the shimmer box.
            Modifier chipsRowModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(20.0F), 0.0F, 0.0F,
                    13);
            Arrangement chipsArrangement = Arrangement.INSTANCE;
            // The weighted spacers take all the remaining width, so SpaceBetween has no leftover
            // space to spread; the top alignment sets their vertical position.
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int chipsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedChipsModifier = ComposedModifierKt.materializeModifier(composer, chipsRowModifier);
            Function0<ComposeUiNode> chipsConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(chipsConstructor);
            } else {
                composer.useNode();
            }
            Composer chipsUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(chipsUpdater, chipsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(chipsUpdater, chipsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setChipsKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (chipsUpdater.getInserting() || !Intrinsics.areEqual(chipsUpdater.rememberedValue(), Integer.valueOf(chipsKeyHash))) {
                chipsUpdater.updateRememberedValue(Integer.valueOf(chipsKeyHash));
                chipsUpdater.apply(Integer.valueOf(chipsKeyHash), setChipsKeyHash);
            }
            Updater.set_impl(chipsUpdater, materializedChipsModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope chipsScope = (RowScope) RowScopeInstance.INSTANCE;
            // The loop sits in its own replace group, so the three spacers form one group of fixed
            // shape.
            composer.startReplaceGroup(-1787030556);
            // Three equally weighted chip placeholders
            for (int index = 0; index < 3; index++) {
                // Modifier order matters here: the start padding is applied before the clip and
                // background, so each gap stays empty. Worked case: in a 330dp row each spacer
                // gets 110dp. The first shimmers across all 110dp, and the other two across 98dp
                // after their 12dp gap. Each is 32dp tall with 22dp rounded corners.
                SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(SizeKt.height(chipsScope.weight((Modifier) Modifier.Companion, 1.0F, true),
                        Dp.constructor_impl(32.0F)), index == 0 ? Dp.constructor_impl(0.0F) : Dp.constructor_impl(12.0F),
                        0.0F, 0.0F, 0.0F, 14), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(22.0F))),
                        LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, composer, 0, 3), null, 0.0F, 6), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the chips row, then the outer column, matching the order in which they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> DigitalGiftSelectTextSectionShimmer$lambda$1(modifier, changed,
                    (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    // Recomposes the section with the changed flags carried over from the previous call
    static final Unit DigitalGiftSelectTextSection$lambda$1(Modifier modifier, ArrayList textList, String selectedText,
            Function1 onTextChange, int changed, Composer composer, int nextChanged) {
        // Setting bit 0 forces the rerun to execute its body.
        int flags = changed | 1;
        // lowBits picks the lower bit of every three-bit field, and highBits picks the upper bit.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Per field, 2 stays 2, 4 becomes 2, 6 stays 6 and 0 stays 0, while bit 0 and the top bits
        // pass through. The rerun therefore compares again only the fields the caller left at 0.
        DigitalGiftSelectTextSection(modifier, textList, selectedText, onTextChange, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Recomposes the shimmer with the changed flags carried over from the previous call
    static final Unit DigitalGiftSelectTextSectionShimmer$lambda$1(Modifier modifier, int changed, Composer composer, int nextChanged) {
        // Applies the same flag rewrite as the section helper to the single modifier field.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DigitalGiftSelectTextSectionShimmer(modifier, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
