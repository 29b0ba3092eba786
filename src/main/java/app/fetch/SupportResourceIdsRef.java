/*
 * Holds one non-final string id, support, whose value 2131889880 also appears in
 * TicketResourceIds.
 */
package app.fetch;

public final class SupportResourceIdsRef {
    public static final class StringIds {
        public static int support = 2131889880;
    }
}
