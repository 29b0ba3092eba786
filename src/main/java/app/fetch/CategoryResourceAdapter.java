/*
 * Converts a CategoryResource to and from JSON: two strings, a primitive long id, a primitive int
 * version and a list of Resource. The write and read overrides forward to the two O overloads.
 * Writing emits each member after its name-table index from the TypeWriter, resolving the id and
 * list adapters through AdapterResolver. Reading maps each name to an int with the ValueReader,
 * dispatches in a switch and uses the Gson instance for the Long and list adapters. The primitive
 * members cannot hold null, so a JSON null for them leaves the constructed default.
 */
package app.fetch;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.CategoryResource;
import com.evridor.core.data.model.Resource;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.JsonSyntaxException;

final public class CategoryResourceAdapter extends TypeAdapter
        implements Marker
{
    private Gson gson;
    private ValueReader fieldSelector;
    private TypeWriter nameWriter;

    public CategoryResourceAdapter(Gson gson, ValueReader fieldSelector, TypeWriter nameWriter)
    {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }


    @SuppressWarnings("unchecked")
    public final void O(final JsonWriter out, final Object object) throws IOException
    {
        // A null resource is written as a bare JSON null.
        if (object == null)
        {
            out.nullValue();
            return;
        }

        final CategoryResource value = (CategoryResource) object;
        final Gson gson = this.gson;
        final TypeWriter nameWriter = this.nameWriter;
        out.beginObject();
        String text = value.categoryName;
        nameWriter.writeName(out, 532);
        out.value(value.categoryName);
        text = value.categoryType;
        nameWriter.writeName(out, 716);
        out.value(value.categoryType);
        Long id = value.id;
        nameWriter.writeName(out, 461);
        // Long.TYPE is the primitive long class, which matches the primitive id field; the id is
        // boxed as the value passed in.
        AdapterResolver.resolveAdapter(gson, Long.TYPE, id).write(out, id);
        if (value != (Object) value.resources) {
            nameWriter.writeName(out, 717);
            ArrayList<Resource> resources = value.resources;
            // ResourceListToken carries ArrayList<Resource>, so the resolver sees the element
            // type.
            AdapterResolver.resolveAdapter(gson, new ResourceListToken(), resources).write(out, resources);
        }

        nameWriter.writeName(out, 296);
        // version is a primitive int, boxed for JsonWriter.value(Number); it cannot be null here.
        out.value(Integer.valueOf(value.version));
        out.endObject();
    }

    @Override
    public void write(final JsonWriter out, final Object object) throws IOException
    {
        O(out, object);
    }

    @Override
    public Object read(final JsonReader in) throws IOException
    {
        return O(in);
    }

    /**
     * Returns null for a JSON null. Otherwise it returns a new CategoryResource filled from the
     * matched members.
     */
    @SuppressWarnings("unchecked")
    public final Object O(final JsonReader in) throws IOException {
        CategoryResource result;
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            CategoryResource resource = new CategoryResource();
            final Gson gson = this.gson;
            ValueReader fieldSelector = this.fieldSelector;
            in.beginObject();

            // Runs once; break exits after endObject.
            while(true) {
                while(in.hasNext()) {
                    // field names are matched by their index in the shared name table
                    int fieldIndex = fieldSelector.readValue(in);
                    int notNull = in.peek() != JsonToken.NULL ? 1 : 0;
                    String text;
                    Object fieldValue;
                    switch(fieldIndex) {
                        case 230:
                            if (notNull != 0) {
                                // A present categoryName is read as text: true becomes "true" and
                                // 7 becomes "7". Continue skips nextNull.
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                resource.categoryName = text;
                                continue;
                            } else {
                                resource.categoryName = null;
                                break;
                            }
                        // Only a NumberFormatException from in.o0() is wrapped in JsonSyntaxException. A NULL
                        // version breaks to in.l1() without touching the field.
                        case 232: {
                            if (notNull != 0) {
                                try {
                                    resource.version = in.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                                continue;
                            }
                            break;
                        }
                        case 400:
                            if (notNull != 0) {
                                ResourceListToken listToken = new ResourceListToken();
                                // Gson builds the element adapter from the token's type; the raw
                                // casts only satisfy the compiler.
                                fieldValue = (ArrayList)gson.getAdapter((TypeToken)listToken).read(in);
                                resource.resources = (ArrayList<Resource>)fieldValue;
                                continue;
                            } else {
                                resource.resources = null;
                                break;
                            }
                        case 558:
                            if (notNull != 0) {
                                // Gson's Long adapter returns a Long that is unboxed into the
                                // primitive id. A JSON null takes the break path instead, and id
                                // keeps its constructed value.
                                fieldValue = gson.getAdapter(TypeToken.get(Long.class)).read(in);
                                resource.id = ((Long)fieldValue).longValue();
                                continue;
                            }
                            break;

                        case  563:
                            if (notNull != 0) {
                                // Same text reading as categoryName; a JSON null stores null and
                                // breaks to nextNull.
                                text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                resource.categoryType = text;
                                continue;
                            } else {
                                resource.categoryType = null;
                                break;
                            }
                        default:
                            // The whole value is skipped, so continue bypasses nextNull.
                            in.skipValue();
                            continue;
                    }

                    // Consumes the JSON null for the string and list cases and for the primitive
                    // id and version cases. Without it, the reader would not be positioned on the
                    // next name.
                    in.nextNull();
                }

                in.endObject();
                result = resource;
                break;
            }
        }

        return result;
    }
}
