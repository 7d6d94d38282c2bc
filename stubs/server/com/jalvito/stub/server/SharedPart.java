package com.jalvito.stub.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the shared screens: the members by
 * the member filter (one page, or all for select-all), the guides of a shop, the tag groups, the
 * staff member's pay password and the operation log. Its seed (seed/shared.json) holds the members
 * (table "members": the shop "dId", the guide "emId", "grade", the tag ids "tags" beside the
 * fields the app reads), the tags (table "tags": prsnlId -1 for the recommended ones, else the staff
 * member who made it) and the pay passwords (table "payPasswords").
 */
public class SharedPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    /** The member's field of each sort key that the app sends. */
    private static final Map<String, String> ORDER_FIELDS = Map.of("CS.TTL_BUY_CNT", "ttlBuyCnt", "CS.TTL_BUY_AMOUNT", "ttlBuyAmount",
            "CS_GRADE_CODE", "grade", "CS.LAST_TALK_TIME", "lastTalkTime", "CS.CREATE_TIME", "createTime");

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/shared.json");

        server.route(API + "/cs/app/query", call -> Reply.page(sorted(members(store, call), call.param("order")),
                call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/cs/app/querycs", call -> Reply.data(members(store, call)));
        server.route(API + "/cs/app/selectembysh", call -> {
            List<Map<String, Object>> guides = new ArrayList<>();
            for (Map<String, Object> staff : store.where("staff", s -> Store.same(s.get("sysShId"), call.param("shId"))
                    && String.valueOf(s.get("roleCode")).contains("003"))) {
                Map<String, Object> guide = new LinkedHashMap<>();
                guide.put("emId", Store.text(staff.get("prsnlId")));
                guide.put("emCode", staff.get("prsnlCode"));
                guide.put("emName", staff.get("prsnlName"));
                guide.put("headUrl", staff.get("headUrl"));
                guide.put("cnt", String.valueOf(store.where("members", m -> Store.same(m.get("emId"), staff.get("prsnlId"))).size()));
                guides.add(guide);
            }
            return Reply.data(guides);
        });
        server.route(API + "/cs/app/selecttaglibgroup", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map<String, Object> tag : store.where("tags", t -> Store.same(t.get("prsnlId"), call.param("gid")))) {
                Map<String, Object> row = new LinkedHashMap<>(tag);
                row.put("count", store.where("members", m -> tagsOf(m).contains(Store.text(tag.get("tagId")))).size());
                tags.add(row);
            }
            return Reply.data(tags);
        });
        server.route(API + "/pk/pay/getprsnlpwd", call -> {
            Map<String, Object> row = store.find("payPasswords", "prsnlId", call.staff.get("prsnlId"));
            return Reply.obj(row == null ? "" : row.get("payPassword"));
        });
        server.route(API + "/oprlog/createlog", call -> {
            Map<String, Object> log = new LinkedHashMap<>(call.params);
            log.put("emId", call.staff.get("prsnlId"));
            store.insert("operationLogs", "logId", log);
            return Reply.ok();
        });
    }

    /** The members that every filter of the request lets through; a filter not sent lets all through. */
    private static List<Map<String, Object>> members(Store store, Call call) {
        List<Predicate<Map<String, Object>>> tests = new ArrayList<>();
        if (call.param("dId") != null) {
            tests.add(m -> AchievementPart.under(store, m.get("dId"), call.param("dId")));
        }
        equal(tests, call, "emId", "emId");
        equal(tests, call, "subscribed", "subscribed");
        String search = call.param("search");
        if (search != null) {
            tests.add(m -> Arrays.asList("nickName", "realName", "mobileNum", "csNum", "emName").stream()
                    .anyMatch(f -> m.get(f) != null && Store.text(m.get(f)).contains(search)));
        }
        if (call.param("grade") != null) {
            List<String> grades = Arrays.asList(call.param("grade").split(","));
            tests.add(m -> grades.contains(Store.text(m.get("grade"))));
        }
        if (call.param("tag") != null) {
            List<String> tags = Arrays.asList(call.param("tag").split(","));
            tests.add(m -> tagsOf(m).stream().anyMatch(tags::contains));
        }
        if (call.param("notag") != null) {
            tests.add(m -> tagsOf(m).isEmpty());
        }
        if (call.param("csNums") != null) {
            List<String> nums = Arrays.asList(call.param("csNums").split(","));
            tests.add(m -> nums.contains(Store.text(m.get("csNum"))));
        }
        withinDays(tests, call, "create", "createTime");
        withinDays(tests, call, "talk", "lastTalkTime");
        if (call.param("notalk") != null) {
            int days = call.intParam("notalk", 0);
            tests.add(m -> daysSince(m.get("lastTalkTime")) > days);
        }
        if (call.param("unkown") != null) {
            tests.add(m -> m.get("birthday") == null || Store.text(m.get("birthday")).isEmpty());
        }
        // birthdays compare by month and day; the other dates by day
        range(tests, call.param("beginB"), call.param("endB"), m -> monthDay(m.get("birthday")), SharedPart::monthDay);
        range(tests, call.param("beginC"), call.param("endC"), m -> day(m.get("createTime")), SharedPart::day);
        range(tests, call.param("buyBegin"), call.param("buyEnd"), m -> day(m.get("lastBuyTime")), SharedPart::day);
        range(tests, call.param("beginL"), call.param("endL"), m -> day(m.get("lastBuyTime")), SharedPart::day);
        number(tests, call, "minBuyCnt", "maxBuyCnt", m -> number(m.get("ttlBuyCnt")));
        number(tests, call, "minBuyAmount", "maxBuyAmount", m -> number(m.get("ttlBuyAmount")));
        number(tests, call, "minSleepDay", "maxSleepDay", m -> (double) daysSince(m.get("lastBuyTime")));
        return store.where("members", m -> tests.stream().allMatch(t -> t.test(m)));
    }

    private static void equal(List<Predicate<Map<String, Object>>> tests, Call call, String param, String field) {
        String value = call.param(param);
        if (value != null) {
            tests.add(m -> Store.same(m.get(field), value));
        }
    }

    private static void withinDays(List<Predicate<Map<String, Object>>> tests, Call call, String param, String field) {
        if (call.param(param) != null) {
            int days = call.intParam(param, 0);
            tests.add(m -> daysSince(m.get(field)) < days);
        }
    }

    private static void range(List<Predicate<Map<String, Object>>> tests, String begin, String end,
                              java.util.function.Function<Map<String, Object>, String> value,
                              java.util.function.Function<Object, String> key) {
        if (begin != null) {
            tests.add(m -> !value.apply(m).isEmpty() && value.apply(m).compareTo(key.apply(begin)) >= 0);
        }
        if (end != null) {
            tests.add(m -> !value.apply(m).isEmpty() && value.apply(m).compareTo(key.apply(end)) <= 0);
        }
    }

    /** min and max of 0 or none set no bound. */
    private static void number(List<Predicate<Map<String, Object>>> tests, Call call, String min, String max,
                               java.util.function.Function<Map<String, Object>, Double> value) {
        double low = call.intParam(min, 0), high = call.intParam(max, 0);
        if (low > 0) {
            tests.add(m -> value.apply(m) >= low);
        }
        if (high > 0) {
            tests.add(m -> value.apply(m) <= high);
        }
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> members, String order) {
        // order reads KEY$ASC or KEY$DESC, several joined by ";" (CS.TTL_BUY_CNT$ASC;CS.CREATE_TIME$DESC):
        // by each key in turn, each in its own direction; the default is the newest first
        Matcher key = Pattern.compile("([A-Z_.]+)\\$(ASC|DESC)").matcher(order == null ? "" : order.toUpperCase(Locale.ROOT));
        Comparator<Map<String, Object>> by = (a, b) -> 0;
        boolean any = false;
        while (key.find()) {
            String field = ORDER_FIELDS.get(key.group(1));
            if (field != null) {
                Comparator<Map<String, Object>> next = (a, b) -> compare(a.get(field), b.get(field));
                by = by.thenComparing("ASC".equals(key.group(2)) ? next : next.reversed());
                any = true;
            }
        }
        members.sort(any ? by : Comparator.comparing((Map<String, Object> m) -> Store.text(m.get("createTime"))).reversed());
        return members;
    }

    /** Numbers by their value, other values (dates) by their text; a missing value comes first. */
    private static int compare(Object a, Object b) {
        String x = a == null ? "" : Store.text(a), y = b == null ? "" : Store.text(b);
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> tagsOf(Map<String, Object> member) {
        List<String> tags = new ArrayList<>();
        for (Object tag : (List<Object>) member.getOrDefault("tags", new ArrayList<>())) {
            tags.add(Store.text(tag));
        }
        return tags;
    }

    private static String day(Object date) {
        String text = date == null ? "" : Store.text(date);
        return text.length() >= 10 ? text.substring(0, 10) : text;
    }

    private static String monthDay(Object date) {
        String day = day(date);
        return day.length() >= 10 ? day.substring(5) : day;
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(Store.text(value));
    }

    /** Whole days from the date to now; a member with no such date counts as very long ago. */
    private static long daysSince(Object date) {
        try {
            Date then = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day(date));
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - then.getTime());
        } catch (ParseException e) {
            return Long.MAX_VALUE / 2;
        }
    }
}
