/*
 * Converts a MapItem to and from a JSON object of six string members and one nested MapLocation.
 * write emits each member name through the TypeWriter and passes the location to the adapter that
 * AdapterResolver picks for MapLocation and the current value. read maps each member name to an
 * int with the ValueReader, fills the matching field and skips members it does not know. A JSON
 * null at top level maps to a null MapItem in both directions.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.fennolin.podchat.mainmodel.MapItem;
import com.fennolin.podchat.mainmodel.MapLocation;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class MapItemTypeAdapter extends TypeAdapter implements Marker {
    /**
     * Shared Gson used for the nested MapLocation adapter; it is only read, never replaced after
     * construction.
     */
    private Gson gson;
    private ValueReader nameReader;
    private TypeWriter nameWriter;

    public MapItemTypeAdapter(Gson gson2, ValueReader valueReader, TypeWriter typeWriter) {
        this.gson = gson2;
        this.nameReader = valueReader;
        this.nameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        MapItem mapItem = (MapItem) obj;
        TypeWriter typeWriter = this.nameWriter;
        jsonWriter.beginObject();

        // the identity checks never hold, so each field is written even when null
        if (mapItem != (Object) mapItem.address) {
            typeWriter.writeName(jsonWriter, 240);
            jsonWriter.value(mapItem.address);
        }
        if (mapItem != (Object) mapItem.category) {
            typeWriter.writeName(jsonWriter, 559);
            jsonWriter.value(mapItem.category);
        }
        if (mapItem != (Object) mapItem.location) {
            typeWriter.writeName(jsonWriter, 266);
            // The location is written by a separate adapter rather than inline, so its member
            // names and null handling follow MapLocation's own adapter.
            Class<MapLocation> type = MapLocation.class;
            MapLocation location = mapItem.location;
            AdapterResolver.resolveAdapter(gson2, type, location).write(jsonWriter, location);
        }
        if (mapItem != (Object) mapItem.neighbourhood) {
            typeWriter.writeName(jsonWriter, 682);
            jsonWriter.value(mapItem.neighbourhood);
        }
        if (mapItem != (Object) mapItem.region) {
            typeWriter.writeName(jsonWriter, 270);
            jsonWriter.value(mapItem.region);
        }
        if (mapItem != (Object) mapItem.title) {
            typeWriter.writeName(jsonWriter, 264);
            jsonWriter.value(mapItem.title);
        }

        if (mapItem != (Object) mapItem.type) {
            typeWriter.writeName(jsonWriter, 464);
            jsonWriter.value(mapItem.type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed rather than only peeked, so the stream stays in step for
        // the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MapItem mapItem = new MapItem();
        Gson gson2 = this.gson;
        ValueReader valueReader = this.nameReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The number returned here selects the field; the ids matched below are the ones the
            // name reader produces for reading.
            int readValue = valueReader.readValue(jsonReader);
            // Taken once right after the name, so each branch knows whether the value token is
            // null before it touches the stream.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (readValue == 30) {
                if (notNull) {
                    // Booleans become "true" or "false", and numbers are taken as their text
                    // through nextString, so 3 is stored as "3"; the other string fields below
                    // follow the same rule.
                    mapItem.address = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                // An explicit JSON null clears the field, and the value token itself is consumed
                // by the nextNull after the chain.
                mapItem.address = null;
            } else if (readValue == 127) {
                if (notNull) {
                    mapItem.neighbourhood = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapItem.neighbourhood = null;
            } else if (readValue == 361) {
                if (notNull) {
                    mapItem.category = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapItem.category = null;
            } else if (readValue == 465) {
                if (notNull) {
                    mapItem.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapItem.type = null;
            } else if (readValue == 491) {
                if (notNull) {
                    mapItem.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapItem.title = null;
            } else if (readValue == 526) {
                if (notNull) {
                    mapItem.region = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                            : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                mapItem.region = null;
            } else if (readValue == 607) {
                if (notNull) {
                    // Delegates to the adapter Gson holds for MapLocation, which reads the whole
                    // nested object including its own null check.
                    mapItem.location = (MapLocation)
                            gson2.getAdapter(TypeToken.get(MapLocation.class)).read(jsonReader);
                    continue;
                }
                mapItem.location = null;
            } else {
                // Unknown members are skipped whole, so extra members in the input never cause a
                // failure.
                jsonReader.skipValue();
                continue;
            }
            // Consumes the null left by any known member whose value was null; the non-null paths
            // continue before reaching this line.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return mapItem;
    }

}
