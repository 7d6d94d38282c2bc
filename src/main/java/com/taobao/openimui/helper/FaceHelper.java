/*
 * Rewrites emoticon codes inside a message string using two fixed lookup tables, one for each
 * direction. The constructor fills each insertion-ordered table and then compiles it into one
 * regex alternation of its quoted keys, so the tables must exist before the patterns are built.
 * addSmileySpans and addSmileySpans2 each scan the original text once with their pattern. They
 * splice each match's mapped value into a copy, tracking how far earlier replacements have shifted
 * later positions. containsWxToOpenIm only tests for keys of the first table and changes nothing.
 */
package com.taobao.openimui.helper;

import android.text.TextUtils;

import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 表情转换
 * 微信转阿里旺旺
 */
public class FaceHelper {

    /**
     * Shared instance, created on the first getInstance call when none exists, and replaced
     * whenever init is called.
     */
    private static FaceHelper sInstance = null;

    /**
     * First-direction table, read by containsWxToOpenIm, buildPattern and addSmileySpans; its
     * insertion order is the order in which the pattern tries keys.
     */
    private final LinkedHashMap<String, String> mSmileyToRes;
    /**
     * Second-direction table, read by buildPattern2 and addSmileySpans2; several keys share one
     * value (e.g. "/:081" and "/:^O^" both give "/::>") and some keys map to themselves, so it is
     * not the inverse of the first table.
     */
    private final LinkedHashMap<String, String> mSmileyToRes2;


    private final Pattern mPattern;
    private final Pattern mPattern2;

    /**
     * Calls init only when no instance exists yet; after that each call returns the same object
     * until init runs again.
     */
    public static FaceHelper getInstance(){
        if (sInstance == null) {
            FaceHelper.init();
        }
        return sInstance;
    }

    /**
     * Always builds a fresh instance, rebuilding both tables and both patterns, and replaces any
     * existing one.
     */
    public static void init(){
        sInstance = new FaceHelper();
    }

    private FaceHelper() {
        // The tables are filled first because buildPattern and buildPattern2 iterate them;
        // building the patterns first would iterate a null map and throw NullPointerException.
        mSmileyToRes = buildSmileyToRes();
        mSmileyToRes2 = buildSmileyToRes2();

        mPattern = buildPattern();
        mPattern2 = buildPattern2();
    }

    /**
     * 微信转OpenIm
     */
    private LinkedHashMap<String, String> buildSmileyToRes() {
        // No key in this table is a prefix of another key, so here insertion order does not change
        // which text a match covers.
        LinkedHashMap<String, String> smileyToRes = new LinkedHashMap<String, String>();

        //正向
        smileyToRes.put("/::)","/:^_^");//微笑
        smileyToRes.put("/::B","/:814");//色
        smileyToRes.put("/::|","/:084");//骷髅
        smileyToRes.put("/:8-)","/:O=O");//胜利
        smileyToRes.put("/::<","/:>O<");//大哭之上
        smileyToRes.put("/::$","/:^$^");//害羞
        smileyToRes.put("/::X","/:067");//闭嘴
        smileyToRes.put("/::Z","/:(Zz...)");//睡觉
        smileyToRes.put("/::'(","/:020");//大哭
        smileyToRes.put("/::-|","/:007");//发呆
        smileyToRes.put("/::@","/:>W<");//生气
        smileyToRes.put("/::P","/:Q");//调皮
        smileyToRes.put("/::D","/:809");//大笑
        smileyToRes.put("/::O","/:069");//惊讶
        smileyToRes.put("/::(","/:>_<");//难过
        smileyToRes.put("/::T","/:>@<");//抓狂
        smileyToRes.put("/:,@P","/:815");//吐
        smileyToRes.put("/:,@-D","/:087");//偷笑
        smileyToRes.put("/::!","/:O");//惊恐
        smileyToRes.put("/::L","/:802");//衰（流口水）
        smileyToRes.put("/::>","/:^O^");//可爱（眼睛眯眯）
        smileyToRes.put("/:,@x","/:!");//打鼾
        smileyToRes.put("/:,@@","/:*&*");//口罩
        smileyToRes.put("/:,@!","/:048");//快哭了
        smileyToRes.put("/:!!!","/:047");//闪电拳头
        smileyToRes.put("/:wipe","/:028");//擦汗
        smileyToRes.put("/:handclap","/:8*8");//鼓掌
        smileyToRes.put("/:>-|","/:P");//无语，看天花板
        smileyToRes.put("/:P-(","/:068");//无语，阴桀
        smileyToRes.put("/::*","/:^x^");//飞吻

        smileyToRes.put("/:rose","/:-F");//玫瑰
        smileyToRes.put("/:fade","/:-W");//玫瑰谢了
        smileyToRes.put("/:heart","/:Y");//手拿一颗心
        smileyToRes.put("/:break","/:qp");//碎了的心
        smileyToRes.put("/:moon","/:C");//月亮
        smileyToRes.put("/:strong","/:b");//大拇指夸奖
        smileyToRes.put("/:share","/:)-(");//干杯
        smileyToRes.put("/:v","/:806");//剪刀手胜利
        smileyToRes.put("/:ok","/:(OK)");
        smileyToRes.put("/:showlove","/:lip");//手比心

        return smileyToRes;
    }

