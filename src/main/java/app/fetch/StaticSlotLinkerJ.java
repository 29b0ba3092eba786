/*
 * Copies MemberTableFive.members[0] into MemberTableSix.members[0] when called; later source
 * changes do not carry over.
 */
package app.fetch;

public final class StaticSlotLinkerJ {

    public static void linkFirstSlot() {
        MemberTableSix.members[0] =
                MemberTableFive.members[0];
    }
}
