package com.jalvito.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the program's start: sign-in, the
 * signed-in staff member, privileges, device report, version, password reset and the task centre.
 */
public class StartPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private final Map<String, String> codes = new LinkedHashMap<>();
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

        // password reset: the phone must belong to a staff member; the code sent to it must match
        server.openRoute("/oto-api/common/chekmobil", call -> store.find("staff", "mobilNum", call.param("mobilNum")) == null
                ? Reply.fail("手机号码不存在") : Reply.ok());
        server.openRoute("/oto-api/common/loadcode", call -> {
            String mobile = call.param("mobilNum");
            if (store.find("staff", "mobilNum", mobile) == null) {
                return Reply.fail("手机号码不存在");
            }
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

        // task centre: each report counts one more completion of the task type for the staff member
        server.route(API + "/task/tasking", call -> {
            String type = call.param("taskType");
            Map<String, Object> task = store.find("tasks", "taskType", type);
            if (task == null) {
                return Reply.fail("任务不存在");
            }
            List<Map<String, Object>> done = store.where("taskRecords", r -> Store.same(r.get("emId"), call.staff.get("prsnlId"))
                    && Store.same(r.get("taskType"), type));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("emId", call.staff.get("prsnlId"));
            record.put("taskType", type);
            record.put("bizKeys", call.param("bizKeys"));
            store.insert("taskRecords", "emTaskId", record);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("emId", call.staff.get("prsnlId"));
            model.put("taskId", task.get("taskId"));
            model.put("taskTtlCnt", done.size() + 1);
            model.put("continueCnt", done.size() + 1);
            model.put("isCompleted", "T");
            model.put("task", task);
            return Reply.obj(model);
        });
    }

    /** The code last sent to the phone, for a test that plays the one reading the SMS. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private boolean codeMatches(Call call) {
        String code = codes.get(call.param("mobilNum"));
        return code != null && code.equals(call.param("code"));
    }
}
