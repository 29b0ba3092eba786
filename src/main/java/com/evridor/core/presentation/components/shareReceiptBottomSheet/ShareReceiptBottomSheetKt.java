/*
 * Shows a modal bottom sheet where the user pages through preview images and hands the selected
 * model to a callback. ShareReceiptBottomSheetModal opens AppModalBottomSheet, whose content
 * lambda runs ModalContent, which calls ContentSection with the pager state, title and description
 * all defaulted. ContentSection builds one column holding two texts, a pager whose pages come from
 * PreviewImage, an indicator tied to the current page and a button whose click passes arrayList's
 * element at the current page to function1. Each composable reads three-bit changed slots from its
 * int flags to decide whether it may skip. Each also registers a restart lambda, ModalUpdate or
 * ContentSectionUpdateLambda leading to ContentSectionUpdate, that runs it again with the same
 * arguments.
 */
package com.evridor.core.presentation.components.shareReceiptBottomSheet;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.ShareReceiptPreviewModel;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.shareReceiptBottomSheet.components.HorizontalPagerScaleEdgeKt;
import com.evridor.core.presentation.components.shareReceiptBottomSheet.components.PageIndicatorWithAnimationKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.ArrayList;

import app.fetch.AppResources;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ShareReceiptBottomSheetKt {
    /**
     * arrayList supplies the pages, function1 receives the model picked for sharing, and function0
     * is handed to the sheet as its first argument. The int packs one three-bit changed slot per
     * parameter, starting at bit 1.
     */
    public static final void ShareReceiptBottomSheetModal(ArrayList<ShareReceiptPreviewModel> arrayList, Function1<? super ShareReceiptPreviewModel, Unit> function1, Function0<Unit> function0, Composer composer, int i) {
        int i2;
        Composer composer2;
        Intrinsics.checkNotNullParameter(arrayList, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Composer startRestartGroup = composer.startRestartGroup(1925158078);
        // A slot with all bits clear was left undecided by the caller, so it is filled here: 4
        // when changedInstance reports a new instance, else 2. arrayList uses bits 1–3, function1
        // bits 4–6 (32 or 16) and function0 bits 7–9 (256 or 128).
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changedInstance(arrayList) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 147 masks bit 0 and the low bit of each slot, and the body may be skipped only when the
        // masked value is 146. For example, three unchanged instances give 2|16|128 = 146.
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The same light background colour from the theme paints both the sheet here and the
            // column in ContentSection.
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            composer2 = startRestartGroup;
            // The sheet state is remembered with skipPartiallyExpanded set to true, and the
            // content lambda is remembered under a fixed key so the same instance is reused. (i2
            // >> 6) & 14 moves function0's slot from bits 7–9 down to bits 1–3, because function0
            // is the sheet's first parameter.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(function0, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer2, 6, 2), null, backgroundLight, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1778143302, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return ShareReceiptBottomSheetKt.ModalContent(arrayList, function1, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, composer2), composer2, (i2 >> 6) & 14, 6, 1002);
        } else {
            composer2 = startRestartGroup;
            composer2.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda re-enters
        // through ModalUpdate with the original arguments and flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ShareReceiptBottomSheetKt.ModalUpdate(arrayList, function1, function0, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The body is skipped when (i & 17) equals 16. The call passes 28 (4|8|16) as the default
     * mask, so the pager state, title and description are always produced inside ContentSection.
     */
    static final Unit ModalContent(ArrayList<ShareReceiptPreviewModel> arrayList, Function1<? super ShareReceiptPreviewModel, Unit> function1, Function0<Unit> function0, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            ContentSection(arrayList, function1, null, null, null, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * i holds changed slots for arrayList (bits 1–3), function1 (4–6), pagerState (7–9), str
     * (10–12) and str2 (13–15). Bits 4, 8 and 16 of i2 mark pagerState, str and str2 as not
     * supplied, so their defaults get computed.
     */
    private static final void ContentSection(ArrayList<ShareReceiptPreviewModel> arrayList, Function1<? super ShareReceiptPreviewModel, Unit> function1, PagerState pagerState, String str, String str2, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(1765349850);
        int i4 = (i & 6) == 0 ? (startRestartGroup.changedInstance(arrayList) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i4 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // pagerState2, str3 and str4 start as the passed values and are replaced by defaults
        // below. The body and the restart lambda use these resolved values.
        PagerState pagerState2 = pagerState;
        if ((i & 384) == 0) {
            // A defaulted parameter is recorded as unchanged (128) whatever was passed, since its
            // real value is only produced in the defaults block.
            if ((i2 & 4) == 0 && startRestartGroup.changed(pagerState)) {
                i4 |= 256;
            } else {
                i4 |= 128;
            }
        }
        String str3 = str;
        if ((i & 3072) == 0) {
            if ((i2 & 8) == 0 && startRestartGroup.changed(str)) {
                i4 |= 2048;
            } else {
                i4 |= 1024;
            }
        }
        String str4 = str2;
        if ((i & 24576) == 0) {
            if ((i2 & 16) == 0 && startRestartGroup.changed(str2)) {
                i4 |= 16384;
            } else {
                i4 |= 8192;
            }
        }
        // 9363 masks bit 0 plus the low bit of all five slots. 9362 = 2|16|128|1024|8192 means
        // every slot reported unchanged, which is the only case in which the body may be skipped.
        if (startRestartGroup.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            startRestartGroup.startDefaults();
            // With bit 0 set, as ContentSectionUpdate always sets it, and defaults still valid,
            // the defaults group is skipped and the values remembered from the last run are kept.
            // The slots of defaulted parameters are still cleared, so the flags below do not treat
            // them as passed.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 is ~896 and clears bits 7–9. Likewise -7169 clears bits 10–12 and
                    // -57345 clears bits 13–15.
                    i4 &= -897;
                }
                if ((i2 & 8) != 0) {
                    i4 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    i4 &= -57345;
                }
            } else {
                if ((i2 & 4) != 0) {
                    // Default pager state with one page per preview
                    boolean changedInstance = startRestartGroup.changedInstance(arrayList);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    // The page-count lambda is rebuilt only when arrayList is a different
                    // instance. Because it reads size() on each call, the same list object still
                    // reports its current length.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Integer>) () -> arrayList.size();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    // The pager starts at page 0 with offset 0. Its page count follows arrayList,
                    // which keeps the page indices that PreviewImage and the click handler use
                    // within the list.
                    pagerState2 = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) rememberedValue, startRestartGroup, 0, 3);
                    i4 &= -897;
                }
                if ((i2 & 8) != 0) {
                    // This title also becomes the share button's label.
                    str3 = StringResources_androidKt.stringResource(AppResources.StringIds.share_content, startRestartGroup, 0);
                    i4 &= -7169;
                }
                if ((i2 & 16) != 0) {
                    str4 = StringResources_androidKt.stringResource(AppResources.StringIds.share_receipt_description, startRestartGroup, 0);
                    i4 &= -57345;
                }
            }
            startRestartGroup.endDefaults();
            // Only the bottom is padded by 16 dp, and the padding comes before the background, so
            // the padded strip is left unpainted.
            Modifier padding = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i7 = MaterialTheme.$stable;
            Modifier background = BackgroundKt.background(padding, ThemedColorKt.getBackgroundLight(materialTheme.getColorScheme(startRestartGroup, i7), startRestartGroup, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks children from the top and centres them horizontally. The steps
            // below create or reuse its layout node, then set the measure policy, composition
            // locals, key hash and modifier in that order.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is called when the composer's applier is not an Applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructor2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(constructor2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied again only on first insertion or when it differs from the
            // remembered value.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(constructor2, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Both texts use this one theme colour. The title uses bodySmall and the description
            // uses bodyMedium.
            long savingPlanClosedTagText = ThemedColorKt.getSavingPlanClosedTagText(materialTheme.getColorScheme(startRestartGroup, i7), startRestartGroup, 0);
            // (i4 >> 9) & 14 moves str's slot from bits 10–12 to bits 1–3, because the title is
            // Text's first argument.
            TextKt.Text_Nvy7gAk(str3, null, savingPlanClosedTagText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(startRestartGroup, i7).getBodySmall(), startRestartGroup, (i4 >> 9) & 14, 0, 131066);
            // The description gets 16 dp horizontal and 8 dp top padding. (i4 >> 12) & 14 moves
            // str2's slot into bits 1–3.
            TextKt.Text_Nvy7gAk(str4, PaddingKt.padding(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 13), savingPlanClosedTagText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(startRestartGroup, i7).getBodyMedium(), startRestartGroup, ((i4 >> 12) & 14) | 48, 0, 131064);
            float startPadding = Dp.constructor_impl(64.0f);
            float endPadding = Dp.constructor_impl(64.0f);
            // The pager's content padding is 64 dp at start and end and 20 dp at the top. (i4 >>
            // 3) & 112 moves pagerState's slot from bits 7–9 to bits 4–6, since the pager state is
            // the second argument.
            HorizontalPagerScaleEdgeKt.HorizontalPagerScaleEdge_hGBTI10(null, pagerState2, PaddingKt.PaddingValues(startPadding, Dp.constructor_impl(20.0f), endPadding, 0.0f, 8), Dp.constructor_impl(32.0f), (Function4) ComposableLambdaKt.rememberComposableLambda(-48453327, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    // Each page index selects the model at the same position in arrayList.
                    return ShareReceiptBottomSheetKt.PreviewImage(arrayList, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
                }
            }, startRestartGroup), startRestartGroup, ((i4 >> 3) & 112) | 27648, 1);
            Modifier padding2 = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 1);
            // The indicator's count is arrayList.size() and its position is the pager's current
            // page. Reading getCurrentPage during composition makes this part recompose when the
            // page changes.
            PageIndicatorWithAnimationKt.PageIndicatorWithAnimation_D_W6g9U(arrayList.size(), padding2, pagerState2.getCurrentPage(), 0L, 0L, Dp.constructor_impl(6.0f), Dp.constructor_impl(16.0f), Dp.constructor_impl(5.0f), 300, startRestartGroup, 115015728, 24);
            Modifier buttonModifier = SizeKt.heightIn(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2)), Dp.constructor_impl(48.0f));
            Painter painterResource = PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_share_svg, startRestartGroup, 0);
            float iconSize = Dp.constructor_impl(20.0f);
            // z is true when function1's slot says changed (32). z2 is true when pagerState's slot
            // says changed (256), or when the slot is 0 and changed reports a difference. For
            // example, a defaulted pager cleared by -897 gives 0 ^ 384 = 384 > 256, so changed
            // decides.
            boolean z = (i4 & 112) == 32;
            boolean changed2 = startRestartGroup.changedInstance(arrayList);
            boolean z2 = ((i4 & 896) ^ 384) > 256 && startRestartGroup.changed(pagerState2) || (i4 & 384) == 256;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The click lambda is rebuilt only when the list, callback or pager changes. It
            // captures pagerState3 and reads the current page at click time, not at composition.
            if (changed2 | z | z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                PagerState pagerState3 = pagerState2;
                rememberedValue2 = (Function0<Unit>) () -> ContentSection$lambda$1$1$0(function1, arrayList, pagerState3);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // (i4 >> 6) & 112 moves str's slot from bits 10–12 to bits 4–6, because the title is
            // the button's second argument.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, str3, null, null, 0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, painterResource, null, iconSize, null, false, false, "share_receipt_bottom_sheet_button", (Function0) rememberedValue2, startRestartGroup, ((i4 >> 6) & 112) | 6, (Painter.$stable << 18) | 100663296, 384, 3866620);
            // Closes the column node opened by startReusableNode, and must pair with it before
            // endRestartGroup.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved pager state and texts with the original i and i2, so a restart
            // goes through ContentSectionUpdate.
            endRestartGroup.updateScope(new ContentSectionUpdateLambda(arrayList, function1, pagerState2, str3, str4, i, i2));
        }
    }

    /**
     * Runs on a button click: it takes the element at the pager's current page and passes it to
     * function1. With an empty list the current page is 0 and ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    private static final Unit ContentSection$lambda$1$1$0(Function1 function1, ArrayList arrayList, PagerState pagerState) {
        Object obj = arrayList.get(pagerState.getCurrentPage());
        Intrinsics.checkNotNullExpressionValue(obj, "");
        function1.invoke(obj);
        return Unit.INSTANCE;
    }

    /**
     * Composes one page: the drawable id from getPreviewImage is loaded as a painter and drawn
     * full width with ContentScale.FillWidth and no content description. i comes from the pager
     * and must lie within arrayList's bounds.
     */
    private static final Unit PreviewImage(ArrayList<ShareReceiptPreviewModel> arrayList, PagerScope pagerScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(pagerScope, "");
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "");
        ShareReceiptPreviewModel shareReceiptPreviewModel = (ShareReceiptPreviewModel) obj;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion);
        ContentScale fillWidth = ContentScale.Companion.getFillWidth();
        int previewImage = shareReceiptPreviewModel.getPreviewImage();
        ImageKt.Image(PainterResources_androidKt.painterResource(previewImage, composer, 0), null, fillMaxWidth, null, fillWidth, 0.0f, null, composer, Painter.$stable | 25008, 104);
        return Unit.INSTANCE;
    }

    static final Unit ContentSectionUpdate(ArrayList arrayList, Function1 function1, PagerState pagerState, String str, String str2, int i, int i2, Composer composer, int i3) {
        // Normalizes the changed flags before recomposing
        int i4 = i | 1;
        // Each three-bit slot is rewritten so that its new low bit is set if either old bit was
        // set, and its new high bit only if both were. For example, a slot of 4 becomes 2, while 2
        // stays 2 and 6 stays 6; bit 0 is forced on by i | 1.
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ContentSection(arrayList, function1, pagerState, str, str2, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }

    static final Unit ModalUpdate(ArrayList arrayList, Function1 function1, Function0 function0, int i, Composer composer, int i2) {
        // Normalizes the changed flags before recomposing
        int i3 = i | 1;
        // The same slot rewrite as in ContentSectionUpdate is applied to the three slots of
        // ShareReceiptBottomSheetModal, with bit 0 forced on by i | 1.
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        ShareReceiptBottomSheetModal(arrayList, function1, function0, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5);
        return Unit.INSTANCE;
    }
}
