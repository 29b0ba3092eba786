/*
 * A closed set of events raised by the ticket status screen: two stateless singletons,
 * AddTicketClicked and RetryClicked, and RegisteredTicketClicked, which carries an int status.
 * Equality is by value, so any two equal events are interchangeable. TicketStatusEventHandler
 * dispatches on the concrete subclass.
 */
package app.fetch;

public abstract class TicketListEvent {

    private TicketListEvent() {
    }

    /**
     * Subclasses call this byte constructor, which only forwards to the private one; the byte
     * value is not used.
     */
    public TicketListEvent(byte b) {
        this();
    }

    public static final class AddTicketClicked extends TicketListEvent {
        public static final AddTicketClicked INSTANCE = new AddTicketClicked();

        private AddTicketClicked() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any AddTicketClicked compares equal to any other, which matches the fixed hash code
            // below.
            return this == obj || (obj instanceof AddTicketClicked);
        }

        @Override
        public final String toString() {
            return "OnAddTicketClicked";
        }

        @Override
        public final int hashCode() {
            return -1336384006;
        }
    }

    public static final class RegisteredTicketClicked extends TicketListEvent {
        /**
         * Package-private, so TicketStatusEventHandler reads it directly; equality and hashing use
         * only this value.
         */
        final int ticketStatus;

        public RegisteredTicketClicked(int i) {
            super((byte) 0);
            this.ticketStatus = i;
        }

        @Override
        public final boolean equals(Object obj) {
            // For example, an event with status 2 equals another with status 2 but not one with
            // status 3, and both equal events hash to Integer.hashCode(2).
            return this == obj || ((obj instanceof RegisteredTicketClicked) && this.ticketStatus == ((RegisteredTicketClicked) obj).ticketStatus);
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.ticketStatus);
        }

        @Override
        public final String toString() {
            return "OnRegisteredTicketClicked(ticketStatus=" + this.ticketStatus + ")";
        }
    }

    public static final class RetryClicked extends TicketListEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        private RetryClicked() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any RetryClicked compares equal to any other, consistent with its fixed hash code.
            return this == obj || (obj instanceof RetryClicked);
        }

        @Override
        public final String toString() {
            return "OnRetryClicked";
        }

        @Override
        public final int hashCode() {
            return 883913215;
        }
    }
}
