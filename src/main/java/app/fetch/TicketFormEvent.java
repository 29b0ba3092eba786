/*
 * Models the events that the ticket-creation form emits, as one stateless abstract base with
 * nested final subclasses that each carry at most two values. Each subclass acts as a value type:
 * equals compares the carried fields, hashCode is derived from the same fields, and toString
 * prints a label that differs from the class name, such as OnAttachmentsChange for
 * AttachmentsChanged. The two click events have private constructors and a single INSTANCE, so
 * code that raises them reuses that one object.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.evridor.core.common.util.CallStatus;

import java.util.ArrayList;

/**
 * The base holds no fields; its public constructor takes a byte that is never stored, and every
 * nested subclass passes 0 to it.
 */
public abstract class TicketFormEvent {
    private TicketFormEvent() {
    }

    public TicketFormEvent(byte b) {
        this();
    }

    /**
     * Carries a list of attachment strings; null is rejected with an exception, but an empty list
     * is accepted.
     */
    public static final class AttachmentsChanged extends TicketFormEvent {
        final ArrayList<String> attachments;

        public AttachmentsChanged(ArrayList<String> list) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(list, "");
            // The caller's list object itself is stored, so adding to it later changes this
            // event's equals and hashCode results; it should not be changed while the event is a
            // key in a hash set or map.
            this.attachments = list;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.AttachmentsChanged)) {
                return false;
            }
            TicketFormEvent.AttachmentsChanged other = (TicketFormEvent.AttachmentsChanged) o1;
            // areEqual falls back to ArrayList.equals, so two distinct lists with the same strings
            // in the same order count as equal.
            if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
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
            ArrayList<String> list = this.attachments;
            return new StringBuilder("OnAttachmentsChange(attachments=").append(list).append(")").toString();
        }
    }

    /**
     * Signals a visibility change of the subject-info bottom sheet, but the only constructor fixes
     * state to true.
     */
    public static final class TicketSubjectInfoVisibilityChange extends TicketFormEvent {
        final boolean state;

        public TicketSubjectInfoVisibilityChange() {
            super((byte) 0);
            this.state = true;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.TicketSubjectInfoVisibilityChange)) {
                return false;
            }
            TicketFormEvent.TicketSubjectInfoVisibilityChange other = (TicketFormEvent.TicketSubjectInfoVisibilityChange) o1;
            // Because state is always true, any two instances compare equal and both hash to
            // Boolean.hashCode(true), which is 1231.
            return this.state == other.state;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.state);
        }

        @Override
        public final String toString() {
            boolean state = this.state;
            return new StringBuilder("OnChangeVisibilityTicketSubjectInfoBottomSheet(state=").append(state).append(")").toString();
        }
    }

    /**
     * Click on the create-ticket action; the private constructor makes INSTANCE the only object
     * callers can obtain.
     */
    public static final class CreateTicketClick extends TicketFormEvent {
        public static final CreateTicketClick INSTANCE = new CreateTicketClick();

        private CreateTicketClick() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            // There is no field to compare, so any instance of this class counts as equal, which
            // matches the fixed hashCode below.
            if (!(o1 instanceof TicketFormEvent.CreateTicketClick)) {
                return false;
            }
            TicketFormEvent.CreateTicketClick other = (TicketFormEvent.CreateTicketClick) o1;
            return true;
        }

        @Override
        public final String toString() {
            return "OnCreateTicketClicked";
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals because every instance compares equal.
            return 1945320378;
        }
    }

    /**
     * Carries the edited description text; null is rejected, an empty string is accepted, and
     * equality and hashing follow the String content.
     */
    public static final class DescriptionChange extends TicketFormEvent {
        final String description;

        public DescriptionChange(String s) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(s, "");
            this.description = s;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.DescriptionChange)) {
                return false;
            }
            TicketFormEvent.DescriptionChange other = (TicketFormEvent.DescriptionChange) o1;
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to String.hashCode, so equal texts always give equal hashes, as equals
            // requires.
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            String description = this.description;
            return new StringBuilder("OnDescriptionChange(description=").append(description).append(")").toString();
        }
    }

    /**
     * Click asking for the subject list to be loaded again; it is a singleton with field-free
     * equality, the same as CreateTicketClick.
     */
    public static final class RetrySubjectsClick extends TicketFormEvent {
        public static final RetrySubjectsClick INSTANCE = new RetrySubjectsClick();

        private RetrySubjectsClick() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.RetrySubjectsClick)) {
                return false;
            }
            TicketFormEvent.RetrySubjectsClick other = (TicketFormEvent.RetrySubjectsClick) o1;
            return true;
        }

        @Override
        public final String toString() {
            return "OnRetrySubjectsClicked";
        }

        @Override
        public final int hashCode() {
            return -1874892515;
        }
    }

    /**
     * Carries the send-more-info choice; hashCode gives 1231 for true and 1237 for false,
     * following Boolean.hashCode.
     */
    public static final class SendMoreInfoChange extends TicketFormEvent {
        final boolean sendMore;

        public SendMoreInfoChange(boolean z) {
            super((byte) 0);
            this.sendMore = z;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.SendMoreInfoChange)) {
                return false;
            }
            TicketFormEvent.SendMoreInfoChange other = (TicketFormEvent.SendMoreInfoChange) o1;
            return this.sendMore == other.sendMore;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.sendMore);
        }

        @Override
        public final String toString() {
            boolean z = this.sendMore;
            return new StringBuilder("OnSendMoreInfoChanged(sendMore=").append(z).append(")").toString();
        }
    }

    /**
     * Asks for the image cropper on the given Uri; null is rejected, and equality and hashing
     * delegate to the Uri's own methods.
     */
    public static final class ShowCropperClick extends TicketFormEvent {
        final Uri uri;

        public ShowCropperClick(Uri uri) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(uri, "");
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.ShowCropperClick)) {
                return false;
            }
            TicketFormEvent.ShowCropperClick other = (TicketFormEvent.ShowCropperClick) o1;
            if (!Intrinsics.areEqual(this.uri, other.uri)) {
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
            return new StringBuilder("OnShowCropperClicked(uri=").append(uri).append(")").toString();
        }
    }

    /**
     * Carries a CallStatus, and the constructor rejects null.
     */
    public static final class StatusChange extends TicketFormEvent {
        final CallStatus status;

        public StatusChange(CallStatus status) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(status, "");
            this.status = status;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.StatusChange)) {
                return false;
            }
            TicketFormEvent.StatusChange other = (TicketFormEvent.StatusChange) o1;
            // Uses ==, so two events match only when they hold the very same CallStatus object;
            // hashCode below calls that object's own hashCode.
            return this.status == other.status;
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }

        @Override
        public final String toString() {
            CallStatus status = this.status;
            return new StringBuilder("OnStatusChanged(status=").append(status).append(")").toString();
        }
    }

    /**
     * Requests the subjects bottom sheet; the only constructor fixes visible to true, so instances
     * differ only in isChild.
     */
    public static final class TicketSubjectsVisibilityChange extends TicketFormEvent {
        final boolean visible;
        final boolean isChild;

        public TicketSubjectsVisibilityChange(boolean isChild) {
            super((byte) 0);
            this.visible = true;
            this.isChild = isChild;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof TicketFormEvent.TicketSubjectsVisibilityChange)) {
                return false;
            }
            TicketFormEvent.TicketSubjectsVisibilityChange other = (TicketFormEvent.TicketSubjectsVisibilityChange) o1;
            if (this.visible != other.visible) {
                return false;
            }
            return this.isChild == other.isChild;
        }

        @Override
        public final int hashCode() {
            // Uses the usual multiply-by-31 combination; with visible always true, this yields
            // 1231 * 31 + 1231 = 39392 when isChild is true, and 38161 + 1237 = 39398 when it is
            // false.
            return Boolean.hashCode(this.visible) * 31 + Boolean.hashCode(this.isChild);
        }

        @Override
        public final String toString() {
            boolean z = this.visible;
            boolean isChild = this.isChild;
            // The visible field is printed under the label state, not under its own name.
            return new StringBuilder("OnchangeVisibilityTicketSubjectsBottomSheet(state=").append(z).append(", isChild=").append(isChild).append(")").toString();
        }
    }
}
