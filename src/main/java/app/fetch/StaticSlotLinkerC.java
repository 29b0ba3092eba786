/*
 * Copies MemberTableTwenty.members[0] into MemberTableSixteen.members[0], taking the value current
 * at call time.
 */
package app.fetch;

public final class StaticSlotLinkerC {

    public static void linkFirstSlot() {
        MemberTableSixteen.members[0] =
                MemberTableTwenty.members[0];
    }
}
