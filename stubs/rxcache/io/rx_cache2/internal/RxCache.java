// Stand-in for RxCache (not served at the API this app calls): using(Providers.class) gives a
// proxy whose methods take the loading Observable, with an optional key (b_2) and eviction (d_2).
// A method answers from its JSON file under the given folder while that is present, not evicted
// and younger than its @LifeCache; else it subscribes the Observable and stores each value.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.b_2;
import io.rx_cache2.d_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class RxCache {
    private final File folder;
    private final c.a.a.a_2 json;

    private RxCache(File folder, c.a.a.a_2 json) {
        this.folder = folder;
        this.json = json;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args) : provide(method, args));
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        String name = method.getName();
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = (Observable<Object>) arg;
            else if (arg instanceof b_2) name += "$" + ((b_2) arg).dynamicKey;
            else if (arg instanceof d_2) evict = ((d_2) arg).evict;
        }
        File file = new File(folder, name.replaceAll("[^\\w$.-]", "_"));
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        LifeCache life = method.getAnnotation(LifeCache.class);
        boolean expired = life != null && System.currentTimeMillis() - file.lastModified() > life.timeUnit().toMillis(life.duration());
        if (evict || expired) file.delete();
        // Answers from the file alone, unlike RxCache, which also keeps records in memory and
        // reads the disk only when memory has none.
        if (file.exists()) {
            return Observable.fromCallable(() -> json.fromJson(read(file), type));
        }
        return loader.doOnNext(value -> write(file, json.toJson(value)));
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, c.a.a.a_2 jolyglot) {
            return new RxCache(cacheDirectory, jolyglot);
        }
    }
}
