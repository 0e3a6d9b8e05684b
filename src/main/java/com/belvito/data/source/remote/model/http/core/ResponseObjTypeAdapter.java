/*
 * A Gson deserializer that unwraps a response envelope. When the JSON is an object, it reads only
 * the "responseResult" member and deserializes it as the first type argument of the requested
 * type. Any other JSON shape gives null.
 */
package com.belvito.data.source.remote.model.http.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.belvito.util.L;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson解析的时候responseResult值为单个对象
 */
public class ResponseObjTypeAdapter implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        L.i("ResponseObjTypeAdapter"+json.isJsonPrimitive()+" "+json.isJsonNull()+" "+json.isJsonArray()+" "+json.isJsonObject()+" "+json.toString());
        if (json.isJsonObject()) {
            // The target type must be parameterized; for example, for Wrapper<User> the element
            // type is User. A raw type would fail this cast.
            ParameterizedType type = (ParameterizedType) typeOfT;
            Type elementType = type.getActualTypeArguments()[0];
            // Every other member of the envelope is dropped; only this one field shapes the
            // returned value.
            JsonElement element = json.getAsJsonObject().get("responseResult");
            return context.deserialize(element, elementType);
        } else {
            // Arrays, primitives and JSON null all give null rather than an exception.
            return null;
        }

    }
}
