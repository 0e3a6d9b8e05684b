package com.belvito.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's sign-in and access-control server, which cannot be had: a small HTTP
 * server on loopback that answers each endpoint the app calls, in the wire format the app reads
 * ({"statusCode", "methodName", "responseResult"}), from an in-memory store seeded by seed.json.
 * Legacy and "new" endpoints take the form field MESSAGE=<json>, the enfc endpoints a JSON body;
 * both carry "requestParam". main() runs it by itself (README).
 */
public class AppServer extends Dispatcher {

    public static final String SEED = "stubs/server/seed.json";

    // failure codes the app maps to its messages
    static final int UNKNOWN_ACCOUNT = 10001;       // enfc login: not a portal account
    static final int WRONG_PASSWORD = 10002;        // enfc login
    static final int ACCOUNT_EXISTS = 10004;        // register
    static final int WRONG_SMS_CODE = 10005;        // password reset
    static final int NO_SUCH_ACCOUNT = 10006;       // SMS, password reset
    static final int BAD_ACTIVATION_CODE = 10007;   // bind code
    static final int USED_ACTIVATION_CODE = 10008;  // bind code
    static final int NO_SUCH_VISITOR = 10009;       // delete pass
    static final int LOGIN_FAILED = 10010;          // owner login: unknown phone or wrong password
    static final int NO_REMOTE_AUTHORITY = 10011;   // remote open

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();

    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, JsonObject> activationCodes = new HashMap<>();
    private final JsonObject latestVersion;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> visitors = new HashMap<>();
    private final Map<String, byte[]> faces = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> openLogs = new ArrayList<>();
    private final List<JsonObject> remoteOpens = new ArrayList<>();
    private final List<String> requestedPaths = new ArrayList<>();
    private int nextQrId = 1;

    public AppServer() throws IOException {
        this(SEED);
    }

    public AppServer(String seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("telephone").getAsString(), account.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> code : seed.getAsJsonObject("activationCodes").entrySet()) {
            activationCodes.put(code.getKey(), code.getValue().getAsJsonObject());
        }
        latestVersion = seed.getAsJsonObject("latestVersion");
        server.setDispatcher(this);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public AppServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** The base URL the app's settings point at, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        AppServer appServer = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server stand-in at " + appServer.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ what tests may read

