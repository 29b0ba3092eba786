package com.fennolin.podchat.util;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room converter for list columns (the DAOs' roles lists, the mutual groups' thread ids): a list is
 * stored as its JSON text, and a NULL column gives a null list.
 */
public class DataTypeConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String convertListToString(List<?> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<String> dataToList(String data) {
        return data == null ? null : gson.fromJson(data, new TypeToken<List<String>>() { }.getType());
    }

    @TypeConverter
    public List<Long> dataToLongList(String data) {
        return data == null ? null : gson.fromJson(data, new TypeToken<List<Long>>() { }.getType());
    }
}