    /**
     * OpenIm转微信
     */
    private LinkedHashMap<String, String> buildSmileyToRes2() {
        // Java regex alternation takes the first alternative that matches at a position, not the
        // longest one, so a longer key must be inserted before any key that is its prefix: "/:O=O"
        // sits above "/:O", and "/:@>", "/:@)" and "/:@@" sit above "/:@".
        LinkedHashMap<String, String> smileyToRes = new LinkedHashMap<String, String>();
        smileyToRes.put("/:@>","/:@>");//玫瑰
        smileyToRes.put("/:@)","/:@)");
        smileyToRes.put("/:@@","/:@@");//不舒服

        smileyToRes.put("/:bye","/:bye");//再见
        smileyToRes.put("/:bome","/:bome");//炸弹
        smileyToRes.put("/:beer","/:beer");//喝酒
        smileyToRes.put("/:coffee","/:coffee");//喝咖啡
        smileyToRes.put("/:pig","/:pig");//小猪
        // Putting an existing key again keeps its original position in the LinkedHashMap's
        // iteration order.
        smileyToRes.put("/:pig","/:pig");
        smileyToRes.put("/:shit","/:shit");//便便
        smileyToRes.put("/:sun","/:sun");//太阳
        smileyToRes.put("/:hug","/:hug");//拥抱
        smileyToRes.put("/:weak","/:weak");//没力气
        smileyToRes.put("/:jump","/:jump");//跳跳
        smileyToRes.put("/:shake","/:shake");//嗨
        smileyToRes.put("/:jj","/:jj");//加油

        smileyToRes.put("/:^_^","/::)");//微笑
        smileyToRes.put("/:^$^","/::$");//害羞
        smileyToRes.put("/:Q","/::P");//调皮
        smileyToRes.put("/:815","/:,@P");//吐舌头
        smileyToRes.put("/:809","/::D");//大笑
        smileyToRes.put("/:^O^","/::>");//可爱
        smileyToRes.put("/:081","/::>");//笑
        smileyToRes.put("/:087","/:,@-D");//偷笑
        smileyToRes.put("/:086","[乖]");
        smileyToRes.put("/:H","👐");//拜托
        smileyToRes.put("/:012","/:,@f");//流汗

        smileyToRes.put("/:806","/:v");//胜利
        smileyToRes.put("/:b","/:strong");//喜欢
        smileyToRes.put("/:^x^","/::*");//飞吻
        smileyToRes.put("/:814","/::B");//色
        smileyToRes.put("/:^W^","/::D");//大笑
        smileyToRes.put("/:080","🔍");//search
        smileyToRes.put("/:066","📢");//sound
        smileyToRes.put("/:807","[算算]");//算算
        smileyToRes.put("/:805","💰");
        smileyToRes.put("/:071","😜");//disguise
        smileyToRes.put("/:072","😜");//disguise
        smileyToRes.put("/:065","🙏");//丐帮

        smileyToRes.put("/:804","/:bye");//猥琐bye
        smileyToRes.put("/:813","/::g");//俯卧撑
        smileyToRes.put("/:818","/::B");//知足
        smileyToRes.put("/:015","/::B");//男人
        smileyToRes.put("/:084","/::|");//骷髅
        smileyToRes.put("/:801","[思考]");//思考
        smileyToRes.put("/:811","😳");//囧
        smileyToRes.put("/:?","/:?");//无耻
        smileyToRes.put("/:077","[思考]");//历史

        smileyToRes.put("/:083","/:,@o");
        smileyToRes.put("/:817","[鄙视]");//鄙视
        smileyToRes.put("/:!","/:,@x");//困了
        smileyToRes.put("/:068","/:P-(");//囧
        smileyToRes.put("/:079","[没办法]");//没办法

        smileyToRes.put("/:028","/:wipe");//擦汗
        smileyToRes.put("/:026","/:@x");//暴女
        smileyToRes.put("/:007","/::-|");//发愣


        smileyToRes.put("/:816","/::T");
        smileyToRes.put("/:'\"\"","/::L");//流口水
        smileyToRes.put("/:802","/::L");//泪流成河
        smileyToRes.put("/:027","/:&-(");//生病
        smileyToRes.put("/:(Zz...)","/::Z");//睡觉
        smileyToRes.put("/:*&*","/:,@@");//无语

        smileyToRes.put("/:810","/:8*");//胜利

        smileyToRes.put("/:>_<","/::(");//大哭（有点抽象）
        smileyToRes.put("/:018","/::<");//大哭（有点抽象）
        smileyToRes.put("/:>O<","/::<");//大哭（有点抽象）
        smileyToRes.put("/:020","/::'(");//大哭（难过）
        smileyToRes.put("/:044","[投降]");
        smileyToRes.put("/:819","[对不起]");
        smileyToRes.put("/:085","/::(");//托腮斜眼难过

        smileyToRes.put("/:812","[严肃]");//竖起食指
        smileyToRes.put("/:\"","[呆呆]");//我知道了

        smileyToRes.put("/:>M<","😷");//面具

        smileyToRes.put("/:>@<","/::T");//抓狂


        smileyToRes.put("/:076","😫");

        smileyToRes.put("/:069","/::O");// 惊讶
        smileyToRes.put("/:O=O","/:8-)");// 胜利
        // Worked example: in "x/:O=O", "/:O=O" is tried first and becomes "/:8-)"; if "/:O" came
        // earlier, it would match on its own, giving "/::!" followed by a leftover "=O".
        smileyToRes.put("/:O","/::!");//惊讶
        smileyToRes.put("/:067","/::X");//震惊闭嘴

        smileyToRes.put("/:043","[打脸]");
        smileyToRes.put("/:P","/:>-|");//无语，看天花板
        smileyToRes.put("/:808","/:,@f");//流汗

        smileyToRes.put("/:>W<","/::@");
        smileyToRes.put("/:073","[财神]");
        smileyToRes.put("/:008","[笑掉]");
        smileyToRes.put("/:803","[发财]");
        smileyToRes.put("/:074","[小二]");


        smileyToRes.put("/:036","/:,@f");//流汗
        smileyToRes.put("/:039","[鄙视]");
        smileyToRes.put("/:045","[大兵]");
        smileyToRes.put("/:046","[忍者]");//忍者
        smileyToRes.put("/:048","/:,@!");
        smileyToRes.put("/:047","/:!!!");//闪电
        smileyToRes.put("/:girl","🙎");
        smileyToRes.put("/:man","[帅锅]");//帅锅

        smileyToRes.put("/:052","[招财猫]");


        smileyToRes.put("/:(OK)","/:ok");

        smileyToRes.put("/:8*8","/:handclap");//鼓掌
        smileyToRes.put("/:)-(","/:share");//干杯
        smileyToRes.put("/:lip","/:showlove");//手比心
        smileyToRes.put("/:-F","/:rose");//玫瑰
        smileyToRes.put("/:-W","/:fade");//玫瑰谢了
        smileyToRes.put("/:Y","/:heart");//手拿一颗心
        smileyToRes.put("/:qp","/:break");//碎了的心
        smileyToRes.put("/:$","[金子]");//金子

        smileyToRes.put("/:%","/:gift");//礼物
        smileyToRes.put("/:(&)","/:gift");//礼物
        smileyToRes.put("/:@","✉");//邮箱
        smileyToRes.put("/:~B","📱");//手机
        smileyToRes.put("/:U*U","[干杯]");//酒
        smileyToRes.put("/:clock","⏰");//时钟

        smileyToRes.put("/:R","[盖章]");//盖章
        smileyToRes.put("/:C","/:moon");//月亮
        smileyToRes.put("/:plane","✈");//飞机
        smileyToRes.put("/:075","[宝藏]");//宝藏

        return smileyToRes;
    }

