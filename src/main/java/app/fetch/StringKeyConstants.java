package app.fetch;

final class StringKeyConstants {
    static final MapEntryMetadata EMPTY_KEY_FIELD;

    static {
        FieldType fieldType = FieldType.STRING;
        EMPTY_KEY_FIELD = MapEntryMetadata.create(fieldType, "", fieldType, "");
    }
}
