/*
 * Default map entry that describes string keys and StringList message values, used as the map
 * schema entry of StringListMap.
 */
package app.fetch;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

final class MapEntryDefaults {

    /**
     * A parsed entry with no value gets the StringList default instance.
     */
    static final MapEntryLite defaultEntry =
            MapEntryLite.newDefaultInstance(
                    FieldType.STRING,
                    "",
                    FieldType.MESSAGE,
                    StringList.getDefaultInstance());

}
