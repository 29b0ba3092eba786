/*
 * Copies MemberTableFourteen.members[0] into MemberTableFifteen.members[0] when called, so the
 * source must be filled first.
 */
package app.fetch;

public final class StaticSlotLinkerF {

    public static void linkSecondSlot() {
        MemberTableFifteen.members[0] =
                MemberTableFourteen.members[0];
    }
}
