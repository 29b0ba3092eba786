/*
 * Converts StoryCache to and from JSON for Gson. write emits the eleven fields in a fixed order
 * and takes each property name from fieldWriter by an integer code. read asks fieldReader to map
 * each incoming name to an integer code and switches on that code. String fields are read
 * leniently, fields missing from the JSON keep StoryCache's no-argument defaults, and unknown
 * names are skipped.
 */
package app.fetch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class StoryCacheAdapter extends TypeAdapter
        implements Marker {
    private Gson gson;
    private ValueReader fieldReader;
    private TypeWriter fieldWriter;
    public StoryCacheAdapter(Gson gson, ValueReader fieldReader, TypeWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null story is written as JSON null, which mirrors read's handling of a null token.
        if (value == null) {
            out.nullValue();
            return;
        }
        StoryCache story = (StoryCache) value;
        Gson gson = this.gson;
        TypeWriter writer = this.fieldWriter;
        // Fields go out in alphabetical order of their Java names, and writeName supplies each
        // name from its code.
        out.beginObject();
        String bannerHashIcon = story.bannerHashIcon;
        writer.writeName(out, 50);
        out.value(story.bannerHashIcon);
        String buttons = story.buttons;
        writer.writeName(out, 707);
        out.value(story.buttons);
        int fieldValue = 66;
        writer.writeName(out, fieldValue);
        // id and created are boxed to Long and written through the adapter that AdapterResolver
        // picks for the long type, unlike seen, which is written directly as a JSON boolean.
        Long value0 = story.created;
        AdapterResolver.resolveAdapter(gson, Long.TYPE, value0).write(out, value0);
        String description = story.description;
        writer.writeName(out, 146);
        out.value(story.description);
        String expiryTime = story.expiryTime;
        writer.writeName(out, 578);
        out.value(story.expiryTime);
        String hashIcon = story.hashIcon;
        writer.writeName(out, 49);
        out.value(story.hashIcon);
        fieldValue = 461;
        writer.writeName(out, fieldValue);
        Long value1 = story.id;
        AdapterResolver.resolveAdapter(gson, Long.TYPE, value1).write(out, value1);
        fieldValue = 365;
        writer.writeName(out, fieldValue);
        out.value(story.seen);
        String startTime = story.startTime;
        writer.writeName(out, 208);
        out.value(story.startTime);
        String style = story.style;
        writer.writeName(out, 545);
        out.value(story.style);
        String title = story.title;
        writer.writeName(out, 264);
        out.value(story.title);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed, and read returns null instead of a story.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Starts from the no-argument constructor, so fields absent from the object keep id 0,
        // created 0, seen false and null strings.
        StoryCache story = new StoryCache();
        Gson gson = this.gson;
        ValueReader reader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            // ordinal is the code fieldReader gives the current property name, and peek records
            // whether that property's value is non-null.
            int ordinal = reader.readValue(in);
            boolean peek = in.peek() != JsonToken.NULL;
            // A value that was read continues the loop; a null value is consumed after the switch.
            switch (ordinal) {
                case 442:
                    if (peek) {
                        // String fields accept a boolean token as its text, so true becomes
                        // "true". Other tokens go through nextString, which in Gson also returns a
                        // number as text, for example 5 as "5".
                        story.style = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    // A JSON null clears the string field, and the break then leads to nextNull,
                    // which consumes the null token.
                    story.style = null;
                    break;
                case 449:
                    if (peek) {
                        story.buttons = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.buttons = null;
                    break;
                case 463:
                    if (peek) {
                        story.expiryTime = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.expiryTime = null;
                    break;
                case 491:
                    if (peek) {
                        story.title = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.title = null;
                    break;
                case 527:
                    if (peek) {
                        story.hashIcon = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.hashIcon = null;
                    break;
                case 558:
                    if (peek) {
                        // id, seen and created are read through Gson's boxed adapters and then
                        // unboxed.
                        story.id = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    // On a null value the field is left untouched, so id stays 0 unless it was
                    // already set earlier in the same object.
                    break;
                case 596:
                    if (peek) {
                        story.seen = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    break;
                case 621:
                    if (peek) {
                        story.created = gson.getAdapter(TypeToken.get(Long.class)).read(in).longValue();
                        continue;
                    }
                    break;
                case 656:
                    if (peek) {
                        story.startTime = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.startTime = null;
                    break;
                case 478:
                    if (peek) {
                        story.description = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.description = null;
                    break;
                case 479:
                    if (peek) {
                        story.bannerHashIcon = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    story.bannerHashIcon = null;
                    break;
                // An unrecognized code skips the whole value, nested objects included, and moves
                // on to the next name.
                default:
                    in.skipValue();
                    continue;
            }
            // This is reached only after a null value for a known field, and consuming that null
            // lets the next loop step see a name.
            in.nextNull();
        }
        in.endObject();
        return story;
    }


}
