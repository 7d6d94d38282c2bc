package com.jalvito.stub.server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the marketing part: the me page's scan
 * (what a code is, a commodity by its SKU, gift and lucky-draw verification), the colleague PKs (list,
 * detail, start, accept, comments, the staff to challenge, paying a stake, the pay password), the
 * activities (list, take down, save, data, vote options and participants, lucky-draw winners, pictures)
 * and the publicity messages (list, one, save, delete, data, sign-ups, share log).
 * Its seed (seed/marketing.json) holds the activities (table "activities": the shop "dId", the dates as
 * day offsets from today "beginDays"/"endDays", the counts "stats"), their vote options, participants,
 * prizes drawn (kind "name", quantity "numb", prize "proName") and pictures, the gift and lucky-draw codes,
 * the PKs (the day offset "createDays", the sales
 * "saleValueModels") and their comments, the publicity messages and their sign-ups. It reads the staff
 * and shops of the start, the members of the shared part, the products of the commodity part and the
 * orders and wallets of the order-wallet part.
 * Payment is not rebuilt: a WeChat payment is only prepared (the PK stays unpaid unless a test sets it
 * paid); paying from the PK balance or the shop's funds takes the money from the wallet.
 */
public class MarketingPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/marketing.json");
        for (Map<String, Object> act : store.table("activities")) {
            act.put("beginTime", day(act.remove("beginDays"), "00:00:00"));
            act.put("endTime", day(act.remove("endDays"), "23:59:59"));
        }
        for (String table : new String[]{"pks", "pkComments"}) {
            for (Map<String, Object> row : store.table(table)) {
                String field = table.equals("pks") ? "op_create_time" : "create_TIME";
                row.put(field, day(row.remove("createDays"), "10:00:00"));
            }
        }
        scan(server, store);
        pk(server, store);
        activities(server, store);
        publicity(server, store);
    }

    // ---------------------------------------------------------------- the me page's scan

    private void scan(BackendStub server, Store store) {
        server.route(API + "/cs/app/selectSweep", call -> {
            String code = call.param("code");
            if (code == null) {
                return Reply.fail("请扫描二维码");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("code", code);
            Map<String, Object> member = store.find("members", "csNum", code);
            if (member == null) member = store.find("members", "mobileNum", code);
            if (member != null) {
                bean.put("type", "CS");
                bean.put("code", member.get("csNum"));
            } else if (sku(store, call, code) != null) {
                bean.put("type", "PROD");
            } else if (code.length() > 10 && store.find("orders", "eoMainNum", code.substring(0, 10)) != null) {
                bean.put("type", "OD");
            } else if (store.find("gifts", "code", code) != null) {
                bean.put("type", "GIFT");
                bean.put("sku", store.find("gifts", "code", code).get("sku"));
            } else if (store.find("luckyCodes", "code", code) != null) {
                bean.put("type", "LUCKY");
            }
            // a code that is none of these (a web link, any text) comes back with no type
            return Reply.obj(bean);
        });
        // the commodity part answers a product by its id; a scan asks by a SKU's code
        Function<Call, Object> byId = server.handler(API + "/product/shopProductDetail");
        server.route(API + "/product/shopProductDetail", call -> {
            if (call.param("skuCode") == null && byId != null) {
                return byId.apply(call);
            }
            Map<String, Object> product = call.param("skuCode") == null ? null : sku(store, call, call.param("skuCode"));
            return product == null ? Reply.fail("未找到该商品", "104001") : Reply.obj(product);
        });
        server.route(API + "/act/presentcontrol", call -> verify(store, call, "gifts", "sku", "108038"));
        server.route(API + "/act/luckycontrol", call -> verify(store, call, "luckyCodes", "code", "108044"));
    }

    /** The product of the shop that has a SKU of that code (hasAdd), else the library's (not in the shop). */
    private static Map<String, Object> sku(Store store, Call call, String code) {
        for (String table : new String[]{"storeProducts", "libProducts"}) {
            for (Map<String, Object> product : store.table(table)) {
                boolean shop = table.equals("storeProducts");
                if (shop && !AchievementPart.under(store, product.get("sysShId"), call.staffField("sysShId"))) continue;
                Object skus = product.get("skuList");
                if (skus instanceof List && ((List<?>) skus).stream().anyMatch(s -> s instanceof Map && Store.same(((Map<?, ?>) s).get("skuNum"), code))) {
                    Map<String, Object> bean = new LinkedHashMap<>(product);
                    bean.put("hasAdd", shop);
                    // the shop's commodity under the name the app reads its store id by
                    bean.put("stroeId", product.get("storeId"));
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * A gift or lucky-draw code is verified once, by the staff of its shop; a second time, or a code of another
     * shop, fails. The row keeps who wrote it off and when.
     */
    private static Object verify(Store store, Call call, String table, String field, String usedCode) {
        String code = call.param("code");
        Map<String, Object> row = code == null ? null : store.find(table, field, code);
        if (row == null) {
            return Reply.fail("核销码不存在");
        }
        if ("y".equals(row.get("status"))) {
            return Reply.fail("该券已核销", usedCode);
        }
        if (!AchievementPart.under(store, row.get("dId"), call.staffField("sysShId"))) {
            return Reply.fail("不是本店的礼品，不能核销");
        }
        row.put("status", "y");
        row.put("emName", call.staff.get("prsnlName"));
        row.put("useTime", new SimpleDateFormat(TIME).format(new java.util.Date()));
        Map<String, Object> bean = new LinkedHashMap<>(row);
        bean.put("status", 3);
        return Reply.obj(bean);
    }

    // ---------------------------------------------------------------- colleague PKs

    private void pk(BackendStub server, Store store) {
        server.route(API + "/pk/query/prsnl", call -> {
            String pid = call.param("pid") != null ? call.param("pid") : call.staffField("prsnlId");
            List<Map<String, Object>> rows = store.where("pks", pk -> involves(pk, pid)
                    && (call.param("progress") == null || Store.same(pk.get("progress"), call.param("progress"))));
            rows.sort(Comparator.comparing((Map<String, Object> pk) -> Store.text(pk.get("op_create_time"))).reversed()
                    .thenComparing(pk -> -Long.parseLong(Store.text(pk.get("pkid")))));
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(API + "/pk/load", call -> {
            Map<String, Object> pk = store.find("pks", "pkid", call.param("pkid"));
            return pk == null ? Reply.fail("PK不存在") : Reply.data(java.util.Collections.singletonList(pk));
        });
        server.route(API + "/pk/prsnloriginate", call -> originate(store, call));
        server.route(API + "/pk/prsnlchallenge", call -> {
            Map<String, Object> pk = store.find("pks", "pkid", call.param("pkid"));
            if (pk == null) {
                return Reply.fail("PK不存在");
            }
            Map<String, Object> challenger = challenger(pk);
            if (!Store.same(challenger.get("c_id"), call.staff.get("prsnlId"))) {
                return Reply.fail("只有被挑战的同事可以应战");
            }
            if (!"wait".equals(pk.get("progress"))) {
                return Reply.fail("该PK已应战");
            }
            pk.put("progress", "fighting");
            return Reply.ok();
        });
        server.route(API + "/pk/querybyrole", call -> {
            List<Map<String, Object>> staff = new ArrayList<>();
            for (Map<String, Object> s : store.where("staff", s -> Store.same(s.get("sysShId"), call.param("shid"))
                    && (call.param("rolecode") == null || Store.text(s.get("roleCode")).contains(call.param("rolecode"))))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String f : new String[]{"prsnlId", "prsnlCode", "prsnlName", "headUrl", "mobilNum", "positionName", "sysShId", "sysShName"}) {
                    row.put(f, s.get(f));
                }
                row.put("isHave", busy(store, call.staffField("prsnlId"), Store.text(s.get("prsnlId"))) ? "T" : "F");
                staff.add(row);
            }
            return Reply.data(staff);
        });
        server.route(API + "/pk/querydy", call -> {
            List<Map<String, Object>> rows = store.where("pkComments", c -> Store.same(c.get("pkid"), call.param("pkid")));
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> c : rows) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("is_PRAISE", ((List<?>) c.get("praisedBy")).stream().anyMatch(p -> Store.same(p, call.staff.get("prsnlId"))) ? "T" : "F");
                shown.add(0, row);
            }
            return Reply.page(shown, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(API + "/pk/savedy", call -> {
            if (store.find("pks", "pkid", call.param("pkid")) == null || call.param("content") == null) {
                return Reply.fail("评论内容不能为空");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("pkid", Long.parseLong(call.param("pkid")));
            c.put("opr_ID", call.staff.get("prsnlId"));
            c.put("prsnl_NAME", call.staff.get("prsnlName"));
            c.put("head_URL", call.staff.get("headUrl"));
            c.put("content", call.param("content"));
            c.put("type", call.params.getOrDefault("type", ""));
            c.put("create_TIME", new SimpleDateFormat(TIME).format(new java.util.Date()));
            c.put("praise_CNT", 0);
            c.put("praisedBy", new ArrayList<>());
            store.insert("pkComments", "line_ID", c);
            return Reply.ok();
        });
        server.route(API + "/pk/praise", call -> {
            Map<String, Object> c = store.find("pkComments", "line_ID", call.param("sid"));
            if (c == null) {
                return Reply.fail("评论不存在");
            }
            @SuppressWarnings("unchecked")
            List<Object> by = (List<Object>) c.get("praisedBy");
            if (!by.removeIf(p -> Store.same(p, call.staff.get("prsnlId")))) {
                by.add(call.staff.get("prsnlId"));
            }
            c.put("praise_CNT", by.size());
            return Reply.ok();
        });
        server.route(API + "/pk/deletedy", call -> {
            Map<String, Object> c = store.find("pkComments", "line_ID", call.param("dyid"));
            if (c == null || !Store.same(c.get("opr_ID"), call.staff.get("prsnlId"))) {
                return Reply.fail("只能删除自己的评论");
            }
            store.delete("pkComments", "line_ID", c.get("line_ID"));
            return Reply.ok();
        });
        server.route(API + "/pk/accountpay", call -> {
            Map<String, Object> pk = store.find("pks", "orderNo", call.param("id"));
            if (pk == null || !Store.same(pk.get("oriOrderNo"), call.param("type"))) {
                return Reply.fail("订单不存在");
            }
            if ("T".equals(pk.get("is_payed"))) {
                return Reply.fail("订单已支付");
            }
            String account = "T".equals(call.param("isshop")) ? "shPkAccount" : "pkAccount";
            Map<String, Object> wallet = store.find("wallets", "prsnlId", call.staff.get("prsnlId"));
            double stake = Double.parseDouble(Store.text(pk.get("amount")));
            double balance = wallet == null ? 0 : Double.parseDouble(Store.text(wallet.get(account)));
            if (balance < stake) {
                return Reply.fail("余额不足");
            }
            wallet.put(account, Math.round((balance - stake) * 100) / 100.0);
            pk.put("is_payed", "T");
            return Reply.ok();
        });
        server.route(API + "/pay/pk", call -> {
            String doc = call.param("docKey");
            Map<String, Object> pk = doc == null ? null : store.find("pks", "orderNo", doc.substring(doc.indexOf('_') + 1));
            if (pk == null) {
                return Reply.fail("订单不存在");
            }
            // WeChat is not rebuilt: the payment is only prepared; nothing marks the PK paid
            Map<String, Object> prepay = new LinkedHashMap<>();
            // Every prepay field here is a fixed or made-up value, and the sign is the literal
            // text "unsigned", so no prepay order exists with WeChat Pay. WeChat Pay would refuse
            // to start a payment from these values, because a real prepay id and a valid signature
            // are required. The PK therefore stays unpaid after this call.
            prepay.put("app_ID", "wx_stub_app");
            prepay.put("partenerId", "stub_partner");
            prepay.put("pre_pay_id", "prepay_" + pk.get("orderNo"));
            prepay.put("packageValue", "Sign=WXPay");
            prepay.put("noncestr", Store.text(pk.get("oriOrderNo")));
            prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.put("sign", "unsigned");
            return Reply.obj(prepay);
        });
        server.route(API + "/pk/pay/prsnlpwd", call -> {
            if (call.param("pwd") == null || !call.param("pwd").matches("\\d{6}")) {
                return Reply.fail("支付密码为6位数字");
            }
            Map<String, Object> row = store.find("payPasswords", "prsnlId", call.staff.get("prsnlId"));
            // set again only once a code went to the staff member's phone (the forgotten pay password)
            if (row != null && server.part(StartPart.class).codeFor(Store.text(call.staff.get("mobilNum"))) == null) {
                return Reply.fail("已设置支付密码");
            }
            if (row == null) {
                row = store.insert("payPasswords", null, new LinkedHashMap<>());
                row.put("prsnlId", call.staff.get("prsnlId"));
            }
            row.put("payPassword", call.param("pwd"));
            return Reply.ok();
        });
        server.route(API + "/pk/pay/changeprsnlpwd", call -> {
            Map<String, Object> row = store.find("payPasswords", "prsnlId", call.staff.get("prsnlId"));
            if (row == null || !Store.same(row.get("payPassword"), call.param("oldPwd"))) {
                return Reply.fail("原支付密码错误");
            }
            if (call.param("newPwd") == null || !call.param("newPwd").matches("\\d{6}")) {
                return Reply.fail("支付密码为6位数字");
            }
            row.put("payPassword", call.param("newPwd"));
            return Reply.ok();
        });
    }

    /** Starts a PK of the signed-in staff member against a colleague of the shop; points are staked at once, cash waits for payment. */
    private static Object originate(Store store, Call call) {
        Map<String, Object> target = store.find("staff", "prsnlId", call.param("prsnlid"));
        if (target == null || Store.same(target.get("prsnlId"), call.staff.get("prsnlId"))) {
            return Reply.fail("请选择挑战的同事");
        }
        if (!AchievementPart.under(store, target.get("sysShId"), call.staff.get("sysShId"))) {
            return Reply.fail("只能挑战本店同事");
        }
        if (busy(store, call.staffField("prsnlId"), Store.text(target.get("prsnlId")))) {
            return Reply.fail("该同事已在PK中");
        }
        String type = call.param("pktype") == null ? "0" : call.param("pktype");
        double amount = call.param("amount") == null ? 0 : Double.parseDouble(call.param("amount"));
        if (!type.equals("0") && amount <= 0) {
            return Reply.fail("请输入挑战金额");
        }
        if (type.equals("1")) {
            double points = call.staff.get("pkValue") == null ? 0 : Double.parseDouble(Store.text(call.staff.get("pkValue")));
            if (points < amount) {
                return Reply.fail("积分不足");
            }
            call.staff.put("pkValue", (long) (points - amount));
        }
        Map<String, Object> pk = new LinkedHashMap<>();
        pk.put("pk_type", type);
        pk.put("amount", amount);
        pk.put("op_id", call.staff.get("prsnlId"));
        pk.put("o_sh_id", call.staff.get("sysShId"));
        pk.put("op_name", call.staff.get("prsnlName"));
        pk.put("op_head", call.staff.get("headUrl"));
        pk.put("op_create_time", new SimpleDateFormat(TIME).format(new java.util.Date()));
        pk.put("progress", "wait");
        pk.put("is_payed", type.equals("2") ? "F" : "T");
        pk.put("winner_id", 0);
        Map<String, Object> challenger = new LinkedHashMap<>();
        challenger.put("c_id", target.get("prsnlId"));
        challenger.put("c_sh_id", target.get("sysShId"));
        challenger.put("c_name", target.get("prsnlName"));
        challenger.put("c_head", target.get("headUrl"));
        challenger.put("is_payed", "F");
        List<Object> challengers = new ArrayList<>();
        challengers.add(challenger);
        pk.put("challenges", challengers);
        store.insert("pks", "pkid", pk);
        pk.put("oriOrderNo", "PK" + pk.get("pkid"));
        pk.put("orderNo", "PKO" + pk.get("pkid"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("pkid", pk.get("pkid"));
        order.put("oriOrderNo", pk.get("oriOrderNo"));
        order.put("orderNo", pk.get("orderNo"));
        return Reply.obj(order);
    }

    /** Whether the two are in a PK against each other that is not over. */
    private static boolean busy(Store store, String me, String colleague) {
        return !store.where("pks", pk -> !"over".equals(pk.get("progress")) && involves(pk, me) && involves(pk, colleague)).isEmpty();
    }

    private static boolean involves(Map<String, Object> pk, String prsnlId) {
        return Store.same(pk.get("op_id"), prsnlId) || Store.same(challenger(pk).get("c_id"), prsnlId);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> challenger(Map<String, Object> pk) {
        List<Map<String, Object>> challenges = (List<Map<String, Object>>) pk.get("challenges");
        return challenges == null || challenges.isEmpty() ? new LinkedHashMap<>() : challenges.get(0);
    }

    // ---------------------------------------------------------------- activities

    private void activities(BackendStub server, Store store) {
        server.route(API + "/actseckill/findacts", call -> {
            List<Map<String, Object>> rows = store.where("activities", a -> AchievementPart.under(store, a.get("dId"), call.staffField("sysShId")));
            rows.sort(Comparator.comparing((Map<String, Object> a) -> Store.text(a.get("beginTime"))).reversed());
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/act/actoff", call -> {
            Map<String, Object> act = activity(store, call, call.param("id"));
            if (act == null) {
                return Reply.fail("活动不存在");
            }
            act.put("status", "f");
            return Reply.obj(act);
        });
        server.route(API + "/actseckill/editactseckill", call -> {
            Map<String, Object> body = call.param("saveBody") == null ? null : new Gson().fromJson(call.param("saveBody"), LinkedHashMap.class);
            if (body == null || body.get("seckillName") == null || Store.text(body.get("seckillName")).trim().isEmpty()) {
                return Reply.fail("请输入活动名称");
            }
            Map<String, Object> act = call.param("seckillId") == null ? null : activity(store, call, call.param("seckillId"));
            if (act == null) {
                act = new LinkedHashMap<>();
                act.put("dId", call.staff.get("sysShId"));
                act.put("status", "t");
                act.put("pageViews", 0);
                act.put("stats", new LinkedHashMap<>());
                store.insert("activities", "seckillId", act);
            }
            for (String f : new String[]{"seckillName", "seckillDsp", "beginTime", "endTime", "gameType", "imageSmall", "listProd"}) {
                if (body.get(f) != null) act.put(f, body.get(f));
            }
            return Reply.obj(act);
        });
        server.route(API + "/act/selectvoteactdata", call -> {
            Map<String, Object> act = activity(store, call, call.param("id"));
            if (act == null) {
                return Reply.fail("活动不存在");
            }
            Map<String, Object> data = data(act);
            List<Map<String, Object>> items = store.where("voteItems", v -> Store.same(v.get("actId"), act.get("seckillId")));
            List<Map<String, Object>> joins = store.where("voteJoins", v -> Store.same(v.get("actId"), act.get("seckillId")));
            data.put("voteTleCnt", items.stream().mapToLong(v -> Long.parseLong(Store.text(v.get("tpNum")))).sum());
            data.put("parttakeNum", joins.size());
            data.put("voteItem", items.subList(0, Math.min(3, items.size())));
            data.put("voteJoin", joins.subList(0, Math.min(3, joins.size())));
            return Reply.obj(data);
        });
        server.route(API + "/act/dataoflucky", call -> {
            Map<String, Object> act = activity(store, call, call.param("id"));
            if (act == null) {
                return Reply.fail("活动不存在");
            }
            Map<String, Object> data = data(act);
            List<Map<String, Object>> winners = store.where("luckyWinners", w -> Store.same(w.get("actId"), act.get("seckillId")));
            // each row is a prize with its quantity
            data.put("numOfWinner", winners.stream().mapToLong(w -> Long.parseLong(Store.text(w.get("numb")))).sum());
            data.put("list", winners.subList(0, Math.min(call.intParam("limit", 2), winners.size())));
            return Reply.obj(data);
        });
        server.route(API + "/act/selectvoteact", call -> Reply.page(of(store, "voteItems", call), call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/act/selectvoteactjoin", call -> Reply.page(of(store, "voteJoins", call), call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/act/lastluckylist", call -> Reply.page(of(store, "luckyWinners", call), call.intParam("p", 1), call.intParam("pageSize", 20)));
        server.route(API + "/v1.7/actImg/seckillimgs", call -> {
            List<Object> keys = new ArrayList<>();
            for (Map<String, Object> img : store.table("actImages")) {
                keys.add(img.get("key"));
            }
            return Reply.page(keys, call.intParam("page", 1), call.intParam("limit", 20));
        });
    }

    /** The activity of the staff member's shop, or of a shop under the staff member's node. */
    private static Map<String, Object> activity(Store store, Call call, String id) {
        Map<String, Object> act = id == null ? null : store.find("activities", "seckillId", id);
        return act != null && AchievementPart.under(store, act.get("dId"), call.staffField("sysShId")) ? act : null;
    }

    /** The rows of the table of one activity of the staff member's shop (none for another shop's). */
    private static List<Map<String, Object>> of(Store store, String table, Call call) {
        Map<String, Object> act = activity(store, call, call.param("id"));
        return act == null ? new ArrayList<>() : store.where(table, r -> Store.same(r.get("actId"), act.get("seckillId")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Map<String, Object> act) {
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) act.get("stats"));
        data.put("actId", act.get("seckillId"));
        data.put("begin", act.get("beginTime"));
        data.put("end", act.get("endTime"));
        return data;
    }

    // ---------------------------------------------------------------- publicity

    private void publicity(BackendStub server, Store store) {
        server.route(API + "/broadcast/getshopsubmsg", call -> {
            List<Map<String, Object>> rows = store.where("subMsgs", m -> Store.same(m.get("shopId"), call.param("shopId")));
            rows.sort(Comparator.comparing((Map<String, Object> m) -> Long.parseLong(Store.text(m.get("oprTime")))).reversed());
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(API + "/broadcast/getsubmsg", call -> one(store, "subMsgId", call.param("subMsgId")));
        server.route(API + "/broadcast/selectmsg", call -> one(store, "msgId", call.param("msgId")));
        server.route(API + "/broadcast/savesubmsg", call -> {
            if (call.param("title") == null || call.param("digest") == null || call.param("content") == null) {
                return Reply.fail("标题、摘要和内容不能为空");
            }
            Map<String, Object> msg = call.param("subMsgId") == null ? null : store.find("subMsgs", "subMsgId", call.param("subMsgId"));
            if (msg == null) {
                msg = new LinkedHashMap<>();
                msg.put("shopId", call.staff.get("sysShId"));
                msg.put("readCnt", 0);
                msg.put("appWxCnt", 0);
                msg.put("smsCnt", 0);
                msg.put("wxCnt", 0);
                store.insert("subMsgs", "subMsgId", msg);
            }
            msg.put("msgId", call.intParam("msgId", 0));
            msg.put("distributorId", call.intParam("distributorId", 0));
            for (String f : new String[]{"title", "author", "faceUrl", "digest", "isSign", "linkUrl", "content"}) {
                msg.put(f, call.params.getOrDefault(f, ""));
            }
            msg.put("oprTime", Long.parseLong(call.params.getOrDefault("oprTime", "0")));
            msg.put("showFace", Boolean.parseBoolean(call.param("showFace")));
            return Reply.obj(msg);
        });
        server.route(API + "/broadcast/deletesubmsg", call -> store.delete("subMsgs", "subMsgId", call.param("subMsgId"))
                ? Reply.ok() : Reply.fail("宣传不存在"));
        server.route(API + "/broadcast/getdata", call -> {
            Map<String, Object> msg = store.find("subMsgs", "subMsgId", call.param("subMsgId"));
            if (msg == null) {
                return Reply.fail("宣传不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String f : new String[]{"readCnt", "appWxCnt", "smsCnt", "wxCnt"}) {
                data.put(f, msg.get(f));
            }
            data.put("viewCnt", store.where("subMsgApplies", a -> Store.same(a.get("subMsgId"), msg.get("subMsgId"))).size());
            return Reply.obj(data);
        });
        server.route(API + "/broadcast/getviewlog", call -> Reply.data(store.where("subMsgApplies", a -> Store.same(a.get("subMsgId"), call.param("subMsgId")))));
        server.route(API + "/broadcast/sharelog", call -> {
            Map<String, Object> msg = store.find("subMsgs", "subMsgId", call.param("subMsgId"));
            if (msg == null) {
                return Reply.fail("宣传不存在");
            }
            msg.put("appWxCnt", Long.parseLong(Store.text(msg.get("appWxCnt"))) + Math.max(call.intParam("cnt", 1), 1));
            return Reply.ok();
        });
    }

    private static Object one(Store store, String field, String value) {
        Map<String, Object> msg = value == null ? null : store.find("subMsgs", field, value);
        return msg == null ? Reply.fail("宣传不存在") : Reply.obj(msg);
    }

    private static String day(Object offset, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset == null ? 0 : Integer.parseInt(Store.text(offset)));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + time;
    }
}
