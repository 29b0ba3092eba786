/*
 * Defines the events the add-note screen sends to its handler: one singleton for pressing the add
 * button and one class each for new attachments, description text, the send-more-info switch, a
 * picked image to crop, and a status update. Each carrying class holds a single final field and
 * bases equals, hashCode and toString on that field alone, so two events with equal payloads
 * compare equal. Callers build these objects and pass them to the action callback, and
 * AddNoteEventHandler branches on the concrete class to act on each one.
 */
package app.fetch;

import android.net.Uri;

import com.evridor.core.common.util.CallStatus;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base type of every note event; receivers tell the events apart with instanceof checks against
 * the nested classes.
 */
public abstract class AddNoteAction {
    private AddNoteAction() {
    }

    /**
     * Nested event classes call this constructor with a zero byte, and it forwards to the private
     * no-argument constructor; the byte value is not read.
     */
    public AddNoteAction(byte marker) {
        this();
    }

    /**
     * Event for pressing the add-note button; it carries no data, so the one shared INSTANCE
     * stands for every press.
     */
    public static final class OnAddNoteClicked extends AddNoteAction {
        public static final OnAddNoteClicked INSTANCE = new OnAddNoteClicked();

        private OnAddNoteClicked() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any OnAddNoteClicked object equals any other, because the class has no fields to
            // compare.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnAddNoteClicked)) {
                return false;
            }
            OnAddNoteClicked onAddNoteClicked = (OnAddNoteClicked) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, which treats every instance of this class
            // as equal.
            return 143421147;
        }

        @Override
        public final String toString() {
            return "OnAddNoteClicked";
        }
    }

    /**
     * Event for a new attachment list; the list is stored as passed, so later changes to that same
     * list are visible through this event.
     */
    public static final class OnAttachmentsChange extends AddNoteAction {
        final ArrayList<String> attachments;

        public OnAttachmentsChange(ArrayList<String> list) {
            super((byte) 0);
            // Null is rejected with an exception here, so the attachments field, hashCode and
            // toString can rely on a non-null list.
            Intrinsics.checkNotNullParameter(list, "");
            this.attachments = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnAttachmentsChange)) {
                return false;
            }
            OnAttachmentsChange onAttachmentsChange = (OnAttachmentsChange) other;
            // Null-safe equality that falls through to ArrayList.equals, so two events match when
            // their lists hold equal strings in the same order.
            if (!Intrinsics.areEqual(this.attachments, onAttachmentsChange.attachments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.attachments.hashCode();
        }

        @Override
        public final String toString() {
            ArrayList<String> arrayList = this.attachments;
            // Uses ArrayList.toString for the payload, e.g. a two-item list prints as
            // OnAttachmentsChange(attachments=[a, b]).
            return "OnAttachmentsChange(attachments=" + arrayList + ")";
        }
    }

    /**
     * Event for edited description text; it holds the full current text, not just the change.
     */
    public static final class OnDescriptionChange extends AddNoteAction {
        final String description;

        public OnDescriptionChange(String description) {
            super((byte) 0);
            // Rejects a null description, so hashCode never has to deal with a missing value.
            Intrinsics.checkNotNullParameter(description, "");
            this.description = description;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDescriptionChange)) {
                return false;
            }
            OnDescriptionChange onDescriptionChange = (OnDescriptionChange) obj;
            if (!Intrinsics.areEqual(this.description, onDescriptionChange.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            String description = this.description;
            return "OnDescriptionChange(description=" + description + ")";
        }
    }

    /**
     * Event for switching the send-more-info option; the primitive boolean is never null, so the
     * constructor has no null check.
     */
    public static final class OnSendMoreInfoChanged extends AddNoteAction {
        final boolean sendMore;

        public OnSendMoreInfoChanged(boolean sendMore) {
            super((byte) 0);
            this.sendMore = sendMore;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSendMoreInfoChanged)) {
                return false;
            }
            OnSendMoreInfoChanged onSendMoreInfoChanged = (OnSendMoreInfoChanged) obj;
            return this.sendMore == onSendMoreInfoChanged.sendMore;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two values hash
            // apart.
            return Boolean.hashCode(this.sendMore);
        }

        @Override
        public final String toString() {
            boolean sendMore = this.sendMore;
            return "OnSendMoreInfoChanged(sendMore=" + sendMore + ")";
        }
    }

    /**
     * Event asking to open the cropper for the image at this Uri.
     */
    public static final class OnShowCropperClicked extends AddNoteAction {
        final Uri uri;

        public OnShowCropperClicked(Uri uri) {
            super((byte) 0);
            // Rejects a null Uri before it is stored, since equals and hashCode read the field
            // directly.
            Intrinsics.checkNotNullParameter(uri, "");
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnShowCropperClicked)) {
                return false;
            }
            OnShowCropperClicked onShowCropperClicked = (OnShowCropperClicked) obj;
            if (!Intrinsics.areEqual(this.uri, onShowCropperClicked.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public final String toString() {
            Uri uri = this.uri;
            return "OnShowCropperClicked(uri=" + uri + ")";
        }
    }

    /**
     * Event reporting a new CallStatus value for the screen.
     */
    public static final class OnStatusChange extends AddNoteAction {
        final CallStatus status;

        public OnStatusChange(CallStatus callStatus) {
            super((byte) 0);
            // Rejects a null status, since hashCode calls a method on the field.
            Intrinsics.checkNotNullParameter(callStatus, "");
            this.status = callStatus;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnStatusChange)) {
                return false;
            }
            OnStatusChange onStatusChange = (OnStatusChange) obj;
            // Compares the statuses by reference, not with equals.
            return this.status == onStatusChange.status;
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }

        @Override
        public final String toString() {
            CallStatus callStatus = this.status;
            return "OnStatusChange(status=" + callStatus + ")";
        }
    }
}
