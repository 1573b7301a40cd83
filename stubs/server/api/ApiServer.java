/*
 * Stand-in for the app's API server (https://api.example), which can't be had here: the JDK's HTTP
 * server, with the app's fastjson for JSON, on 127.0.0.1 at a free port. Members, SMS codes,
 * collects, contacts and feedback live in memory;
 * members, banners, notices, the three home lists and the skills start from data.tsv beside it, and
 * its images are served from img/. Each reply is {"code":200,"msg":"…","data":…}; a refused request
 * gets code 500 and a msg.
 */
package api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ApiServer {

    private final HttpServer http;
    private final String origin;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> collects = new HashSet<>();
    private final List<Map<String, Object>> contacts = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] cells = line.split("\t");
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i < cells.length; i++) {
                    String[] kv = cells[i].split("=", 2);
                    row.put(kv[0], kv[1].startsWith("/img/") ? origin + kv[1] : kv[1]);
                }
                table(cells[0]).add(row);
            }
        }
        http.createContext("/api/", this::api);
        http.createContext("/img/", this::img);
        http.start();
    }

    /** Where the app's https://api.example now is. */
    public String origin() {
        return origin;
    }

    /** The code last texted to this phone, as its owner would read it. */
    public String sms(String phone) {
        return codes.get(phone);
    }

    public List<String> feedback() {
        return feedback;
    }

    public void stop() {
        http.stop(0);
    }

    private Object handle(String path, Map<String, String> q) {
        String userId = q.get("userId");
        switch (path) {
            case "member/login": {
                Map<String, Object> m = find("member", "phone", q.get("username"));
                if (m == null || !m.get("password").equals(q.get("password"))) {
                    throw new Refused("账号或密码错误");
                }
                return map("id", m.get("id"));
            }
            case "member/getCode":
                codes.put(q.get("phone"), String.format("%06d", random.nextInt(1000000)));
                return null;
            case "member/register": {
                String phone = q.get("phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(q.get("code"))) {
                    throw new Refused("验证码错误");
                }
                if (find("member", "phone", phone) != null) {
                    throw new Refused("该手机号已注册");
                }
                codes.remove(phone);
                Map<String, Object> m = find("member", "id", userId);
                if (m == null) {
                    m = map("id", String.valueOf(table("member").size() + 1), "name", phone);
                    table("member").add(m);
                }
                m.put("phone", phone);
                m.put("password", q.get("password"));
                return map("id", m.get("id"));
            }
            case "member/getBanners": {
                List<Map<String, Object>> banners = new ArrayList<>();
                for (Map<String, Object> b : table("banner")) {
                    if (b.get("type").equals(q.get("type"))) {
                        banners.add(b);
                    }
                }
                return banners;
            }
            case "member/getNotices":
                return table("notice");
            case "miniapp/getNewItemsList":
                return page(table("item"), q);
            case "member/getFirstGovernment":
                return page(table("government"), q).get("list");
            case "member/getRoadShow":
                return page(table("roadshow"), q);
            case "member/getSkillList":
                return map("list", table("skill"));
            case "member/expertInfo": {
                Map<String, Object> e = find("member", "id", q.get("id"));
                if (e == null || !e.containsKey("position")) {
                    throw new Refused("专家不存在");
                }
                Map<String, Object> shown = new LinkedHashMap<>();
                for (String key : new String[]{"img", "name", "position", "email", "address", "intro"}) {
                    shown.put(key, e.get(key));
                }
                return map("collect", collects.contains(userId + "/" + q.get("id")) ? 1 : 0,
                        "contact", contact(userId, q.get("id")) == null ? 0 : 1, "memberAuthExpertDO", shown);
            }
            case "member/addCollect": {
                String key = userId + "/" + q.get("byUserId");
                if (!collects.remove(key)) {
                    collects.add(key);
                }
                return null;
            }
            case "member/addContact":
                if (contact(userId, q.get("contact")) == null) {
                    contacts.add(map("id", String.valueOf(contacts.size() + 1), "from", userId, "to", q.get("contact"),
                            "taskAt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "agree", 0));
                }
                return null;
            case "member/getContactMe": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> c : contacts) {
                    if (c.get("to").equals(userId)) {
                        Map<String, Object> from = find("member", "id", c.get("from"));
                        list.add(map("id", c.get("id"), "name", from.get("name"), "imgurl", from.get("img"),
                                "taskAt", c.get("taskAt"), "agree", c.get("agree")));
                    }
                }
                return map("list", list);
            }
            case "member/agreeContact":
                for (Map<String, Object> c : contacts) {
                    if (c.get("id").equals(q.get("id")) && c.get("to").equals(userId)) {
                        c.put("agree", 1);
                        return null;
                    }
                }
                throw new Refused("没有这条联系");
            case "miniapp/addFeedback":
                feedback.add(q.get("title"));
                return null;
            default:
                throw new Refused("没有这个接口");
        }
    }

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (row.get(key) != null && row.get(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private Map<String, Object> contact(String from, String to) {
        for (Map<String, Object> c : contacts) {
            if (c.get("from").equals(from) && c.get("to").equals(to)) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> q) {
        int size = Integer.parseInt(q.get("pageSize"));
        int from = Math.min((Integer.parseInt(q.get("pageNum")) - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        return map("hasNextPage", to < rows.size(), "list", rows.subList(from, to));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                new TypeReference<Map<String, String>>() {});
        Map<String, Object> reply;
        try {
            reply = map("code", 200, "msg", "成功", "data", handle(ex.getRequestURI().getPath().substring(5), q));
        } catch (Refused r) {
            reply = map("code", 500, "msg", r.getMessage(), "data", null);
        }
        send(ex, "application/json; charset=utf-8", JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    private void img(HttpExchange ex) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(ex.getRequestURI().getPath().substring(1))) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            } else {
                send(ex, "image/png", in.readAllBytes());
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }
}
