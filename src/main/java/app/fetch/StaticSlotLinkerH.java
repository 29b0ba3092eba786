/*
 * Copies MemberTableFourteen.members[0] into MemberTableNine.members[0] when called, so the source
 * must be filled first.
 */
package app.fetch;

public final class StaticSlotLinkerH {

    public static void linkFirstSlot() {
        MemberTableNine.members[0] =
                MemberTableFourteen.members[0];
    }
}
