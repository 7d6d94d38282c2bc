/*
 * Defines the payloads passed around as events. An enum of named common events can each carry one
 * attached object, and small nested classes each bundle a few typed values for one kind of
 * notification. A receiver tells events apart by the class or enum constant it gets. Each
 * CommonEvent constant is one shared instance, so an object attached with setObject stays on that
 * constant until the next call replaces it.
 */
package com.jalvito.commonreslib.eventbus;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.member.MemberModel;

/**
 * <pre>
 *    desc   : eventbus事件基类
 * </pre>
 */
public interface BaseEvents {

    /**
     * Attaches a payload and returns the event itself so it can be built in one expression; for
     * example, CommonEvent.SelectShop.setObject(shop) yields SelectShop carrying shop.
     */
    BaseEvents setObject(Object event);

    /**
     * Returns the payload attached last, or null if nothing was attached.
     */
    Object getObject();

    enum CommonEvent implements BaseEvents {
        /**
         * 登录成功
         */
        LoginSuccess,
        /**
         * 获取用户信息成功
         */
        GetUserInfoSuccess,
        /**
         * 重新加载用户信息成功
         */
        ReloadUserInfoSuccess,
        /**
         * IM登录成功
         */
        IMLoginSuccess,
        /**
         * 创建报表成功
         */
        CreateReportSuccess,
        CreateReportFail,
        RefundNotify,
        DeliveryNotify,

        ImagePagerPic,
        ResumeChange,

        ProblemEvent,
        Message,

        CommodityDetail,
        /**
         * 更新成功
         */
        UpdateSuccess,
        /**
         * 更新仓库成功
         */
        UpdateWarehouseSuccess,
        TargetNotify,
        /**
         * 选择门店
         */
        SelectShop,
        ChooseNotify,
        NotifyChange,
        /**
         * 主页面finish
         */
        mainFinish,
        HeXiaoNotification,
        /**
         * 活动界面finish
         */
        FinishHuodong;

        /**
         * This is mutable state on an enum constant. It is never cleared, so a constant used later
         * without setObject still carries the previous payload. Nothing synchronizes it, so with
         * two threads the value set last wins.
         */
        private Object object;

        @Override
        public BaseEvents setObject(Object object) {
            this.object = object;
            return this;
        }

        @Override
        public Object getObject() {
            return object;
        }
    }

    /**
     * 空实体类
     */
    class EmptyEvent {
    }

    /**
     * Its three values are public and are set only by the constructor.
     */
    class ItemEvent {
        public int code;
        public String name;
        public String desc;

        public ItemEvent(int code, String name, String desc) {
            this.code = code;
            this.name = name;
            this.desc = desc;
        }
    }

    class StringEvent {
        public String value;

        public StringEvent(String value) {
            this.value = value;
        }
    }

    class TextEvent {
        private String text;

        public TextEvent(String value) {
            this.text = value;
        }

        /**
         * Null or empty text comes back as "", so a receiver can use the result without a null
         * check.
         */
        public String getText() {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            return text;
        }
    }

    class NameCountEvent {
        private String name;

        /**
         * Uses the same null-to-empty rule as TextEvent.
         */
        public String getName() {
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * total and count start at 0 until their setters run.
         */
        private int total;
        private int count;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /** The distribution as JSON, kept as the name. */
        public void setDistJson(String distJson) {
            setName(distJson);
        }

        /** The quantity in all, kept as the total. */
        public void setTotalQty(int totalQty) {
            setTotal(totalQty);
        }

        /** The number of items, kept as the count. */
        public void setItemCount(int itemCount) {
            setCount(itemCount);
        }
    }

    class MemberEvent {
        public int count;
        public MemberModel member;

        /**
         * The fluent setters return this, as in new MemberEvent().withCount(3).withMember(m). The
         * fields are also public, so the getters are optional.
         */
        public MemberEvent withCount(int count) {
            this.count = count;
            return this;
        }

        public MemberEvent withMember(MemberModel member) {
            this.member = member;
            return this;
        }

        public int getCount() {
            return count;
        }

        public MemberModel getMember() {
            return member;
        }
    }

    class ValueEvent {
        public String value;

        public ValueEvent(String value) {
            this.value = value;
        }
    }

    /**
     * 整数
     */
    class IntEvent {
        public int value;

        public IntEvent(int value) {
            this.value = value;
        }
    }

    /**
     * 布尔值
     */
    class FlagEvent {
        /**
         * A public, mutable flag, unlike BooleanEvent, whose flag is private and read only through
         * isFlag().
         */
        public boolean flag;

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * The flag can be set only through the constructor and is read with isFlag().
     */
    class BooleanEvent {
        private boolean flag;

        public BooleanEvent(boolean flag) {
            this.flag = flag;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    /**
     * Arguments are taken in the order name, code, desc, extra. All four are Strings, so passing
     * them in the wrong order still compiles.
     */
    class QuadStringEvent {
        public String name;
        public String code;
        public String desc;
        public String extra;

        public QuadStringEvent(String name, String code, String desc, String extra) {
            this.name = name;
            this.code = code;
            this.desc = desc;
            this.extra = extra;
        }
    }

    /**
     * The constructor takes seven positional arguments. selected and enabled are adjacent
     * booleans, so the compiler does not catch them being swapped.
     */
    class DetailEvent {
        public String title;
        public String subtitle;
        public String url;
        public String image;
        public boolean selected;
        public boolean enabled;
        public int priority;

        public DetailEvent(String title, String subtitle, String url, String image, boolean selected, boolean enabled, int priority) {
            this.title = title;
            this.subtitle = subtitle;
            this.url = url;
            this.image = image;
            this.selected = selected;
            this.enabled = enabled;
            this.priority = priority;
        }
    }

    class FiveStringEvent {
        public String title;
        public String subtitle;
        public String url;
        public String image;
        public String remark;

        public FiveStringEvent(String title, String subtitle, String url, String image, String remark) {
            this.title = title;
            this.subtitle = subtitle;
            this.url = url;
            this.image = image;
            this.remark = remark;
        }
    }

    class StatusEvent {
        private int level;
        private boolean enabled;
        private String text;

        /**
         * Takes text first, while the fields list level first. getText maps null or empty text to
         * "".
         */
        public StatusEvent(String text, int level, boolean enabled) {
            this.level = level;
            this.enabled = enabled;
            this.text = text;
        }

        public int getLevel() {
            return level;
        }

        public String getText() {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            return text;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    class MixedEvent {
        public String name;
        public int count;
        public String url;
        public String note;

        public MixedEvent(String name, int count, String url, String note) {
            this.name = name;
            this.count = count;
            this.url = url;
            this.note = note;
        }
    }

    /**
     * Has the same three String fields as TripleStringEvent. Because they are separate classes,
     * the two can be told apart by type.
     */
    class TripleTextEvent {
        public String first;
        public String second;
        public String third;

        public TripleTextEvent(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /**
     * Has the same shape as TripleTextEvent but is a distinct type.
     */
    class TripleStringEvent {
        public String first;
        public String second;
        public String third;

        public TripleStringEvent(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }


}
