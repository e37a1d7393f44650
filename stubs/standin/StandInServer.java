package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the government back end behind "HousingSecurityClient_encrypt" (no package serves
 * it), and for the plain file and page hosts the app reads. A JDK HttpServer on 127.0.0.1.
 *
 * A POST whose path ends with "HousingSecurityClient_encrypt" carries the envelope
 * {"Service", "Action", "Data"} that NetGson builds. It is recorded, and answered with
 * {"Code":"200","Message":"","Data":<data>}, where data is, in this order: a failure set by a
 * test's fail(action, code, message); a test's answer(action, json); the file
 * "<dataDir>/<Action>.json"; otherwise null. The stand-in itself holds no answers.
 *
 * Any other request is answered with a test's answerPath(path, body), else with the file
 * "<dataDir>/<path>", else 404.
 */
public class StandInServer {

    /**
     * One recorded envelope call.
     */
    public static final class Record {
        public final String service;
        public final String action;
        /** The Data member as JSON text ("null" when absent). */
        public final String data;
        public final String authorization;
        public final String mobileDeviceId;

        Record(String service, String action, String data, String authorization, String mobileDeviceId) {
            this.service = service;
            this.action = action;
            this.data = data;
            this.authorization = authorization;
            this.mobileDeviceId = mobileDeviceId;
        }

        @Override
        public String toString() {
            return service + "/" + action + " " + data;
        }
    }

    private static final String ENVELOPE_PATH = "HousingSecurityClient_encrypt";

    private final HttpServer server;
    private final File dataDir;
    private final List<Record> records = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String[]> failures = new ConcurrentHashMap<>();
    private final Map<String, String> pathAnswers = new ConcurrentHashMap<>();

    private StandInServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port) serving files from dataDir.
     */
    public static StandInServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StandInServer standIn = new StandInServer(http, dataDir);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public File dataDir() {
        return dataDir;
    }

    /** Answers every later call of the action with this Data (JSON text). */
    public void answer(String action, String dataJson) {
        answers.put(action, dataJson);
    }

    /** Answers every later call of the action with this code and message and no Data. */
    public void fail(String action, String code, String message) {
        failures.put(action, new String[]{code, message});
    }

    /** Answers every later request of this path (e.g. "/files/a.pdf") with this body. */
    public void answerPath(String path, String body) {
        pathAnswers.put(path, body);
    }

    /** The recorded envelope calls, oldest first. */
    public List<Record> requests() {
        return new ArrayList<>(records);
    }

    /** The latest recorded call of the action, or null. */
    public Record lastRequest(String action) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (Objects.equals(records.get(i).action, action)) {
                return records.get(i);
            }
        }
        return null;
    }

    /** Forgets the recorded calls and every answer set by a test. */
    public void reset() {
        records.clear();
        answers.clear();
        failures.clear();
        pathAnswers.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith(ENVELOPE_PATH)) {
                handleEnvelope(exchange);
            } else {
                handlePath(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleEnvelope(HttpExchange exchange) throws IOException {
        JsonObject envelope = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        String service = text(envelope.get("Service"));
        String action = text(envelope.get("Action"));
        JsonElement data = envelope.has("Data") ? envelope.get("Data") : JsonNull.INSTANCE;
        records.add(new Record(service, action, data.toString(),
                exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("MobileDeviceId")));

        JsonObject result = new JsonObject();
        String[] failure = failures.get(action);
        if (failure != null) {
            result.addProperty("Code", failure[0]);
            result.addProperty("Message", failure[1]);
            result.add("Data", JsonNull.INSTANCE);
        } else {
            String answer = answers.get(action);
            File file = new File(dataDir, action + ".json");
            if (answer == null && file.isFile()) {
                answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            result.addProperty("Code", "200");
            result.addProperty("Message", "");
            result.add("Data", answer == null ? JsonNull.INSTANCE : JsonParser.parseString(answer));
        }
        send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handlePath(HttpExchange exchange, String path) throws IOException {
        readBody(exchange);
        String answer = pathAnswers.get(path);
        if (answer != null) {
            send(exchange, 200, contentType(path), answer.getBytes(StandardCharsets.UTF_8));
            return;
        }
        File file = new File(dataDir, path);
        if (file.isFile()) {
            send(exchange, 200, contentType(path), Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String path) {
        String name = path.toLowerCase();
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (name.endsWith(".html") || name.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        String guessed = URLConnection.guessContentTypeFromName(name);
        return guessed != null ? guessed : "application/octet-stream";
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Runs the stand-in: args = [port (default 8123), data folder (default ".")].
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        File dataDir = new File(args.length > 1 ? args[1] : ".");
        StandInServer standIn = start(port, dataDir);
        System.out.println("Stand-in server at " + standIn.url() + ", data from " + dataDir.getAbsolutePath());
    }
}
