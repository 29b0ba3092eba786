/*
 * Draws the screen for a contract in the not-used status and handles its one button event.
 * ContractStatusNotUsedScreen builds a remembered handler that routes each
 * ContractStatusNotUsedScreenEvents value through ContractStatusNotUsedScreen$onEvent, then passes
 * both screen states and that handler to ContentSection. ContentSection lays out a scrolling,
 * themed column holding ContractNotUsedWidget, gives it the contract name and the loading flag,
 * and turns the widget's click into OnRequestNextContractClicked. On that event, onEvent passes
 * the current contract number to a reflectively resolved static method and then calls the caller's
 * function0. Both composables register restart lambdas so the runtime can re-run them with the
 * same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.ContractNotUsedWidgetKt;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import java.lang.reflect.Method;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MethodLookup;
import app.fetch.ScrollKt;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static functions and keeps no state of its own; state lives in the Composer slots and
 * in the screen states passed in.
 */
public final class ContractStatusNotUsedScreenKt {

    /**
     * Emits the column for the not-used status. i carries three change bits per parameter, in the
     * order modifier, screenState, screenState2, function1, plus a force bit at bit 0. Bit 0 of i2
     * marks modifier as omitted, in which case Modifier.Companion is used.
     */
    private static final void ContentSection(Modifier modifier, final ContractViewModel.ScreenState screenState, final ContractStatusScreenViewModel.ScreenState screenState2, final Function1<? super ContractStatusNotUsedScreenEvents, Unit> function1, Composer composer, final int i, final int i2) {
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1410792026);
        // An omitted modifier gets group value 6 (static), so it is never compared. Otherwise
        // changed(modifier) yields 4 (different) or 2 (same).
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(screenState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(screenState2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function1) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the low flag bit of each group (2, 16, 128, 1024), which is
        // set for same or static. The body is skippable only when the result is exactly 1170, for
        // example when all four arguments are unchanged and recomposition is not forced. Otherwise
        // it runs; when skipped, skipToGroupEnd keeps the earlier output.
        if (composerStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // The theme background is applied before verticalScroll, so it is drawn on the
            // viewport bounds. The scroll state is remembered, so the scroll position survives
            // recomposition.
            Modifier modifierVerticalScroll = ScrollKt.verticalScroll(BackgroundKt.background(modifier, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0)), ScrollKt.rememberScrollState(composerStartRestartGroup), false, 14);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicyMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierVerticalScroll);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is called when the composer's applier is not an Applier.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // While inserting, this is the node's first composition, so the node is created; on
            // later passes the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updater, measurePolicyMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value. This avoids repeating the node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The widget spans the full width, with a single 16 dp padding value.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f));
            ContractModel contractModelGetContractInfoResult = screenState.getContractInfoResult();
            // contractName stays null when no contract info has loaded, and the widget receives
            // that null.
            String contractName = null;
            if (contractModelGetContractInfoResult != null) {
                contractName = contractModelGetContractInfoResult.getContractName();
            }
            boolean loadingRequestNext = screenState2.isLoadingRequestNext();
            // Mask 7168 covers the callback's three bits, and 2048 means changedInstance reported
            // it different. So the click lambda is rebuilt only then or on first composition;
            // otherwise the same instance is reused and the widget can skip.
            boolean zChanged = (i3 & 7168) == 2048;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    function1.invoke(ContractStatusNotUsedScreenEvents.OnRequestNextContractClicked.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Flag 6 marks the padding modifier as static, since it is built from constants.
            ContractNotUsedWidgetKt.ContractNotUsedWidget(modifierPadding, contractName, loadingRequestNext, (Function0<Unit>) objRememberedValue, composerStartRestartGroup, 6, 0);
            composerStartRestartGroup.endNode();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need to recompose. The
        // registered lambda re-invokes ContentSection with the same arguments and default mask.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractStatusNotUsedScreenKt.ContentSection$lambda$1(modifier2, screenState, screenState2, function1, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Public entry point. Its flag layout matches ContentSection's, with function0 in place of the
     * event callback; function0 runs after a successful next-contract request.
     */
    public static final void ContractStatusNotUsedScreen(Modifier modifier, final ContractViewModel.ScreenState screenState, final ContractStatusScreenViewModel.ScreenState screenState2, final Function0<Unit> function0, Composer composer, final int i, final int i2) {
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1107088779);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(screenState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(screenState2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        if (!composerStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // changedInstance(screenState) is asked again here because the handler captures both
            // screenState and function0. The handler must be rebuilt when either one changes, or
            // it would read a stale contract.
            boolean zChanged = composerStartRestartGroup.changedInstance(screenState) | ((i3 & 7168) == 2048);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ContractStatusNotUsedScreenEvents, Unit>) event -> {
                    ContractStatusNotUsedScreen$onEvent(screenState, function0, event);
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Mask 1022 forwards bits 1 to 9, which carry the modifier and both state flags. The
            // callback's upper bits are cleared, so ContentSection checks the remembered handler
            // itself. Bit 0 is dropped.
            ContentSection(modifier, screenState, screenState2, (Function1<? super ContractStatusNotUsedScreenEvents, Unit>) objRememberedValue, composerStartRestartGroup, i3 & 1022, 0);
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractStatusNotUsedScreenKt.ContractStatusNotUsedScreen$lambda$2(modifier4, screenState, screenState2, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Accepts only OnRequestNextContractClicked; any other subtype ends in
     * NoWhenBranchMatchedException. When no contract info has loaded it returns without acting.
     * function0 runs only after the reflective call returns normally.
     */
    private static final void ContractStatusNotUsedScreen$onEvent(ContractViewModel.ScreenState screenState, Function0<Unit> function0, ContractStatusNotUsedScreenEvents event) {
        try {
            if (!(event instanceof ContractStatusNotUsedScreenEvents.OnRequestNextContractClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            ContractModel contractInfoResult = screenState.getContractInfoResult();
            if (contractInfoResult != null) {
                // contractNo is a boxed Long and goes into the argument array without a null
                // check.
                Long contractNo = contractInfoResult.getContractNo();
                // Resolves the target method once (cached afterwards) and invokes it with the contract number.
                try {
                    Object[] args = {contractNo};
                    // The cache key is fixed. On a cache miss, resolve is called with fixed
                    // arguments and the parameter type Long. The method is invoked with a null
                    // receiver, so it runs as a static method.
                    Object cachedMethod = MethodLookup.cached(336501894);
                    ((Method) (cachedMethod == null
                            ? MethodLookup.resolve(5 - Color.blue(0), 4 - TextUtils.lastIndexOf("", '0'),
                            (char) Color.argb(0, 0, 0, 0), -2124340045, false, "lI", new Class[]{Long.class}) : cachedMethod))
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invocation wraps the target's own exception, so the cause is
                    // thrown when present to surface the target's failure; otherwise the caught
                    // throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                function0.invoke();
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw keyword only satisfies the compiler. The
            // throwable propagates unchanged and without wrapping, checked or not.
            throw rethrow(thrown);
        }
    }

    // Re-enters ContentSection on recomposition with the changed flags normalized.
    static final Unit ContentSection$lambda$1(Modifier modifier, ContractViewModel.ScreenState screenState, ContractStatusScreenViewModel.ScreenState screenState2, Function1 function1, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 makes the re-entered call execute instead of skipping.
        int i4 = i | 1;
        // i5 holds the low bit and i6 the high bit of each three-bit group. The expression keeps
        // static (6) as 6 and same (2) as 2, but turns different (4) into 2, because on re-entry
        // the values are the ones already seen.
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ContentSection(modifier, screenState, screenState2, function1, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }

    // Re-enters ContractStatusNotUsedScreen on recomposition with the changed flags normalized.
    static final Unit ContractStatusNotUsedScreen$lambda$2(Modifier modifier, ContractViewModel.ScreenState screenState, ContractStatusScreenViewModel.ScreenState screenState2, Function0 function0, int i, int i2, Composer composer, int i3) {
        // Bit 0 forces execution on re-entry; the masks rewrite each group as in
        // ContentSection$lambda$1, so 4 becomes 2 while 2 and 6 stay.
        int i4 = i | 1;
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ContractStatusNotUsedScreen(modifier, screenState, screenState2, function0, composer, i4 & 0xc9249249 | (i6 >> 1 | i5) | i5 << 1 & i6, i2);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
