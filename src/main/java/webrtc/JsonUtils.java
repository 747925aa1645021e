package webrtc;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Collections;
import java.util.Map;

import logging.Logger2;
import ro.TypeReference;

public final class JsonUtils {

    public static final Logger2 LOG = Logger2.getLogger(JsonUtils.class.getName());
    public static final Gson GSON = new Gson();

    /**
     * Public but always throws, so any attempt to instantiate this class fails at runtime.
     */
    public JsonUtils() {
        throw new IllegalStateException("Cannot instantiate utility class");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> parseMap(String jsonObjectString) {
        // Null input gives an empty map, the same as malformed JSON, so callers cannot tell the
        // two apart.
        if (jsonObjectString == null) {
            return Collections.emptyMap();
        }

        try {
            // The unchecked raw cast relies on the TypeReference type making Gson build string
            // values.
            return (Map) GSON.fromJson(jsonObjectString, new TypeReference<Map<String, String>>() {
            }.type);
        } catch (JsonParseException e) {
            LOG.log(String.format("Error parsing json %s", e.getMessage()));
            return Collections.emptyMap();
        }
    }

    /**
     * On failure this returns null while mapToJson returns an empty string, so callers must check
     * for the matching value.
     */
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (JsonParseException e) {
            LOG.log(String.format("Error parsing an object as json %s", e.getMessage()));
        }
        return null;
    }

    public static String mapToJson(Map<String, String> map) {
        try {
            return GSON.toJson(map);
        } catch (JsonParseException e) {
            LOG.log(String.format("Error parsing a map as json %s", e.getMessage()));
            return "";
        }
    }
}
