package com.jalvito.stub.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the program's start: sign-in, the
 * signed-in staff member, privileges, device report, version, password reset and the task centre;
 * and the image store that the app uploads pictures to (its access config and the objects), which
 * also serves the pictures that the seed names (plain placeholders in seed/images).
 */
public class StartPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/start.json");
        codes.clear();

        server.openRoute(API + "/pklogin", call -> {
            Map<String, Object> staff = server.configuredStaff();
            if (call.param("usercode") == null || staff == null) {
                return Reply.fail("用户名或密码错误");
            }
            return Reply.obj(server.signIn(staff));
        });
        server.route(API + "/pk/getEmInfo", call -> Reply.obj(call.staff));
        server.route(API + "/privs", call -> Reply.data((List<?>) call.staff.getOrDefault("privs", new ArrayList<>())));
        server.route(API + "/mobileinfo/updateinfo", call -> {
            store.insert("devices", "id", new LinkedHashMap<>(call.params));
            return Reply.ok();
        });
        server.route(API + "/pk/regtoken", call -> Reply.ok());
        // the newest version as obj (what VersionHelper reads), all of them as data
        server.openRoute("/oto-api/common/version", call -> {
            List<Map<String, Object>> versions = store.table("versions");
            Map<String, Object> reply = Reply.data(versions);
            reply.put("obj", versions.isEmpty() ? null : versions.get(versions.size() - 1));
            return reply;
        });

        // the image store: its access config (asked before sign-in), then the objects put and got by path
        server.openRoute("/oto-api/common/osssign", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            // by name, as a phone's image store client takes a host
            String host = "localhost:" + server.hostAndPort().split(":")[1];
            config.put("host", host);
            config.put("endpoint", "http://" + host);
            config.put("accessKeyId", "stub-key");
            config.put("accessKeySecret", "stub-secret");
            config.put("securityToken", "stub-token");
            java.text.SimpleDateFormat gmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            gmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            config.put("expiration", gmt.format(new java.util.Date(System.currentTimeMillis() + 3600 * 1000L)));
            config.put("dir", call.param("dir"));
            return Reply.obj(config);
        });

        // the buckets, and the folders of the pictures that the seed names (seed/images/<name>)
        for (String bucket : new String[]{"/prod-img-test/", "/prod-img/", "/act/", "/vote/", "/pub/", "/qrcode/"}) {
            server.prefixRoute(bucket, request -> {
                String path = request.getPath().split("\\?")[0];
                if ("PUT".equals(request.getMethod())) {
                    images.put(path, request.getBody().readByteArray());
                    return new MockResponse().setHeader("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
                }
                byte[] image = images.containsKey(path) ? images.get(path) : seedImage(path);
                return image == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(image));
            });
        }

        // a code goes to the phone asked for (a staff member's for the password reset, which checks it with
        // chekmobil first; a new member's); the code sent to it must match
        server.openRoute("/oto-api/common/chekmobil", call -> store.find("staff", "mobilNum", call.param("mobilNum")) == null
                ? Reply.fail("手机号码不存在") : Reply.ok());
        server.openRoute("/oto-api/common/loadcode", call -> {
            String mobile = call.param("mobilNum");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[server] SMS to " + mobile + ": " + code);
            return Reply.ok();
        });
        server.openRoute("/oto-api/common/chekloadcode", call -> codeMatches(call) ? Reply.ok() : Reply.fail("验证码不正确"));
        server.openRoute(API + "/forgetpasswordem", call -> {
            if (!codeMatches(call)) {
                return Reply.fail("验证码不正确");
            }
            store.find("staff", "mobilNum", call.param("mobilNum")).put("password", call.param("password"));
            codes.remove(call.param("mobilNum"));
            return Reply.ok();
        });

        // task centre: each report counts one more completion of the task type for the staff member today
        server.route(API + "/task/tasking", call -> {
            String type = call.param("taskType");
            Map<String, Object> task = store.find("tasks", "taskType", type);
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            List<Map<String, Object>> done = records(store, call, type, false);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("emId", call.staff.get("prsnlId"));
            record.put("taskType", type);
            record.put("bizKeys", call.param("bizKeys"));
            record.put("date", LocalDate.now().toString());
            store.insert("taskRecords", "emTaskId", record);
            int today = records(store, call, type, true).size();
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("emId", call.staff.get("prsnlId"));
            model.put("taskId", task.get("taskId"));
            model.put("taskTtlCnt", done.size() + 1);
            // the days in a row before today; the app counts today itself
            java.util.Set<String> days = new java.util.HashSet<>();
            for (Map<String, Object> r : done) {
                days.add(String.valueOf(r.get("date")));
            }
            int streak = 0;
            while (days.contains(LocalDate.now().minusDays(streak + 1).toString())) {
                streak++;
            }
            model.put("continueCnt", streak);
            model.put("completeTarget", today);
            model.put("isCompleted", today >= intOf(task.get("taskTarget")) ? "T" : "F");
            model.put("task", task);
            return Reply.obj(model);
        });
        // one task with the staff member's progress today
        server.route(API + "/task/findtask", call -> {
            Map<String, Object> task = store.find("tasks", "taskType", call.param("taskType"));
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            Map<String, Object> model = new LinkedHashMap<>(task);
            int today = records(store, call, call.param("taskType"), true).size();
            model.put("completeTarget", today);
            model.put("isCompleted", today >= intOf(task.get("taskTarget")) ? "T" : "F");
            return Reply.obj(model);
        });
        // the rewards for consecutive periods of a task
        server.route(API + "/task/taskContinue", call -> {
            Map<String, Object> task = store.find("tasks", "taskType", call.param("taskType"));
            return task == null ? Reply.fail("任务不存在")
                    : Reply.data(store.where("taskContinues", r -> Store.same(r.get("taskId"), task.get("taskId"))));
        });
        // today's tasks: how many there are and how many the staff member has finished
        server.route(API + "/task/taskcount", call -> {
            List<Map<String, Object>> tasks = store.where("tasks", t -> "A".equals(t.get("status")));
            long finished = tasks.stream().filter(t -> records(store, call, Store.text(t.get("taskType")), true).size()
                    >= intOf(t.get("taskTarget"))).count();
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("emId", call.staff.get("prsnlId"));
            model.put("taskTtlCnt", tasks.size());
            model.put("finshTaskCnt", finished);
            return Reply.obj(model);
        });
    }

    private static List<Map<String, Object>> records(Store store, Call call, String type, boolean todayOnly) {
        String today = LocalDate.now().toString();
        return store.where("taskRecords", r -> Store.same(r.get("emId"), call.staff.get("prsnlId"))
                && Store.same(r.get("taskType"), type) && (!todayOnly || today.equals(r.get("date"))));
    }

    private static int intOf(Object value) {
        return value == null ? 0 : (int) Double.parseDouble(Store.text(value));
    }

    /** The code last sent to the phone, for a test that plays the one reading the SMS. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** A picture that the seed names, shipped as a plain placeholder under seed/images; null when there is none. */
    private static byte[] seedImage(String path) {
        try (java.io.InputStream in = StartPart.class.getClassLoader().getResourceAsStream("seed/images" + path)) {
            return in == null ? null : okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private boolean codeMatches(Call call) {
        String code = codes.get(call.param("mobilNum"));
        return code != null && code.equals(call.param("code"));
    }
}
