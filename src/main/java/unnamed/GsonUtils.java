/*
 * Wraps two shared Gson instances so that serialization and parsing failures come back as null
 * instead of exceptions. gson accepts NaN and Infinity and writes maps with complex keys as arrays
 * of key-value pairs. snakeCaseGson also accepts those floats and maps field names such as fooBar
 * to JSON names such as foo_bar. Only the fromJsonSnakeCase methods use snakeCaseGson.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.Reader;
import java.lang.reflect.Type;
import android.support.annotation.Nullable;

public class GsonUtils {

    private static final Gson gson;
    private static final Gson snakeCaseGson;

    static {
        gson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .enableComplexMapKeySerialization()
                .create();
        snakeCaseGson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Nullable
    public static String toJson(Object src) {
        try {
            return gson.toJson(src);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(String json, Type type) {
        // Callers cannot tell a failed parse from JSON that Gson maps to null, such as the literal
        // null, because both give null.
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(JsonElement jsonElement, Class<T> clazz) {
        try {
            return gson.fromJson(jsonElement, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(JsonElement jsonElement, Type type) {
        try {
            return gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(Reader reader, Type type) {
        try {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonSnakeCase(JsonElement jsonElement, Class<T> clazz) {
        try {
            return snakeCaseGson.fromJson(jsonElement, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonSnakeCase(String json, Class<T> clazz) {
        try {
            return snakeCaseGson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonSnakeCase(String json, Type type) {
        try {
            return snakeCaseGson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when the key is missing, since get returns null and the call throws. Also null when the
     * member cannot be read as a string, such as an object.
     */
    public static String getString(JsonObject jsonObject, String key) {
        try {
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each key lookup parses the whole json string again, so reading several keys from one string
     * repeats the parse.
     */
    public static JsonElement getJsonElement(String json, String key) {
        try {
            return parseJsonObject(json).get(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null for malformed json, a non-object top level, a missing key, or a member that is not an
     * array.
     */
    public static JsonArray getJsonArray(String json, String key) {
        try {
            return parseJsonObject(json).getAsJsonArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static JsonObject getJsonObject(String json, String key) {
        try {
            return parseJsonObject(json).getAsJsonObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Throws JsonSyntaxException for malformed text. Throws IllegalStateException when the
     * top-level value is not an object, such as an array.
     */
    public static JsonObject parseJsonObject(String json) throws JsonSyntaxException,
            IllegalStateException {
        JsonElement jsonElement = new JsonParser().parse(json);
        return jsonElement.getAsJsonObject();
    }


}
