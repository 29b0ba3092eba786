package app.fetch;

final class StringKeyHolder {
    static final MapEntryMetadata EMPTY_KEY_FIELD;

    static {
        FieldType fieldType = FieldType.STRING;
        EMPTY_KEY_FIELD = MapEntryMetadata.create(fieldType, "", fieldType, "");
    }
}
