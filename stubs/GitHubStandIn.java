// A stand-in for the GitHub REST API, for machines that can't reach GitHub: not GitHub itself.
// It answers only the calls that ghrelease makes, from repositories, releases and assets it keeps
// in memory. Run: java stubs/GitHubStandIn.java PORT OWNER/NAME... (port 0 picks a free one);
// its first line is its base URL, for GITHUB_ENDPOINT.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GitHubStandIn {
    record Release(int id, String tag, List<String> assets) {}

    static final Map<String, List<Release>> repos = new LinkedHashMap<>();
    static String base;
    static int ids;

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        for (int i = 1; i < args.length; i++) {
            repos.put(args[i], new ArrayList<>());
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", GitHubStandIn::handle);
        server.start();
        System.out.println(base);
    }

    /**
     * The Authorization header is never read, so any token or none is accepted, unlike GitHub,
     * which refuses to create releases or upload assets without valid credentials.
     */
    static synchronized void handle(HttpExchange ex) throws IOException {
        Matcher m = Pattern.compile("/repos/([^/]+/[^/]+)(/releases(?:/(\\d+)/assets)?)?").matcher(ex.getRequestURI().getPath());
        List<Release> releases = m.matches() ? repos.get(m.group(1)) : null;
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean post = ex.getRequestMethod().equals("POST");
        if (releases == null) {
            reply(ex, 404, "{\"message\":\"Not Found\"}");
        } else if (m.group(2) == null) {
            String[] name = m.group(1).split("/");
            reply(ex, 200, "{\"name\":" + q(name[1]) + ",\"full_name\":" + q(m.group(1)) + ",\"owner\":{\"login\":" + q(name[0]) + "}}");
        } else if (m.group(3) == null && !post) {
            List<String> list = new ArrayList<>();
            for (Release r : releases) {
                list.add(release(m.group(1), r));
            }
            reply(ex, 200, "[" + String.join(",", list) + "]");
        } else if (m.group(3) == null) {
            Matcher tag = Pattern.compile("\"tag_name\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(body, StandardCharsets.UTF_8));
            String name = tag.find() ? tag.group(1) : "";
            if (name.isEmpty() || releases.stream().anyMatch(r -> r.tag().equals(name))) {
                reply(ex, 422, "{\"message\":\"Validation Failed\",\"errors\":[{\"field\":\"tag_name\",\"code\":\"already_exists\"}]}");
                return;
            }
            Release r = new Release(++ids, name, new ArrayList<>());
            releases.add(r);
            reply(ex, 201, release(m.group(1), r));
        } else {
            Release r = releases.stream().filter(x -> x.id() == Integer.parseInt(m.group(3))).findFirst().orElse(null);
            String query = ex.getRequestURI().getRawQuery();
            if (r == null || query == null || !query.startsWith("name=")) {
                reply(ex, 404, "{\"message\":\"Not Found\"}");
                return;
            }
            // An asset whose name is already used is simply added again, unlike GitHub, which
            // rejects a duplicate asset name with 422.
            String asset = "{\"id\":" + ++ids + ",\"name\":" + q(URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8)) + ",\"size\":" + body.length + "}";
            r.assets().add(asset);
            reply(ex, 201, asset);
        }
    }

    static String release(String repo, Release r) {
        // The upload_url points back at this same server, whereas GitHub's points at a separate
        // uploads host.
        return "{\"id\":" + r.id() + ",\"tag_name\":\"" + r.tag() + "\",\"upload_url\":" + q(base + "/repos/" + repo + "/releases/" + r.id() + "/assets{?name,label}") + ",\"assets\":[" + String.join(",", r.assets()) + "]}";
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
