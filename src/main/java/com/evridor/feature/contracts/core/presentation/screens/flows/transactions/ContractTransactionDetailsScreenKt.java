/*
 * Renders the detail screen for one loan transaction with Jetpack Compose and drives its revoke
 * flow. ContractTransactionDetailsScreen reads the contract from the view model's state flow,
 * keeps a saveable flag for a revoke confirmation dialog and passes an event callback to
 * ContentSection. ContentSection builds a scaffold whose scrolling body shows DetailSection and,
 * for revokable loans, usage and revoke items with a button. A revoke click calls a reflectively
 * resolved static method with the contract number and then opens the dialog, whose Long result
 * reaches onResult. Each composable re-registers itself with a restart lambda that replays its
 * arguments with rewritten $changed flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.fetch.DividerKt;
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
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.TitleLongModel;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLineGroupKt;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineGroupKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ContractModel;
import com.evridor.wepod.data.model.LoanModel;
import com.evridor.wepod.presentation.screens.contracts.enums.LoanTransactionStatus;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Model getters are reached through Class.forName and getMethod with names given as strings.
 * Renaming a getter or model class therefore fails at run time inside the reflection blocks, not
 * at compile time.
 */
public final class ContractTransactionDetailsScreenKt {
    /**
     * loan, viewModel and onResult must be non-null and are checked first. Setting bit 2 of
     * $default replaces isDarkTheme with ComposeUtilKt.isAppDarkTheme. $changed carries a force
     * bit 0 plus three bits per parameter: loan in bits 1-3, isDarkTheme 4-6, viewModel 7-9 and
     * onResult 10-12. Any Throwable, checked or not, leaves through rethrow$ unchanged.
     */
    public static final void ContractTransactionDetailsScreen(LoanModel loan,
                                                              boolean isDarkTheme,
                                                              ContractViewModel viewModel,
                                                              Function1<? super Long, Unit> onResult,
                                                              Composer $composer,
                                                              int $changed, int $default) {
        try {
            Intrinsics.checkNotNullParameter(loan, "");
            Intrinsics.checkNotNullParameter(viewModel, "");
            Intrinsics.checkNotNullParameter(onResult, "");
            // This group must be closed by endRestartGroup below on both the executed and the
            // skipped path. The fixed key lets the runtime match it across recompositions.
            Composer composer = $composer.startRestartGroup(15625540);
            int $dirty;
            // A zero loan slot means the caller could not tell whether loan changed, so the
            // composer is asked. Bit 3 chooses instance comparison over equality. The answer is
            // stored as 4 (different) or 2 (same) in bits 1-3.
            if (($changed & 6) == 0) {
                $dirty = ((($changed & 8) == 0 ? composer.changed(loan) : composer.changedInstance(loan)) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                int themeFlag;
                // A defaulted isDarkTheme is recorded as same (16) whatever the caller passed,
                // because the value actually used comes from isAppDarkTheme.
                if (($default & 2) == 0 && composer.changedInstance(isDarkTheme)) {
                    themeFlag = 32;
                } else {
                    themeFlag = 16;
                }
                $dirty |= themeFlag;
            }
            // viewModel and onResult are always compared by instance. The results are stored as
            // 256 or 128 in bits 7-9 and as 2048 or 1024 in bits 10-12.
            if (($changed & 0x180) == 0) {
                $dirty |= composer.changedInstance(viewModel) ? 256 : 128;
            }
            if (($changed & 0xc00) == 0) {
                $dirty |= composer.changedInstance(onResult) ? 2048 : 1024;
            }
            body:
            {
                // The body runs unless every slot has its low state bit set (same or static) and
                // the force bit is clear. Masking with 0x493 keeps bits 0, 1, 4, 7 and 10, and
                // 1170 is bits 1, 4, 7 and 10. Example: $dirty 0x492 is skipped, while 0x494 (loan
                // different) gives 0x490 and runs.
                if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
                    composer.startDefaults();
                    // With the force bit set and valid defaults, default evaluation is skipped and
                    // the incoming isDarkTheme is kept. Its slot is still cleared when it was
                    // defaulted.
                    if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                        composer.skipToGroupEnd();
                        if (($default & 2) != 0) {
                            $dirty &= ~0x70;
                        }
                    } else if (($default & 2) != 0) {
                        isDarkTheme = ComposeUtilKt.isAppDarkTheme(composer, 0);
                        // The theme slot is cleared to uncertain because the value now comes from
                        // isAppDarkTheme rather than from the caller.
                        $dirty &= ~0x70;
                    }
                    composer.endDefaults();
                    // collectAsState subscribes to the view model's StateFlow and recomposes this
                    // scope on each new ScreenState; only the current value is used.
                    ContractViewModel.ScreenState screenState = (ContractViewModel.ScreenState) SnapshotStateKt.collectAsState(
                            (StateFlow) viewModel.getState(), null, composer, 0, 1).getValue();
                    // A null contract info leaves contractNo and contractName null, and the rest
                    // of the screen is still composed.
                    ContractModel contractInfoResult = screenState.getContractInfoResult();
                    Throwable error;
                    // Any reflective failure in this block breaks out with error set. The code
                    // after the block throws the failure's cause when it has one, which is the
                    // getter's own exception when invoke wraps it, and otherwise the failure
                    // itself.
                    reflection:
                    {
                        Long contractNo;
                        if (contractInfoResult != null) {
                            long contractNoValue;
                            try {
                                // The reflective result is unboxed into a long, so getContractNo
                                // must return a non-null value whenever contract info is present.
                                contractNoValue = (Long) Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel")
                                        .getMethod("getContractNo").invoke(contractInfoResult);
                            } catch (Throwable e) {
                                error = e;
                                break reflection;
                            }
                            contractNo = contractNoValue;
                        } else {
                            contractNo = null;
                        }
                        // With no inputs, the dialog flag is never reset by argument changes. It
                        // survives recomposition and, being saveable, recreation of the hosting
                        // screen.
                        Object[] inputs = new Object[0];
                        // The initializer is remembered, so rememberSaveable receives the same
                        // Function0 on every pass; the flag starts false.
                        Object dialogStateCached = composer.rememberedValue();
                        if (dialogStateCached == Composer.Companion.getEmpty()) {
                            dialogStateCached = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(dialogStateCached);
                        }
                        MutableState showRevokeDialog$delegate = (MutableState) RememberSaveableKt.rememberSaveable(inputs,
                                (Function0) dialogStateCached, composer, 48);
                        // The onCreate action captures contractNo, so it is rebuilt only when the
                        // contract number changes and is otherwise taken from the slot table.
                        boolean contractNoChanged = composer.changed(contractNo);
                        Object onCreateCached = composer.rememberedValue();
                        if (contractNoChanged || onCreateCached == Composer.Companion.getEmpty()) {
                            onCreateCached = (Function1) new ContractTransactionDetailsScreenKt$ContractTransactionDetailsScreen$1$1(contractNo,
                                    null);
                            composer.updateRememberedValue(onCreateCached);
                        }
                        Function1 onCreate = (Function1) onCreateCached;
                        // OnCreate gets the remembered action as its third argument; the mask 3
                        // leaves the first two arguments at their defaults.
                        ComposeUtilKt.OnCreate(null, null, onCreate, composer, 0, 3);
                        // The dialog is composed only while the saved flag is true. The two
                        // replace-group keys keep its slots separate from the empty branch, so
                        // toggling the dialog leaves the slots of ContentSection below intact.
                        if (ContractTransactionDetailsScreen$lambda$1(showRevokeDialog$delegate)) {
                            composer.startReplaceGroup(1644791928);
                            Object noOpCached = composer.rememberedValue();
                            if (noOpCached == Composer.Companion.getEmpty()) {
                                // This callback is remembered once with no keys and ignores the
                                // Boolean it receives.
                                noOpCached = (Function1<Boolean, Unit>) visible -> {
                                    boolean ignored = visible;
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(noOpCached);
                            }
                            Function1 noOpCallback = (Function1) noOpCached;
                            // The hide callback captures the state holder and is rebuilt only when
                            // the holder instance changes. Calling it sets the flag false, which
                            // removes the dialog on the next recomposition.
                            boolean dialogStateChanged = composer.changed(showRevokeDialog$delegate);
                            Object hideDialogCached = composer.rememberedValue();
                            if (dialogStateChanged || hideDialogCached == Composer.Companion.getEmpty()) {
                                hideDialogCached = (Function0<Unit>) () -> {
                                    ContractTransactionDetailsScreen$lambda$2(showRevokeDialog$delegate, false);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(hideDialogCached);
                            }
                            Function0 hideDialog = (Function0) hideDialogCached;
                            // If bits 10-12 equal 2048, onResult's slot is different. In that case
                            // a new ExternalSyntheticLambda6 is built around the current onResult;
                            // otherwise the remembered wrapper is reused.
                            boolean onResultChanged = ($dirty & 0x1c00) == 2048;
                            Object resultCached = composer.rememberedValue();
                            if (onResultChanged || resultCached == Composer.Companion.getEmpty()) {
                                resultCached = new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda6(onResult);
                                composer.updateRememberedValue(resultCached);
                            }
                            Function1 resultCallback = (Function1) resultCached;
                            // Builds the dialog's $changed from four parts. The model class's
                            // $stable bits come first, and 0xc00 marks the fourth argument, the
                            // remembered callback, as static. loan's slot is copied from bits 1-3,
                            // and viewModel's slot moves from bits 7-9 down to 4-6 by a right
                            // shift of 3. The final 4 marks the third, null argument as defaulted.
                            int dialogChanged = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getField("$stable").getInt(null) | 0xc00 | $dirty & 0xe | $dirty >> 3 & 0x70;
                            ContractTransactionRevokeConfirmationDialogScreenKt.ContractTransactionRevokeConfirmationDialogScreen(loan,
                                    viewModel, null, noOpCallback, hideDialog, resultCallback, composer, dialogChanged, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1645135966);
                            composer.endReplaceGroup();
                        }
                        // The contract is read again from the same state snapshot. A null contract
                        // leaves contractName null, and ContentSection then formats the revoke
                        // text with an empty string.
                        ContractModel contractModel = screenState.getContractInfoResult();
                        String contractName;
                        if (contractModel != null) {
                            try {
                                contractName = (String) Class.forName("com.evridor.feature.contracts.common.data.model.ContractModel")
                                        .getMethod("getContractName").invoke(contractModel);
                            } catch (Throwable e) {
                                error = e;
                                break reflection;
                            }
                        } else {
                            contractName = null;
                        }
                        // The event callback captures contractNo and the dialog state, so a change
                        // in either rebuilds it. The non-short-circuit | makes both changed calls
                        // run on every pass, keeping the sequence of slots the composer reads
                        // constant.
                        boolean contractNoChanged2 = composer.changed(contractNo);
                        boolean dialogStateChanged2 = composer.changed(showRevokeDialog$delegate);
                        Object onEventCached = composer.rememberedValue();
                        if (contractNoChanged2 | dialogStateChanged2 || onEventCached == Composer.Companion.getEmpty()) {
                            onEventCached = (Function1<ContractTransactionDetailsScreenEvents, Unit>) event -> {
                                Intrinsics.checkNotNullParameter(event, "");
                                ContractTransactionDetailsScreen$onEvent(contractNo, showRevokeDialog$delegate, event);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onEventCached);
                        }
                        // ContentSection's flags are built from three parts. The $stable bits are
                        // shifted into the model slot, isDarkTheme's slot moves from bits 4-6 to
                        // 1-3, and loan's slot moves from bits 1-3 to 7-9. The contractName and
                        // onEvent slots stay zero, so ContentSection compares them itself.
                        ContentSection(isDarkTheme, contractName, loan, (Function1) onEventCached, composer,
                                Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                .getField("$stable").getInt(null) << 6 | $dirty >> 3 & 0xe | $dirty << 6 & 0x380, 0);
                        // Normal exit that leaves both labeled blocks and skips the rethrow below.
                        break body;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Reached only when the skip check fails; the runtime keeps this group's previous
                // output.
                composer.skipToGroupEnd();
            }
            // A non-null scope means this group read state that can invalidate it. The stored
            // lambda replays the current arguments with the original $changed and $default, so a
            // defaulted theme is recomputed on restart.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda8(loan, isDarkTheme, viewModel, onResult,
                        $changed, $default));
            }
        } catch (Throwable th) {
            // rethrow$ throws the Throwable as it is; its return type only lets this line be
            // written as a throw.
            throw rethrow$(th);
        }
    }

