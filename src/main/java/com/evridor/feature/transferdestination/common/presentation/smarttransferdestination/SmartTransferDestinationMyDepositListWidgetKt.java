/*
 * Renders a picker of the user's own deposits as transfer destinations. An optional block of
 * search results sits above the main deposit list, and the main list shows loading, error and
 * empty states. The public entry point fills in defaults and wraps the click callback, then hands
 * off to ListSection. ListSection resolves the dark-theme flag and stacks SearchListSection and
 * PrimaryListSection in a Column. Both lists draw each row with Item, which reads DepositResponse
 * properties by reflection, and ShimmerItem is the loading placeholder. Every composable here
 * records which arguments changed, skips its body when nothing did, and registers a restart lambda
 * that calls it again with adjusted flags.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.TransferDestinationListCaptionWidgetKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.Applier;
import app.fetch.AppReportResourceIds;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.fetch.PaddingKt;
import app.fetch.ReflectionCache;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class SmartTransferDestinationMyDepositListWidgetKt {
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 96;
    }

    /**
     * Public entry point. In changed, bit 0 forces execution and each parameter then owns three
     * bits: 2 means unchanged, 4 changed, 0 unknown, and 6 is also what this method records for an
     * omitted argument. Bit i of defaults marks parameter i as omitted, and only modifier,
     * deposits, isLoading, isError and searchResults can be omitted. An omitted modifier becomes
     * Modifier.Companion, omitted lists become null and omitted flags become false. Both callbacks
     * must be non-null.
     */
    public static final void SmartTransferDestinationMyDepositListWidget(Modifier modifier,
            List<DepositResponse> deposits, boolean isLoading, boolean isError, List<DepositResponse> searchResults,
            Function1<? super DepositResponse, Unit> onItemClick, Function0<Unit> onRetry, Composer composer,
            int changed, int defaults) {
        // Both callbacks are checked before any composition work, so a null callback fails here
        // rather than later when a row is tapped or retry is pressed.
        Intrinsics.checkNotNullParameter(onItemClick, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        // Opens the restart group for this call. Every path, including the skip path, must reach
        // endRestartGroup below so the runtime can later re-run this function on its own.
        Composer $composer = composer.startRestartGroup(-1099940687);
        int modifierDefault = defaults & 1;
        int dirty;
        // Slot 0 (bits 1–2) is for modifier. An omitted modifier is recorded as 6. If the caller
        // already supplied flags for the slot they are kept; otherwise the modifier is compared
        // with the last composition, giving 4 if it differs and 2 if not.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 0x30) is for deposits. changedInstance compares by identity, so a new list
        // with the same contents still counts as changed (32).
        int depositsDefault = defaults & 2;
        List<DepositResponse> currentDeposits;
        if (depositsDefault != 0) {
            dirty |= 0x30;
            currentDeposits = deposits;
        } else if ((changed & 0x30) == 0) {
            currentDeposits = deposits;
            dirty |= $composer.changedInstance(deposits) ? 32 : 16;
        } else {
            currentDeposits = deposits;
        }
        // Slot 2 (mask 0x180) is for isLoading and slot 3 (mask 0xc00) for isError. Each is marked
        // 256 or 2048 when its value differs from the last composition.
        int isLoadingDefault = defaults & 4;
        if (isLoadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(isLoading) ? 256 : 128;
        }
        int isErrorDefault = defaults & 8;
        if (isErrorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(isError) ? 2048 : 1024;
        }
        // Slot 4 (mask 0x6000) is for searchResults. As with deposits, only a different list
        // instance marks it changed.
        int searchResultsDefault = defaults & 0x10;
        List<DepositResponse> currentSearchResults;
        if (searchResultsDefault != 0) {
            dirty |= 0x6000;
            currentSearchResults = searchResults;
        } else if ((changed & 0x6000) == 0) {
            currentSearchResults = searchResults;
            dirty |= $composer.changedInstance(searchResults) ? 16384 : 8192;
        } else {
            currentSearchResults = searchResults;
        }
        // The callbacks take slots 5 (mask 0x30000) and 6 (mask 0x180000). They cannot be omitted,
        // so they are only compared when the caller gave no flags.
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.changedInstance(onRetry) ? 1048576 : 524288;
        }
        Modifier currentModifier;
        // Mask 0x92493 keeps the force bit and the low bit of each of the seven slots. The body is
        // skipped only when the result equals 0x92492: every slot reports unchanged or fixed and
        // no force was asked for. For example, if only isLoading flipped, slot 2 holds 256 instead
        // of 128, the low bit 128 is missing, and the body runs.
        if ($composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            // A null search list is what ListSection and SearchListSection treat as "no search
            // section". It is kept when searchResults was omitted.
            List<DepositResponse> resolvedSearchResults = null;
            if (depositsDefault != 0) {
                currentDeposits = null;
            }
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (searchResultsDefault == 0) {
                resolvedSearchResults = currentSearchResults;
            }
            // This is true only when slot 5 was recorded as changed (binary 10 in bits 17–16). It
            // is then used to rebuild the wrapper below.
            boolean onItemClickChanged = (dirty & 0x70000) == 131072;
            Object clickHandler = $composer.rememberedValue();
            // The wrapper is rebuilt only on first composition or when onItemClick changed.
            // Otherwise the same instance is reused, so ListSection's identity check on its own
            // onItemClick sees no change across recompositions.
            if (onItemClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function1<DepositResponse, Unit>) response -> {
                    Intrinsics.checkNotNullParameter(response, "");
                    onItemClick.invoke(response);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(clickHandler);
            }
            Function1 onClick = (Function1) clickHandler;
            // Shifting by three moves each slot one place right, because ListSection has
            // isDarkTheme inserted at position 1. In the mask, bits 0xe keep modifier in slot 0,
            // 0x380 moves deposits from slot 1 to 2, 0x1c00 isLoading to 3, 0xe000 isError to 4,
            // and 0x70000 searchResults to 5. dirty & 0x380000 leaves onRetry in slot 6 unshifted.
            // No flags are sent for the wrapped click callback, so ListSection compares it itself.
            // defaults = 2 tells ListSection that the false passed for isDarkTheme is a
            // placeholder it must resolve.
            int shifted = dirty << 3;
            ListSection(currentModifier, false, currentDeposits, isLoading, isError, resolvedSearchResults, onRetry,
                    onClick, $composer,
                    0x70000 & shifted | (shifted & 0xe000 | (dirty & 0xe | shifted & 0x380 | shifted & 0x1c00))
                            | dirty & 0x380000, 2);
            // The restart lambda must capture the resolved search list, not the raw argument.
            // Otherwise a restart would bring back an omitted value under a cleared default.
            currentSearchResults = resolvedSearchResults;
        } else {
            // Nothing changed, so the previous UI is kept and the incoming modifier is what the
            // restart lambda captures.
            $composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart; only
        // then is no lambda registered.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            List<DepositResponse> restartDeposits = currentDeposits;
            boolean restartIsLoading = isLoading;
            boolean restartIsError = isError;
            List<DepositResponse> restartSearchResults = currentSearchResults;
            // The restart lambda passes the original changed and defaults. The helper further down
            // sets the force bit and turns "changed" marks into "unchanged" before the call.
            restartScope.updateScope((restartComposer, force) -> SmartTransferDestinationMyDepositListWidget$lambda$1(
                    restartModifier, restartDeposits, restartIsLoading, restartIsError, restartSearchResults,
                    onItemClick, onRetry, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Lays out the two list sections. The caller's modifier goes on an inner Column, while the
     * outer Box gets a plain Modifier. isDarkTheme may be omitted through bit 1 of defaults, and
     * its default is read from the composition (isAppDarkTheme) inside the startDefaults and
     * endDefaults pair. Slots run modifier 0, isDarkTheme 1, deposits 2, isLoading 3, isError 4,
     * searchResults 5, onRetry 6 and onItemClick 7.
     */
    private static final void ListSection(Modifier modifier, boolean isDarkTheme, List<DepositResponse> deposits,
            boolean isLoading, boolean isError, List<DepositResponse> searchResults, Function0<Unit> onRetry,
            Function1<? super DepositResponse, Unit> onItemClick, Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(-774247232);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When isDarkTheme is omitted, the && short-circuits before changed() is called, and
            // the slot is recorded as unchanged (16). The flag is compared with the last
            // composition only when the caller supplied it.
            dirty |= (defaults & 2) == 0 && $composer.changed(isDarkTheme) ? 32 : 16;
        }
        int depositsDefault = defaults & 4;
        if (depositsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(deposits) ? 256 : 128;
        }
        int isLoadingDefault = defaults & 8;
        if (isLoadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(isLoading) ? 2048 : 1024;
        }
        int isErrorDefault = defaults & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(isError) ? 16384 : 8192;
        }
        int searchResultsDefault = defaults & 0x20;
        List<DepositResponse> currentSearchResults;
        if (searchResultsDefault != 0) {
            dirty |= 0x30000;
            currentSearchResults = searchResults;
        } else if ((0x30000 & changed) == 0) {
            currentSearchResults = searchResults;
            dirty |= $composer.changedInstance(searchResults) ? 131072 : 65536;
        } else {
            currentSearchResults = searchResults;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.changedInstance(onRetry) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= $composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        List<DepositResponse> currentDeposits;
        // The mask covers the force bit plus the low bit of all eight slots. The body is skipped
        // only when every slot reads unchanged or fixed and no force bit is set (result 0x492492).
        if ($composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Default expressions are evaluated inside this defaults group, so the group structure
            // stays the same whether or not a default is recomputed.
            $composer.startDefaults();
            // On a restart the force bit is set. If the runtime still considers the stored
            // defaults valid, the defaults group is skipped and the values captured by the restart
            // lambda are used as given. The app theme is then not read again.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // A value that came from a default has no reliable change record, so slot 1 is
                    // cleared to unknown (0). Downstream sections then compare isDarkTheme
                    // themselves instead of trusting a stale mark.
                    dirty &= ~0x70;
                }
                currentModifier = modifier;
                currentDeposits = deposits;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 2) != 0) {
                    // The theme is read from the composition here, because the entry point always
                    // passes false with bit 1 of defaults set.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme($composer, 0);
                    dirty &= ~0x70;
                }
                if (depositsDefault != 0) {
                    currentDeposits = null;
                } else {
                    currentDeposits = deposits;
                }
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (searchResultsDefault != 0) {
                    currentSearchResults = null;
                }
            }
            $composer.endDefaults();
            // The outer Box has no modifier and aligns to the top start. It only wraps the Column
            // below.
            Modifier boxModifier = Modifier.Companion;
            // A box measure policy for this alignment is fetched; the maybeCached name suggests a
            // shared instance.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The layout nodes below need the composition's applier. If the applier check fails,
            // invalidApplier is called before any node is touched.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created; on later compositions the existing
            // node at this position is reused. Either way the node must be closed with endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Each property goes to the node through the updater. The measure policy, the
            // composition locals and the modifier are set through Updater.set_impl.
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only while inserting or when it differs
            // from the remembered value, which avoids rewriting an unchanged hash on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column stacks the search section above the primary list, top-aligned and
            // start-aligned, and carries the caller's modifier.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, currentModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.constructor_impl($composer);
            Updater.set_impl(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materialized2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // For SearchListSection, shifting right by three moves isDarkTheme from slot 1 to slot
            // 0 (mask 0xe). A shift of 9 moves searchResults from slot 5 to slot 2 (0x380), and a
            // shift of 12 moves onItemClick from slot 7 to slot 3 (0x1c00). A null modifier with
            // defaults = 2 makes that section use Modifier.Companion.
            int shifted = dirty >> 3;
            SearchListSection(isDarkTheme, null, currentSearchResults, onItemClick, $composer,
                    shifted & 0xe | dirty >> 9 & 0x380 | dirty >> 12 & 0x1c00, 2);
            // For PrimaryListSection, the shift by three moves isDarkTheme and deposits into slots
            // 0–1 (0x7e) and onRetry from slot 6 to 5 (0x70000). A shift of 15 moves onItemClick
            // from slot 7 to 2. isLoading and isError are already in slots 3 and 4, so their bits
            // are kept in place.
            PrimaryListSection(isDarkTheme, currentDeposits, onItemClick, isLoading, isError, onRetry, $composer,
                    shifted & 0x7e | dirty >> 15 & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & shifted, 0);
            // The first endNode closes the Column and the second closes the Box, in reverse order
            // of opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // On the skip path the incoming modifier and deposits are kept so the restart lambda
            // captures what was last composed.
            currentModifier = modifier;
            currentDeposits = deposits;
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            boolean restartIsDarkTheme = isDarkTheme;
            List<DepositResponse> restartDeposits = currentDeposits;
            boolean restartIsLoading = isLoading;
            boolean restartIsError = isError;
            List<DepositResponse> restartSearchResults = currentSearchResults;
            // The restart lambda captures the resolved theme and lists. Together with the force
            // bit, this lets the defaults block above keep them without evaluating defaults again.
            restartScope.updateScope((restartComposer, force) -> ListSection$lambda$1(restartModifier,
                    restartIsDarkTheme, restartDeposits, restartIsLoading, restartIsError, restartSearchResults,
                    onRetry, onItemClick, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Shows the "my deposits" caption and a LazyColumn of deposits, with a footer or a single
     * state item. Slots run isDarkTheme 0, deposits 1, onItemClick 2, isLoading 3, isError 4 and
     * onRetry 5. Only isLoading (bit 3 of defaults) and isError (bit 4) can be omitted, and both
     * then read as false.
     */
    private static final void PrimaryListSection(boolean isDarkTheme, List<DepositResponse> deposits,
            Function1<? super DepositResponse, Unit> onItemClick, boolean isLoading, boolean isError,
            Function0<Unit> onRetry, Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(24061381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(deposits) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onItemClick) ? 256 : 128;
        }
        int isLoadingDefault = defaults & 8;
        if (isLoadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(isLoading) ? 2048 : 1024;
        }
        int isErrorDefault = defaults & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(isError) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        // The mask covers the force bit plus the low bit of all six slots. The body runs unless
        // every slot reads unchanged or fixed (result 0x12492) and no force bit is set.
        if ($composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (isLoadingDefault != 0) {
                isLoading = false;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            // The list's scroll state is remembered for this position in the composition, so
            // scroll position survives recomposition.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, $composer, 3);
            // The caption is full width with 16 dp of horizontal padding. It uses the
            // my_deposit_list string, the deposit-to-deposit icon and the titleMedium style.
            TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(
                    SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2)),
                    StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.my_deposit_list, $composer, 0),
                    PainterResources_androidKt.painterResource(
                            R.drawable.ic_smart_transfer_deposit_to_deposit, $composer, 0), 0L,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), 0L,
                    $composer, Painter.$stable << 6 | 6, 40);
            // The list fills the width and uses the themed light background colour, so rows sit on
            // a surface that differs from the caption.
            Modifier listModifier = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // deposits is compared here with a fresh identity check rather than read from dirty.
            // The others are true only when their slot was recorded as changed: 2048 for
            // isLoading, 16384 for isError, 131072 for onRetry, 4 for isDarkTheme and 256 for
            // onItemClick.
            boolean depositsChanged = $composer.changedInstance(deposits);
            boolean isLoadingChanged = (dirty & 0x1c00) == 2048;
            boolean isErrorChanged = (0xe000 & dirty) == 16384;
            boolean onRetryChanged = (0x70000 & dirty) == 131072;
            boolean isDarkThemeChanged = (dirty & 0xe) == 4;
            boolean onItemClickChanged = (dirty & 0x380) == 256;
            Object content = $composer.rememberedValue();
            // The list-building lambda captures all six inputs. It is rebuilt when any of them
            // changed or on first composition; otherwise LazyColumn receives the same instance.
            if (depositsChanged | isLoadingChanged | isErrorChanged | onRetryChanged | isDarkThemeChanged
                    | onItemClickChanged || content == Composer.Companion.getEmpty()) {
                boolean loading = isLoading;
                boolean error = isError;
                Function1<LazyListScope, Unit> listContent = listScope -> PrimaryListSection$lambda$0$0(deposits,
                        loading, error, onRetry, isDarkTheme, onItemClick, listScope);
                content = listContent;
                $composer.updateRememberedValue(listContent);
            }
            // Items are centred horizontally. The caption above is not part of this LazyColumn, so
            // it stays fixed while the list scrolls.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, null, centerHorizontally, null, false, null,
                    (Function1) content, $composer, 196608, 476);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved isLoading and isError are captured. deposits, the callbacks and
            // isDarkTheme are captured as passed, because they have no defaults.
            boolean restartIsLoading = isLoading;
            boolean restartIsError = isError;
            restartScope.updateScope((restartComposer, force) -> PrimaryListSection$lambda$1(isDarkTheme, deposits,
                    onItemClick, restartIsLoading, restartIsError, onRetry, changed, defaults,
                    (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Builds the content of the primary LazyColumn. A non-null, non-empty list gives one row per
     * deposit plus a trailing footer item. A null or empty list gives a single item that shows the
     * loading, error or empty state. For example, three deposits with isLoading true give three
     * rows and a footer holding a progress bar.
     */
    private static final Unit PrimaryListSection$lambda$0$0(List list, boolean isLoading, boolean isError,
            Function0 onRetry, boolean isDarkTheme, Function1 onItemClick, LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "");
        Collection collection = list;
        if (collection != null && !collection.isEmpty()) {
            // This overload takes a count, a key function (null, so items are keyed by position),
            // a content-type function and the row content. The content-type function fetches the
            // element and returns null, so every row shares one content type.
            listScope.items(list.size(), null,
                    (Function1<Integer, Object>) index -> {
                        list.get(index);
                        return null;
                    },
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                            (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                // Each row is a full-width Item for the deposit at that index. The
                                // LazyColumn passes the index, which stays within the size given
                                // above.
                                Item(isDarkTheme, SizeKt.fillMaxWidth(Modifier.Companion),
                                        (DepositResponse) list.get(index), onItemClick, itemComposer, 0);
                                return Unit.INSTANCE;
                            }));
            // The footer is always appended after the rows. PrimaryListSection$lambda$0$0$2
            // decides whether it draws anything.
            LazyListScope.item(listScope,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-197182466, true,
                            (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, itemComposer, itemChanged) ->
                                    PrimaryListSection$lambda$0$0$2(isLoading, isError, list, onRetry, itemScope,
                                            itemComposer, itemChanged)));
        } else {
            // A null list and an empty list both take this branch, and the state item decides
            // between shimmer, retry and the "nothing found" text.
            LazyListScope.item(listScope,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-1018889483, true,
                            (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, itemComposer, itemChanged) ->
                                    PrimaryListSection$lambda$0$0$0(isLoading, isError, onRetry, list, itemScope,
                                            itemComposer, itemChanged)));
        }
        return Unit.INSTANCE;
    }

    // Shown when there are no deposits: shimmer while loading, retry on error, otherwise a "nothing found" text.
    private static final Unit PrimaryListSection$lambda$0$0$0(boolean isLoading, boolean isError, Function0 onRetry,
            List list, LazyItemScope itemScope, Composer composer, int changed) {
        // The item scope must be non-null. The lambda body below never reads it.
        Intrinsics.checkNotNullParameter(itemScope, "");
        // The item body is skipped only when the flags give exactly 16 under mask 0x11 (bit 4 set,
        // force bit 0 clear). Otherwise it runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Loading takes priority over error: with both flags true, shimmer is shown and the
            // retry control is not.
            if (isLoading) {
                composer.startReplaceGroup(-1202654085);
                // The placeholder column fills the item, stacking placeholders from the top start.
                Modifier columnModifier = SizeKt.fillMaxSize(Modifier.Companion);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The loop sits in its own replace group, so its three placeholders form one group
                // inside the column.
                composer.startReplaceGroup(-753611049);
                // Exactly three placeholder cards are drawn, whatever the expected number of
                // deposits.
                for (int index = 0; index < 3; index++) {
                    Modifier shimmerModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                    float start = Dp.constructor_impl(16.0F);
                    float end = Dp.constructor_impl(16.0F);
                    // Each placeholder gets 16 dp of start, top and end padding and no bottom
                    // padding (mask 8 omits bottom). Consecutive cards are therefore separated by
                    // the top padding alone.
                    ShimmerItem(PaddingKt.padding(shimmerModifier, start, Dp.constructor_impl(16.0F), end, 0.0F, 8),
                            composer, 0, 0);
                }
                composer.endReplaceGroup();
                // endNode closes the placeholder column before the outer replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (isError) {
                composer.startReplaceGroup(-1202189364);
                // In the error state with no deposits, CircularProgressBar gets 54 dp of vertical
                // padding, the two literal tags and onRetry, so tapping its retry reaches the
                // caller directly.
                CircularProgressBarKt.CircularProgressBar_hYmLsZ8(PaddingKt.padding(Modifier.Companion, 0.0F,
                        Dp.constructor_impl(54.0F), 1), Boolean.FALSE, Boolean.TRUE, 0L,
                        "destination_my_deposit_list_loading", "destination_my_deposit_list_retry", onRetry, composer,
                        221622, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1201804065);
                // The "nothing found" text shows only for a non-null empty list. A null list with
                // both flags false draws nothing, so an absent list and an empty result stay
                // distinct on screen.
                if (list != null && list.isEmpty()) {
                    composer.startReplaceGroup(-1201747211);
                    // The text is full width with 54 dp of vertical padding and centred alignment,
                    // so the message sits in the middle of the list area.
                    Modifier textModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F,
                            Dp.constructor_impl(54.0F), 1);
                    int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
                    String text = StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.nothing_found,
                            composer, 0);
                    TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getBodySmall();
                    // The text uses bodySmall in the themed secondary text colour.
                    TextKt.Text_Nvy7gAk(text, textModifier,
                            ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                                    MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null,
                            TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0,
                            130040);
                    composer.endReplaceGroup();
                } else {
                    // This empty replace group gives the "null list" case its own group, so moving
                    // between it and the text branch replaces content cleanly.
                    composer.startReplaceGroup(-1201371987);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Footer below the deposit list: a progress bar while loading, or a retry bar after an error.
    private static final Unit PrimaryListSection$lambda$0$0$2(boolean isLoading, boolean isError, List list,
            Function0 onRetry, LazyItemScope itemScope, Composer composer, int changed) {
        // The item scope must be non-null. The lambda body below never reads it.
        Intrinsics.checkNotNullParameter(itemScope, "");
        // Same skip rule as the empty-state item: skipped only when the masked flags equal 16 and
        // no force bit is set.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Nothing is drawn when neither loading nor in error, or when in error with an empty
            // list. The footer is added only for non-empty lists, so in practice it shows while
            // loading or after an error. The cast to Collection relies on that same branch, which
            // has already checked the list for null.
            if (!isLoading && (!isError || ((Collection) list).isEmpty())) {
                composer.startReplaceGroup(1252668292);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1252481858);
                // Both values are compared here, so the retry handler is rebuilt when isError
                // flips or onRetry is replaced.
                boolean isErrorChanged = composer.changed(isError);
                boolean onRetryChanged = composer.changed(onRetry);
                Object retryHandler = composer.rememberedValue();
                if (isErrorChanged | onRetryChanged || retryHandler == Composer.Companion.getEmpty()) {
                    // The handler calls onRetry only if isError was true when the handler was
                    // built. A tap while merely loading does nothing.
                    retryHandler = (Function0<Unit>) () -> {
                        if (isError) {
                            onRetry.invoke();
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(retryHandler);
                }
                // The bar gets the loading and error flags and the handler. defaults = 1 marks the
                // leading null modifier as omitted.
                LinearProgressBarKt.LinearProgressBar(null, isLoading, isError, (Function0) retryHandler, composer,
                        0, 1);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the search-results caption and a keyed LazyColumn of matches. It draws nothing for a
     * null or empty list. Slots run isDarkTheme 0, modifier 1, searchResults 2 and onItemClick 3,
     * and only modifier (bit 1 of defaults) can be omitted.
     */
    private static final void SearchListSection(boolean isDarkTheme, Modifier modifier,
            List<DepositResponse> searchResults, Function1<? super DepositResponse, Unit> onItemClick,
            Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(-552232958);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            // modifier is compared with changed(), which uses equality, unlike the lists, which
            // are compared by identity.
            dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(searchResults) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // The mask covers the force bit plus the low bit of the four slots. The body is skipped
        // only when the result is 0x492: all four unchanged or fixed and no force bit.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Collection<DepositResponse> collection = searchResults;
            // An empty list shows no caption at all, unlike PrimaryListSection, which always shows
            // its caption.
            if (collection != null && !collection.isEmpty()) {
                $composer.startReplaceGroup(-1847083160);
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, $composer, 3);
                // The themed light background is added to the caller's modifier, and that modifier
                // wraps the whole column of caption and list.
                Modifier columnModifier = BackgroundKt.background(currentModifier,
                        ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                                MaterialTheme.$stable), $composer, 0));
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The caption uses the search_result string, the search icon and titleMedium, with
                // 16 dp of horizontal padding like the primary caption.
                TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ(
                        SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2)),
                        StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.search_result, $composer, 0),
                        PainterResources_androidKt.painterResource(R.drawable.ic_search, $composer, 0),
                        0L, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), 0L,
                        $composer, Painter.$stable << 6 | 6, 40);
                Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                // searchResults gets a fresh identity check here, while isDarkTheme and
                // onItemClick come from the dirty flags: 4 and 2048 mean changed.
                boolean resultsChanged = $composer.changedInstance(searchResults);
                boolean isDarkThemeChanged = (dirty & 0xe) == 4;
                boolean onItemClickChanged = (dirty & 0x1c00) == 2048;
                Object content = $composer.rememberedValue();
                if (resultsChanged | isDarkThemeChanged | onItemClickChanged
                        || content == Composer.Companion.getEmpty()) {
                    // The list-building lambda captures searchResults, isDarkTheme and
                    // onItemClick. It is rebuilt only when one of them changed, otherwise the
                    // remembered instance is reused.
                    content = (Function1<LazyListScope, Unit>) listScope -> {
                        Intrinsics.checkNotNullParameter(listScope, "");
                        // The key for each row comes from SearchListSection$lambda$0$0$0$0.
                        // LazyColumn needs keys to be unique within one list, so two results with
                        // the same IBAN and account number would collide.
                        Function2<Integer, DepositResponse, Object> itemKey =
                                (index, response) -> SearchListSection$lambda$0$0$0$0(index, response);
                        // Keyed items let row state follow a result when the list reorders. The
                        // content-type function returns null, so all rows share one type.
                        listScope.items(searchResults.size(),
                                (Function1<Integer, Object>) index -> itemKey.invoke(index, searchResults.get(index)),
                                (Function1<Integer, Object>) index -> {
                                    searchResults.get(index);
                                    return null;
                                },
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                                        (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                            // Search rows use the same Item composable and the
                                            // same click callback as the primary list.
                                            Item(isDarkTheme, SizeKt.fillMaxWidth(Modifier.Companion),
                                                    searchResults.get(index), onItemClick, itemComposer, 0);
                                            return Unit.INSTANCE;
                                        }));
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(content);
                }
                LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null,
                        (Function1) content, $composer, 6, 508);
                // endNode closes the column and endReplaceGroup closes the non-empty branch's
                // group, in that order.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // This empty group keeps the two branches as distinct groups, so the section
                // disappears cleanly when results become empty.
                $composer.startReplaceGroup(-1845983776);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            // The restart lambda captures the original searchResults together with the resolved
            // modifier.
            restartScope.updateScope((restartComposer, force) -> SearchListSection$lambda$1(isDarkTheme,
                    restartModifier, searchResults, onItemClick, changed, defaults, (Composer) restartComposer,
                    (Integer) force));
        }
    }

    // Key of a search result item: the IBAN followed by the account number.
    private static final Object SearchListSection$lambda$0$0$0$0(int index, DepositResponse response) {
        try {
            // This empty string stands in for a null account number.
            String empty = "";
            // A null response is rejected before any reflective call.
            Intrinsics.checkNotNullParameter(response, "");
            String iban;
            String accountNumber;
            try {
                // The getters are found by class name and called by reflection, and their results
                // are cast to String.
                iban = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse").getMethod("getIban", null)
                        .invoke(response, null);
                String number = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse")
                        .getMethod("getAccountNumber", null).invoke(response, null);
                // A null IBAN is not replaced: StringBuilder appends it as the word null. For
                // example, a null IBAN and account number 123 give the key "null123".
                accountNumber = number != null ? number : empty;
            } catch (Throwable e) {
                // Reflective invocation wraps a getter's own exception. Rethrowing the cause, when
                // there is one, surfaces the original error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return new StringBuilder().append(iban).append(accountNumber).toString();
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws one deposit card: a round bank image, the account number with its status in
     * parentheses, and the account type beneath. Tapping the card calls onItemClick with this
     * response. Slots run isDarkTheme 0, modifier 1, response 2 and onItemClick 3. Every
     * DepositResponse property is read by reflection, and if any of those reads fails, its cause
     * (or the failure itself) is thrown.
     */
    static final void Item(boolean isDarkTheme, Modifier modifier, DepositResponse response,
            Function1<? super DepositResponse, Unit> onItemClick, Composer composer, int changed) {
        try {
            // Everything up to endRestartGroup sits inside one try block, so any Throwable from
            // the body is passed through rethrow.
            Composer $composer = composer.startRestartGroup(-956767713);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = ($composer.changed(isDarkTheme) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= $composer.changed(modifier) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                // For response, bit 0x200 of the caller's flags picks the comparison: when clear,
                // changed() compares by equality; when set, changedInstance() compares by
                // identity.
                dirty |= ((changed & 0x200) == 0 ? $composer.changed(response) : $composer.changedInstance(response))
                        ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= $composer.changedInstance(onItemClick) ? 2048 : 1024;
            }
            body: {
                // The mask covers the force bit and the low bit of the four slots. The card is
                // skipped only when the result equals 0x492 and no force bit is set.
                if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    // Image URL derived from the IBAN through a cached reflective lookup, remembered once.
                    Object rememberedImageUrl = $composer.rememberedValue();
                    Throwable failure;
                    reflection: {
                        // The URL is computed only while this slot is still empty, and the
                        // remembered value is not keyed on response. A different response composed
                        // later at the same position keeps the first URL.
                        if (rememberedImageUrl == Composer.Companion.getEmpty()) {
                            Object ibanValue;
                            try {
                                // The IBAN is read first only to decide whether a lookup is needed
                                // at all.
                                ibanValue = Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                        .getMethod("getIban", null).invoke(response, null);
                            } catch (Throwable e) {
                                failure = e;
                                break reflection;
                            }
                            CharSequence ibanText = (CharSequence) ibanValue;
                            // A null or empty IBAN skips the lookup and remembers null as the URL.
                            if (ibanText != null && ibanText.length() != 0) {
                                // A field is fetched from ReflectionCache by this key and resolved
                                // when the cache returns null. Field.get(null) reads it as a
                                // static field, and the value becomes the receiver for the method
                                // call below.
                                Object cachedField = ReflectionCache.get(-951445843);
                                Object target = ((Field) (cachedField == null
                                        ? ReflectionCache.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        -1 - ExpandableListView.getPackedPositionChild(0L), -1427474892, false, "",
                                        null) : cachedField)).get(null);
                                String iban;
                                try {
                                    // The IBAN is read a second time for use as the argument, and
                                    // checkNotNull makes the lookup fail if the getter now returns
                                    // null.
                                    iban = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                            .getMethod("getIban", null).invoke(response, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break reflection;
                                }
                                Intrinsics.checkNotNull(iban);
                                try {
                                    Object[] arguments = {iban};
                                    // The method is fetched the same way as the field and is
                                    // resolved with a single String parameter. It is called on the
                                    // static value with the IBAN, and its result is used as the
                                    // image URL string.
                                    Object cachedMethod = ReflectionCache.get(-789180980);
                                    rememberedImageUrl = ((Method) (cachedMethod == null
                                            ? ReflectionCache.resolve((android.os.Process.myTid() >> 22) + 7,
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 40176),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, -1118409387, false,
                                            "", new Class[]{String.class}) : cachedMethod)).invoke(target, arguments);
                                } catch (Throwable e) {
                                    // A failure of the lookup method is unwrapped to its cause,
                                    // when present, before propagating.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                rememberedImageUrl = null;
                            }
                            // The result is stored even when it is null, so the lookup runs once
                            // per slot.
                            $composer.updateRememberedValue(rememberedImageUrl);
                        }
                        String imageUrl = (String) rememberedImageUrl;
                        // The card is clipped to 12 dp rounded corners before the default
                        // background is drawn, so the background follows the rounded shape.
                        // contentDesc tags it as destination_item.
                        Modifier itemModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(
                                ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                                ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                                        MaterialTheme.$stable), $composer, 0)), "destination_item", true);
                        boolean onItemClickChanged = (dirty & 0x1c00) == 2048;
                        // The response counts as changed if its slot was recorded as changed
                        // (256), or if bit 0x200 is set and a fresh identity check shows a
                        // different instance.
                        boolean responseChanged = (dirty & 0x380) == 256
                                || (dirty & 0x200) != 0 && $composer.changedInstance(response);
                        Object clickHandler = $composer.rememberedValue();
                        // The click lambda captures response and onItemClick. It is rebuilt when
                        // either changed, so a tap always reports the deposit currently shown.
                        if (responseChanged | onItemClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                            clickHandler = (Function0<Unit>) () -> {
                                onItemClick.invoke(response);
                                return Unit.INSTANCE;
                            };
                            $composer.updateRememberedValue(clickHandler);
                        }
                        // The whole card is clickable, because the clickable modifier wraps the
                        // clipped background.
                        Modifier clickableModifier = ClickableKt.clickable(itemModifier, false,
                                (Function0) clickHandler, 7);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickableModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl($composer);
                        Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // Row height is IntrinsicSize.Max, so the row takes the height of its
                        // tallest child.
                        Modifier rowModifier = SizeKt.height(Modifier.Companion, IntrinsicSize.Max);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // The row centres its children vertically, so the image box lines up with
                        // the middle of the text column.
                        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                centerVertically, $composer, 48);
                        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
                        Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor2);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater2 = Updater.constructor_impl($composer);
                        Updater.set_impl(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                            updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                            updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                        }
                        Updater.set_impl(updater2, materialized2, ComposeUiNode.Companion.getSetModifier());
                        // The text column takes all the width left after the image box (weight 1,
                        // fill) and has 16 dp of padding on every side.
                        Modifier detailsModifier = PaddingKt.padding(RowScopeInstance.INSTANCE.weight(
                                SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), Dp.constructor_impl(16.0F));
                        Arrangement arrangement2 = Arrangement.INSTANCE;
                        MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), $composer, 0);
                        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, detailsModifier);
                        Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor3);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater3 = Updater.constructor_impl($composer);
                        Updater.set_impl(updater3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                            updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                            updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                        }
                        Updater.set_impl(updater3, materialized3, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
                        Modifier headerModifier = Modifier.Companion;
                        Arrangement arrangement3 = Arrangement.INSTANCE;
                        // The header row centres the status and the account number vertically
                        // against each other.
                        MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                centerVertically2, $composer, 48);
                        int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier($composer, headerModifier);
                        Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor4);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater4 = Updater.constructor_impl($composer);
                        Updater.set_impl(updater4, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater4, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                            updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                            updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
                        }
                        Updater.set_impl(updater4, materialized4, ComposeUiNode.Companion.getSetModifier());
                        // The status text takes the header row's remaining width, and the account
                        // number is placed after it.
                        Modifier statusModifier = RowScopeInstance.INSTANCE.weight(
                                SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true);
                        String status;
                        // The labelled blocks choose the status. If the status object or its
                        // description is null, the status becomes the empty string. If either
                        // reflective call fails, control jumps to the shared failure handling
                        // after the reflection block.
                        statusLabel: {
                            missingStatus: {
                                try {
                                    Object accountStatus = Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                            .getMethod("getAccountStatus", null).invoke(response, null);
                                    if (accountStatus == null) {
                                        break missingStatus;
                                    }
                                    // The description is read from the nested AccountDetails
                                    // class, which the account type below uses as well.
                                    status = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse$AccountDetails")
                                            .getMethod("getDescription", null).invoke(accountStatus, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break reflection;
                                }
                                if (status != null) {
                                    break statusLabel;
                                }
                            }
                            status = "";
                        }
                        // The status is always wrapped in parentheses. A description "Active"
                        // shows as "(Active)", and a missing one shows as "()".
                        String statusText = new StringBuilder("(").append(status).append(")").toString();
                        long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(
                                $composer, MaterialTheme.$stable), $composer, 0);
                        TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable)
                                .getLabelMedium();
                        // The status uses labelMedium in the secondary text colour, aligned to the
                        // start.
                        TextKt.Text_Nvy7gAk(statusText, statusModifier, secondaryText, null, 0L, null, null, null, 0L,
                                null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0,
                                null, labelMedium, $composer, 0, 0, 130040);
                        Object accountNumberValue;
                        try {
                            // The account number is read once to decide whether to open its group
                            // and a second time to get the text to show.
                            accountNumberValue = Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                    .getMethod("getAccountNumber", null).invoke(response, null);
                        } catch (Throwable e) {
                            failure = e;
                            break reflection;
                        }
                        if (accountNumberValue != null) {
                            $composer.startReplaceGroup(-150029801);
                            String accountNumber;
                            try {
                                accountNumber = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                        .getMethod("getAccountNumber", null).invoke(response, null);
                            } catch (Throwable e) {
                                failure = e;
                                break reflection;
                            }
                            // A null on the second read leaves an empty group and no text. A
                            // non-null number is drawn in bodyLarge, primary colour, with 8 dp of
                            // start padding.
                            if (accountNumber == null) {
                                $composer.startReplaceGroup(-355956534);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(-355956533);
                                Modifier numberModifier = PaddingKt.padding(Modifier.Companion,
                                        Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14);
                                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                                        $composer, MaterialTheme.$stable), $composer, 0);
                                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography($composer,
                                        MaterialTheme.$stable).getBodyLarge();
                                TextKt.Text_Nvy7gAk(accountNumber, numberModifier, primaryText, null, 0L, null, null,
                                        null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L,
                                        0, false, 0, 0, null, bodyLarge, $composer, 48, 0, 130040);
                                Unit unit = Unit.INSTANCE;
                                $composer.endReplaceGroup();
                                Unit unit2 = Unit.INSTANCE;
                            }
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(-355648641);
                            $composer.endReplaceGroup();
                        }
                        // endNode closes the header row, so the account type below is placed in
                        // the details column beneath it.
                        $composer.endNode();
                        // The type text has 8 dp of top padding and weight 1 in the column, so it
                        // takes the column's remaining height.
                        Modifier typeModifier = PaddingKt.padding(columnScope.weight(
                                SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), 0.0F, Dp.constructor_impl(8.0F), 0.0F,
                                0.0F, 13);
                        // Same fallback as the status: a null type object, or a null description,
                        // shows as an empty string. A reflective failure jumps to the shared
                        // handling.
                        String accountType;
                        typeLabel: {
                            missingType: {
                                try {
                                    Object accountTypeValue = Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                            .getMethod("getAccountType", null).invoke(response, null);
                                    if (accountTypeValue == null) {
                                        break missingType;
                                    }
                                    accountType = (String) Class.forName("com.evridor.wepod.data.model.DepositResponse$AccountDetails")
                                            .getMethod("getDescription", null).invoke(accountTypeValue, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break reflection;
                                }
                                if (accountType != null) {
                                    break typeLabel;
                                }
                            }
                            accountType = "";
                        }
                        long secondaryText2 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(
                                $composer, MaterialTheme.$stable), $composer, 0);
                        TextStyle labelMedium2 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable)
                                .getLabelMedium();
                        // The account type is drawn in labelMedium and the secondary colour, with
                        // no parentheses.
                        TextKt.Text_Nvy7gAk(accountType, typeModifier, secondaryText2, null, 0L, null, null, null, 0L,
                                null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0,
                                null, labelMedium2, $composer, 0, 0, 130040);
                        // endNode closes the details column, and the image box that follows
                        // becomes the row's second child.
                        $composer.endNode();
                        // The image box is 40 dp square with 16 dp of end padding and sits after
                        // the text column.
                        Modifier imageModifier = SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F,
                                Dp.constructor_impl(16.0F), 0.0F, 11), Dp.constructor_impl(40.0F));
                        MeasurePolicy measurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(
                                Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized5 = ComposedModifierKt.materializeModifier($composer, imageModifier);
                        Function0<ComposeUiNode> constructor5 = ComposeUiNode.Companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor5);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater5 = Updater.constructor_impl($composer);
                        Updater.set_impl(updater5, measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater5, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
                            updater5.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
                            updater5.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
                        }
                        Updater.set_impl(updater5, materialized5, ComposeUiNode.Companion.getSetModifier());
                        BoxScope imageBoxScope = BoxScopeInstance.INSTANCE;
                        String shownImageUrl;
                        try {
                            // The same Boolean property is read twice: here to decide whether the
                            // image URL is shown at all, and below to pick the icon. When it is
                            // true, the URL is replaced with null.
                            shownImageUrl = ((Boolean) Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                    .getMethod("", null).invoke(response, null)).booleanValue() ? null : imageUrl;
                        } catch (Throwable e) {
                            failure = e;
                            break reflection;
                        }
                        long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                                $composer, MaterialTheme.$stable), $composer, 0);
                        boolean useBrandIcon;
                        try {
                            useBrandIcon = (Boolean) Class.forName("com.evridor.wepod.data.model.DepositResponse")
                                    .getMethod("", null).invoke(response, null);
                        } catch (Throwable e) {
                            failure = e;
                            break reflection;
                        }
                        // Each branch opens its own replace group before painterResource, and the
                        // single endReplaceGroup after it closes whichever one was opened. When
                        // the flag is false, the light or dark bank icon is chosen by isDarkTheme.
                        int iconRes;
                        if (useBrandIcon) {
                            $composer.startReplaceGroup(-1049874852);
                            iconRes = R.drawable.ic_wepod_new;
                        } else if (isDarkTheme) {
                            $composer.startReplaceGroup(-1049872668);
                            iconRes = R.drawable.ic_bank_inquiry_dark;
                        } else {
                            $composer.startReplaceGroup(-1049870785);
                            iconRes = R.drawable.ic_bank_inquiry;
                        }
                        Painter painter = PainterResources_androidKt.painterResource(iconRes, $composer, 0);
                        $composer.endReplaceGroup();
                        // The padding value here is passed in the last argument slot of the circle
                        // image call.
                        ColumnScope imagePadding = PaddingKt.PaddingValues(Dp.constructor_impl(8.0F));
                        float strokeWidth = Dp.constructor_impl(0.0F);
                        // The image call gets the URL (possibly null), the light background colour
                        // and the chosen icon, with a stroke width of 0.
                        CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(null, shownImageUrl, backgroundLight,
                                painter, true, PaddingKt.PaddingValues(Dp.constructor_impl(0.0F)), null, 0.0F,
                                strokeWidth, 0L, imagePadding, $composer, Painter.$stable << 9 | 0x6036000, 6, 705);
                        // These three endNode calls close the image box, the row and the card box,
                        // in that order, matching the nodes opened earlier.
                        $composer.endNode();
                        $composer.endNode();
                        $composer.endNode();
                        // A successful pass jumps past the failure handling below, so that
                        // handling runs only when a reflective read broke out of the block.
                        break body;
                    }
                    // As with the other reflective calls, the failure's cause is thrown when
                    // present, otherwise the failure itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The flags showed no change, so the card from the last composition is kept
                // unchanged.
                $composer.skipToGroupEnd();
            }
            ScopeUpdateScope restartScope = $composer.endRestartGroup();
            if (restartScope != null) {
                // The restart lambda captures the card's arguments as passed; the helper further
                // down adjusts the flags before calling Item again.
                restartScope.updateScope((restartComposer, force) -> Item$lambda$3(isDarkTheme, modifier, response,
                        onItemClick, changed, (Composer) restartComposer, (Integer) force));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws a loading placeholder shaped like a deposit card: a 12 dp rounded shimmer background
     * with two rows of bars on one side and a 40 dp block on the other. modifier is the only
     * parameter, and it may be omitted through bit 0 of defaults.
     */
    private static final void ShimmerItem(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(2056178838);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The body is skipped only when the masked flags equal 2: the modifier is unchanged and no
        // force bit is set.
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The modifier is clipped before the shimmer brush is drawn, so the shimmer follows
            // the rounded corners. The height is IntrinsicSize.Max.
            Modifier rowModifier = SizeKt.height(BackgroundKt.background(ClipKt.clip(
                    currentModifier, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, $composer, 0, 3), null, 0.0F, 6),
                    IntrinsicSize.Max);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically, $composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            // The bar column takes the row's remaining width (weight 1, fill), leaving the 40 dp
            // block at the row's end.
            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion),
                    1.0F, true);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.constructor_impl($composer);
            Updater.set_impl(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materialized2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier topRowModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            Alignment.Vertical centerVertically2 = Alignment.Companion.getCenterVertically();
            Arrangement arrangement3 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically2, $composer, 48);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, topRowModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            Composer updater3 = Updater.constructor_impl($composer);
            Updater.set_impl(updater3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(updater3, materialized3, ComposeUiNode.Companion.getSetModifier());
            // The weighted spacer takes up the free width and pushes the 120×12 dp bar to the
            // row's end, with 4 dp of end padding.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true),
                    $composer, 0);
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                    Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 11), Dp.constructor_impl(120.0F),
                    Dp.constructor_impl(12.0F)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0)), $composer, 0);
            // endNode closes the top row. The bottom row starts with 8 dp of top padding and
            // repeats the pattern with a 45×8 dp bar.
            $composer.endNode();
            Modifier bottomRowModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F,
                    0.0F, 13);
            Arrangement arrangement4 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer, bottomRowModifier);
            Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor4);
            } else {
                $composer.useNode();
            }
            Composer updater4 = Updater.constructor_impl($composer);
            Updater.set_impl(updater4, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater4, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.set_impl(updater4, materialized4, ComposeUiNode.Companion.getSetModifier());
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true),
                    $composer, 0);
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                    Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(4.0F), 0.0F, 11), Dp.constructor_impl(45.0F),
                    Dp.constructor_impl(8.0F)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0)), $composer, 0);
            // The first endNode closes the bottom row and the second closes the bar column.
            $composer.endNode();
            $composer.endNode();
            // A 40 dp block with 16 dp of padding on every side and 8 dp rounded corners stands in
            // for the card's round image.
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                    Modifier.Companion, Dp.constructor_impl(16.0F)), Dp.constructor_impl(40.0F)),
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0)), $composer, 0);
            // endNode closes the outer row, which is the last node this placeholder opened.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            restartScope.updateScope((restartComposer, force) -> ShimmerItem$lambda$1(restartModifier, changed,
                    defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    // Invokes a reflectively resolved static method with the given arguments and returns its int result.
    public static int invokeDispatcher(Object arg0, Object arg1, int arg2, int arg3, Object arg4, Object arg5,
            int arg6, int arg7, Object arg8, int arg9, Object arg10) {
        try {
            try {
                Object[] arguments = new Object[11];
                arguments[10] = arg10;
                arguments[9] = arg9;
                arguments[8] = arg8;
                arguments[7] = arg7;
                arguments[6] = arg6;
                arguments[5] = arg5;
                arguments[4] = arg4;
                arguments[3] = arg3;
                arguments[2] = arg2;
                arguments[1] = arg1;
                arguments[0] = arg0;
                Object cachedMethod = ReflectionCache.get(2083500381);
                if (cachedMethod == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int classKey = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char charKey = (char) (45980 - Color.red(0));
                    float minVolume2 = AudioTrack.getMinVolume();
                    int memberKey = 230 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    cachedMethod = ReflectionCache.resolve(classKey, charKey, memberKey, 294638020, false,
                            decodeName(zero, zeroCopy, (byte) zeroCopy),
                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class,
                                    int.class, int.class, Object.class, int.class, Object.class});
                }
                return (Integer) ((Method) cachedMethod).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeName(int lengthSeed, int valueSeed, int offsetSeed) {
        int scaled = lengthSeed * 4;
        byte[] source = ENCODED_NAME;
        int position = 4 - offsetSeed * 2;
        int value = valueSeed * 3 + 121;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            int previous = position;
            position++;
            value = previous + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value += -delta;
            index = next;
        }
    }

    // The restart helpers below re-encode the changed flags before calling the composable again.
    static final Unit Item$lambda$3(boolean isDarkTheme, Modifier modifier, DepositResponse response,
            Function1 onItemClick, int changed, Composer composer, int force) {
        // The force bit (1) is set, then the three-bit group of each parameter is rewritten:
        // unchanged stays unchanged, changed becomes unchanged and fixed stays fixed. The captured
        // values are exactly what the last run used. For example, if changed is 4 (slot 0 marked
        // changed), updated is 5, the low bits are 0 and the high bits are 4, and the result is 1
        // | 2 = 3: force plus "unchanged".
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        Item(isDarkTheme, modifier, response, onItemClick, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit ListSection$lambda$1(Modifier modifier, boolean isDarkTheme, List deposits, boolean isLoading,
            boolean isError, List searchResults, Function0 onRetry, Function1 onItemClick, int changed, int defaults,
            Composer composer, int force) {
        // Same rewrite for ListSection. Because the force bit is set, the defaults block there
        // keeps the captured theme and lists unless the runtime marks the defaults invalid.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ListSection(modifier, isDarkTheme, deposits, isLoading, isError, searchResults, onRetry, onItemClick, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit PrimaryListSection$lambda$1(boolean isDarkTheme, List deposits, Function1 onItemClick,
            boolean isLoading, boolean isError, Function0 onRetry, int changed, int defaults, Composer composer,
            int force) {
        // Same rewrite for PrimaryListSection. defaults passes through unchanged, so omitted flags
        // still read as false.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        PrimaryListSection(isDarkTheme, deposits, onItemClick, isLoading, isError, onRetry, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit SearchListSection$lambda$1(boolean isDarkTheme, Modifier modifier, List searchResults,
            Function1 onItemClick, int changed, int defaults, Composer composer, int force) {
        // Same rewrite for SearchListSection. With the force bit set the body runs again even
        // though every slot now reads as unchanged.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        SearchListSection(isDarkTheme, modifier, searchResults, onItemClick, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit ShimmerItem$lambda$1(Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        // Same rewrite for ShimmerItem, whose only slot is the modifier.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ShimmerItem(modifier, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                defaults);
        return Unit.INSTANCE;
    }

    static final Unit SmartTransferDestinationMyDepositListWidget$lambda$1(Modifier modifier, List deposits,
            boolean isLoading, boolean isError, List searchResults, Function1 onItemClick, Function0 onRetry,
            int changed, int defaults, Composer composer, int force) {
        // Same rewrite for the public entry point. Its callbacks are passed through as captured.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        SmartTransferDestinationMyDepositListWidget(modifier, deposits, isLoading, isError, searchResults,
                onItemClick, onRetry, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter means no checked exception is declared, so the
        // original Throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...); this method always throws.
        throw (T) thrown;
    }
}
