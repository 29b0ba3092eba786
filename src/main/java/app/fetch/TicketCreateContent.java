/*
 * Renders the body of the ticket-creation screen in Compose. When invoked with the scaffold
 * padding, a Composer and changed flags, it shows one of two layouts. If subjects loaded
 * successfully, it builds a full-size column holding a scrollable form with a send button pinned
 * below it. Otherwise it builds a centered progress/retry indicator. All state comes from fields
 * set in the constructor, and every user action goes to the shared onAction function through small
 * action objects cached in the composition. Subject ids are read reflectively by subjectId, and
 * any throwable raised while composing escapes unchanged through sneakyThrow.
 */
package app.fetch;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Works as a three-argument composable body: p1 is the PaddingValues, p2 the Composer and p3 the
 * boxed changed-flags int, and the result is always Unit.
 */
public final class TicketCreateContent implements Function3 {

    /**
     * These screen-state snapshots are read on every invocation, and nothing here reassigns them
     * after the constructor, so newer state reaches the UI only through a new instance.
     */
    private TicketSubjectsViewModel.ScreenState subjectsState;
    private UploadSingleFileViewModel.ScreenState uploadState;
    private CreateTicketViewModel.CreateTicketScreenState createTicketState;
    private VoiceRecorderViewModel.ScreenState voiceState;
    private AddSupportTicketViewModel.ScreenState addTicketState;
    /**
     * Single sink for every user action. Each cached callback below wraps it and is rebuilt
     * whenever composer.changedInstance reports that a different onAction instance arrived.
     */
    private Function1 onAction;
    /**
     * Passed to both subject fields and to the recorder/upload screen. The send button's enabled
     * flag is computed separately and does not read it.
     */
    private boolean enabled;
    /**
     * The three view models and appViewModel are only forwarded to VoiceRecorderUploadScreen. This
     * body never calls them directly.
     */
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private UploadSingleFileViewModel uploadViewModel;
    private ContactViewModel contactViewModel;
    /**
     * Forwarded unchanged to VoiceRecorderUploadScreen, together with ticketText.
     */
    private int screenMode;
    private AppViewModel appViewModel;
    private String ticketText;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // One try block covers the whole body, so any Throwable, including checked ones from the
        // reflective calls, is rethrown unchanged by sneakyThrow instead of being wrapped.
        try {
            PaddingValues scope = (PaddingValues) p1;
            Composer composer = (Composer) p2;
            int changed = ((Integer) p3).intValue();
            // Fails fast with an exception if the padding argument is null.
            Intrinsics.checkNotNullParameter(scope, "");
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                // The form appears only when subjects have finished loading without failure and
                // with a non-null result. Every other combination, including not loading, not
                // failed and a null result, falls to the indicator branch.
                if (!this.subjectsState.isLoading && !this.subjectsState.isFailure && this.subjectsState.result != null) {
                    // The two branches use different replace-group keys, so switching between form
                    // and indicator replaces the previous branch's nodes instead of reusing them.
                    composer.startReplaceGroup(-1163454395);
                    // The outer column fills the whole area and paints the theme's default
                    // background behind both the form and the button.
                    Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is started because they are written into that node right
                    // after it is created or reused.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws, so composition stops here if the applier is not the
                    // expected kind.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition the existing node is reused and just updated below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on first insertion or
                    // when it differs from the remembered value, which avoids redundant node
                    // updates.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(keyHash));
                        updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());

                    // weight(1f, fill = true) gives the inner column all height left after the
                    // button, so the form scrolls while the button stays at the bottom.
                    // rememberScrollState(0) starts at the top and keeps its position across
                    // recompositions.
                    Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(
                            SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    Arrangement innerArrangement = Arrangement.INSTANCE;
                    MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            Alignment.Companion.getStart(), composer, 0);
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
                    Updater.set_impl(innerUpdater, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(innerUpdater, innerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 innerSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting()
                            || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                        innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetCompositeKeyHash);
                    }
                    Updater.set_impl(innerUpdater, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) ColumnScopeInstance.INSTANCE;

                    // The topic hint is shown only when the selected service group exists and has
                    // a non-null id. A group whose getId returns null counts the same as no group.
                    if (subjectId(this.addTicketState.selectedServiceGroup) != null) {
                        composer.startReplaceGroup(-1757787436);
                        Modifier hintModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                                Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2);
                        String hint = StringResources_androidKt.stringResource(
                                TicketResourceIds.StringIds.add_ticket_topic_hint, composer, 0);
                        TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                                .getLabelMedium();
                        TextKt.Text_Nvy7gAk(hint, hintModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                                MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelMedium, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps a distinct key for the no-hint case, so toggling
                        // the hint inserts or removes only the text.
                        composer.startReplaceGroup(-1757431494);
                        composer.endReplaceGroup();
                    }

                    // Uses the same padding chain as the hint, so the group field lines up with it
                    // horizontally.
                    Modifier groupModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                            Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2);
                    String groupTitle = StringResources_androidKt.stringResource(
                            TicketResourceIds.StringIds.service_group_title, composer, 0);
                    TicketsSubjectModel selectedServiceGroup = this.addTicketState.selectedServiceGroup;
                    // Cached once with no key and never rebuilt, because ServiceGroupClickAction
                    // is built without capturing anything from this instance.
                    Object groupClick = composer.rememberedValue();
                    if (groupClick == Composer.Companion.getEmpty()) {
                        groupClick = new ServiceGroupClickAction();
                        composer.updateRememberedValue(groupClick);
                    }
                    Function0 onGroupClick = (Function0) groupClick;
                    // Each remembered callback occupies the next positional slot in the
                    // composition. Reordering these rememberedValue reads would hand a callback
                    // another one's cached object.
                    boolean groupChangeInvalid = composer.changedInstance(this.onAction);
                    Object groupChange = composer.rememberedValue();
                    if (groupChangeInvalid || groupChange == Composer.Companion.getEmpty()) {
                        groupChange = new ServiceGroupChangeAction(this.onAction);
                        composer.updateRememberedValue(groupChange);
                    }
                    // The stability flag of TicketsSubjectModel is read reflectively on every
                    // composition, shifted left 9 bits and merged into the changed flags. A lookup
                    // failure propagates out through the outer catch.
                    TicketSubjectFieldKt.TicketSubjectField(groupModifier, this.enabled, groupTitle, selectedServiceGroup,
                            true, false, onGroupClick, (Function0) groupChange, composer,
                            Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel").getField("$stable")
                            .getInt(null) << 9 | 0x1b6006, 0);

