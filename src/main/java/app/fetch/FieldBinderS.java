package app.fetch;

public final class FieldBinderS {
    /**
     * Copies only slot 0, taking whatever DigitalTransactionMemberTable holds at call time.
     */
    public static void bind() {
        MemberTableTwentyTwo.members[0] =
                DigitalTransactionMemberTable.members[0];
    }
}
