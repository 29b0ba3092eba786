package app.fetch;

public final class FieldBinderH {
    /**
     * Copies only slot 0, taking whatever LimitFields holds at call time.
     */
    public static void bind() {
        LimitFieldsAlias.members[0] =
                LimitFields.members[0];
    }
}
