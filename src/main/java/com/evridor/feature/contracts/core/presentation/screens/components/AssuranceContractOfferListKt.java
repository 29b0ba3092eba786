/*
 * Renders a list of suggested contracts with Jetpack Compose. An empty list yields one centered
 * message; otherwise a LazyColumn builds its rows through a remembered OffersListBuilder that
 * calls offersListContent. That content adds an optional red warning row, an enabled-offers header
 * when any offer is enabled, and one OffersItemContent row per element, which puts
 * DisableOffersHeaderSection before each disabled run that follows enabled offers. Each composable
 * records in a dirty bitmask which arguments changed and skips when none did. It also registers a
 * *Recompose object that replays the call with its saved arguments when its scope is invalidated.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import androidx.compose.ui.unit.Density;
import app.fetch.Dp;
import androidx.compose.ui.unit.IntSize;

import com.evridor.core.presentation.components.util.LineVerticalDashedKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.Iterator;
import java.util.List;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and no state; the small Function classes in this package store
 * arguments and call back into its package-private functions.
 */
public final class AssuranceContractOfferListKt {
    /**
     * Composes the offers body. The changed argument packs flags from the caller in three-bit
     * slots, one per parameter in declaration order starting at bit 1, with bit 0 forcing
     * execution; bit 0 of defaults means the caller omitted modifier. The list is used directly,
     * so it must not be null, while a null isAllowed, warningMessage or enabledTitle only
     * suppresses the optional rows above the offers.
     */
    public static final void AssuranceContractOfferList(Modifier modifier, final List<SuggestedContract> list, final String enabledTitle, final String disableTitle, final boolean makeDisableItemsClickable, final Boolean isAllowed, final String warningMessage, final Function1<? super SuggestedContract, Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-191552411);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // A defaulted modifier has its slot filled with 6, so it is never compared against the
            // previous call.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each slot records 4 when the value differs from the previous composition and 2 when
            // it is the same; the checks below use the same pair shifted left three bits per
            // parameter, such as 32/16 for list and 256/128 for enabledTitle.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares by reference, so a new list with equal contents still
            // counts as changed and rebuilds the rows; the same holds for onClick below.
            dirty |= composerStartRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(enabledTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(disableTitle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(makeDisableItemsClickable) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(isAllowed) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(warningMessage) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 8388608 : 4194304;
        }
        Modifier modifier2 = modifier;
        // 4793491 selects bit 0 plus the 'same' bit of all eight slots, and 4793490 is those eight
        // bits alone, so the body is skipped only when every argument reports unchanged and no
        // recomposition is forced.
        if (composerStartRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // The default modifier is resolved only on the executing path; when the body is
            // skipped, modifier2 keeps the caller's value.
            modifier2 = defaultModifier != 0 ? (Modifier) Modifier.Companion : modifier;
            // An empty list replaces the whole LazyColumn with a single centered message; the two
            // replace-group keys keep the branches apart when the list switches between empty and
            // non-empty.
            if (list.isEmpty()) {
                composerStartRestartGroup.startReplaceGroup(1475765929);
                // Box layout built inline: a top-start measure policy that does not pass minimum
                // constraints on to the child.
                MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap compositionLocalMapCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // invalidApplier throws, which stops composition if the current applier is not of
                // the expected kind.
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition a new layout node is created; on later passes the existing
                // node is reused and only the setters below update it.
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
                Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updaterComposer, compositionLocalMapCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only when inserting or when it
                // differs from the remembered value, which avoids a redundant node update on every
                // pass.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                    updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                    updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // Uses both the box's center alignment and TextAlign center, so the text block
                // sits in the middle of the box and wrapped lines are centered too. It is drawn in
                // the secondary text color with the bodySmall style.
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.contract_no_active_contract_available, composerStartRestartGroup, 0), boxScopeInstance.align(Modifier.Companion, Alignment.Companion.getCenter()), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, 0, 0, 130040);
                // endNode closes the node opened by startReusableNode; the two must stay paired to
                // keep the composer's group structure consistent.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1474017715);
                // The background goes on the caller's modifier before tagging, and the tag lets UI
                // tests find the list.
                Modifier modifierTestTag = TestTagKt.testTag(BackgroundKt.background(modifier2, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), "offers_list");
                // The builder is rebuilt when any captured value is reported different. Each term
                // tests one slot for its 'different' flag; for example, isAllowed's bits 16 to 18
                // (mask 458752) must equal 131072. The list is re-checked by reference. The
                // modifier is left out because the builder does not capture it.
                boolean zChanged = ((dirty & 458752) == 131072) | ((3670016 & dirty) == 1048576) | ((dirty & 896) == 256) | composerStartRestartGroup.changedInstance(list) | ((dirty & 7168) == 2048) | ((57344 & dirty) == 16384) | ((dirty & 29360128) == 8388608);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    // The remembered builder carries the content arguments; LazyColumn calls it
                    // with its scope to declare the rows.
                    objRememberedValue = new OffersListBuilder(isAllowed, warningMessage, enabledTitle, list, disableTitle, makeDisableItemsClickable, onClick);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // Mask 510 sets bits 1 to 8, which leaves every argument except the modifier and
                // the content lambda at its default.
                LazyDslKt.LazyColumn(modifierTestTag, null, null, false, null, null, null, false, null, (Function1) objRememberedValue, composerStartRestartGroup, 0, 510);
                composerStartRestartGroup.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previously emitted UI is kept as is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // registered callback replays it with the same arguments and flags.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new OffersListRecompose(modifier2, list, enabledTitle, disableTitle, makeDisableItemsClickable, isAllowed, warningMessage, onClick, changed, defaults));
        }
    }

    /**
     * Declares the lazy rows in order: warning, enabled header, then one row per list element. It
     * returns Unit so it can serve as the Function1 body of OffersListBuilder.
     */
    static final Unit offersListContent(Boolean isAllowed, String warningMessage, String enabledTitle, List list, String disableTitle, boolean makeDisableItemsClickable, Function1 onClick, LazyListScope lazyColumn) {
        // The warning needs isAllowed to be exactly FALSE, so a null value shows nothing, and it
        // also needs a non-empty message; for example, isAllowed false with an empty string adds
        // no row.
        if (Intrinsics.areEqual(isAllowed, Boolean.FALSE) && warningMessage != null && warningMessage.length() != 0) {
            lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(681622778, true, new WarningTextBlock(warningMessage)));
        }
        // A null or empty enabledTitle skips both the scan and the header.
        if (enabledTitle != null && enabledTitle.length() != 0) {
            // The enabled header is shown only when at least one offer is enabled
            SuggestedContract firstEnabled = null;
            // Null elements are passed over, and the loop stops at the first enabled offer.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SuggestedContract next = (SuggestedContract) it.next();
                if (next != null && next.isEnabled()) {
                    firstEnabled = next;
                    break;
                }
            }
            if (firstEnabled != null) {
                lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-333208093, true, new EnabledHeaderBlock(enabledTitle)));
            }
        }
        // Adds one row per element with no keys, so rows are identified by position. The same list
        // is handed to OffersItemContent twice: once to read the row and once to compare it with
        // the row before. For [enabled, disabled] with both titles set, the column holds the
        // enabled header, then row 0, then row 1 preceded by the disabled header.
        lazyColumn.items(list.size(), null, new OffersItemContentType(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new OffersItemContent(list, list, disableTitle, makeDisableItemsClickable, onClick)));
        return Unit.INSTANCE;
    }

    /**
     * Warning row content: full-width text in the theme's red, in the bodySmall style.
     */
    static final Unit warningText(String text, LazyItemScope lazyItemScope, Composer composer, int changed) {
        // 17 covers the force bit and the 'same' bit of the item-scope slot, so the row is skipped
        // only when its scope is unchanged and nothing forces it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            TextKt.Text_Nvy7gAk(text, modifierFillMaxWidth, ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Enabled-header row content, fixed at 50dp high.
     */
    static final Unit enabledHeader(String title, LazyItemScope lazyItemScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            EnabledOfferHeaderSection(SizeKt.height(Modifier.Companion, Dp.constructor_impl(50.0f)), title, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * IntSize is stored boxed in the state; unboxing returns the packed long, with width and
     * height in separate 32-bit halves.
     */
    private static final long getHeaderSize(MutableState<IntSize> mutableState) {
        return mutableState.getValue().unbox_impl();
    }

    /**
     * Writing through the state invalidates its readers, such as the dashed line height; under
     * structural equality, an equal size causes no recomposition.
     */
    private static final void setHeaderSize(MutableState<IntSize> mutableState, long size) {
        mutableState.setValue(IntSize.box_impl(size));
    }

    /**
     * Restart entry used by OffersListRecompose; the runtime's own flags argument is ignored.
     */
    static final Unit assuranceContractOfferListUpdate(Modifier modifier, List list, String enabledTitle, String disableTitle, boolean makeDisableItemsClickable, Boolean isAllowed, String warningMessage, Function1 onClick, int changed, int defaults, Composer composer, int ignoredChanged) {
        // OR-ing 1 sets the force bit, so the replayed call executes instead of skipping;
        // updateChangedFlags adjusts the stored flags for reuse.
        AssuranceContractOfferList(modifier, list, enabledTitle, disableTitle, makeDisableItemsClickable, isAllowed, warningMessage, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Header placed above a run of disabled offers. A Box stacks three things: the optional title,
     * a circular lock badge at the top end, and a 1dp dashed vertical line at the center end whose
     * height follows the title's measured height.
     */
    static final void DisableOffersHeaderSection(Modifier modifier, final String title, Composer composer, final int changed, final int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(19268350);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        // 19 is the force bit plus the 'same' bits of the modifier and title slots, so a value of
        // 18 means both are unchanged.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // Remembered once per position with a zero size, so the first frame draws the
                // dashed line with zero height. After layout, the positioning callback stores the
                // real size and the line is recomposed at that height.
                objRememberedValue = SnapshotStateKt.mutableStateOf(IntSize.box_impl(IntSize.Companion.getZero_YbymL2g()), SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // Test tag for locating this header in UI tests.
            Modifier modifierTestTag = TestTagKt.testTag(modifier2, "disable_offers_header_section");
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierTestTag);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, compositionLocalMapCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // With no title, an empty group is still opened, which keeps group positions stable.
            // Nothing writes the size state then, so the line keeps the last size stored, which is
            // zero on first composition.
            if (title == null || title.length() == 0) {
                composerStartRestartGroup.startReplaceGroup(1934582494);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1934160429);
                // Full width with 8dp on the left and right.
                Modifier modifierPaddingSymmetric = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(8.0f), 0.0f, 2);
                // Adds 12dp top, 32dp end and 16dp bottom inside that; the 32dp end inset leaves
                // room for the 28dp lock badge that shares the top-end corner.
                Modifier modifierAlign = boxScopeInstance.align(PaddingKt.padding(modifierPaddingSymmetric, 0.0f, Dp.constructor_impl(12.0f), Dp.constructor_impl(32.0f), Dp.constructor_impl(16.0f), 1), Alignment.Companion.getTopEnd());
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                // Remembered without keys; the lambda captures the remembered state object, which
                // stays the same instance for this position, so the lambda never needs replacing.
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    // Keeps the measured size of the title so the dashed line can match its height
                    objRememberedValue2 = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return AssuranceContractOfferListKt.onHeaderTextPositioned(mutableState, (LayoutCoordinates) obj);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                Modifier modifierOnGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierAlign, (Function1) objRememberedValue2);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                // Shifting dirty right by 3 moves the title's slot (bits 4 to 6) into Text's first
                // slot, and 14 keeps only those bits, so a title flagged changed as 32 arrives as
                // 4.
                TextKt.Text_Nvy7gAk(title, modifierOnGloballyPositioned, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getLabelMedium(), composerStartRestartGroup, (dirty >> 3) & 14, 0, 131064);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Lock badge: a 4dp top offset, clipped to a circle and filled with the same color as
            // the dashed line. It is 28dp square, with 8dp of horizontal inner padding around the
            // icon, and aligned to the top end.
            Modifier modifierLock = boxScopeInstance.align(PaddingKt.padding(SizeKt.size(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(4.0f), 0.0f, 0.0f, 13), RoundedCornerShapeKt.getCircleShape()), ThemedColorKt.getIncomeReceivedDarkBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), Dp.constructor_impl(28.0f)), Dp.constructor_impl(8.0f), 0.0f, 2), Alignment.Companion.getTopEnd());
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_filled_lock, composerStartRestartGroup, 0), null, modifierLock, null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 120);
            // Density converts the stored pixel height into dp for the line.
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            // The low 32 bits of the packed size hold the measured height
            Modifier modifierWidth = boxScopeInstance.align(SizeKt.width(SizeKt.height(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(26.0f), Dp.constructor_impl(14.0f), 0.0f, 9), density.toDp_u2uoSUM((int) getHeaderSize(mutableState))), Dp.constructor_impl(1.0f)), Alignment.Companion.getCenterEnd());
            long incomeReceivedDarkBackgroundColor = ThemedColorKt.getIncomeReceivedDarkBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
            // Drawn in the badge's background color, so line and badge match.
            LineVerticalDashedKt.VerticalDashedLine_9IZ8Weo(modifierWidth, Dp.constructor_impl(1.0f), incomeReceivedDarkBackgroundColor, composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The callback keeps the resolved modifier and the original flags for replay.
            scopeUpdateScopeEndRestartGroup.updateScope(new DisableHeaderRecompose(modifier2, title, changed, defaults));
        }
    }

    /**
     * Called after each placement of the title; it copies the title's size into the state read by
     * the dashed line, so a title that wraps onto more lines lengthens the line on the next frame.
     */
    private static final Unit onHeaderTextPositioned(MutableState mutableState, LayoutCoordinates coordinates) {
        setHeaderSize(mutableState, coordinates.getSize_YbymL2g());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DisableHeaderRecompose; it sets the force bit the same way
     * assuranceContractOfferListUpdate does.
     */
    static final Unit disableOffersHeaderSectionUpdate(Modifier modifier, String title, int changed, int defaults, Composer composer, int ignoredChanged) {
        DisableOffersHeaderSection(modifier, title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Header for enabled offers: a row with the title in green, taking all the remaining width,
     * and a verify icon at the end, both centered vertically.
     */
    private static final void EnabledOfferHeaderSection(Modifier modifier, final String title, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(1275928470);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row measure policy with start arrangement and vertical centering; children are
            // placed left to right.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updaterComposer, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, compositionLocalMapCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // A null title renders as an empty string; weight 1 with fill true makes the text take
            // all the width left after the icon.
            TextKt.Text_Nvy7gAk(title == null ? "" : title, rowScopeInstance.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true), ColorKt.getGreen002(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, 0, 0, 131064);
            // The icon is 22dp inside 4dp of padding on every side, so it takes up 30dp.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_verify_filled, composerStartRestartGroup, 0), null, SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(4.0f)), Dp.constructor_impl(22.0f)), null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 432, 120);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The replay callback keeps the same arguments and flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new EnabledHeaderRecompose(modifier2, title, changed, defaults));
        }
    }

    /**
     * Restart entry for EnabledHeaderRecompose; it forces execution through the low bit.
     */
    static final Unit enabledOfferHeaderSectionUpdate(Modifier modifier, String title, int changed, int defaults, Composer composer, int ignoredChanged) {
        EnabledOfferHeaderSection(modifier, title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
