// Stand-in for the plan server: POST /plans answers the plans that stubs/plans.tsv holds for the operator and circle asked.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.StringJoiner;
import java.util.regex.*;

/**
 * Serves localhost port 8080, rereads the table on each request, and takes operator and circle
 * from the body by regular expression, not a JSON parser.
 */
public class PlanServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/plans", exchange -> {
            String query = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            String key = field(query, "operator") + "\t" + field(query, "circle") + "\t";
            StringJoiner plans = new StringJoiner(",", "[", "]");
            for (String line : Files.readAllLines(Path.of("stubs/plans.tsv"))) {
                if (line.startsWith(key)) {
                    plans.add('"' + line.substring(key.length()).replace("\\", "\\\\").replace("\"", "\\\"") + '"');
                }
            }
            byte[] answer = plans.toString().getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
