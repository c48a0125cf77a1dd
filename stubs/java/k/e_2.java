// Stand-in for the app's renamed Okio stream into a buffer.
package k;

public final class e_2 extends java.io.FilterOutputStream {
    public e_2(f_2 buffer) {
        super(buffer.a.outputStream());
    }
}
