package com.jalvito.personinfo;

import android.app.Activity;

import com.jalvito.personinfo.activity.GradeInfoActivity;
import com.jalvito.personinfo.activity.PersonInfoActivity;
import com.jalvito.personinfo.activity.TaskCenterActivity;

import java.util.Map;

public class PersonInfoRouter {

    public static void registerRoutes(Map<String, Class<? extends Activity>> activityRoute) {
        // These keys are the strings callers look up. put replaces any activity already mapped
        // under the same key.
        activityRoute.put("activity://personinfo/personinfo", PersonInfoActivity.class);
        activityRoute.put("activity://personinfo/gradeinfo", GradeInfoActivity.class);
        activityRoute.put("activity://personinfo/taskcenter", TaskCenterActivity.class);
    }
}
