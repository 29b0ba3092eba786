/*
 * Holds the add-note screen state in a MutableStateFlow and fills it from the flow returned by
 * ReportLoader3. addNote passes the ticket id, text, voice hash and attachment hashes to
 * loadReport and collects the returned flow in the view model scope, where AddNoteResultCollector
 * writes a new ScreenState for each Response. The collector builds each new state through
 * copy$default, whose bit mask decides which fields come from the old state, and equals, hashCode
 * and toString cover all seven fields.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import app.fetch.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.fetch.ReportLoader3;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class AddNoteViewModel extends BaseViewModel {
    public final ReportLoader3 repository;
    /**
     * Starts as the default ScreenState: no result, not loading, not failed, and null description
     * and voice hash.
     */
    public MutableStateFlow<ScreenState> state;

    @Inject
    public AddNoteViewModel(ReportLoader3 reportLoader3) {
        // Fails at construction if the injected loader is null.
        Intrinsics.checkNotNullParameter(reportLoader3, "");
        this.repository = reportLoader3;
        this.state = StateFlowKt.MutableStateFlow(new ScreenState((byte) 0));
    }

    /** Adds a note to the ticket; AddNoteResultCollector puts each step into state. */
    public final void addNote(long ticketId, String description, String voiceHash, List<String> attachmentHashCodes) {
        // onEach runs the collector for every Response, then launchIn collects in viewModelScope,
        // which is cancelled when the view model is cleared. Nothing checks for an earlier call
        // that is still running, so two calls give two collections that write the same state.
        FlowKt.launchIn(FlowKt.onEach(repository.loadReport(ticketId, description, voiceHash, attachmentHashCodes), (Function2) new AddNoteResultCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * The byte and no-arg constructors both give false or null for every field.
     */
    public static final class ScreenState {
        public Object result;
        public final boolean isLoading;
        public final boolean isFailure;
        public String description;
        public boolean sendMoreInfo;
        /**
         * Private, so outside this class it is set only by the constructors and copy$default.
         */
        private boolean uploadVoiceRequired;
        private String voiceHash;

        /**
         * Private, so other code builds states through the byte or no-arg constructor or through
         * copy$default.
         */
        private ScreenState(boolean uploadVoiceRequired, String voiceHash, Object result, boolean isLoading, boolean isFailure, String description, boolean sendMoreInfo) {
            this.uploadVoiceRequired = uploadVoiceRequired;
            this.voiceHash = voiceHash;
            this.result = result;
            this.isLoading = isLoading;
            this.isFailure = isFailure;
            this.description = description;
            this.sendMoreInfo = sendMoreInfo;
        }

        public ScreenState(byte b) {
            this(false, null, null, false, false, null, false);
        }

        public ScreenState() {
            this((byte) 0);
        }

        // Each set bit of the mask keeps the matching field of the given state.
        public static ScreenState copy$default(ScreenState screenState, boolean uploadVoiceRequired, String voiceHash, Object result, boolean isLoading, boolean isFailure, String description, boolean sendMoreInfo, int mask) {
            // Bit values follow field order: 1 uploadVoiceRequired, 2 voiceHash, 4 result, 8
            // isLoading, 16 isFailure, 32 description, 64 sendMoreInfo. Mask 0 takes every
            // argument, and mask 127 copies the given state unchanged.
            if ((mask & 1) != 0) {
                uploadVoiceRequired = screenState.uploadVoiceRequired;
            }
            if ((mask & 2) != 0) {
                voiceHash = screenState.voiceHash;
            }
            String newVoiceHash = voiceHash;
            if ((mask & 4) != 0) {
                result = screenState.result;
            }
            Object newResult = result;
            if ((mask & 8) != 0) {
                isLoading = screenState.isLoading;
            }
            boolean newIsLoading = isLoading;
            if ((mask & 16) != 0) {
                isFailure = screenState.isFailure;
            }
            boolean newIsFailure = isFailure;
            if ((mask & 32) != 0) {
                description = screenState.description;
            }
            String newDescription = description;
            if ((mask & 64) != 0) {
                sendMoreInfo = screenState.sendMoreInfo;
            }
            // Always returns a new object, even when the mask copies every field.
            return new ScreenState(uploadVoiceRequired, newVoiceHash, newResult, newIsLoading, newIsFailure, newDescription, sendMoreInfo);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenState)) {
                return false;
            }
            ScreenState screenState = (ScreenState) obj;
            // voiceHash, result and description go through Intrinsics.areEqual, which counts two
            // nulls as equal and otherwise uses equals.
            return this.uploadVoiceRequired == screenState.uploadVoiceRequired && Intrinsics.areEqual((Object) this.voiceHash, (Object) screenState.voiceHash) && Intrinsics.areEqual(this.result, screenState.result) && this.isLoading == screenState.isLoading && this.isFailure == screenState.isFailure && Intrinsics.areEqual((Object) this.description, (Object) screenState.description) && this.sendMoreInfo == screenState.sendMoreInfo;
        }

        @Override
        public final int hashCode() {
            // Fields are combined in declaration order with factor 31, and null strings or results
            // count as 0, so states that are equal under equals get the same hash.
            int hashCode = Boolean.hashCode(this.uploadVoiceRequired);
            String voiceHash = this.voiceHash;
            int hashCode2 = voiceHash == null ? 0 : voiceHash.hashCode();
            Object result = this.result;
            int hashCode3 = result == null ? 0 : result.hashCode();
            int hashCode4 = Boolean.hashCode(this.isLoading);
            int hashCode5 = Boolean.hashCode(this.isFailure);
            String description = this.description;
            return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (description != null ? description.hashCode() : 0)) * 31) + Boolean.hashCode(this.sendMoreInfo);
        }

        @Override
        public final String toString() {
            boolean uploadVoiceRequired = this.uploadVoiceRequired;
            String voiceHash = this.voiceHash;
            Object result = this.result;
            boolean isLoading = this.isLoading;
            boolean isFailure = this.isFailure;
            String description = this.description;
            boolean sendMoreInfo = this.sendMoreInfo;
            // The text begins with ScreenState and lists all seven fields in declaration order.
            StringBuilder sb = new StringBuilder("ScreenState(uploadVoiceRequired=");
            sb.append(uploadVoiceRequired);
            sb.append(", voiceHash=");
            sb.append(voiceHash);
            sb.append(", result=");
            sb.append(result);
            sb.append(", isLoading=");
            sb.append(isLoading);
            sb.append(", isFailure=");
            sb.append(isFailure);
            sb.append(", description=");
            sb.append(description);
            sb.append(", sendMoreInfo=");
            sb.append(sendMoreInfo);
            sb.append(")");
            return sb.toString();
        }
    }
}
