/*
 * Shows a modal bottom sheet for picking a ticket subject. showSubjectPicker opens the sheet with
 * a remembered sheet state, the theme's default background and a remembered dismiss handler, and
 * sets SubjectSheetContent as its body. That body chooses the list and title and calls
 * renderSubjectList. renderSubjectList keeps a search query in remembered state and lays out a
 * title, a search field and a fixed-height scrolling column with one clickable row per subject
 * whose name contains the query. Both methods register a restart callback carrying their arguments
 * so the runtime can recompose them on their own.
 */
package app.fetch;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaptionKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.SizeKt;
import app.fetch.PaddingKt;
import app.fetch.Updater;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * Bottom-sheet subject picker used for both the service type and the service group step.
 * Renders a search field plus a scrollable column of matching subject rows.
 */
public final class TicketSubjectPickerKt {
    /**
     * onDismiss, both states and onSubjectSelected must be non-null, or the checks below throw.
     * isServiceType is passed unchanged to the sheet body, where it picks the list and the title.
     */
    public static final void showSubjectPicker(boolean isServiceType, final Function0<Unit> onDismiss, final TicketSubjectsViewModel.ScreenState subjectsState, final AddSupportTicketViewModel.ScreenState ticketState, final Function1<? super TicketsSubjectModel, Unit> onSubjectSelected, 
                                               Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(subjectsState, "");
        Intrinsics.checkNotNullParameter(ticketState, "");
        Intrinsics.checkNotNullParameter(onSubjectSelected, "");
        int dirty;
        // Opens a restart group that identifies this call site. The matching endRestartGroup must
        // run on every path, including the skip branch.
        Composer composer2 = composer.startRestartGroup(1505243250);
        // Each argument owns a 3-bit slot in changed (bits 1-3, 4-6, 7-9, 10-12, 13-15). A slot
        // the caller left at 0 is filled here by comparing with the stored value. The low value
        // (2, 16, 128, 1024, 8192) means same, and double that value means different.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(isServiceType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(subjectsState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(ticketState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(onSubjectSelected) ? 16384 : 8192;
        }
        // 9362 is the sum of all five "same" values, so the body is skipped only when every
        // argument is unchanged and bit 0 (force) is clear. For example, a changed ticketState
        // puts 2048 in place of 1024, the masked value becomes 8338, and the body runs.
        if (composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The sheet state is remembered, so the sheet keeps its position across
            // recompositions.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer2, 6, 2);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(materialTheme.getColorScheme(composer2, stable), composer2, 0);
            // 112 masks onDismiss's slot. A value of 32 there means the caller passed a different
            // dismiss callback, which forces a new adapter; otherwise the adapter from an earlier
            // pass is reused.
            boolean dismissChanged = (dirty & 112) == 32;
            Object remembered = composer2.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DismissRequestAdapter(onDismiss);
                composer2.updateRememberedValue(remembered);
            }
            // The body lambda is remembered under its own key and rebuilt from the current
            // arguments on each pass, so the sheet renders the latest states and callbacks.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) remembered, null, rememberModalBottomSheetState, null, backgroundDefault, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1884586642, true, new SubjectSheetContent(isServiceType, subjectsState, ticketState, onSubjectSelected, onDismiss), composer2, 54), composer2, 0, 6, 1002);
        } else {
            composer2.skipToGroupEnd();
        }
        // When a scope is returned, it gets a ShowSubjectPickerUpdate that calls this method again
        // with the same arguments and the caller's original flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowSubjectPickerUpdate(isServiceType, onDismiss, subjectsState, ticketState, onSubjectSelected, changed));
        }
    }

    /**
     * Renders the searchable list. subjects may be null, which draws the title and search field
     * with no rows. Its three arguments use the same 3-bit slot scheme as showSubjectPicker.
     */
    static final void renderSubjectList(final ArrayList<TicketsSubjectModel> subjects, final String title, final Function1<? super SubjectInfoEvent, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(439596987);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(subjects) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onEvent) ? 256 : 128;
        }
        // 147 keeps bit 0 and the "same" bit of each slot. The masked value equals 146 (2 + 16 +
        // 128) only when all three arguments are unchanged and nothing forces a run, which is the
        // only case that may skip.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The query starts as the empty string on first composition and survives
            // recompositions. The search field and the row filter below share it.
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStates.mutableStateOf("");
                composer2.updateRememberedValue(remembered);
            }
            final MutableState mutableState = (MutableState) remembered;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical sheetArrangement = Arrangement.INSTANCE.getCenter();
            // Sets up the outer column: full width, at least 50dp high, clipped to a shape with
            // 32dp on its first two corners, filled with the theme's default background, and with
            // children centered both ways.
            Modifier modifierHeightIn = SizeKt.heightIn(SizeKt.fillMaxWidth(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4$default(Dp.constructor_impl(32.0f), Dp.constructor_impl(32.0f), 0.0f, 0.0f, 12))), Dp.constructor_impl(50.0f), 0.0f, 2);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            Modifier modifierBackground = BackgroundKt.background(modifierHeightIn, ThemedColorKt.getBackgroundDefault(materialTheme.getColorScheme(composer2, stable), composer2, 0));
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) sheetArrangement, centerHorizontally, composer2, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierBackground);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a UI node needs the expected applier; any other applier is reported through
            // invalidApplier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Nodes are emitted in this order: start a reusable node, create it on insertion or
            // reuse the existing one, then set the measure policy, locals, key hash and modifier.
            // The node stays open until its matching endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.constructor_impl(composer2);
            Updater.set_impl(updater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids updating the node on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Shifts the title's flag slot (bits 4-6) down into Text's first slot, so Text can
            // tell whether the title changed.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, stable).getHeadlineSmall(), composer2, ((dirty >> 3) & 14) | 48, 0, 131064);
            Modifier modifierPadding = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
            String stringResource = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.search, composer2, 0);
            long divider1 = ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // Reading the state here subscribes this scope, so every query edit recomposes the
            // list with the new filter.
            String searchQuery = (String) mutableState.getValue();
            Object remembered2 = composer2.rememberedValue();
            // The setter is created once and reused. It is built from mutableState, which is also
            // remembered once, so the two stay paired.
            if (remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new SubjectTitleSetter(mutableState);
                composer2.updateRememberedValue(remembered2);
            }
            TicketSubjectsScreen singletons = TicketSubjectsScreen.INSTANCE;
            TextFieldSimpleWithCaptionKt.TextFieldSimpleWithCaption_U_lAbLI(modifierPadding, null, stringResource, searchQuery, false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, divider1, 0L, 0L, 0L, 0L, null, false, (Function1) remembered2, null, null, TicketSubjectsScreen.getCachedContent(), 0, false, false, null, null, composer2, 6, 805306368, 384, 263712754);
            // Rows sit in a column 260dp high with 16dp horizontal padding. Content taller than
            // that scrolls with a remembered scroll state.
            Modifier modifierScroll = ScrollKt.verticalScroll(SizeKt.height(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), Dp.constructor_impl(260.0f)), ScrollKt.rememberScrollState(composer2), false, 14);
            Arrangement arrangements2 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierScroll);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer updater2 = Updater.constructor_impl(composer2);
            Updater.set_impl(updater2, measurePolicyColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, modifierMaterializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The null and non-null lists use different group keys, so switching between them
            // replaces the group instead of reusing it.
            if (subjects == null) {
                composer2.startReplaceGroup(-747587279);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-747587278);
                int index = 0;
                for (final TicketsSubjectModel ticketsSubjectModel : subjects) {
                    // index counts every subject, shown or not. This check stops the count from
                    // running past the int range.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // Only subjects whose name contains the search query get a row
                    String subjectName = ticketsSubjectModel.getName();
                    // The match is case-sensitive, and an empty query matches every named subject.
                    // For example, the query "Pay" keeps "Payment" but not "payment". A subject
                    // with a null name never gets a row.
                    if (subjectName != null && StringsKt.contains(subjectName, (String) mutableState.getValue(), false)) {
                        composer2.startReplaceGroup(103150706);
                        // Each row is 60dp high. The bottom gap is 16dp when the subject is the
                        // last element of the whole list (index 2 of 3) and 8dp otherwise, whether
                        // or not earlier subjects were filtered out.
                        Modifier modifierHeight = SizeKt.height(PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, index == subjects.size() + (-1) ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(8.0f), 7), Dp.constructor_impl(60.0f));
                        float borderWidth = Dp.constructor_impl(1.0f);
                        Shape borderShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f));
                        long divider3 = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                        Modifier modifierBorder = BorderKt.border(modifierHeight, borderWidth, divider3, borderShape);
                        Modifier modifierBackground2 = BackgroundKt.background(ClipKt.clip(modifierBorder, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0));
                        long subjectId = ticketsSubjectModel.getId();
                        // Builds a description from the subject id, so id 42 gives
                        // ticket_subject_item_42.
                        Modifier modifierContentDesc = ContentDescModifierKt.contentDesc(modifierBackground2, "ticket_subject_item_".concat(String.valueOf(subjectId)), true);
                        // 896 masks onEvent's slot (bits 7-9), and 256 there means the callback
                        // changed. Together with an instance check on the subject, this decides
                        // whether the click action is rebuilt.
                        boolean onEventChanged = (dirty & 896) == 256;
                        boolean subjectChanged = composer2.changedInstance(ticketsSubjectModel);
                        Object remembered3 = composer2.rememberedValue();
                        if (onEventChanged | subjectChanged || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new SubjectItemClickAction(onEvent, ticketsSubjectModel);
                            composer2.updateRememberedValue(remembered3);
                        }
                        // The row's click runs the remembered action built from onEvent and this
                        // row's subject.
                        Modifier modifierClickable = ClickableKt.clickable(modifierContentDesc, false, (Function0) remembered3, 7);
                        MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer2, modifierClickable);
                        Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater3 = Updater.constructor_impl(composer2);
                        Updater.set_impl(updater3, measurePolicyBox, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set_impl(updater3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                            updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                            updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                        }
                        Updater.set_impl(updater3, modifierMaterializeModifier3, ComposeUiNode.Companion.getSetModifier());
                        BoxScopeImpl boxScope = (BoxScopeImpl) BoxScopeHolder.INSTANCE;
                        Modifier modifierPaddingSymmetric2 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2);
                        String name = ticketsSubjectModel.getName();
                        if (name == null) {
                            name = "";
                        }
                        long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
                        TextKt.Text_Nvy7gAk(name, modifierPaddingSymmetric2, primaryText, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, bodySmall, composer2, 48, 0, 130040);
                        // Closes the row's box node, pairing with the startReusableNode above.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        // A filtered-out subject still opens and closes an empty group with its
                        // own key, so shown and hidden subjects occupy different groups.
                        composer2.startReplaceGroup(104139575);
                        composer2.endReplaceGroup();
                    }
                    index++;
                }
                composer2.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            // The first endNode closes the scrolling column and the second closes the outer
            // column, the reverse of the order they were opened.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // Registers SubjectListRecomposer, which adjusts the stored flags before calling this
        // method again.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubjectListRecomposer(subjects, title, onEvent, changed));
        }
    }
}
