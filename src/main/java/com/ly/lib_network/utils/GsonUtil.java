/*
 * Converts between JSON text and Java objects with Gson, as single beans, typed lists and
 * string-keyed maps. The gson* methods null-check the shared static instance before use and
 * otherwise return null. The parser* methods parse the text into a tree first, convert it with a
 * fresh Gson, and throw RuntimeException when the text is empty, JSON null, or not the expected
 * array or object. The overloads taking a note key first pull out the value under that top-level
 * key as JSON text through getNoteJsonString, then pass it to the matching two-argument overload.
 */
package com.ly.lib_network.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    /**
     * This shared instance is used only by gsonString, gsonToBean, gsonToList, gsonToListMaps and
     * gsonToMaps; the remaining methods create their own Gson.
     */
    private static Gson gson = new Gson();
    private GsonUtil() {
    }

    // 将对象转成json字符串
    public static String gsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    // 将json转成特定的cls的对象
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    // 将json转成list对象
    public static <T> List<T> gsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // The element type is built from cls, so the list items come back as instances of cls.
            list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
        }
        return list;
    }
    ///获取javabean列表
    public static <T> List<T> jsonToList(String json, Class<T> cls) {

        // This local shadows the static field. Each array element is converted on its own with
        // cls, so the items really are cls instances. Text that is not a JSON array makes
        // getAsJsonArray throw IllegalStateException.
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();

        JsonParser parser = new JsonParser();
        JsonArray Jarray = parser.parse(json).getAsJsonArray();

        for(JsonElement obj : Jarray){
            T cse = gson.fromJson(obj, cls);
            list.add(cse);
        }
        return list;
    }

    // 将json转成list<Map<String, T>>>对象
    public static <T> List<Map<String, T>> gsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // T is a bare type variable here, so Gson has no element type at run time and reads
            // values as it would for Object: numbers become Double and objects become maps. For
            // example, [{"a":1}] yields one map with a mapped to 1.0.
            list = gson.fromJson(gsonString,
                    new TypeToken<List<Map<String, T>>>() {
                    }.getType());
        }
        return list;
    }

    // 将json转成Map<String, T>对象
    public static <T> Map<String, T> gsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            // The same type-variable limit applies as in gsonToListMaps: values come back as
            // Object-style values, not instances of T.
            map = gson.fromJson(gsonString,
                    new TypeToken<Map<String, T>>() {
                    }.getType());
        }
        return map;
    }


    /**
     * 通过gson获取jsonElement元素中的对应key 是note标签的数据元素
     * @throws RuntimeException 如果数据为null或者note标签是空的话报错
     */
    public static String getNoteJsonString(@NonNull String jsonString,@NonNull String note){
        if (TextUtils.isEmpty(jsonString)) {
            throw new RuntimeException("json字符串");
        }
        if (TextUtils.isEmpty(note)) {
            throw new RuntimeException("note标签不能为空");
        }
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("得到的jsonElement对象为空");
        }
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // get(note) returns null for an absent key, so a missing note fails here with a
        // NullPointerException. toString yields JSON text, so {"data":{"id":1}} with note data
        // gives {"id":1}, and a string value keeps its quotes.
        return asJsonObject.get(note).toString();
    }

    /***
     * 从jsonString串中判断的出note标签下是一个数组的情况，进行数组转{@link List}
     * @param jsonString 整个json字符串
     * @param note 数组标志key标签
     * @param cls json数组集合中的实体类
     */
    public static <T> List<T> parserJsonToArrayBeans(@NonNull String jsonString,@NonNull String note,@NonNull Class<T> cls){

        // The extracted text must itself be a JSON array, or the two-argument overload throws.
        String string = getNoteJsonString(jsonString, note);
        return parserJsonToArrayBeans(string,cls);
    }




    /***
     * 判断的出note标签下是一个数组的情况，进行数组转{@link List}
     */
    public static <T> List<T> parserJsonToArrayBeans(@NonNull String jsonString,@NonNull Class<T> cls){
        if (TextUtils.isEmpty(jsonString)) {
            throw new RuntimeException("json字符串为空");
        }

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("得到的jsonElement对象为空");
        }
        // 判断jsonElement是否是一个array数组
        if (!jsonElement.isJsonArray()) {
            throw new RuntimeException("json字符不是一个数组对象集合");
        }

        JsonArray asJsonArray = jsonElement.getAsJsonArray();
        List<T> list = new ArrayList<>();
        Iterator<JsonElement> iterator = asJsonArray.iterator();
        while (iterator.hasNext()) {
            JsonElement next = iterator.next();
            // Elements are converted one by one in array order, so a two-element array yields a
            // two-item list of cls.
            T t = new Gson().fromJson(next, cls);
            list.add(t);
        }
        return list;
    }


    /***
     * 通过整个json串下的note标签数据是一个实体类数据解析成{@link T}类型数据
     */
    public static <T> T parserJsonToArrayBean(@NonNull String jsonString,@NonNull String note,@NonNull Class<T> cls){

        // The extracted text must be a JSON object, or the two-argument overload throws.
        String string = getNoteJsonString(jsonString, note);
        return parserJsonToArrayBean(string,cls);
    }


    /***
     * 返回的json串的note标签下的数据是一个实体bean类数据，进行数据转化，转化为{@link T}
     */
    public static <T> T parserJsonToArrayBean(@NonNull String jsonString,@NonNull Class<T> cls){
        if (TextUtils.isEmpty(jsonString)) {
            throw new RuntimeException("json字符串为空");
        }

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        if (jsonElement.isJsonNull()) {
            throw new RuntimeException("json字符串为空");
        }
        // Arrays and primitives are rejected here, so only a single JSON object reaches fromJson.
        if (!jsonElement.isJsonObject()) {
            throw new RuntimeException("json不是一个对象");
        }

        Gson gson = new Gson();
        T t = gson.fromJson(jsonElement, cls);
        return t;
    }


    /***
     * 返回一个对象的json字符串
     */
    public static String toJsonString(@NonNull Object object){
        // @NonNull is only an annotation, so this explicit check is what actually rejects null.
        if (object == null) {
            throw new RuntimeException("对象不能为空");
        }
        Gson gson = new Gson();
        String json = gson.toJson(object);
        return json;
    }


}
