/*
 * Stand-in for the school's servers (services oa, o2o, o2osso, file_ser, educational, finance, hwbass,
 * auth, multisource, survey, cf_tion, teaching, paygw, img, paymicro, sso), which cannot be had here.
 * Test code, not part of the app. A generic document store on 127.0.0.1 answering
 * http://127.0.0.1:PORT/<service>/<entity>/<action>[/<arg>...][?query] from what it stores and what
 * it is sent:
 *   - list and other reading actions filter, sort and page the rows of service:entity by the GtReqInfo
 *     sent (plus each query parameter and each path argument as an equality);
 *   - save/start/newly/update/... store the body (or its bean), keeping an id that is named;
 *   - form/{id} and delete/{id} act on one row;
 *   - auth/login (or any <service>/.../login) checks a stored user and issues a token; every other call needs it (header token or
 *     Authorization) or gets HTTP 401, except file fetches (file_ser/download, img, .../download*), which
 *     image loaders and downloaders make without it;
 *   - dictionary/all/bykey?key=K, auth/resource/list/menu, file_ser/upload, file_ser/download/{id}, img/...
 *   - a few answers no row holds are computed from the rows (see computed): a student's month of
 *     attendance by day, the week's timetable, a class's timetable of a whole term, the teaching week
 *     of a date (from the term's start), the term a date falls in, the free phone numbers, a library
 *     search, a club's members and a student's clubs; activity registrations carry their activity and
 *     check-ins (see withActivity); the campus circle's post detail with its replies, a user's messages
 *     and likes, and a new post's number (see circle); the campus shop's orders, fees, cart, searches
 *     and pay fields (see shop; o2osso is the same shop server); elective course choices and textbook
 *     orders are stored as the rows their lists read; the award and grant choices are the dictionaries
 *     of their keys, and a grant's or award's record carries its kind's code (tag); a student's saved
 *     form answers, counsellor evaluations done, assessment applications, evaluated courses, lesson
 *     sign-ins and teacher evaluations are answered as their screens read them;
 *   - the office screens' answers and writes (see office): the classroom search's options and rooms
 *     with their state on a date and sections, the credit categories with their contents and grades,
 *     work-study applications, exam sign-ups and holiday registrations listed with what they refer to,
 *     the holidays with the student's registration state, a student's night clock-ins of a month, a
 *     piano booking's form with its room,
 *     the piano settings, options, free rooms (searched without a token) and held quarters, a piano
 *     booking held until returned, a new work-study application waiting to be hired, a library
 *     reservation kept as a record of the reader's card, listed by month;
 *   - a freshman's fees of a year, dorm fee route, the rooms with a free bed and a room's beds, the
 *     enrolment steps' states and the money paid in; a taken bed is refused (see welcome);
 *   - the shop's file storage (Alibaba OSS, "oss" in the school list): its token and the objects put
 *     with it (see storage);
 *   - a new row written without createUser/createTime gets the token's user number and the time;
 *   - aip/... is the face API (token, face group, register a face, search by face), with its own
 *     access_token and answer form (see face).
 * Answers use the envelope the app reads: {flag, message, shortMessage, data, datas, page}.
 * Start: java -cp ... stubserver.StubServer seed.json [port]   (default port 8899)
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StubServer {

    public static final int DEFAULT_PORT = 8899;

    /** Actions that read although their name could look like a write. */
    private static final String[] READ_PREFIXES = {"find", "get", "query", "search", "select", "show", "list",
            "is", "all", "my", "view", "detail", "check", "stucheck", "info", "data", "download"};
    /** Actions that store (or change) a row. */
    private static final String[] WRITE_PREFIXES = {"save", "start", "newly", "update", "add", "create", "insert",
            "submit", "edit", "bind", "generat", "signin", "clockin", "deal", "revocation", "withdraw", "cancel",
            "finish", "place", "studentplace", "subscribe", "pianoreserve", "pianoreturn", "evaluation", "pay",
            "gopay", "spelling", "kill", "luckydraw", "physicalexchange", "imperativeoperation",
            "hotwatermeterswitch", "writeorfind", "activityclose", "proprieterchange", "issue", "merchantdiscountsave",
            "lockdormitoryoption", "allocationdormitory", "infoconfirm", "customerevaluation", "sweepusercode",
            "opinion", "order", "stuadd", "clubadd", "changestu", "redpacketorder", "orderinterface",
            "paymentinterface", "apply", "push", "thumb", "reply", "register", "sign", "clock", "modify", "set",
            "upload", "send", "confirm", "audit", "transfer", "exchange", "receive", "join", "quit", "mark"};
    /** Endings of reading actions (studentList, allPage, signedMsg, ...). */
    private static final String[] READ_SUFFIXES = {"list", "page", "msg", "detail", "info", "data", "status", "size", "recode", "search"};
    /** Beginnings that make an action a write whatever it ends with (saveData, updateOrderStatus, ...). */
    private static final String[] STRONG_WRITE_PREFIXES = {"save", "update", "newly", "create", "add", "insert",
            "submit", "studentsignin"};
    /** Writing actions whose name begins like a reading one. */
    private static final List<String> WRITE_NAMES = Arrays.asList("issue", "infoconfirm", "allocationdormitory",
            "countitem");
    /** Actions that remove a row. */
    private static final String[] DELETE_PREFIXES = {"delete", "del", "remove", "studel", "clear"};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private boolean log;

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (Throwable t) {
                    JSONObject err = new JSONObject();
                    err.put("flag", 0);
                    err.put("message", "服务器错误: " + t);
                    err.put("shortMessage", "服务器错误");
                    send(exchange, 500, "application/json;charset=UTF-8", err.toJSONString().getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        this.http.setExecutor(executor);
        this.http.start();
    }

    /** Starts a server from the seed JSON on a free port of 127.0.0.1. */
    public static StubServer start(String seedJson) {
        return start(seedJson, 0);
    }

    static StubServer start(String seedJson, int port) {
        try {
            return new StubServer(new Store(seedJson), port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java -cp ... stubserver.StubServer seed.json [port]");
            System.exit(2);
        }
        String seed = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        StubServer server = start(seed, port);
        server.log = true;
        System.out.println("stub server on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private void serve(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        List<String> segs = new ArrayList<String>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                segs.add(decode(s));
            }
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + new String(body, StandardCharsets.UTF_8));
        }
        if (segs.isEmpty()) {
            json(ex, 404, fail("无此服务"));
            return;
        }
        String service = segs.get(0);
        if ("o2osso".equals(service)) {
            // the shop's gateway (its public and sign-on paths) fronts the same shop server
            service = "o2o";
        }
        List<String> rest = new ArrayList<String>();
        for (int i = 1; i < segs.size(); i++) {
            String s = segs.get(i);
            // "api" in front and "o2oapi" anywhere only mark the gateway's public paths
            if ("o2oapi".equals(s) || (i == 1 && "api".equals(s))) {
                continue;
            }
            rest.add(s);
        }
        String joined = join(rest);

        // open paths: login, and files fetched by image loaders and downloaders (they send no token)
        if ("auth".equals(service) && "user/resetPassword".equals(joined)) {
            // forgot password comes before any login: no token is asked for
            JSONObject req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            boolean done = store.resetPassword(req.getString("userNumber"), req.getString("identityNo"), req.getString("password"));
            json(ex, 200, done ? ok("密码已重置") : fail("账号或身份证号不正确"));
            return;
        }
        if (!rest.isEmpty() && "login".equals(rest.get(rest.size() - 1))) {
            login(ex, body, query);
            return;
        }
        if ("file_ser".equals(service) && !rest.isEmpty() && "download".equals(rest.get(0))) {
            download(ex, rest.size() > 1 ? rest.get(rest.size() - 1) : query.get("id"));
            return;
        }
        if ("img".equals(service)) {
            download(ex, rest.isEmpty() ? query.get("id") : rest.get(rest.size() - 1));
            return;
        }
        if (rest.size() > 1 && rest.get(1).startsWith("download")) {
            document(ex, service + ":" + rest.get(0), rest.subList(2, rest.size()), query);
            return;
        }
        if (storage(ex, service, joined, body)) {
            // the shop's storage (OSS): its token, and the objects put with it
            return;
        }
        if ("aip".equals(service)) {
            // the face API is a service of its own: its access_token (in the query) stands for the token
            face(ex, joined, query, parseBody(ex, body));
            return;
        }
        if (!store.validToken(token(ex)) && !pianoSearch(service, joined)) {
            JSONObject res = fail("401:登录已失效，请重新登录");
            json(ex, 401, res);
            return;
        }

        if ("auth".equals(service) && "user/changePassword".equals(joined)) {
            JSONObject req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            boolean done = store.changePassword(req.getString("id"), req.getString("oldPassword"), req.getString("newPassword"));
            json(ex, 200, done ? ok("密码已修改") : fail("原密码不正确"));
            return;
        }
        if (joined.endsWith("dictionary/all/bykey")) {
            JSONArray entries = store.dictionary(query.get("key"));
            JSONObject res = ok("查询成功");
            res.put("datas", entries);
            res.put("data", entries.isEmpty() ? null : entries.get(0));
            json(ex, 200, res);
            return;
        }
        if ("auth".equals(service) && "resource/list/menu".equals(joined)) {
            JSONObject res = ok("查询成功");
            res.put("data", store.resourceMap());
            res.put("datas", store.query(Store.RESOURCES, null, null, null, null).rows);
            json(ex, 200, res);
            return;
        }
        if ("file_ser".equals(service) && !rest.isEmpty() && rest.get(0).startsWith("upload")) {
            upload(ex, body);
            return;
        }
        if (rest.isEmpty()) {
            json(ex, 404, fail("无此接口"));
            return;
        }
        if (office(ex, service + ":" + joined, rest, query, parseBody(ex, body))) {
            return;
        }
        if (circle(ex, service + ":" + join(rest), query, parseBody(ex, body))) {
            return;
        }
        if (computed(ex, service, rest, query, parseBody(ex, body)) || welcome(ex, service + ":" + joined, rest, query, parseBody(ex, body))
                || water(ex, service + ":" + joined, query, parseBody(ex, body))) {
            return;
        }
        generic(ex, service, rest, query, parseBody(ex, body));
    }

    /** service:entity/action[/args] as a document store. */
    private void generic(HttpExchange ex, String service, List<String> rest, Map<String, String> query, Object body) throws IOException {
        String key = service + ":" + rest.get(0);
        // the word after the entity is the action; when it is no known action word, a further plain
        // word names the action instead (wechatOfficialAccount/getSMScode, resource/taskDoList); the
        // other words are arguments (ids, numbers, codes: user/bindCard/{card}/{uid})
        String action = rest.size() > 1 ? rest.get(1) : "list";
        List<String> args = new ArrayList<String>();
        for (int i = 2; i < rest.size(); i++) {
            if (rest.get(i).matches("[A-Za-z]+") && !known(action)) {
                action = rest.get(i);
            } else {
                args.add(rest.get(i));
            }
        }
        String lower = action.toLowerCase(Locale.ROOT);
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : null;

        if ("form".equals(lower)) {
            String id = !args.isEmpty() ? args.get(0) : query.containsKey("id") ? query.get("id") : req == null ? null : req.getString("id");
            JSONObject row = store.form(key, id);
            if (row == null) {
                json(ex, 200, fail("记录不存在"));
                return;
            }
            JSONObject res = ok("查询成功");
            res.put("data", row);
            json(ex, 200, res);
            return;
        }
        if (startsWithAny(lower, DELETE_PREFIXES)) {
            List<String> ids = new ArrayList<String>(args);
            if (query.containsKey("id")) {
                ids.add(query.get("id"));
            }
            if (req != null && req.getString("id") != null) {
                ids.add(req.getString("id"));
            }
            if (req != null && req.getJSONArray("ids") != null) {
                for (Object o : req.getJSONArray("ids")) {
                    ids.add(String.valueOf(o));
                }
            }
            if (body instanceof JSONArray) {
                for (Object o : (JSONArray) body) {
                    ids.add(o instanceof JSONObject ? ((JSONObject) o).getString("id") : String.valueOf(o));
                }
            }
            JSONArray deleted = new JSONArray();
            for (String id : ids) {
                JSONObject row = store.delete(key, id);
                if (row != null) {
                    deleted.add(row);
                }
            }
            if (ids.isEmpty()) {
                // no id named: the rows holding the query's fields (cartInfo/deleteItem?goodsCode=...)
                deleted.addAll(store.deleteWhere(key, eqConditions(new JSONObject(new LinkedHashMap<String, Object>(query)))));
            } else if (deleted.isEmpty() && args.size() > 1) {
                // path arguments that are no row's id name the row by its fields (deleteRecode/{barcode}/{cardNo})
                deleted.addAll(store.deleteHolding(key, args));
            }
            if (deleted.isEmpty()) {
                json(ex, 200, fail("记录不存在"));
                return;
            }
            JSONObject res = ok("删除成功");
            res.put("data", deleted.get(0));
            res.put("datas", deleted);
            json(ex, 200, res);
            return;
        }
        if (isWrite(lower)) {
            write(ex, key, lower, args, query, body);
            return;
        }
        read(ex, key, lower, args, query, body);
    }

    /** Whether the action word says what it does (reads, writes, deletes or shows a form). */
    private static boolean known(String action) {
        String lower = action.toLowerCase(Locale.ROOT);
        return lower.startsWith("form") || startsWithAny(lower, DELETE_PREFIXES) || startsWithAny(lower, READ_PREFIXES)
                || isWrite(lower) || lower.endsWith("list") || lower.endsWith("page");
    }

    /** Whether an action (lower case) stores or changes rows; all others read. */
    static boolean isWrite(String action) {
        if (WRITE_NAMES.contains(action) || startsWithAny(action, STRONG_WRITE_PREFIXES)) {
            return true;
        }
        for (String suffix : READ_SUFFIXES) {
            if (action.endsWith(suffix)) {
                return false;
            }
        }
        return !startsWithAny(action, READ_PREFIXES) && startsWithAny(action, WRITE_PREFIXES);
    }

    private void write(HttpExchange ex, String key, String action, List<String> args, Map<String, String> query, Object body) throws IOException {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        if (body instanceof JSONObject && ((JSONObject) body).get("bean") instanceof JSONArray) {
            body = ((JSONObject) body).getJSONArray("bean");
        }
        if (body instanceof JSONArray) {
            for (Object o : (JSONArray) body) {
                if (o instanceof JSONObject) {
                    rows.add((JSONObject) o);
                }
            }
        } else {
            JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
            JSONObject row;
            if (req.get("bean") instanceof JSONObject) {
                row = req.getJSONObject("bean");
            } else if (isReqInfo(req)) {
                row = new JSONObject();
            } else {
                row = req;
            }
            row.putAll(query);
            // a path argument naming a stored row makes this an update of that row; a new row keeps
            // the path arguments it was written with ("args"), so reads by the same arguments find it
            if (row.getString("id") == null) {
                for (String a : args) {
                    if (store.form(key, a) != null) {
                        row.put("id", a);
                        break;
                    }
                }
                if (row.getString("id") == null && !args.isEmpty()) {
                    row.put("args", args);
                }
            }
            if ("studentsignin".equals(action)) {
                // a student's sign-in (attendanceRelease/studentSignIn) stores the row sent as signed, now
                row.put("signInStatus", "打卡成功");
                row.put("signInTime", now());
            }
            if (action.contains("orfind") && row.getString("id") == null) {
                // find-or-create: the row holding the sent fields, else a new one
                List<JSONObject> found = store.query(key, eqConditions(row), null, null, null).rows;
                if (!found.isEmpty()) {
                    JSONObject res = ok("查询成功");
                    res.put("data", found.get(0));
                    json(ex, 200, res);
                    return;
                }
            }
            rows.add(row);
        }
        JSONArray saved = new JSONArray();
        for (JSONObject row : rows) {
            stampCreator(ex, key, row);
            JSONObject stored = store.insert(key, row);
            if (action.startsWith("start") && stored.getString("proceessId") == null) {
                // starting an approval flow: the row gets its flow id (spelled as the app reads it), its
                // time and state as a new application, and the flow's history (service:processHandleHistory)
                // its first step, done by the applicant
                stored.put("proceessId", stored.getString("id"));
                stampApplication(stored);
                JSONObject applicant = store.userOfToken(token(ex));
                carry(stored, applicant == null ? null : store.form("oa:studentInfo", applicant.getString("id")), "studentName", "studentNo");
                stored = store.insert(key, stored);
                JSONObject user = store.userOfToken(token(ex));
                JSONObject step = new JSONObject();
                step.put("processId", stored.getString("id"));
                step.put("nodeName", "发起申请");
                step.put("status", 1);
                step.put("assignee", user == null ? null : user.getString("realName"));
                step.put("createTime", now());
                store.insert(key.substring(0, key.indexOf(':')) + ":processHandleHistory", step);
                if (!key.startsWith("oa:")) {
                    // the school's one flow engine answers the history under oa too, where the score
                    // complaint and change-major screens read the flows they start on educational
                    store.insert("oa:processHandleHistory", step);
                }
            }
            saved.add(recorded(key, action, stored));
        }
        JSONObject res = ok("保存成功");
        res.put("data", saved.isEmpty() ? null : saved.get(0));
        res.put("datas", saved);
        if (action.matches("\\w*orders?") && !action.startsWith("cancel") && saved.size() == 1) {
            // an order's creation (createOrder, placeOrder, generateWaterOrder, generatingOrders, redPacketOrder, a
            // gateway's order...) answers the order with the string the Alipay SDK is handed
            res.put("data", gatewayOrder(key, saved.getJSONObject(0)));
        }
        json(ex, 200, res);
    }

    private void read(HttpExchange ex, String key, String action, List<String> args, Map<String, String> query, Object body) throws IOException {
        JSONArray conditions = new JSONArray();
        JSONArray order = null;
        JSONObject page = null;
        if (body instanceof JSONObject) {
            JSONObject req = (JSONObject) body;
            if (isReqInfo(req)) {
                if (req.get("condition") instanceof JSONArray) {
                    conditions.addAll(req.getJSONArray("condition"));
                }
                if (req.get("relationsCondition") instanceof JSONArray) {
                    conditions.addAll(req.getJSONArray("relationsCondition"));
                } else if (req.get("relationsCondition") instanceof JSONObject) {
                    conditions.add(req.getJSONObject("relationsCondition"));
                }
                if (req.get("relations") instanceof JSONArray && !req.getJSONArray("relations").isEmpty()) {
                    JSONObject top = new JSONObject();
                    top.put("relations", req.getJSONArray("relations"));
                    top.put("relationType", req.getString("relationType"));
                    conditions.add(top);
                }
                if (req.get("order") instanceof JSONArray) {
                    order = req.getJSONArray("order");
                }
                if (req.get("page") instanceof JSONObject) {
                    page = req.getJSONObject("page");
                }
                if (req.get("bean") instanceof JSONObject) {
                    conditions.addAll(eqConditions(req.getJSONObject("bean")));
                }
            } else {
                JSONObject fields = new JSONObject(new LinkedHashMap<String, Object>(req));
                page = pageOf(fields);
                conditions.addAll(eqConditions(fields));
            }
        } else if (body instanceof JSONArray) {
            for (Object o : (JSONArray) body) {
                if (o instanceof JSONObject && ((JSONObject) o).containsKey("field")) {
                    conditions.add(o);
                }
            }
        }
        JSONObject fields = new JSONObject(new LinkedHashMap<String, Object>(query));
        JSONObject queryPage = pageOf(fields);
        if (page == null) {
            page = queryPage;
        }
        conditions.addAll(eqConditions(fields));
        JSONObject asker = store.userOfToken(token(ex));
        if ("oa:schoolCertificateApply".equals(key) && asker != null) {
            // 在校证明 sends no condition: the school's server answers the asking student's own applications
            conditions.add(condition("studentNo", "EQ", asker.getString("userNumber")));
        }
        Store.Result result = store.query(key, conditions, args, order, page);
        withOfficeRefs(ex, key, action, result.rows);
        if ("oa:registration".equals(key)) {
            withActivity(result.rows);
        }
        if ("oa:internshipClockIn".equals(key)) {
            withInternship(result.rows);
        }
        JSONObject res = ok("查询成功");
        res.put("datas", result.rows);
        // an action that finds several of a kind by a key (clubComm/findCommentsByClubId/{id}) answers
        // them in data too, as its callers read them there
        res.put("data", action.matches("find\\w*s(by|of)\\w*") ? result.rows : result.rows.isEmpty() ? null : result.rows.get(0));
        res.put("page", result.page);
        json(ex, 200, res);
    }

    /**
     * A new row lacking its creator or creation time gets them as the school's server stamps them:
     * createUser the number of the token's user, createTime now.
     */
    private void stampCreator(HttpExchange ex, String key, JSONObject row) {
        JSONObject user = store.userOfToken(token(ex));
        if (user == null || row.getString("id") != null && store.form(key, row.getString("id")) != null) {
            return;
        }
        if (row.getString("createUser") == null) {
            row.put("createUser", user.getString("userNumber"));
        }
        if (row.getString("createTime") == null) {
            row.put("createTime", now());
        }
    }

    /**
     * A new application lacking its time or state gets them as the school's server gives them:
     * applyTime its creation time, applyStatus 待审批 (the state the lists file under 处理中 and badge).
     */
    private static void stampApplication(JSONObject row) {
        row.putIfAbsent("applyTime", row.getString("createTime"));
        row.putIfAbsent("applyStatus", "待审批");
    }

    /**
     * Activity registrations (oa:registration) as the school's server answers them: each carries its
     * activity (activitys: the oa:applyActivitys row of its number) and its registrant's check-ins
     * (signList: the oa:Sign rows of that number by the same createUser).
     */
    private void withActivity(List<JSONObject> registrations) {
        for (JSONObject r : registrations) {
            if (r.getString("number") == null) {
                continue;
            }
            JSONArray ofActivity = new JSONArray();
            ofActivity.add(condition("number", "EQ", r.getString("number")));
            List<JSONObject> activity = store.query("oa:applyActivitys", ofActivity, null, null, null).rows;
            r.put("activitys", activity.isEmpty() ? null : activity.get(0));
            ofActivity.add(condition("createUser", "EQ", r.getString("createUser")));
            r.put("signList", store.query("oa:Sign", ofActivity, null, null, null).rows);
        }
    }

    /**
     * Internship clock-ins (oa:internshipClockIn) as the school's server answers them: each with the unit
     * and dates of the internship it was made at (recordId: the oa:internshipRecord row).
     */
    private void withInternship(List<JSONObject> clockIns) {
        for (JSONObject c : clockIns) {
            carry(c, store.form("oa:internshipRecord", c.getString("recordId")), "nameOfInternshipUnit", "internshipStartDate", "internshipEndDate");
        }
    }

    /**
     * Paging given as plain fields (?page=2&pageSize=10, size, currPage, pageNo...): takes those
     * fields out (they page, they do not filter) and answers {currPage, pageSize}, or null.
     */
    private static JSONObject pageOf(JSONObject fields) {
        String currPage = firstOf(fields, "currPage", "page", "pageNo", "pageNum");
        String pageSize = firstOf(fields, "pageSize", "size", "limit", "rows");
        if (pageSize == null || !pageSize.matches("\\d+")) {
            return null;
        }
        JSONObject page = new JSONObject();
        page.put("currPage", currPage != null && currPage.matches("\\d+") ? Integer.parseInt(currPage) : 1);
        page.put("pageSize", Integer.parseInt(pageSize));
        return page;
    }

    /** Takes out the first of names present in fields; null when none is. */
    private static String firstOf(JSONObject fields, String... names) {
        String found = null;
        for (String n : names) {
            Object v = fields.remove(n);
            if (found == null && v != null) {
                found = String.valueOf(v);
            }
        }
        return found;
    }

    /** Each plain field of o as an EQ condition (names that cannot be fields, such as "1", are left out). */
    private static JSONArray eqConditions(JSONObject o) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Object> e : o.entrySet()) {
            Object v = e.getValue();
            if (v == null || v instanceof Map || v instanceof List || !e.getKey().matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                continue;
            }
            out.add(condition(e.getKey(), "EQ", v));
        }
        return out;
    }

    /** Whether o is a GtReqInfo (condition/order lists, page object, bean) rather than a plain row or map. */
    private static boolean isReqInfo(JSONObject o) {
        return o.get("condition") instanceof List || o.get("order") instanceof List || o.get("page") instanceof Map
                || o.containsKey("relationsCondition") || o.get("bean") instanceof Map;
    }

    // ---------------------------------------------------------------- answers computed from the rows

    /** Searchable fields of a library search's field code (1: 书名/作者/出版社, as the search form asks). */
    private static final String[][] BOOK_FIELDS = {{"title", "auther", "publish"}, {"title"}, {"auther"}, {"publish"},
            {"isbn"}, {"callno"}};

    /**
     * The calls whose answer no stored row holds as such, computed from the rows: a student's month of
     * attendance by day, the week's timetable, the teaching week of a date, the term a date falls in, the
     * free phone numbers, a library search, a club's members and a student's clubs, a student by number,
     * a day's internship clock-ins, and the study screens' saved answers, evaluations, sign-ins and
     * application records. Answers whether path was one of them.
     */
    private boolean computed(HttpExchange ex, String service, List<String> rest, Map<String, String> query, Object body) throws IOException {
        String path = service + ":" + join(rest);
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        JSONObject res = ok("查询成功");
        if ("o2o".equals(service) && shop(ex, path, query, req)) {
            return true;
        }
        if ("paymicro".equals(service) && "micropay".equals(rest.get(0))) {
            json(ex, 200, walletPay(req));
            return true;
        }
        if ("cf_tion:attendanceRelease/studentMonthInfo".equals(path)) {
            // {month: yyyy-MM, studentId} → data {yyyy-MM-dd: [that day's attendance rows]}
            JSONArray conditions = new JSONArray();
            conditions.add(condition("studentId", "EQ", req.getString("studentId")));
            conditions.add(condition("attendanceDay", "LIKE", req.getString("month")));
            JSONObject days = new JSONObject(true);
            for (JSONObject row : store.query("cf_tion:attendanceRelease", conditions, null, order("attendanceDay"), null).rows) {
                if (days.getJSONArray(row.getString("attendanceDay")) == null) {
                    days.put(row.getString("attendanceDay"), new JSONArray());
                }
                days.getJSONArray(row.getString("attendanceDay")).add(row);
            }
            res.put("data", days);
        } else if ("educational:courseScheduling/findStudentCourseTable".equals(path)) {
            // {studentNo, classId[, date][, week]} → data {schYear, schSemester, schWeek, weekDate[7]},
            // datas [[the course rows (userXh or classId theirs) whose weeks (dsz: "1-16", "1,3,5") hold it]]
            LocalDate date = req.getString("date") == null ? LocalDate.now() : LocalDate.parse(req.getString("date").substring(0, 10));
            JSONObject term = teachingWeek(date);
            JSONObject week = new JSONObject(true);
            week.put("schYear", term == null ? null : term.get("schYear"));
            week.put("schSemester", term == null ? null : term.get("schSemester"));
            week.put("schWeek", req.getString("week") != null ? req.getString("week") : term == null ? null : term.getString("schWeek"));
            LocalDate monday = date.with(DayOfWeek.MONDAY);
            if (req.getString("week") != null && term != null) {
                monday = monday.plusWeeks(req.getIntValue("week") - term.getIntValue("schWeek"));
            }
            JSONArray dates = new JSONArray();
            for (int d = 0; d < 7; d++) {
                dates.add(monday.plusDays(d).toString());
            }
            week.put("weekDate", dates);
            JSONObject either = new JSONObject();
            either.put("relationType", "OR");
            JSONArray mine = new JSONArray();
            mine.add(condition("userXh", "EQ", req.getString("studentNo")));
            mine.add(condition("classId", "EQ", req.getString("classId")));
            either.put("conditions", mine);
            JSONArray conditions = new JSONArray();
            conditions.add(either);
            JSONArray courses = new JSONArray();
            for (JSONObject row : store.query("educational:courseScheduling", conditions, null, null, null).rows) {
                if (week.getString("schWeek") == null || inWeeks(row.getString("dsz"), week.getIntValue("schWeek"))) {
                    courses.add(row);
                }
            }
            res.put("data", week);
            res.put("datas", Arrays.asList(courses));
        } else if ("oa:OaSchoolCalendar/findschWeek".equals(path)) {
            // ?date=yyyy-MM-dd → data {schDate, schYear, schSemester, schWeek, schDayOfWeek}, from the term it falls in
            String date = query.get("date");
            res.put("data", teachingWeek(date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date.substring(0, 10))));
        } else if ("oa:OaSchoolCalendar/findBySchYearAndSchSemester".equals(path)) {
            // GtReqInfo {condition: [schDate EQ yyyy-MM-dd, other fields]} → message: the term row
            // {schYear, schSemester, startDate, endDate} holding schDate and the other fields, as the app reads it
            JSONArray conditions = new JSONArray();
            LocalDate date = null;
            for (Object o : req.get("condition") instanceof JSONArray ? req.getJSONArray("condition") : new JSONArray()) {
                JSONObject c = (JSONObject) o;
                if ("schDate".equals(c.getString("field"))) {
                    date = c.getString("value") == null ? null : LocalDate.parse(c.getString("value").substring(0, 10));
                } else {
                    conditions.add(c);
                }
            }
            res.put("message", term(date, conditions));
        } else if ("educational:courseScheduling/findClassSchedule".equals(path) && "0".equals(query.get("week"))) {
            res.put("datas", termSchedule(query));
        } else if ("oa:studentRewardBasic/findReward".equals(path)) {
            // the award and grant choices: the kinds of grant (cqFunding) and award (cqReward), the
            // school years and award grades, each the stored dictionary of that key
            JSONObject choices = new JSONObject(true);
            for (String key : new String[]{"cqFunding", "cqReward", "chargeYear", "rewardGrade"}) {
                choices.put(key, store.dictionary(key));
            }
            res.put("data", choices);
        } else if ("educational:publicCourseRelease/stuAppSelectionAll".equals(path)) {
            res = ok("选课成功");
            res.put("datas", electiveChoices(body instanceof JSONArray ? (JSONArray) body : new JSONArray()));
        } else if ("teaching".equals(service) && rest.size() == 3 && "textbookToSubscribe/studentPlaceOrder".equals(join(rest.subList(0, 2)))) {
            JSONObject order = textbookOrder(rest.get(2), body instanceof JSONArray ? (JSONArray) body : new JSONArray());
            res = order == null ? fail("征订任务不存在") : ok("下单成功");
            res.put("data", order);
        } else if ("oa".equals(service) && rest.size() == 4 && "informationCollectionInfo/findInfoData".equals(join(rest.subList(0, 2)))) {
            res.put("datas", infoQuestions(rest.get(2), rest.get(3)));
        } else if ("oa:instructorInstall/studentEvaluateList".equals(path)) {
            Store.Result result = Store.page(counsellorEvaluations(colConditions(req)), req.getJSONObject("page"));
            res.put("datas", result.rows);
            res.put("page", result.page);
        } else if ("oa:evaluateMark/save".equals(path)) {
            // each evaluation is a mark of its own: the id the app sends is its user's, no mark's
            req.remove("id");
            write(ex, "oa:evaluateMark", "save", new ArrayList<String>(), query, req);
            return true;
        } else if ("oa:assessTotal/stuReportState".equals(path)) {
            res.put("data", reportState(req));
        } else if ("educational:evaluationStudentCourseInfo/evaluation".equals(path)) {
            // the course evaluated is done from now: 我已评教 lists it
            req.put("evaluationStatus", 1);
            req.put("modifyTime", now());
            res = ok("保存成功");
            res.put("data", store.insert("educational:evaluationStudentCourseInfo", req));
        } else if ("educational:studentSigned/signIn".equals(path)) {
            res = signIn(query);
        } else if ("educational:studentSigned/studentTeachering".equals(path)) {
            res = ok("提交成功");
            res.put("datas", teachingEvaluation(body instanceof JSONArray ? (JSONArray) body : new JSONArray()));
        } else if ("educational:studentSigned/stuTeaDetail".equals(path)) {
            // ?id= of a lesson: data {studentTeachering: the answers its evaluation stored}
            JSONObject detail = new JSONObject(true);
            detail.put("studentTeachering", store.query("educational:studentTeachering", all(condition("rid", "EQ", query.get("id"))), null, null, null).rows);
            res.put("data", detail);
        } else if ("oa".equals(service) && rest.size() == 3 && join(rest.subList(0, 2)).matches("student(Funding|Reward)Basic/form")) {
            JSONObject application = store.form("oa:" + rest.get(0), rest.get(2));
            res = application == null ? fail("记录不存在") : res;
            boolean grant = "studentFundingBasic".equals(rest.get(0));
            res.put("data", application == null ? null : withKind(application, grant ? "cqFunding" : "cqReward", grant ? "fundingName" : "rewardName"));
        } else if ("oa".equals(service) && rest.size() == 3 && "phoneNumber/getPhoneNumber".equals(join(rest.subList(0, 2))) && rest.get(2).matches("\\d+")) {
            // the first n numbers (oa:phoneNumber) no booking (oa:phoneNumberRecord, choicePhone) has taken
            List<String> taken = new ArrayList<String>();
            for (JSONObject booking : store.query("oa:phoneNumberRecord", null, null, null, null).rows) {
                taken.add(booking.getString("choicePhone"));
            }
            JSONArray free = new JSONArray();
            for (JSONObject number : store.query("oa:phoneNumber", null, null, null, null).rows) {
                if (!taken.contains(number.getString("phoneNumber")) && free.size() < Integer.parseInt(rest.get(2))) {
                    free.add(number);
                }
            }
            res.put("datas", free);
        } else if ("oa".equals(service) && rest.size() == 3 && "club/findStudentsByClubId".equals(join(rest.subList(0, 2)))) {
            res.put("datas", clubMembers(rest.get(2)));
        } else if ("oa".equals(service) && rest.size() == 3 && "club/findClubsByStuId".equals(join(rest.subList(0, 2)))) {
            res.put("datas", clubsOf(rest.get(2)));
        } else if ("oa".equals(service) && rest.size() == 3 && "club/findClubStuRank".equals(join(rest.subList(0, 2)))) {
            // ?stuId= → data: the student's membership of that club, with its student record (stu) and phone (stuPhone)
            List<JSONObject> members = clubMembers(rest.get(2));
            members.removeIf(m -> !m.getString("stuId").equals(query.get("stuId")));
            res.put("data", members.isEmpty() ? null : members.get(0));
        } else if ("oa:student/findByNum".equals(path)) {
            // ?stuNum= → message: the student record (oa:studentInfo) of that number, where the club screens read it
            JSONObject found = studentOf("studentNo", query.get("stuNum"));
            if (found == null) {
                res = fail("未找到该学号的学生");
            } else {
                res.put("message", found.toJSONString());
            }
        } else if ("oa:internshipClockIn/dayCheckInRecord".equals(path)) {
            // {day: yyyy-MM-dd, uid, recordId} → datas: the student's clock-ins of that day at that internship, earliest first
            JSONArray mine = all(condition("uid", "EQ", req.getString("uid")), condition("recordId", "EQ", req.getString("recordId")),
                    condition("clockInTime", "LIKE", req.getString("day")));
            res.put("datas", store.query("oa:internshipClockIn", mine, null, order("clockInTime"), null).rows);
        } else if ("multisource".equals(service) && rest.size() == 6 && "CQBook/searchBook".equals(join(rest.subList(0, 2)))) {
            // {bookType}/{field code}/{text}/{page}?pageSize=: the books of that type whose field holds
            // the text (in any case, as the library's LIKE), paged
            String[] fields = rest.get(3).matches("[1-6]") ? BOOK_FIELDS[Integer.parseInt(rest.get(3)) - 1] : new String[]{rest.get(3)};
            String text = rest.get(4).toLowerCase(Locale.ROOT);
            JSONArray conditions = new JSONArray();
            conditions.add(condition("bookType", "EQ", rest.get(2)));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject book : store.query("multisource:CQBook", conditions, null, null, null).rows) {
                for (String field : fields) {
                    if (book.getString(field) != null && book.getString(field).toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(book);
                        break;
                    }
                }
            }
            JSONObject page = new JSONObject();
            page.put("currPage", rest.get(5));
            page.put("pageSize", query.get("pageSize"));
            Store.Result result = Store.page(found, page);
            res.put("datas", result.rows);
            res.put("page", result.page);
        } else {
            return false;
        }
        json(ex, 200, res);
        return true;
    }

    // ---------------------------------------------------------------- office: classroom, piano, work-study, library reservations

    /** The library's reservations (multisource:CQBook/subscribe), a record each, apart from the books. */
    private static final String BOOK_RESERVATIONS = "multisource:CQBookSubscribe";

    /** The piano room searches, which PianoDataManager sends without a token, as the school's server takes them. */
    private static boolean pianoSearch(String service, String path) {
        return "hwbass".equals(service) && path.matches("pianoRoomBasicInfo/find(TimeUnit|Duration)Piano");
    }

    /**
     * The office calls answered or stored by computation: the classroom search's options and rooms with
     * their state on the date and sections asked; the piano settings, the rooms' campus/building/floor
     * options, the rooms free on a date, the time units bookings hold, a booking (held until returned)
     * and its return; a new work-study application (waiting to be hired); a library reservation (a new
     * record of the reader's card), the card's reservations of a month and a reservation's cancelling;
     * a booking's form with its room and major; a student's clock-ins (晚归考勤) of a month, and a second one of a day refused.
     * Answers whether path (service:entity/action/...) was one of them.
     */
    private boolean office(HttpExchange ex, String path, List<String> rest, Map<String, String> query, Object body) throws IOException {
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        JSONObject res = ok("查询成功");
        if ("oa:classroomBasicInfo/selectDatas".equals(path)) {
            res.put("data", classroomOptions());
        } else if ("oa:roomScheduleCopy/roomStatus".equals(path)) {
            res.put("data", classrooms(req, query.get("findData"), query.get("sectionStr")));
        } else if (path.matches("oa:(scoreCategory|secondClassroomScoreCategory)/queryList")) {
            res.put("datas", creditCategories(path.substring(0, path.indexOf('/'))));
        } else if ("hwbass:pianoBasicSet/canAllpyPiano".equals(path)) {
            List<JSONObject> settings = store.query("hwbass:pianoBasicSet", null, null, null, null).rows;
            res = settings.isEmpty() ? fail("琴房预定暂未开放") : res;
            res.put("data", settings.isEmpty() ? null : settings.get(0));
        } else if ("hwbass:pianoRoomBasicInfo/appSearch".equals(path)) {
            res.put("datas", pianoBuildings());
        } else if (pianoSearch("hwbass", path.substring(path.indexOf(':') + 1))) {
            res.put("datas", freePianos(path.endsWith("DurationPiano"), query, req));
        } else if ("hwbass:pianoTimeUnitInfo/list".equals(path)) {
            res.put("datas", heldUnits(req));
        } else if ("hwbass:pianoReserveInfo/pianoReserve".equals(path)) {
            req.putIfAbsent("useState", "已预定");
            stampCreator(ex, "hwbass:pianoReserveInfo", req);
            res = ok("保存成功");
            res.put("data", store.insert("hwbass:pianoReserveInfo", req));
        } else if ("hwbass:pianoReserveInfo/pianoReturn".equals(path)) {
            JSONObject booking = store.form("hwbass:pianoReserveInfo", query.get("id"));
            res = booking == null ? fail("记录不存在") : ok("退订成功");
            if (booking != null) {
                booking.put("useState", "已退定");
                res.put("data", store.insert("hwbass:pianoReserveInfo", booking));
            }
        } else if ("educational:ivyPavilionApply/ivyPavilion".equals(path)) {
            // the 青藤馆 rooms (educational:ivyPavilion), each with the bookings that hold its hours (useDate, useTime)
            List<JSONObject> rooms = store.query("educational:ivyPavilion", null, null, null, null).rows;
            for (JSONObject room : rooms) {
                room.put("children", store.query("educational:ivyPavilionApply", all(condition("ivyPavilionId", "EQ", room.getString("id"))), null, null, null).rows);
            }
            res.put("datas", rooms);
        } else if ("oa:studentWorkStudy/newly".equals(path)) {
            JSONObject application = req.get("bean") instanceof JSONObject ? req.getJSONObject("bean") : req;
            application.putIfAbsent("enrollStatus", "等待录用");
            stampCreator(ex, "oa:studentWorkStudy", application);
            res = ok("保存成功");
            res.put("data", store.insert("oa:studentWorkStudy", application));
        } else if (rest.size() == 3 && path.startsWith("multisource:CQBook/subscribe/")) {
            // the book row comes as sent (its id is the book's): the reservation is a record of its own
            JSONObject reservation = new JSONObject(req);
            reservation.put("bookId", reservation.remove("id"));
            reservation.put("cardNo", rest.get(2));
            stampCreator(ex, BOOK_RESERVATIONS, reservation);
            res = ok("预约成功");
            res.put("data", store.insert(BOOK_RESERVATIONS, reservation));
        } else if (rest.size() == 4 && path.startsWith("multisource:CQBook/subscribeRecode/")) {
            // {identityNo}/{yyyy-MM}: the reservations of that month made with the reader's cards
            JSONArray cards = new JSONArray();
            for (JSONObject card : store.query("multisource:CQBook", all(condition("identityNo", "EQ", rest.get(2))), null, null, null).rows) {
                cards.add(card.getString("cardNo"));
            }
            JSONArray conditions = all(condition("cardNo", "IN", cards), condition("subscribeTime", "LIKE", rest.get(3)));
            res.put("datas", cards.isEmpty() ? new JSONArray() : store.query(BOOK_RESERVATIONS, conditions, null, order("subscribeTime"), null).rows);
        } else if (rest.size() == 4 && path.startsWith("multisource:CQBook/deleteRecode/")) {
            // {barcode}/{cardNo}: that copy's reservation on that card
            List<JSONObject> gone = store.deleteHolding(BOOK_RESERVATIONS, rest.subList(2, 4));
            res = gone.isEmpty() ? fail("记录不存在") : ok("删除成功");
        } else if (rest.size() == 3 && path.startsWith("hwbass:pianoReserveInfo/form/")) {
            // a booking with its room (pianoRoomBasicInfo) and its student's major
            JSONObject booking = store.form("hwbass:pianoReserveInfo", rest.get(2));
            res = booking == null ? fail("记录不存在") : res;
            if (booking != null) {
                booking.put("pianoRoomBasicInfo", store.form("hwbass:pianoRoomBasicInfo", booking.getString("pianoId")));
                carry(booking, studentOf("studentNo", booking.getString("studentNo")), "majorName");
            }
            res.put("data", booking);
        } else if ("oa:studentKnowingLocationClockIn/clockIn".equals(path) && !store.query("oa:studentKnowingLocationClockIn",
                all(condition("studentId", "EQ", req.getString("studentId")), condition("createTime", "LIKE", now().substring(0, 10))), null, null, null).rows.isEmpty()) {
            // the day's second clock-in is refused, stored nowhere, as the school's server answers it
            res = ok("您已签到！");
        } else if (rest.size() == 3 && path.startsWith("oa:studentKnowingLocationClockIn/studentMonthList/")) {
            // {studentId}?month=yyyy-MM: the student's clock-ins of that month, each with its day and time
            JSONArray mine = all(condition("studentId", "EQ", rest.get(2)), condition("createTime", "LIKE", query.get("month")));
            List<JSONObject> clockIns = store.query("oa:studentKnowingLocationClockIn", mine, null, order("createTime"), null).rows;
            for (JSONObject c : clockIns) {
                c.put("knowingDate", c.getString("createTime").substring(0, 10));
                c.putIfAbsent("knowingTime", c.getString("createTime"));
            }
            res.put("datas", clockIns);
        } else {
            return false;
        }
        json(ex, 200, res);
        return true;
    }

    /**
     * Office rows as the school's server answers them, each with what it refers to: a work-study
     * application its post (postInfoData), a grade-exam sign-up its exam (gradeExamination) and the
     * exam's name and dates, a holiday (or health) registration its holiday's fields and
     * studentRegistrationStatus 1; each holiday of holidayInfo/studentList (healthRegistInfo/studentList)
     * the asking student's state (studentRegistrationStatus 1 once the student's registration of it
     * is stored, else 0); a 青藤馆 booking its room's name and type (educational:ivyPavilion).
     */
    private void withOfficeRefs(HttpExchange ex, String key, String action, List<JSONObject> rows) {
        JSONObject user = store.userOfToken(token(ex));
        for (JSONObject row : rows) {
            if ("oa:studentWorkStudy".equals(key)) {
                row.put("postInfoData", store.form("oa:postInfoData", row.getString("workPostId")));
            } else if ("oa:studentGradeExamination".equals(key)) {
                row.put("gradeExamination", store.form("oa:gradeExamination", row.getString("gradeId")));
                carry(row, row.getJSONObject("gradeExamination"), "bezeichnungDesExamens", "typeDeTest", "applyDeadline", "testTime");
            } else if (key.matches("oa:(holidayStudent|healthRegistStudent)")) {
                carry(row, store.form(key.replace("Student", "Info"), row.getString("holidayInfoId")), "holidayName", "holidayType", "holidayTime",
                        "releaseTime", "registrationDeadline", "registrationStatus", "instructions");
                row.put("studentRegistrationStatus", 1);
            } else if (key.matches("oa:(holidayInfo|healthRegistInfo)") && "studentlist".equals(action) && user != null) {
                JSONArray mine = all(condition("holidayInfoId", "EQ", row.getString("id")), condition("studentId", "EQ", user.getString("id")));
                row.put("studentRegistrationStatus", store.query(key.replace("Info", "Student"), mine, null, null, null).rows.isEmpty() ? 0 : 1);
            } else if ("educational:ivyPavilionApply".equals(key)) {
                carry(row, store.form("educational:ivyPavilion", row.getString("ivyPavilionId")), "roomName", "roomType");
            }
        }
    }

    /** Copies the named fields of from (when there is one) into row where row lacks them. */
    private static void carry(JSONObject row, JSONObject from, String... fields) {
        for (String f : fields) {
            if (from != null && row.get(f) == null) {
                row.put(f, from.get(f));
            }
        }
    }

    private static JSONArray all(JSONObject... conditions) {
        return new JSONArray(new ArrayList<Object>(Arrays.asList((Object[]) conditions)));
    }

    /** GtReqInfo conditions, also in the form the office searches send ({colName, ruleType, value}). */
    private static JSONArray colConditions(JSONObject req) {
        JSONArray conditions = new JSONArray();
        for (Object o : req.get("condition") instanceof JSONArray ? req.getJSONArray("condition") : new JSONArray()) {
            JSONObject c = (JSONObject) o;
            conditions.add(c.containsKey("colName") ? condition(c.getString("colName"), c.getString("ruleType"), c.get("value")) : c);
        }
        return conditions;
    }

    /**
     * The credit categories as the application forms pick them: each category with its contents, each
     * content with its grades (the stored rows, one a grade: {categoryName, content, grade, applyCreditHour, ...}).
     */
    private JSONArray creditCategories(String key) {
        Map<String, Map<String, JSONArray>> tree = new LinkedHashMap<String, Map<String, JSONArray>>();
        for (JSONObject grade : store.query(key, null, null, null, null).rows) {
            tree.putIfAbsent(grade.getString("categoryName"), new LinkedHashMap<String, JSONArray>());
            tree.get(grade.getString("categoryName")).putIfAbsent(grade.getString("content"), new JSONArray());
            tree.get(grade.getString("categoryName")).get(grade.getString("content")).add(grade);
        }
        JSONArray categories = new JSONArray();
        for (Map.Entry<String, Map<String, JSONArray>> c : tree.entrySet()) {
            JSONArray contents = new JSONArray();
            for (Map.Entry<String, JSONArray> content : c.getValue().entrySet()) {
                JSONObject one = new JSONObject(true);
                one.put("content", content.getKey());
                one.put("list", content.getValue());
                contents.add(one);
            }
            JSONObject category = new JSONObject(true);
            category.put("categoryName", c.getKey());
            category.put("list", contents);
            categories.add(category);
        }
        return categories;
    }

    /** The classroom search's options: the rooms' types, their buildings with floors, the sections (oa:sectionInfo). */
    private JSONObject classroomOptions() {
        List<String> types = new ArrayList<String>();
        Map<String, List<String>> floors = new LinkedHashMap<String, List<String>>();
        for (JSONObject room : store.query("oa:classroomBasicInfo", null, null, null, null).rows) {
            if (room.getString("classroomType") != null && !types.contains(room.getString("classroomType"))) {
                types.add(room.getString("classroomType"));
            }
            floors.putIfAbsent(room.getString("bulidingName"), new ArrayList<String>());
            if (room.getString("bulidings") != null && !floors.get(room.getString("bulidingName")).contains(room.getString("bulidings"))) {
                floors.get(room.getString("bulidingName")).add(room.getString("bulidings"));
            }
        }
        JSONArray builds = new JSONArray();
        for (Map.Entry<String, List<String>> b : floors.entrySet()) {
            JSONObject build = new JSONObject(true);
            build.put("bulidingName", b.getKey());
            build.put("bulidings", String.join(",", b.getValue()));
            builds.add(build);
        }
        JSONObject options = new JSONObject(true);
        options.put("roomTypeList", types);
        options.put("buildList", builds);
        options.put("sectionList", store.query("oa:sectionInfo", null, null, order("sectionNo"), null).rows);
        return options;
    }

    /**
     * The rooms matching the search, each with its id as roomId and useStatus 空闲, or 占用 where a
     * reservation (oa:classroomReservation) of that room on date shares a section with sections ("1,2", "1-2").
     */
    private JSONArray classrooms(JSONObject req, String date, String sections) {
        List<Integer> asked = sectionNumbers(sections);
        JSONArray rooms = new JSONArray();
        for (JSONObject room : store.query("oa:classroomBasicInfo", colConditions(req), null, null, null).rows) {
            boolean held = false;
            JSONArray same = all(condition("classroomNumber", "EQ", room.getString("classroomNumber")), condition("reservateTime", "EQ", date));
            for (JSONObject r : store.query("oa:classroomReservation", same, null, null, null).rows) {
                List<Integer> used = sectionNumbers(r.getString("useSection"));
                held |= date != null && (asked.isEmpty() || used.isEmpty() || !java.util.Collections.disjoint(asked, used));
            }
            room.putIfAbsent("roomId", room.getString("id"));
            room.put("useStatus", held ? "占用" : "空闲");
            rooms.add(room);
        }
        return rooms;
    }

    private static List<Integer> sectionNumbers(String sections) {
        List<Integer> numbers = new ArrayList<Integer>();
        for (String part : sections == null ? new String[0] : sections.split(",")) {
            String[] ends = part.trim().split("-");
            for (int n = ends[0].matches("\\d+") ? Integer.parseInt(ends[0]) : 1; ends[0].matches("\\d+") && n <= Integer.parseInt(ends[ends.length - 1]); n++) {
                numbers.add(n);
            }
        }
        return numbers;
    }

    /** The piano rooms' campuses, each with its buildings and their floors. */
    private JSONArray pianoBuildings() {
        Map<String, Map<String, List<String>>> campuses = new LinkedHashMap<String, Map<String, List<String>>>();
        for (JSONObject room : store.query("hwbass:pianoRoomBasicInfo", null, null, null, null).rows) {
            campuses.putIfAbsent(room.getString("campusName"), new LinkedHashMap<String, List<String>>());
            Map<String, List<String>> builds = campuses.get(room.getString("campusName"));
            builds.putIfAbsent(room.getString("buildName"), new ArrayList<String>());
            if (room.getString("floor") != null && !builds.get(room.getString("buildName")).contains(room.getString("floor"))) {
                builds.get(room.getString("buildName")).add(room.getString("floor"));
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Map<String, List<String>>> c : campuses.entrySet()) {
            JSONArray builds = new JSONArray();
            for (Map.Entry<String, List<String>> b : c.getValue().entrySet()) {
                JSONObject build = new JSONObject(true);
                build.put("buildName", b.getKey());
                build.put("floorList", b.getValue());
                builds.add(build);
            }
            JSONObject campus = new JSONObject(true);
            campus.put("campusName", c.getKey());
            campus.put("buildNameList", builds);
            out.add(campus);
        }
        return out;
    }

    /**
     * The rooms matching the search that are free on ?date= (today when none): within the opening hours
     * (hwbass:pianoBasicSet startStopTime) and the ?timeUnit= asked, a run of ?duration= minutes (by
     * duration; 15 when none) or the whole time unit (by time unit) that no held booking covers.
     */
    private JSONArray freePianos(boolean byDuration, Map<String, String> query, JSONObject req) {
        String date = query.get("date") == null || query.get("date").isEmpty() ? LocalDate.now().toString() : query.get("date");
        List<JSONObject> settings = store.query("hwbass:pianoBasicSet", null, null, null, null).rows;
        int[] open = minutes(settings.isEmpty() ? null : settings.get(0).getString("startStopTime"), new int[]{0, 24 * 60});
        int[] window = minutes(query.get("timeUnit"), open);
        int from = Math.max(open[0], window[0]);
        int to = Math.min(open[1], window[1]);
        int need = byDuration && query.get("duration") != null && query.get("duration").matches("\\d+") ? Integer.parseInt(query.get("duration"))
                : !byDuration && query.get("timeUnit") != null ? window[1] - window[0] : 15;
        JSONArray free = new JSONArray();
        for (JSONObject room : store.query("hwbass:pianoRoomBasicInfo", colConditions(req), null, null, null).rows) {
            int longest = 0;
            int start = from;
            for (int[] held : bookings(room.getString("id"), date)) {
                longest = Math.max(longest, Math.min(held[0], to) - start);
                start = Math.max(start, held[1]);
            }
            if (Math.max(longest, to - start) >= need) {
                free.add(room);
            }
        }
        return free;
    }

    /** The times ([from, to) in minutes, by start) the held bookings (hwbass:pianoReserveInfo, not returned) of a room take on date. */
    private List<int[]> bookings(String pianoId, String date) {
        JSONArray conditions = all(condition("pianoId", "EQ", pianoId), condition("reserveDate", "EQ", date),
                condition("useState", "NE", "已退定"));
        List<int[]> held = new ArrayList<int[]>();
        for (JSONObject b : store.query("hwbass:pianoReserveInfo", conditions, null, null, null).rows) {
            held.add(minutes(b.getString("reserveTime"), new int[]{0, 0}));
        }
        held.sort((a, b) -> a[0] - b[0]);
        return held;
    }

    /** The quarter-hour units ({pianoId, useDate, timeUnit "08:00-08:15", useState 占用}) the bookings of the room and day asked hold. */
    private JSONArray heldUnits(JSONObject req) {
        String pianoId = null;
        String date = null;
        for (Object o : colConditions(req)) {
            JSONObject c = (JSONObject) o;
            pianoId = "pianoId".equals(c.getString("field")) ? c.getString("value") : pianoId;
            date = "useDate".equals(c.getString("field")) ? c.getString("value") : date;
        }
        JSONArray units = new JSONArray();
        for (int[] held : bookings(pianoId, date)) {
            for (int t = held[0] - held[0] % 15; t < held[1]; t += 15) {
                JSONObject unit = new JSONObject(true);
                unit.put("pianoId", pianoId);
                unit.put("useDate", date);
                unit.put("timeUnit", String.format("%02d:%02d-%02d:%02d", t / 60, t % 60, (t + 15) / 60, (t + 15) % 60));
                unit.put("useState", "占用");
                units.add(unit);
            }
        }
        return units;
    }

    /** "08:00-09:30" as minutes of the day {480, 570}; otherwise. */
    private static int[] minutes(String span, int[] otherwise) {
        if (span == null || !span.trim().matches("\\d{1,2}:\\d{2}-\\d{1,2}:\\d{2}")) {
            return otherwise;
        }
        String[] t = span.trim().split("[-:]");
        return new int[]{Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]), Integer.parseInt(t[2]) * 60 + Integer.parseInt(t[3])};
    }

    /**
     * findClassSchedule?classNum&week=0&xn&xq: the class's timetable of the whole term, each class
     * (course, day, periods, room) once, with the weeks it is held in its schedule ("周一:1-2:1,2,3").
     */
    private JSONArray termSchedule(Map<String, String> query) {
        JSONObject fields = new JSONObject(new LinkedHashMap<String, Object>(query));
        fields.remove("week");
        Map<String, JSONObject> classes = new LinkedHashMap<String, JSONObject>();
        Map<String, List<String>> weeks = new LinkedHashMap<String, List<String>>();
        for (JSONObject row : store.query("educational:courseScheduling", eqConditions(fields), null, order("week"), null).rows) {
            String key = row.getString("courseName") + "|" + row.getString("zc") + "|" + row.getString("jc") + "|" + row.getString("roomName");
            if (!classes.containsKey(key)) {
                classes.put(key, row);
                weeks.put(key, new ArrayList<String>());
            }
            weeks.get(key).add(row.getString("week"));
        }
        JSONArray term = new JSONArray();
        for (Map.Entry<String, JSONObject> e : classes.entrySet()) {
            JSONObject row = e.getValue();
            row.put("semesterSchedule", "周" + row.getString("zc") + ":" + row.getString("jc") + ":" + String.join(",", weeks.get(e.getKey())));
            term.add(row);
        }
        return term;
    }

    /**
     * publicCourseRelease/stuAppSelectionAll [{releaseId, courseId, uid, student fields}]: each choice
     * not yet stored becomes a publicCourseStudentRecord row with the chosen course's name and fields
     * (courseInfo, from the release's courses) in state 正常.
     */
    private JSONArray electiveChoices(JSONArray choices) {
        JSONArray saved = new JSONArray();
        for (Object o : choices) {
            JSONObject choice = (JSONObject) o;
            JSONArray same = new JSONArray();
            for (String f : new String[]{"releaseId", "courseId", "uid"}) {
                same.add(condition(f, "EQ", choice.getString(f)));
            }
            JSONObject release = store.form("educational:publicCourseRelease", choice.getString("releaseId"));
            JSONObject course = release == null ? null : course(release.getJSONArray("infos"), choice.getString("courseId"));
            if (course == null || !store.query("educational:publicCourseStudentRecord", same, null, null, null).rows.isEmpty()) {
                continue;
            }
            JSONObject record = (JSONObject) choice.clone();
            record.put("courseName", course.getString("courseName"));
            record.put("courseInfo", course);
            record.put("selectionStatus", "正常");
            record.put("createTime", now());
            saved.add(store.insert("educational:publicCourseStudentRecord", record));
        }
        return saved;
    }

    /** The course of this id among a release's courses (infos) and their nested courses. */
    private static JSONObject course(JSONArray infos, String id) {
        for (Object o : infos == null ? new JSONArray() : infos) {
            JSONObject c = (JSONObject) o;
            JSONObject found = id != null && id.equals(c.getString("id")) ? c : course(c.getJSONArray("infos"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * textbookToSubscribe/studentPlaceOrder/{task} [book ids]: an unpaid textbookReserveOrder of the
     * task's (textbookStudentSelect) chosen books, with their number and amount; null for no such task.
     */
    private JSONObject textbookOrder(String taskId, JSONArray ids) {
        JSONObject task = store.form("teaching:textbookStudentSelect", taskId);
        if (task == null) {
            return null;
        }
        JSONArray books = new JSONArray();
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        for (Object o : task.getJSONArray("children") == null ? new JSONArray() : task.getJSONArray("children")) {
            JSONObject book = (JSONObject) o;
            if (ids.contains(book.getString("id"))) {
                books.add(book);
                amount = amount.add(book.getBigDecimal("unitPrice") == null ? java.math.BigDecimal.ZERO : book.getBigDecimal("unitPrice"));
            }
        }
        JSONObject order = new JSONObject(true);
        for (String f : new String[]{"stuId", "taskTitle", "schoolYear", "semester", "stuStart", "stuEnd"}) {
            order.put(f, task.get(f));
        }
        order.put("taskId", taskId);
        order.put("children", books);
        order.put("reserveNumber", books.size());
        order.put("amount", amount);
        order.put("paymentStatus", "未支付");
        order.put("createTime", now());
        return store.insert("teaching:textbookReserveOrder", order);
    }

    /**
     * informationCollectionInfo/findInfoData/{info}/{student}: the form's questions (the rows of infoId
     * info), each with the value the student's last answer (saveData/{info}/{student}: {question name: value}) gave it.
     */
    private JSONArray infoQuestions(String info, String student) {
        JSONObject answer = new JSONObject();
        JSONArray questions = new JSONArray();
        for (JSONObject row : store.query("oa:informationCollectionInfo", null, null, null, null).rows) {
            if (Arrays.asList(info, student).equals(row.get("args"))) {
                answer = row;
            } else if (info.equals(row.getString("infoId"))) {
                questions.add(row);
            }
        }
        for (Object q : questions) {
            ((JSONObject) q).put("value", answer.get(((JSONObject) q).getString("name")));
        }
        return questions;
    }

    /**
     * A student's counsellor evaluations (oa:instructorInstall) holding the conditions, newest first, in
     * the state asked: 已填报 where the student's marks (oa:evaluateMark of its evaluateNumber, the
     * counsellor as teacherId, the student's number as createUser) cover it, else 未填报.
     */
    private List<JSONObject> counsellorEvaluations(JSONArray conditions) {
        String state = null;
        JSONArray asked = new JSONArray();
        for (Object o : conditions) {
            JSONObject c = (JSONObject) o;
            if ("state".equals(c.getString("field"))) {
                state = c.getString("value");
            } else {
                asked.add(c);
            }
        }
        List<JSONObject> evaluations = store.query("oa:instructorInstall", asked, null, descending("createTime"), null).rows;
        for (JSONObject e : evaluations) {
            JSONArray marks = all(condition("evaluateNumber", "EQ", e.getString("evaluateNumber")), condition("teacherId", "EQ", e.getString("instructorId")),
                    condition("createUser", "EQ", e.getString("studentNumber")));
            e.put("state", store.query("oa:evaluateMark", marks, null, null, null).rows.isEmpty() ? "未填报" : "已填报");
        }
        final String wanted = state;
        evaluations.removeIf(e -> wanted != null && !wanted.equals(e.getString("state")));
        return evaluations;
    }

    /**
     * assessTotal/stuReportState {assessId, uid}: the student's total of the assessment with the
     * applications stored for it: morSta the moral self-assessment (assessMoralityApply), and the bonus
     * items (assessSocialApply) by their type 1 to 4: scienceSta, technologySta, managementSta, specialSta.
     */
    private JSONObject reportState(JSONObject req) {
        JSONArray mine = all(condition("assessId", "EQ", req.getString("assessId")), condition("uid", "EQ", req.getString("uid")));
        List<JSONObject> totals = store.query("oa:assessTotal", mine, null, null, null).rows;
        JSONObject state = totals.isEmpty() ? new JSONObject() : totals.get(0);
        for (JSONObject moral : store.query("oa:assessMoralityApply", mine, null, order("createTime"), null).rows) {
            state.put("morSta", moral);
        }
        String[] bonus = {"scienceSta", "technologySta", "managementSta", "specialSta"};
        for (JSONObject item : store.query("oa:assessSocialApply", mine, null, order("createTime"), null).rows) {
            int type = item.getIntValue("type");
            if (type >= 1 && type <= bonus.length) {
                state.put(bonus[type - 1], item);
            }
        }
        return state;
    }

    /**
     * studentSigned/signIn?request={rid}&msgCode&xh: the student's lesson (the row of that rid and xh)
     * signed (signState 1) where the code sent is its roll-call code (msgCode), answered with the
     * lessons of its week and day, as SignInToClassActivity shows a sign-in's answer.
     */
    private JSONObject signIn(Map<String, String> query) {
        JSONArray his = all(condition("rid", "EQ", query.get("request")), condition("xh", "EQ", query.get("xh")));
        List<JSONObject> lessons = store.query("educational:studentSigned", his, null, null, null).rows;
        if (query.get("request") == null || lessons.isEmpty()) {
            return fail("课程不存在");
        }
        JSONObject lesson = lessons.get(0);
        if (!String.valueOf(query.get("msgCode")).equals(lesson.getString("msgCode"))) {
            return fail("签到码错误");
        }
        lesson.put("signState", "1");
        lesson.put("signTime", now());
        store.insert("educational:studentSigned", lesson);
        JSONArray sameDay = new JSONArray();
        for (String f : new String[]{"xh", "xn", "xq", "zc", "severalWeeks"}) {
            sameDay.add(condition(f, "EQ", lesson.get(f)));
        }
        JSONObject res = ok("保存成功");
        res.put("datas", store.query("educational:studentSigned", sameDay, null, null, null).rows);
        return res;
    }

    /**
     * studentSigned/studentTeachering [{rid, quectionName, proportion, score, suggest}]: each answer
     * kept (educational:studentTeachering), and its lesson (the studentSigned row of id rid) evaluated (teaching 1).
     */
    private JSONArray teachingEvaluation(JSONArray answers) {
        JSONArray saved = new JSONArray();
        for (Object o : answers) {
            JSONObject answer = (JSONObject) o;
            saved.add(store.insert("educational:studentTeachering", answer));
            JSONObject lesson = store.form("educational:studentSigned", answer.getString("rid"));
            if (lesson != null) {
                lesson.put("teaching", 1);
                store.insert("educational:studentSigned", lesson);
            }
        }
        return saved;
    }

    /**
     * A grant or award application with the code of its kind as tag, as its detail reads it: the
     * dataType of the cqFunding entry of its fundingName, or of the cqReward entry of its rewardName.
     */
    private JSONObject withKind(JSONObject application, String kinds, String name) {
        for (Object o : store.dictionary(kinds)) {
            JSONObject kind = (JSONObject) o;
            if (kind.getString("dataValue") != null && kind.getString("dataValue").equals(application.getString(name))) {
                application.put("tag", kind.getString("dataType"));
            }
        }
        return application;
    }

    /**
     * The campus circle's (oa TieBaInfo, Reply, Thumb) answers in the shapes the app reads, computed
     * from the stored rows: selectOneDetail?id= → data {TieBaInFo: the post (one look more) with its
     * replyCount and thumbCount, Reply: the replies of its infoNumber, oldest first};
     * Reply/myMessage?id=[&type=] → data [the replies addressed to that user (toUserFromUid) by others,
     * of that type, newest first]; Thumb/isThumb?uid= → data [the infoNumbers the user liked];
     * TieBaInfo/save of a new post gives it its infoNumber, createTime and the state "上线" (the detail
     * offers its owner 已售出 only then); a new reply or like (Reply/save, Thumb/save, Thumb/thumbOne)
     * gets its createTime and its post its counts anew, but Thumb/thumbOne of a post the user liked
     * already is refused (已点赞); TieBaInfo/deal?id= records the item sold (state "下线"), and
     * TieBaInfo/showBbsList leaves such posts out.
     * Answers whether path was one of them.
     */
    private boolean circle(HttpExchange ex, String path, Map<String, String> query, Object body) throws IOException {
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        String now = now();
        JSONObject res = ok("查询成功");
        if ("oa:TieBaInfo/selectOneDetail".equals(path) || "oa:TieBaInfo/deal".equals(path)) {
            JSONObject post = store.form("oa:TieBaInfo", query.get("id"));
            if (post == null) {
                json(ex, 200, fail("记录不存在"));
                return true;
            }
            if (path.endsWith("deal")) {
                post.put("state", "下线");
                res = ok("交易成功");
                res.put("data", store.insert("oa:TieBaInfo", post));
            } else {
                // a look at the post counts as one
                post.put("lookCount", post.getIntValue("lookCount") + 1);
                store.insert("oa:TieBaInfo", post);
                JSONArray ofPost = new JSONArray();
                ofPost.add(condition("infoNumber", "EQ", post.getString("infoNumber")));
                JSONObject detail = new JSONObject(true);
                detail.put("TieBaInFo", countsOf(post));
                detail.put("Reply", store.query("oa:Reply", ofPost, null, order("createTime"), null).rows);
                res.put("data", detail);
            }
        } else if ("oa:Reply/myMessage".equals(path)) {
            JSONArray toMe = new JSONArray();
            toMe.add(condition("toUserFromUid", "EQ", query.get("id")));
            toMe.add(condition("fromUid", "NE", query.get("id")));
            if (query.get("type") != null) {
                toMe.add(condition("type", "EQ", query.get("type")));
            }
            List<JSONObject> replies = store.query("oa:Reply", toMe, null, descending("createTime"), null).rows;
            res.put("data", replies);
            res.put("datas", replies);
        } else if ("oa:TieBaInfo/showBbsList".equals(path)) {
            // the feed: the posts asked for but those taken down (下线); posts with no state show
            JSONArray conditions = req.get("condition") instanceof JSONArray ? req.getJSONArray("condition") : new JSONArray();
            conditions.add(condition("state", "NE", "下线"));
            req.put("condition", conditions);
            read(ex, "oa:TieBaInfo", "showbbslist", new ArrayList<String>(), query, req);
            return true;
        } else if ("oa:Thumb/thumbOne".equals(path) && !store.query("oa:Thumb", all(condition("infoNumber", "EQ", req.getString("infoNumber")),
                condition("uid", "EQ", req.getString("uid"))), null, null, null).rows.isEmpty()) {
            res = fail("已点赞");
        } else if ("oa:Thumb/isThumb".equals(path)) {
            JSONArray mine = new JSONArray();
            mine.add(condition("uid", "EQ", query.get("uid")));
            JSONArray liked = new JSONArray();
            for (JSONObject thumb : store.query("oa:Thumb", mine, null, null, null).rows) {
                if (!liked.contains(thumb.getString("infoNumber"))) {
                    liked.add(thumb.getString("infoNumber"));
                }
            }
            res.put("data", liked);
            res.put("datas", liked);
        } else if (path.matches("oa:(TieBaInfo/save|Reply/save|Thumb/save|Thumb/thumbOne)") && req.getString("id") == null) {
            req.put("createTime", now);
            String key = path.substring(0, path.indexOf('/'));
            JSONObject row = store.insert(key, req);
            if (key.endsWith("TieBaInfo")) {
                row.put("infoNumber", "TB" + row.getString("id"));
                row.put("state", "上线");
                row = store.insert(key, row);
            }
            // the post a reply or a like is on counts it
            JSONArray post = new JSONArray();
            post.add(condition("infoNumber", "EQ", row.getString("infoNumber")));
            for (JSONObject on : store.query("oa:TieBaInfo", post, null, null, null).rows) {
                store.insert("oa:TieBaInfo", countsOf(on));
            }
            res = ok("保存成功");
            res.put("data", row);
        } else {
            return false;
        }
        json(ex, 200, res);
        return true;
    }

    /** post with its replyCount and thumbCount: the oa:Reply and oa:Thumb rows of its infoNumber. */
    private JSONObject countsOf(JSONObject post) {
        JSONArray ofPost = new JSONArray();
        ofPost.add(condition("infoNumber", "EQ", post.getString("infoNumber")));
        post.put("replyCount", String.valueOf(store.query("oa:Reply", ofPost, null, null, null).rows.size()));
        post.put("thumbCount", store.query("oa:Thumb", ofPost, null, null, null).rows.size());
        return post;
    }

    /**
     * A club's members: the memberships club/clubAddStu stored ({clubId, stuId, stuPhone, rank}), each
     * with its student's record (stu: the oa:studentInfo row of stuId), as SheTuanUser reads them.
     */
    private List<JSONObject> clubMembers(String clubId) {
        List<JSONObject> members = store.query("oa:club", new JSONArray(), null, null, null).rows;
        members.removeIf(m -> !clubId.equals(m.getString("clubId")) || m.getString("stuId") == null);
        for (JSONObject m : members) {
            m.put("stu", store.form("oa:studentInfo", m.getString("stuId")));
        }
        return members;
    }

    /** The clubs (oa:club rows that are no membership) a student leads (principal: the student's number) or is a member of. */
    private List<JSONObject> clubsOf(String stuId) {
        JSONObject student = store.form("oa:studentInfo", stuId);
        List<String> joined = new ArrayList<String>();
        List<JSONObject> clubs = store.query("oa:club", new JSONArray(), null, order("createTime"), null).rows;
        for (JSONObject m : clubs) {
            if (stuId.equals(m.getString("stuId"))) {
                joined.add(m.getString("clubId"));
            }
        }
        clubs.removeIf(c -> c.getString("stuId") != null || !joined.contains(c.getString("id"))
                && (student == null || !String.valueOf(c.getString("principal")).equals(student.getString("studentNo"))));
        return clubs;
    }

    /**
     * The welcome (freshmen) answers no row holds as such: finance:deferChargeInfo/findUidIsApply?uid= and
     * greenWayInfo/isApplyGreenAndChargeYear/{id} (whether the student applied for the green channel, and
     * the school year they pay for) and
     * oa:phoneNumberRecord/detection/{identityNo} (the campus card's state); a student's fees of a year
     * (deferChargeInfo/appStudetnPay), dorm fee route (appDormitoryFee/isShow), the rooms with a free bed
     * offered to choose from (dormitoryBasicInfo/getFreeDormitoryApp) and a room's beds
     * (dormitoryBasicInfo/getDormitoryOccupancy; …AndState: with their students); the enrolment steps' states (studentReport/getStepStatus)
     * and what a student paid in (accountsReceivableRecord/summaryStatisticsSum); a bed chosen
     * (dormitoryBasicInfo/allocationDormitory, or appDormitoryFee/appDormitoryFee before paying, which
     * stores the allocation and the 住宿费) is refused when it is taken. Answers whether path was one.
     */
    private boolean welcome(HttpExchange ex, String path, List<String> rest, Map<String, String> query, Object body) throws IOException {
        JSONObject res = ok("查询成功");
        if ("finance:deferChargeInfo/appStudetnPay".equals(path)) {
            res.put("data", fees(query.get("identityNo"), query.get("chargeYear")));
        } else if ("finance:appDormitoryFee/isShow".equals(path)) {
            res.put("data", dormFeeRoute(query.get("idCard"), query.get("year")));
            if (res.get("data") == null) {
                res = fail("未查询到您的住宿费应收标准");
            }
        } else if ("oa:dormitoryBasicInfo/getFreeDormitoryApp".equals(path)) {
            Store.Result rooms = freeRooms(body instanceof JSONObject ? (JSONObject) body : new JSONObject());
            res.put("datas", rooms.rows);
            res.put("page", rooms.page);
        } else if (path.matches("oa:dormitoryBasicInfo/getDormitoryOccupancy(AndState)?")) {
            // …AndState: the same beds, each taken one with its student
            JSONObject room = store.form("oa:dormitoryBasicInfo", query.get("dormId"));
            res.put("datas", room == null ? new JSONArray() : beds(room, path.endsWith("AndState")));
        } else if ("finance:deferChargeInfo/findUidIsApply".equals(path)) {
            res.put("data", greenState(query.get("uid")));
        } else if (path.startsWith("finance:greenWayInfo/isApplyGreenAndChargeYear/") && rest.size() == 3) {
            // the same state asked by the student's id (a student record's id is its user's id)
            res.put("data", greenState(rest.get(2)));
        } else if (path.startsWith("oa:phoneNumberRecord/detection/") && rest.size() == 3) {
            // data {code}: 3 a number is booked (a oa:phoneNumberRecord of that identity number with its
            // choicePhone); else 1 where the school sells the number with its gift pack (finance:choiceFinSet
            // of finType 大礼包), 2 where the number is only booked
            JSONArray mine = new JSONArray();
            mine.add(condition("identityNo", "EQ", rest.get(2)));
            boolean booked = false;
            for (JSONObject record : store.query("oa:phoneNumberRecord", mine, null, null, null).rows) {
                booked |= record.getString("choicePhone") != null && !record.getString("choicePhone").isEmpty();
            }
            JSONArray packs = new JSONArray();
            packs.add(condition("finType", "EQ", "大礼包"));
            JSONObject data = new JSONObject(true);
            data.put("code", booked ? 3 : store.query("finance:choiceFinSet", packs, null, null, null).rows.isEmpty() ? 2 : 1);
            res.put("data", data);
        } else if (path.startsWith("oa:studentReport/getStepStatus/") && rest.size() == 3) {
            res.put("data", stepStatus(rest.get(2)));
        } else if ("finance:accountsReceivableRecord/summaryStatisticsSum".equals(path)) {
            // data {paidIn}: what the student (condition studentNameOrIdentityNo: the identity number) has
            // paid of the charge items (actualAmount, set when an order is paid: none is paid here)
            String who = null;
            for (Object c : colConditions(body instanceof JSONObject ? (JSONObject) body : new JSONObject())) {
                who = "studentNameOrIdentityNo".equals(((JSONObject) c).getString("field")) ? ((JSONObject) c).getString("value") : who;
            }
            double paid = 0;
            for (JSONObject item : store.query("finance:shouldChargeAmount", all(condition("identityNo", "EQ", who)), null, null, null).rows) {
                paid += item.getDoubleValue("actualAmount");
            }
            JSONObject data = new JSONObject(true);
            data.put("paidIn", String.format(Locale.ROOT, "%.2f", paid));
            res.put("data", data);
        } else if (path.matches("oa:dormitoryBasicInfo/allocationDormitory|finance:appDormitoryFee/appDormitoryFee")
                && !freeBed(query.get("dormId"), query.get("bedNo"))) {
            res = fail("该床位已被选择，请重新选择床位");
        } else if ("finance:appDormitoryFee/appDormitoryFee".equals(path)) {
            // a bed chosen before paying: its allocation, and its room's standard as the year's 住宿费
            JSONObject allocation = new JSONObject(true);
            allocation.put("studentId", query.get("studentId"));
            allocation.put("dormId", query.get("dormId"));
            allocation.put("bedNo", query.get("bedNo"));
            stampCreator(ex, "oa:dormitoryBasicInfo", allocation);
            JSONObject fee = new JSONObject(true);
            fee.put("identityNo", query.get("idCard"));
            fee.put("chargeYear", query.get("year"));
            fee.put("finType", "住宿费");
            fee.put("amount", store.form("oa:dormitoryBasicInfo", query.get("dormId")).getString("standard"));
            fee.put("chooseType", 1);
            fee.put("payType", 1);
            store.insert("finance:shouldChargeAmount", fee);
            res = ok("选择成功");
            res.put("data", store.insert("oa:dormitoryBasicInfo", allocation));
        } else {
            return false;
        }
        json(ex, 200, res);
        return true;
    }

    /**
     * A freshman's enrolment steps as getStepStatus answers them (WelIndexImpl.handStepStatus): the
     * student's oa:studentReport row (the steps not computed here) with guardiantStatus 11 (已填写) once a
     * guardian is stored (oa:studentGuardianInfo of studentId), else 10; studentStatus 11 once the
     * information is confirmed (studentInfoSubmitState 1), else 10; deferChargeStatus of the newest
     * green-channel application (finance:deferChargeInfo of the uid): 21 审批完成, 23 refused, 22 waiting,
     * 20 none; payMentStatus of the fee year's fees: 21 paid up, 31 partly paid, 30 unpaid; ChooseStatus
     * 21 once a bed is allocated (an allocation of studentId under oa:dormitoryBasicInfo), else 20.
     */
    private JSONObject stepStatus(String studentId) {
        JSONArray his = all(condition("studentId", "EQ", studentId));
        List<JSONObject> report = store.query("oa:studentReport", his, null, null, null).rows;
        JSONObject steps = report.isEmpty() ? new JSONObject(true) : report.get(0);
        JSONObject student = store.form("oa:studentInfo", studentId);
        steps.put("guardiantStatus", store.query("oa:studentGuardianInfo", his, null, null, null).rows.isEmpty() ? "10" : "11");
        steps.put("studentStatus", student != null && "1".equals(student.getString("studentInfoSubmitState")) ? "11" : "10");
        List<JSONObject> applied = store.query("finance:deferChargeInfo", all(condition("uid", "EQ", studentId)), null, descending("createTime"), null).rows;
        String state = applied.isEmpty() ? "" : String.valueOf(applied.get(0).getString("applyStatus"));
        steps.put("deferChargeStatus", applied.isEmpty() ? "20" : "审批完成".equals(state) ? "21"
                : state.matches("不通过|审批结束|驳回申请人") ? "23" : "22");
        JSONObject fees = fees(student == null ? null : student.getString("identityNo"), greenState(studentId).getString("schoolYear"));
        steps.put("payMentStatus", fees.getDoubleValue("shouldAmount") > 0 && "已缴清".equals(fees.getString("paymentStatus")) ? "21"
                : fees.getDoubleValue("sumActualAmount") > 0 ? "31" : "30");
        steps.put("ChooseStatus", store.query("oa:dormitoryBasicInfo", his, null, null, null).rows.isEmpty() ? "20" : "21");
        return steps;
    }

    /**
     * A student's water account (finance:waterAccount/writeOrFind) and drinking-water records:
     * finance:waterOrder/initPage?userId= (the last 7 days) and /allPage?userId=&startTime=&endTime=
     * (yyyy-MM-dd, both days included) → data {rechargeSum (IN, paid),
     * consumeSum (OUT), days: [{time: yyyy-MM-dd, datas: [that day's orders, newest first]}], newest day
     * first}, from the user's stored orders (createTime). Answers whether path was one of them.
     */
    private boolean water(HttpExchange ex, String path, Map<String, String> query, Object body) throws IOException {
        String from;
        String to;
        if ("finance:waterAccount/writeOrFind".equals(path) && body instanceof JSONObject) {
            // the student's water account (by userId), opened with a balance of 0 on the first visit
            JSONArray mine = new JSONArray();
            mine.add(condition("userId", "EQ", ((JSONObject) body).getString("userId")));
            List<JSONObject> found = store.query("finance:waterAccount", mine, null, null, null).rows;
            JSONObject account = new JSONObject(true);
            account.putAll((JSONObject) body);
            account.put("balance", "0.00");
            JSONObject res = ok("查询成功");
            res.put("data", found.isEmpty() ? store.insert("finance:waterAccount", account) : found.get(0));
            json(ex, 200, res);
            return true;
        } else if ("finance:waterOrder/initPage".equals(path)) {
            from = LocalDate.now().minusDays(6).toString();
            to = LocalDate.now().toString();
        } else if ("finance:waterOrder/allPage".equals(path)) {
            from = query.get("startTime") == null ? "" : query.get("startTime");
            to = query.get("endTime") == null || query.get("endTime").isEmpty() ? "9999" : query.get("endTime");
        } else {
            return false;
        }
        JSONArray mine = new JSONArray();
        mine.add(condition("userId", "EQ", query.get("userId")));
        JSONArray newest = descending("createTime");
        double in = 0;
        double out = 0;
        JSONObject days = new JSONObject(true);
        for (JSONObject o : store.query("finance:waterOrder", mine, null, newest, null).rows) {
            String day = o.getString("createTime") == null ? null : o.getString("createTime").substring(0, 10);
            if (day == null || day.compareTo(from) < 0 || day.compareTo(to) > 0
                    || "IN".equals(o.getString("flowType")) && !"已支付".equals(o.getString("tradeState"))) {
                // a top-up is a recharge once it is paid (tradeState 已支付, as the school marks its orders)
                continue;
            }
            double amount = o.getDoubleValue(o.get("transactionAmount") != null ? "transactionAmount" : "selectPrice");
            in += "IN".equals(o.getString("flowType")) ? amount : 0;
            out += "OUT".equals(o.getString("flowType")) ? amount : 0;
            if (!days.containsKey(day)) {
                days.put(day, new JSONArray());
            }
            days.getJSONArray(day).add(o);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Object> day : days.entrySet()) {
            JSONObject d = new JSONObject(true);
            d.put("time", day.getKey());
            d.put("datas", day.getValue());
            list.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("rechargeSum", in);
        data.put("consumeSum", out);
        data.put("days", list);
        JSONObject res = ok("查询成功");
        res.put("data", data);
        json(ex, 200, res);
        return true;
    }

    /**
     * A student's green channel: {isApply, schoolYear}, the year of the newest application
     * (finance:deferChargeInfo of that uid, paySchoolYear) or, with none, the year the student enrolled in
     * (oa:studentInfo of that user id, enrollmentYear).
     */
    private JSONObject greenState(String uid) {
        JSONArray mine = new JSONArray();
        mine.add(condition("uid", "EQ", uid));
        List<JSONObject> applied = store.query("finance:deferChargeInfo", mine, null, order("createTime"), null).rows;
        JSONObject student = store.form("oa:studentInfo", uid);
        JSONObject data = new JSONObject(true);
        data.put("isApply", !applied.isEmpty());
        data.put("schoolYear", !applied.isEmpty() && applied.get(applied.size() - 1).getString("paySchoolYear") != null
                ? applied.get(applied.size() - 1).getString("paySchoolYear") : student == null ? null : student.getString("enrollmentYear"));
        return data;
    }

    /**
     * A student's fees of a year as appStudetnPay answers them (PayTuition): shouldChargeAmount, the
     * student's charge items (finance:shouldChargeAmount of identityNo and chargeYear: finType, amount,
     * chooseType 1 required or 2 optional, payType, actualAmount paid), the optional ones in
     * choiceFinSetList, where the app offers them (finName, price, state 已缴清 or 未缴清); the reliefs of
     * the year's approved (审批完成) green-channel applications (finance:deferChargeInfo: type, deferAmount
     * as money) by type;
     * shouldAmount and sumActualAmount of the required items; what is left of them less the reliefs as
     * pendPaymentAmount and arrearsAmount, and paymentStatus 已缴清 when nothing is left.
     */
    private JSONObject fees(String identityNo, String chargeYear) {
        List<JSONObject> items = chargeItems(identityNo, chargeYear);
        double should = 0;
        double paid = 0;
        for (JSONObject item : items) {
            should += item.getIntValue("chooseType") == 2 ? 0 : item.getDoubleValue("amount");
            paid += item.getIntValue("chooseType") == 2 ? 0 : item.getDoubleValue("actualAmount");
        }
        JSONObject fees = new JSONObject(true);
        // the optional items are offered where the app adds them (ChoiceFinSetList: finName, finType its code, price, state)
        JSONArray choices = new JSONArray();
        for (JSONObject item : items) {
            if (item.getIntValue("chooseType") == 2) {
                JSONObject choice = new JSONObject(true);
                choice.putAll(item);
                choice.put("finName", item.getString("finType"));
                choice.put("finType", item.getString("finCode"));
                choice.put("price", item.getString("amount"));
                choice.put("state", item.getDoubleValue("actualAmount") >= item.getDoubleValue("amount") ? "已缴清" : "未缴清");
                choices.add(choice);
            }
        }
        items.removeIf(item -> item.getIntValue("chooseType") == 2);
        fees.put("shouldChargeAmount", items);
        fees.put("choiceFinSetList", choices);
        String[][] reliefs = {{"缓交", "deferAmountList"}, {"助学贷款", "studentLoanAmountList"}, {"减免", "exemptAmountList"}};
        JSONObject student = studentOf(identityNo);
        JSONArray approved = new JSONArray();
        approved.add(condition("uid", "EQ", student == null ? "" : student.getString("id")));
        approved.add(condition("paySchoolYear", "EQ", chargeYear));
        approved.add(condition("applyStatus", "EQ", "审批完成"));
        List<JSONObject> granted = store.query("finance:deferChargeInfo", approved, null, null, null).rows;
        double relief = 0;
        for (String[] kind : reliefs) {
            JSONArray list = new JSONArray();
            for (JSONObject g : granted) {
                if (kind[0].equals(g.getString("type"))) {
                    g.put("money", g.getDoubleValue("deferAmount"));
                    relief += g.getDoubleValue("deferAmount");
                    list.add(g);
                }
            }
            fees.put(kind[1], list);
        }
        double left = Math.max(0, should - paid - relief);
        fees.put("shouldAmount", should);
        fees.put("sumActualAmount", paid);
        fees.put("pendPaymentAmount", left);
        fees.put("arrearsAmount", left);
        fees.put("paymentStatus", left > 0 ? "未缴清" : "已缴清");
        return fees;
    }

    /**
     * A freshman's dorm fee route (appDormitoryFee/isShow): isSkip when the student's charge items of the
     * year hold a 住宿费 (its fee is known: no bed to choose before paying), isShow when rooms with a free
     * bed are also offered to the student (the 在线选择寝室 step after paying); neither with rooms but no
     * 住宿费 (the bed is chosen first, its room's standard is the fee); null with neither (no dorm fee).
     */
    private JSONObject dormFeeRoute(String identityNo, String year) {
        boolean fixed = false;
        for (JSONObject item : chargeItems(identityNo, year)) {
            fixed |= String.valueOf(item.getString("finType")).contains("住宿费");
        }
        JSONObject student = studentOf(identityNo);
        boolean offered = false;
        if (student != null) {
            JSONArray forHim = new JSONArray();
            forHim.add(condition("gender", "EQ", student.getString("gender")));
            forHim.add(condition("enrollment_year", "EQ", student.getString("enrollmentYear")));
            forHim.add(condition("app_show", "EQ", "1"));
            JSONObject req = new JSONObject();
            req.put("condition", forHim);
            offered = !freeRooms(req).rows.isEmpty();
        }
        if (!fixed && !offered) {
            return null;
        }
        JSONObject route = new JSONObject(true);
        route.put("isShow", fixed && offered);
        route.put("isSkip", fixed);
        return route;
    }

    /**
     * The rooms (oa:dormitoryBasicInfo rows holding the GtReqInfo's conditions: gender, enrollment_year,
     * app_show, a college, major or class) with a free bed, paged by it, each with classId (its id, as
     * DormBean names it) and occupiedData (its beds).
     */
    private Store.Result freeRooms(JSONObject req) {
        List<JSONObject> free = new ArrayList<JSONObject>();
        for (JSONObject room : store.query("oa:dormitoryBasicInfo", req.getJSONArray("condition"), null, null, null).rows) {
            JSONArray beds = beds(room);
            boolean open = false;
            for (Object bed : beds) {
                open |= !((JSONObject) bed).getBooleanValue("isOccupied");
            }
            if (open && room.getString("studentId") == null) {
                room.put("classId", room.getString("id"));
                room.put("occupiedData", beds);
                free.add(room);
            }
        }
        return Store.page(free, req.getJSONObject("page"));
    }

    /**
     * A room's beds, numbered 1 to its bedNum: {dormId, roomName, bedNo, isOccupied}, occupied where an
     * allocation holds it (a row allocationDormitory stored under oa:dormitoryBasicInfo: studentId, dormId, bedNo).
     */
    private JSONArray beds(JSONObject room) {
        return beds(room, false);
    }

    /** The same beds; withStudents: each taken one with its student (the student record its allocation names). */
    private JSONArray beds(JSONObject room, boolean withStudents) {
        JSONArray inRoom = new JSONArray();
        inRoom.add(condition("dormId", "EQ", room.getString("id")));
        Map<String, String> holders = new LinkedHashMap<String, String>();
        for (JSONObject allocation : store.query("oa:dormitoryBasicInfo", inRoom, null, null, null).rows) {
            if (allocation.getString("studentId") != null) {
                holders.putIfAbsent(allocation.getString("bedNo"), allocation.getString("studentId"));
            }
        }
        JSONArray beds = new JSONArray();
        for (int n = 1; n <= room.getIntValue("bedNum"); n++) {
            JSONObject bed = new JSONObject(true);
            bed.put("dormId", room.getString("id"));
            bed.put("roomName", room.getString("dormitoryName"));
            bed.put("bedNo", String.valueOf(n));
            bed.put("isOccupied", holders.containsKey(String.valueOf(n)));
            if (withStudents) {
                String holder = holders.get(String.valueOf(n));
                bed.put("student", holder == null ? null : store.form("oa:studentInfo", holder));
            }
            beds.add(bed);
        }
        return beds;
    }

    /** Whether that bed of the room is there and no allocation holds it. */
    private boolean freeBed(String dormId, String bedNo) {
        JSONObject room = store.form("oa:dormitoryBasicInfo", dormId);
        for (Object bed : room == null ? new JSONArray() : beds(room)) {
            if (((JSONObject) bed).getString("bedNo").equals(bedNo) && !((JSONObject) bed).getBooleanValue("isOccupied")) {
                return true;
            }
        }
        return false;
    }

    /** A student's charge items of a year: the finance:shouldChargeAmount rows of identityNo and chargeYear. */
    private List<JSONObject> chargeItems(String identityNo, String chargeYear) {
        JSONArray mine = new JSONArray();
        mine.add(condition("identityNo", "EQ", identityNo));
        mine.add(condition("chargeYear", "EQ", chargeYear));
        return store.query("finance:shouldChargeAmount", mine, null, null, null).rows;
    }

    /** The student record (oa:studentInfo) of an identity number; null when none. */
    private JSONObject studentOf(String identityNo) {
        return studentOf("identityNo", identityNo);
    }

    /** The student record (oa:studentInfo) whose field (identityNo, studentNo) holds value; null when none. */
    private JSONObject studentOf(String field, String value) {
        List<JSONObject> found = store.query("oa:studentInfo", all(condition(field, "EQ", value)), null, null, null).rows;
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * An order as a payment gateway answers its creation: the stored order with retBody, the order
     * string the Alipay SDK is handed (the order's id, amount and kind, unsigned: no merchant key is here,
     * so no payment can succeed).
     */
    private static JSONObject gatewayOrder(String key, JSONObject order) {
        if (key.startsWith("paygw:wallet")) {
            return walletPrepay(order);
        }
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.getString("id"));
        String amount = null;
        for (String f : new String[]{"transactionAmount", "amount", "totalAmount", "payAmount", "money", "orderAmount", "rechargeAmonut"}) {
            amount = amount == null ? order.getString(f) : amount;
        }
        biz.put("total_amount", amount);
        biz.put("subject", order.getString("transactionType") == null ? key : order.getString("transactionType"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new java.util.TreeMap<String, String>();
        params.put("biz_content", biz.toJSONString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("timestamp", now());
        params.put("version", "1.0");
        StringBuilder text = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JSONObject answer = new JSONObject(true);
        answer.putAll(order);
        answer.put("retBody", text.toString());
        return answer;
    }

    /**
     * The campus wallet gateway's prepare-order (paygw:wallet…/order) as PayActivity and WaterEleRechargeImpl
     * read it: the stored request with its prepay as retObj (result SUCCESS, out_trade_no and prepay_id
     * naming the stored order, total_fee the fee asked in fen), which the password pay then names.
     */
    private static JSONObject walletPrepay(JSONObject order) {
        JSONObject asked = order.getJSONObject("data") == null ? new JSONObject() : order.getJSONObject("data");
        JSONObject prepay = new JSONObject(true);
        prepay.put("return_code", "SUCCESS");
        prepay.put("result", "SUCCESS");
        prepay.put("out_trade_no", order.getString("id"));
        prepay.put("prepay_id", "wp" + order.getString("id"));
        prepay.put("total_fee", asked.getString("totalFee"));
        prepay.put("body", asked.getString("body"));
        JSONObject answer = new JSONObject(true);
        answer.putAll(order);
        answer.put("retObj", prepay);
        return answer;
    }

    /**
     * A password pay from the campus wallet (paymicro:micropay/pay, /payWallet) of a prepare-order: refused,
     * as no payment can succeed here (the account's paySign is signed with the gateway's key, which is not
     * here to check it), in the shapes its readers take: the whole answer as the meter's result
     * (result_code, err_code PAY0023), and as the shop's error text (return_code, return_msg).
     */
    private static JSONObject walletPay(JSONObject req) {
        JSONObject asked = req.getJSONObject("data") == null ? new JSONObject() : req.getJSONObject("data");
        JSONObject refused = new JSONObject(true);
        refused.put("return_code", "FAIL");
        refused.put("return_msg", "支付paySign异常，订单未支付");
        refused.put("result_code", "FAIL");
        refused.put("err_code", "PAY0023");
        refused.put("err_code_des", "支付paySign异常，订单未支付");
        refused.put("out_trade_no", asked.getString("sysOrderNo"));
        refused.put("total_fee", asked.getString("totalFee"));
        JSONObject res = fail(refused.toJSONString());
        res.putAll(refused);
        return res;
    }

    /**
     * The teaching week of date: {schDate, schYear, schSemester, schWeek, schDayOfWeek} from the term
     * (oa:OaSchoolCalendar {schYear, schSemester, startDate, endDate}) it falls in, weeks counted
     * from the Monday of the term's first week; null when no term holds date.
     */
    private JSONObject teachingWeek(LocalDate date) {
        JSONObject term = term(date, null);
        if (term == null) {
            return null;
        }
        LocalDate firstMonday = LocalDate.parse(term.getString("startDate").substring(0, 10)).with(DayOfWeek.MONDAY);
        JSONObject week = new JSONObject(true);
        week.put("schDate", date.toString());
        week.put("schYear", term.get("schYear"));
        week.put("schSemester", term.get("schSemester"));
        week.put("schWeek", String.valueOf(ChronoUnit.DAYS.between(firstMonday, date) / 7 + 1));
        week.put("schDayOfWeek", "星期" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1));
        return week;
    }

    /** The last-starting term (oa:OaSchoolCalendar row) holding conditions that date (if any) falls in; null when none. */
    private JSONObject term(LocalDate date, JSONArray conditions) {
        JSONObject term = null;
        for (JSONObject row : store.query("oa:OaSchoolCalendar", conditions, null, order("startDate"), null).rows) {
            String start = row.getString("startDate");
            String end = row.getString("endDate");
            if (date == null || start != null && start.substring(0, 10).compareTo(date.toString()) <= 0
                    && (end == null || end.substring(0, 10).compareTo(date.toString()) >= 0)) {
                term = row;
            }
        }
        return term;
    }

    /** Whether weeks ("1-16", "1,3,5", "2-8,10-16周"; none: every week) holds week. */
    private static boolean inWeeks(String weeks, int week) {
        if (weeks == null || weeks.isEmpty()) {
            return true;
        }
        for (String part : weeks.replaceAll("[^0-9,-]", "").split(",")) {
            String[] ends = part.split("-");
            if (!ends[0].isEmpty() && Integer.parseInt(ends[0]) <= week
                    && week <= Integer.parseInt(ends[ends.length - 1].isEmpty() ? ends[0] : ends[ends.length - 1])) {
                return true;
            }
        }
        return false;
    }

    /** The bytes of a BASE64 text (line breaks allowed); null when it is none. */
    private static byte[] bytes(String base64) {
        try {
            return base64 == null ? null : Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The time now as the school's server writes it (yyyy-MM-dd HH:mm:ss). */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static JSONObject condition(String field, String op, Object value) {
        JSONObject c = new JSONObject();
        c.put("field", field);
        c.put("op", op);
        c.put("value", value);
        return c;
    }

    private static JSONArray order(String field) {
        JSONObject o = new JSONObject();
        o.put("field", field);
        o.put("direction", "ASC");
        JSONArray order = new JSONArray();
        order.add(o);
        return order;
    }

    /**
     * The face API (aip): oauth/2.0/token issues an access_token; with it, faceset/group/add makes a
     * group, faceset/user/add registers a face image (BASE64) for a user_id in a group, and search
     * finds the registered users of group_id_list whose image is the one sent (a face service: the
     * same image bytes are the same face). Answers in its own form {error_code, error_msg, result}.
     */
    private void face(HttpExchange ex, String path, Map<String, String> query, Object body) throws IOException {
        JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        JSONObject res = new JSONObject(true);
        if ("oauth/2.0/token".equals(path)) {
            if (!"client_credentials".equals(query.get("grant_type")) || query.get("client_id") == null || query.get("client_id").isEmpty()) {
                res.put("error", "invalid_client");
                res.put("error_description", "unknown client id");
                json(ex, 401, res);
                return;
            }
            JSONObject token = new JSONObject();
            token.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            store.insert("aip:token", token);
            res.put("access_token", token.getString("access_token"));
            res.put("expires_in", 2592000);
            json(ex, 200, res);
            return;
        }
        String token = query.get("access_token");
        JSONArray byToken = new JSONArray();
        byToken.add(condition("access_token", "EQ", token));
        if (token == null || token.isEmpty() || store.query("aip:token", byToken, null, null, null).rows.isEmpty()) {
            res.put("error_code", 110);
            res.put("error_msg", "Access token invalid or no longer valid");
            json(ex, 200, res);
            return;
        }
        res.put("error_code", 0);
        res.put("error_msg", "SUCCESS");
        if (path.endsWith("faceset/group/add")) {
            JSONArray byGroup = new JSONArray();
            byGroup.add(condition("group_id", "EQ", req.getString("group_id")));
            if (!store.query("aip:faceGroup", byGroup, null, null, null).rows.isEmpty()) {
                res.put("error_code", 223101);
                res.put("error_msg", "group is already exist");
            } else {
                JSONObject group = new JSONObject();
                group.put("group_id", req.getString("group_id"));
                store.insert("aip:faceGroup", group);
            }
        } else if (path.endsWith("faceset/user/add")) {
            JSONObject face = new JSONObject();
            face.put("group_id", req.getString("group_id"));
            face.put("user_id", req.getString("user_id"));
            face.put("image", req.getString("image"));
            JSONObject result = new JSONObject();
            result.put("face_token", store.insert("aip:faceUser", face).getString("id"));
            res.put("result", result);
        } else if (path.endsWith("face/v3/search")) {
            JSONArray users = new JSONArray();
            byte[] image = bytes(req.getString("image"));
            for (String group : String.valueOf(req.getString("group_id_list")).split(",")) {
                JSONArray byGroup = new JSONArray();
                byGroup.add(condition("group_id", "EQ", group.trim()));
                for (JSONObject face : store.query("aip:faceUser", byGroup, null, null, null).rows) {
                    if (image != null && Arrays.equals(image, bytes(face.getString("image")))) {
                        JSONObject user = new JSONObject(true);
                        user.put("group_id", face.getString("group_id"));
                        user.put("user_id", face.getString("user_id"));
                        user.put("score", 100);
                        users.add(user);
                    }
                }
            }
            if (users.isEmpty()) {
                res.put("error_code", 222207);
                res.put("error_msg", "match user is not found");
            } else {
                JSONObject result = new JSONObject();
                result.put("user_list", users);
                res.put("result", result);
            }
        } else {
            res.put("error_code", 3);
            res.put("error_msg", "Unsupported openapi method");
        }
        json(ex, 200, res);
    }

    // ---------------------------------------------------------------- the campus shop (o2o)

    /**
     * The shop's answers that no stored row holds as such: the order list (the stored orders), an
     * order's money (getDeliveryFee) and placing it (orderInterface), the best coupons for it, a shop's
     * goods by category, the user's cart, paying an order (gopay: the pay fields
     * of the stored order for WeChat or Alipay; the order stays unpaid, unless the user's balance pays
     * it whole), cancelling one, the goods the user bought (oftenBuy), searching
     * orders and shops by part of a name, whether the user is a promoter, the promoter's record and the
     * goods put up for promotion (each with its goods). Answers whether path was one of them.
     */
    private boolean shop(HttpExchange ex, String path, Map<String, String> query, JSONObject req) throws IOException {
        JSONObject res = ok("查询成功");
        if ("o2o:orderManagerDetail/list".equals(path)) {
            // the order list: the stored orders (orderManager), each with its details
            read(ex, "o2o:orderManager", "list", new ArrayList<String>(), query, req);
            return true;
        }
        if ("o2o:deliveryAddress/save".equals(path) && req != null && "是".equals(req.getString("isDefault"))) {
            // an address saved as default leaves the user's others no default (the save itself is stored as any save)
            for (JSONObject other : store.query("o2o:deliveryAddress", all(condition("uid", "EQ", req.getString("uid"))), null, null, null).rows) {
                if (!other.getString("id").equals(req.getString("id"))) {
                    other.put("isDefault", "否");
                    store.insert("o2o:deliveryAddress", other);
                }
            }
        }
        if ("o2o:orderManager/gopay".equals(path)) {
            res.put("data", payFields(req));
        } else if ("o2o:distributionFees/getDeliveryFee".equals(path)) {
            res.put("data", orderFee(req));
        } else if ("o2o:orderManager/orderInterface".equals(path)) {
            res = ok("下单成功");
            res.put("data", placeOrder(req));
        } else if ("o2o:myDiscount/availableCoupons".equals(path)) {
            res.put("data", bestCoupons(req));
        } else if (path.matches("o2o:(myBalance|myCommission|wealthCurrency)/createOrFind/[^/]+")) {
            res.put("data", account(path.substring(4, path.indexOf('/')), path.substring(path.lastIndexOf('/') + 1)));
        } else if ("o2o:promoteUser/promotion".equals(path)) {
            // whether the user (uid) is a promoter: a promoteUser row of theirs
            JSONArray mine = new JSONArray();
            mine.add(condition("userId", "EQ", query.get("uid")));
            JSONObject promoter = new JSONObject();
            promoter.put("promotion", query.get("uid") != null && !store.query("o2o:promoteUser", mine, null, null, null).rows.isEmpty());
            res.put("data", promoter);
        } else if ("o2o:promoteUser/promotionDetail".equals(path)) {
            // the promoter's record: the promoteUser row of the user (uid)
            List<JSONObject> mine = store.query("o2o:promoteUser", all(condition("userId", "EQ", query.get("uid"))), null, null, null).rows;
            res.put("data", query.get("uid") == null || mine.isEmpty() ? null : mine.get(0));
        } else if ("o2o:promoteUser/promotionGoods".equals(path)) {
            // the goods put up for promotion (promoteGoods), a page of them (page, size), each with its goods (mallGoods of goodsId)
            JSONObject page = new JSONObject();
            page.put("currPage", query.get("page"));
            page.put("pageSize", query.get("size"));
            Store.Result result = store.query("o2o:promoteGoods", null, null, null, page);
            for (JSONObject promoted : result.rows) {
                promoted.put("mallGoods", store.form("o2o:mallGoods", promoted.getString("goodsId")));
            }
            res.put("datas", result.rows);
            res.put("page", result.page);
        } else if ("o2o:merchantGoodCategory/descGoodsCategory".equals(path)) {
            res.put("datas", goodsByCategory(req));
        } else if (path.matches("o2o:cartInfo/(addToCart|countItem|editToCart|getCart)")) {
            JSONObject user = store.userOfToken(token(ex));
            res.put("datas", cart(path.substring(path.indexOf('/') + 1), query, user == null ? null : user.getString("id")));
        } else if (path.startsWith("o2o:orderManager/cancelOrder/")) {
            // the order (by id or order code) is cancelled
            JSONObject order = storedOrder(path.substring(path.lastIndexOf('/') + 1));
            if (order == null) {
                json(ex, 200, fail("订单不存在"));
                return true;
            }
            order.put("orderStatus", "已取消");
            res.put("data", store.insert("o2o:orderManager", order));
        } else if (path.matches("o2o:orderManager/oftenBuy/[^/]+/[^/]+")) {
            // 常买: /{uid}/{school}, the goods the user bought, with the number of orders holding each
            String[] args = path.split("/");
            res.put("datas", oftenBought(args[2], args[3]));
        } else if ("o2o:orderManager/orderSearch".equals(path)) {
            // ?userId&searchName&page&size: the user's orders whose shop or a goods name holds the text, newest first
            JSONArray mine = new JSONArray();
            mine.add(condition("uid", "EQ", query.get("userId")));
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject o : store.query("o2o:orderManager", mine, null, descending("createTime"), null).rows) {
                boolean hit = holdsText(o.getString("merchantName"), query.get("searchName"));
                for (Object d : o.get("orderDetails") instanceof JSONArray ? o.getJSONArray("orderDetails") : new JSONArray()) {
                    hit = hit || holdsText(((JSONObject) d).getString("goodsName"), query.get("searchName"));
                }
                if (hit) {
                    found.add(o);
                }
            }
            JSONObject page = new JSONObject();
            page.put("currPage", query.get("page"));
            page.put("pageSize", query.get("size"));
            Store.Result result = Store.page(found, page);
            res.put("datas", result.rows);
            res.put("page", result.page);
        } else if (path.startsWith("o2o:search/") || "o2o:mall/search/merchantSearch".equals(path)) {
            // the shops (merchantInfomation) whose name, or a goods name (mallGoods), holds the text
            // (name, merchantName, goodsName), or of the category asked (catalog1Id), each with its goods that matched
            String text = query.containsKey("name") ? query.get("name") : query.containsKey("merchantName") ? query.get("merchantName") : query.get("goodsName");
            JSONArray shops = new JSONArray();
            for (JSONObject shop : store.query("o2o:merchantInfomation", null, null, null, null).rows) {
                JSONArray byShop = new JSONArray();
                byShop.add(condition("merchantId", "EQ", shop.getString("id")));
                JSONArray goods = new JSONArray();
                for (JSONObject g : store.query("o2o:mallGoods", byShop, null, null, null).rows) {
                    if (text != null && !query.containsKey("merchantName") && holdsText(g.getString("goodsName"), text)) {
                        goods.add(g);
                    }
                }
                boolean named = text != null && !query.containsKey("goodsName") && holdsText(shop.getString("merchantName"), text);
                boolean ofCategory = query.get("catalog1Id") != null && query.get("catalog1Id").equals(shop.getString("catalog1Id"));
                if (named || !goods.isEmpty() || ofCategory) {
                    shop.put("mallGoods", goods);
                    shops.add(shop);
                }
            }
            JSONObject found = new JSONObject();
            found.put("infomationVos", shops);
            res.put("data", found);
        } else {
            return false;
        }
        json(ex, 200, res);
        return true;
    }

    /**
     * gopay's answer as PayActivity reads it, from the stored order: isOpen "1" when something is left
     * to pay by WeChat or Alipay after the balance part the request names (at most the user's balance;
     * when it pays the whole order, the order is paid from the balance), and that channel's fields
     * (WeChat: appid, partnerid, prepayid, package, noncestr, timestamp, sign; Alipay: retBody, the order
     * string). Nothing is paid: no payment service stands behind these fields.
     */
    private JSONObject payFields(JSONObject req) {
        JSONObject order = storedOrder(req.getString("id"));
        JSONObject pay = new JSONObject(true);
        if (order == null) {
            pay.put("isOpen", "0");
            return pay;
        }
        BigDecimal due = new BigDecimal(order.getString("amountPayableForOrder") == null ? "0" : order.getString("amountPayableForOrder"));
        if ("1".equals(req.getString("balancePaymentStatus")) && req.getString("balancePayment") != null) {
            JSONObject wallet = account("myBalance", req.getString("uid"));
            due = due.subtract(new BigDecimal(req.getString("balancePayment")).min(money(wallet.getString("balance"))).min(due));
            if (due.signum() == 0) {
                paidFromBalance(order, wallet);
            }
        }
        pay.put("isOpen", due.signum() > 0 ? "1" : "0");
        pay.put("orderCode", order.getString("orderCode"));
        pay.put("totalFee", due.movePointRight(2).intValue());
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if ("支付宝".equals(req.getString("orderPay"))) {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", order.getString("orderCode"));
            biz.put("total_amount", due.toPlainString());
            biz.put("subject", order.getString("merchantName"));
            pay.put("retBody", "app_id=" + order.getString("merchantId") + "&biz_content=" + biz.toJSONString()
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + now() + "&version=1.0&sign=" + nonce);
        } else {
            pay.put("partnerid", order.getString("merchantId"));
            pay.put("prepayid", "wx" + order.getString("id") + nonce.substring(0, 8));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", nonce);
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", Integer.toHexString((order.getString("id") + nonce).hashCode()));
        }
        return pay;
    }

    /** An order the user's balance (myBalance) pays whole: its amount leaves the balance, the order is paid and waits for the shop (待接单). */
    private void paidFromBalance(JSONObject order, JSONObject wallet) {
        wallet.put("balance", money(wallet.getString("balance")).subtract(money(order.getString("amountPayableForOrder"))).toPlainString());
        store.insert("o2o:myBalance", wallet);
        order.put("orderStatus", "待接单");
        order.put("paymentTime", now());
        store.insert("o2o:orderManager", order);
    }

    /**
     * An order's money from what is stored: each line priced by its goods (mallGoods by goodsCode:
     * name, price, packing charge), the shop's fixed delivery fee (merchantInfomation fixationFee) when
     * delivered, less the coupons named (myDiscount by id: discountFaceValue), the red packet sent
     * (redPackage 1: platformDiscount) and the full-reduction sent (fullDiscount).
     */
    private JSONObject orderFee(JSONObject req) {
        JSONObject fee = new JSONObject(true);
        fee.putAll(req);
        JSONObject merchant = store.form("o2o:merchantInfomation", req.getString("merchantId"));
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal pack = BigDecimal.ZERO;
        JSONArray details = new JSONArray();
        for (Object o : req.get("orderDetails") instanceof JSONArray ? req.getJSONArray("orderDetails") : new JSONArray()) {
            JSONObject line = new JSONObject(true);
            line.putAll((JSONObject) o);
            JSONArray byCode = new JSONArray();
            byCode.add(condition("goodsCode", "EQ", line.getString("goodsCode")));
            List<JSONObject> found = store.query("o2o:mallGoods", byCode, null, null, null).rows;
            JSONObject g = found.isEmpty() ? new JSONObject() : found.get(0);
            BigDecimal number = new BigDecimal(line.getIntValue("number"));
            BigDecimal amount = money(g.getString("price")).multiply(number);
            line.put("goodsName", g.getString("goodsName"));
            line.put("goodsPrice", money(g.getString("price")).toPlainString());
            line.put("goodsUrl", g.getString("fileUrl"));
            line.put("goodId", g.getString("id"));
            line.put("goodsAmount", amount.doubleValue());
            line.put("totalAmount", amount.doubleValue());
            goods = goods.add(amount);
            pack = pack.add(money(g.getString("packCharge")).multiply(number));
            details.add(line);
        }
        BigDecimal delivery = "配送".equals(req.getString("deliveryMode")) && merchant != null ? money(merchant.getString("fixationFee")) : BigDecimal.ZERO;
        BigDecimal merchantOff = faceValue(req.getString("merchantDiscountsId"));
        BigDecimal platformOff = "1".equals(req.getString("redPackage")) ? money(req.getString("platformDiscount")) : faceValue(req.getString("platformDiscountsId"));
        BigDecimal fullOff = money(req.getString("fullDiscount"));
        BigDecimal total = goods.add(pack).add(delivery);
        BigDecimal payable = total.subtract(merchantOff).subtract(platformOff).subtract(fullOff).max(BigDecimal.ZERO);
        fee.put("orderDetails", details);
        if (merchant != null) {
            fee.put("merchantName", merchant.getString("merchantName"));
            fee.put("merchantCode", merchant.getString("merchantCode"));
            fee.put("iconPictures", merchant.getString("iconPictures"));
        }
        fee.put("orderAmount", goods.doubleValue());
        fee.put("packCharge", pack.doubleValue());
        fee.put("deliveryFee", delivery.toPlainString());
        fee.put("merchantDiscount", merchantOff.doubleValue());
        fee.put("platformDiscount", platformOff.doubleValue());
        fee.put("fullDiscount", fullOff.doubleValue());
        fee.put("totalAmount", total.doubleValue());
        fee.put("amountPayableForOrder", payable.doubleValue());
        return fee;
    }

    /** A placed order (orderInterface): priced as orderFee, numbered, unpaid, stored. */
    private JSONObject placeOrder(JSONObject req) {
        JSONObject order = orderFee(req);
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        order.remove("id");
        order.put("orderCode", "DD" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(now)) + store.newId());
        order.put("orderStatus", order.getString("orderStatus") == null ? "待付款" : order.getString("orderStatus"));
        order.put("refundStatus", "0");
        order.put("evaluationStatus", "0");
        order.put("createTime", time.format(new java.util.Date(now)));
        order.put("paymentTimeout", time.format(new java.util.Date(now + 15 * 60 * 1000L)));
        return store.insert("o2o:orderManager", order);
    }

    /**
     * The best of the user's unused coupons (myDiscount: userId, discountStatus 0) for an order of
     * amount at a shop: the shop's (discountApplyMerchantCode) and the platform's (no shop named) whose
     * threshold (achieveAmount) the amount reaches, each the one of the largest face value.
     */
    private JSONObject bestCoupons(JSONObject req) {
        JSONObject best = new JSONObject(true);
        JSONArray mine = new JSONArray();
        mine.add(condition("userId", "EQ", req.getString("userId")));
        mine.add(condition("discountStatus", "EQ", "0"));
        BigDecimal amount = money(req.getString("amount"));
        for (JSONObject c : store.query("o2o:myDiscount", mine, null, descending("discountFaceValue"), null).rows) {
            if (money(c.getString("achieveAmount")).compareTo(amount) > 0) {
                continue;
            }
            String shop = c.getString("discountApplyMerchantCode");
            String slot = shop == null || shop.isEmpty() ? "platformCoupon" : shop.equals(req.getString("merchantCode")) ? "merchantCoupon" : null;
            if (slot != null && best.get(slot) == null) {
                best.put(slot, c);
            }
        }
        best.put("effectiveModemCard", false);
        best.put("platformType", false);
        best.put("amount", amount.doubleValue());
        return best;
    }

    private BigDecimal faceValue(String couponId) {
        JSONObject coupon = couponId == null ? null : store.form("o2o:myDiscount", couponId);
        return coupon == null ? BigDecimal.ZERO : money(coupon.getString("discountFaceValue"));
    }

    private static BigDecimal money(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A user's account of the shop (balance, commission, coins): the stored one, else a new one holding nothing. */
    private JSONObject account(String entity, String uid) {
        JSONArray mine = new JSONArray();
        mine.add(condition("userId", "EQ", uid));
        List<JSONObject> found = store.query("o2o:" + entity, mine, null, null, null).rows;
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JSONObject account = new JSONObject(true);
        account.put("userId", uid);
        account.put("balance", "0");
        account.put("commission", 0);
        return store.insert("o2o:" + entity, account);
    }

    /**
     * The shop's goods by category (merchantGoodCategory/descGoodsCategory): the categories of the
     * shop asked (merchantCode), each with its goods (mallGoods of the shop and the category's categoryNo).
     */
    private JSONArray goodsByCategory(JSONObject req) {
        JSONArray conditions = req.get("condition") instanceof JSONArray ? req.getJSONArray("condition") : new JSONArray();
        JSONArray categories = new JSONArray();
        for (JSONObject category : store.query("o2o:merchantGoodCategory", conditions, null, null, null).rows) {
            JSONArray ofCategory = new JSONArray();
            ofCategory.add(condition("merchantCode", "EQ", category.getString("merchantCode")));
            ofCategory.add(condition("categoryNo", "EQ", category.getString("categoryNo")));
            category.put("goods", store.query("o2o:mallGoods", ofCategory, null, null, null).rows);
            categories.add(category);
        }
        return categories;
    }

    /**
     * The user's cart (cartInfo): addToCart adds num of a goods (and specification) to its line,
     * countItem and editToCart set the line's count (none left: the line goes); getCart answers the
     * lines by shop, each shop with its name and the goods' names, prices and pictures (one change at a time).
     */
    private synchronized JSONArray cart(String action, Map<String, String> query, String uid) {
        JSONArray mine = new JSONArray();
        mine.add(condition("uid", "EQ", uid));
        if (!"getCart".equals(action)) {
            JSONArray line = new JSONArray();
            line.addAll(mine);
            line.add(condition("goodsCode", "EQ", query.get("goodsCode")));
            line.add(condition("specification", "EQ", query.get("specification")));
            List<JSONObject> found = store.query("o2o:cartInfo", line, null, null, null).rows;
            JSONObject row = found.isEmpty() ? new JSONObject() : found.get(0);
            int num = (int) money(query.get("num")).doubleValue();
            int count = "addToCart".equals(action) ? row.getIntValue("count") + num : num;
            JSONArray byCode = new JSONArray();
            byCode.add(condition("goodsCode", "EQ", query.get("goodsCode")));
            List<JSONObject> goods = store.query("o2o:mallGoods", byCode, null, null, null).rows;
            if (count <= 0) {
                store.delete("o2o:cartInfo", row.getString("id"));
            } else {
                row.put("uid", uid);
                row.put("goodsCode", query.get("goodsCode"));
                row.put("specification", query.get("specification"));
                row.put("merchantId", goods.isEmpty() ? null : goods.get(0).getString("merchantId"));
                row.put("count", count);
                store.insert("o2o:cartInfo", row);
            }
        }
        Map<String, JSONObject> shops = new LinkedHashMap<String, JSONObject>();
        for (JSONObject line : store.query("o2o:cartInfo", mine, null, null, null).rows) {
            JSONArray byCode = new JSONArray();
            byCode.add(condition("goodsCode", "EQ", line.getString("goodsCode")));
            List<JSONObject> found = store.query("o2o:mallGoods", byCode, null, null, null).rows;
            JSONObject g = found.isEmpty() ? new JSONObject() : found.get(0);
            JSONObject shop = shops.get(line.getString("merchantId"));
            if (shop == null) {
                JSONObject m = store.form("o2o:merchantInfomation", line.getString("merchantId"));
                m = m == null ? new JSONObject() : m;
                shop = new JSONObject(true);
                shop.put("merchantId", line.getString("merchantId"));
                for (String f : new String[]{"merchantName", "merchantCode", "merchantAddress", "merchantPhone", "personInCharge", "distributionType"}) {
                    shop.put(f, m.get(f));
                }
                shop.put("iconUrl", m.getString("iconPictures"));
                shop.put("cartItems", new JSONArray());
                shops.put(line.getString("merchantId"), shop);
            }
            JSONObject item = new JSONObject(true);
            item.put("goodsCode", line.getString("goodsCode"));
            item.put("specification", line.getString("specification"));
            item.put("count", line.getIntValue("count"));
            item.put("title", g.getString("goodsName"));
            item.put("price", g.getString("price"));
            item.put("oldPrice", g.getString("oldPrice"));
            item.put("image", g.getString("fileUrl"));
            item.put("willGoods", g.getString("willGoods"));
            shop.getJSONArray("cartItems").add(item);
        }
        return new JSONArray(new ArrayList<Object>(shops.values()));
    }

    /**
     * The goods a user bought (orderManager/oftenBuy): the goods of their orders (uid) paid and not
     * cancelled at the school's shops, each with its shop, picture and the number of orders holding
     * it (lcount), the most ordered first.
     */
    private JSONArray oftenBought(String uid, String school) {
        JSONArray mine = all(condition("uid", "EQ", uid), condition("orderStatus", "NE", "待付款"), condition("orderStatus", "NE", "已取消"));
        Map<String, JSONObject> goods = new LinkedHashMap<String, JSONObject>();
        for (JSONObject o : store.query("o2o:orderManager", mine, null, descending("createTime"), null).rows) {
            JSONObject m = store.form("o2o:merchantInfomation", o.getString("merchantId"));
            if (m != null && !school.equals(m.getString("schoolCode")) || !(o.get("orderDetails") instanceof JSONArray)) {
                continue;
            }
            for (Object d : o.getJSONArray("orderDetails")) {
                JSONObject line = (JSONObject) d;
                String key = o.getString("merchantId") + "/" + line.getString("goodsName");
                if (!goods.containsKey(key)) {
                    JSONObject g = new JSONObject(true);
                    g.put("goodsName", line.getString("goodsName"));
                    g.put("merchantId", o.getString("merchantId"));
                    g.put("picUrl", line.getString("goodsUrl"));
                    goods.put(key, g);
                }
                goods.get(key).put("lcount", goods.get(key).getIntValue("lcount") + 1);
            }
        }
        List<JSONObject> often = new ArrayList<JSONObject>(goods.values());
        often.sort((a, b) -> b.getIntValue("lcount") - a.getIntValue("lcount"));
        return new JSONArray(new ArrayList<Object>(often));
    }

    /** The stored order (o2o:orderManager) of an id or order code; null when none. */
    private JSONObject storedOrder(String idOrCode) {
        JSONObject order = store.form("o2o:orderManager", idOrCode);
        if (order == null && idOrCode != null) {
            List<JSONObject> byCode = store.query("o2o:orderManager", eqConditions(new JSONObject(java.util.Collections.<String, Object>singletonMap("orderCode", idOrCode))), null, null, null).rows;
            order = byCode.isEmpty() ? null : byCode.get(0);
        }
        return order;
    }

    private static boolean holdsText(String field, String text) {
        return field != null && text != null && !text.isEmpty() && field.contains(text);
    }

    private static JSONArray descending(String field) {
        JSONArray order = order(field);
        order.getJSONObject(0).put("direction", "DESC");
        return order;
    }

    /**
     * What a shop write records beyond the row sent, as the shop's server does: a new refund
     * (refundApply/start) waits for the merchant (complaintNode 2) from now; a review
     * (evaluationMerchant/update) marks the review and its order reviewed (evaluationStatus 1).
     */
    private JSONObject recorded(String key, String action, JSONObject stored) {
        if ("o2o:refundApply".equals(key) && action.startsWith("start") && stored.get("complaintNode") == null) {
            stored.put("complaintNode", 2);
            stored.put("createTime", now());
            return store.insert(key, stored);
        }
        if ("o2o:evaluationMerchant".equals(key) && action.startsWith("update")) {
            stored.put("evaluationStatus", "1");
            JSONObject order = storedOrder(stored.getString("orderId"));
            if (order != null) {
                order.put("evaluationStatus", "1");
                store.insert("o2o:orderManager", order);
            }
            return store.insert(key, stored);
        }
        return stored;
    }

    /**
     * The shop's storage (Alibaba OSS), on this machine through the school list (service "oss"):
     * o2o/oss/getToken issues a temporary key (no login needed, as the school's server serves it),
     * a PUT with an issued key's security token stores the object under its key (the request's
     * path), and a GET of a stored object's key returns it. Answers whether the request was one of these.
     */
    private boolean storage(HttpExchange ex, String service, String joined, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if ("o2o".equals(service) && "oss/getToken".equals(joined)) {
            JSONObject key = new JSONObject(true);
            key.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            key.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            key.put("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            key.put("Expiration", iso.format(new java.util.Date(System.currentTimeMillis() + 3600 * 1000L)));
            store.insert("oss:token", key);
            json(ex, 200, key);
            return true;
        }
        // an object's key is the whole request target (an address as endpoint puts "//" before it)
        String target = ex.getRequestURI().toString().split("[?]")[0].replaceAll("^/+", "");
        String objectPath = decode(target);
        if ("PUT".equals(method)) {
            JSONArray byToken = new JSONArray();
            byToken.add(condition("SecurityToken", "EQ", ex.getRequestHeaders().getFirst("x-oss-security-token")));
            if (ex.getRequestHeaders().getFirst("x-oss-security-token") == null || store.query("oss:token", byToken, null, null, null).rows.isEmpty()) {
                send(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            store.putObject(objectPath, ex.getRequestHeaders().getFirst("Content-Type"), body);
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "application/xml", new byte[0]);
            return true;
        }
        if ("GET".equals(method) && store.file(objectPath) != null) {
            download(ex, objectPath);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- auth, files

    private void login(HttpExchange ex, byte[] body, Map<String, String> query) throws IOException {
        Object parsed = parseBody(ex, body);
        JSONObject req = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        req.putAll(query);
        String user = req.getString("username");
        if (user == null) {
            user = req.getString("number");
        }
        if (user == null) {
            user = req.getString("account");
        }
        String token = store.login(user, req.getString("password"));
        if (token == null) {
            json(ex, 200, fail("用户名或密码错误"));
            return;
        }
        JSONObject data = new JSONObject();
        data.put("token", token);
        data.put("user", store.publicUser(user));
        JSONObject res = ok("登录成功");
        res.put("data", data);
        json(ex, 200, res);
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            json(ex, 200, fail("请选择文件"));
            return;
        }
        JSONArray saved = new JSONArray();
        for (Multipart.Part part : Multipart.parse(type, body)) {
            // file parts under any field name (the app sends "file"); text fields are no files
            if (part.fileName == null || part.fileName.isEmpty()) {
                continue;
            }
            String contentType = part.contentType;
            if (contentType == null || contentType.startsWith("application/octet-stream")) {
                String guessed = URLConnection.guessContentTypeFromName(part.fileName);
                contentType = guessed != null ? guessed : contentType;
            }
            Store.StoredFile f = store.putFile(part.fileName, contentType, part.bytes);
            JSONObject info = new JSONObject();
            info.put("id", f.id);
            info.put("fileName", f.name);
            info.put("fileurl", baseUrl() + "/file_ser/download/" + f.id);
            saved.add(info);
        }
        if (saved.isEmpty()) {
            json(ex, 200, fail("请选择文件"));
            return;
        }
        JSONObject res = ok("上传成功");
        res.put("data", saved.get(0));
        res.put("datas", saved);
        json(ex, 200, res);
    }

    private void download(HttpExchange ex, String id) throws IOException {
        Store.StoredFile f = id == null ? null : store.file(id);
        if (f == null) {
            send(ex, 404, "text/plain;charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (f.name != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20"));
        }
        send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
    }

    /**
     * A document of a row (e.g. studentCertificateFillDo/downloadProveDoc/{applyId}): the row holding
     * the path arguments (or ?id=); a stored file it names is sent as is, else the row itself as text.
     */
    private void document(HttpExchange ex, String key, List<String> args, Map<String, String> query) throws IOException {
        JSONArray conditions = eqConditions(new JSONObject(new LinkedHashMap<String, Object>(query)));
        List<JSONObject> rows = store.query(key, conditions, args, null, null).rows;
        if (rows.isEmpty()) {
            send(ex, 404, "text/plain;charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject row = rows.get(0);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getValue() instanceof String) {
                // a file url (.../download/{id}) or a file id under a field named for a file
                String s = (String) e.getValue();
                Store.StoredFile f = store.file(s.substring(s.lastIndexOf('/') + 1));
                if (f != null && (s.contains("/download/") || e.getKey().toLowerCase(Locale.ROOT).contains("file"))) {
                    download(ex, f.id);
                    return;
                }
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            text.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        send(ex, 200, "text/plain;charset=UTF-8", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The token the client sends: header token, or Authorization (with or without "Bearer "). */
    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty()) {
            t = ex.getRequestHeaders().getFirst("Authorization");
            if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
                t = t.substring(7);
            }
        }
        return t == null ? null : t.trim();
    }

    // ---------------------------------------------------------------- plumbing

    private static JSONObject ok(String message) {
        JSONObject res = new JSONObject(true);
        res.put("flag", 1);
        res.put("message", message);
        res.put("shortMessage", message);
        return res;
    }

    private static JSONObject fail(String message) {
        JSONObject res = new JSONObject(true);
        res.put("flag", 0);
        res.put("message", message);
        res.put("shortMessage", message);
        return res;
    }

    private static Object parseBody(HttpExchange ex, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.startsWith("{") || text.startsWith("[")) {
            return JSON.parse(text);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            return new JSONObject(new LinkedHashMap<String, Object>(parseQuery(text)));
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).trim();
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1)).trim();
            out.put(k, v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static boolean startsWithAny(String s, String[] prefixes) {
        for (String p : prefixes) {
            if (s.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(p);
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int status, JSONObject res) throws IOException {
        String text = JSON.toJSONString(res, SerializerFeature.DisableCircularReferenceDetect);
        send(ex, status, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
        }
    }
}
