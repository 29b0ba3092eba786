/*
 * Lays out a shareable transaction receipt in Compose as a themed column with four parts: a header
 * card, a block of caller-supplied content, a card of extra data rows and a logo footer. The
 * header card holds an optional birthday image, the status, the destination, a dashed divider, the
 * amount and optional extra info. The public entry picks the theme flag from the template, unpacks
 * the main data with fallbacks for missing values, and hands every field to the private column
 * builder. Each composable folds per-argument change flags into a dirty mask, skips its body when
 * nothing changed and no forced run was asked for, and registers a restart lambda that calls it
 * again with the same arguments. Layout nodes are emitted by a start, create-or-reuse, update, end
 * sequence that must stay balanced. Extra data rows pick their renderer through an ordinal lookup
 * table on the item type.
 */
package com.evridor.core.presentation.components.receipt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.DynamicShareReceiptModel;
import com.evridor.core.data.model.ShareDataModel;
import com.evridor.core.data.model.ShareItemType;
import com.evridor.core.data.model.ShareReceiptMainData;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.receipt.components.ReceiptAmountInfoSectionKt;
import com.evridor.core.presentation.components.receipt.components.ReceiptDestinationInfoSectionKt;
import com.evridor.core.presentation.components.receipt.components.ReceiptExtraInfoSectionKt;
import com.evridor.core.presentation.components.receipt.components.ReceiptLogoSectionKt;
import com.evridor.core.presentation.components.receipt.components.ReceiptStatusSectionKt;
import com.evridor.core.presentation.components.receipt.components.ReceiptTopSectionKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDatetKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateTextKt;
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
import com.evridor.core.presentation.theme.ThemeKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.ReceiptTemplate;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static composables and their restart helpers. There is no instance state, so all data
 * flows through parameters and captured lambdas.
 */
public final class GeneralShareReceiptKt {

