/*
 * Stand-in for the app's backend server: a small in-memory HTTP server (JDK HttpServer + Gson)
 * that answers the app's API as the HTTP contract describes. Used by the tests and by hand
 * (java stubs.BackendServer [port], default 18080). Data lives only as long as the process.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final int PAGE = 10;
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern IMAGE_PART = Pattern.compile("(?i)(?<![a-z])name=\"image\"");

    static class Account {
        int id;
        String phone, password, userName = "", avatar = "";
        final Map<Integer, Item> groups = new LinkedHashMap<>(), notebooks = new LinkedHashMap<>();
        final Map<Integer, Task> tasks = new LinkedHashMap<>();
        final Map<Integer, Note> notes = new LinkedHashMap<>();
        final Map<String, byte[]> avatars = new HashMap<>();
    }

    /** A task group or a notebook. */
    static class Item { int id; String groupName; }
    static class Task { int id, groupId, level, status; String title; long startTime, endTime; }
    static class Note { int id, groupId; String content; }

    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Function<Account, Object>> routes = new HashMap<>();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private int nextId = 1;
    // the request being answered (handle() is synchronized)
    private Map<String, String> q;
    private byte[] image;
    private String host;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        addRoutes();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend stand-in running at http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private void addRoutes() {
        on("POST /user/register", a -> {
            String phone = text("phone", "账号或密码不能为空"), password = text("password", "账号或密码不能为空");
            if (byPhone(phone) != null) throw new Refusal(1001, "账号已存在");
            Account n = new Account();
            n.id = nextId++;
            n.phone = phone;
            n.password = password;
            accounts.put(n.id, n);
            return null;
        });
        on("POST /user/login", a -> {
            Account u = byPhone(q.get("phone"));
            if (u == null || !u.password.equals(q.get("password"))) throw new Refusal(1002, "账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            byToken.put(token, u);
            return user(u, token);
        });
        on("GET /user/info", a -> user(a, null));
        on("POST /user/avatar", a -> {
            if (image == null) throw new Refusal(400, "请选择图片");
            String name = a.id + "-" + nextId++ + ".jpg";
            a.avatars.put(name, image);
            a.avatar = "http://" + host + "/avatar/" + name;
            return one("avatar", a.avatar);
        });
        on("POST /user/name", a -> {
            a.userName = text("userName", "昵称不能为空");
            return null;
        });
        on("POST /user/password", a -> {
            if (!a.password.equals(q.get("oldPassword"))) throw new Refusal(1003, "原密码错误");
            a.password = text("newPassword", "新密码不能为空");
            return null;
        });
        on("POST /user/phone", a -> {
            if (!a.phone.equals(q.get("verifyCode"))) throw new Refusal(1006, "验证码错误");
            String phone = text("phone", "手机号不能为空");
            Account other = byPhone(phone);
            if (other != null && other != a) throw new Refusal(1001, "账号已存在");
            a.phone = phone;
            return null;
        });

        itemRoutes("group", a -> a.groups, (a, id) -> a.tasks.values().removeIf(t -> t.groupId == id));
        on("GET /task/list", a -> {
            int type = num("type");
            if (type < 1 || type > 4) throw new Refusal(400, "参数错误");
            long now = System.currentTimeMillis() / 1000;
            List<Object> rows = new ArrayList<>();
            for (Task t : a.tasks.values()) {
                if (type == 4 || type == 1 && t.startTime <= now && now <= t.endTime
                        || type == 2 && t.startTime > now || type == 3 && t.endTime < now) rows.add(task(a, t));
            }
            return page(rows);
        });
        on("GET /task/item", a -> task(a, find(a.tasks, "id")));
        on("POST /task/add", a -> {
            Task t = new Task();
            t.status = 1;
            fill(a, t, true);
            t.id = nextId++;
            a.tasks.put(t.id, t);
            return null;
        });
        on("POST /task/update", a -> {
            fill(a, find(a.tasks, "id"), false);
            return null;
        });
        on("POST /task/remove", a -> {
            a.tasks.remove(find(a.tasks, "id").id);
            return null;
        });

        itemRoutes("notegroup", a -> a.notebooks, (a, id) -> a.notes.values().removeIf(n -> n.groupId == id));
        on("GET /note/list", a -> {
            int groupId = find(a.notebooks, "groupId").id;
            List<Note> rows = new ArrayList<>();
            for (Note n : a.notes.values()) if (n.groupId == groupId) rows.add(n);
            return page(rows);
        });
        on("GET /note/item", a -> find(a.notes, "id"));
        on("POST /note/add", a -> {
            Note n = new Note();
            n.groupId = find(a.notebooks, "groupId").id;
            n.content = text("content", "内容不能为空");
            n.id = nextId++;
            a.notes.put(n.id, n);
            return null;
        });
        on("POST /note/update", a -> {
            Note n = find(a.notes, "id");
            int groupId = q.containsKey("groupId") ? find(a.notebooks, "groupId").id : n.groupId;
            n.content = text("content", "内容不能为空");
            n.groupId = groupId;
            return null;
        });
        on("POST /note/remove", a -> {
            a.notes.remove(find(a.notes, "id").id);
            return null;
        });
    }

    /** list/add/update/remove of task groups or notebooks; removing one also removes what it holds. */
    private void itemRoutes(String base, Function<Account, Map<Integer, Item>> of, BiConsumer<Account, Integer> removeContents) {
        on("GET /" + base + "/list", a -> one("list", new ArrayList<>(of.apply(a).values())));
        on("POST /" + base + "/add", a -> {
            Item g = new Item();
            g.groupName = text("name", "名称不能为空");
            g.id = nextId++;
            of.apply(a).put(g.id, g);
            return null;
        });
        on("POST /" + base + "/update", a -> {
            Item g = find(of.apply(a), "id");
            g.groupName = text("name", "名称不能为空");
            return null;
        });
        on("POST /" + base + "/remove", a -> {
            Item g = find(of.apply(a), "id");
            of.apply(a).remove(g.id);
            removeContents.accept(a, g.id);
            return null;
        });
    }

    private void on(String route, Function<Account, Object> handler) {
        routes.put(route, handler);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 0;
        String msg = "ok";
        Object data = null;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/avatar/")) {
                for (Account a : accounts.values()) {
                    byte[] bytes = a.avatars.get(path.substring("/avatar/".length()));
                    if (bytes != null) {
                        send(ex, "image/jpeg", bytes);
                        return;
                    }
                }
                throw new Refusal(404, "数据不存在");
            }
            Function<Account, Object> handler = routes.get(ex.getRequestMethod() + " " + path);
            if (handler == null) throw new Refusal(404, "接口不存在");
            Account a = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (a == null && !path.equals("/user/register") && !path.equals("/user/login")) throw new Refusal(401, "请先登录");
            q = new HashMap<>();
            image = null;
            host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
            parseForm(ex.getRequestURI().getRawQuery(), q);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) image = imagePart(body, type);
            else parseForm(new String(body, UTF_8), q);
            data = handler.apply(a);
            if (data == null) data = new HashMap<>();
        } catch (Refusal r) {
            code = r.code;
            msg = r.getMessage();
        } catch (IllegalArgumentException e) { // bad numbers or URL encoding
            code = 400;
            msg = "参数错误";
        } catch (RuntimeException e) {
            code = 500;
            msg = "服务器错误";
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", code == 0 ? data : null);
        send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, Object> user(Account a, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("phone", a.phone);
        m.put("userName", a.userName);
        m.put("avatar", a.avatar);
        m.put("token", token);
        return m;
    }

    /** A task as the app sees it; the group's name is looked up now, so renames show. */
    private static Map<String, Object> task(Account a, Task t) {
        Item g = a.groups.get(t.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", t.title);
        m.put("groupId", t.groupId);
        m.put("groupName", g == null ? "" : g.groupName);
        m.put("level", t.level);
        m.put("status", t.status);
        m.put("startTime", String.valueOf(t.startTime));
        m.put("endTime", String.valueOf(t.endTime));
        return m;
    }

    /** Sets a task's fields from the request: all of them (add) or those sent (update). */
    private void fill(Account a, Task t, boolean all) {
        String title = all || q.containsKey("title") ? text("title", "标题不能为空") : t.title;
        int groupId = all || q.containsKey("groupId") ? find(a.groups, "groupId").id : t.groupId;
        int level = all || q.containsKey("level") ? num("level") : t.level;
        int status = !all && q.containsKey("status") ? num("status") : t.status;
        long start = all || q.containsKey("startTime") ? Long.parseLong(q.get("startTime")) : t.startTime;
        long end = all || q.containsKey("endTime") ? Long.parseLong(q.get("endTime")) : t.endTime;
        t.title = title;
        t.groupId = groupId;
        t.level = level;
        t.status = status;
        t.startTime = start;
        t.endTime = end;
    }

    /** Page of 10 from startRow; startRow answered is where the next page starts. */
    private Map<String, Object> page(List<?> all) {
        int start = Math.max(0, num("startRow"));
        List<?> rows = all.subList(Math.min(start, all.size()), Math.min(start + PAGE, all.size()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(rows));
        m.put("startRow", start + rows.size());
        m.put("isEnd", start + rows.size() >= all.size());
        return m;
    }

    private <T> T find(Map<Integer, T> in, String key) {
        T v = in.get(num(key));
        if (v == null) throw new Refusal(1004, "数据不存在");
        return v;
    }

    private int num(String key) {
        return Integer.parseInt(q.get(key));
    }

    private String text(String key, String emptyMsg) {
        String v = q.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refusal(1005, emptyMsg);
        return v;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    /** Bytes of the multipart part named "image", or null. */
    private static byte[] imagePart(byte[] body, String contentType) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return null;
        byte[] delim = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1), gap = "\r\n\r\n".getBytes(ISO_8859_1);
        byte[] all = new byte[body.length + 2]; // leading CRLF makes the first delimiter like the rest
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int head = pos + delim.length + 2, headEnd = indexOf(all, gap, head);
            if (headEnd < 0) return null;
            int next = indexOf(all, delim, headEnd + 4);
            if (next < 0) return null;
            if (IMAGE_PART.matcher(new String(all, head, headEnd - head, UTF_8)).find()) {
                return Arrays.copyOfRange(all, headEnd + 4, next);
            }
            pos = next;
        }
        return null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
