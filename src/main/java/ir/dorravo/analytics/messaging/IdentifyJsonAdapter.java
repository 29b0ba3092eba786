/*
 * Reads and writes Identify messages as JSON objects with the keys identity, event, id, signature,
 * time and type, using Moshi adapters obtained once in the constructor. fromJson collects the
 * values present and builds an Identify, through its one-argument constructor when identity was
 * read or else through a reflectively found defaults constructor. It then sets the remaining
 * properties, keeping the object's own values for keys that were missing. toJson writes all six
 * keys every time. Any exception raised while reading leaves unwrapped through sneakyThrow.
 */
package ir.dorravo.analytics.messaging;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import ir.dorravo.analytics.MoshiAdapters;
import ir.dorravo.internal.messaging.message.SystemEvent;
import ir.dorravo.utils.common.Time;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class IdentifyJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is the index selectName returns, so the order must match the case
     * numbers in fromJson's switch.
     */
    private final JsonReader.Options options = JsonReader.Options.of("identity", "event", "id", "signature", "time", "type");
    /**
     * Used for identity and signature, whose null values are accepted; stringAdapter serves event,
     * id and type, where fromJson rejects a null value.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Time> timeAdapter;
    /**
     * Filled on the first read without identity and reused afterwards; volatile so a constructor
     * found by one thread is seen by others, and a race only means the lookup runs more than once.
     */
    private volatile Constructor<Identify> constructorRef;

    public IdentifyJsonAdapter(Moshi moshi) {
        this.nullableStringAdapter = MoshiAdapters.adapter(moshi, String.class, "identity", "adapter(...)");
        this.stringAdapter = MoshiAdapters.adapter(moshi, String.class, "event", "adapter(...)");
        this.timeAdapter = MoshiAdapters.adapter(moshi, Time.class, "time", "adapter(...)");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Starts with every bit set; bit 0 stands for the identity parameter and is cleared,
            // leaving -2, only when an identity key is read.
            int mask = -1;
            String identity = null;
            String eventName = null;
            String id = null;
            String signature = null;
            Time time = null;
            String type = null;
            // Tells an absent signature key from an explicit null, so a JSON null still reaches
            // setSignature while a missing key keeps the object's own signature.
            boolean signatureSet = false;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys outside the options list are skipped together with their values, so
                    // extra fields are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        identity = this.nullableStringAdapter.fromJson(reader);
                        mask = -2;
                        break;
                    case 1:
                        eventName = this.stringAdapter.fromJson(reader);
                        if (eventName != null) {
                            break;
                        } else {
                            // A key present with a null value throws, while an absent key is
                            // allowed and filled from the constructed object afterwards.
                            JsonDataException eventNull = Util.unexpectedNull("event", "event", reader);
                            throw eventNull;
                        }
                    case 2:
                        id = this.stringAdapter.fromJson(reader);
                        if (id != null) {
                            break;
                        } else {
                            JsonDataException idNull = Util.unexpectedNull("id", "id", reader);
                            throw idNull;
                        }
                    case 3:
                        signature = this.nullableStringAdapter.fromJson(reader);
                        signatureSet = true;
                        break;
                    case 4:
                        time = this.timeAdapter.fromJson(reader);
                        if (time != null) {
                            break;
                        } else {
                            JsonDataException timeNull = Util.unexpectedNull("time", "time", reader);
                            throw timeNull;
                        }
                    case 5:
                        type = this.stringAdapter.fromJson(reader);
                        if (type != null) {
                            break;
                        } else {
                            JsonDataException typeNull = Util.unexpectedNull("type", "type", reader);
                            throw typeNull;
                        }
                }
            }
            reader.endObject();
            SystemEvent message;
            // A mask of -2 means "identity" was read; otherwise the defaults constructor fills it in.
            if (mask == -2) {
                message = new Identify(identity);
            } else {
                Constructor<Identify> constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    constructorRef = Identify.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                }
                // The trailing null fills the marker parameter whose type is Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER.
                Object newInstance = constructorRef.newInstance(identity, Integer.valueOf(mask), null);
                message = (Identify) newInstance;
            }
            // Each missing property is read back from the new object and set again unchanged, so
            // only keys present in the JSON alter what the constructor produced.
            if (eventName == null) {
                eventName = message.getEvent();
            }
            message.setEvent(eventName);
            if (id == null) {
                id = message.getId();
            }
            message.setId(id);
            if (signatureSet) {
                message.setSignature(signature);
            }
            if (time == null) {
                time = message.getTime();
            }
            message.setTime(time);
            if (type == null) {
                type = message.getType();
            }
            message.setType(type);
            return message;
        } catch (Throwable thrown) {
            // Catching Throwable also covers the reflection failures and IOException, which
            // fromJson does not declare; sneakyThrow passes each on as the same object.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Identify identify = (Identify) obj;
        if (identify == null) {
            // A null value is refused here rather than written as JSON null; the message names
            // nullSafe() as the wrapper to use instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("identity");
        this.nullableStringAdapter.toJson(writer, identify.identity);
        writer.name("event");
        this.stringAdapter.toJson(writer, identify.getEvent());
        writer.name("id");
        this.stringAdapter.toJson(writer, identify.getId());
        writer.name("signature");
        this.nullableStringAdapter.toJson(writer, identify.getSignature());
        writer.name("time");
        this.timeAdapter.toJson(writer, identify.getTime());
        writer.name("type");
        this.stringAdapter.toJson(writer, identify.getType());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Identify)";
    }

    /**
     * Rethrows any throwable unchanged, without wrapping checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time, and the throws clause
        // lets callers infer T as RuntimeException, so a checked exception escapes undeclared; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
