/*
 * Copies GraphAssistantMemberTable.members[0] into MemberTableTwelve.members[0], taking the value
 * current at call time.
 */
package app.fetch;

public final class StaticSlotLinkerE {

    public static void linkFirstSlot() {
        MemberTableTwelve.members[0] =
                GraphAssistantMemberTable.members[0];
    }
}