                    Modifier typeModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                            Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2);
                    String typeTitle = StringResources_androidKt.stringResource(
                            TicketResourceIds.StringIds.service_type_title, composer, 0);
                    // The type field shows whatever getSelectedServiceType returns, which may be
                    // null before a type is chosen.
                    TicketsSubjectModel selectedServiceType = this.addTicketState.getSelectedServiceType();
                    // The group field passes a constant true in this position, while the type
                    // field gets true only once a service group object is selected.
                    boolean groupSelected = this.addTicketState.selectedServiceGroup != null;
                    boolean typeClickInvalid = composer.changedInstance(this.onAction);
                    Object typeClick = composer.rememberedValue();
                    if (typeClickInvalid || typeClick == Composer.Companion.getEmpty()) {
                        typeClick = new ServiceTypeClickAction(this.onAction);
                        composer.updateRememberedValue(typeClick);
                    }
                    Function0 onTypeClick = (Function0) typeClick;
                    boolean typeChangeInvalid = composer.changedInstance(this.onAction);
                    Object typeChange = composer.rememberedValue();
                    if (typeChangeInvalid || typeChange == Composer.Companion.getEmpty()) {
                        typeChange = new ServiceTypeChangeAction(this.onAction);
                        composer.updateRememberedValue(typeChange);
                    }
                    TicketSubjectFieldKt.TicketSubjectField(typeModifier, this.enabled, typeTitle, selectedServiceType,
                            groupSelected, true, onTypeClick, (Function0) typeChange, composer,
                            Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel").getField("$stable")
                            .getInt(null) << 9 | 0x30006, 0);

                    boolean sendMoreInfo = this.addTicketState.sendMoreInfo;
                    String description = this.addTicketState.description;
                    // rememberComposableLambda keeps one lambda instance under this constant key
                    // and swaps in the new SubjectDescriptionContent, which carries the current
                    // addTicketState, on each composition.
                    Function2 descriptionContent = (Function2) ComposableLambdaKt.rememberComposableLambda(-1147195128,
                            new SubjectDescriptionContent(this.addTicketState), composer);
                    // The callbacks that follow are rebuilt together whenever onAction changes, so
                    // none of them can keep a stale reference to an older handler.
                    boolean eventInvalid = composer.changedInstance(this.onAction);
                    Object ticketEvent = composer.rememberedValue();
                    if (eventInvalid || ticketEvent == Composer.Companion.getEmpty()) {
                        ticketEvent = new EmitTicketEvent(this.onAction);
                        composer.updateRememberedValue(ticketEvent);
                    }
                    Function1 onEvent = (Function1) ticketEvent;
                    boolean callStatusInvalid = composer.changedInstance(this.onAction);
                    Object callStatusEvent = composer.rememberedValue();
                    if (callStatusInvalid || callStatusEvent == Composer.Companion.getEmpty()) {
                        callStatusEvent = new EmitCallStatusEvent(this.onAction);
                        composer.updateRememberedValue(callStatusEvent);
                    }
                    Function1 onCallStatusEvent = (Function1) callStatusEvent;
                    boolean contactInvalid = composer.changedInstance(this.onAction);
                    Object contactSelected = composer.rememberedValue();
                    if (contactInvalid || contactSelected == Composer.Companion.getEmpty()) {
                        contactSelected = new ContactSelectedAction(this.onAction);
                        composer.updateRememberedValue(contactSelected);
                    }
                    Function1 onContactSelected = (Function1) contactSelected;
                    boolean booleanEventInvalid = composer.changedInstance(this.onAction);
                    Object booleanEvent = composer.rememberedValue();
                    if (booleanEventInvalid || booleanEvent == Composer.Companion.getEmpty()) {
                        booleanEvent = new EmitBooleanEvent(this.onAction);
                        composer.updateRememberedValue(booleanEvent);
                    }
                    Function1 onBooleanEvent = (Function1) booleanEvent;
                    boolean uriEventInvalid = composer.changedInstance(this.onAction);
                    Object uriEvent = composer.rememberedValue();
                    if (uriEventInvalid || uriEvent == Composer.Companion.getEmpty()) {
                        uriEvent = new EmitUriEvent(this.onAction);
                        composer.updateRememberedValue(uriEvent);
                    }
                    // Draws the description, recorder and upload area inside the scrolling column,
                    // with sendMoreInfo and the current description from addTicketState and all
                    // five event callbacks.
                    VoiceRecorderUploadScreenKt.VoiceRecorderUploadScreen(this.voiceRecorderViewModel,
                            this.uploadViewModel, this.contactViewModel, descriptionContent, this.screenMode, description,
                            this.appViewModel, sendMoreInfo, onEvent, onCallStatusEvent, onContactSelected,
                            this.ticketText, onBooleanEvent, this.enabled, (Function1) uriEvent, composer,
                            VoiceRecorderViewModel.$stable | 0xc00 | UploadSingleFileViewModel.$stable << 3
                            | ContactViewModel.$stable << 6 | AppViewModel.$stable << 18, 0, 0);
                    // Closes the scrolling column, so the button below becomes the outer column's
                    // second child.
                    composer.endNode();

                    // Full-width button 52dp tall with 16dp horizontal inset and a 16dp bottom
                    // margin.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion,
                            Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7),
                            Dp.constructor_impl(52.0F)));
                    String buttonText;
                    // The label follows a fixed order of checks. For example, if a voice upload is
                    // LOADING while ticket creation is also loading, the upload label wins. The
                    // please-wait label appears only while creation runs with no upload in
                    // progress.
                    if (this.uploadState.getFileState().getUploadStatus() == CallStatus.LOADING) {
                        composer.startReplaceGroup(1117162614);
                        buttonText = StringResources_androidKt.stringResource(
                                TicketResourceIds.StringIds.uploading_voice_message, composer, 0);
                        composer.endReplaceGroup();
                    } else if (this.createTicketState.isLoading) {
                        composer.startReplaceGroup(1117282429);
                        buttonText = StringResources_androidKt.stringResource(
                                TicketResourceIds.StringIds.please_wait, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1117358658);
                        buttonText = StringResources_androidKt.stringResource(
                                TicketResourceIds.StringIds.send_ticket, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getHeadlineSmall();
                    boolean buttonEnabled;
                    // Sending requires all of these: no upload in flight, no recording, no
                    // creation in progress, and either a failed creation or no creation result
                    // yet. After a successful creation result the button stays disabled.
                    if (this.uploadState.getFileState().getUploadStatus() != CallStatus.LOADING
                            && !this.voiceState.isRecording() && !this.createTicketState.isLoading
                            && (this.createTicketState.isLoading || this.createTicketState.isFailure
                            || this.createTicketState.result == null)) {
                        // Both ids must be non-null. For example, a group id of 3 with a type
                        // whose id is null gives false, and so does a missing group.
                        if (subjectId(this.addTicketState.selectedServiceGroup) != null) {
                            buttonEnabled = subjectId(this.addTicketState.getSelectedServiceType()) != null;
                        } else {
                            buttonEnabled = false;
                        }
                    } else {
                        buttonEnabled = false;
                    }
                    boolean sendInvalid = composer.changedInstance(this.onAction);
                    Object sendClick = composer.rememberedValue();
                    if (sendInvalid || sendClick == Composer.Companion.getEmpty()) {
                        // The send click forwards to onAction through RecorderInitAction, rebuilt
                        // like the other callbacks when onAction changes.
                        sendClick = new RecorderInitAction(this.onAction);
                        composer.updateRememberedValue(sendClick);
                    }
                    // The test tag "send_ticket_button" identifies the button in UI tests, and the
                    // buttonEnabled value computed above controls whether it can be clicked.
                    ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, buttonText, null, headlineSmall, 0.0F, 0.0F,
                            buttonEnabled, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false,
                            "send_ticket_button", (Function0) sendClick, composer, 6, 0, 384, 4194228);
                    // Closes the outer column opened at the start of this branch, then the
                    // branch's replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Indicator branch: used while subjects load, after a failure, or when loading
                    // finished with a null result.
                    composer.startReplaceGroup(-1158467084);
                    Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0));
                    // A box that centers its single child inside the full-size background.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(keyHash));
                        updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                    BoxScopeInstance boxScope = (BoxScopeInstance) BoxScopeInstance.INSTANCE;
                    // The raw flags are handed to the indicator. In the null-result case both are
                    // false, and the shown code passes nothing else that marks that case.
                    boolean isLoading = this.subjectsState.isLoading;
                    boolean isFailure = this.subjectsState.isFailure;
                    boolean retryInvalid = composer.changedInstance(this.onAction);
                    Object retry = composer.rememberedValue();
                    // The retry callback is rebuilt whenever onAction changes and routes retries
                    // through RetryAction.
                    if (retryInvalid || retry == Composer.Companion.getEmpty()) {
                        retry = new RetryAction(this.onAction);
                        composer.updateRememberedValue(retry);
                    }
                    Function0 onRetry = (Function0) retry;
                    // The two test tags identify the loading indicator and its retry control in UI
                    // tests.
                    CircularProgressBarKt.CircularProgressBar_hYmLsZ8(null, isLoading, isFailure, 0L,
                            "ticket_create_loading", "ticket_create_retry", onRetry, composer, 221184, 9);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                // Nothing changed, so the previously emitted UI for this group is kept as is.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Declaring a RuntimeException return lets this be written as a throw statement. The
            // original throwable, checked or not, leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the arguments in fields, positionally. The flag z becomes enabled, i becomes
     * screenMode and str becomes ticketText.
     */
    public TicketCreateContent(TicketSubjectsViewModel.ScreenState screenState, UploadSingleFileViewModel.ScreenState screenState2, CreateTicketViewModel.CreateTicketScreenState createTicketScreenState, VoiceRecorderViewModel.ScreenState screenState3, AddSupportTicketViewModel.ScreenState addScreenState, Function1 onAction, boolean z, VoiceRecorderViewModel voiceRecorderViewModel,UploadSingleFileViewModel uploadViewModel, ContactViewModel contactViewModel, int i, AppViewModel appViewModel, String str) {
        this.subjectsState = screenState;
        this.uploadState = screenState2;
        this.createTicketState = createTicketScreenState;
        this.voiceState = screenState3;
        this.addTicketState = addScreenState;
        this.onAction = onAction;
        this.enabled = z;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadViewModel;
        this.contactViewModel = contactViewModel;
        this.screenMode = i;
        this.appViewModel = appViewModel;
        this.ticketText = str;
    }

    // Reads the subject id through reflection; a failure of the invoked getter is rethrown as its own exception.
    private static Long subjectId(TicketsSubjectModel model) throws Throwable {
        // A missing model yields null without touching reflection, which callers treat as "no
        // selection".
        if (model == null) {
            return null;
        }
        try {
            // Looks up the class and getId by name on each call and casts the result to Long. A
            // model whose id is null also yields null.
            return (Long) Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel")
                    .getMethod("getId").invoke(model);
        } catch (Throwable e) {
            // When the getter itself throws, reflection wraps that exception, and its cause is
            // rethrown so callers see the getter's own error. Lookup errors without a cause are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic T is inferred as an unchecked type at the call site, so this throws any
        // Throwable without a throws clause. It never returns normally.
        throw (T) thrown;
    }
}
