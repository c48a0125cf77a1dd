// Stand-in for the app's renamed Gson: holds the real one.
package f.e.e;

public final class i_2 {
    public final com.google.gson.Gson a = new com.google.gson.Gson();
}
