/*
 * Stand-in for the app's backend, which can't be had here. One HTTP server on the loopback answers
 * for the hosts the app's string resources name (domain_dope, domain_pasch, domain_avex and the
 * terms-of-service host domain_pasch_term_of_service_agree), all pointed at http://127.0.0.1:8089/
 * and told apart by path. Every answer is made from the in-memory state below: accounts that log
 * in, issued tokens, fan-club profiles, master data and the notice update marks.
 *
 * Endpoints so far (start and login jobs):
 *   POST   pf/api/auth/login        {email, password} -> {token, user_id, nickname, pasch_policy_flg}
 *   DELETE pf/api/auth/logout       bearer            -> {status_code, message}
 *   POST   pf/terms_agreement       x-api-key, {user_id} -> {success}
 *   GET    fan-club/profile?user_id bearer            -> profile
 *   GET    fan-club/profile/me      bearer            -> profile
 *   POST   fan-club/profile/regist  bearer, {nickname, fav_artist_id} -> profile
 *   GET    fan-club/master                            -> {master_version_id, masters[{master_name, master_values}]}
 *   GET    fan-club/noti            bearer            -> {news, information, notificationhistory, mission, schedule}
 * Errors carry the app's error body {status_code, message}; a missing or unknown bearer token
 * gets HTTP 401, on which the app logs in again.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 8089;

    // Server codes the app's ApiErrorResult maps (status_code in the error body).
    static final int CLIENT_VALIDATION = 10000;
    static final int CLIENT_BAD_PARAMETER = 10001;
    static final int PROFILE_NOT_EXIST = 40000;
    static final int PASCH_LOGIN_ERROR = 50001;
    static final int SYSTEM_SESSION_EXPIRED = 90002;

    static final class Account {
        final long userId;
        final String email;
        final String password;
        final String nickname;
        boolean policyAgreed;
        String lastLogin;

        Account(long userId, String email, String password, String nickname, boolean policyAgreed) {
            this.userId = userId;
            this.email = email;
            this.password = password;
            this.nickname = nickname;
            this.policyAgreed = policyAgreed;
        }
    }

    static final class Profile {
        final long userId;
        String nickname;
        String favArtistId;
        String description = "";
        int subscriptionStatus;

        Profile(long userId, String nickname, String favArtistId) {
            this.userId = userId;
            this.nickname = nickname;
            this.favArtistId = favArtistId;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Profile> profiles = new HashMap<>();
    private final Map<String, List<Map<String, String>>> masters = new LinkedHashMap<>();
    private int masterVersion = 1;
    private long nextUserId = 100001;

    // Notice marks for GET fan-club/noti: the newest news id, and per category the time of its
    // latest change (yyyyMMddHHmmssSSS). Areas that publish such items move these marks.
    private int latestNewsId;
    private final Map<String, String> categoryUpdatedAt = new HashMap<>();
    private final Map<Long, String> historyUpdatedAt = new HashMap<>();

    private HttpServer server;

    /** One account, fan@example.com / password1, that has agreed to the terms and has no fan-club profile yet. */
    public BackendStandIn() {
        this("fan@example.com", "password1", "fan");
    }

    public BackendStandIn(String email, String password, String nickname) {
        addAccount(email, password, nickname, true);
        seedMasters();
    }

    /** Adds an account that can log in; returns its user id. */
    public synchronized long addAccount(String email, String password, String nickname, boolean policyAgreed) {
        long id = nextUserId++;
        accounts.put(id, new Account(id, email, password, nickname, policyAgreed));
        return id;
    }

    /** Gives an account its fan-club profile, as registering one does. */
    public synchronized void addProfile(long userId, String nickname, String favArtistId) {
        profiles.put(userId, new Profile(userId, nickname, favArtistId));
    }

    private void seedMasters() {
        List<Map<String, String>> artists = new ArrayList<>();
        artists.add(row("id", "1", "name", "Artist A", "artist_name", "Artist A", "full_name", "Artist A",
                "short_name", "A", "order_no", "1", "team_id", "1", "tag_id", "11", "tab_label", "A",
                "color_code", "#E53935", "cell_label", "A"));
        artists.add(row("id", "2", "name", "Artist B", "artist_name", "Artist B", "full_name", "Artist B",
                "short_name", "B", "order_no", "2", "team_id", "1", "tag_id", "12", "tab_label", "B",
                "color_code", "#1E88E5", "cell_label", "B"));
        artists.add(row("id", "3", "name", "Artist C", "artist_name", "Artist C", "full_name", "Artist C",
                "short_name", "C", "order_no", "3", "team_id", "2", "tag_id", "13", "tab_label", "C",
                "color_code", "#43A047", "cell_label", "C"));
        masters.put("artist_info", artists);

        List<Map<String, String>> notices = new ArrayList<>();
        notices.add(row("id", "notice_goods", "name", "Goods", "artist_name", "Goods", "order_no", "1"));
        notices.add(row("id", "notice_ticket", "name", "Tickets", "artist_name", "Tickets", "order_no", "2"));
        masters.put("append_notice_setting", notices);

        List<Map<String, String>> teams = new ArrayList<>();
        teams.add(row("id", "1", "name", "Team 1", "order_no", "1", "color_code", "#E53935"));
        teams.add(row("id", "2", "name", "Team 2", "order_no", "2", "color_code", "#43A047"));
        masters.put("team_info", teams);

        List<Map<String, String>> newsTags = new ArrayList<>();
        newsTags.add(row("id", "1", "name", "Info", "tab_label", "Info", "order_no", "1"));
        newsTags.add(row("id", "2", "name", "Media", "tab_label", "Media", "order_no", "2"));
        masters.put("news_tag", newsTags);

        List<Map<String, String>> reports = new ArrayList<>();
        reports.add(row("id", "1", "name", "Spam", "order_no", "1"));
        reports.add(row("id", "2", "name", "Harassment", "order_no", "2"));
        reports.add(row("id", "3", "name", "Other", "order_no", "3"));
        masters.put("report_category", reports);
    }

    private static Map<String, String> row(String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    // ---- lifecycle ----

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port (useful after start(0)). */
    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Publishes new terms for one account: its next login answers pasch_policy_flg false until it agrees again. */
    public synchronized void requireTermsAgreement(long userId) {
        accounts.get(userId).policyAgreed = false;
    }

    /** Forgets every issued token, as when sessions expire on the server. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStandIn backend = new BackendStandIn();
        backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/ (account fan@example.com / password1)");
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String route = ex.getRequestMethod() + " " + path;
            synchronized (this) {
                switch (route) {
                    case "POST pf/api/auth/login": login(ex); break;
                    case "DELETE pf/api/auth/logout": logout(ex); break;
                    case "POST pf/terms_agreement": termsAgreement(ex); break;
                    case "GET fan-club/profile": profile(ex); break;
                    case "GET fan-club/profile/me": profileMe(ex); break;
                    case "POST fan-club/profile/regist": registerProfile(ex); break;
                    case "GET fan-club/master": master(ex); break;
                    case "GET fan-club/noti": noti(ex); break;
                    default: error(ex, 404, 404, "No such endpoint: " + route);
                }
            }
        } catch (BadRequest e) {
            error(ex, 400, CLIENT_VALIDATION, e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    // ---- auth host (dope: pf/*) ----

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || password == null) throw new BadRequest("email and password are required");
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email) && a.password.equals(password)) account = a;
        }
        if (account == null) {
            // Not 401: the app answers a 401 by logging in again.
            error(ex, 400, PASCH_LOGIN_ERROR, "The e-mail address or password is wrong");
            return;
        }
        String token = newToken();
        tokens.put(token, account.userId);
        account.lastLogin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> out = ok();
        out.put("token", token);
        out.put("user_id", String.valueOf(account.userId));
        out.put("nickname", account.nickname);
        out.put("pasch_policy_flg", account.policyAgreed);
        send(ex, 200, out);
    }

    private void logout(HttpExchange ex) throws IOException {
        String token = bearer(ex);
        if (token == null || !tokens.containsKey(token)) {
            unauthorized(ex);
            return;
        }
        tokens.remove(token);
        send(ex, 200, ok());
    }

    // ---- terms-of-service host ----

    private void termsAgreement(HttpExchange ex) throws IOException {
        String apiKey = ex.getRequestHeaders().getFirst("x-api-key");
        if (apiKey == null || apiKey.isEmpty()) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("message", "Forbidden");
            send(ex, 403, out);
            return;
        }
        JsonObject body = jsonBody(ex);
        Long userId = number(body, "user_id");
        Account account = userId == null ? null : accounts.get(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        if (account == null) {
            out.put("success", false);
            out.put("status_code", CLIENT_BAD_PARAMETER);
            out.put("message", "Unknown user_id");
            send(ex, 400, out);
            return;
        }
        account.policyAgreed = true;
        out.put("success", true);
        out.put("status_code", 200);
        send(ex, 200, out);
    }

    // ---- fan-club (dope: fan-club/*) ----

    private void profile(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        String raw = query(ex).get("user_id");
        long userId;
        try {
            userId = Long.parseLong(raw);
        } catch (NumberFormatException e) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "user_id is required");
            return;
        }
        sendProfile(ex, userId);
    }

    private void profileMe(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        sendProfile(ex, viewer);
    }

    private void sendProfile(HttpExchange ex, long userId) throws IOException {
        Profile p = profiles.get(userId);
        if (p == null) {
            error(ex, 400, PROFILE_NOT_EXIST, "No fan-club profile for this user");
            return;
        }
        send(ex, 200, profileJson(p));
    }

    private Map<String, Object> profileJson(Profile p) {
        Map<String, Object> out = ok();
        out.put("user_id", String.valueOf(p.userId));
        out.put("nickname", p.nickname);
        out.put("description", p.description);
        out.put("twitter_account", "");
        out.put("fav_artist_id", p.favArtistId);
        out.put("is_artist", false);
        out.put("is_ban", false);
        out.put("is_follow", false);
        out.put("is_login_user_blocked", false);
        out.put("is_profile_user_blocked", false);
        Account a = accounts.get(p.userId);
        if (a != null && a.lastLogin != null) out.put("last_login_datetime", a.lastLogin);
        out.put("subscription_status", p.subscriptionStatus);
        return out;
    }

    private void registerProfile(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        String nickname = string(body, "nickname");
        String favArtistId = string(body, "fav_artist_id");
        if (nickname == null || nickname.isBlank()) throw new BadRequest("nickname is required");
        boolean artistKnown = false;
        for (Map<String, String> artist : masters.get("artist_info")) {
            if (artist.get("id").equals(favArtistId)) artistKnown = true;
        }
        if (!artistKnown) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "Unknown fav_artist_id");
            return;
        }
        if (profiles.containsKey(userId)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "The fan-club profile is already registered");
            return;
        }
        Profile p = new Profile(userId, nickname, favArtistId);
        profiles.put(userId, p);
        send(ex, 200, profileJson(p));
    }

    private void master(HttpExchange ex) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : masters.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("master_name", e.getKey());
            m.put("master_values", e.getValue());
            list.add(m);
        }
        Map<String, Object> out = ok();
        out.put("master_version_id", String.valueOf(masterVersion));
        out.put("masters", list);
        send(ex, 200, out);
    }

    private void noti(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, Object> out = ok();
        out.put("news", latestNewsId);
        putIfSet(out, "information", categoryUpdatedAt.get("information"));
        putIfSet(out, "notificationhistory", historyUpdatedAt.get(userId));
        putIfSet(out, "mission", categoryUpdatedAt.get("mission"));
        putIfSet(out, "schedule", categoryUpdatedAt.get("schedule"));
        send(ex, 200, out);
    }

    private static void putIfSet(Map<String, Object> out, String key, String value) {
        if (value != null) out.put(key, value);
    }

    // ---- helpers ----

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        header = header.trim();
        if (header.regionMatches(true, 0, "Bearer ", 0, 7)) header = header.substring(7).trim();
        return header.isEmpty() ? null : header;
    }

    /** The caller's user id, or null after answering 401. */
    private Long authorise(HttpExchange ex) throws IOException {
        String token = bearer(ex);
        Long userId = token == null ? null : tokens.get(token);
        if (userId == null) unauthorized(ex);
        return userId;
    }

    private void unauthorized(HttpExchange ex) throws IOException {
        error(ex, 401, SYSTEM_SESSION_EXPIRED, "The session has expired");
    }

    private static Map<String, Object> ok() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status_code", 200);
        out.put("message", "OK");
        return out;
    }

    private void error(HttpExchange ex, int httpStatus, int statusCode, String message) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status_code", statusCode);
        out.put("message", message);
        send(ex, httpStatus, out);
    }

    private void send(HttpExchange ex, int httpStatus, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new BadRequest("A JSON object body is required");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long number(JsonObject o, String key) {
        try {
            String s = string(o, key);
            return s == null ? null : Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
