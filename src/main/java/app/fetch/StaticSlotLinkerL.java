/*
 * Copies MemberTableTen.members[0] into MemberTableEight.members[0], taking the value current at
 * call time.
 */
package app.fetch;

public final class StaticSlotLinkerL {

    public static void linkFirstSlot() {
        MemberTableEight.members[0] =
                MemberTableTen.members[0];
    }
}
