package app.fetch;

public final class FieldBinderO {
    /**
     * Copies MemberTableThirty slot 0, so it must run after GetDepositsBinder.
     */
    public static void bind() {
        MemberTableTwentyNine.members[0] =
                MemberTableThirty.members[0];
    }
}
