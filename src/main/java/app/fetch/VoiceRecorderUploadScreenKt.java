/*
 * Composes a ticket form: an optional voice recorder bottom sheet, then a column holding a message
 * field, caller-supplied content, a file-limit label, a multi-file uploader, a voice recorder
 * player and a device info section. The composable first folds the caller's change flags and
 * per-parameter comparisons into two dirty words, then either skips the body or resolves defaults
 * and draws it. Two states drive the recorder: hasRecording, kept with rememberSaveable, and
 * showRecorder, kept with plain remember. The small action classes in this package flip these
 * states and forward play, pause, seek and reset calls to the view models, and each is remembered
 * and rebuilt only when something it captures changes.
 */
package app.fetch;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.FileUploaderMultipleKt;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class VoiceRecorderUploadScreenKt {
    /**
     * Parameters are numbered in order for the flag words. dirty holds slots 0 to 9
     * (voiceRecorderViewModel through onCallStatus), three bits each starting at bit 1, and dirty1
     * holds onFilesUploaded, deviceInfo, onDeviceInfoCheckedChange, enabled and onUriSelected. In
     * a slot, 4 means changed, 2 means unchanged and 6 means a default was used, and the slot's
     * highest bit (8 in slot 0, 64 in slot 1) selects changedInstance over changed. Bit i of
     * defaults marks parameter i as omitted.
     */
    public static final void VoiceRecorderUploadScreen(VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, ContactViewModel contactViewModel, Function2<? super Composer, ? super Integer, Unit> content, int recorderMode, String message, AppViewModel appViewModel, boolean deviceInfoChecked, Function1<? super String, Unit> onMessageChange, Function1<? super CallStatus, Unit> onCallStatus, Function1<? super ArrayList<String>, Unit> onFilesUploaded, String deviceInfo, Function1<? super Boolean, Unit> onDeviceInfoCheckedChange, boolean enabled, Function1<? super Uri, Unit> onUriSelected, Composer composer, int changed, int changed1, int defaults) {
        // Only onUriSelected is checked on entry, and a null value throws a NullPointerException
        // before any group is started.
        Intrinsics.checkNotNullParameter(onUriSelected, "");
        // This restart group is closed by endRestartGroup on both the draw path and the skip path,
        // so every branch below must leave the composer balanced.
        Composer startedComposer = composer.startRestartGroup(-1471572680);
        // Change flags for each parameter, as computed by the Compose compiler
        int voiceModelDefault = defaults & 1;
        int dirty;
        // Worked example: with defaults bit 0 set, the slot becomes 6; with no caller information
        // ((changed & 6) == 0) and a different view model, changed returns true and the slot
        // becomes 4, otherwise it becomes 2.
        if (voiceModelDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.changed(voiceRecorderViewModel) : startedComposer.changedInstance(voiceRecorderViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int uploadModelDefault = defaults & 2;
        if (uploadModelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? startedComposer.L(uploadSingleFileViewModel) : startedComposer.I(uploadSingleFileViewModel)) ? 32 : 16;
        }
        // flagBit8 and flagBit11 hold the changed values of slots 2 and 3, and they are reused
        // below for onDeviceInfoCheckedChange and enabled in dirty1.
        int flagBit8 = 256;
        // contactViewModel has no defaults bit, so it is compared unless the caller has already
        // settled its slot.
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? startedComposer.changed(contactViewModel) : startedComposer.changedInstance(contactViewModel)) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        int flagBit11 = 2048;
        Function2 contentValue;
        if (contentDefault != 0) {
            dirty |= 3072;
            contentValue = content;
        } else if ((changed & 3072) == 0) {
            contentValue = content;
            dirty |= startedComposer.changedInstance(content) ? 2048 : 1024;
        } else {
            contentValue = content;
        }
        int modeDefault = defaults & 16;
        if (modeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startedComposer.changed(recorderMode) ? 16384 : 8192;
        }
        int messageDefault = defaults & 32;
        if (messageDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startedComposer.changed(message) ? 131072 : 65536;
        }
        int appModelDefault = defaults & 64;
        // appModelFlag starts as 1572864, which is 6 shifted into slot 6; the else branch ORs it
        // in when appViewModel was omitted.
        int appModelFlag = 1572864;
        if (appModelDefault == 0) {
            if ((changed & 1572864) == 0) {
                appModelFlag = ((changed & 2097152) == 0 ? startedComposer.changed(appViewModel) : startedComposer.changedInstance(appViewModel)) ? 1048576 : 524288;
                dirty |= appModelFlag;
            }
        } else {
            dirty |= appModelFlag;
        }
        int checkedDefault = defaults & 128;
        if (checkedDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startedComposer.changedInstance(deviceInfoChecked) ? 8388608 : 4194304;
        }
        int messageChangeDefault = defaults & 256;
        if (messageChangeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= startedComposer.changedInstance(onMessageChange) ? 67108864 : 33554432;
        }
        int callStatusDefault = defaults & 512;
        if (callStatusDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startedComposer.changedInstance(onCallStatus) ? 536870912 : 268435456;
        }
        int filesDefault = defaults & 1024;
        int dirty1;
        if (filesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startedComposer.changedInstance(onFilesUploaded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int deviceInfoDefault = defaults & 2048;
        if (deviceInfoDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= startedComposer.changed(deviceInfo) ? 32 : 16;
        }
        int checkedChangeDefault = defaults & 4096;
        if (checkedChangeDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= !startedComposer.changedInstance(onDeviceInfoCheckedChange) ? 128 : flagBit8;
        }
        // enabled and onUriSelected have no defaults bit, so their slots are filled only by
        // comparison; onUriSelected is the last dirty1 slot, with 16384 for changed and 8192 for
        // unchanged.
        if ((changed1 & 3072) == 0) {
            dirty1 |= !startedComposer.changedInstance(enabled) ? 1024 : flagBit11;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= startedComposer.changedInstance(onUriSelected) ? 16384 : 8192;
        }
        UploadSingleFileViewModel uploadModel;
        VoiceRecorderViewModel voiceModel;
        String messageValue;
        AppViewModel appModel;
        Function1 messageChange;
        Function1 callStatusChange;
        Function1 filesUploaded;
        String deviceInfoValue;
        Function1 checkedChange;
        // 306783378 is the sum of the unchanged values of all ten dirty slots (2 + 16 + 128 + ...
        // + 268435456), and 9362 is the same sum for the five dirty1 slots. The mask adds bit 0,
        // so the body is skipped only when the force bit is clear and every slot has its 2 bit
        // set, that is, reads 2 or 6. The second argument passes the force bit itself.
        if (startedComposer.shouldExecute((306783379 & dirty) != 306783378 || (9363 & dirty1) != 9362, dirty & 1)) {
            if (voiceModelDefault != 0) {
                voiceModel = null;
            } else {
                voiceModel = voiceRecorderViewModel;
            }
            uploadModel = uploadModelDefault != 0 ? null : uploadSingleFileViewModel;
            if (contentDefault != 0) {
                // An omitted content argument falls back to the picker lambda provided by
                // MainUploadsScaffoldKt.
                MainUploadsScaffoldKt singletons = MainUploadsScaffoldKt.INSTANCE;
                contentValue = MainUploadsScaffoldKt.getPickerLambda();
            }
            if (modeDefault != 0) {
                recorderMode = 0;
            }
            if (messageDefault != 0) {
                messageValue = null;
            } else {
                messageValue = message;
            }
            if (appModelDefault != 0) {
                appModel = null;
            } else {
                appModel = appViewModel;
            }
            if (checkedDefault != 0) {
                deviceInfoChecked = false;
            }
            if (messageChangeDefault != 0) {
                // Each omitted callback gets a no-op instance cached in the next remembered slot,
                // created only when that slot is empty, so its identity stays stable across
                // recompositions.
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new EmptyMessageCallback();
                    startedComposer.updateRememberedValue(remembered);
                }
                messageChange = (Function1) remembered;
            } else {
                messageChange = onMessageChange;
            }
            if (callStatusDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new IgnoreCallStatusCallback();
                    startedComposer.updateRememberedValue(remembered);
                }
                callStatusChange = (Function1) remembered;
            } else {
                callStatusChange = onCallStatus;
            }
            if (filesDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new UploadedFilesListener();
                    startedComposer.updateRememberedValue(remembered);
                }
                filesUploaded = (Function1) remembered;
            } else {
                filesUploaded = onFilesUploaded;
            }
            if (deviceInfoDefault != 0) {
                deviceInfoValue = "";
            } else {
                deviceInfoValue = deviceInfo;
            }
            if (checkedChangeDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new IgnoreBooleanCallback();
                    startedComposer.updateRememberedValue(remembered);
                }
                checkedChange = (Function1) remembered;
            } else {
                checkedChange = onDeviceInfoCheckedChange;
            }
            // With an empty inputs array, no key change invalidates the saved value; the
            // FalseStateFactory is remembered first, so the same factory object is passed on every
            // recomposition.
            Object[] inputs = new Object[0];
            Object stateFactory = startedComposer.rememberedValue();
            if (stateFactory == Composer.Companion.getEmpty()) {
                stateFactory = new FalseStateFactory();
                startedComposer.updateRememberedValue(stateFactory);
            }
            // hasRecording starts false; StartRecordingAction sets it true, ResetAndToggleAction
            // clears it, and ResetViewModelsAction also receives it.
            MutableState hasRecording = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) stateFactory, startedComposer, 48);
            Object showRecorderValue = startedComposer.rememberedValue();
            if (showRecorderValue == Composer.Companion.getEmpty()) {
                // showRecorder uses plain remember, so unlike hasRecording it starts false again
                // whenever the composition is recreated.
                showRecorderValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                startedComposer.updateRememberedValue(showRecorderValue);
            }
            MutableState showRecorder = (MutableState) showRecorderValue;
            VoiceRecorderViewModel.ScreenState state;
            // Without a view model, or when its state is null, an empty ScreenState is built, so
            // the recorder player always has a state to draw.
            if (voiceModel == null || (state = voiceModel.getState()) == null) {
                state = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 63, null);
            }
            // The bottom sheet is composed only while showRecorder is true; the two replace groups
            // with distinct keys keep this branch's remembered slots apart from the empty branch.
            if ((Boolean) ((State) showRecorder).getValue()) {
                startedComposer.startReplaceGroup(-889557676);
                boolean recordingChanged = startedComposer.changed(hasRecording);
                Object recorded = startedComposer.rememberedValue();
                // The record action is rebuilt when the hasRecording state object changes; when
                // invoked, it sets hasRecording to true and showRecorder to false.
                if (recordingChanged || recorded == Composer.Companion.getEmpty()) {
                    recorded = new StartRecordingAction(hasRecording, showRecorder);
                    startedComposer.updateRememberedValue(recorded);
                }
                Function0 onRecorded = (Function0) recorded;
                int sheetModelBits = dirty & 14;
                // The value is 1 when the voice model slot reads 4, or when its instance bit 8 is
                // set and changedInstance reports a new instance; the same test recurs for every
                // action that captures voiceModel.
                int sheetModelChanged = sheetModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel)) ? 0 : 1;
                Object dismiss = startedComposer.rememberedValue();
                if (sheetModelChanged != 0 || dismiss == Composer.Companion.getEmpty()) {
                    dismiss = new PauseMediaAction(voiceModel, showRecorder);
                    startedComposer.updateRememberedValue(dismiss);
                }
                // The flag word passes the voice model slot through unchanged and moves
                // recorderMode from slot 4 (bits 13 to 15) to slot 3 by shifting right by 3 and
                // masking with 7168.
                VoiceRecorderScreens.VoiceRecorderBottomSheet(voiceModel, onRecorded, (Function0) dismiss, recorderMode, startedComposer, sheetModelBits | VoiceRecorderViewModel.$stable | ((dirty >> 3) & 7168), 0);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-889167510);
                startedComposer.endReplaceGroup();
            }
            // The column below is built by hand: the measure policy, composition locals, key hash
            // and modifier are written into a layout node that is created when inserting and
            // reused otherwise, and endNode at the end of the draw path closes it.
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the value
            // remembered in the updater, so an unchanged hash is not reapplied on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The trailing masks default some padding sides: 2 keeps only the horizontal 16 dp,
            // and 13 keeps only the top 16 dp, giving full width with 16 dp at the sides and 16 dp
            // above.
            Modifier messageModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            int dirty1Shifted6 = dirty1 >> 6;
            int enabledFlags = dirty1Shifted6 & 112 | 6;
            int dirtyShifted9 = dirty >> 9;
            int dirtyShifted15 = dirty >> 15;
            // Flag mapping for TicketMessageField: enabled moves from dirty1 slot 3 to slot 1 by
            // >> 6 and mask 112, message from dirty slot 5 to slot 2 by >> 9 and mask 896,
            // onMessageChange from slot 8 to slot 3 by >> 15 and mask 7168, and 6 marks the
            // modifier as static.
            TicketMessageFieldKt.TicketMessageField(messageModifier, enabled, messageValue, messageChange, startedComposer, dirtyShifted15 & 7168 | (enabledFlags | dirtyShifted9 & 896), 0);
            // The content lambda receives its own slot 3 flags, moved to slot 0 by >> 9 and mask
            // 14.
            contentValue.invoke(startedComposer, dirtyShifted9 & 14);
            Modifier limitRowModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
            float bottomPadding = Dp.constructor_impl(8.0F);
            // Mask 5 defaults start and end, so this label gets 16 dp horizontal padding from the
            // inner call plus 16 dp top and 8 dp bottom.
            Modifier limitModifier = PaddingKt.padding(limitRowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, bottomPadding, 5);
            String limitTitle = StringResources_androidKt.stringResource(R.string.adding_file_limit_title, startedComposer, 0);
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(limitTitle, limitModifier,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable),
                    startedComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, startedComposer,
                    0, 0, 131064);
            // Mask 10 defaults top and bottom, so the uploader gets 16 dp at the start and 8 dp at
            // the end.
            Modifier uploaderModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F,
                    Dp.constructor_impl(8.0F), 0.0F, 10));
            int ticketType = UploadType.TICKET.get();
            int contactStable = ContactViewModel.$stable;
            int appStable = AppViewModel.$stable;
            Integer sizeLimit = 25;
            int dirtyShifted12 = dirty >> 12;
            // The first flag word keeps contactViewModel in slot 2, marks the modifier, sizeLimit
            // and the literal 5 as static through 27654, moves onCallStatus from slot 9 to slot 5
            // (>> 12, mask 458752) and moves onFilesUploaded from dirty1 slot 0 to slot 6 (<< 18,
            // mask 3670016). The second word covers arguments from index 10 on, putting
            // appViewModel in its slot 1 and onUriSelected in its slot 2. Defaults mask 1920 sets
            // bits 7 to 10, so the uploader uses its own defaults for those four arguments.
            FileUploaderMultipleKt.FileUploaderMultiple(uploaderModifier, ticketType, contactViewModel, sizeLimit, 5, callStatusChange, filesUploaded, false, null,
                    false, null, appModel, onUriSelected, startedComposer,
                    dirty1 << 18 & 3670016 | (dirty & 896 | (contactStable << 6 | 27654) | 458752 & dirtyShifted12),
                    dirty1Shifted6 & 896 | (appStable << 3 | dirtyShifted15 & 112), 1920);
            Modifier recorderModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F,
                    2), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            // The hasRecording value is read here, so a change to it recomposes this scope.
            boolean hasRecordingValue = (Boolean) ((State) hasRecording).getValue();
            int voiceModelBits = dirty & 14;
            boolean voiceModelChanged;
            if (voiceModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel))) {
                voiceModelChanged = false;
            } else {
                voiceModelChanged = true;
            }
            int uploadModelBits = dirty & 112;
            boolean uploadModelChanged;
            // The upload model test mirrors the voice model test, using slot value 32 and instance
            // bit 64.
            if (uploadModelBits != 32 && ((dirty & 64) == 0 || !startedComposer.I(uploadModel))) {
                uploadModelChanged = false;
            } else {
                uploadModelChanged = true;
            }
            boolean hasRecordingChanged = startedComposer.changed(hasRecording);
            // Remembered slots are read by position, so these remember blocks must keep the same
            // order on every pass; moving or inserting one shifts which cached action each block
            // sees.
            Object resetAndToggle = startedComposer.rememberedValue();
            // ResetAndToggleAction is rebuilt when either view model or the hasRecording state
            // changes; when invoked, it resets both models, clears hasRecording and sets
            // showRecorder to true.
            if (uploadModelChanged | voiceModelChanged | hasRecordingChanged || resetAndToggle == Composer.Companion.getEmpty()) {
                resetAndToggle = new ResetAndToggleAction(voiceModel, uploadModel, hasRecording, showRecorder);
                startedComposer.updateRememberedValue(resetAndToggle);
            }
            Function0 onResetAndToggle = (Function0) resetAndToggle;
            int playChanged = voiceModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel)) ? 0 : 1;
            Object play = startedComposer.rememberedValue();
            if (playChanged != 0 || play == Composer.Companion.getEmpty()) {
                play = new PlayMediaAction(voiceModel);
                startedComposer.updateRememberedValue(play);
            }
            Function0 playMedia = (Function0) play;
            int pauseChanged = voiceModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel)) ? 0 : 1;
            Object pause = startedComposer.rememberedValue();
            if (pauseChanged != 0 || pause == Composer.Companion.getEmpty()) {
                pause = new PauseMediaOnlyAction(voiceModel);
                startedComposer.updateRememberedValue(pause);
            }
            Function0 pauseMediaOnly = (Function0) pause;
            int seekChanged = voiceModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel)) ? 0 : 1;
            Object seek = startedComposer.rememberedValue();
            if (seekChanged != 0 || seek == Composer.Companion.getEmpty()) {
                seek = new SeekMediaAction(voiceModel);
                startedComposer.updateRememberedValue(seek);
            }
            Function1 seekMedia = (Function1) seek;
            // The same change tests are recomputed for the ResetViewModelsAction cache, which
            // captures both models and hasRecording but not showRecorder.
            boolean voiceModelChangedAgain = voiceModelBits == 4 || (dirty & 8) != 0 && startedComposer.changedInstance(voiceModel);
            boolean uploadModelChangedAgain = uploadModelBits == 32 || (dirty & 64) != 0 && startedComposer.I(uploadModel);
            boolean hasRecordingChangedAgain = startedComposer.changed(hasRecording);
            Object resetViewModels = startedComposer.rememberedValue();
            if (uploadModelChangedAgain | voiceModelChangedAgain | hasRecordingChangedAgain || resetViewModels == Composer.Companion.getEmpty()) {
                resetViewModels = new ResetViewModelsAction(voiceModel, uploadModel, hasRecording);
                startedComposer.updateRememberedValue(resetViewModels);
            }
            Function0 onResetViewModels = (Function0) resetViewModels;
            int timerChanged = voiceModelBits != 4 && ((dirty & 8) == 0 || !startedComposer.changedInstance(voiceModel)) ? 0 : 1;
            Object playbackTimer = startedComposer.rememberedValue();
            if (timerChanged != 0 || playbackTimer == Composer.Companion.getEmpty()) {
                // The playback timer action captures only the voice model and is passed to the
                // player as a Function1.
                playbackTimer = new UpdatePlaybackTimerAction(voiceModel);
                startedComposer.updateRememberedValue(playbackTimer);
            }
            // In the flag word, 6 marks the modifier as static, dirty1 & 7168 keeps enabled in
            // slot 3, and the ScreenState stability goes into slot 8 through << 24; defaults mask
            // 2 lets the player use its own default for the second argument, the literal false.
            TicketVoiceRecorderUi.TicketVoiceRecorder(recorderModifier, false, hasRecordingValue, enabled, onResetAndToggle, playMedia, pauseMediaOnly, seekMedia, state, onResetViewModels, (Function1) playbackTimer, startedComposer,
                    dirty1 & 7168 | 6 | VoiceRecorderViewModel.ScreenState.$stable << 24, 0, 2);
            // Mask 1 on the outer padding defaults its horizontal value, adding 16 dp of vertical
            // padding. The flags map enabled to slot 1, deviceInfo from dirty1 slot 1 to slot 2
            // (<< 3, 896), deviceInfoChecked from slot 7 to slot 3 (>> 12, 7168) and
            // onDeviceInfoCheckedChange from dirty1 slot 2 to slot 4 (<< 6, 57344).
            DeviceInfoSectionKt.ShowDeviceInfo(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    Dp.constructor_impl(16.0F), 1), enabled, deviceInfoValue, deviceInfoChecked, checkedChange, startedComposer,
                    enabledFlags | dirty1 << 3 & 896 | dirtyShifted12 & 7168 | dirty1 << 6 & 57344, 0);
            startedComposer.endNode();
        } else {
            // On the skip path the previous output stays in place, and the locals take the raw
            // arguments, so the restart object holds the values passed in rather than resolved
            // defaults; because defaults travels with it, the next run resolves them again.
            startedComposer.skipToGroupEnd();
            voiceModel = voiceRecorderViewModel;
            uploadModel = uploadSingleFileViewModel;
            messageValue = message;
            appModel = appViewModel;
            messageChange = onMessageChange;
            callStatusChange = onCallStatus;
            filesUploaded = onFilesUploaded;
            deviceInfoValue = deviceInfo;
            checkedChange = onDeviceInfoCheckedChange;
        }
        // endRestartGroup may return null, in which case nothing is registered; otherwise a
        // VoiceRecorderUploadScreenRestart carrying every argument and the three original flag
        // words is passed to the scope so this composable can be run again on its own.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.o(new VoiceRecorderUploadScreenRestart(voiceModel, uploadModel, contactViewModel, contentValue, recorderMode, messageValue, appModel, deviceInfoChecked, messageChange, callStatusChange, filesUploaded, deviceInfoValue, checkedChange, enabled, onUriSelected, changed, changed1,
                    defaults));
        }
    }
}
