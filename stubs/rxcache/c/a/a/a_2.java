// Stand-in for Jolyglot's Gson speaker, under the shrunk name c.a.a.a_2 that the app's caller
// uses (RxCache and Jolyglot are not served at the API this app calls): turns the cached values
// into JSON and back with Gson.
package c.a.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class a_2 {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
