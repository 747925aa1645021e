// Stand-in for the app's servers: the stand-in server's in-memory store. Reference data and the
// seed merchants come from seed.json beside this file; what the app posts is added to it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

public final class Store {

    private final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    /**
     * Reads stubs/standin/seed.json (the system property standin.seed may name another file). A
     * seed value "today" in a record of a collection (or in an object it holds) becomes today's date
     * (yyyy-MM-dd), "todayT10:15:00" that time of today, so that seeded records stay recent.
     */
    static Store load() {
        Path path = Paths.get(System.getProperty("standin.seed", "stubs/standin/seed.json"));
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
            String today = LocalDate.now().toString();
            for (String name : data.keySet()) {
                if (!data.get(name).isJsonArray()) continue;
                for (JsonElement element : data.getAsJsonArray(name)) {
                    if (element.isJsonObject()) dated(element.getAsJsonObject(), today);
                }
            }
            return new Store(data);
        } catch (IOException e) {
            throw new IllegalStateException("No seed file at " + path.toAbsolutePath(), e);
        }
    }

    private static void dated(JsonObject record, String today) {
        for (String field : record.keySet()) {
            JsonElement value = record.get(field);
            if (value.isJsonObject()) dated(value.getAsJsonObject(), today);
            else if (value.isJsonPrimitive() && value.getAsString().matches("today(T.*)?")) record.addProperty(field, today + value.getAsString().substring(5));
        }
    }

    /** The named collection, created empty when the seed has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first object of the collection whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement element : list(name)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsString().equals(value)) return object;
        }
        return null;
    }

    /** One more than the largest value of field in the collection, or first when it is empty. */
    public synchronized int nextId(String name, String field, int first) {
        int max = first - 1;
        for (JsonElement element : list(name)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull()) max = Math.max(max, object.get(field).getAsInt());
        }
        return max + 1;
    }

    public synchronized void add(String name, JsonObject object) {
        list(name).add(object);
    }
}