    /**
     * The flag is read through State.getValue, so the calling scope is recomposed whenever the
     * flag changes.
     */
    private static final boolean ContractTransactionDetailsScreen$lambda$1(MutableState<Boolean> showRevokeDialog$delegate) {
        return (Boolean) ((State) showRevokeDialog$delegate).getValue();
    }

    /**
     * Handles screen events, and only OnRevokeClick is accepted; any other event type throws
     * NoWhenBranchMatchedException. For a revoke click it first calls a static method taking one
     * Long with contractNo, which may be null. It sets the dialog flag true only if that call
     * returns without throwing.
     */
    private static final void ContractTransactionDetailsScreen$onEvent(Long contractNo, MutableState<Boolean> showRevokeDialog$delegate,
            ContractTransactionDetailsScreenEvents event) {
        try {
            if (!(event instanceof ContractTransactionDetailsScreenEvents.OnRevokeClick)) {
                throw new NoWhenBranchMatchedException();
            }
            try {
                Object[] args = {contractNo};
                // The cached Method is used when lookup returns one; otherwise
                // ReflectionCache.resolve supplies it. The call passes a null receiver, so the
                // method must be static.
                Object cachedMethod = ReflectionCache.lookup(2098053577);
                ((Method) (cachedMethod == null
                        ? ReflectionCache.resolve(5 - TextUtils.indexOf("", "", 0), 16777221 + Color.rgb(0, 0, 0),
                        (char) View.MeasureSpec.getSize(0), -396199428, false, "lL", new Class[]{Long.class}) : cachedMethod))
                        .invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped; its cause is
                // rethrown so callers see the original exception, and the dialog flag stays
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ContractTransactionDetailsScreen$lambda$2(showRevokeDialog$delegate, true);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Body of the result wrapper: passes the contract number to onResult, boxing it back to a
     * Long.
     */
    private static final Unit ContractTransactionDetailsScreen$lambda$6$0(Function1 onResult, long contractNo) {
        onResult.invoke(contractNo);
        return Unit.INSTANCE;
    }

    /**
     * Owns the screen scaffold. Bit 0 of $default lets isDarkTheme fall back to isAppDarkTheme.
     * The slots are isDarkTheme in bits 1-3, contractName 4-6, model 7-9 and onEvent 10-12. Bit 9
     * of $changed asks for an instance comparison of model instead of equality.
     */
    static final void ContentSection(boolean isDarkTheme, String contractName, LoanModel model,
            Function1<? super ContractTransactionDetailsScreenEvents, Unit> onEvent, Composer $composer, int $changed,
            int $default) {
        Composer composer = $composer.startRestartGroup(-1051289961);
        int $dirty;
        if (($changed & 6) == 0) {
            int themeFlag;
            if (($default & 1) == 0 && composer.changedInstance(isDarkTheme)) {
                themeFlag = 4;
            } else {
                themeFlag = 2;
            }
            $dirty = themeFlag | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(contractName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        // Same skip rule as the screen above: the body runs unless all four slots are same or
        // static and the force bit is clear.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer.startDefaults();
            // A forced pass with valid defaults keeps the incoming theme; otherwise a defaulted
            // theme is read from isAppDarkTheme.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (($default & 1) != 0) {
                isDarkTheme = ComposeUtilKt.isAppDarkTheme(composer, 0);
            }
            composer.endDefaults();
            // The third argument is a lambda held once in ComposableSingletons. The body is
            // ExternalSyntheticLambda12, wrapped by rememberComposableLambda under a fixed key so
            // the same composable lambda object is reused across passes and updated with the newly
            // captured values.
            AppScaffoldKt.AppScaffold(false, false,
                    ComposableSingletons$ContractTransactionDetailsScreenKt.INSTANCE.getLambda$1414655885$core(), null,
                    null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-512974251,
                    new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda12(model, isDarkTheme, contractName, onEvent),
                    composer), composer, 12583296, 123);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda replays the resolved theme and the original masks; with bit 0 of
        // $default set, the theme is read again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda1(isDarkTheme, contractName, model, onEvent,
                    $changed, $default));
        }
    }

