/*
 * Stand-in for the school's servers (test code, not part of the app): the document store behind
 * StubServer. Rows are fastjson JSONObjects kept per "service:entity"; queries filter, sort and page
 * them by the GtReqInfo the app sends ({condition:[{field, op, value}], order:[{field, direction}],
 * page:{currPage, pageSize}}). Users, tokens, dictionaries and uploaded files live here too.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {

    /** An uploaded file. */
    static class StoredFile {
        final String id;
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String id, String name, String contentType, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** "service:entity" → rows. Users are the rows of "auth:user". */
    private final Map<String, List<JSONObject>> rows = new LinkedHashMap<String, List<JSONObject>>();
    private final Map<String, JSONArray> dictionaries = new LinkedHashMap<String, JSONArray>();
    /** token → user id */
    private final Map<String, String> tokens = new HashMap<String, String>();
    private final Map<String, StoredFile> files = new HashMap<String, StoredFile>();
    private long nextId = 1000;

    static final String USERS = "auth:user";
    static final String RESOURCES = "auth:resource";

    /**
     * Seed: {"users":[...], "dictionaries":{"key":[...]}, "resources":[{code, id}], "tokens":{token: user
     * number}, "rows":{"service:entity":[...]}}. Every part is optional.
     */
    Store(String seedJson) {
        JSONObject seed = seedJson == null || seedJson.trim().isEmpty() ? new JSONObject() : JSON.parseObject(seedJson);
        JSONObject seededRows = seed.getJSONObject("rows");
        if (seededRows != null) {
            for (String key : seededRows.keySet()) {
                for (Object o : seededRows.getJSONArray(key)) {
                    insert(key, (JSONObject) o);
                }
            }
        }
        if (seed.getJSONArray("users") != null) {
            for (Object o : seed.getJSONArray("users")) {
                insert(USERS, (JSONObject) o);
            }
        }
        if (seed.getJSONArray("resources") != null) {
            for (Object o : seed.getJSONArray("resources")) {
                insert(RESOURCES, (JSONObject) o);
            }
        }
        JSONObject dicts = seed.getJSONObject("dictionaries");
        if (dicts != null) {
            for (String key : dicts.keySet()) {
                dictionaries.put(key, dicts.getJSONArray(key));
            }
        }
        JSONObject seededTokens = seed.getJSONObject("tokens");
        if (seededTokens != null) {
            for (String token : seededTokens.keySet()) {
                JSONObject user = findUser(seededTokens.getString(token));
                if (user != null) {
                    tokens.put(token, user.getString("id"));
                }
            }
        }
    }

    private List<JSONObject> table(String key) {
        List<JSONObject> list = rows.get(key);
        if (list == null) {
            list = new ArrayList<JSONObject>();
            rows.put(key, list);
        }
        return list;
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    // ---------------------------------------------------------------- rows

    /** Stores a copy of row; a row naming an id that exists replaces (merges into) that row. */
    synchronized JSONObject insert(String key, JSONObject row) {
        JSONObject copy = copy(row);
        String id = copy.getString("id");
        if (id != null && !id.isEmpty()) {
            JSONObject existing = byId(key, id);
            if (existing != null) {
                existing.putAll(copy);
                return out(key, existing);
            }
        } else {
            String fresh = newId();
            while (byId(key, fresh) != null) {
                fresh = newId();
            }
            copy.put("id", fresh);
        }
        table(key).add(copy);
        return out(key, copy);
    }

    synchronized JSONObject form(String key, String id) {
        JSONObject row = byId(key, id);
        return row == null ? null : out(key, row);
    }

    synchronized JSONObject delete(String key, String id) {
        JSONObject row = byId(key, id);
        if (row != null) {
            table(key).remove(row);
        }
        return row == null ? null : out(key, row);
    }

    /** Removes the rows matching conditions (at least one); answers them. */
    synchronized List<JSONObject> deleteWhere(String key, JSONArray conditions) {
        List<JSONObject> gone = new ArrayList<JSONObject>();
        if (conditions == null || conditions.isEmpty()) {
            return gone;
        }
        for (JSONObject row : new ArrayList<JSONObject>(table(key))) {
            if (matches(row, conditions)) {
                table(key).remove(row);
                gone.add(out(key, row));
            }
        }
        return gone;
    }

    /** Removes the rows whose fields hold every one of values; answers them. */
    synchronized List<JSONObject> deleteHolding(String key, List<String> values) {
        List<JSONObject> gone = new ArrayList<JSONObject>();
        for (JSONObject row : new ArrayList<JSONObject>(table(key))) {
            if (holds(row, values)) {
                table(key).remove(row);
                gone.add(out(key, row));
            }
        }
        return gone;
    }

    private JSONObject byId(String key, String id) {
        for (JSONObject row : table(key)) {
            if (id != null && id.equals(row.getString("id"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Whether row's plain fields (or the path arguments it was written with, "args") hold every one
     * of values (path arguments such as .../{card}/{uid}).
     */
    static boolean holds(JSONObject row, List<String> values) {
        if (values == null) {
            return true;
        }
        for (String v : values) {
            boolean found = false;
            List<Object> fields = new ArrayList<Object>(row.values());
            if (row.get("args") instanceof List) {
                fields.addAll((List<?>) row.get("args"));
            }
            for (Object field : fields) {
                if (field != null && !(field instanceof Map) && !(field instanceof List) && v.equals(String.valueOf(field))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Result of a query: the page of rows and the page info. */
    static class Result {
        List<JSONObject> rows;
        JSONObject page;
    }

    /**
     * Filters rows of key by conditions ({field, op, value}; a null or empty value leaves the field
     * free) and by values (path arguments, each held by some field), sorts them by order ({field, direction}) and cuts page ({currPage, pageSize}; none: all).
     */
    synchronized Result query(String key, JSONArray conditions, List<String> values, JSONArray order, JSONObject page) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject row : table(key)) {
            if (matches(row, conditions) && holds(row, values)) {
                found.add(out(key, row));
            }
        }
        if (order != null && !order.isEmpty()) {
            final JSONArray ord = order;
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    for (int i = 0; i < ord.size(); i++) {
                        JSONObject o = ord.getJSONObject(i);
                        int c = compareValues(field(a, o.getString("field")), field(b, o.getString("field")));
                        if ("desc".equalsIgnoreCase(o.getString("direction"))) {
                            c = -c;
                        }
                        if (c != 0) {
                            return c;
                        }
                    }
                    return 0;
                }
            });
        }
        return page(found, page);
    }

    /** Cuts page ({currPage, pageSize}; none: all) of found rows, with the page info. */
    static Result page(List<JSONObject> found, JSONObject page) {
        int total = found.size();
        int currPage = 1;
        int pageSize = total;
        if (page != null && page.getIntValue("pageSize") > 0) {
            pageSize = page.getIntValue("pageSize");
            currPage = Math.max(1, page.getIntValue("currPage"));
        }
        Result result = new Result();
        int from = Math.min(total, (currPage - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        result.rows = new ArrayList<JSONObject>(found.subList(from, to));
        result.page = new JSONObject();
        result.page.put("currPage", currPage);
        result.page.put("pageSize", pageSize);
        result.page.put("total", total);
        result.page.put("totalPages", pageSize == 0 ? 0 : (total + pageSize - 1) / pageSize);
        return result;
    }

    private static boolean matches(JSONObject row, JSONArray conditions) {
        if (conditions == null) {
            return true;
        }
        for (int i = 0; i < conditions.size(); i++) {
            Object c = conditions.get(i);
            if (!(c instanceof JSONObject)) {
                continue;
            }
            JSONObject cond = (JSONObject) c;
            if (cond.getString("field") == null && (cond.containsKey("conditions") || cond.containsKey("relations"))) {
                if (!group(row, cond)) {
                    return false;
                }
                continue;
            }
            String fieldName = cond.getString("field");
            Object value = cond.get("value");
            if (fieldName == null || value == null || "".equals(value)) {
                continue;
            }
            String op = cond.getString("op") == null ? "EQ" : cond.getString("op").trim().toUpperCase();
            if (!test(field(row, fieldName), op, value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A group of conditions and further groups (GtReqInfo's relationsCondition), joined by its
     * relationType: AND needs each, OR any one. Conditions with no value take no part.
     */
    private static boolean group(JSONObject row, JSONObject g) {
        boolean or = "OR".equalsIgnoreCase(g.getString("relationType"));
        JSONArray items = new JSONArray();
        if (g.get("conditions") instanceof JSONArray) {
            for (Object c : g.getJSONArray("conditions")) {
                JSONObject cond = c instanceof JSONObject ? (JSONObject) c : null;
                if (cond != null && cond.get("value") != null && !"".equals(cond.get("value"))) {
                    items.add(cond);
                }
            }
        }
        if (g.get("relations") instanceof JSONArray) {
            for (Object r : g.getJSONArray("relations")) {
                if (r instanceof JSONObject) {
                    JSONObject sub = new JSONObject();
                    sub.put("conditions", ((JSONObject) r).get("conditions"));
                    sub.put("relations", ((JSONObject) r).get("relations"));
                    sub.put("relationType", ((JSONObject) r).get("relationType"));
                    items.add(sub);
                }
            }
        }
        if (items.isEmpty()) {
            return true;
        }
        for (Object item : items) {
            JSONArray one = new JSONArray();
            one.add(item);
            if (matches(row, one) == or) {
                return or;
            }
        }
        return !or;
    }

    private static boolean test(Object actual, String op, Object value) {
        if ("IN".equals(op)) {
            List<Object> options = new ArrayList<Object>();
            if (value instanceof List) {
                options.addAll((List<?>) value);
            } else {
                for (String s : String.valueOf(value).split(",")) {
                    options.add(s.trim());
                }
            }
            for (Object o : options) {
                if (compareValues(actual, o) == 0) {
                    return true;
                }
            }
            return false;
        }
        if ("LIKE".equals(op)) {
            String needle = String.valueOf(value).replace("%", "");
            return actual != null && String.valueOf(actual).contains(needle);
        }
        if (actual == null) {
            return "NE".equals(op);
        }
        int c = compareValues(actual, value);
        if ("NE".equals(op)) return c != 0;
        // GE and LE read the sent value against the stored field, as every caller's window does
        // (startDate GE now and endDate LE now: now lies inside [startDate, endDate])
        if ("GE".equals(op)) return c <= 0;
        if ("LE".equals(op)) return c >= 0;
        if ("GT".equals(op)) return c > 0;
        if ("LT".equals(op)) return c < 0;
        return c == 0;
    }

    /** Numbers compare by value, everything else by its text; null comes first. */
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String sa = String.valueOf(a);
        String sb = String.valueOf(b);
        BigDecimal na = number(sa);
        BigDecimal nb = number(sb);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        return sa.compareTo(sb);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A field by name; "a.b" reaches into nested objects. */
    static Object field(JSONObject row, String name) {
        if (name == null) {
            return null;
        }
        if (row.containsKey(name)) {
            return row.get(name);
        }
        Object cur = row;
        for (String part : name.split("\\.")) {
            if (!(cur instanceof JSONObject)) {
                return null;
            }
            cur = ((JSONObject) cur).get(part);
        }
        return cur;
    }

    private static JSONObject copy(JSONObject row) {
        return JSON.parseObject(JSON.toJSONString(row, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** A row as answered: users never show their password. */
    private static JSONObject out(String key, JSONObject row) {
        JSONObject c = copy(row);
        if (USERS.equals(key)) {
            c.remove("password");
        }
        return c;
    }

    // ---------------------------------------------------------------- users, tokens

    /** The user whose number (userNumber, number, username or account) is login. */
    synchronized JSONObject findUser(String login) {
        if (login == null) {
            return null;
        }
        for (JSONObject user : table(USERS)) {
            if (login.equals(user.getString("userNumber")) || login.equals(user.getString("number"))
                    || login.equals(user.getString("username"))
                    || login.equals(user.getString("account"))) {
                return user;
            }
        }
        return null;
    }

    /** Checks the password and issues a token; null when they do not match. */
    synchronized String login(String login, String password) {
        JSONObject user = findUser(login);
        if (user == null || password == null || !password.equals(user.getString("password"))) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    /** Forgot password: a user's number and, where the user row holds one, identity number. */
    synchronized boolean resetPassword(String login, String identityNo, String password) {
        JSONObject user = findUser(login);
        if (user == null || password == null || password.isEmpty()
                || (user.getString("identityNo") != null && !user.getString("identityNo").equals(identityNo))) {
            return false;
        }
        user.put("password", password);
        return true;
    }

    /** Change password: the old one must match. */
    synchronized boolean changePassword(String id, String oldPassword, String newPassword) {
        for (JSONObject user : table(USERS)) {
            if (id != null && id.equals(user.getString("id"))) {
                if (oldPassword == null || !oldPassword.equals(user.getString("password")) || newPassword == null || newPassword.isEmpty()) {
                    return false;
                }
                user.put("password", newPassword);
                return true;
            }
        }
        return false;
    }

    /** The user a token was issued to, without its password; null for an unknown token. */
    synchronized JSONObject userOfToken(String token) {
        String id = token == null ? null : tokens.get(token);
        for (JSONObject user : table(USERS)) {
            if (id != null && id.equals(user.getString("id"))) {
                JSONObject copy = copy(user);
                copy.remove("password");
                return copy;
            }
        }
        return null;
    }

    synchronized boolean validToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** The user row without its password. */
    synchronized JSONObject publicUser(String login) {
        JSONObject user = copy(findUser(login));
        user.remove("password");
        return user;
    }

    // ---------------------------------------------------------------- dictionaries, resources

    synchronized JSONArray dictionary(String key) {
        JSONArray entries = dictionaries.get(key);
        return entries == null ? new JSONArray() : (JSONArray) JSON.parse(entries.toJSONString());
    }

    /** code → resource id of every stored resource row (the flow ids the app starts approvals with). */
    synchronized JSONObject resourceMap() {
        JSONObject map = new JSONObject(true);
        for (JSONObject r : table(RESOURCES)) {
            String code = r.getString("code");
            if (code != null) {
                map.put(code, r.containsKey("resourceId") ? r.getString("resourceId") : r.getString("id"));
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- files

    synchronized StoredFile putFile(String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile(newId(), name, contentType, bytes);
        files.put(f.id, f);
        return f;
    }

    /** An object put into the shop's storage, kept under its path (bucket/key). */
    synchronized StoredFile putObject(String path, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile(path, path.substring(path.lastIndexOf('/') + 1), contentType, bytes);
        files.put(path, f);
        return f;
    }

    synchronized StoredFile file(String id) {
        return files.get(id);
    }
}
