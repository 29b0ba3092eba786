/*
 * Events for the voice recorder: four stateless singletons for cancel, confirm, start and stop
 * clicks, plus SetRecordTimer carrying an int. Singletons compare by type and have fixed hash
 * codes, while SetRecordTimer compares by its timer. VoiceRecorderEventHandler tests these
 * subtypes in turn and throws for any other subtype.
 */
package app.fetch;

public abstract class VoiceRecorderEvent {

    /**
     * Only INSTANCE exists because the constructor is private. equals still accepts any
     * CancelClicked, and toString gives OnCancelClicked rather than the class name.
     */
    public static final class CancelClicked extends VoiceRecorderEvent {
        public static final CancelClicked INSTANCE = new CancelClicked();

        private CancelClicked() {
            super((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CancelClicked;
        }

        public final int hashCode() {
            // This constant stays consistent with equals, since every CancelClicked compares
            // equal.
            return -139415813;
        }

        public final String toString() {
            return "OnCancelClicked";
        }
    }

    public static final class ConfirmClicked extends VoiceRecorderEvent {
        public static final ConfirmClicked INSTANCE = new ConfirmClicked();

        private ConfirmClicked() {
            super((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConfirmClicked;
        }

        public final int hashCode() {
            return -1434489767;
        }

        public final String toString() {
            return "OnConfirmClicked";
        }
    }

    public static final class StartRecordClicked extends VoiceRecorderEvent {
        public static final StartRecordClicked INSTANCE = new StartRecordClicked();

        private StartRecordClicked() {
            super((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartRecordClicked;
        }

        public final int hashCode() {
            return 1860367206;
        }

        public final String toString() {
            return "OnStartRecordClicked";
        }
    }

    public static final class StopRecordClicked extends VoiceRecorderEvent {
        public static final StopRecordClicked INSTANCE = new StopRecordClicked();

        private StopRecordClicked() {
            super((byte) 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StopRecordClicked;
        }

        public final int hashCode() {
            return -761318046;
        }

        public final String toString() {
            return "OnStopRecordClicked";
        }
    }

    private VoiceRecorderEvent() {
    }

    /**
     * The byte argument is ignored: every nested subclass passes (byte) 0 and ends up in the
     * private no-argument constructor.
     */
    public VoiceRecorderEvent(byte b) {
        this();
    }

    /**
     * The only data-carrying event. Two SetRecordTimer values are equal exactly when their timer
     * ints match, and hashCode uses Integer.hashCode, so one SetRecordTimer(30) equals and hashes
     * like another SetRecordTimer(30).
     */
    public static final class SetRecordTimer extends VoiceRecorderEvent {
        final int timer;

        public SetRecordTimer(int timer) {
            super((byte) 0);
            this.timer = timer;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SetRecordTimer) && this.timer == ((SetRecordTimer) obj).timer;
        }

        public final int hashCode() {
            return Integer.hashCode(this.timer);
        }

        public final String toString() {
            return "SetRecordTimer(timer=" + this.timer + ")";
        }
    }
}
