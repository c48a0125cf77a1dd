// Stand-in for the app's renamed Gson JsonWriter; n: serialize nulls.
package f.e.e.z;

public final class b_2 extends com.google.gson.stream.JsonWriter {
    public boolean n = true;

    public b_2(java.io.Writer out) {
        super(out);
    }
}
