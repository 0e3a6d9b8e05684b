/*
 * Reads one value from a JSON text with org.json, through a single shared instance. Every getter
 * parses the whole string again, so reading several keys from one string parses it once per key.
 * No getter throws JSONException. A missing key, a wrong type or malformed input gives a default
 * instead: null for strings and arrays, 0 for numbers, false for booleans, or an empty or partly
 * filled list. Callers therefore cannot tell a stored 0 or false from a missing key.
 */
package com.belvito.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParseUtil {

    private static final String TAG = "JsonParseUtil";

    /**
     * Created eagerly at class load; the object holds no mutable state, so threads can share it.
     */
    private static JsonParseUtil instance = new JsonParseUtil();

    private JsonParseUtil() {

    }

    public static JsonParseUtil getSingle() {
        return instance;
    }

    /**
     * 从json串中获取string
     *
     * @param jsonString json串
     * @param element    取的键值
     * @return json中对应的值
     */
    public String getJsonString(String jsonString, String element) {
        // getString converts non-string values to text, so a number 5 comes back as "5".
        JSONObject jsonObject;
        String jsonValue = null;
        try {
            jsonObject = new JSONObject(jsonString);
            jsonValue = jsonObject.getString(element);
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return jsonValue;
    }


    /**
     * 从json串中获取long
     *
     * @param jsonString json串
     * @param element    取的键值
     * @return json中对应的值
     */
    public long getJsonLong(String jsonString, String element) {
        JSONObject jsonObject;
        long jsonValue = 0;
        try {
            jsonObject = new JSONObject(jsonString);
            // getLong also accepts numeric strings, so "12" yields 12; a missing key yields 0.
            jsonValue = jsonObject.getLong(element);
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return jsonValue;
    }


    public int getJsonInt(String jsonString, String element) {
        JSONObject jsonObject;
        int jsonValue = 0;
        try {
            jsonObject = new JSONObject(jsonString);
            // getInt truncates a fractional number, so 3.9 yields 3.
            jsonValue = jsonObject.getInt(element);
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
        }
        return jsonValue;
    }

    /**
     * The list is created before parsing. A missing key returns it empty, and an error part-way
     * returns the elements already added.
     */
    public List<String> getJsonStrArray(String jsonString, String element) {
        List<String> list = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray(element);
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 从json串中获取boolean
     *
     * @param jsonString json串
     * @param element    取的键值
     * @return json中对应的值
     */
    public boolean getJsonBoolean(String jsonString, String element) {
        JSONObject jsonObject;
        boolean jsonValue = false;
        try {
            jsonObject = new JSONObject(jsonString);
            jsonValue = jsonObject.getBoolean(element);
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
        }

        return jsonValue;
    }

    /**
     * Elements must be JSON strings. The cast throws ClassCastException for a number element, and
     * that exception is not caught here.
     */
    public String[] getStringArray(String jsonString, String element) {
        JSONObject jsonObject;
        String[] jsonValues = null;
        try {
            jsonObject = new JSONObject(jsonString);
            JSONArray jsonarray = jsonObject.getJSONArray(element);
            int length = jsonarray.length();
            jsonValues = new String[length];
            for (int i = 0; i < length; i++) {
                jsonValues[i] = (String) jsonarray.get(i);
            }
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
        }
        return jsonValues;
    }

    /**
     * The whole input must be a JSON array. getString converts elements, so [1,"a"] yields
     * {"1","a"}.
     */
    public String[] getStringArray(String jsonString) {
        JSONArray jsonArray;
        String[] jsonValues = null;
        try {
            jsonArray = new JSONArray(jsonString);
            int length = jsonArray.length();
            jsonValues = new String[length];
            for (int i = 0; i < length; i++) {
                jsonValues[i] = jsonArray.getString(i);
            }
        } catch (JSONException e) {
            L.e(TAG, e.getMessage());
        }
        return jsonValues;
    }

    /**
     * Prints the "R" and "MAC" values read from a sample object.
     */
    public static void main(String[] args) {
        JsonParseUtil util = JsonParseUtil.getSingle();
        String rst1 = util.getJsonString("{ \"R\": \"MA\", \"MAC\": \"020aeb82b242\" }", "R");
        String rst2 = util.getJsonString("{ \"R\": \"MA\", \"MAC\": \"020aeb82b242\" }", "MAC");
        System.out.println(rst1);
        System.out.println(rst2);
    }

}
