package app.fetch;

public final class FieldBinderC {
    /**
     * Copies only slot 0, taking whatever OffsetFields holds at call time.
     */
    public static void bind() {
        OffsetFieldsMirror.members[0] =
                OffsetFields.members[0];
    }
}
