package app.fetch;

public final class FieldBinderT {

    /**
     * Copies only slot 0, taking whatever MemberTableNineteen holds at call time.
     */
    public static void bind() {
        MemberTableTwentyOne.members[0] =
                MemberTableNineteen.members[0];
    }
}