    /**
     * 检查字符串是否包含微信表情符号
     */
    public boolean containsWxToOpenIm(String input) {
        // Null or empty input returns false without scanning.
        if (!TextUtils.isEmpty(input)) {
            // The key set is copied into a new list on every call; the loop returns at the first
            // key found as a plain substring, without any regex.
            List<String> wxToOpenImEmojis = new ArrayList<String>(mSmileyToRes.keySet());
            for (String face_wx : wxToOpenImEmojis) {
                if (input.contains(face_wx)) {
                    return true;
                }
            }

        }
        return false;
    }

    private Pattern buildPattern() {
        // Appends "(" and then each quoted key followed by "|", and finally swaps the last "|" for
        // ")"; keys a and b give (\Qa\E|\Qb\E). Pattern.quote makes symbols in the codes such as
        // ")", "|", "$" and "*" literal.
        StringBuilder patternString = new StringBuilder();
        patternString.append('(');
        for (String s : mSmileyToRes.keySet()) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        // Both tables are non-empty, so the character replaced here is always the trailing "|".
        patternString.replace(patternString.length() - 1,
                              patternString.length(), ")");

        return Pattern.compile(patternString.toString());
    }

    private Pattern buildPattern2() {
        // Same construction as buildPattern, over the keys of mSmileyToRes2 in their insertion
        // order.
        StringBuilder patternString = new StringBuilder();
        patternString.append('(');
        for (String s : mSmileyToRes2.keySet()) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        patternString.replace(patternString.length() - 1,
                              patternString.length(), ")");

        return Pattern.compile(patternString.toString());
    }

