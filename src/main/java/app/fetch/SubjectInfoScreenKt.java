/*
 * Two composables for a subject's info sheet. ShowSubjectBottomSheet hands OnCreate a remembered
 * block that reports the subject through onResult, and opens a modal bottom sheet whose dismiss
 * request calls onDismiss. Its content is SubjectInfoScaffold, which calls SubjectInfoContent with
 * a SheetResultHandler. SubjectInfoContent draws a rounded column holding either a progress bar or
 * a title row, scrollable HTML text and a close button. Both functions follow the restart-group
 * pattern: they compute per-argument dirty flags, skip when nothing changed, cache callbacks with
 * rememberedValue, and register a recomposer that calls them again with the same arguments.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.text.HtmlTextKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;
import com.evridor.wepod.data.model.TicketSubjectDetailModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class SubjectInfoScreenKt {

    /**
     * Every reference argument is null-checked. The changed value carries per-argument flags from
     * the caller, and any slot the caller leaves at 0 is compared here with composer.changed or
     * changedInstance.
     */
    public static final void ShowSubjectBottomSheet(long resultId, String title, Function0<Unit> onDismiss, SubjectInfoViewModel.SubjectInfoScreenState subjectInfoScreenState, Function2<? super Boolean, ? super Long, Unit> onResult, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(subjectInfoScreenState, "");
        Intrinsics.checkNotNullParameter(onResult, "");
        // Opens a restartable group with a fixed key. It is closed by endRestartGroup on both the
        // run path and the skip path, and the two calls must stay balanced.
        Composer composer = parentComposer.startRestartGroup(701388447);
        // Each argument has a 3-bit slot in dirty, starting at bit 1 (resultId 2/4, title 16/32,
        // onDismiss 128/256, state 1024/2048, onResult 8192/16384). A caller's non-zero bits are
        // kept; otherwise the slot gets the higher value when the composer reports a change and
        // the lower value when not. Example: changed = 0 with only title different gives
        // 2+32+128+1024+8192 = 9378.
        int dirty = (changed & 6) == 0 ? (composer.changed(resultId) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(subjectInfoScreenState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onResult) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the pattern where every slot reads unchanged, and 9363 also
        // keeps bit 0. So shouldExecute gets false only when all five slots read unchanged and bit
        // 0 is clear. With the example above, 9378 & 9363 = 9346, which is not 9362, so the body
        // runs.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // 57344 masks the onResult slot and 14 masks the resultId slot. Matching the changed
            // code rebuilds the remembered OnCreate block for a new onResult or resultId.
            boolean onResultChanged = (dirty & 57344) == 16384;
            boolean resultIdChanged = (dirty & 14) == 4;
            Object onCreate = composer.rememberedValue();
            // Empty marks the first composition, when nothing has yet been remembered at this
            // slot.
            if (resultIdChanged || onResultChanged || onCreate == Composer.Companion.getEmpty()) {
                // Suspend block run on creation; reports the subject id through onResult
                final class OnCreateAction extends SuspendLambda implements Function1 {
                    private int label;
                    private Function2<Boolean, Long, Unit> onResult;
                    private long resultId;

                    /**
                     * Runs to completion without suspending. A failure result passed in is thrown
                     * before onResult is reached, and any throwable is passed on unchanged through
                     * rethrow.
                     */
                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            Function2<Boolean, Long, Unit> callback = onResult;
                            Boolean shown = Boolean.TRUE;
                            long id = resultId;
                            callback.invoke(shown, new Long(id));
                            return Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    @Override
                    public final Object invoke(Object completion) {
                        // Each run builds a fresh copy through create, holding the same callback
                        // and id, and resumes it with Unit.
                        return ((OnCreateAction) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    OnCreateAction(Function2<? super Boolean, ? super Long, Unit> onResult, long resultId, Continuation<? super OnCreateAction> completion) {
                        super(1, (Continuation) completion);
                        this.onResult = (Function2<Boolean, Long, Unit>) onResult;
                        this.resultId = resultId;
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> completion) {
                        // Copies the captured onResult and resultId into a new instance bound to
                        // the given continuation, so each run works on its own instance.
                        return (Continuation) new OnCreateAction(onResult, resultId, (Continuation) completion);
                    }

                    /**
                     * The unchecked cast to T lets any throwable, including a checked one, leave
                     * without being wrapped. The RuntimeException return type only lets callers
                     * write throw rethrow(...).
                     */
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Built with a null continuation; invoke supplies a real one through create each
                // time the block runs.
                onCreate = (Function1) new OnCreateAction(onResult, resultId, null);
                composer.updateRememberedValue(onCreate);
            }
            // Until resultId or onResult changes, OnCreate receives the same remembered block
            // instance on every recomposition.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, composer, 0, 3);
            // skipPartiallyExpanded is false, so the sheet state allows a partially expanded
            // position.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // 896 masks the onDismiss slot, and 256 is its changed code.
            boolean onDismissChanged = (dirty & 896) == 256;
            Object dismissAction = composer.rememberedValue();
            if (onDismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new SheetDismissAction(onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            // rememberComposableLambda keeps one wrapper under this key and gives it the newly
            // built SubjectInfoScaffold, so the sheet content reads the current title, state and
            // callbacks.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) dismissAction, null, sheetState, null, backgroundDefault, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1125600613, new SubjectInfoScaffold(title, subjectInfoScreenState, onDismiss, onResult, resultId), composer), composer, 0, 6, 1002);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it stores a BottomSheetRecomposer with the caller's original
        // changed value rather than dirty, so a restart recomputes the flags itself.
        UpdateScopeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomSheetRecomposer(resultId, title, onDismiss, subjectInfoScreenState, onResult, changed));
        }
    }

    /**
     * Draws the sheet body. The changed value uses three 3-bit slots (title, state, onEvent) laid
     * out as in ShowSubjectBottomSheet, and every user action leaves through onEvent.
     */
    static final void SubjectInfoContent(String title, SubjectInfoViewModel.SubjectInfoScreenState subjectInfoScreenState, Function1<? super SubjectInfoEvent, Unit> onEvent, Composer parentComposer, int changed) {
        // The whole body is wrapped so that the throwable rethrown from the reflective text read
        // below propagates unchanged.
        try {
            Composer composer = parentComposer.startRestartGroup(87002296);
            int dirty = (changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed;
            if ((changed & 48) == 0) {
                dirty |= composer.changedInstance(subjectInfoScreenState) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= composer.changedInstance(onEvent) ? 256 : 128;
            }
            // 146 is 2+16+128, the all-unchanged pattern for three slots, and 147 adds bit 0.
            // Example: changed = 0 with only the state instance different gives dirty = 2+32+128 =
            // 162. Since 162 & 147 = 130, not 146, the body runs.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical outerSpacing = Arrangement.getCenter();
                // Sheet container: clipped to a rounded shape whose first two corner sizes are 32,
                // full width, at least 50 high, and painted with the theme's default background.
                Modifier sheetModifier = BackgroundKt.background(SizeKt.heightIn(SizeKt.fillMaxWidth(ClipKt.clip((Modifier) Modifier.Companion, (Shape) RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4$default(Dp.constructor_impl(32.0f), Dp.constructor_impl(32.0f), 0.0f, 0.0f, 12))), Dp.constructor_impl(50.0f), 0.0f, 2), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
                // The outer column centres its children vertically (Center arrangement) and
                // horizontally (CenterHorizontally).
                MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) outerSpacing, centerHorizontally, composer, 54);
                int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
                Function0<ComposeUiNode> outerConstructor = ComposeUiNode.Companion.getConstructor();
                // Checks the applier before a node is emitted; invalidApplier throws when the
                // check fails.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Emission order matters: startReusableNode first, then createNode on first
                // insertion or useNode on recomposition, then property updates, and finally a
                // matching endNode. This outer column's endNode is the last call before the group
                // ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(outerConstructor);
                } else {
                    composer.useNode();
                }
                Composer outerUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(outerUpdater, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only while inserting or when it differs from the value
                // remembered for this node, which avoids reapplying it on every recomposition.
                if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                    outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                    outerUpdater.apply(Integer.valueOf(outerKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(outerUpdater, outerMaterialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope outerScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
                Arrangement innerArrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical innerSpacing = Arrangement.getCenter();
                // The inner column is padded by 16 and nested in the outer one, so its endNode is
                // the first of the two closing calls.
                Modifier innerModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2);
                MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) innerSpacing, centerHorizontally2, composer, 54);
                int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                Function0<ComposeUiNode> innerConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(innerConstructor);
                } else {
                    composer.useNode();
                }
                Composer innerUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(innerUpdater, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                    innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                    innerUpdater.apply(Integer.valueOf(innerKeyHash), setCompositeKeyHash2);
                }
                Updater.set_impl(innerUpdater, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // A loading state, a failure state or a missing result each shows the progress
                // bar. The content branch needs isLoading and isFailure both false and a non-null
                // result.
                if (subjectInfoScreenState.isLoading || subjectInfoScreenState.isFailure || subjectInfoScreenState.result == null) {
                    // Each branch has its own replace-group key, so switching from loading to
                    // content drops the progress bar's remembered slots instead of reusing them.
                    composer.startReplaceGroup(153189396);
                    Modifier progressModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
                    boolean z = subjectInfoScreenState.isLoading;
                    boolean z2 = subjectInfoScreenState.isFailure;
                    // 896 masks the onEvent slot. The remembered RetryEventAction is replaced only
                    // when onEvent changed.
                    boolean onEventChanged = (dirty & 896) == 256;
                    Object onRetry = composer.rememberedValue();
                    if (onEventChanged || onRetry == Composer.Companion.getEmpty()) {
                        onRetry = new RetryEventAction(onEvent);
                        composer.updateRememberedValue(onRetry);
                    }
                    Function0 retryAction = (Function0) onRetry;
                    // Both flags are passed, so this one call covers the loading case and the
                    // failure case; retryAction sends OnRetryClicked.
                    CircularProgressBarKt.CircularProgressBar_hYmLsZ8(progressModifier, z, z2, 0L, "ticket_subject_info_loading", "ticket_subject_info_retry", retryAction, composer, 221190, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(151709239);
                    Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                    Arrangement rowArrangement = Arrangement.INSTANCE;
                    // Title row: full width, centred horizontally, top-aligned. It holds the title
                    // text and a round badge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.getCenter(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.constructor_impl(composer);
                    Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash3);
                    }
                    Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                    // The shown text is the resource string, a space and the title; for example, a
                    // resource "X" and title "Y" give "X Y".
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(TicketResourceIds.StringIds.helper_of, composer, 0) + " " + title, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), composer, 0, 24576, 114682);
                    // Badge: a "?" centred in a circle of size 20 with a green background and
                    // white text, placed 8 after the title and shifted down by 1.
                    TextKt.Text_Nvy7gAk("?", PaddingKt.padding(BackgroundKt.background(SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14), Dp.constructor_impl(20.0f)), ColorKt.getGreen000(), (Shape) RoundedCornerShapeKt.getCircleShape()), 0.0f, Dp.constructor_impl(1.0f), 0.0f, 0.0f, 13), Color.Companion.getWhite_0d7_KjU(), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), composer, 390, 0, 130040);
                    // Closes only the row node; the inner and outer columns stay open until the
                    // two endNode calls after the branches.
                    composer.endNode();
                    // Text area: top padding 16, height limited to between 0 and 300, and vertical
                    // scrolling, so long text scrolls inside the sheet instead of growing it.
                    Modifier htmlModifier = ScrollKt.verticalScroll(SizeKt.heightIn(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(0.0f), Dp.constructor_impl(300.0f)), ScrollKt.rememberScrollState(composer), false, 14);
                    TicketSubjectDetailModel result = subjectInfoScreenState.result;
                    String kbText;
                    // The text is read reflectively from the result. If the getter throws, its own
                    // cause is rethrown instead of the reflection wrapper. A null text or a null
                    // result becomes an empty string.
                    if (result != null) {
                        try {
                            kbText = (String) Class.forName("com.evridor.wepod.data.model.TicketSubjectDetailModel")
                                    .getMethod("getKbText", null).invoke(result, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (kbText == null) {
                            kbText = "";
                        }
                    } else {
                        kbText = "";
                    }
                    HtmlTextKt.HtmlText_hk0s5h4(htmlModifier, kbText, 0.0f, Color.box_impl(ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), 0L, null, null, null, 0.0f, 0.0f, composer, 0, 1012);
                    Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, Dp.constructor_impl(16.0f), 5), Dp.constructor_impl(50.0f)));
                    TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
                    String closeText = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.close, composer, 0);
                    // Same onEvent-slot test as the retry callback; this branch keeps its own
                    // remembered slot, so CloseEventAction is rebuilt only when onEvent changed.
                    boolean onEventChanged = (dirty & 896) == 256;
                    Object onClose = composer.rememberedValue();
                    if (onEventChanged || onClose == Composer.Companion.getEmpty()) {
                        onClose = new CloseEventAction(onEvent);
                        composer.updateRememberedValue(onClose);
                    }
                    // The button fills the width at height 50, with 24 above and 16 below; a click
                    // sends OnDismiss through the remembered CloseEventAction.
                    ButtonOutlineKt.ButtonOutline_VHpOfpQ(buttonModifier, closeText, null, headlineSmall, 0.0f, 0.0f, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, null, null, null, 0.0f, false, "ticket_subject_info_outline_button", (Function0) onClose, composer, 6, 0, 3072, 8388596);
                    composer.endReplaceGroup();
                }
                // These two endNode calls close the inner column and then the outer column opened
                // at the top. They run after either branch, so each branch must leave its own
                // nodes balanced.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            // Registers SubjectInfoRecomposer with the caller's original changed value, so a
            // restart recomputes the dirty flags the same way.
            UpdateScopeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new SubjectInfoRecomposer(title, subjectInfoScreenState, onEvent, changed));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any throwable leave a method that declares no checked
     * exceptions; no RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
