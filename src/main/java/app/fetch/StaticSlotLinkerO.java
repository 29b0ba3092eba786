/*
 * Copies DestinationModelMemberTable.members[0] into MemberTableOne.members[0] when called; later
 * source changes do not carry over.
 */
package app.fetch;

public final class StaticSlotLinkerO {

    public static void linkFirstSlot() {
        MemberTableOne.members[0] =
                DestinationModelMemberTable.members[0];
    }
}
