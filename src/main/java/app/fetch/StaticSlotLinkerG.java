/*
 * Copies GraphAssistantMemberTable.members[0] into MemberTableEleven.members[0], taking the value
 * current at call time.
 */
package app.fetch;

public final class StaticSlotLinkerG {

    public static void linkFirstSlot() {
        MemberTableEleven.members[0] =
                GraphAssistantMemberTable.members[0];
    }
}
