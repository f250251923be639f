/*
 * Stand-in for the app's backend server, which can't be had here. It serves the endpoints that CommonService
 * declares (paths from Api.java) in the app's HttpResult envelope, and an OSS-like object store
 * (PUT/GET /bucket/key). Its state lives in memory, loaded at start from a seed data file (stubs/seed.json
 * by default); every answer is computed from that state and the request.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    public static final String DEFAULT_SEED = "stubs/seed.json";

    /** An endpoint: computes the data of a success answer, or throws ApiError. */
    interface Endpoint {
        Object handle(Request request);
    }

    /** A refused request: its code and message go into the envelope. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The request's parameters (query, form or JSON object), its JSON body, and the signed-in user. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonElement json;
        JsonObject user;

        String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(400, "缺少参数 " + name);
            return value;
        }
    }

    final Gson gson = new Gson();
    final JsonObject state;
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Set<String> stsTokens = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> openEndpoints = new HashMap<>();
    private HttpServer server;

    public BackendServer(String seedJson) {
        state = JsonParser.parseString(seedJson).getAsJsonObject();
        openEndpoints.put("api/user/login-user", this::login);
        endpoints.put("api/user/personal/info", request -> personInfo(request.user));
        openEndpoints.put("api/user/pwd/reset/verficat", this::sendCode);
        openEndpoints.put("api/user/pwd/reset/updatepwd", this::resetPassword);
        endpoints.put("api/user/pwd/reset/updatepwd-new", this::changePassword);
        endpoints.put("api/file/portrait/token", request -> ossToken("portrait/"));
        endpoints.put("api/user/portrait", request -> {
            request.user.addProperty("portrait", request.param("portrait"));
            return null;
        });
        endpoints.put("api/update/listPoint", this::rectificationPoints);
        endpoints.put("api/update/form", request -> rectificationItem("subId", request.param("subId")));
        endpoints.put("api/update/save", this::rectificationSubmit);
        endpoints.put("api/file/other/token", request -> ossToken("1".equals(request.param("fileType")) ? "update/picture/" : "update/video/"));
        endpoints.put("api/biz/supervise/detail", request -> findBy("supervise", "supId", request.param("superviseId")));
        endpoints.put("api/biz/supervise/detail-send", request -> findBy("supervise", "supId", request.param("superviseId")));
        endpoints.put("api/biz/supervise/audit", this::superviseAudit);
        endpoints.put("api/biz/supervise/replay", this::superviseReplay);
        endpoints.put("api/biz/supervise/point-submit", request -> superviseSend(request, null));
        endpoints.put("api/biz/supervise/forward", request -> superviseSend(request, request.param("superviseId")));
        endpoints.put("api/evaluation-info/query", this::progressSearch);
        endpoints.put("api/evaluation-info/time", request -> distinct(null, null, "time", null));
        endpoints.put("api/evaluation-info/findAreaAndGroup", this::areasAndGroups);
        endpoints.put("api/evaluation-info/auditContent", request -> {
            JsonObject task = findBy("tasks", "evalId", request.param("evalId"));
            String content = request.param("auditContent");
            task.addProperty("auditStatus", Integer.parseInt(request.param("auditStatus")));
            task.addProperty("auditContent", content);
            return null;
        });
        endpoints.put("api/evaluation-info/new-list", request -> evaluation(request.param("evalId")));
        endpoints.put("api/evaluation-info/getAnswer", this::question);
        endpoints.put("api/question/leader-question-submit", this::submitAnswers);
        endpoints.put("api/evaluation/getToken", request -> {
            JsonObject oss = ossToken("evaluation/");
            oss.addProperty("zipPath", "evaluation/" + request.param("evalId") + "/");
            return oss;
        });
        endpoints.put("api/user/new_power", request -> request.user.get("power"));
        endpoints.put("api/biz/new_home", request -> {
            JsonObject home = state.getAsJsonObject("home").deepCopy();
            home.addProperty("remindNum", remindNum(request.user));
            return home;
        });
        endpoints.put("api/neimeng/getOfficeType", request -> state.get("officeTypes"));
        endpoints.put("api/evaluation/gotoEval", request -> findBy("officeTypes", "id", request.param("officeTypeId")).get("evalType"));
        endpoints.put("api/evaluation-info/task-info", request -> findBy("tasks", "evalId", request.param("evalId")));
    }

    public static BackendServer fromFile(String path) throws IOException {
        return new BackendServer(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    // ---- endpoints ----

    private Object login(Request request) {
        String name = request.param("username");
        for (JsonElement element : state.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (name.equals(user.get("username").getAsString()) || name.equals(user.get("mobile").getAsString())) {
                if (!user.get("password").getAsString().equals(request.param("password"))) {
                    throw new ApiError(500, "密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user);
                return token;
            }
        }
        throw new ApiError(500, "用户不存在");
    }

    private JsonObject userByMobile(String mobile) {
        return findBy("users", "mobile", mobile);
    }

    /** Generates a six-digit code for the phone and prints it, as an SMS would deliver it. */
    private Object sendCode(Request request) {
        String mobile = request.param("mobile");
        userByMobile(mobile);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    private Object resetPassword(Request request) {
        String mobile = request.param("mobile");
        if (!request.param("code").equals(smsCodes.get(mobile))) throw new ApiError(500, "验证码错误");
        smsCodes.remove(mobile);
        userByMobile(mobile).addProperty("password", request.param("password"));
        return null;
    }

    private Object changePassword(Request request) {
        if (!request.user.get("password").getAsString().equals(request.param("oldPassword"))) {
            throw new ApiError(500, "原密码错误");
        }
        request.user.addProperty("password", request.param("password"));
        return null;
    }

    private Object rectificationPoints(Request request) {
        String search = request.params.getOrDefault("search", "");
        JsonArray points = new JsonArray();
        for (JsonElement point : state.getAsJsonArray("rectification")) {
            if (point.getAsJsonObject().get("pointName").getAsString().contains(search)) points.add(point);
        }
        return points;
    }

    private JsonObject rectificationItem(String field, String value) {
        for (JsonElement point : state.getAsJsonArray("rectification")) {
            for (JsonElement group : point.getAsJsonObject().getAsJsonArray("itemList")) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("subList")) {
                    if (value.equals(item.getAsJsonObject().get(field).getAsString())) return item.getAsJsonObject();
                }
            }
        }
        throw new ApiError(500, "数据不存在");
    }

    /** Stores the reply and its files on the item and marks it submitted. */
    private Object rectificationSubmit(Request request) {
        JsonObject item = rectificationItem("solutionId", request.param("solutionId"));
        item.addProperty("updateContent", request.param("updateContent"));
        JsonArray files = new JsonArray();
        for (JsonElement file : request.json.getAsJsonObject().getAsJsonArray("fileList")) {
            JsonObject stored = new JsonObject();
            stored.add("fileUrl", file.getAsJsonObject().get("fileUrl"));
            stored.add("fileType", file.getAsJsonObject().get("fileType"));
            files.add(stored);
        }
        item.add("updateFiles", files);
        item.addProperty("state", 1);
        return null;
    }

    /** Pass (status 1) closes the record; return (status 0) sends it back with the suggestion. */
    private Object superviseAudit(Request request) {
        JsonObject record = findBy("supervise", "supId", request.param("superviseId"));
        boolean pass = "1".equals(request.param("status"));
        if (!pass) {
            JsonArray replies = record.getAsJsonArray("replay");
            for (JsonElement reply : replies) {
                if (reply.getAsJsonObject().get("id").getAsString().equals(request.param("replayId"))) {
                    reply.getAsJsonObject().addProperty("auditContent", request.param("content"));
                }
            }
        }
        record.addProperty("state", pass ? 2 : 0);
        record.addProperty("superStatus", pass ? 2 : 0);
        return null;
    }

    /** Appends the reply with its files; the record then awaits the sender's audit. */
    private Object superviseReplay(Request request) {
        JsonObject record = findBy("supervise", "supId", request.param("superviseId"));
        JsonArray replies = record.has("replay") ? record.getAsJsonArray("replay") : new JsonArray();
        JsonObject reply = new JsonObject();
        reply.addProperty("id", record.get("supId").getAsLong() * 100 + replies.size() + 1);
        reply.add("userName", request.user.get("name"));
        reply.addProperty("content", request.param("content"));
        reply.addProperty("replayTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        reply.add("files", request.json.getAsJsonObject().get("files"));
        replies.add(reply);
        record.add("replay", replies);
        record.addProperty("state", 3);
        record.addProperty("superStatus", 1);
        return null;
    }

    /** Stores a sent (or forwarded) record, as the detail screen reads it; returns its id. */
    private Object superviseSend(Request request, String forwardFrom) {
        JsonObject body = request.json.getAsJsonObject();
        JsonArray records = state.getAsJsonArray("supervise");
        long supId = 0;
        for (JsonElement record : records) supId = Math.max(supId, record.getAsJsonObject().get("supId").getAsLong());
        JsonObject record = body.deepCopy();
        record.remove("token");
        record.addProperty("supId", ++supId);
        JsonArray duty = new JsonArray();
        if (body.has("pointPerson") && !body.get("pointPerson").getAsString().isEmpty()) {
            JsonObject person = new JsonObject();
            person.add("userName", body.get("pointPerson"));
            person.add("mobile", body.get("pointPhone"));
            duty.add(person);
        }
        record.add("dutyInfo", duty);
        if (forwardFrom != null) findBy("supervise", "supId", forwardFrom);
        record.addProperty("forwardFrom", forwardFrom);
        record.addProperty("pointType", "0".equals(request.param("supType")) ? "点位" : "");
        record.addProperty("sendTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        record.addProperty("state", 0);
        record.addProperty("superStatus", 0);
        record.addProperty("hasReplay", "1");
        if (!body.has("subList")) {
            JsonObject sub = new JsonObject();
            sub.add("subName", body.get("subName"));
            JsonArray subs = new JsonArray();
            subs.add(sub);
            record.add("subList", subs);
        }
        JsonArray senders = new JsonArray();
        JsonObject sender = new JsonObject();
        sender.add("userId", request.user.get("userId"));
        sender.add("receiverName", request.user.get("name"));
        senders.add(sender);
        record.add("senders", senders);
        JsonArray receivers = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("receivers")) {
            JsonObject receiver = new JsonObject();
            receiver.add("userId", id);
            receiver.add("receiverName", findBy("users", "userId", id.getAsString()).get("name"));
            receivers.add(receiver);
        }
        record.add("receivers", receivers);
        JsonObject files = new JsonObject();
        files.add("pictures", new JsonArray());
        files.add("videos", new JsonArray());
        for (JsonElement file : body.getAsJsonArray("files")) {
            JsonObject info = new JsonObject();
            info.add("fileUrl", file.getAsJsonObject().get("fileUrl"));
            files.getAsJsonArray(file.getAsJsonObject().get("fileType").getAsInt() == 0 ? "pictures" : "videos").add(info);
        }
        record.add("files", files);
        records.add(record);
        return supId;
    }

    /** The supervise records waiting for the user: received and not replied (0), or replied and not audited by its sender (3). */
    private int remindNum(JsonObject user) {
        int count = 0;
        for (JsonElement element : state.getAsJsonArray("supervise")) {
            JsonObject record = element.getAsJsonObject();
            int recordState = record.get("state").getAsInt();
            String side = recordState == 0 ? "receivers" : recordState == 3 ? "senders" : null;
            for (JsonElement person : side == null ? new JsonArray() : record.getAsJsonArray(side)) {
                if (person.getAsJsonObject().get("userId").equals(user.get("userId"))) count++;
            }
        }
        return count;
    }

    private static boolean matches(JsonObject task, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || java.util.Arrays.asList(wanted.split(",")).contains(task.get(field).getAsString());
    }

    /** The tasks of a status (4: all) within the time, areas and groups asked for, and the count of each status. */
    private Object progressSearch(Request request) {
        String status = request.param("status");
        JsonArray list = new JsonArray();
        int[] counts = new int[6];
        for (JsonElement element : state.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!matches(task, "officeType", request.params.get("officeType")) || !matches(task, "time", request.params.get("time"))
                    || !matches(task, "areaId", request.params.get("areaIds"))
                    || !matches(task, "groupId", request.params.get("groupIds"))) continue;
            int state = task.get("checkState").getAsInt();
            counts[state]++;
            if ("4".equals(status) || String.valueOf(state).equals(status)) list.add(task);
        }
        JsonObject result = new JsonObject();
        result.addProperty("all", counts[0] + counts[1] + counts[2] + counts[3] + counts[5]);
        result.addProperty("notDo", counts[3]);
        result.addProperty("notComplete", counts[0]);
        result.addProperty("complete", counts[1]);
        result.addProperty("upload", counts[5]);
        result.addProperty("pass", counts[2]);
        result.add("list", list);
        return result;
    }

    /** The distinct values of a task field (with its name field) among the tasks of a time. */
    private JsonArray distinct(String time, String idField, String field, String nameField) {
        JsonArray values = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement element : state.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!matches(task, "time", time) || !seen.add(task.get(field).getAsString())) continue;
            if (idField == null) {
                values.add(task.get(field));
            } else {
                JsonObject value = new JsonObject();
                value.add(idField, task.get(field));
                value.add(nameField, task.get(nameField));
                values.add(value);
            }
        }
        return values;
    }

    private Object areasAndGroups(Request request) {
        String time = request.param("time");
        JsonObject result = new JsonObject();
        result.add("areas", distinct(time, "areaId", "areaId", "areaName"));
        JsonObject groupInfo = new JsonObject();
        groupInfo.add("groups", distinct(time, "groupId", "groupId", "groupName"));
        result.add("groupInfo", groupInfo);
        return result;
    }

    private JsonObject evaluation(String evalId) {
        JsonObject evaluation = state.getAsJsonObject("questions").getAsJsonObject(evalId);
        if (evaluation == null) throw new ApiError(500, "数据不存在");
        return evaluation;
    }

    private JsonObject findQuestion(String evalId, String questionId) {
        for (JsonElement group : evaluation(evalId).getAsJsonArray("data")) {
            for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questionList")) {
                if (question.getAsJsonObject().get("questionId").getAsString().equals(questionId)) return question.getAsJsonObject();
            }
        }
        throw new ApiError(500, "数据不存在");
    }

    /** A question of an evaluation, with the evaluation's audit status. */
    private Object question(Request request) {
        JsonObject answer = findQuestion(request.param("evalId"), request.param("questionId")).deepCopy();
        answer.add("auditStatus", evaluation(request.param("evalId")).get("auditStatus"));
        return answer;
    }

    /** Keeps each sent answer in its question: the answer's solution (a single choice clears the others), remark, files. */
    private Object submitAnswers(Request request) {
        for (JsonElement element : request.json.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject question = findQuestion(sent.get("evalId").getAsString(), sent.get("questionId").getAsString());
            for (JsonElement answer : question.getAsJsonArray("answerList")) {
                if (answer.getAsJsonObject().get("answerId").equals(sent.get("answerId"))) {
                    answer.getAsJsonObject().add("solution", sent.get("solution"));
                } else if (sent.get("questionType").getAsInt() == 0) {
                    answer.getAsJsonObject().addProperty("solution", "0");
                }
            }
            if (sent.has("remark")) question.add("remark", sent.get("remark"));
            if (sent.has("files")) question.add("files", sent.get("files"));
        }
        return "提交成功";
    }

    /** STS credentials for the object store; uploads must carry the issued security token. */
    JsonObject ossToken(String filePath) {
        // An issued token stays valid for as long as the server runs, whereas STS credentials
        // carry an expiry time.
        String sts = UUID.randomUUID().toString();
        stsTokens.add(sts);
        JsonObject token = new JsonObject();
        token.addProperty("keyId", "STS." + sts.substring(0, 8));
        token.addProperty("keySecret", UUID.randomUUID().toString());
        token.addProperty("token", sts);
        token.addProperty("bucket", "citymanage");
        JsonObject oss = new JsonObject();
        oss.addProperty("filePath", filePath);
        oss.add("ossToken", token);
        return oss;
    }

    JsonObject personInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "gender", "mobile", "portrait", "duty", "unit"}) {
            info.add(key, user.get(key));
        }
        return info;
    }

    JsonObject findBy(String collection, String field, String value) {
        for (JsonElement element : state.getAsJsonArray(collection)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && value.equals(item.get(field).getAsString())) return item;
        }
        throw new ApiError(500, "数据不存在");
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            if (!path.startsWith("api/")) {
                serveObject(exchange, method, path, body);
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                Request request = parse(exchange, body);
                Endpoint endpoint = openEndpoints.get(path);
                if (endpoint == null) {
                    endpoint = endpoints.get(path);
                    if (endpoint == null) throw new ApiError(404, "接口不存在: " + path);
                    request.user = tokens.get(request.params.getOrDefault("token", ""));
                    if (request.user == null) throw new ApiError(401, "登录已失效，请重新登录");
                }
                Object data = endpoint.handle(request);
                answer.addProperty("code", 200);
                answer.addProperty("msg", "操作成功");
                answer.add("data", gson.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private void serveObject(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        if ("PUT".equals(method) || "POST".equals(method)) {
            // Only the x-oss-security-token header is checked against the issued tokens. OSS also
            // verifies the request's signature, which this server never reads.
            if (!stsTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-oss-security-token")))) {
                send(exchange, 403, new byte[0], "text/plain");
                return;
            }
            // The raw body is stored for POST as well, whereas an OSS form upload stores the file
            // part of a multipart body.
            objects.put(path, body);
            // OSS gives the content's MD5 as the ETag of a simple upload. This ETag is a hex
            // Arrays.hashCode of the body, so it cannot be checked against a digest.
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(exchange, 200, new byte[0], "text/plain");
        } else if (objects.containsKey(path)) {
            // Every object comes back as application/octet-stream, whereas OSS returns the
            // Content-Type stored with the upload.
            send(exchange, 200, "HEAD".equals(method) ? new byte[0] : objects.get(path), "application/octet-stream");
        } else {
            // Missing keys get an empty 404 here, whereas OSS answers with an XML error body
            // naming NoSuchKey.
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    private Request parse(HttpExchange exchange, byte[] body) {
        Request request = new Request();
        addForm(request.params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text);
            JsonElement fields = request.json.isJsonArray() && request.json.getAsJsonArray().size() > 0
                    ? request.json.getAsJsonArray().get(0) : request.json;
            if (fields.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : fields.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) request.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            addForm(request.params, text);
        }
        return request;
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Starts the server alone: BackendServer [port] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = fromFile(args.length > 1 ? args[1] : DEFAULT_SEED).start(port);
        System.out.println("Backend stand-in listening on " + server.url());
    }
}
