package com.belvito.data.source.remote.model.http.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson解析的时候值为列表: a JSON array is read element by element through the list's element
 * type; anything else (an object, a string, null) gives an empty list, so callers can iterate.
 */
public class ResponseTypeAdapter implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<Object> list = new ArrayList<>();
        if (json == null || !json.isJsonArray()) {
            return list;
        }
        // Each element goes through its own type, never the List type again, which would come
        // back to this adapter.
        Type elementType = typeOfT instanceof ParameterizedType
                ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
        for (JsonElement element : json.getAsJsonArray()) {
            list.add(context.deserialize(element, elementType));
        }
        return list;
    }
}
