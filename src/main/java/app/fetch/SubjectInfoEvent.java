/*
 * A small set of subject-info events. Each is a singleton that is equal to any instance of its own
 * type, has a fixed hash code and returns its own name from toString.
 */
package app.fetch;

public abstract class SubjectInfoEvent {
    /**
     * The no-argument constructor is private. Subclasses reach it only through the public byte
     * constructor, which ignores its argument.
     */
    private SubjectInfoEvent() {}

    // Constructor used by the nested event types
    public SubjectInfoEvent(byte b) {
        this();
    }

    public static final class OnDismiss extends SubjectInfoEvent {
        /**
         * This is the shared instance. The constructor is private, so no other OnDismiss can be
         * created from outside.
         */
        public static final SubjectInfoEvent.OnDismiss INSTANCE = new SubjectInfoEvent.OnDismiss();

        private OnDismiss() {
            super((byte) 0);
        }

        /**
         * Any OnDismiss equals any other, which matches the constant hashCode below.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectInfoEvent.OnDismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "OnDismiss";
        }

        @Override
        public final int hashCode() {
            return -1931662589;
        }
    }

    public static final class OnRetryClicked extends SubjectInfoEvent {
        /**
         * The single shared instance, built the same way as OnDismiss.hashCode.
         */
        public static final SubjectInfoEvent.OnRetryClicked INSTANCE = new SubjectInfoEvent.OnRetryClicked();

        private OnRetryClicked() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectInfoEvent.OnRetryClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "OnRetryClicked";
        }

        @Override
        public final int hashCode() {
            return -646700154;
        }
    }
}
