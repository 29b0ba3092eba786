/*
 * Copies DestinationModelMemberTable.members[0] into MemberTableTwo.members[0] when called, so the
 * source must be filled first.
 */
package app.fetch;

public final class StaticSlotLinkerM {

    public static void linkFirstSlot() {
        MemberTableTwo.members[0] =
                DestinationModelMemberTable.members[0];
    }
}
