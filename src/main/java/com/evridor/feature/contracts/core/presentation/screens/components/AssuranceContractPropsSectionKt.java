/*
 * Draws two pieces of a props list with Jetpack Compose: a category section and a single item row.
 * LoanPropsCategorySection builds a column. The column has an optional header row with a category
 * label and a small icon, then a padded, rounded, tinted box that holds a column filled by the
 * caller's subItems lambda. LoanPropsItemSection builds one row with leading content, an optional
 * image, an index in a large title style and a category label. Both methods record per-parameter
 * change bits, skip their body when nothing changed, and register a restart lambda that calls the
 * same method again with the caller's original arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static composable functions and their restart helpers; it has no state of its own.
 */
public final class AssuranceContractPropsSectionKt {

    /**
     * Bit 1 of defaults selects the default for the modifier, bit 2 for category and bit 4 for
     * imageUrl; subItems has no default and must be non-null. Each parameter owns a three-bit slot
     * in dirty, starting at bit 1, and bit 0 of dirty is passed to shouldExecute. Every path must
     * reach endRestartGroup so that the groups stay balanced.
     */
    public static final void LoanPropsCategorySection(Modifier resolvedModifier, String category, String imageUrl, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> subItems, Composer composer, final int dirty, final int defaults) {
        int i;
        Intrinsics.checkNotNullParameter(subItems, "");
        Composer compositionLocals = composer.startRestartGroup(283744102);
        // When a parameter is defaulted, its slot is forced to 6 and is never compared. Otherwise
        // the composer is asked only if the caller left the slot at 0. Example: with dirty=0,
        // defaults=0 and a changed modifier, i becomes 4; with an unchanged modifier, i becomes 2.
        int i3 = defaults & 1;
        if (i3 != 0) {
            i = dirty | 6;
        } else {
            int i4 = dirty & 6;
            i = dirty;
            if (i4 == 0) {
                i = dirty | (compositionLocals.changed(resolvedModifier) ? 4 : 2);
            }
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            i |= 48;
        } else if ((dirty & 48) == 0) {
            i |= compositionLocals.changed(category) ? 32 : 16;
        }
        int i6 = defaults & 4;
        if (i6 != 0) {
            i |= 384;
        } else if ((dirty & 384) == 0) {
            i |= compositionLocals.changed(imageUrl) ? 256 : 128;
        }
        // The lambda is compared by identity through changedInstance, so a new lambda instance
        // with the same body still counts as changed.
        if ((dirty & 3072) == 0) {
            i |= compositionLocals.changedInstance(subItems) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each of the four slots, and 1170 is all four slots
        // reading 2 with bit 0 clear. Example: i=1170 means every argument is unchanged, so the
        // body may be skipped; any slot at 4, or bit 0 set, runs the body.
        if (compositionLocals.shouldExecute((i & 1171) != 1170, i & 1)) {
            // A defaulted category or imageUrl becomes null rather than empty, and the null checks
            // below treat both cases alike.
            Modifier modifier = i3 != 0 ? Modifier.Companion : resolvedModifier;
            String resolvedCategory = i5 != 0 ? null : category;
            String resolvedImageUrl = i6 != 0 ? null : imageUrl;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), compositionLocals, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(compositionLocals, 0);
            CompositionLocalMap localMap = compositionLocals.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(compositionLocals, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Every node here is opened the same way: check the applier, start a reusable node,
            // then create it on first insertion or reuse the existing node on recomposition. Each
            // start needs a later endNode.
            if (!(compositionLocals.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            compositionLocals.startReusableNode();
            if (compositionLocals.getInserting()) {
                compositionLocals.createNode(constructor);
            } else {
                compositionLocals.useNode();
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(Updater.constructor_impl(compositionLocals), localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, so an unchanged hash costs one comparison.
            if (Updater.constructor_impl(compositionLocals).getInserting() || !Intrinsics.areEqual(Updater.constructor_impl(compositionLocals).rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Updater.constructor_impl(compositionLocals).updateRememberedValue(Integer.valueOf(compositeKeyHash));
                Updater.constructor_impl(compositionLocals).apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The header row is dropped only when category and imageUrl are both null or empty.
            // The empty replace group keeps the group layout in step between the two branches.
            if ((resolvedCategory == null || resolvedCategory.isEmpty()) && (resolvedImageUrl == null || resolvedImageUrl.isEmpty())) {
                // Nothing to show in the header row
                compositionLocals.startReplaceGroup(831674086);
                compositionLocals.endReplaceGroup();
            } else {
                compositionLocals.startReplaceGroup(830963721);
                // The header row gets a bottom padding of 12 and a horizontal padding of 12, which
                // match the padding on the box below.
                Modifier rowModifier = PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(12), 7), Dp.constructor_impl(12), 0.0f, 2);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, compositionLocals, 48);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(compositionLocals, 0);
                CompositionLocalMap localMap2 = compositionLocals.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(compositionLocals, rowModifier);
                Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                if (!(compositionLocals.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                compositionLocals.startReusableNode();
                if (compositionLocals.getInserting()) {
                    compositionLocals.createNode(constructor2);
                } else {
                    compositionLocals.useNode();
                }
                Updater.set_impl(Updater.constructor_impl(compositionLocals), rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(Updater.constructor_impl(compositionLocals), localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (Updater.constructor_impl(compositionLocals).getInserting() || !Intrinsics.areEqual(Updater.constructor_impl(compositionLocals).rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    Updater.constructor_impl(compositionLocals).updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    Updater.constructor_impl(compositionLocals).apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                Updater.set_impl(Updater.constructor_impl(compositionLocals), modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // A weight of 1 with fill=true makes the label take all width left over after the
                // icon, so the icon sits at the row's end.
                Modifier weightModifier = rowScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true);
                // The header can be shown with only an image, so a null category is turned into an
                // empty label here instead of being passed to Text.
                if (resolvedCategory == null) {
                    resolvedCategory = "";
                }
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(compositionLocals, MaterialTheme.$stable).getLabelMedium();
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(compositionLocals, MaterialTheme.$stable), compositionLocals, 0);
                TextKt.Text_Nvy7gAk(resolvedCategory, weightModifier, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, compositionLocals, 0, 0, 131064);
                // i & 896 keeps only imageUrl's slot (bits 7–9). The URL is also the loader's
                // third argument, so the slot needs no shift.
                if (resolvedImageUrl == null || resolvedImageUrl.isEmpty()) {
                    compositionLocals.startReplaceGroup(1312461319);
                    compositionLocals.endReplaceGroup();
                } else {
                    compositionLocals.startReplaceGroup(1312210498);
                    ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(4), 0.0f, 0.0f, 0.0f, 14), Dp.constructor_impl(24)), false, resolvedImageUrl, null, null, null, null, 0.0f, null, 0.0f, ContentScale.Companion.getFillWidth(), null, false, false, 0.0f, false, null, compositionLocals, (i & 896) | 196614, 6, 130010);
                    compositionLocals.endReplaceGroup();
                }
                // Closes the header row node, then its replace group. The order mirrors how they
                // were opened.
                compositionLocals.endNode();
                compositionLocals.endReplaceGroup();
            }
            // The padding is applied before the clip and the background, so the 12 margins stay
            // outside the tinted area. The clip comes before the background, so the fill gets
            // rounded 12 corners.
            Modifier boxModifier = BackgroundKt.background(ClipKt.clip(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(12), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(12), 7), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(compositionLocals, MaterialTheme.$stable), compositionLocals, 0));
            // The box aligns to the top start and does not pass min constraints to its child.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(compositionLocals, 0);
            CompositionLocalMap localMap3 = compositionLocals.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(compositionLocals, boxModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(compositionLocals.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            compositionLocals.startReusableNode();
            if (compositionLocals.getInserting()) {
                compositionLocals.createNode(constructor3);
            } else {
                compositionLocals.useNode();
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(Updater.constructor_impl(compositionLocals), localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (Updater.constructor_impl(compositionLocals).getInserting() || !Intrinsics.areEqual(Updater.constructor_impl(compositionLocals).rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                Updater.constructor_impl(compositionLocals).updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                Updater.constructor_impl(compositionLocals).apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), modifierMaterialize3, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // The inner column has no modifier of its own, so its size comes only from the
            // subItems content inside the box.
            MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), compositionLocals, 0);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(compositionLocals, 0);
            CompositionLocalMap localMap4 = compositionLocals.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(compositionLocals, companion);
            Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
            if (!(compositionLocals.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            compositionLocals.startReusableNode();
            if (compositionLocals.getInserting()) {
                compositionLocals.createNode(constructor4);
            } else {
                compositionLocals.useNode();
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), contentMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(Updater.constructor_impl(compositionLocals), localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (Updater.constructor_impl(compositionLocals).getInserting() || !Intrinsics.areEqual(Updater.constructor_impl(compositionLocals).rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                Updater.constructor_impl(compositionLocals).updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                Updater.constructor_impl(compositionLocals).apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), modifierMaterialize4, ComposeUiNode.Companion.getSetModifier());
            // Moves subItems' slot from bits 10–12 down to bits 4–6 with >>6 & 112, and sets the
            // ColumnScope receiver slot to 6. This lets the caller use column-scoped modifiers.
            subItems.invoke((ColumnScope) ColumnScopeInstance.INSTANCE, compositionLocals, ((i >> 6) & 112) | 6);
            // Three endNode calls close the inner column, the box and the outer column, in the
            // reverse order of opening.
            compositionLocals.endNode();
            compositionLocals.endNode();
            compositionLocals.endNode();
        } else {
            // When skipped, the nodes from the last composition are kept as they are.
            compositionLocals.skipToGroupEnd();
        }
        // The restart lambda receives the raw arguments, not the resolved ones, so defaults are
        // worked out again on each restart.
        ScopeUpdateScope scopeUpdate = compositionLocals.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier capturedModifier = resolvedModifier;
            final String capturedCategory = category;
            final String capturedImageUrl = imageUrl;
            scopeUpdate.updateScope((recomposer, changed) -> {
                return AssuranceContractPropsSectionKt.LoanPropsCategorySection$lambda$1(capturedModifier, capturedCategory, capturedImageUrl, subItems, dirty, defaults, (Composer) recomposer, ((Integer) changed).intValue());
            });
        }
    }

    /**
     * Restart helper for the category section. It calls the section again with the captured dirty
     * bits rewritten.
     */
    static final Unit LoanPropsCategorySection$lambda$1(Modifier modifier, String category, String imageUrl, Function3 subItems, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Marks the call as forced and carries the "same" bits over to "different" for recomposition
        int flags = changed | 1;
        // lowBits picks bit 1 of every slot and highBits picks bit 2; the third mask keeps bit 0
        // and the unused top bit of each slot.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Per slot, the new low bit is high OR low and the new high bit is low AND high. Example:
        // slot 4 becomes 2, 2 stays 2 and 6 stays 6, while bit 0 is forced to 1.
        LoanPropsCategorySection(modifier, category, imageUrl, subItems, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * category and index are required and non-null, so they have no default bits. Bit 1 of
     * defaults selects the default modifier, bit 8 drops the image and bit 16 uses a shared
     * default leading lambda.
     */
    public static final void LoanPropsItemSection(Modifier resolvedModifier, String category, String index, String imageUrl, Function2<? super Composer, ? super Integer, Unit> leadingContent, Composer composer, final int dirty, final int defaults) {
        int i;
        Function2<? super Composer, ? super Integer, Unit> content;
        Intrinsics.checkNotNullParameter(category, "");
        Intrinsics.checkNotNullParameter(index, "");
        Composer compositionLocals = composer.startRestartGroup(340847801);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = dirty | 6;
        } else {
            int i3 = dirty & 6;
            i = dirty;
            if (i3 == 0) {
                i = dirty | (compositionLocals.changed(resolvedModifier) ? 4 : 2);
            }
        }
        // category and index are always compared, because neither has a default path.
        if ((dirty & 48) == 0) {
            i |= compositionLocals.changed(category) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            i |= compositionLocals.changed(index) ? 256 : 128;
        }
        int i4 = defaults & 8;
        if (i4 != 0) {
            i |= 3072;
        } else if ((dirty & 3072) == 0) {
            i |= compositionLocals.changed(imageUrl) ? 2048 : 1024;
        }
        // content gets the caller's lambda on all three paths, so the restart lambda captures what
        // the caller passed and never the default.
        int i5 = defaults & 16;
        if (i5 != 0) {
            i |= 24576;
            content = leadingContent;
        } else if ((dirty & 24576) == 0) {
            content = leadingContent;
            i |= compositionLocals.changedInstance(leadingContent) ? 16384 : 8192;
        } else {
            content = leadingContent;
        }
        // 9363 masks bit 0 and the low bit of all five slots, and 9362 means all five read 2. Only
        // then, with bit 0 clear, may the row be skipped.
        if (compositionLocals.shouldExecute((i & 9363) != 9362, i & 1)) {
            Modifier modifier = i2 != 0 ? Modifier.Companion : resolvedModifier;
            String resolvedImageUrl = i4 != 0 ? null : imageUrl;
            // The default comes from a single shared instance, so the same object is reused on
            // each call.
            Function2<? super Composer, ? super Integer, Unit> resolvedLeadingContent = i5 != 0 ? ComposableSingletons$AssuranceContractPropsSectionKt.INSTANCE.getLambda$_568181930$core() : content;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // All children of the row are centred vertically and laid out from the start.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, compositionLocals, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(compositionLocals, 0);
            CompositionLocalMap localMap = compositionLocals.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(compositionLocals, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(compositionLocals.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            compositionLocals.startReusableNode();
            if (compositionLocals.getInserting()) {
                compositionLocals.createNode(constructor);
            } else {
                compositionLocals.useNode();
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(Updater.constructor_impl(compositionLocals), localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (Updater.constructor_impl(compositionLocals).getInserting() || !Intrinsics.areEqual(Updater.constructor_impl(compositionLocals).rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Updater.constructor_impl(compositionLocals).updateRememberedValue(Integer.valueOf(compositeKeyHash));
                Updater.constructor_impl(compositionLocals).apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(Updater.constructor_impl(compositionLocals), modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Moves leadingContent's slot from bits 13–15 down to bits 1–3 with >>12 & 14.
            resolvedLeadingContent.invoke(compositionLocals, Integer.valueOf((i >> 12) & 14));
            // The image appears only for a non-empty URL, at size 22 with a padding of 8, between
            // the leading content and the index. (i>>3) & 896 shifts imageUrl's slot from bits
            // 10–12 to the loader's third-argument slot at bits 7–9.
            if (resolvedImageUrl == null || resolvedImageUrl.isEmpty()) {
                compositionLocals.startReplaceGroup(-496059923);
                compositionLocals.endReplaceGroup();
            } else {
                compositionLocals.startReplaceGroup(-496229059);
                ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8), 0.0f, 11), Dp.constructor_impl(22)), false, resolvedImageUrl, null, null, null, null, 0.0f, null, 0.0f, null, null, false, false, 0.0f, false, null, compositionLocals, ((i >> 3) & 896) | 196614, 0, 131034);
                compositionLocals.endReplaceGroup();
            }
            // The index text gets a padding of 2 and keeps its natural width.
            Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(2), 1);
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(compositionLocals, MaterialTheme.$stable).getTitleLarge();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(compositionLocals, MaterialTheme.$stable), compositionLocals, 0);
            // ((i>>6) & 14) moves index's slot from bits 7–9 into the text's first slot; 48 fills
            // its second slot.
            TextKt.Text_Nvy7gAk(index, titleModifier, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, compositionLocals, ((i >> 6) & 14) | 48, 0, 131064);
            Modifier.Companion companion = Modifier.Companion;
            // The category label takes the remaining width, so it is the element that shrinks when
            // the row is narrow.
            Modifier weightModifier = rowScope.weight(SizeKt.fillMaxWidth(companion), 1.0f, true);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(compositionLocals, MaterialTheme.$stable).getLabelMedium();
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(compositionLocals, MaterialTheme.$stable), compositionLocals, 0);
            // (i>>3) & 14 moves category's slot from bits 4–6 into the text's first slot.
            TextKt.Text_Nvy7gAk(category, weightModifier, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, compositionLocals, (i >> 3) & 14, 0, 131064);
            // The row is the only node opened in this method, so one endNode balances it.
            compositionLocals.endNode();
        } else {
            compositionLocals.skipToGroupEnd();
        }
        // The restart lambda receives the caller's original modifier and URL, and the same dirty
        // and defaults values.
        ScopeUpdateScope scopeUpdate = compositionLocals.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier capturedModifier = resolvedModifier;
            final String capturedCategory = category;
            final String capturedIndex = index;
            final String capturedImageUrl = imageUrl;
            final Function2<? super Composer, ? super Integer, Unit> capturedLeadingContent = content;
            scopeUpdate.updateScope((recomposer, changed) -> {
                return AssuranceContractPropsSectionKt.LoanPropsItemSection$lambda$1(capturedModifier, capturedCategory, capturedIndex, capturedImageUrl, capturedLeadingContent, dirty, defaults, (Composer) recomposer, ((Integer) changed).intValue());
            });
        }
    }

    /**
     * Restart helper for the item row. It uses the same bit rewrite as the category helper.
     */
    static final Unit LoanPropsItemSection$lambda$1(Modifier modifier, String category, String index, String imageUrl, Function2 leadingContent, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Marks the call as forced and carries the "same" bits over to "different" for recomposition
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Example trace: dirty=0x10 (category slot 2) gives 0x11, with category still at 2 and bit
        // 0 set.
        LoanPropsItemSection(modifier, category, index, imageUrl, leadingContent, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
