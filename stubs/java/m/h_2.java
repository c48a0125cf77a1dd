// Stand-in for the app's renamed Retrofit Converter.
package m;

public interface h_2 {
    Object a(Object value) throws java.io.IOException;
}
