package app.fetch;

public final class FieldBinderR {
    /**
     * Copies only slot 0, taking whatever RePrintConfirmMemberTable holds at call time.
     */
    public static void bind() {
        MemberTableTwentySeven.members[0] =
                RePrintConfirmMemberTable.members[0];
    }
}
