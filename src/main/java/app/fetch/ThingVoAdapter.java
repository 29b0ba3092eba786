/*
 * Converts ThingVO objects to and from JSON, covering four boolean flags, two nested Participant
 * objects, an integer id and three strings. write emits the flags and the id on every call, and
 * hands the two Participant values to the adapter that AdapterResolver returns for
 * Participant.class. read maps each name to an int through fieldNameSelector and dispatches
 * through a chain of ten codes. Flags are read through Gson's Boolean adapter and participants
 * through its Participant adapter. Unknown properties are skipped, and a null value leaves the
 * flags and id untouched while setting object-typed fields to null.
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.fennolin.podchat.chat.bot.model.ThingVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class ThingVoAdapter extends TypeAdapter implements Marker {

    private Gson gson;
    private ValueReader fieldNameSelector;
    private TypeWriter fieldNameWriter;

    public ThingVoAdapter(Gson gson, ValueReader fieldNameSelector, TypeWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameSelector = fieldNameSelector;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ThingVO object = (ThingVO) value;
            Gson gson = this.gson;
            TypeWriter fieldNameWriter = this.fieldNameWriter;

            out.beginObject();
            // The four flags active, bot, chatReceiveEnable and chatSendEnable are written first,
            // with no guard, so every output object carries them.
            fieldNameWriter.writeName(out, 63);
            out.value(object.active);
            fieldNameWriter.writeName(out, 279);
            out.value(object.bot);
            fieldNameWriter.writeName(out, 493);
            out.value(object.chatReceiveEnable);
            fieldNameWriter.writeName(out, 593);
            out.value(object.chatSendEnable);
            if ((Object) object != object.creator) {
                fieldNameWriter.writeName(out, 438);
                // creator and owner both go through the resolver, each with Participant.class and
                // its own field value.
                Class<Participant> participantClass = Participant.class;
                Participant creator = object.creator;
                AdapterResolver.resolveAdapter(gson, participantClass, creator).write(out, creator);
            }

            fieldNameWriter.writeName(out, 461);
            // id is boxed and written on every call, between creator and name.
            out.value(Integer.valueOf(object.id));
            if ((Object) object != object.name) {
                fieldNameWriter.writeName(out, 322);
                out.value(object.name);
            }

            if ((Object) object != object.owner) {
                fieldNameWriter.writeName(out, 222);
                Class<Participant> participantClass = Participant.class;
                Participant owner = object.owner;
                AdapterResolver.resolveAdapter(gson, participantClass, owner).write(out, owner);
            }

            if ((Object) object != object.title) {
                fieldNameWriter.writeName(out, 264);
                out.value(object.title);
            }

            if ((Object) object != object.type) {
                fieldNameWriter.writeName(out, 464);
                out.value(object.type);
            }

            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ThingVO object = new ThingVO();
        Gson gson = this.gson;
        ValueReader fieldNameSelector = this.fieldNameSelector;
        in.beginObject();

        while (in.hasNext()) {
            int fieldIndex = fieldNameSelector.readValue(in);
            boolean notNull;
            if (in.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }

            // Code 104 selects active, 107 creator, 114 name, 408 owner, 438 chatSendEnable, 465
            // type, 491 title, 558 id, 657 chatReceiveEnable and 669 bot. Any other code skips its
            // value.
            if (fieldIndex != 104) {
                if (fieldIndex != 107) {
                    if (fieldIndex != 114) {
                        if (fieldIndex != 408) {
                            if (fieldIndex != 438) {
                                if (fieldIndex != 465) {
                                    if (fieldIndex != 491) {
                                        if (fieldIndex != 558) {
                                            if (fieldIndex != 657) {
                                                if (fieldIndex != 669) {
                                                    in.skipValue();
                                                    continue;
                                                } else if (notNull) {
                                                    // Boolean properties go through Gson's Boolean
                                                    // adapter. A null here assigns nothing and falls
                                                    // through to skipValue, keeping the earlier value.
                                                    object.bot = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                                    continue;
                                                }
                                            } else if (notNull) {
                                                object.chatReceiveEnable = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                                continue;
                                            }
                                        } else if (notNull) {
                                            try {
                                                // nextInt parses a quoted "7" as 7, but a fractional
                                                // or out-of-range number throws
                                                // NumberFormatException, which is rethrown as
                                                // JsonSyntaxException.
                                                object.id = in.nextInt();
                                                continue;
                                            } catch (NumberFormatException e) {
                                                throw new JsonSyntaxException(e);
                                            }
                                        }
                                    } else if (notNull) {
                                        String title;
                                        // A boolean token is kept as its text, so false is stored
                                        // as "false". A number is returned as text by nextString.
                                        if (in.peek() == JsonToken.BOOLEAN) {
                                            title = Boolean.toString(in.nextBoolean());
                                        } else {
                                            title = in.nextString();
                                        }

                                        object.title = title;
                                        continue;
                                    } else {
                                        object.title = null;
                                    }
                                } else if (notNull) {
                                    String type;
                                    if (in.peek() == JsonToken.BOOLEAN) {
                                        type = Boolean.toString(in.nextBoolean());
                                    } else {
                                        type = in.nextString();
                                    }

                                    object.type = type;
                                    continue;
                                } else {
                                    object.type = null;
                                }
                            } else if (notNull) {
                                object.chatSendEnable = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                                continue;
                            }
                        } else if (notNull) {
                            // Gson's Participant adapter consumes the whole nested object. A null
                            // instead stores null and falls through to skipValue.
                            object.owner = gson.getAdapter(TypeToken.get(Participant.class)).read(in);
                            continue;
                        } else {
                            object.owner = null;
                        }
                    } else if (notNull) {
                        String name;
                        if (in.peek() == JsonToken.BOOLEAN) {
                            name = Boolean.toString(in.nextBoolean());
                        } else {
                            name = in.nextString();
                        }

                        object.name = name;
                        continue;
                    } else {
                        object.name = null;
                    }
                } else if (notNull) {
                    // creator is read the same way as owner, through Gson's Participant adapter.
                    object.creator = gson.getAdapter(TypeToken.get(Participant.class)).read(in);
                    continue;
                } else {
                    object.creator = null;
                }
            } else if (notNull) {
                object.active = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                continue;
            }

            // Reached only after a null value for a known property; skipValue consumes that JSON
            // null whichever field it belonged to.
            in.skipValue();
        }

        // endObject succeeds because each property's value was consumed, either by a read or by a
        // skip.
        in.endObject();
        return object;
    }
}
