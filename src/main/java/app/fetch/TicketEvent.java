/*
 * Click events passed through onEvent callbacks. DownloadFileClicked carries hash, size and
 * mimeType with value equality. The other four nested classes are singletons whose equality
 * depends only on class. Every subclass calls the byte constructor, which only forwards to the
 * private no-argument one.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public abstract class TicketEvent {
    private TicketEvent() {
    }

    /**
     * The byte argument is ignored. It gives nested subclasses a constructor to call while the
     * no-argument one stays private.
     */
    public TicketEvent(byte b) {
        this();
    }

    public static final class DownloadFileClicked extends TicketEvent {
        final String hash;
        final long size;
        final String mimeType;

        public DownloadFileClicked(String hash, long size, String mimeType) {
            super((byte) 0);
            // A null hash or mimeType throws here, so both fields are non-null and hashCode can
            // call them directly.
            Intrinsics.checkNotNullParameter(hash, "");
            Intrinsics.checkNotNullParameter(mimeType, "");
            this.hash = hash;
            this.size = size;
            this.mimeType = mimeType;
        }

        /**
         * Two events are equal when hash and mimeType match by equals and size matches exactly.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadFileClicked)) {
                return false;
            }
            DownloadFileClicked downloadFileClicked = (DownloadFileClicked) o;
            if (!Intrinsics.areEqual(this.hash, downloadFileClicked.hash)) {
                return false;
            }
            if (this.size != downloadFileClicked.size) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mimeType, downloadFileClicked.mimeType)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: hash "a" (hash code 97), size 0, mimeType "b" (98) gives (97*31 + 0)*31 +
            // 98 = 93315.
            return (((this.hash.hashCode() * 31) + Long.hashCode(this.size)) * 31) + this.mimeType.hashCode();
        }

        public final String toString() {
            String str = this.hash;
            long j = this.size;
            String str2 = this.mimeType;
            // The text uses the OnDownloadFileClicked prefix rather than the class name.
            StringBuilder sb = new StringBuilder("OnDownloadFileClicked(hash=");
            sb.append(str);
            sb.append(", size=");
            sb.append(j);
            sb.append(", mimeType=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RetryClicked extends TicketEvent {
        /**
         * The private constructor leaves INSTANCE as the only instance that code outside
         * TicketEvent can obtain.
         */
        public static final RetryClicked INSTANCE = new RetryClicked();

        private RetryClicked() {
            super((byte) 0);
        }

        /**
         * Any RetryClicked equals any other, so equality never depends on identity.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RetryClicked)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash agrees with equals, since all instances compare equal.
            return 1015537674;
        }

        public final String toString() {
            return "OnRetryClicked";
        }
    }

    public static final class NextClicked extends TicketEvent {
        /**
         * The private constructor makes INSTANCE the instance callers use.
         */
        public static final NextClicked INSTANCE = new NextClicked();

        private NextClicked() {
            super((byte) 0);
        }

        /**
         * True for any NextClicked, matching the constant hashCode below.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NextClicked)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1195715753;
        }

        public final String toString() {
            return "OnNextClicked";
        }
    }

    public static final class PreviousClicked extends TicketEvent {
        /**
         * The private constructor makes INSTANCE the instance callers use.
         */
        public static final PreviousClicked INSTANCE = new PreviousClicked();

        private PreviousClicked() {
            super((byte) 0);
        }

        /**
         * True for any PreviousClicked, matching the constant hashCode below.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreviousClicked)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1246047653;
        }

        public final String toString() {
            return "OnPreviousClicked";
        }
    }

    public static final class DismissClicked extends TicketEvent {
        /**
         * The private constructor makes INSTANCE the instance callers use.
         */
        public static final DismissClicked INSTANCE = new DismissClicked();

        private DismissClicked() {
            super((byte) 0);
        }

        /**
         * True for any DismissClicked, matching the constant hashCode below.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DismissClicked)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1045024552;
        }

        public final String toString() {
            return "OnDismissClicked";
        }
    }
}