    /**
     * 转换成阿里旺旺
     */
    public String addSmileySpans(String text) {

        LogUtils.i("","------------->"+"text="+text);
        // Replacements go into msg while matcher keeps scanning the unchanged text, so an inserted
        // value is never matched again in the same call; text must not be null, since the
        // StringBuffer constructor throws on null.
        StringBuffer msg =  new StringBuffer(text);
        Matcher matcher = mPattern.matcher(text);
        while (matcher.find()) {
            String face_wx = matcher.group();//微信
            // Each match is exactly one quoted key, so this lookup always finds a value.
            String face_aliwx = mSmileyToRes.get(face_wx);//转换后阿里wx

            LogUtils.i("","------------>"+String.format("face_wx=%s, face_aliwx=%s",face_wx,face_aliwx));
            int start = matcher.start();
            int end = matcher.end();
            // offset is the total length change made by earlier replacements and maps original
            // positions into msg. Example: in "a/::)b/::Bc", "/::)" at 1..5 becomes "/:^_^", which
            // is one character longer, so "/::B" at 6..10 is replaced at 7..11, giving
            // "a/:^_^b/:814c".
            int offset = msg.length()-text.length();
            int msgStart = start + offset;
            int msgEnd = end + offset;
            if (msgStart > msg.length() || msgEnd > msg.length()) {
                continue;
            }
            msg = msg.replace(msgStart, msgEnd, face_aliwx);
        }
        return msg.toString();
    }


    /**
     * 转换成微信
     */
    public String addSmileySpans2(String text) {

        LogUtils.i("","------------->"+"text="+text);
        // Uses the same offset arithmetic as addSmileySpans; for example "/:b" (3 chars) becoming
        // "/:strong" (8 chars) shifts every later match by 5.
        StringBuffer msg =  new StringBuffer(text);
        Matcher matcher = mPattern2.matcher(text);
        while (matcher.find()) {
            String face_wx = matcher.group();
            String face_aliwx = mSmileyToRes2.get(face_wx);

            LogUtils.i("","------------>"+String.format("face_wx=%s, face_aliwx=%s",face_wx,face_aliwx));
            int start = matcher.start();
            int end = matcher.end();
            int offset = msg.length()-text.length();
            int msgStart = start + offset;
            int msgEnd = end + offset;
            if (msgStart > msg.length() || msgEnd > msg.length()) {
                continue;
            }
            msg = msg.replace(msgStart, msgEnd, face_aliwx);
        }
        return msg.toString();
    }


}
