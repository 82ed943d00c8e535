// A stand-in for the app's server, which can't be had: its in-memory store, named tables of JSON
// records seeded from seed.json, with the few generic operations the handlers build on.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    Store(String seed) {
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(seed).getAsJsonObject().entrySet()) {
            List<JsonObject> rows = all(e.getKey());
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            } else {
                rows.add(e.getValue().getAsJsonObject());
            }
        }
    }

    /** The live rows of a table (made empty on first use). */
    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** A field as text: "" when absent or null. */
    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String field) {
        try {
            return Double.parseDouble(s(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rows whose fields equal the given values (field, value, field, value ...); a null or empty value matches all. */
    List<JsonObject> where(String table, Object... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) if (matches(row, kv)) out.add(row);
        return out;
    }

    JsonObject find(String table, Object... kv) {
        List<JsonObject> rows = where(table, kv);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row whose field equals a given value; null when the value is empty or no row has it. */
    JsonObject get(String table, String field, Object value) {
        String v = value == null ? "" : String.valueOf(value);
        return v.isEmpty() ? null : find(table, field, v);
    }

    /** Whether a row has all these fields; false when any value is empty. */
    boolean has(String table, Object... kv) {
        for (int i = 1; i < kv.length; i += 2) if (kv[i] == null || String.valueOf(kv[i]).isEmpty()) return false;
        return find(table, kv) != null;
    }

    static boolean matches(JsonObject row, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String v = kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]);
            if (!v.isEmpty() && !v.equals(s(row, (String) kv[i]))) return false;
        }
        return true;
    }

    /** Adds a row; with an id field, gives it the next free number. */
    JsonObject add(String table, String idField, JsonObject row) {
        if (idField != null) {
            long max = 0;
            for (JsonObject r : all(table)) max = Math.max(max, (long) d(r, idField));
            row.addProperty(idField, max + 1);
        }
        all(table).add(row);
        return row;
    }

    int remove(String table, Object... kv) {
        List<JsonObject> gone = where(table, kv);
        all(table).removeAll(gone);
        return gone.size();
    }

    /** Removes the row with these fields if there is one, else adds it; true when it is there now. */
    boolean toggle(String table, Object... kv) {
        if (remove(table, kv) > 0) return false;
        add(table, null, row(kv));
        return true;
    }

    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String field, Object v) {
        if (v instanceof JsonElement) o.add(field, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(field, (Number) v);
        else if (v instanceof Boolean) o.addProperty(field, (Boolean) v);
        else o.addProperty(field, v == null ? null : String.valueOf(v));
        return o;
    }
}
