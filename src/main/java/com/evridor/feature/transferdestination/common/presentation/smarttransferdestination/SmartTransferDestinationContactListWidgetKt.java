/*
 * Lays out contact transfer destinations in a column. A search-results section sits on top and
 * appears only when its list has entries; below it, a primary section takes the remaining height.
 * The primary section shows a centered nothing-found message when bool is FALSE and its list is
 * empty. Otherwise it shows an all-contacts caption, one lazy row per contact, and a trailing
 * footer holding three shimmer rows or a progress bar. Row clicks and edit confirmations reach the
 * caller through the two callbacks. Each composable compares its parameters through Compose
 * changed flags, skips when nothing changed, and registers itself for restart with the same
 * arguments.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.R;
import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationItemKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationListCaptionWidgetKt;

import java.util.ArrayList;
import java.util.List;

import app.fetch.AppReportResourceIds;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class SmartTransferDestinationContactListWidgetKt {
    /**
     * bool is a three-state loading flag. TRUE drives shimmer rows or a LOADING progress bar;
     * FALSE with an empty list shows the nothing-found message; null shows the list with a SUCCESS
     * progress bar. list feeds the primary section and list2 the search section.
     */
    public static final void SmartTransferDestinationContactListWidget(Modifier modifier, final Boolean bool, final List<ContactCache> list, final List<ContactCache> list2, final Function1<? super ContactCache, Unit> onItemClick, final Function1<? super ContactCache, Unit> onEditClick, Composer composer, final int i) {
        // Only modifier and onEditClick are null-checked here. The lists, bool and onItemClick may
        // be null, and each is tested where it is used.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onEditClick, "");
        // This restart group is closed by endRestartGroup in both the skip and compose branches;
        // that pairing is what lets Compose rerun just this function.
        Composer restartComposer = composer.startRestartGroup(347772138);
        int dirty;
        // i packs three bits per parameter after bit 0, the force bit. A zero slot means the
        // caller did not know, so the composer compares the value and records 4 for changed or 2
        // for unchanged. The lists and callbacks use changedInstance, an identity check.
        if ((i & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(bool) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changedInstance(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= restartComposer.changedInstance(list2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= restartComposer.changedInstance(onEditClick) ? 131072 : 65536;
        }
        // With all six slots unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        // Masking with 74899 leaves 74898, so with the force bit clear the body is skipped.
        if (!restartComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column node is emitted inline with a top arrangement and start alignment. Its
            // measure policy, current locals, composite key hash and materialized modifier are set
            // on a node created on first composition and reused afterwards.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // While inserting, a fresh node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is taken over and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Shifting by 3 moves each flag slot down by one parameter. list2, onItemClick and
            // onEditClick sit in slots 3, 4 and 5 here and land in slots 2, 3 and 4 of
            // SearchListSection, selected by masks 896, 7168 and 57344.
            int i2 = dirty >> 3;
            // The fixed 48 fills the modifier slot, so SearchListSection does not compare that
            // modifier because the slot is nonzero. Slot 0 is left empty, and the final 1 makes
            // the theme flag take its default from isAppDarkTheme.
            SearchListSection(false, SizeKt.fillMaxWidth(Modifier.Companion), list2, onItemClick, onEditClick, restartComposer, i2 & 57344 | (i2 & 7168 | (i2 & 896 | 48)), 1);
            // The widget's bool and list slots, 1 and 2, shift up into slots 2 and 3 of
            // PrimaryListSection and are kept by mask 8064. onItemClick and onEditClick already
            // line up in slots 4 and 5. The modifier slot stays empty because a new weighted
            // modifier is built here; the weight gives this section the height left under the
            // search section.
            PrimaryListSection(false, columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true), bool, list, onItemClick, onEditClick, restartComposer, dirty << 3 & 8064 | dirty & 57344 | dirty & 458752, 1);
            restartComposer.endNode();
        }
        // When the group can be restarted, the registered lambda calls back through
        // invokeSmartTransferDestinationContactListWidget with the same captured arguments and
        // flags.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SmartTransferDestinationContactListWidgetKt.invokeSmartTransferDestinationContactListWidget(modifier, bool, list, list2, onItemClick, onEditClick, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * z is the theme flag, taken from isAppDarkTheme when bit 0 of i2 is set; bool and list behave
     * as in the widget. i holds the per-parameter changed flags and i2 the defaults mask.
     */
    private static final void PrimaryListSection(boolean z, Modifier modifier, Boolean bool, final List<ContactCache> list, final Function1<? super ContactCache, Unit> onItemClick, final Function1<? super ContactCache, Unit> onEditClick, Composer composer, final int i, final int i2) {
        final boolean z2;
        Composer restartComposer = composer.startRestartGroup(998162663);
        int i4;
        if ((i & 6) == 0) {
            int i3;
            // The theme slot is compared only when the caller supplied z. With the default bit
            // set, it is marked 2 here and resolved in the defaults block.
            if ((i2 & 1) == 0 && restartComposer.changedInstance(z)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i4 = i3 | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= restartComposer.changed(bool) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= restartComposer.changedInstance(list) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= restartComposer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i4 |= restartComposer.changedInstance(onEditClick) ? 131072 : 65536;
        }
        if (!restartComposer.shouldExecute((74899 & i4) != 74898, i4 & 1)) {
            restartComposer.skipToGroupEnd();
            z2 = z;
        } else {
            restartComposer.startDefaults();
            // Defaults are resolved on a normal call, or when the composer marks them invalid. On
            // a forced restart with valid defaults, the defaults group is skipped and the passed
            // z, the value resolved before, is kept.
            if ((i & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    z = ComposeUtilKt.isAppDarkTheme(restartComposer, 0);
                    // -15 clears bits 1 to 3, the theme slot, so the flags no longer claim
                    // anything about the freshly computed value. Later (i4 & 14) ^ 6 becomes 6,
                    // which is above 4, so the remember step compares z2 directly.
                    i4 &= -15;
                }
                z2 = z;
            } else {
                restartComposer.skipToGroupEnd();
                z2 = z;
                if ((i2 & 1) != 0) {
                    i4 &= -15;
                }
            }
            restartComposer.endDefaults();
            // Resources come from the Android composition local and are captured by the rows for
            // the edit bottom sheet.
            final Resources resources = (Resources) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
            // The list state is remembered, so the scroll position survives recomposition of this
            // section.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // bool must be exactly FALSE here. With null or TRUE and an empty list, the caption
            // and footer branch is taken instead, and a null list also falls through to that
            // branch.
            if (Intrinsics.areEqual(bool, Boolean.FALSE) && list != null && list.isEmpty()) {
                // Loading finished without any contact: show the empty message
                restartComposer.startReplaceGroup(584292070);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
                // The box takes the remaining column height through weight and centers its single
                // text.
                Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(restartComposer, columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true));
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor2);
                } else {
                    restartComposer.useNode();
                }
                Composer nodeComposer2 = Updater.constructor_impl(restartComposer);
                Updater.set_impl(nodeComposer2, boxMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    nodeComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    nodeComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                Updater.set_impl(nodeComposer2, materializedModifier2, companion2.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // The nothing_found text uses the theme's secondary text color and the bodySmall
                // style, with centered alignment.
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.nothing_found, restartComposer, 0), Modifier.Companion, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall(), restartComposer, 48, 0, 130040);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(584778460);
                // Caption for the list: all_contacts text with the ic_small_wepod icon in the
                // titleMedium style, 16dp padding and full width.
                Modifier captionModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16), 0.0f, 2));
                String stringResource = StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.all_contacts, restartComposer, 0);
                Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_small_wepod, restartComposer, 0);
                int i6 = Painter.$stable;
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(captionModifier, stringResource, painterResource, 0L, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), 0L, restartComposer, i6 << 6 | 6, 40);
                Modifier listModifier = columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true);
                // These flags decide whether the LazyColumn content lambda must be rebuilt. They
                // cover the list by identity, onItemClick (slot 4 reading 16384), the theme,
                // resources, onEditClick (slot 5 reading 131072) and bool (slot 2 reading 256).
                boolean changed = restartComposer.changedInstance(list);
                boolean z4 = (57344 & i4) == 16384;
                // A theme slot of 4 makes this true without asking the composer, and 2 or 6 makes
                // it false without asking. An empty slot, as after a default, leaves the answer to
                // changedInstance(z2).
                boolean z5 = ((i4 & 14 ^ 6) > 4 && restartComposer.changedInstance(z2)) || (i4 & 6) == 4;
                boolean changedInstance = restartComposer.changedInstance(resources);
                boolean z6 = (i4 & 458752) == 131072;
                boolean z7 = (i4 & 896) == 256;
                Object content = restartComposer.rememberedValue();
                // Rebuilt when any key changed or on first composition. The lambda captures bool,
                // which is why bool is among the keys.
                if (z6 | (changed | z4 | z5 | changedInstance) | z7 || content == Composer.Companion.getEmpty()) {
                    final Boolean bool3 = bool;
                    Function1 function1 = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return SmartTransferDestinationContactListWidgetKt.primaryListItems(list, onItemClick, z2, resources, onEditClick, bool3, (LazyListScope) obj);
                        }
                    };
                    restartComposer.updateRememberedValue(function1);
                    content = function1;
                }
                // The lazy list takes the remaining height through weight and keeps its scroll in
                // lazyListState. Its rows and footer come from primaryListItems.
                LazyDslKt.LazyColumn(listModifier, lazyListState, null, false, null, null, null, false, null, (Function1) content, restartComposer, 0, 508);
                restartComposer.endReplaceGroup();
            }
            // Closes the Column node opened above, in both the empty-message and the list
            // branches.
            restartComposer.endNode();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Passing z2 rather than the raw argument lets a restart keep the resolved
                    // theme, because the force bit set by invokePrimaryListSection skips the
                    // defaults block while defaults stay valid.
                    return SmartTransferDestinationContactListWidgetKt.invokePrimaryListSection(z2, modifier, bool, list, onItemClick, onEditClick, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Builds the lazy content: one keyed row per contact, then one trailing footer item. A null
     * list is replaced by an empty ArrayList, giving zero rows while the footer still appears.
     */
    private static final Unit primaryListItems(final List list, final Function1 function1, final boolean z, final Resources resources, final Function1 function12, final Boolean bool, LazyListScope LazyColumn) {
        List list3;
        Intrinsics.checkNotNullParameter(LazyColumn, "");
        if (list == null) {
            list3 = new ArrayList();
        } else {
            list3 = list;
        }
        // Each index and contact becomes primaryContactKey's string, every row reports a null
        // content type, and PrimaryListItemContent draws it. The original list is passed as well,
        // for the last-row padding test.
        LazyColumn.items(list3.size(), new PrimaryListItemKey(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return SmartTransferDestinationContactListWidgetKt.primaryContactKey(((Integer) obj).intValue(), (ContactCache) obj2);
            }
        }, list3), new PrimaryListItemContentType(list3), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new PrimaryListItemContent(list3, list, function1, z, resources, function12)));
        // Trailing row: shimmer placeholders or the loading progress bar
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(957858648, true, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                return SmartTransferDestinationContactListWidgetKt.primaryListFooter(list, bool, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * Footer content of the primary list, chosen from the list's state and bool.
     */
    private static final Unit primaryListFooter(List list, Boolean bool, LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Shimmer rows appear only while bool is TRUE and the list is non-null and empty. A
            // null list with bool TRUE falls to the progress bar in LOADING.
            if (list != null && list.isEmpty() && Intrinsics.areEqual(bool, Boolean.TRUE)) {
                composer.startReplaceGroup(-204059893);
                // Exactly three placeholders, each full width with 10dp and 16dp padding.
                for (int i3 = 0; i3 < 3; i3++) {
                    TransferDestinationItemKt.SmartTransferDestinationItemShimmer(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(10), 0.0f, 0.0f, 13), Dp.constructor_impl(16), 0.0f, 2)), composer, 6);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-195389349);
                // TRUE maps to LOADING, while FALSE and null both map to SUCCESS. A loaded
                // non-empty list therefore still ends with a progress bar in SUCCESS.
                CallStatus callStatus = Intrinsics.areEqual(bool, Boolean.TRUE) ? CallStatus.LOADING : CallStatus.SUCCESS;
                // The no-op action has no keys, so it is created on first composition and reused
                // afterwards.
                Object h = composer.rememberedValue();
                if (h == Composer.Companion.getEmpty()) {
                    h = new Function0() {
                        @Override
                        public final Object invoke() {
                            return SmartTransferDestinationContactListWidgetKt.emptyAction();
                        }
                    };
                    composer.updateRememberedValue(h);
                }
                // The bar receives the status and the remembered no-op action.
                LinearProgressBarKt.LinearProgressBar(null, callStatus, (Function0<Unit>) h, composer, 384, 1);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op action handed to the progress bar; it only returns Unit.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    // Stable row key built from the contact and its position
    private static final Object primaryContactKey(int i, ContactCache cache) {
        // A null contact in the list fails this check. Example: id 7, number 555, null name and
        // index 2 give 7|555||2. A null number is appended as the text null by string
        // concatenation, and the trailing index keeps keys distinct when two contacts match in
        // every other field.
        Intrinsics.checkNotNullParameter(cache, "");
        long id = cache.getId();
        String cellphoneNumber = cache.getCellphoneNumber();
        String name = cache.getName();
        if (name == null) {
            name = "";
        }
        return id + "|" + cellphoneNumber + "|" + name + "|" + i;
    }

    /**
     * Shows search results only when list is non-null and non-empty; otherwise it emits an empty
     * group and no node. Parameters and flags follow PrimaryListSection minus bool, so onItemClick
     * and onEditClick sit in slots 3 and 4.
     */
    private static final void SearchListSection(boolean z, Modifier modifier, final List<ContactCache> list, final Function1<? super ContactCache, Unit> onItemClick, final Function1<? super ContactCache, Unit> onEditClick, Composer composer, final int i, final int i2) {
        final boolean z2;
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1987985729);
        if ((i & 6) == 0) {
            dirty = (((i2 & 1) == 0 && restartComposer.changedInstance(z)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changedInstance(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onEditClick) ? 16384 : 8192;
        }
        // All five slots unchanged give 2 + 16 + 128 + 1024 + 8192 = 9362, which the 9363 mask
        // leaves as is. Without the force bit, the section is skipped.
        if (!restartComposer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            restartComposer.skipToGroupEnd();
            z2 = z;
        } else {
            restartComposer.startDefaults();
            // Default resolution matches PrimaryListSection: isAppDarkTheme fills z, and -15
            // clears its slot, so z2 is compared directly when the content lambda is remembered.
            if ((i & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    z = ComposeUtilKt.isAppDarkTheme(restartComposer, 0);
                    dirty &= -15;
                }
                z2 = z;
            } else {
                restartComposer.skipToGroupEnd();
                z2 = z;
                if ((i2 & 1) != 0) {
                    dirty &= -15;
                }
            }
            restartComposer.endDefaults();
            // The Column, caption and list are emitted only in this branch, so its endNode sits
            // inside the branch too.
            if (list != null && !list.isEmpty()) {
                restartComposer.startReplaceGroup(779094506);
                // Resources and list state are read only when results exist, so an empty search
                // never creates them.
                final Resources resources = (Resources) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
                LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(restartComposer);
                Updater.set_impl(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, materializedModifier, companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // Caption with the search_result text and the ic_search icon in the titleMedium
                // style.
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16), 0.0f, 2)), StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.search_result, restartComposer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_search, restartComposer, 0), 0L, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), 0L, restartComposer, Painter.$stable << 6 | 6, 40);
                // Unlike the primary list, this list gets no weight, only full width.
                Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                boolean changed = restartComposer.changedInstance(list);
                // Rebuild keys: list identity, onItemClick changed in slot 3 (2048), the theme
                // tested as in PrimaryListSection, resources, and onEditClick changed in slot 4
                // (16384).
                boolean z3 = (dirty & 7168) == 2048;
                boolean z4 = ((dirty & 14 ^ 6) > 4 && restartComposer.changedInstance(z2)) || (dirty & 6) == 4;
                boolean changedInstance = restartComposer.changedInstance(resources);
                boolean z5 = (dirty & 57344) == 16384;
                Object content = restartComposer.rememberedValue();
                if (z5 | (changed | z3 | z4 | changedInstance) || content == Composer.Companion.getEmpty()) {
                    final boolean z6 = z2;
                    Function1 function1 = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return SmartTransferDestinationContactListWidgetKt.searchListItems(list, onItemClick, z6, resources, onEditClick, (LazyListScope) obj);
                        }
                    };
                    restartComposer.updateRememberedValue(function1);
                    content = function1;
                }
                // This list has its own LazyListState, separate from the primary list's scroll
                // position.
                LazyDslKt.LazyColumn(listModifier, lazyListState, null, false, null, null, null, false, null, (Function1) content, restartComposer, 6, 508);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                // This separately keyed empty replace group keeps the no-results branch distinct,
                // so the result list's remembered state is not reused for it.
                restartComposer.startReplaceGroup(780807969);
                restartComposer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The restart path mirrors PrimaryListSection: passing z2 keeps the resolved
                    // theme for forced restarts.
                    return SmartTransferDestinationContactListWidgetKt.invokeSearchListSection(z2, modifier, list, onItemClick, onEditClick, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * list is used without a null check, since this is reached only from the non-empty branch of
     * SearchListSection. The same list is given to SearchListItemContent twice, as the row source
     * and for the last-row test.
     */
    private static final Unit searchListItems(final List list, final Function1 function1, final boolean z, final Resources resources, final Function1 function12, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "");
        LazyColumn.items(list.size(), new SearchListItemKey(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return SmartTransferDestinationContactListWidgetKt.searchContactKey(((Integer) obj).intValue(), (ContactCache) obj2);
            }
        }, list), new SearchListItemContentType(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new SearchListItemContent(list, list, function1, z, resources, function12)));
        return Unit.INSTANCE;
    }

    // Stable row key built from the contact and its position
    private static final Object searchContactKey(int i, ContactCache cache) {
        // Same format as primaryContactKey: id 3, number 555, null name and index 0 give 3|555||0.
        // Keys only need to be distinct within this search LazyColumn.
        Intrinsics.checkNotNullParameter(cache, "");
        long id = cache.getId();
        String cellphoneNumber = cache.getCellphoneNumber();
        String name = cache.getName();
        if (name == null) {
            name = "";
        }
        return id + "|" + cellphoneNumber + "|" + name + "|" + i;
    }

    // Recomposes the section with the force-recompose bit set on the changed flags
    static final Unit invokePrimaryListSection(boolean z, Modifier modifier, Boolean bool, List list, Function1 onItemClick, Function1 onEditClick, int i, int i1, Composer composer, int i2) {
        // This arithmetic rewrites each slot, turning 4 (changed) into 2 while 2 and 6 stay, and i
        // | 1 adds the force bit. Example: i = 4 becomes 5, then 1 after clearing the slot bits,
        // then 1 | 2 = 3. The rerun therefore sees the theme slot unchanged but is forced to
        // execute.
        int i3 = i | 1;
        int i4 = 306783378 & i3;
        int i5 = 613566756 & i3;
        PrimaryListSection(z, modifier, bool, list, onItemClick, onEditClick, composer, i3 & -920350135 | (i5 >> 1 | i4) | i4 << 1 & i5, i1);
        return Unit.INSTANCE;
    }

    // Recomposes the section with the force-recompose bit set on the changed flags
    static final Unit invokeSearchListSection(boolean z, Modifier modifier, List list, Function1 onItemClick, Function1 onEditClick, int i, int i1, Composer composer, int i2) {
        // Same flag rewrite as invokePrimaryListSection; the defaults mask i1 passes through
        // unchanged.
        int i3 = i | 1;
        int i4 = 306783378 & i3;
        int i5 = 613566756 & i3;
        SearchListSection(z, modifier, list, onItemClick, onEditClick, composer, i3 & -920350135 | (i5 >> 1 | i4) | i4 << 1 & i5, i1);
        return Unit.INSTANCE;
    }

    // Recomposes the widget with the force-recompose bit set on the changed flags
    static final Unit invokeSmartTransferDestinationContactListWidget(Modifier modifier, Boolean bool, List list, List list2, Function1 onItemClick, Function1 onEditClick, int i, Composer composer, int i1) {
        // Same rewrite over the widget's six slots. For example, i = 2 yields 3: the modifier slot
        // stays unchanged and the force bit is added.
        int i2 = i | 1;
        int i3 = 306783378 & i2;
        int i4 = 613566756 & i2;
        SmartTransferDestinationContactListWidget(modifier, bool, list, list2, onItemClick, onEditClick, composer, i2 & -920350135 | (i4 >> 1 | i3) | i3 << 1 & i4);
        return Unit.INSTANCE;
    }
}
