/*
 * Copies MemberTableNineteen.members[0] into MemberTableEighteen.members[0] when called; later
 * source changes do not carry over.
 */
package app.fetch;

public final class StaticSlotLinkerB {

    public static void linkFirstSlot() {
        MemberTableEighteen.members[0] =
                MemberTableNineteen.members[0];
    }
}
