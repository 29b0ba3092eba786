/*
 * Serializes a ClientMessage to a JSON object and rebuilds one from JSON for Gson. On write, each
 * field is emitted in a fixed order under a name chosen by integer index through TypeWriter:
 * string fields are written directly, long fields through AdapterResolver, and type as a boxed
 * Integer. On read, ValueReader maps each incoming name to an integer, a nested chain of
 * comparisons routes it to one field, and unknown names are skipped. Write and read use separate
 * numberings; address, for example, is written under 240 but recognised on read as 30.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.reflect.TypeToken;

import ir.evridor.async.model.ClientMessage;

import java.io.IOException;

/**
 * Holds no per-call state; the three fields are set by the constructor and only read afterwards.
 */
public final class ClientMessageTypeAdapter2 extends TypeAdapter implements Marker {
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter fieldNameWriter;

    public ClientMessageTypeAdapter2(Gson gson, ValueReader valueReader, TypeWriter typeWriter) {
        super();
        this.gson = gson;
        this.fieldSelector = valueReader;
        this.fieldNameWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        final ClientMessage clientMessage = (ClientMessage) obj;
        Gson gson = this.gson;
        TypeWriter typeWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A String field can never be the same reference as the message itself, so this test
        // passes for every value, and a null address is written as JSON null rather than left out;
        // the same holds for content, origin and senderName.
        if ((Object) clientMessage != clientMessage.address) {
            typeWriter.writeName(jsonWriter, 240);
            jsonWriter.value(clientMessage.address);
        }
        if ((Object) clientMessage != clientMessage.content) {
            typeWriter.writeName(jsonWriter, 326);
            jsonWriter.value(clientMessage.content);
        }
        // id, senderId, senderMessageId and trackerId are written with no null test, each through
        // the adapter AdapterResolver returns for the primitive long type and the boxed value.
        typeWriter.writeName(jsonWriter, 461);
        Class cls = Long.TYPE;
        Long id = clientMessage.id;
        AdapterResolver.resolveAdapter(gson, cls, id).write(jsonWriter, id);
        if ((Object) clientMessage != clientMessage.origin) {
            typeWriter.writeName(jsonWriter, 405);
            jsonWriter.value(clientMessage.origin);
        }
        typeWriter.writeName(jsonWriter, 483);
        Class cls2 = Long.TYPE;
        Long senderId = clientMessage.senderId;
        AdapterResolver.resolveAdapter(gson, cls2, senderId).write(jsonWriter, senderId);
        typeWriter.writeName(jsonWriter, 639);
        Class cls3 = Long.TYPE;
        Long senderMessageId = clientMessage.senderMessageId;
        AdapterResolver.resolveAdapter(gson, cls3, senderMessageId).write(jsonWriter, senderMessageId);
        if ((Object) clientMessage != clientMessage.senderName) {
            typeWriter.writeName(jsonWriter, 680);
            jsonWriter.value(clientMessage.senderName);
        }
        typeWriter.writeName(jsonWriter, 333);
        Class cls4 = Long.TYPE;
        Long trackerId = clientMessage.trackerId;
        AdapterResolver.resolveAdapter(gson, cls4, trackerId).write(jsonWriter, trackerId);
        typeWriter.writeName(jsonWriter, 464);
        // type is boxed to Integer so JsonWriter.value(Number) writes it as a plain JSON number.
        jsonWriter.value(Integer.valueOf(clientMessage.type));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        final ClientMessage clientMessage = new ClientMessage();
        final Gson gson = this.gson;
        final ValueReader fieldSelector = this.fieldSelector;
        jsonReader2.beginObject();
        // Each loop turn reads one name and must consume its value on every path: a setter branch,
        // skipValue, or the nextNull at the bottom. Otherwise the reader falls out of step with
        // the keys.
        while (jsonReader2.hasNext()) {
            final int fieldIndex = fieldSelector.readValue(jsonReader2);
            // hasValue is taken before dispatch so each branch can tell a JSON null from a real
            // value without peeking again.
            final boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            // Read mapping: 1 content, 30 address, 150 trackerId, 215 senderMessageId, 465 type,
            // 558 id, 614 senderName, 618 senderId, 721 origin; anything else is skipped.
            if (fieldIndex != 1) {
                if (fieldIndex != 30) {
                    if (fieldIndex != 150) {
                        if (fieldIndex != 215) {
                            if (fieldIndex != 465) {
                                if (fieldIndex != 558) {
                                    if (fieldIndex != 614) {
                                        if (fieldIndex != 618) {
                                            if (fieldIndex != 721) {
                                                jsonReader2.skipValue();
                                                continue;
                                            }
                                            if (hasValue) {
                                                // A boolean token is stored as its text, so true
                                                // becomes "true"; strings and numbers come back
                                                // through nextString, a number as its text.
                                                clientMessage.origin = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString()
                                                        : Boolean.toString(jsonReader2.nextBoolean());
                                                continue;
                                            }
                                            // String fields are explicitly set to null before the
                                            // shared nextNull consumes the token. The long and int
                                            // fields get no such assignment and keep their earlier
                                            // value.
                                            clientMessage.origin = null;
                                        } else if (hasValue) {
                                            // Long fields are read through Gson's Long adapter and
                                            // then unboxed; a null never reaches here because
                                            // hasValue was checked first.
                                            clientMessage.senderId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2))
                                                    .longValue();
                                            continue;
                                        }
                                    } else {
                                        if (hasValue) {
                                            clientMessage.senderName = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString()
                                                    : Boolean.toString(jsonReader2.nextBoolean());
                                            continue;
                                        }
                                        clientMessage.senderName = null;
                                    }
                                } else if (hasValue) {
                                    clientMessage.id = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2)).longValue();
                                    continue;
                                }
                            } else if (hasValue) {
                                try {
                                    // A value that is not a valid int, such as 3.5 or a number
                                    // past the int range, raises NumberFormatException, which is
                                    // rethrown as Gson's JsonSyntaxException.
                                    clientMessage.type = jsonReader2.nextInt();
                                    continue;
                                } catch (NumberFormatException ex) {
                                    throw new JsonSyntaxException(ex);
                                }
                            }
                        } else if (hasValue) {
                            clientMessage.senderMessageId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2)).longValue();
                            continue;
                        }
                    } else if (hasValue) {
                        clientMessage.trackerId = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                } else {
                    if (hasValue) {
                        clientMessage.address = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    clientMessage.address = null;
                }
            } else {
                if (hasValue) {
                    clientMessage.content = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                    continue;
                }
                clientMessage.content = null;
            }
            // Reached only for a JSON null on a known key; consuming it leaves the reader at the
            // next name for hasNext.
            jsonReader2.nextNull();
        }
        // Keys absent from the input leave their fields at the no-argument constructor's values.
        jsonReader2.endObject();
        return clientMessage;
    }
}
