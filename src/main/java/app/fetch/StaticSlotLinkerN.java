/*
 * Copies MemberTableFive.members[0] into MemberTableFour.members[0], taking the value current at
 * call time.
 */
package app.fetch;

public final class StaticSlotLinkerN {

    public static void linkFirstSlot() {
        MemberTableFour.members[0] =
                MemberTableFive.members[0];
    }
}
