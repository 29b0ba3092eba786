/*
 * Converts a Category to and from a JSON object holding an id, an icon hash, a name, a title, an
 * int view type and a nested list of Service objects. write emits the properties in a fixed order
 * and passes the Long id and the service list to adapters chosen by AdapterResolver. read
 * dispatches each incoming property by the int id selector returns. It hands the same two values
 * to Gson's adapters, reads the rest directly and skips unknown ids.
 */
package app.fetch;

import com.google.gson.JsonSyntaxException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Service;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class CategoryTypeAdapter extends TypeAdapter implements Marker {

	public CategoryTypeAdapter(Gson gson, ValueReader selector, TypeWriter nameWriter){
		this.gson = gson;
		this.selector = selector;
		this.nameWriter = nameWriter;
	}

	private Gson gson;

	private ValueReader selector;

	private TypeWriter nameWriter;
	@Override
	@SuppressWarnings("unchecked")
	public final void write(JsonWriter writer, Object other) throws IOException {
		if (other == null) {
			writer.nullValue();
			return;
		}
		Category category = (Category) other;
		Gson gson = this.gson;
		TypeWriter nameWriter = this.nameWriter;
		writer.beginObject();
		Long categoryId = category.categoryId;
		nameWriter.writeName(writer, 522);
		Class<Long> longType = Long.class;
		Long categoryIdValue = category.categoryId;
		// The nullable Long id goes through an adapter chosen from its declared type and current
		// value rather than through writer.value.
		AdapterResolver.resolveAdapter(gson, longType, categoryIdValue).write(writer, categoryIdValue);
		String hashIcon = category.hashIcon;
		nameWriter.writeName(writer, 49);
		writer.value(category.hashIcon);
		String name = category.name;
		nameWriter.writeName(writer, 322);
		writer.value(category.name);
		// Written unless the field refers back to the object itself
		if ((Object) category != category.services) {
			nameWriter.writeName(writer, 416);
			// ServiceListToken is a TypeToken subclass that read() also uses, so both directions
			// resolve the list adapter from the same type.
			ServiceListToken serviceListToken = new ServiceListToken();
			List<Service> serviceList = category.services;
			AdapterResolver.resolveAdapter(gson, serviceListToken, serviceList).write(writer, serviceList);
		}
		String title = category.title;
		nameWriter.writeName(writer, 264);
		writer.value(category.title);
		nameWriter.writeName(writer, 558);
		// The int viewType is boxed for writer.value(Number) and is always written.
		writer.value(Integer.valueOf(category.viewType));
		writer.endObject();
	}
	@Override
	@SuppressWarnings("unchecked")
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		Category category = new Category();
		Gson gson = this.gson;
		ValueReader selector = this.selector;
		reader.beginObject();
		while (reader.hasNext()) {
			int id = selector.readValue(reader);
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			// Read ids: 114 name, 387 viewType, 491 title, 507 services, 525 categoryId, 527
			// hashIcon. These are not the ids write() uses; for example, title is written as 264.
			if (id != 114) {
				if (id != 387) {
					if (id != 491) {
						if (id != 507) {
							if (id != 525) {
								if (id != 527) {
									reader.skipValue();
								} else {
									if (!isNotNull) {
										category.hashIcon = null;
										reader.nextNull();
									} else {
										category.hashIcon = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
									}
								}
							} else {
								if (!isNotNull) {
									category.categoryId = null;
									reader.nextNull();
								} else {
									TypeToken typeToken = TypeToken.get(Long.class);
									TypeAdapter resolvedAdapter = gson.getAdapter(typeToken);
									Object categoryId = resolvedAdapter.read(reader);
									category.categoryId = ((Long) categoryId);
								}
							}
						} else {
							if (!isNotNull) {
								category.services = null;
								reader.nextNull();
							} else {
								TypeToken typeToken1 = new ServiceListToken();
								TypeAdapter resolvedAdapter1 = gson.getAdapter(typeToken1);
								Object serviceList = resolvedAdapter1.read(reader);
								// Unchecked cast: whatever the list adapter returns is stored as
								// List<Service>, and the conversion of each element is left to
								// that adapter.
								category.services = (List<Service>) serviceList;
							}
						}
					} else {
						if (!isNotNull) {
							category.title = null;
							reader.nextNull();
						} else {
							category.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						}
					}
				} else {
					if (!isNotNull) {
						// The int field cannot hold null, so a null viewType is consumed and the
						// field keeps its initial value.
						reader.nextNull();
					} else {
						try {
							// nextInt also accepts a numeric string, but values such as 1.5 or
							// "abc" throw NumberFormatException. That is rethrown as
							// JsonSyntaxException, so callers see a Gson parse error.
							category.viewType = reader.nextInt();
						} catch (NumberFormatException numberFormatException) {
							throw new JsonSyntaxException(numberFormatException);
						}
					}
				}
			} else {
				if (!isNotNull) {
					category.name = null;
					reader.nextNull();
				} else {
					category.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
				}
			}
		}
		reader.endObject();
		return category;
	}
}