    /**
     * Change flags use three bits per argument: slot i sits at bits 3i+1 to 3i+3. In a slot, 2
     * means unchanged, 4 changed, 6 static and 0 unknown, so the composer must be asked. Bit 0 is
     * the force flag. The value 4 in defaults marks content as omitted. data and template are
     * checked non-null and throw otherwise, while dynamicData may be null.
     */
    public static final void GeneralV4ShareReceipt(ShareReceiptMainData data, DynamicShareReceiptModel dynamicData, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, ReceiptTemplate template, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(template, "");
        Composer startRestartGroup = composer.startRestartGroup(-1841620987);
        int dirty;
        // The composer is consulted only when the caller left slot 0 undecided (both low bits
        // clear). Otherwise the caller's verdict is kept. Example: data unchanged gives 2 here,
        // and changed gives 4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares by reference, so a new but equal model still counts as
            // changed.
            dirty |= startRestartGroup.changedInstance(dynamicData) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        if (contentDefault != 0) {
            // An omitted content is marked static (6 in slot 2, which is 384), so it never forces
            // a rerun on its own.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The template is compared by ordinal, so only a switch to another constant counts as
            // a change.
            dirty |= startRestartGroup.changed(template.ordinal()) ? 2048 : 1024;
        }
        // The mask 1171 picks the force bit plus the "unchanged" bit of each of the four slots.
        // The body may be skipped only when the masked value is exactly 1170. Example: if data
        // changed, slot 0 holds 4, its bit 1 is clear, the masked value is 1168 and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (contentDefault != 0) {
                // The default content is resolved only when the body runs. A skipped call leaves
                // content as passed, and the restart still gets the defaults mask.
                content = ComposableSingletons$GeneralShareReceiptKt.INSTANCE.getLambda$_1889737370$core();
            }
            final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> themedContent = content;
            // Everything under the theme runs in a keyed composable lambda so it can recompose on
            // its own. The theme flag is true only for DARK_TEMPLATE, so the birthday template
            // gets the same flag as the plain one. The 48 marks the lambda argument static.
            ThemeKt.WepodTheme(template == ReceiptTemplate.DARK_TEMPLATE, (Function2) ComposableLambdaKt.composableLambda(249068069, (Function2) (innerComposer, innerChanged) -> GeneralV4ShareReceipt$lambda$0(template, data, themedContent, dynamicData, (Composer) innerComposer, ((Integer) innerChanged).intValue()), startRestartGroup), startRestartGroup, 48, 0);
        } else {
            // Nothing changed, so the composer keeps this group's previous output untouched.
            startRestartGroup.skipToGroupEnd();
        }
        final Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> restartContent = content;
        // A null scope means the runtime asked for no restart of this group.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the original changed and defaults, not dirty. The helper then
            // forces a run and turns any "changed" slot into "unchanged".
            endRestartGroup.updateScope((innerComposer, force) -> GeneralV4ShareReceipt$lambda$1(data, dynamicData, restartContent, template, changed, defaults, (Composer) innerComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * This is the body of the themed lambda. (changed & 3) != 2 runs it unless the lambda reports
     * unchanged with no force. It flattens the main data into plain arguments so ContentSection
     * can track each one separately.
     */
    static final Unit GeneralV4ShareReceipt$lambda$0(ReceiptTemplate template, ShareReceiptMainData data, Function3 content, DynamicShareReceiptModel dynamicData, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isDarkTemplate = template == ReceiptTemplate.DARK_TEMPLATE;
            // The birthday flag later drives the header image, the status spacing and whether the
            // commission is shown.
            boolean isBirthdayTemplate = template == ReceiptTemplate.HAPPY_BIRTH_DAY_TEMPLATE;
            ReceiptStatus transactionStatus = data.getTransactionStatus();
            String destinationTitle = data.getDestinationTitle();
            String destinationNumber = data.getDestinationNumber();
            // The destination icon is an optional resource id, and a null id means no painter is
            // built later.
            Integer destinationIcon = data.getDestinationIcon();
            String destinationImageUrl = data.getDestinationImageUrl();
            Number transfer = data.getTransferAmount();
            // A missing transfer amount is shown as 0 instead of failing. Any Number subtype is
            // narrowed to long, so 12.9 becomes 12.
            long transferAmount = transfer != null ? transfer.longValue() : 0L;
            Long commission = data.getCommission();
            String extraInfo = data.getExtraInfo();
            Boolean extraInfoHtml = data.isExtraInfoHtml();
            // A missing HTML flag becomes true, so the extra info section receives true unless the
            // data explicitly says false.
            boolean isExtraInfoHtml = extraInfoHtml != null ? extraInfoHtml.booleanValue() : true;
            String extraInfoTitle = data.getExtraInfoTitle();
            String amountTitle = data.getAmountTitle();
            // changed and changed1 are 0, so every argument is compared. defaults 1 leaves
            // withoutNumberElements at its default, false, while isBirthdayTemplate is passed
            // explicitly.
            ContentSection(false, isDarkTemplate, transactionStatus, isBirthdayTemplate, destinationTitle, destinationNumber, destinationIcon, destinationImageUrl, transferAmount, commission, extraInfo, isExtraInfoHtml, extraInfoTitle, content, dynamicData, amountTitle, composer, 0, 0, 1);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Sixteen arguments are tracked, so the flags spill into two ints. changed covers slots 0 to 9
     * (withoutNumberElements to commission) and changed1 covers slots 0 to 5 (extraInfo to
     * amountTitle). In defaults, the value 1 covers withoutNumberElements and the value 8 covers
     * isBirthdayTemplate.
     */
    private static final void ContentSection(boolean withoutNumberElements, boolean isDarkTemplate, ReceiptStatus status, boolean isBirthdayTemplate, String destinationTitle, String destinationNumber, Integer destinationIcon, String destinationImageUrl, long transferAmount, Long commission, String extraInfo, boolean extraInfoHtml, String extraInfoTitle, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, DynamicShareReceiptModel dynamicData, String amountTitle, Composer composer, int changed, int changed1, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-912497381);
        int withoutNumberElementsDefault = defaults & 1;
        int dirty;
        if (withoutNumberElementsDefault != 0) {
            // An omitted argument is marked static (6), so it never triggers work by itself.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(withoutNumberElements) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isDarkTemplate) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // status is compared by ordinal, so it must be non-null before anything is drawn.
            dirty |= startRestartGroup.changed(status.ordinal()) ? 256 : 128;
        }
        int birthdayDefault = defaults & 8;
        if (birthdayDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(isBirthdayTemplate) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(destinationTitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(destinationNumber) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(destinationIcon) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(destinationImageUrl) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startRestartGroup.changed(transferAmount) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // commission is a boxed Long compared by equality, so an equal amount in a new object
            // still reads as unchanged.
            dirty |= startRestartGroup.changed(commission) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second flag word restarts slot numbering at 0 with extraInfo.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(extraInfo) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= startRestartGroup.changed(extraInfoHtml) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= startRestartGroup.changed(extraInfoTitle) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            // content and dynamicData use reference comparison, unlike the strings around them,
            // which compare by equality.
            dirty1 |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= startRestartGroup.changedInstance(dynamicData) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= startRestartGroup.changed(amountTitle) ? 131072 : 65536;
        }
        // The mask 306783379 tests the force bit and the "unchanged" bit of all ten slots in
        // dirty, and 74899 does the same for the six slots in dirty1. Any argument not reading
        // unchanged, or a forced run, makes the body execute.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 74899) != 74898, dirty & 1)) {
            if (withoutNumberElementsDefault != 0) {
                // Defaults are applied only when executing. On a skip the raw arguments stay, and
                // the restart reapplies defaults from the mask.
                withoutNumberElements = false;
            }
            if (birthdayDefault != 0) {
                isBirthdayTemplate = false;
            }
            // The column fills the width and paints the theme's default background behind all four
            // sections.
            Modifier background = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0));
            // Children stack from the top and are centred horizontally. 48 marks the arrangement
            // and alignment static.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node emission below needs a UI applier, and any other applier type is rejected
            // before a node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode must be matched by endNode after the children. On first composition the
            // node is created, and on later passes the existing one is reused.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Each set_impl writes a value into the node only when inserting or when it differs
            // from the last one.
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash reaches the node only on insert or when it differs from the
            // remembered value, so an unchanged hash costs nothing.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // These copies exist because the header lambda captures them and Java needs
            // effectively final variables. The originals are reassigned above.
            final boolean birthday = isBirthdayTemplate;
            final boolean withoutNumbers = withoutNumberElements;
            Modifier headerModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f));
            // The header is a keyed composable lambda that the top section places inside its own
            // layout. It gets every header field but not content or dynamicData.
            Function3 header = (Function3) ComposableLambdaKt.composableLambda(205779634, (Function3) (scope, innerComposer, innerChanged) -> ContentSection$lambda$0$0(birthday, withoutNumbers, status, destinationTitle, destinationNumber, destinationImageUrl, destinationIcon, amountTitle, transferAmount, commission, extraInfo, extraInfoTitle, extraInfoHtml, (ColumnScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue()), startRestartGroup);
            // The flags are rearranged to match the top section's argument order. isDarkTemplate
            // moves from slot 1 to slot 0 (mask 14), isBirthdayTemplate from slot 3 to slot 2
            // (mask 896), and status, shifted left by 3, from slot 2 to slot 3 (mask 7168). 24624
            // marks the modifier (slot 1) and the header lambda (slot 4) static.
            int shiftedDirty = dirty >> 3;
            ReceiptTopSectionKt.ReceiptTopSection(isDarkTemplate, headerModifier, isBirthdayTemplate, status, header, startRestartGroup, (shiftedDirty & 14) | 24624 | (shiftedDirty & 896) | ((dirty << 3) & 7168), 0);
            // The content flag sits in slot 3 of dirty1 (bits 10 to 12). Shifted right by 6, it
            // becomes slot 1 (mask 112), and 6 marks the modifier static.
            ReceiptInfoSection(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2)), content, startRestartGroup, ((dirty1 >> 6) & 112) | 6);
            Modifier extraDataModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2));
            // Copying is always disabled in this receipt. A null dynamicData gives a null list,
            // which draws the card with no rows. 390 is 6 (modifier static) plus 384 (disableCopy
            // static), which leaves the list slot for the callee to compare.
            ReceiptExtraDataSection(extraDataModifier, dynamicData != null ? dynamicData.getData() : null, true, startRestartGroup, 390, 0);
            ReceiptLogoSectionKt.ReceiptLogoSection(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f))), startRestartGroup, 6);
            // Closes the node opened above. Leaving it open would unbalance the slot table.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // These values are captured after the defaulting, so a restart after a run sees the values
        // this pass used.
        final boolean restartWithoutNumberElements = withoutNumberElements;
        final boolean restartBirthday = isBirthdayTemplate;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, force) -> ContentSection$lambda$1(restartWithoutNumberElements, isDarkTemplate, status, restartBirthday, destinationTitle, destinationNumber, destinationIcon, destinationImageUrl, transferAmount, commission, extraInfo, extraInfoHtml, extraInfoTitle, content, dynamicData, amountTitle, changed, changed1, defaults, (Composer) innerComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Draws the header fields in a column. The birthday template adds an image, tightens the
     * status spacing and hides the commission. Extra info appears only when there is something to
     * show. A null scope throws at once.
     */
    private static final Unit ContentSection$lambda$0$0(boolean isBirthdayTemplate, boolean withoutNumberElements, ReceiptStatus status, String destinationTitle, String destinationNumber, String destinationImageUrl, Integer destinationIcon, String amountTitle, long transferAmount, Long commission, String extraInfo, String extraInfoTitle, boolean extraInfoHtml, ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        // The body runs unless the flags report an unchanged call with no force bit.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (isBirthdayTemplate) {
                // Each branch opens a replace group with its own key, even when empty. Switching
                // templates then swaps the whole group instead of shifting the slots of later
                // children.
                composer.startReplaceGroup(1462791852);
                // Only the top padding (32dp) is supplied. Mask 13 (0b1101) marks the first, third
                // and fourth padding values as defaulted.
                Modifier imageModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(32.0f), 0.0f, 0.0f, 13);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_happy_birth_day, composer, 0), null, imageModifier, null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1462928624);
                composer.endReplaceGroup();
            }
            // With the birthday image above, the status gets 16dp of top padding instead of 32dp.
            // 199680 marks the fourth and sixth arguments (the null and the false) static.
            ReceiptStatusSectionKt.ReceiptStatusSection(withoutNumberElements, PaddingKt.padding(Modifier.Companion, 0.0f, isBirthdayTemplate ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(32.0f), 0.0f, 0.0f, 13), status, null, !isBirthdayTemplate, false, composer, 199680, 0);
            Modifier destinationModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(32.0f), 0.0f, 0.0f, 13);
            Painter destinationPainter;
            // A missing icon id gives a null painter, so a resource is looked up only when an id
            // exists.
            if (destinationIcon == null) {
                composer.startReplaceGroup(1463480020);
                composer.endReplaceGroup();
                destinationPainter = null;
            } else {
                composer.startReplaceGroup(1463480021);
                destinationPainter = PainterResources_androidKt.painterResource(destinationIcon.intValue(), composer, 0);
                composer.endReplaceGroup();
            }
            // Painter.$stable << 12 puts the painter's stability into slot 4, and 6 marks the
            // modifier static.
            ReceiptDestinationInfoSectionKt.ReceiptDestinationInfoSection(destinationModifier, destinationTitle, destinationNumber, destinationImageUrl, destinationPainter, composer, (Painter.$stable << 12) | 6);
            // Draws a full-width dashed divider in the theme's divider colour, with Dp values 1, 8
            // and 8. 28038 marks slots 0, 2, 3 and 4 static, which leaves only the colour to
            // compare.
            LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f)), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), Dp.constructor_impl(1.0f), Dp.constructor_impl(8.0f), Dp.constructor_impl(8.0f), composer, 28038, 0);
            Modifier amountModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32.0f), 7);
            // The birthday template hides the commission by passing null. amountTitle is forwarded
            // even when null.
            ReceiptAmountInfoSectionKt.ReceiptAmountInfoSection(amountModifier, amountTitle, transferAmount, isBirthdayTemplate ? null : commission, composer, 6, 0);
            // Extra info appears when either the text or the title is non-empty, and null and ""
            // both count as empty. Example: text null with title "Note" is still shown.
            if ((extraInfo != null && extraInfo.length() != 0) || (extraInfoTitle != null && extraInfoTitle.length() != 0)) {
                composer.startReplaceGroup(1464180373);
                // 1600518 marks the modifier, the two nulls and the false (slots 0, 3, 4 and 6)
                // static.
                ReceiptExtraInfoSectionKt.ReceiptExtraInfoSection(SizeKt.fillMaxWidth(Modifier.Companion), status, extraInfo, null, null, extraInfoTitle, false, extraInfoHtml, composer, 1600518, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1464554512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the caller's content in a start-aligned column, clipped to 12dp rounded corners on the
     * light background. The content runs with ColumnScopeInstance as its receiver.
     */
    private static final void ReceiptInfoSection(Modifier modifier, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1375691777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 32 : 16;
        }
        // The mask 19 covers the force bit and the "unchanged" bits of both slots, and a masked
        // value of 18 means the body can be skipped.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The clip and the background use the same 12dp shape, so children drawn at the edges
            // are cut to the rounded corners too.
            Modifier background = BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f)));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The scope is passed as static (6), and the content's own slot comes from dirty (mask
            // 112).
            content.invoke((ColumnScope) ColumnScopeInstance.INSTANCE, startRestartGroup, Integer.valueOf((dirty & 112) | 6));
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, force) -> ReceiptInfoSection$lambda$1(modifier, content, changed, (Composer) innerComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * In defaults, the value 1 replaces the modifier with a plain Modifier and the value 4 sets
     * disableCopy to false. list may be null, which draws the card with no rows.
     */
    public static final void ReceiptExtraDataSection(Modifier modifier, List<ShareDataModel> list, boolean disableCopy, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-543296567);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            effectiveModifier = modifier;
        } else if ((changed & 6) == 0) {
            effectiveModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The list is compared by reference, so changing the same list in place is not seen as
            // a change.
            dirty |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        int disableCopyDefault = defaults & 4;
        if (disableCopyDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(disableCopy) ? 256 : 128;
        }
        // The mask 147 covers the force bit and the "unchanged" bits of the three slots, and only
        // a masked value of 146 skips.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                effectiveModifier = Modifier.Companion;
            }
            if (disableCopyDefault != 0) {
                disableCopy = false;
            }
            Modifier background = BackgroundKt.background(ClipKt.clip(effectiveModifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f)));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Only items with a value that are marked to appear in the shared bitmap are drawn.
            List<ShareDataModel> visibleItems;
            // A new filtered list is built on each pass, and a null list stays null. Example:
            // values "A", "" and null, all with showInBitmap true, keep only "A".
            if (list != null) {
                visibleItems = new ArrayList<>();
                for (ShareDataModel item : list) {
                    String value = item.getValue();
                    if (value != null && value.length() != 0 && item.getShowInBitmap()) {
                        visibleItems.add(item);
                    }
                }
            } else {
                visibleItems = null;
            }
            // Null and non-null lists use different group keys, so switching between them keeps
            // the slot table aligned.
            if (visibleItems == null) {
                startRestartGroup.startReplaceGroup(2005961439);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(2005961440);
                // The inner group wraps the loop. Items are not keyed individually, so rows are
                // matched by position between passes.
                startRestartGroup.startReplaceGroup(618898531);
                for (ShareDataModel item : visibleItems) {
                    // The ordinal is looked up in WhenMappings, where 1 is text, 2 is date and 3
                    // is amount. Any constant without an entry reads 0 and ends in
                    // NoWhenBranchMatchedException.
                    int itemType = WhenMappings.$EnumSwitchMapping$0[item.getType().ordinal()];
                    if (itemType == 1) {
                        startRestartGroup.startReplaceGroup(-1677599559);
                        // Copying is offered only when the section allows it and the item itself
                        // is copyable.
                        boolean copyable = !disableCopy && item.getCopyable();
                        String title = item.getTitle();
                        String value = item.getValue();
                        // A null title shows as empty. Only plain text values are trimmed, so "
                        // 123 " becomes "123", while date and amount values pass unchanged.
                        TitleStringModel titleValue = new TitleStringModel(title != null ? title : "", value != null ? StringsKt.trim(value).toString() : null);
                        String imageUrl = item.getImageUrl();
                        Integer valueIcon = item.getValueIcon();
                        Painter valuePainter;
                        if (valueIcon == null) {
                            startRestartGroup.startReplaceGroup(-1677305897);
                            startRestartGroup.endReplaceGroup();
                            valuePainter = null;
                        } else {
                            startRestartGroup.startReplaceGroup(-1677305896);
                            valuePainter = PainterResources_androidKt.painterResource(valueIcon.intValue(), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                        }
                        // 3072 marks the 50 in slot 3 static, and the painter's stability goes
                        // into slot 5. defaults 3 leaves the first two arguments to the callee's
                        // own defaults.
                        ReceiptTemplateTextKt.ReceiptTemplateText(null, false, titleValue, 50, copyable, valuePainter, imageUrl, startRestartGroup, (Painter.$stable << 15) | 3072, 3);
                        startRestartGroup.endReplaceGroup();
                    } else if (itemType == 2) {
                        startRestartGroup.startReplaceGroup(-1677227869);
                        String title = item.getTitle();
                        String value = item.getValue();
                        // defaults 11 (0b1011) leaves the first, second and fourth arguments to
                        // the callee, so only the title and value pair is supplied.
                        ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(title != null ? title : "", value), null, startRestartGroup, 0, 11);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        // This is reached for any ordinal other than 1 to 3. The group is closed
                        // before throwing so the slots stay balanced.
                        if (itemType != 3) {
                            startRestartGroup.startReplaceGroup(-192664752);
                            startRestartGroup.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        startRestartGroup.startReplaceGroup(-1677002592);
                        boolean copyable = !disableCopy && item.getCopyable();
                        String title = item.getTitle();
                        String value = item.getValue();
                        // Amount rows reuse the text renderer with no icon or image. defaults 107
                        // (0b1101011) leaves arguments 0, 1, 3, 5 and 6 to the callee.
                        ReceiptTemplateTextKt.ReceiptTemplateText(null, false, new TitleStringModel(title != null ? title : "", value), 0, copyable, null, null, startRestartGroup, 0, 107);
                        startRestartGroup.endReplaceGroup();
                    }
                }
                // Closes the loop group and then the non-null branch group, in reverse order of
                // opening.
                startRestartGroup.endReplaceGroup();
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The defaults mask is passed as well, so a restarted call resolves omitted arguments the
        // same way.
        final Modifier restartModifier = effectiveModifier;
        final boolean restartDisableCopy = disableCopy;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, force) -> ReceiptExtraDataSection$lambda$1(restartModifier, list, restartDisableCopy, changed, defaults, (Composer) innerComposer, ((Integer) force).intValue()));
        }
    }

    // Restart helpers: re-invoke the composable with the "changed" flags marked as forced.
    static final Unit ContentSection$lambda$1(boolean withoutNumberElements, boolean isDarkTemplate, ReceiptStatus status, boolean isBirthdayTemplate, String destinationTitle, String destinationNumber, Integer destinationIcon, String destinationImageUrl, long transferAmount, Long commission, String extraInfo, boolean extraInfoHtml, String extraInfoTitle, Function3 content, DynamicShareReceiptModel dynamicData, String amountTitle, int changed, int changed1, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the restarted call to run its body.
        int forced = changed | 1;
        int lowBits = forced & 0x12492492;
        int highBits = forced & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        // In each slot, (high >> 1 | low) turns "changed" (4) into "unchanged" (2) and keeps 2.
        // low << 1 & high restores the 4 bit only when both bits were set, so static (6) survives.
        // 0xc9249249 keeps the force bit and each slot's stability bit. Example: 4 becomes 2, 6
        // stays 6 and 0 stays 0. changed1 gets the same rewrite without a force bit.
        ContentSection(withoutNumberElements, isDarkTemplate, status, isBirthdayTemplate, destinationTitle, destinationNumber, destinationIcon, destinationImageUrl, transferAmount, commission, extraInfo, extraInfoHtml, extraInfoTitle, content, dynamicData, amountTitle, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Applies the same slot rewrite to the four entry-point slots. defaults stays as is, so an
     * omitted content is resolved again.
     */
    static final Unit GeneralV4ShareReceipt$lambda$1(ShareReceiptMainData data, DynamicShareReceiptModel dynamicData, Function3 content, ReceiptTemplate template, int changed, int defaults, Composer composer, int force) {
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        GeneralV4ShareReceipt(data, dynamicData, content, template, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restarts the extra data card with the captured modifier, list and copy flag, and with
     * forced, downgraded flags.
     */
    static final Unit ReceiptExtraDataSection$lambda$1(Modifier modifier, List list, boolean disableCopy, int changed, int defaults, Composer composer, int force) {
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ReceiptExtraDataSection(modifier, list, disableCopy, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restarts the content card. There is no defaults mask, because neither argument is optional.
     */
    static final Unit ReceiptInfoSection$lambda$1(Modifier modifier, Function3 content, int changed, Composer composer, int force) {
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ReceiptInfoSection(modifier, content, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Maps ShareItemType ordinals to branch numbers; constants missing at runtime are skipped.
    public static final class WhenMappings {
        /**
         * Indexed by ordinal, with values 1 to 3 selecting the row branches. Every other slot
         * stays 0, the branch that throws.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized from values(), so every constant's ordinal is in range.
            int[] mapping = new int[ShareItemType.values().length];
            try {
                mapping[ShareItemType.SIMPLE_TEXT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ShareItemType.DATE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ShareItemType.AMOUNT.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
