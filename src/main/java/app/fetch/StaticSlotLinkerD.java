/*
 * Copies MemberTableTwenty.members[0] into MemberTableSeventeen.members[0] when called; later
 * changes to the source are not seen.
 */
package app.fetch;

public final class StaticSlotLinkerD {

    public static void linkSecondSlot() {
        MemberTableSeventeen.members[0] =
                MemberTableTwenty.members[0];
    }
}
