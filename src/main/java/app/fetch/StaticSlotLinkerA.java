/*
 * Copies DigitalTransactionMemberTable.members[0] into MemberTableTwentyThree.members[0], taking
 * the value current at call time.
 */
package app.fetch;

public final class StaticSlotLinkerA {

    public static void linkFirstSlot() {
        MemberTableTwentyThree.members[0] =
                DigitalTransactionMemberTable.members[0];
    }
}
