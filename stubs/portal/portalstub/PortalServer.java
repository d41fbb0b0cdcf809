/*
 * Stand-in for the Wi-Fi portal server that com.melmevex.gwifi's ApiClient talks to (the real one
 * cannot be had). JDK HttpServer + fastjson on 127.0.0.1. It keeps the apps, users and gateway of
 * a seed JSON and the sessions it issues: login checks the app's signature and the stored user and
 * issues a token, logout drops the token, the auth check answers the token's state (unknown token,
 * expired package, online; a package that ends within three days carries the notice with its end time). Answers are {"resultCode", "resultMsg", "data"}.
 * Run: java portalstub.PortalServer [port (8898)] [seed file (stubs/portal/seed.json)]
 */
package portalstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PortalServer {

    private static final long WILL_STOP_MS = 3L * 24 * 3600 * 1000;

    private final HttpServer server;
    private final JSONObject seed;
    /** access token -> session {user_name, user_token, mac, pass} */
    private final Map<String, JSONObject> sessions = new HashMap<>();

    private PortalServer(int port, String seedJson) throws IOException {
        seed = JSON.parseObject(seedJson);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    route(ex);
                } catch (RuntimeException e) {
                    send(ex, 500, "text/plain", e.toString());
                }
            }
        });
        server.start();
    }

    public static PortalServer start(String seedJson) throws IOException {
        return new PortalServer(0, seedJson);
    }

    public static PortalServer start(int port, String seedJson) throws IOException {
        return new PortalServer(port, seedJson);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** host:port, the form of AppConfig.getLoginHost and of the property gwifi.portal */
    public String hostPort() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/shop/wifi/charge")) {
            chargePage(ex);
            return;
        }
        JSONObject body = JSON.parseObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        if (body == null) {
            body = new JSONObject();
        }
        JSONObject answer;
        synchronized (this) {
            switch (path) {
                case "/api/v1/gateway/check": answer = gatewayCheck(); break;
                case "/api/v1/oauth/login": answer = login(body); break;
                case "/api/v1/user/check": answer = check(body); break;
                case "/api/v1/user/logout": answer = logout(body); break;
                case "/api/v1/user/third_auth": answer = thirdAuth(body); break;
                default:
                    send(ex, 404, "text/plain", "no such call: " + path);
                    return;
            }
        }
        send(ex, 200, "application/json;charset=utf-8", answer.toJSONString());
    }

    private JSONObject gatewayCheck() {
        JSONObject gw = seed.getJSONObject("gateway");
        if (gw == null) {
            return answer(2, "热点不存在", null);
        }
        JSONObject data = new JSONObject();
        data.put("gw_id", gw.getString("gw_id"));
        data.put("sn", gw.getString("sn"));
        return answer(0, "", data);
    }

    private JSONObject login(JSONObject body) {
        JSONObject app = find(seed.getJSONArray("apps"), "app_id", body.getString("app_id"));
        if (app == null || !md5(body.getString("app_id") + body.getString("timestamp")
                + app.getString("app_secret")).equals(body.getString("sign"))) {
            return answer(1, "参数非法", null);
        }
        JSONObject extra = JSON.parseObject(body.getString("extra_info"));
        JSONObject user = extra == null ? null : find(seed.getJSONArray("users"), "user_name", extra.getString("user_name"));
        if (user == null) {
            return answer(16, "账户不存在", null);
        }
        if (!user.getString("user_password").equals(extra.getString("user_password"))) {
            return answer(27, "密码不正确", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject();
        session.put("user_name", user.getString("user_name"));
        session.put("user_token", UUID.randomUUID().toString().replace("-", ""));
        session.put("mac", body.getString("mac"));
        sessions.put(token, session);

        JSONObject data = new JSONObject();
        data.put("access_token", token);
        data.put("expires_in", 7200);
        data.put("token_type", "bearer");
        data.put("scope", "portal");
        data.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        for (String key : new String[] {"user_id", "user_name", "identity_name", "alias", "avatar_url",
                "user_level", "balance", "wirless_expire_time", "wired_expire_time"}) {
            if (user.containsKey(key)) {
                data.put(key, user.get(key));
            }
        }
        return answer(0, "", data);
    }

    private JSONObject check(JSONObject body) {
        JSONObject session = sessions.get(body.getString("access_token"));
        if (session == null) {
            return answer(20, "TOKEN不存在", null);
        }
        JSONObject user = find(seed.getJSONArray("users"), "user_name", session.getString("user_name"));
        long left = expiresAt(user) - System.currentTimeMillis();
        if (left <= 0) {
            return answer(22, "", null);
        }
        JSONObject data = new JSONObject();
        data.put("userType", user.getIntValue("user_type"));
        data.put("mode", user.containsKey("mode") ? user.getIntValue("mode") : 1);
        data.put("showtext", user.containsKey("showtext") ? user.getString("showtext") : "");
        data.put("userToken", session.getString("user_token"));
        data.put("willStop", left < WILL_STOP_MS ? 1 : 0);
        // a package that ends soon: the notice the SDK shows (DialogActivity) is the answer's message
        return answer(0, left < WILL_STOP_MS ? "您的套餐将于" + user.getString("wirless_expire_time") + "到期，请及时充值" : "", data);
    }

    private JSONObject logout(JSONObject body) {
        if (sessions.remove(body.getString("access_token")) == null) {
            return answer(20, "TOKEN不存在", null);
        }
        return answer(0, "", null);
    }

    private JSONObject thirdAuth(JSONObject body) {
        JSONObject session = sessions.get(body.getString("access_token"));
        if (session == null) {
            return answer(20, "TOKEN不存在", null);
        }
        JSONObject pass = new JSONObject();
        for (String key : new String[] {"time", "up", "down", "type"}) {
            pass.put(key, body.getIntValue(key));
        }
        pass.put("until", System.currentTimeMillis() + 1000L * body.getIntValue("time"));
        session.put("pass", pass);
        JSONObject data = new JSONObject();
        data.put("expire_in", body.getIntValue("time"));
        return answer(0, "", data);
    }

    private void chargePage(HttpExchange ex) throws IOException {
        String account = "";
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("account=")) {
                    account = URLDecoder.decode(pair.substring(8), "UTF-8");
                }
            }
        }
        JSONObject user;
        synchronized (this) {
            user = find(seed.getJSONArray("users"), "user_name", account);
        }
        if (user == null) {
            send(ex, 404, "text/html;charset=utf-8", "<html><body>账户不存在</body></html>");
            return;
        }
        send(ex, 200, "text/html;charset=utf-8", "<html><head><title>充值</title></head><body><p>账号 "
                + account + "</p><p>余额 " + user.get("balance") + "</p><p>到期 "
                + user.getString("wirless_expire_time") + "</p></body></html>");
    }

    private static long expiresAt(JSONObject user) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(user.getString("wirless_expire_time")).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static JSONObject find(JSONArray rows, String key, String value) {
        if (rows == null || value == null) {
            return null;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.getJSONObject(i).getString(key))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject answer(int code, String msg, JSONObject data) {
        JSONObject a = new JSONObject();
        a.put("resultCode", code);
        a.put("resultMsg", msg);
        if (data != null) {
            a.put("data", data);
        }
        return a;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8898;
        String seedFile = args.length > 1 ? args[1] : "stubs/portal/seed.json";
        PortalServer s = start(port, new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        System.out.println("portal stand-in on http://" + s.hostPort());
    }
}
