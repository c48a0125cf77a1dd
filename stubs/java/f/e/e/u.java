// Stand-in for the app's renamed Gson TypeAdapter: applies the renamed flags, then the real adapter works.
package f.e.e;

import com.google.gson.TypeAdapter;
import java.io.IOException;

public final class u<T> {
    private final TypeAdapter<T> adapter;

    public u(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(f.e.e.z.a reader) throws IOException {
        reader.setLenient(reader.g);
        return adapter.read(reader);
    }

    public void b(f.e.e.z.b_2 writer, T value) throws IOException {
        writer.setSerializeNulls(writer.n);
        adapter.write(writer, value);
    }
}
