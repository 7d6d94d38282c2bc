package com.jalvito.stub.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the settings and person-info
 * screens: the login-password change, the user guides, the version history, the service stars and
 * comments, the task list with the staff member's progress, the grades and the experience, and
 * the staff member's QR code (its picture drawn from the row's content).
 */
public class SettingPart implements Part {
    private static final String API = "/oto-api/oto/syt";

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/setting.json");

        // the signed-in staff member changes their own password, knowing the present one
        server.route(API + "/pk/restpassword", call -> {
            Map<String, Object> staff = store.find("staff", "prsnlId", call.staff.get("prsnlId"));
            if (!Store.same(staff.get("mobilNum"), call.param("mobilNum"))) {
                return Reply.fail("手机号码不正确");
            }
            if (!Store.same(staff.get("password"), call.param("oldPassword"))) {
                return Reply.fail("原密码错误");
            }
            if (call.param("newPassword") == null) {
                return Reply.fail("新密码不能为空");
            }
            staff.put("password", call.param("newPassword"));
            return Reply.ok();
        });

        server.route(API + "/pk/selecuserguide", call -> Reply.data(sorted(store.table("userGuides"), "seqNum", false)));
        server.route(API + "/pk/selecuserguideitem", call -> Reply.data(sorted(store.where("userGuideItems",
                r -> Store.same(r.get("guideId"), call.param("guideId"))), "seqNum", false)));

        // the app's versions, newest first, and what one of them brought
        server.route(API + "/function/selectappversionhistory", call -> Reply.data(sorted(store.table("appVersionHistory"), "createTime", true)));
        server.route(API + "/function/selectappversionitem", call -> Reply.data(store.where("appVersionItems",
                r -> Store.same(r.get("versionId"), call.param("versionId")))));

        // the signed-in staff member's star grade and tags, and the members' comments, newest first
        server.route(API + "/em/star/tags", call -> {
            Map<String, Object> reply = Reply.data(store.where("starTags", r -> Store.same(r.get("emId"), call.staff.get("prsnlId"))));
            Map<String, Object> grade = new LinkedHashMap<>();
            grade.put("big", call.staff.get("starVal"));
            reply.put("obj", grade);
            return reply;
        });
        server.route(API + "/em/star/contrnt", call -> Reply.page(sorted(store.where("starComments",
                r -> Store.same(r.get("emId"), call.staff.get("prsnlId"))), "createTime", true),
                call.intParam("page", 1), call.intParam("limit", 20)));

        // each task with the staff member's progress today
        server.route(API + "/task/loademtask", call -> Reply.data(store.where("tasks", t -> "A".equals(t.get("status"))).stream()
                .map(t -> progress(store, call, t)).collect(Collectors.toList())));
        server.route(API + "/task/loademgrade", call -> Reply.data(sorted(store.table("grades"), "seqNum", false)));
        // experience: what the staff member had, and the reward of every task done since
        server.route(API + "/task/experiencettl", call -> {
            Object emId = call.param("emId") != null ? call.param("emId") : call.staff.get("prsnlId");
            Map<String, Object> base = store.find("experiences", "emId", emId);
            long experience = base == null ? 0 : number(base.get("experience"));
            for (Map<String, Object> record : store.where("taskRecords", r -> Store.same(r.get("emId"), emId))) {
                Map<String, Object> task = store.find("tasks", "taskType", record.get("taskType"));
                experience += task == null ? 0 : number(task.get("rewardVal"));
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("emId", emId);
            model.put("experience", experience);
            return Reply.obj(model);
        });

        server.route(API + "/pk/queryqrpath", call -> {
            Map<String, Object> code = store.find("qrcodes", "prsnlId", call.param("prsnlId"));
            return code == null ? Reply.fail("暂无二维码") : Reply.obj(code);
        });
        server.prefixRoute("/qrcode/", request -> {
            Map<String, Object> code = store.find("qrcodes", "qrPath", request.getPath().substring(1).split("\\?")[0]);
            return code == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(qrPicture(Store.text(code.get("content")))));
        });
    }

    private static Map<String, Object> progress(Store store, Call call, Map<String, Object> task) {
        String today = LocalDate.now().toString();
        int done = store.where("taskRecords", r -> Store.same(r.get("emId"), call.staff.get("prsnlId"))
                && Store.same(r.get("taskType"), task.get("taskType")) && today.equals(r.get("date"))).size();
        Map<String, Object> row = new LinkedHashMap<>(task);
        row.put("completeLimit", task.containsKey("completeLimit") ? task.get("completeLimit") : task.get("taskTarget"));
        row.put("completeTarget", done);
        row.put("completedCnt", done);
        row.put("isCompleted", done >= number(task.get("taskTarget")) ? "T" : "F");
        return row;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String field, boolean newestFirst) {
        Comparator<Map<String, Object>> order = Comparator.comparing(r -> Store.text(r.get(field)),
                Comparator.comparing((String s) -> s.length()).thenComparing(Comparator.naturalOrder()));
        return rows.stream().sorted(newestFirst ? order.reversed() : order).collect(Collectors.toList());
    }

    private static long number(Object value) {
        return value == null ? 0 : (long) Double.parseDouble(Store.text(value));
    }

    private static byte[] qrPicture(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
