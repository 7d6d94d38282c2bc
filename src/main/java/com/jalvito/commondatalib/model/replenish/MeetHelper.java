/*
 * Keeps process-wide static state: one selected MeetInfoModel, and a map from meet id to
 * MeetInfoModel. init must run before the map methods, because map starts as null and clearData
 * sets it back to null, so calling addMeetInfo, delete or isHasMeetInfo before init throws
 * NullPointerException.
 */
package com.jalvito.commondatalib.model.replenish;

import com.jalvito.tools.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订货会信息的静态存储
 */
public class MeetHelper {
    private static MeetInfoModel singleMeet;
    private static Map<Integer,MeetInfoModel> map;

    /**
     * 清空数据
     */
    public static void clearData(){
        // map.clear() runs before map is set to null, so a second clearData without an init in
        // between fails on this line.
        map.clear();
        singleMeet=null;
        map=null;
    }

    /**
     * 应在其他方法之前调用
     */
    public static void init(){
        map=new HashMap<>();
    }

    public static MeetInfoModel getSingleMeet() {
        if (singleMeet != null) {
            LogUtils.i("MeetHelper", "获取订货会信息,ID=" + singleMeet.getMeetingplaceId());
        }
        return singleMeet;
    }

    public static void setSingleMeet(MeetInfoModel singleMeet) {
        // setType derives the case from the meet's isOpen and quantityLimitType, so a model stored
        // here has its type filled in before any reader calls getType.
        if(singleMeet!=null){
            singleMeet.setType();
        }
        MeetHelper.singleMeet = singleMeet;
    }

    /**
     * 添加到集合中存储
     */
    public static void addMeetInfo(MeetInfoModel meetInfo) {
        // meetInfo itself must be non-null. A model without a Meet is ignored, and for an id
        // already present the first entry is kept, not replaced.
        MeetInfoModel.Meet meet = meetInfo.getMeet();
        //如果不存在这个id就添加
        if (meet!=null&&!map.containsKey(meet.getId())) {
            map.put(meet.getId(), meetInfo);
        }
    }

    public static void delete(MeetInfoModel meetInfo) {
        MeetInfoModel.Meet meet = meetInfo.getMeet();
        if (meet!=null&&map.containsKey(meet.getId())) {
            map.remove(meet.getId());
        }
    }

    public static void delete(int id) {
        if (map.containsKey(id)) {
            map.remove(id);
        }
    }

    /**
     * 存在,获得信息；不存在，返回null
     */
    public static MeetInfoModel isHasMeetInfo(int id) {
        MeetInfoModel out = null;
        // Id 0 is treated as absent even if stored, which matches the 0 that
        // MeetInfoModel.getMeetingplaceId gives for a missing meet.
        if (id != 0 && map.containsKey(id)) {
            out = map.get(id);
        }
        return out;
    }

}