    public synchronized String smsCodeSentTo(String account) {
        return smsCodes.get(account);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<JsonObject> openLogs() {
        return new ArrayList<>(openLogs);
    }

    public synchronized List<JsonObject> remoteOpens() {
        return new ArrayList<>(remoteOpens);
    }

    /** The paths asked for, in order. */
    public synchronized List<String> requestedPaths() {
        return new ArrayList<>(requestedPaths);
    }

    public synchronized byte[] face(String phone) {
        return faces.get(phone);
    }

    /** Gives the account one more owner entry, as a push "updateAuth" announces. */
    public synchronized void grant(String telephone, String activationCode) {
        accounts.get(telephone).getAsJsonArray("owners").add(activationCodes.get(activationCode).deepCopy());
    }

    // ------------------------------------------------------------------ dispatch

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/+", "").replaceFirst("\\?.*$", "");
        requestedPaths.add(path);
        try {
            if ("GET".equals(request.getMethod())) {
                return get(path);
            }
            if (path.equals("SysLdms/doUpdatePhoto")) {
                return uploadPhoto(request);
            }
            String body = request.getBody().readUtf8();
            JsonElement params = requestParam(body);
            switch (path) {
                case "p29/appManage/appEnfcLogin":
                    return enfcLogin(params.getAsJsonObject());
                case "p29/appManage/appEnfcRegister":
                    return register(params.getAsJsonObject());
                case "p29/appManage/appSendNoteCode":
                    return sendSms(params.getAsJsonObject());
                case "p29/appManage/appEnfcForgetPassword":
                    return resetPassword(params.getAsJsonObject());
                case "APPUserManager/userLogin":
                    return ownerLogin(params.getAsJsonObject());
                case "APPUserManager/bindActiveCode":
                    return bindCode(params.getAsJsonObject());
                case "APPUserManager/userFeedback":
                    feedback.add(params.getAsJsonObject());
                    return ok("userFeedback", null);
                case "APPOpenDoorManager/remoteOpenDevice":
                    return remoteOpen(params.getAsJsonObject());
                case "APPOpenDoorManager/uploadOpenDoorLog":
                    for (JsonElement log : params.getAsJsonArray()) {
                        openLogs.add(log.getAsJsonObject());
                    }
                    return ok("uploadOpenDoorLog", null);
                case "APPVisitorManager/createVisitor":
                    return createVisitor(params.getAsJsonObject());
                case "APPVisitorManager/getVisitorQrCode":
                    return listVisitors(params.getAsJsonObject());
                case "APPVisitorManager/delVisitorQrCode":
                    return deleteVisitor(params.getAsJsonObject());
                case "VersionUpdate/checkNewVersion":
                    return checkVersion(params.getAsJsonObject());
                case "SysLdms/setOwnerImgUrl":
                    return queryFace(params.getAsJsonObject());
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    /** "requestParam" of a MESSAGE form field or of a JSON body. */
    private JsonElement requestParam(String body) {
        String json = body;
        if (body.startsWith("MESSAGE=")) {
            json = URLDecoder.decode(body.substring("MESSAGE=".length()), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(json).getAsJsonObject().get("requestParam");
    }

    private MockResponse get(String path) {
        if (path.startsWith("portal/")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><meta charset=\"utf-8\"><title>物业门户</title></head>"
                            + "<body><h1>物业门户</h1></body></html>");
        }
        if (path.startsWith("face/")) {
            byte[] face = faces.get(path.substring("face/".length()).replace(".jpg", ""));
            if (face != null) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(face));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    // ------------------------------------------------------------------ accounts

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Login and reset send one MD5 of the password; register sends two, which is what is stored. */
    private static boolean passwordMatches(JsonObject account, String sentOnce) {
        return account.get("password").getAsString().equals(md5(sentOnce));
    }

    private MockResponse enfcLogin(JsonObject p) {
        JsonObject account = accounts.get(p.get("account").getAsString());
        if (account == null || !account.has("portal")) {
            return fail("appEnfcLogin", UNKNOWN_ACCOUNT);
        }
        if (!passwordMatches(account, p.get("password").getAsString())) {
            return fail("appEnfcLogin", WRONG_PASSWORD);
        }
        JsonObject portal = account.getAsJsonObject("portal");
        JsonObject login = new JsonObject();
        login.addProperty("flagId", portal.get("flagId").getAsString());
        login.addProperty("flagIdArray", portal.get("flagIdArray").getAsString());
        login.addProperty("url", url() + portal.get("page").getAsString());
        return ok("appEnfcLogin", login);
    }

    private MockResponse register(JsonObject p) {
        String telephone = p.get("account").getAsString();
        if (accounts.containsKey(telephone)) {
            return fail("appEnfcRegister", ACCOUNT_EXISTS);
        }
        JsonObject account = new JsonObject();
        account.addProperty("telephone", telephone);
        account.addProperty("password", p.get("password").getAsString());
        account.add("owners", new JsonArray());
        accounts.put(telephone, account);
        return ok("appEnfcRegister", null);
    }

    private MockResponse sendSms(JsonObject p) {
        String telephone = p.get("account").getAsString();
        if (!accounts.containsKey(telephone)) {
            return fail("appSendNoteCode", NO_SUCH_ACCOUNT);
        }
        smsCodes.put(telephone, String.format("%06d", random.nextInt(1_000_000)));
        return ok("appSendNoteCode", null);
    }

    private MockResponse resetPassword(JsonObject p) {
        String telephone = p.get("account").getAsString();
        JsonObject account = accounts.get(telephone);
        if (account == null) {
            return fail("appEnfcForgetPassword", NO_SUCH_ACCOUNT);
        }
        String code = smsCodes.get(telephone);
        if (code == null || !code.equals(p.get("code").getAsString())) {
            return fail("appEnfcForgetPassword", WRONG_SMS_CODE);
        }
        smsCodes.remove(telephone);
        account.addProperty("password", md5(p.get("password").getAsString()));
        return ok("appEnfcForgetPassword", null);
    }

    private MockResponse ownerLogin(JsonObject p) {
        JsonObject account = accounts.get(p.get("telephone").getAsString());
        if (account == null || !passwordMatches(account, p.get("password").getAsString())) {
            return fail("userLogin", LOGIN_FAILED);
        }
        return ok("userLogin", ownerData(account));
    }

    private MockResponse bindCode(JsonObject p) {
        JsonObject account = accounts.get(p.get("telephone").getAsString());
        String code = p.get("activeCode").getAsString();
        JsonObject entry = activationCodes.get(code);
        if (account == null || entry == null) {
            return fail("bindActiveCode", BAD_ACTIVATION_CODE);
        }
        if (entry.has("usedBy")) {
            return fail("bindActiveCode", USED_ACTIVATION_CODE);
        }
        entry.addProperty("usedBy", account.get("telephone").getAsString());
        JsonObject owner = entry.deepCopy();
        owner.remove("usedBy");
        owner.addProperty("ownerTelephone", account.get("telephone").getAsString());
        account.getAsJsonArray("owners").add(owner);
        return ok("bindActiveCode", ownerData(account));
    }

    /** The Owner payload: {"msg", "data": [owner entries, each with its devices]}. */
    private static JsonObject ownerData(JsonObject account) {
        JsonObject owner = new JsonObject();
        owner.addProperty("msg", "ok");
        owner.add("data", account.getAsJsonArray("owners").deepCopy());
        return owner;
    }

    /** The owner entry and device the owner id and device id name, or null. */
    private JsonObject findOwner(int ownerId, int deviceId) {
        for (JsonObject account : accounts.values()) {
            for (JsonElement owner : account.getAsJsonArray("owners")) {
                if (owner.getAsJsonObject().get("ownerId").getAsInt() != ownerId) {
                    continue;
                }
                for (JsonElement device : owner.getAsJsonObject().getAsJsonArray("device")) {
                    if (deviceId < 0 || device.getAsJsonObject().get("deviceId").getAsInt() == deviceId) {
                        return owner.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private MockResponse remoteOpen(JsonObject p) {
        JsonObject owner = findOwner(p.get("ownerId").getAsInt(), p.get("deviceId").getAsInt());
        if (owner == null || owner.get("remoteAuthority").getAsInt() != 1) {
            return fail("remoteOpenDevice", NO_REMOTE_AUTHORITY);
        }
        remoteOpens.add(p);
        return ok("remoteOpenDevice", null);
    }

    // ------------------------------------------------------------------ visitors

    private MockResponse createVisitor(JsonObject p) {
        JsonObject owner = findOwner(Integer.parseInt(p.get("ownerId").getAsString()), -1);
        if (owner == null) {
            return fail("createVisitor", NO_SUCH_ACCOUNT);
        }
        int qrId = nextQrId++;
        long visitDate = p.get("visitDate").getAsLong();
        JsonObject visitor = new JsonObject();
        visitor.addProperty("qrId", qrId);
        visitor.addProperty("visitorName", p.get("visitorName").getAsString());
        visitor.addProperty("visitorGender", Integer.parseInt(p.get("visitorGender").getAsString()));
        visitor.addProperty("visitorTelephone", p.get("visitorTelephone").getAsString());
        visitor.addProperty("projectName", owner.get("projectName").getAsString());
        visitor.addProperty("groupName", owner.get("groupName").getAsString());
        visitor.addProperty("ownerId", owner.get("ownerId").getAsInt());
        visitor.addProperty("effecNumber", Integer.parseInt(p.get("effecNumber").getAsString()));
        visitor.addProperty("startTime", visitDate);
        visitor.addProperty("endTime", visitDate + 24L * 3600 * 1000 - 1);
        visitor.addProperty("visitorQrcodeUrl", "V" + qrId + "-" + md5(p.toString()).substring(0, 8));
        visitors.computeIfAbsent(p.get("ownerPhone").getAsString(), k -> new ArrayList<>()).add(visitor);
        JsonObject single = new JsonObject();
        single.add("data", visitor);
        return ok("createVisitor", single);
    }

    private MockResponse listVisitors(JsonObject p) {
        JsonArray data = new JsonArray();
        for (JsonObject visitor : visitors.getOrDefault(p.get("telephone").getAsString(), new ArrayList<>())) {
            data.add(visitor);
        }
        JsonObject list = new JsonObject();
        list.add("data", data);
        return ok("getVisitorQrCode", list);
    }

    private MockResponse deleteVisitor(JsonObject p) {
        int qrId = p.get("qrId").getAsInt();
        for (List<JsonObject> list : visitors.values()) {
            if (list.removeIf(v -> v.get("qrId").getAsInt() == qrId)) {
                return ok("delVisitorQrCode", null);
            }
        }
        return fail("delVisitorQrCode", NO_SUCH_VISITOR);
    }

    // ------------------------------------------------------------------ version and face photo

    private MockResponse checkVersion(JsonObject p) {
        int latest = latestVersion.get("versionCode").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("hasUpdate", latest > p.get("versionCode").getAsInt() ? 1 : 0);
        data.addProperty("url", url() + "app.apk");
        data.addProperty("versionCode", String.valueOf(latest));
        data.addProperty("versionName", latestVersion.get("versionName").getAsString());
        data.addProperty("updateContent", latestVersion.get("updateContent").getAsString());
        data.addProperty("size", latestVersion.get("size").getAsLong());
        data.addProperty("systemType", 1);
        data.addProperty("isForce", 0);
        data.addProperty("isIgnorable", 1);
        data.addProperty("md5", md5(String.valueOf(latest)));
        JsonObject update = new JsonObject();
        update.add("data", data);
        return ok("checkNewVersion", update);
    }

    private JsonObject faceData(String phone, int status) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("logoUrl", faces.containsKey(phone) ? url() + "face/" + phone + ".jpg" : "");
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private MockResponse queryFace(JsonObject p) {
        return ok("setOwnerImgUrl", faceData(p.get("ownerPhone").getAsString(), 1));
    }

    /** multipart/form-data with the image in part "files" and the phone in part "ownerPhone". */
    private MockResponse uploadPhoto(RecordedRequest request) {
        String contentType = request.getHeader("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        String phone = null;
        byte[] image = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            if (head.contains("name=\"ownerPhone\"")) {
                phone = value;
            } else if (head.contains("name=\"files\"")) {
                image = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (phone == null || image == null || image.length == 0) {
            return ok("doUpdatePhoto", faceData(String.valueOf(phone), 0));
        }
        faces.put(phone, image);
        return ok("doUpdatePhoto", faceData(phone, 1));
    }

    // ------------------------------------------------------------------ answers

    private MockResponse ok(String methodName, JsonElement result) {
        return answer("1", methodName, result);
    }

    private MockResponse fail(String methodName, int code) {
        return answer(String.valueOf(code), methodName, null);
    }

    private MockResponse answer(String statusCode, String methodName, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", statusCode);
        answer.addProperty("methodName", methodName);
        answer.add("responseResult", result);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(answer));
    }
}