    /**
     * Scaffold body. It receives the loan, theme, contract name and event callback captured by
     * ExternalSyntheticLambda12, plus the scaffold padding, the Composer and $changed.
     * contentScope must be non-null. Any getter failure is unwrapped and rethrown as in the screen
     * above.
     */
    static final Unit ContentSection$lambda$0(LoanModel model, boolean isDarkTheme, String contractName, Function1 onEvent,
            PaddingValues contentScope, Composer $composer, int $changed) {
        try {
            String emptyText = "";
            Intrinsics.checkNotNullParameter(contentScope, "");
            // The body is skipped only when ($changed & 0x11) equals 16, meaning bit 4 is set and
            // force bit 0 is clear.
            if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // The column fills the screen with the themed default background and scrolls
                // vertically from offset 0. Because background comes before verticalScroll in the
                // chain, the background covers the viewport rather than scrolling with the
                // content.
                Modifier columnModifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0)), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 54);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // The column can only be emitted into a composer whose applier builds UI nodes;
                // any other applier is reported by invalidApplier.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // A node is created on first insertion and reused on recomposition. The setters
                // below then update its measure policy, locals and modifier.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only while inserting or when it
                // differs from the value remembered last time.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // The detail card is full width with 20dp top and 16dp horizontal padding, clipped
                // to 12dp rounded corners, filled with the light themed background and given 8dp
                // vertical inner padding. Padding before clip keeps the margins outside the
                // rounded shape, and padding after background keeps the background under the inner
                // spacing.
                DetailSection(PaddingKt.padding(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                        Dp.constructor_impl(20.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2),
                        (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                        ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0)), 0.0F, Dp.constructor_impl(8.0F), 1), model, $composer,
                        Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel").getField("$stable")
                        .getInt(null) << 3, 0);
                Throwable error;
                reflection:
                {
                    // getRevokable is compared with Boolean.TRUE, so a null or false result hides
                    // the usage item, revoke item and button together.
                    Object revokable;
                    try {
                        revokable = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                .getMethod("getRevokable").invoke(model);
                    } catch (Throwable e) {
                        error = e;
                        break reflection;
                    }
                    if (Intrinsics.areEqual(revokable, Boolean.TRUE)) {
                        $composer.startReplaceGroup(1578638014);
                        Object instructionTitle;
                        try {
                            instructionTitle = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getUsageInstructionTitle").invoke(model);
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        CharSequence titleText = (CharSequence) instructionTitle;
                        // The usage instruction item needs both a non-empty title and a non-empty
                        // description. If either is null or empty, only the divider, revoke item
                        // and button follow.
                        if (titleText != null && titleText.length() != 0) {
                            Object instructionDescription;
                            try {
                                instructionDescription = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                        .getMethod("getUsageInstructionDescription").invoke(model);
                            } catch (Throwable e) {
                                error = e;
                                break reflection;
                            }
                            CharSequence descriptionText = (CharSequence) instructionDescription;
                            if (descriptionText != null && descriptionText.length() != 0) {
                                $composer.startReplaceGroup(1578704168);
                                DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                        Dp.constructor_impl(32.0F), 1), 0.0F,
                                        ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme($composer,
                                        MaterialTheme.$stable), $composer, 0), $composer, 6, 2);
                                Modifier usageModifier = TestTagKt.testTag(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                                        "usage_instruction_section");
                                String usageTitle;
                                String usageDescription;
                                try {
                                    // Title and description are read again for display. The
                                    // null-to-empty fallbacks keep the String arguments of
                                    // DescriptionItem non-null.
                                    usageTitle = (String) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                            .getMethod("getUsageInstructionTitle").invoke(model);
                                    if (usageTitle == null) {
                                        usageTitle = "";
                                    }
                                    String description = (String) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                            .getMethod("getUsageInstructionDescription").invoke(model);
                                    usageDescription = description == null ? "" : description;
                                } catch (Throwable e) {
                                    error = e;
                                    break reflection;
                                }
                                int usageIcon;
                                // The icon resource follows isDarkTheme. Each branch opens its own
                                // replace group so the slots of painterResource are keyed per
                                // theme, and the group is closed once the painter is loaded.
                                if (isDarkTheme) {
                                    $composer.startReplaceGroup(1297865068);
                                    usageIcon = R.drawable.ic_half_dark;
                                } else {
                                    $composer.startReplaceGroup(1297866695);
                                    usageIcon = R.drawable.ic_half;
                                }
                                Painter usagePainter = PainterResources_androidKt.painterResource(usageIcon, $composer, 0);
                                $composer.endReplaceGroup();
                                // In these flags, 6 marks the modifier as static and the painter's
                                // $stable bits are shifted into the icon's slot. Title and
                                // description slots stay zero, so DescriptionItem compares them
                                // itself.
                                DescriptionItem(usageModifier, usageTitle, usageDescription, usagePainter, $composer,
                                        Painter.$stable << 9 | 6, 0);
                                $composer.endReplaceGroup();
                            } else {
                                $composer.startReplaceGroup(1579222147);
                                $composer.endReplaceGroup();
                            }
                        } else {
                            $composer.startReplaceGroup(1579222147);
                            $composer.endReplaceGroup();
                        }
                        DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                Dp.constructor_impl(32.0F), 1), 0.0F,
                                ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme($composer,
                                MaterialTheme.$stable), $composer, 0), $composer, 6, 2);
                        Modifier revokeModifier = TestTagKt.testTag(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), "revoke_section");
                        // contractName is formatted into the revoke description, with an empty
                        // string substituted while no contract is loaded.
                        String revokeTitle = StringResources_androidKt.stringResource(R.string.revoke_loan, $composer, 0);
                        String revokeDescription = StringResources_androidKt.stringResource(R.string.revoke_loan_description,
                                new Object[]{contractName != null ? contractName : emptyText}, $composer, 0);
                        int revokeIcon;
                        if (isDarkTheme) {
                            $composer.startReplaceGroup(1297882766);
                            revokeIcon = R.drawable.ic_revoke_dark;
                        } else {
                            $composer.startReplaceGroup(1297884457);
                            revokeIcon = R.drawable.ic_revoke;
                        }
                        Painter revokePainter = PainterResources_androidKt.painterResource(revokeIcon, $composer, 0);
                        $composer.endReplaceGroup();
                        DescriptionItem(revokeModifier, revokeTitle, revokeDescription, revokePainter, $composer,
                                Painter.$stable << 9 | 6, 0);
                        // The button area gets 16dp horizontal padding, then 32dp top and 16dp
                        // bottom padding, then full width. The 1dp green border is drawn on an 8dp
                        // rounded shape inside that padding, and the height is fixed at 48dp.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion,
                                Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(32.0F), 0.0F,
                                Dp.constructor_impl(16.0F), 5));
                        long borderColor = ColorKt.getGreen000();
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
                        Modifier borderedModifier = SizeKt.height(BorderKt.border(buttonModifier, Dp.constructor_impl(1.0F), borderColor,
                                (Shape) buttonShape), Dp.constructor_impl(48.0F));
                        long transparent = androidx.compose.ui.graphics.Color.Companion.getColorTransparent();
                        long gray007 = ColorKt.getGray007();
                        long green000 = ColorKt.getGreen000();
                        long contentColor = ColorKt.getGreen000();
                        TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable)
                                .getHeadlineSmall();
                        String buttonText = StringResources_androidKt.stringResource(R.string.revoke_btn, $composer, 0);
                        // The click handler captures onEvent and is rebuilt only when onEvent
                        // changes. Each click sends OnRevokeClick.INSTANCE to
                        // ContractTransactionDetailsScreen$onEvent.
                        boolean onEventChanged = $composer.changed(onEvent);
                        Object onClickCached = $composer.rememberedValue();
                        if (onEventChanged || onClickCached == Composer.Companion.getEmpty()) {
                            onClickCached = (Function0<Unit>) () -> {
                                onEvent.invoke(ContractTransactionDetailsScreenEvents.OnRevokeClick.INSTANCE);
                                return Unit.INSTANCE;
                            };
                            $composer.updateRememberedValue(onClickCached);
                        }
                        // The button takes the bordered modifier, the revoke label, a transparent
                        // container and green content, the tag "understood_button" and the
                        // remembered click handler. The trailing integers are its change and
                        // default masks.
                        ButtonSimpleKt.ButtonSimple_0wL6AjE(borderedModifier, buttonText, null, headlineSmall, 0.0F, 0.0F, false,
                                false, transparent, gray007, green000, contentColor, 0L, 0L, 0L, 0L, null, null,
                                0.0F, null, false, false, "understood_button", (Function0) onClickCached, $composer, 100663296, 0, 384,
                                4190452);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1580549443);
                        $composer.endReplaceGroup();
                    }
                    // Closes the column node opened above. Both the revokable and the
                    // non-revokable path pass through here before returning.
                    $composer.endNode();
                    return Unit.INSTANCE;
                }
                // Failures from the getters above land here; the cause is thrown when present,
                // otherwise the failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skipped body: the column and its children from the previous pass are kept.
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Composes the contents of the transaction card in one centered column: four title and value
     * rows, a divider, the amount row, another divider and the description section. Bit 0 of
     * $default defaults modifier to Modifier.Companion. model's slot is bits 4-6, and bit 6
     * chooses instance comparison for it.
     */
    private static final void DetailSection(Modifier modifier, LoanModel model, Composer $composer, int $changed, int $default) {
        try {
            Composer composer = $composer.startRestartGroup(-548009106);
            int $dirty = $changed;
            // A defaulted modifier is marked static (6) since its default value never changes.
            if (($default & 1) != 0) {
                $dirty |= 6;
            } else if (($changed & 6) == 0) {
                $dirty |= composer.changed(modifier) ? 4 : 2;
            }
            if (($changed & 0x30) == 0) {
                $dirty |= (($changed & 0x40) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 32 : 16;
            }
            body:
            {
                // The body is skipped only when ($dirty & 0x13) equals 18, meaning both slots
                // report same or static and the force bit is clear.
                if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
                    if (($default & 1) != 0) {
                        modifier = (Modifier) Modifier.Companion;
                    }
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 54);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier valuesModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                    float smallSpacing = Dp.constructor_impl(8.0F);
                    float largeSpacing = Dp.constructor_impl(16.0F);
                    TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getLabelMedium();
                    TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getTitleMedium();
                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    long transparent = androidx.compose.ui.graphics.Color.Companion.getColorTransparent();
                    // Four-element TitleStringModel array holding status, reference number,
                    // purchase date and purchase time in slots 0-3. It becomes the list shown by
                    // TitleAndValueDashedLineGroup.
                    Object[] valueRows = (Object[]) Array.newInstance(Class.forName("com.evridor.core.data.model.TitleStringModel"),
                            4);
                    String statusTitle = StringResources_androidKt.stringResource(R.string.loan_transaction_status, composer, 0);
                    Throwable error;
                    reflection:
                    {
                        Number statusCode;
                        try {
                            statusCode = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getInvoiceStatusCode").invoke(model);
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        int revokedCode = LoanTransactionStatus.Revoked.get();
                        String statusValue;
                        // The status title is shown only for revoked or canceled transactions
                        status:
                        {
                            // The status code is read once for the Revoked test and again for the
                            // Canceled test, and a null code fails both. Example: a code equal to
                            // LoanTransactionStatus.Canceled.get() fails the first test and passes
                            // the second, so getInvoiceStatusTitle supplies the value.
                            if (statusCode == null || statusCode.intValue() != revokedCode) {
                                Number currentStatusCode;
                                try {
                                    currentStatusCode = (Number) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                            .getMethod("getInvoiceStatusCode").invoke(model);
                                } catch (Throwable e) {
                                    error = e;
                                    break reflection;
                                }
                                int canceledCode = LoanTransactionStatus.Canceled.get();
                                if (currentStatusCode == null || currentStatusCode.intValue() != canceledCode) {
                                    statusValue = null;
                                    break status;
                                }
                            }
                            try {
                                statusValue = (String) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                        .getMethod("getInvoiceStatusTitle").invoke(model);
                            } catch (Throwable e) {
                                error = e;
                                break reflection;
                            }
                        }
                        valueRows[0] = new TitleStringModel(statusTitle, statusValue);
                        String referenceTitle = StringResources_androidKt.stringResource(R.string.seqNumber, composer, 0);
                        Object referenceNumber;
                        try {
                            Object subjectInvoice = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getSubjectInvoice").invoke(model);
                            // A missing subject invoice or a null reference number both give an
                            // empty string; otherwise the number is shown through String.valueOf.
                            referenceNumber = subjectInvoice != null
                                    ? Class.forName("com.evridor.feature.contracts.common.data.model.SubjectInvoice")
                                    .getMethod("getReferenceNumber").invoke(subjectInvoice) : null;
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        String referenceValue = referenceNumber != null ? String.valueOf(referenceNumber) : "";
                        valueRows[1] = new TitleStringModel(referenceTitle, referenceValue);
                        String dateTitle = StringResources_androidKt.stringResource(R.string.purchase_date, composer, 0);
                        String paymentTime;
                        String paymentDate;
                        // paymentTime starts empty here and is filled in the next block. Date and
                        // time both come from the same getPaymentDate string, converted by
                        // getPersianDate and getPersianTime. An empty string is passed when the
                        // invoice or its date is missing.
                        try {
                            Object subjectInvoice = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getSubjectInvoice").invoke(model);
                            paymentTime = "";
                            if (subjectInvoice != null) {
                                paymentDate = (String) Class.forName("com.evridor.feature.contracts.common.data.model.SubjectInvoice")
                                        .getMethod("getPaymentDate").invoke(subjectInvoice);
                                if (paymentDate == null) {
                                    paymentDate = "";
                                }
                            } else {
                                paymentDate = "";
                            }
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        String persianDate = CalendarDateUtilKt.getPersianDate(paymentDate);
                        valueRows[2] = new TitleStringModel(dateTitle, persianDate);
                        String timeTitle = StringResources_androidKt.stringResource(R.string.purchase_time, composer, 0);
                        try {
                            Object subjectInvoice = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getSubjectInvoice").invoke(model);
                            if (subjectInvoice != null) {
                                String paymentDateTime = (String) Class.forName("com.evridor.feature.contracts.common.data.model.SubjectInvoice")
                                        .getMethod("getPaymentDate").invoke(subjectInvoice);
                                if (paymentDateTime != null) {
                                    paymentTime = paymentDateTime;
                                }
                            }
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        String persianTime = CalendarDateUtilKt.getPersianTime(paymentTime);
                        valueRows[3] = new TitleStringModel(timeTitle, persianTime);
                        // The four rows use label style for titles and title style for values, a
                        // transparent background, and 16dp and 8dp spacings. The trailing integers
                        // are the callee's change and default masks.
                        TitleAndValueDashedLineGroupKt.TitleAndValueDashedLineGroup_guakHss(valuesModifier, true, null, null,
                                null, CollectionsKt.arrayListOf(valueRows), labelMedium, 0L, titleMedium, primaryText, transparent, 0L, 1,
                                true, largeSpacing, smallSpacing, null, composer, 27702, 224646, 67716);
                        long valuesDividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0);
                        // The divider above the amount row gets 8dp of padding on top and bottom.
                        DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                Dp.constructor_impl(8.0F), 1), 0.0F, valuesDividerColor, composer, 6, 2);
                        Modifier amountModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                        float amountSmallSpacing = Dp.constructor_impl(8.0F);
                        float amountLargeSpacing = Dp.constructor_impl(16.0F);
                        long amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0);
                        long valueColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0);
                        TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                                .getTitleMedium();
                        TextStyle amountTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                                .getLabelMedium();
                        TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                                .getTitleMedium();
                        long amountBackground = androidx.compose.ui.graphics.Color.Companion.getColorTransparent();
                        // One-element TitleLongModel array for the granted amount;
                        // getGrantAmount's boxed result is passed on as it is, including null.
                        Object[] amountRows = (Object[]) Array.newInstance(Class.forName("com.evridor.core.data.model.TitleLongModel"),
                                1);
                        String amountTitle = StringResources_androidKt.stringResource(R.string.used_credit_amount_detail, composer, 0);
                        Long grantAmount;
                        try {
                            grantAmount = (Long) Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getGrantAmount").invoke(model);
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        amountRows[0] = new TitleLongModel(amountTitle, grantAmount);
                        // The amount row uses the same 16dp and 8dp spacings as the value rows,
                        // with its own title, value and amount styles and colors.
                        TitleAndAmountDashedLineGroupKt.TitleAndAmountDashedLineGroup_w_aUnSM(amountModifier, true, null,
                                null, null, CollectionsKt.arrayListOf(amountRows), amountTitleStyle, 0L, valueStyle, valueColor, amountStyle,
                                amountColor, amountBackground, 0L, 2, true, amountLargeSpacing, amountSmallSpacing,
                                null, composer, 27702, 14377344, 270468);
                        long amountDividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0);
                        // This divider has 8dp padding on top only; the mask 13 leaves the other
                        // sides at their defaults.
                        DividerKt.HorizontalDivider_9IZ8Weo(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13), 0.0F, amountDividerColor, composer, 6, 2);
                        Modifier descriptionModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F));
                        String description;
                        try {
                            Object subjectInvoice = Class.forName("com.evridor.feature.contracts.common.data.model.LoanModel")
                                    .getMethod("getSubjectInvoice").invoke(model);
                            // description stays null when there is no subject invoice, and
                            // TransactionDescriptionSection then composes nothing.
                            description = subjectInvoice != null
                                    ? (String) Class.forName("com.evridor.feature.contracts.common.data.model.SubjectInvoice")
                                    .getMethod("getDescription").invoke(subjectInvoice) : null;
                        } catch (Throwable e) {
                            error = e;
                            break reflection;
                        }
                        // Flag 6 marks the fixed 16dp padding modifier as static; the description
                        // slot is left zero for the callee to compare.
                        TransactionDescriptionSection(descriptionModifier, description, composer, 6);
                        // Closes the card column and then leaves both labeled blocks, skipping the
                        // rethrow path.
                        composer.endNode();
                        break body;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                composer.skipToGroupEnd();
            }
            // The restart lambda replays the modifier and model with the original masks.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda10(modifier, model, $changed, $default));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Shows a title and the description text in a start-aligned column, or nothing when
     * description is null or empty. The slots are modifier in bits 1-3 and description in bits
     * 4-6, and there are no defaults.
     */
    private static final void TransactionDescriptionSection(Modifier modifier, String description, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(916663069);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(description) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            CharSequence charSequence = description;
            // A null or empty description takes the empty replace group under a different key, so
            // the column's slots are dropped when the text disappears.
            if (charSequence != null && charSequence.length() != 0) {
                composer.startReplaceGroup(907550255);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                String title = StringResources_androidKt.stringResource(R.string.transaction_report_detail, composer, 0);
                Modifier titleModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getLabelMedium();
                // The fixed title uses the secondary text color; flag 48 marks its full-width
                // modifier as static.
                TextKt.Text_Nvy7gAk(title, titleModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, labelMedium, composer, 48, 0, 131064);
                Modifier descriptionModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F),
                        0.0F, 0.0F, 13);
                TextStyle labelMedium2 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                        .getLabelMedium();
                // $dirty >> 3 & 0xe moves description's slot from bits 4-6 to Text's first slot so
                // Text can skip when it is unchanged, and 0x30 marks the modifier as static.
                TextKt.Text_Nvy7gAk(description, descriptionModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                        composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium2,
                        composer, $dirty >> 3 & 0xe | 0x30, 0, 131064);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(908063429);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda9(modifier, description, $changed));
        }
    }

    /**
     * Builds a column whose first child is a row with the title text and the icon, arranged toward
     * the end and vertically centered. Below the row comes the description text with 16dp
     * horizontal and 8dp top padding. Bit 0 of $default defaults modifier. The slots are modifier
     * 1-3, title 4-6, description 7-9 and icon 10-12, and bit 12 chooses instance comparison for
     * icon.
     */
    private static final void DescriptionItem(Modifier modifier, String title, String description, Painter icon, Composer $composer,
            int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(1212212599);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(description) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 2048 : 1024;
        }
        // The body runs unless all four slots are same or static and the force bit is clear, the
        // same 0x493 and 1170 test as above.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. The row below opens a second node, so the first endNode
            // closes the row and the last one closes the column; the calls must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            Updater.set_impl(rowUpdater, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            // $dirty >> 3 & 0xe moves title's slot from bits 4-6 into Text's first slot; the final
            // mask leaves Text's modifier and other parameters at their defaults.
            TextKt.Text_Nvy7gAk(title, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer,
                    $dirty >> 3 & 0xe, 0, 131066);
            // $dirty >> 9 & 0xe moves icon's slot from bits 10-12 to 1-3 and $dirty & 0x70 keeps
            // title's slot at 4-6. 0x6180 marks the third and fifth arguments as static.
            ImageKt.o(icon, title,
                    SizeKt.width(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2),
                    Dp.constructor_impl(20.0F)), null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer,
                    Painter.$stable | 0x6180 | $dirty >> 9 & 0xe | $dirty & 0x70, 104);
            // Closes the row; the description text that follows belongs to the outer column.
            composer.endNode();
            Modifier descriptionModifier = PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2),
                    0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            // $dirty >> 6 & 0xe moves description's slot from bits 7-9 into Text's first slot, and
            // 0x30 marks its fixed padding modifier as static.
            TextKt.Text_Nvy7gAk(description, descriptionModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer,
                    $dirty >> 6 & 0xe | 0x30, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda2(modifier, title, description, icon, $changed,
                    $default));
        }
    }

    /**
     * Writes the dialog flag; the write invalidates every scope that read it through
     * ContractTransactionDetailsScreen$lambda$1.
     */
    private static final void ContractTransactionDetailsScreen$lambda$2(MutableState<Boolean> showRevokeDialog$delegate, boolean z) {
        showRevokeDialog$delegate.setValue(z);
    }

    /**
     * Entry point called by ExternalSyntheticLambda6 to reach the private handler that passes the
     * number to onResult.
     */
    public static Unit forwardResult(Function1 onResult, long contractNo) {
        return ContractTransactionDetailsScreen$lambda$6$0(onResult, contractNo);
    }

    /**
     * Restart helper that sets the force bit, keeps each slot's third bit, and in each slot turns
     * different (4) into same (2) while leaving same (2) and static (6) alone. The third argument
     * is ignored. Example: a slot of 4 gives lowBits 0 and highBits 4, so (4>>1 | 0) = 2 and (0<<1
     * & 4) = 0, leaving 2. Static 6 gives 2 | 4 = 6.
     */
    static final Unit ContentSection$lambda$1(boolean isDarkTheme, String contractName, LoanModel model, Function1 onEvent,
            int $changed, int $default, Composer $composer, int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ContentSection(isDarkTheme, contractName, model, onEvent, $composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite as ContentSection$lambda$1, applied to the screen's loan, theme, view
     * model and result slots before it is recomposed.
     */
    static final Unit ContractTransactionDetailsScreen$lambda$8(LoanModel loan, boolean isDarkTheme, ContractViewModel viewModel,
            Function1 onResult, int $changed, int $default, Composer $composer, int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ContractTransactionDetailsScreen(loan, isDarkTheme, viewModel, onResult, $composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite as ContentSection$lambda$1, applied before DescriptionItem is composed
     * again.
     */
    static final Unit DescriptionItem$lambda$1(Modifier modifier, String title, String description, Painter icon, int $changed,
            int $default, Composer $composer, int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        DescriptionItem(modifier, title, description, icon, $composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite as ContentSection$lambda$1, applied before DetailSection is composed
     * again.
     */
    static final Unit DetailSection$lambda$1(Modifier modifier, LoanModel model, int $changed, int $default, Composer $composer,
            int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        DetailSection(modifier, model, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite as ContentSection$lambda$1, for TransactionDescriptionSection, which has
     * no $default to pass.
     */
    static final Unit TransactionDescriptionSection$lambda$1(Modifier modifier, String description, int $changed,
            Composer $composer, int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        TransactionDescriptionSection(modifier, description, $composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it and never returns normally.
     * The unchecked cast to T lets the signature declare T, which callers infer as an unchecked
     * type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
