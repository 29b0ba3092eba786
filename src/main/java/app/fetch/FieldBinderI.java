package app.fetch;

public final class FieldBinderI {

    /**
     * Copies only slot 0, taking whatever FlagFields holds at call time.
     */
    public static void bind() {
        MemberTableThirtyThree.members[0] =
                FlagFields.members[0];
    }
}
