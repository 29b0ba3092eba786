/*
 * Renders one row of a contract offer's details. The row holds an optional circular expand button,
 * an optional info icon that is replaced by the info text once tapped, a title-and-value line that
 * takes the remaining width, and an optional trailing image loaded from a URL. The composable
 * compares each argument with the previous composition through three-bit change slots and skips
 * the whole body when nothing changed. Whether the info is shown lives in a remembered Boolean
 * state, read and written through the two private accessors. After each run it registers an update
 * scope that calls back through the re-encoding lambda with the same arguments, so Compose can
 * restart just this item.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.wepod.presentation.components.image.ImageShape;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractOfferDetailItemKt {
    /**
     * Layout of changed and dirty: bit 0 forces execution. Each parameter then owns three bits in
     * declaration order: modifier 1-3, title 4-6, value 7-9, infoText 10-12, imageUrl 13-15,
     * isExpandable 16-18, onExpandClick 19-21. In each slot the lowest bit alone means unchanged,
     * the middle bit alone means changed, and both together mean static. In defaults, the values
     * 1, 8, 32 and 64 mark modifier, infoText, isExpandable and onExpandClick as omitted.
     */
    public static final void ContractOfferDetailItem(Modifier modifier, String title, String value, String infoText, String imageUrl, Boolean isExpandable, Function0<Unit> onExpandClick, Composer composer, int changed, int defaults) {
        int dirty;
        // title and value are required, so a null passed from Java throws here before any group is
        // opened.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(value, "");
        // Opens the restartable group this call owns; both the execute and the skip path reach
        // endRestartGroup below, which keeps the slot table balanced.
        Composer startRestartGroup = composer.startRestartGroup(-371258649);
        int modifierDefault = defaults & 1;
        // An omitted modifier is marked static (6), so it is never counted as changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                // The composer compares against the stored value only when the caller left the
                // slot uncertain, giving 4 for changed or 2 for unchanged.
                dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(value) ? 256 : 128;
        }
        int infoTextDefault = defaults & 8;
        if (infoTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(infoText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(imageUrl) ? 16384 : 8192;
        }
        int expandableDefault = defaults & 32;
        if (expandableDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(isExpandable) ? 131072 : 65536;
        }
        int onExpandClickDefault = defaults & 64;
        if (onExpandClickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // changedInstance compares the callback by identity rather than by equals.
            dirty |= startRestartGroup.changedInstance(onExpandClick) ? 1048576 : 524288;
        }
        // Mask 599187 keeps the force bit and each slot's unchanged bit, and the body is skipped
        // only when the result is 599186. Example: with all seven slots unchanged, the bits are
        // 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped. If title changed, its
        // slot holds 32 instead of 16, bit 16 is missing, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Defaults are resolved only on the executed path, so the restart scope at the end
            // captures the resolved values while the defaults mask still marks them omitted.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (infoTextDefault != 0) {
                infoText = null;
            }
            if (expandableDefault != 0) {
                isExpandable = null;
            }
            if (onExpandClickDefault != 0) {
                // The default no-op callback is remembered, so every recomposition hands the same
                // instance onward.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                onExpandClick = (Function0<Unit>) rememberedValue;
            }
            // true while only the info icon is shown; tapping the icon reveals the info text
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // The state starts collapsed, and structural equality means writing the same
                // Boolean again schedules no recomposition.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // Emits the outer Box node. On first composition the node is created and on later ones
            // it is reused; then the measure policy, composition locals, key hash and modifier are
            // pushed into it. The same sequence repeats for the Row and both inner boxes.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion compose = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = compose.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(boxUpdater, boxMeasurePolicy, compose.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, localMap, compose.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = compose.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // copy, which avoids a node update on every recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(keyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(keyHash));
                boxUpdater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(boxUpdater, materializeModifier, compose.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are placed left to right from the start edge, each centred vertically in
            // the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor2 = compose.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, compose.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, compose.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = compose.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(rowUpdater, rowMaterializeModifier, compose.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Only an explicit TRUE shows the expand button; null and false both fall through to
            // the empty group.
            if (Intrinsics.areEqual(isExpandable, Boolean.TRUE)) {
                // Each branch opens a group with its own key, including the empty else groups, so
                // flipping a condition makes the composer replace this group's content instead of
                // misaligning later slots.
                startRestartGroup.startReplaceGroup(-1997034035);
                // Builds a 16dp circle with a 1dp border in the special dark colour, tagged with a
                // content description so it can be found.
                Modifier expandModifier = ContentDescModifierKt.contentDesc(SizeKt.size(BorderKt.border(ClipKt.clip(Modifier.Companion, (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(1.0F), ThemedColorKt.getSpecialDarkItem(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(16.0F)), "expand_offer_detail_button", true);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = InteractionSourceKt.MutableInteractionSource();
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue3;
                // 3670016 covers the whole onExpandClick slot and 1048576 is its changed value.
                // The wrapper lambda is therefore rebuilt only when changedInstance saw a new
                // callback; an unchanged or defaulted callback reuses the remembered wrapper.
                boolean clickChanged = (dirty & 3670016) == 1048576;
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (clickChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // Copied into a local so the lambda captures the callback that was current
                    // when the wrapper was built.
                    Function0<Unit> expandClick = onExpandClick;
                    rememberedValue4 = (Function0<Unit>) () -> {
                        expandClick.invoke();
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                // Mask 28 marks the three placeholder arguments after the interaction source as
                // defaulted.
                Modifier clickableModifier = ClickableKt.clickable(expandModifier, mutableInteractionSource, null, false, null, (Function0) rememberedValue4, 28);
                MeasurePolicy expandMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int expandKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap expandLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
                Function0<ComposeUiNode> constructor3 = compose.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor3);
                } else {
                    startRestartGroup.useNode();
                }
                Composer expandUpdater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(expandUpdater, expandMeasurePolicy, compose.getSetMeasurePolicy());
                Updater.set_impl(expandUpdater, expandLocalMap, compose.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = compose.getSetCompositeKeyHash();
                if (expandUpdater.getInserting() || !Intrinsics.areEqual(expandUpdater.rememberedValue(), Integer.valueOf(expandKeyHash))) {
                    expandUpdater.updateRememberedValue(Integer.valueOf(expandKeyHash));
                    expandUpdater.apply(Integer.valueOf(expandKeyHash), setCompositeKeyHash3);
                }
                Updater.set_impl(expandUpdater, materializeModifier2, compose.getSetModifier());
                BoxScope expandBoxScope = BoxScopeInstance.INSTANCE;
                Modifier arrowModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(8.0F));
                // Draws an 8dp arrow tinted with the same colour as the border; 432 marks the null
                // description and the modifier as static.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_arrow_gray, startRestartGroup, 0), null, arrowModifier, ThemedColorKt.getSpecialDarkItem(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), startRestartGroup, 0 | 432, 0);
                startRestartGroup.endNode();
                // Adds 8dp between the expand button and whatever follows it.
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0F)), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1996230639);
                startRestartGroup.endReplaceGroup();
            }
            // Null, empty or whitespace-only info text removes both the icon or text and its
            // trailing spacer.
            if (infoText != null && !StringsKt.isBlank(infoText)) {
                startRestartGroup.startReplaceGroup(-1996171987);
                // Reading the state here subscribes this composition, so the toggle below triggers
                // a recomposition that shows the text in place of the icon.
                if (isInfoCollapsed(mutableState)) {
                    startRestartGroup.startReplaceGroup(-1996152612);
                    Modifier infoModifier = ContentDescModifierKt.contentDesc(Modifier.Companion, "show_offer_info_button", true);
                    Object rememberedValue5 = startRestartGroup.rememberedValue();
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = InteractionSourceKt.MutableInteractionSource();
                        startRestartGroup.updateRememberedValue(rememberedValue5);
                    }
                    MutableInteractionSource infoInteractionSource = (MutableInteractionSource) rememberedValue5;
                    Object rememberedValue6 = startRestartGroup.rememberedValue();
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        // Remembered without keys because it captures only mutableState, which is
                        // itself remembered for the item's lifetime. This click handler is
                        // attached only while the icon branch is composed.
                        rememberedValue6 = (Function0<Unit>) () -> {
                            setInfoCollapsed(mutableState, !isInfoCollapsed(mutableState));
                            return Unit.INSTANCE;
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue6);
                    }
                    Modifier infoClickableModifier = ClickableKt.clickable(infoModifier, infoInteractionSource, null, false, null, (Function0) rememberedValue6, 28);
                    MeasurePolicy infoMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int infoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap infoLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, infoClickableModifier);
                    Function0<ComposeUiNode> constructor4 = compose.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor4);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer infoUpdater = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(infoUpdater, infoMeasurePolicy, compose.getSetMeasurePolicy());
                    Updater.set_impl(infoUpdater, infoLocalMap, compose.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash4 = compose.getSetCompositeKeyHash();
                    if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), Integer.valueOf(infoKeyHash))) {
                        infoUpdater.updateRememberedValue(Integer.valueOf(infoKeyHash));
                        infoUpdater.apply(Integer.valueOf(infoKeyHash), setCompositeKeyHash4);
                    }
                    Updater.set_impl(infoUpdater, materializeModifier3, compose.getSetModifier());
                    BoxScope infoBoxScope = BoxScopeInstance.INSTANCE;
                    Modifier infoIconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(16.0F));
                    // Shows a 16dp info image; mask 120 leaves alignment, content scale, alpha and
                    // colour filter at their defaults.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_info_square, startRestartGroup, 0), null, infoIconModifier, null, null, 0.0F, null, startRestartGroup, 0 | 432, 120);
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-1995617645);
                    TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall();
                    long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    // (dirty >> 9) & 14 moves infoText's slot from bits 10-12 to Text's
                    // first-argument slot, so Text can skip when the string is unchanged.
                    TextKt.Text_Nvy7gAk(infoText, null, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, startRestartGroup, (dirty >> 9) & 14, 0, 131066);
                    startRestartGroup.endReplaceGroup();
                }
                // One spacer follows either the icon or the text, keeping 8dp before the title.
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0F)), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1995399343);
                startRestartGroup.endReplaceGroup();
            }
            // Weight 1 with fill gives the title-and-value line the width left over after the
            // unweighted leading controls and the trailing image are measured.
            Modifier titleModifier = rowScope.weight(SizeKt.fillMaxHeight(Modifier.Companion), 1.0F, true);
            CallStatus callStatus = CallStatus.SUCCESS;
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // Shifting by 12 moves title's slot from bits 4-6 to 16-18 and value's from 7-9 to
            // 19-21. These are the callee's slots 5 and 6, matching where title and value sit in
            // its argument list. 24576 marks the callStatus argument in slot 4 as static.
            int shiftedDirty = dirty << 12;
            TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(titleModifier, null, null, null, callStatus, title, value, null, 0L, null, primaryText, 0L, 0, false, false, null, null, startRestartGroup, (shiftedDirty & 458752) | 24576 | (shiftedDirty & 3670016), 0, 129934);
            // A null or empty URL skips the image; only the length is tested, not whether the URL
            // is blank.
            if (imageUrl != null && imageUrl.length() != 0) {
                startRestartGroup.startReplaceGroup(-1995081717);
                // Applies 4dp start padding outside a 22dp box with 2dp vertical padding inside
                // it, so the image gets 22 by 18dp and the whole slot is 26dp wide.
                Modifier imageModifier = PaddingKt.padding(SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(22.0F)), 0.0F, Dp.constructor_impl(2.0F), 1);
                ImageShape shape = ImageShape.SQUARE;
                ContentScale fit = ContentScale.Companion.getFit();
                // (dirty >> 6) & 896 moves imageUrl's slot from bits 13-15 to 7-9, which is the
                // loader's third argument; the other constants mark the fixed arguments as static.
                ImageLoaderKt.ImageLoader_LXRSKEw(imageModifier, false, imageUrl, null, null, null, shape, 0.0F, null, 0.0F, fit, null, false, false, 0.0F, false, null, startRestartGroup, ((dirty >> 6) & 896) | 1769478, 6, 129946);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1994791247);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the Row node first and then the Box, the reverse of the order they were
            // opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // Nothing changed, so the previous output is kept and the body, including its state
            // reads, does not run.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope means this call can be restarted on its own. The stored arguments
            // and the original changed and defaults flags are replayed later through the lambda
            // below.
            endRestartGroup.updateScope(new ContractOfferDetailItemUpdateScope(modifier, title, value, infoText, imageUrl, isExpandable, onExpandClick, changed, defaults));
        }
    }

    /**
     * Reads the Boolean through State so the calling composition records the read.
     */
    private static final boolean isInfoCollapsed(MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    private static final void setInfoCollapsed(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Entry point used by the update scope to re-run the item with its saved arguments.
     */
    static final Unit ContractOfferDetailItem$lambda$5(Modifier modifier, String title, String value, String infoText, String imageUrl, Boolean isExpandable, Function0 onExpandClick, int changed, int defaults, Composer composer, int force) {
        // Re-encodes the parameter change flags for the recomposition call
        int updatedChanged = changed | 1;
        // Setting bit 0 forces the body to run. lowBits collects each slot's unchanged bit and
        // highBits its changed bit. The combination keeps the force bit and each slot's top bit,
        // turns changed into unchanged, and keeps static as both bits. Example: title reported
        // changed gives 32, so updatedChanged is 33 and highBits is 32; the result is 1 | 16 = 17,
        // and title now counts as unchanged.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ContractOfferDetailItem(modifier, title, value, infoText, imageUrl, isExpandable, onExpandClick, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
