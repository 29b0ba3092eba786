/*
 * Renders the success screen for an issued digital gift: a scaffold whose scrolling column stacks
 * a confirmation header with optional price and amount rows, a copyable activation text, a card
 * preview, a justified hint and a row of action buttons. GeneralDigitalGiftSuccess resolves the
 * theme default, reads the Android Context and hands the values to its content lambda, which emits
 * the column and calls the three private sections in order. Each composable packs per-parameter
 * change bits into dirty words so unchanged calls can be skipped. Each one also registers a
 * restart lambda that calls it again with the same arguments.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import android.content.Context;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.ClipBoardUtils;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLineKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;

import app.fetch.ResourceIds3;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and their restart and click lambdas, with no fields, so all state
 * lives in the Compose slot table.
 */
public final class GeneralDigitalGiftSuccessKt {

    /**
     * Change information arrives in two words. changedFlags covers isDarkTheme through cardNumber
     * and changedFlags2 covers cardCode through canSendViaSms, with each parameter taking three
     * bits starting at bit 1. Bit 0 of changedFlags means a forced recomposition. Bit 0 of
     * defaultFlags asks for isDarkTheme to come from the app theme instead of the argument.
     */
    public static final void GeneralDigitalGiftSuccess(boolean isDarkTheme, final GetDigitalGiftItemsResponse.GiftType giftType, final String giftTitle, final String activationCode, final String giftDescription, final long price, final Long amount, final String recipientName, final String senderName, final String cardNumber, final String cardCode,
                                                       final String cardTitle, final String cardSubtitle, final boolean isLoading, final Function0<Unit> onSendViaSms, final Function0<Unit> onDismiss, final Function1<? super Rect, Unit> onCardPositioned, final boolean canSendViaSms, final Composer composer, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        // Opens the restart group under this fixed key. endRestartGroup below closes it on both
        // the executing and the skipping path, so group starts and ends stay balanced.
        Composer startRestartGroup = composer.startRestartGroup(-1011838785);
        int dirty;
        // A slot already filled by the caller (non-zero under its mask) is taken as given;
        // otherwise the argument is compared with the value remembered from the last composition.
        // When defaultFlags requests the default, isDarkTheme's slot is set to 2 ('same') without
        // comparing, because the value is recomputed below anyway.
        if ((changedFlags & 6) == 0) {
            dirty = ((defaultFlags & 1) == 0 && startRestartGroup.changedInstance(isDarkTheme) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 384) == 0) {
            // Same pattern for each parameter: 128 means giftTitle equals the remembered value and
            // 256 means it differs, inside its slot at bits 7 to 9 (mask 384).
            dirty |= startRestartGroup.changed(giftTitle) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changed(activationCode) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= startRestartGroup.changed(giftDescription) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(price) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(recipientName) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(senderName) ? 67108864 : 33554432;
        }
        if ((805306368 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(cardNumber) ? 536870912 : 268435456;
        }
        // The second word restarts slot numbering at bit 1 for cardCode, so its masks repeat the
        // small values 6, 48 and 384 used for the first parameters.
        int dirty2 = ((changedFlags2 & 6) == 0 ? (startRestartGroup.changed(cardCode) ? 4 : 2) : changedFlags2) | changedFlags2;
        if ((changedFlags2 & 48) == 0) {
            dirty2 |= startRestartGroup.changed(cardTitle) ? 32 : 16;
        }
        if ((changedFlags2 & 384) == 0) {
            dirty2 |= startRestartGroup.changed(cardSubtitle) ? 256 : 128;
        }
        if ((changedFlags2 & 3072) == 0) {
            dirty2 |= startRestartGroup.changedInstance(isLoading) ? 2048 : 1024;
        }
        if ((changedFlags2 & 24576) == 0) {
            dirty2 |= startRestartGroup.changedInstance(onSendViaSms) ? 16384 : 8192;
        }
        if ((196608 & changedFlags2) == 0) {
            dirty2 |= startRestartGroup.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags2) == 0) {
            dirty2 |= startRestartGroup.changedInstance(onCardPositioned) ? 1048576 : 524288;
        }
        if ((changedFlags2 & 12582912) == 0) {
            dirty2 |= startRestartGroup.changedInstance(canSendViaSms) ? 8388608 : 4194304;
        }
        // The body is skipped only when every checked slot reads 'same' and bit 0 is clear.
        // 0x12492482 is a 2 in each checked slot of the first word with bit 0 off, and 4793490 is
        // the same pattern for the second word. Example: if only cardTitle differs, dirty2 holds
        // 32 instead of 16 in its slot, the masked value no longer matches, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x12492483) != 306783362 || (4793491 & dirty2) != 4793490, dirty & 1)) {
            // Defaults are resolved in their own group. On a forced restart with valid defaults
            // the group is skipped and isDarkTheme keeps the value handed back by the restart
            // lambda, so the theme is not re-read. Otherwise, when defaultFlags bit 0 is set, the
            // value is read from ComposeUtilKt.isAppDarkTheme.
            startRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else if ((defaultFlags & 1) != 0) {
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
            }
            startRestartGroup.endDefaults();
            // Java lambdas need effectively final captures, and isDarkTheme may have been
            // reassigned above, so the resolved value is copied first.
            final boolean darkTheme = isDarkTheme;
            // Read once here and passed down only to ActivationSection, which needs it for the
            // clipboard and string resources when the copy icon is clicked.
            final Context context = (Context) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // The content is wrapped by rememberComposableLambda under a fixed key, so one lambda
            // instance survives recompositions while its captured values are refreshed. The
            // scaffold calls it with PaddingValues, a Composer and changed flags, which are cast
            // back before GeneralDigitalGiftSuccess$lambda$0 runs.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$GeneralDigitalGiftSuccessKt.INSTANCE.getLambda$1211569161$core(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(815098945, true, (Function3) (scope, contentComposer, contentChanged) -> GeneralDigitalGiftSuccess$lambda$0(amount, recipientName, price, cardTitle, context, cardSubtitle, darkTheme, senderName, cardNumber, cardCode, giftTitle, activationCode, giftDescription, onCardPositioned, isLoading, onSendViaSms, onDismiss, canSendViaSms, (PaddingValues) scope, (Composer) contentComposer, ((Integer) contentChanged).intValue()), startRestartGroup, 54), startRestartGroup, 12583296, 123);
        } else {
            // With nothing changed and no force, the whole group, scaffold included, is reused
            // from the previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a
        // recomposition. Otherwise the registered lambda re-invokes this function with the same
        // arguments.
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        // Captured after the defaults step, so a restart passes the resolved theme rather than the
        // original argument.
        final boolean finalDarkTheme = isDarkTheme;
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((Function2) (nextComposer, force) -> GeneralDigitalGiftSuccess$lambda$1(finalDarkTheme, giftType, giftTitle, activationCode, giftDescription, price, amount, recipientName, senderName, cardNumber, cardCode, cardTitle, cardSubtitle, isLoading, onSendViaSms, onDismiss, onCardPositioned, canSendViaSms, changedFlags, changedFlags2, defaultFlags, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    // Scaffold content: summary, activation link, card preview, hint and action buttons in a scrolling column.
    static final Unit GeneralDigitalGiftSuccess$lambda$0(Long amount, String recipientName, long price, String cardTitle, Context context, String cardSubtitle, boolean isDarkTheme, String senderName, String cardNumber, String cardCode, String giftTitle, String activationCode, String giftDescription, Function1 onCardPositioned,
                                                        boolean isLoading, Function0 onSendViaSms, Function0 onDismiss, boolean canSendViaSms, PaddingValues contentScope, Composer composer, int changed) {
        // The content is skipped only when bit 4 of changed is set and bit 0, the force bit, is
        // clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The column fills the scaffold and scrolls vertically. rememberScrollState keeps the
            // scroll position across recompositions, so a change such as isLoading flipping does
            // not jump back to the top.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The following steps emit the Column node by hand. They choose a top/start measure
            // policy, capture the composite key hash and the current locals, then materialize the
            // modifier for this position.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A UI node can only be emitted through a composer with an applier; otherwise
            // ComposablesKt.invalidApplier is called before anything is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, which is the first composition at this position, a fresh
            // ComposeUiNode is built from the constructor. On later passes the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Properties are set in a fixed sequence: measure policy and resolved locals first,
            // then the key hash, then the materialized modifier last.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged layout does not reapply it on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // price is a primitive long here, so the boxed Long that SuccessInfoPopUp receives is
            // never null and its price row always shows from this caller. amount may be null,
            // which hides the amount row. recipientName becomes that row's title.
            SuccessInfoPopUp(SizeKt.fillMaxWidth(Modifier.Companion), amount, recipientName, price, composer, 6);
            // cardTitle is what the activation section shows and copies, and a null cardTitle
            // makes that section emit nothing. The modifier adds 24 dp on top only, then 16 dp on
            // each horizontal side, and fills the width.
            ActivationSection(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2)), cardTitle, context, composer, 6);
            // Padding of 16 dp horizontal and 24 dp vertical comes before the background, so that
            // margin lies outside the 14 dp rounded light background. cardSubtitle goes through
            // CalendarDateUtilKt.getPersianTwoDigitDateWithoutDay before reaching the widget, and
            // onCardPositioned is handed on unchanged.
            DigitalGiftCardPreviewWidgetKt.DigitalGiftCardPreviewWidget(isDarkTheme, BackgroundKt.background(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), Dp.constructor_impl(24.0F))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(14.0F))), senderName, cardNumber, cardCode, price, giftTitle, activationCode, giftDescription, CalendarDateUtilKt.getPersianTwoDigitDateWithoutDay(cardSubtitle), true, null, false, onCardPositioned, composer, 0, 390, 2048);
            Modifier hintModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2));
            String hint = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.digital_gift_send_hint, composer, 0);
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
            // The hint uses bodySmall in the primary text color and is justified across the full
            // width, less 16 dp on each side.
            TextKt.Text_Nvy7gAk(hint, hintModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getJustify_e0LSkKk()), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 130040);
            // Uses the ColumnScope obtained above to give the spacer between the hint and the
            // buttons a weight of 1 with fill.
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // Buttons get 16 dp on every side. isLoading, both callbacks and canSendViaSms pass
            // straight through.
            ButtonSection(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F))), isLoading, onSendViaSms, onDismiss, canSendViaSms, composer, 6);
            // Closes the Column node opened by startReusableNode. Each opened node must be closed
            // in reverse order, or the slot table becomes unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Header block: a one-line success message with an icon on the end side, then a title/amount
     * row for price and another for amount, each shown only when its value is non-null. The change
     * slots are modifier 2/4, amount 16/32, amountTitle 128/256 and price 1024/2048. The body is
     * skipped when all four read 'same' (masked value 1170) and bit 0 is clear.
     */
    private static final void SuccessInfoPopUp(final Modifier modifier, final Long amount, final String amountTitle, final Long price, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(125140771);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(amountTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(price) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The light background is applied before the padding in the chain, so it also covers
            // the 16 dp top and 8 dp bottom inner padding. The block is tagged
            // gift_success_info_button through contentDesc.
            Modifier modifierContentDesc = ContentDescModifierKt.contentDesc(BackgroundKt.background(modifier, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), "gift_success_info_button", true);
            // A no-op click handler is stored once, when the remembered value is the empty marker.
            // The same instance then reaches clickable on every recomposition and the modifier is
            // not rebuilt. The click itself does nothing.
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Only the top (16 dp) and bottom (8 dp) padding are given; start and end keep their
            // defaults.
            Modifier columnModifier = PaddingKt.padding(ClickableKt.clickable(modifierContentDesc, false, (Function0) objRememberedValue, 7), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(8.0F), 5);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2));
            Arrangement rowArrangement = Arrangement.INSTANCE;
            // The row content is pushed to the end and centered vertically, and 16 dp of
            // horizontal padding keeps it off the edges.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The message takes all the width the icon leaves (weight 1 with fill), plus 8 dp on
            // its end side as a gap before the icon.
            Modifier messageModifier = PaddingKt.padding(((RowScope) RowScopeInstance.INSTANCE).weight(Modifier.Companion, 1.0F, true), 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11);
            String message = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.gift_success_msg, startRestartGroup, 0);
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge();
            // Limited to one line with an ellipsis, in titleLarge and the primary-button color, so
            // a long localized message cannot push the icon out of the row.
            TextKt.Text_Nvy7gAk(message, messageModifier, ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, titleLarge, startRestartGroup, 0, 24960, 110584);
            Modifier iconModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F));
            // The success icon is 24 dp, has no content description, and is tinted like the
            // message.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(ResourceIds3.CoreDrawableIds.ic_success_solid, startRestartGroup, 0), null, iconModifier, ThemedColorKt.getPrimaryButtonBackground(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), startRestartGroup, Painter.$stable | 432, 0);
            // Closes the row, while the column stays open for the optional rows.
            startRestartGroup.endNode();
            // Each branch opens a replace group under its own key, and the empty branch still
            // opens and closes one. This keeps the slot table's shape consistent when price
            // switches between null and a value.
            if (price != null) {
                startRestartGroup.startReplaceGroup(-729593179);
                Modifier priceModifier = PaddingKt.padding(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2)), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
                String priceTitle = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.gift_success_price, startRestartGroup, 0);
                // Unboxed only inside the non-null branch, so a null price never reaches
                // longValue.
                long priceValue = price.longValue();
                long titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TextStyle priceStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge();
                long amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(priceModifier, null, null, null, null, priceTitle, priceValue, false, null, false, false, null, 0L, priceStyle, titleColor, null, amountColor, 0L, null, startRestartGroup, dirty << 9 & 0x380000 | 6, 0, 434078);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-729139339);
                startRestartGroup.endReplaceGroup();
            }
            // The amount row mirrors the price row with 8 dp of top spacing. Its title is
            // amountTitle as passed in, not a string resource.
            if (amount != null) {
                startRestartGroup.startReplaceGroup(-729083105);
                Modifier amountModifier = PaddingKt.padding(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2)), 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                long amountValue = amount.longValue();
                long titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge();
                long amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(amountModifier, null, null, null, null, amountTitle, amountValue, false, null, false, false, null, 0L, amountStyle, titleColor, null, amountColor, 0L, null, startRestartGroup, dirty << 9 & 0x70000 | 6 | dirty << 15 & 0x380000, 0, 434078);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-728654251);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the outer column opened at the start of the body.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((Function2) (nextComposer, force) -> SuccessInfoPopUp$lambda$2(modifier, amount, amountTitle, price, changed, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Shows a label, then a row with a copy icon and the activation text in a bordered box. The
     * change slots are modifier 2/4, activationLink 16/32 and context 128/256. When activationLink
     * is null only an empty replace group is emitted, so the section takes no space.
     */
    private static final void ActivationSection(final Modifier modifier, final String activationLink, final Context context, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(625158184);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(activationLink) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(context) ? 256 : 128;
        }
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (activationLink != null) {
                startRestartGroup.startReplaceGroup(1109440480);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Modifier labelModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                String label = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.digital_gift_activation_link, startRestartGroup, 0);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelMedium();
                // The label uses labelMedium in the secondary text color and is start aligned over
                // the full width.
                TextKt.Text_Nvy7gAk(label, labelModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, labelMedium, startRestartGroup, 48, 0, 130040);
                Modifier rowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13));
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement rowArrangement = Arrangement.INSTANCE;
                // The copy icon comes first, then the text box, with both centered vertically and
                // 8 dp below the label.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
                int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
                }
                Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                Modifier copyModifier = ContentDescModifierKt.contentDesc(SizeKt.size(Modifier.Companion, Dp.constructor_impl(24.0F), Dp.constructor_impl(24.0F)), "copy_button", true);
                // The link's slot occupies bits 4 to 6, and 32 in it means the link differs from
                // last time. Example: dirty = 37 (binary 0100101) gives 37 & 0x70 = 32, so
                // linkChanged is true; with 16 there instead, it is false.
                boolean linkChanged = (dirty & 0x70) == 32;
                // changedInstance is called on every pass, so the slot it compares against is
                // always consumed and later remembered values stay aligned.
                boolean contextChanged = startRestartGroup.changedInstance(context);
                Object onCopy = startRestartGroup.rememberedValue();
                // The click lambda is rebuilt only on first composition or when the link or
                // context changed. Otherwise the remembered one is reused, and a click always
                // copies the text currently shown.
                if (contextChanged | linkChanged || onCopy == Composer.Companion.getEmpty()) {
                    onCopy = (Function0<Unit>) () -> ActivationSection$lambda$0$0$0$0(activationLink, context);
                    startRestartGroup.updateRememberedValue(onCopy);
                }
                Modifier clickableCopyModifier = ClickableKt.clickable(copyModifier, false, (Function0) onCopy, 7);
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(ResourceIds3.CoreDrawableIds.ic_content_copy_black_24dp, startRestartGroup, 0), null, clickableCopyModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), startRestartGroup, Painter.$stable | 48, 0);
                // Built inside out: an 8 dp start gap from the icon, weight 1 to take the
                // remaining width, a light background and a 0.5 dp divider-colored border sharing
                // 8 dp rounded corners. Inside that comes padding of 8 dp horizontally, 7 dp at
                // the top and 4 dp at the bottom.
                Modifier linkModifier = PaddingKt.padding(PaddingKt.padding(BorderKt.border(BackgroundKt.background(rowScope.weight(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), 1.0F, true), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), Dp.constructor_impl(0.5F), ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), Dp.constructor_impl(8.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(7.0F), 0.0F, Dp.constructor_impl(4.0F), 5);
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium();
                // The text is end aligned on one line. dirty >> 3 & 0xe moves the link's change
                // bits from bits 4 to 6 into the first slot (bits 1 to 3) of Text's flags. For
                // example, 32 ('changed') becomes 4.
                TextKt.Text_Nvy7gAk(activationLink, linkModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getEnd_e0LSkKk()), 0L, 0, false, 1, 0, null, titleMedium, startRestartGroup, dirty >> 3 & 0xe, 24576, 113656);
                // The two endNode calls close the row and then the column, the reverse of the
                // order they were opened.
                startRestartGroup.endNode();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group under a separate key keeps the slot table's shape when the link
                // becomes null.
                startRestartGroup.startReplaceGroup(1111126074);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((Function2) (nextComposer, force) -> ActivationSection$lambda$1(modifier, activationLink, context, changed, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Copies activationLink through ClipBoardUtils and passes along the string resource named
     * copied. That string is resolved from the context's resources at click time, not during
     * composition.
     */
    private static final Unit ActivationSection$lambda$0$0$0$0(String activationLink, Context context) {
        ClipBoardUtils.INSTANCE.copyStringToClipBoard(activationLink, "", context, context.getResources().getString(ResourceIds3.CoreStringIds.copied));
        return Unit.INSTANCE;
    }

    /**
     * A row of one or two buttons. The outline button always calls onDismiss and is labelled
     * send_later when canSendViaSms is true, close otherwise. The filled SMS button appears only
     * when canSendViaSms is true, and both are disabled while isLoading. The change slots are
     * modifier 2/4, isLoading 16/32, onSendViaSms 128/256, onDismiss 1024/2048 and canSendViaSms
     * 8192/16384.
     */
    private static final void ButtonSection(final Modifier modifier, final boolean isLoading, final Function0<Unit> onSendViaSms, final Function0<Unit> onDismiss, final boolean canSendViaSms, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-25024240);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onSendViaSms) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(canSendViaSms) ? 16384 : 8192;
        }
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Weight 1 with fill and a 50 dp minimum height, so two buttons split the row equally
            // and a lone button takes all of it.
            Modifier outlineModifier = SizeKt.heightIn(rowScope.weight(Modifier.Companion, 1.0F, true), Dp.constructor_impl(50.0F), 0.0F, 2);
            int labelRes;
            // Both branches open a replace group and share the endReplaceGroup after
            // stringResource, so the resource lookup sits inside a group keyed by the chosen
            // branch.
            if (canSendViaSms) {
                startRestartGroup.startReplaceGroup(-258657484);
                labelRes = ResourceIds3.CoreStringIds.send_later;
            } else {
                startRestartGroup.startReplaceGroup(-258656017);
                labelRes = ResourceIds3.CoreStringIds.close;
            }
            String outlineLabel = StringResources_androidKt.stringResource(labelRes, startRestartGroup, 0);
            startRestartGroup.endReplaceGroup();
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium();
            int shiftedDirty = dirty << 3;
            boolean enabled = !isLoading;
            // The test tag follows the label. shiftedDirty & 0xe000 carries onDismiss's change
            // bits (slot 0x1c00 here) into a position three bits higher. For example, 2048
            // ('changed') becomes 16384.
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(outlineModifier, outlineLabel, null, titleMedium, 0.0F, 0.0F, enabled, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false, canSendViaSms ? "send_later_outline_button" : "close_outline_button", onDismiss, startRestartGroup, 0, 0, shiftedDirty & 0xe000, 8388532);
            // The 8 dp spacer lives inside this branch, so without the SMS button no trailing gap
            // is left.
            if (canSendViaSms) {
                startRestartGroup.startReplaceGroup(571884445);
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0F)), startRestartGroup, 0);
                Modifier smsModifier = SizeKt.heightIn(rowScope.weight(Modifier.Companion, 1.0F, true), Dp.constructor_impl(50.0F), 0.0F, 2);
                String smsLabel;
                // The label switches to please_wait while loading, and each choice has its own
                // replace group so toggling isLoading swaps groups cleanly.
                if (isLoading) {
                    startRestartGroup.startReplaceGroup(572056247);
                    smsLabel = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.please_wait, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(572124726);
                    smsLabel = StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.send_via_sms, startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                }
                // Styled headlineSmall and tagged send_via_sms_button. shiftedDirty & 0x1c00 moves
                // onSendViaSms's bits from slot 0x380 up to 0x1c00; for example, 256 becomes 2048.
                ButtonSimpleKt.ButtonSimple_0wL6AjE(smsModifier, smsLabel, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), 0.0F, 0.0F, enabled, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "send_via_sms_button", onSendViaSms, startRestartGroup, 0, 0, shiftedDirty & 0x1c00 | 0x180, 4194228);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(572369750);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((Function2) (nextComposer, force) -> ButtonSection$lambda$1(modifier, isLoading, onSendViaSms, onDismiss, canSendViaSms, changed, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    // Restart entry points: recompose with the caller's changed flags marked as forced.
    static final Unit ActivationSection$lambda$1(Modifier modifier, String activationLink, Context context, int changed, Composer composer, int force) {
        // Bit 0 is forced, then each three-bit slot is rewritten. A slot reading 'changed' (binary
        // 10) becomes 'same' (01), 'same' and 'static' (11) are kept, and the third bit of each
        // slot is preserved. Example: changed = 4 gives flags 5, lowBits 0 and highBits 4. The
        // result is 1 | 2 = 3, so modifier now reads 'same' while the call is forced.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ActivationSection(modifier, activationLink, context, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit ButtonSection$lambda$1(Modifier modifier, boolean isLoading, Function0 onSendViaSms, Function0 onDismiss, boolean canSendViaSms, int changed, Composer composer, int force) {
        // The same rewrite, applied to ButtonSection's five slots.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ButtonSection(modifier, isLoading, onSendViaSms, onDismiss, canSendViaSms, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit GeneralDigitalGiftSuccess$lambda$1(boolean isDarkTheme, GetDigitalGiftItemsResponse.GiftType giftType, String giftTitle, String activationCode, String giftDescription, long price, Long amount, String recipientName, String senderName, String cardNumber, String cardCode, String cardTitle, String cardSubtitle,
                                                        boolean isLoading, Function0 onSendViaSms, Function0 onDismiss, Function1 onCardPositioned, boolean canSendViaSms, int changedFlags, int changedFlags2, int defaultFlags, Composer composer, int force) {
        // Bit 0 is forced only in the first word. Both words get the same rewrite from 'changed'
        // to 'same', and defaultFlags passes through unchanged, so the defaults step still sees
        // that isDarkTheme was defaulted.
        int flags = changedFlags | 1;
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits2 = changedFlags2 & 0x12492492;
        int highBits2 = changedFlags2 & 0x24924924;
        // isDarkTheme here is the resolved value captured after the defaults step, which the
        // skipped defaults group then keeps.
        GeneralDigitalGiftSuccess(isDarkTheme, giftType, giftTitle, activationCode, giftDescription, price, amount, recipientName, senderName, cardNumber, cardCode, cardTitle, cardSubtitle, isLoading, onSendViaSms, onDismiss, onCardPositioned, canSendViaSms, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changedFlags2 & 0xc9249249 | (highBits2 >> 1 | lowBits2) | lowBits2 << 1 & highBits2, defaultFlags);
        return Unit.INSTANCE;
    }

    static final Unit SuccessInfoPopUp$lambda$2(Modifier modifier, Long amount, String amountTitle, Long price, int changed, Composer composer, int force) {
        // The same rewrite, applied to SuccessInfoPopUp's four slots.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SuccessInfoPopUp(modifier, amount, amountTitle, price, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

}
