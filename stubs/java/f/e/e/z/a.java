// Stand-in for the app's renamed Gson JsonReader; g: lenient.
package f.e.e.z;

import com.google.gson.stream.JsonToken;
import java.io.IOException;

public final class a extends com.google.gson.stream.JsonReader {
    public boolean g;

    public a(java.io.Reader in) {
        super(in);
    }

    public JsonToken g0() throws IOException {
        return peek();
    }
}
