/*
 * Copies MemberTableTen.members[0] into MemberTableSeven.members[0], so the source must be filled
 * before the call.
 */
package app.fetch;

public final class StaticSlotLinkerK {

    public static void linkFirstSlot() {
        MemberTableSeven.members[0] =
                MemberTableTen.members[0];
    }
}
