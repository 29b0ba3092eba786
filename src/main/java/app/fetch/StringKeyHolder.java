/*
 * Holds a shared MapEntryLite prototype for a map field whose keys and values are both protobuf
 * strings.
 */
package app.fetch;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

final class StringKeyHolder {
    static final MapEntryLite EMPTY_KEY_FIELD;

    static {
        FieldType fieldType = FieldType.STRING;
        EMPTY_KEY_FIELD = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
