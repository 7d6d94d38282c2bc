/*
 * Keeps the user's privilege keys in memory, fetched from the server, and uses them to show or
 * hide views and to close activities the user may not open. The static methods share one instance
 * that holds the context, the list and a refresh thread. setContext must be called first, because
 * fetching and the first expiry check both read through that context. Expiry works from a deadline
 * five minutes after the last check, kept in a static Calendar and backed by a shared preference,
 * and a check that finds it passed leads to a fresh fetch. Fetches run on an IO thread and replace
 * the list on the main thread.
 */
package com.jalvito.userprivslib.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.R;
import com.jalvito.data.AppLogger;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.userprivslib.helper.net.PrivsRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserPrivsHelper {

    /**
     * Eagerly created single holder; every public method is static and reads or writes its fields.
     */
    private static UserPrivsHelper instance = new UserPrivsHelper();
    /**
     * In-memory deadline: the last check time plus five minutes, not the check time itself; null
     * until the first expiry check loads it.
     */
    private static Calendar lastCheckTime;

    private Context context;
    /**
     * Replaced, not edited, when a fetch succeeds, so a list handed out earlier keeps its old
     * contents.
     */
    private ArrayList<String> privileges;
    private Thread refreshThread;
    /**
     * Loop flag for the refresh thread; set true just before the thread is started.
     */
    private boolean refreshing;

    public static void setContext(Context context) {
        instance.context = context;
    }

    /**
     * 是否有权限
     */
    public static boolean hasPrivilege(String priv_key) {
        // May trigger a fetch, but the answer uses whatever is cached now, which is empty until
        // the first fetch completes.
        List<String> list = getPrivileges();
        AppLogger.log("", "--------------->list.size()=" + list.size());
        AppLogger.log("", "--------------->priv_key=" + priv_key);
        for (String key : list) {
            AppLogger.log("", "----------------->key=" + key);
        }
        boolean has = list.contains(priv_key);
        AppLogger.log("", "--------------->has=" + has);
        // A second pass compares each entry with TextUtils.equals.
        if (!has) {
            for (String key : list) {
                if (TextUtils.equals(key, priv_key)) {
                    AppLogger.log("", "--------------->TextUtils.equals");
                    return true;
                }
            }
        }
        return has;
    }

    /**
     * 应用权限状态
     */
    public static void applyVisibility(View view, String priv_key) {
        if (view != null) {
            boolean has = hasPrivilege(priv_key);
            AppLogger.log("", "--------------->has2=" + has);
            // GONE rather than INVISIBLE, so the view also gives up its layout space.
            view.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 处理权限
     */
    public static boolean enforcePrivilege(Activity activity, String priv_key) {
        boolean has = hasPrivilege(priv_key);
        if (!has) {
            // With a null activity the method still returns false, but nothing is closed or shown.
            if (activity != null) {
                activity.finish();
                Toast.makeText(activity, "暂时没有权限，无法访问", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    /**
     * 清除缓存的权限
     */
    public static void clearPrivileges() {
        // Only empties the list; the expiry deadline is untouched, so the next getPrivileges sees
        // size 0 and starts a fetch.
        if (instance.privileges != null) {
            instance.privileges.clear();
        }
    }

    /**
     * 获取所有权限
     */
    public static List<String> getPrivileges() {
        // Expiry and emptiness are checked separately, so one call can start two fetches, for
        // example when the deadline has passed and the list is still empty.
        if (isTimeExpired(instance.context)) {
            fetchPrivileges(null);
        }
        // Worked case, first run with no stored time: the deadline becomes now plus five minutes,
        // so nothing expires; the list is null, so an empty list is returned at once while
        // loadPrivileges fetches in the background.
        if (instance.privileges == null || instance.privileges.size() == 0) {
            instance.privileges = new ArrayList<>();
            loadPrivileges(null);
        }
        return instance.privileges;
    }

    /**
     * 加载所有权限
     */
    public static void loadPrivileges(PrivsCallBack callBack) {
        // The cached list is reused only when it is non-empty and the deadline has not passed, and
        // the callback then runs synchronously on the caller's thread. Calling isTimeExpired here
        // also moves the deadline when it reports true.
        if (instance.privileges != null && instance.privileges.size() > 0 && !isTimeExpired(instance.context)) {
            if (callBack != null) callBack.onResult(instance.privileges);
            return;
        }
        fetchPrivileges(callBack);
    }

    private static void fetchPrivileges(final PrivsCallBack callBack) {
        // Without a context nothing is requested and the callback is never invoked.
        if (instance.context != null) {
            PrivsRepository repository = new PrivsRepository((Application) instance.context.getApplicationContext());
            CompositeSubscription compositeSubscription = new CompositeSubscription();

            // The request runs on the IO scheduler and its result is delivered on the Android main
            // thread, so the list is swapped on the main thread.
            Subscription subscription = repository
                    .fetchPrivs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<ResultModel>() {
                        @Override
                        public void onSuccess(ResultModel model) {
                            if (model.isSuccess() && model.getData() != null) {
                                // Unchecked cast: the data object is taken to be a list of
                                // strings. The refresh timer starts only after a successful reply.
                                instance.privileges = (ArrayList<String>) model.getData();
                                startRefreshTimer();
                            }
                            // Ensures callers never get a null list, even when an unsuccessful
                            // reply arrives before any list exists.
                            if (instance.privileges == null) {
                                instance.privileges = new ArrayList<String>();
                            }
                            AppLogger.log("", "----------------->privs.size()=" + instance.privileges.size());
                            for (String key : instance.privileges) {
                                AppLogger.log("", "----------------->key=" + key);
                            }
                            if (callBack != null) callBack.onResult(instance.privileges);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            AppLogger.log("", "---------------->onError e=" + throwable);
                            ThrowableExtension.printStackTrace(throwable);
                            // On failure the previous list, if any, is kept and passed to the
                            // callback.
                            if (instance.privileges == null) {
                                instance.privileges = new ArrayList<String>();
                            }
                            if (callBack != null) callBack.onResult(instance.privileges);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    private static void startRefreshTimer() {
        // The thread object is created once and kept in the shared instance.
        if (instance.refreshThread == null) {
            instance.refreshThread = new Thread() {
                @Override
                public void run() {
                    while (instance.refreshing) {
                        try {
                            // Checks once a minute. With the five-minute deadline, a fetch happens
                            // roughly every five to six minutes while the thread runs.
                            Thread.sleep(60 * 1000L);
                        } catch (InterruptedException e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                        // Stops when the shared instance no longer points at this thread, compared
                        // by thread id.
                        if (instance.refreshThread == null || instance.refreshThread.getId() != getId()) {
                            interrupt();
                            break;
                        }
                        // Called from this background thread; the request's own schedulers still
                        // deliver the result on the main thread.
                        if (isTimeExpired(instance.context)) {
                            fetchPrivileges(null);
                        }
                    }
                }
            };
        }
        Thread.State state = instance.refreshThread.getState();
        switch (state) {
            case NEW:
            case TERMINATED:
                // Set before start so the loop's first test passes.
                instance.refreshing = true;
                instance.refreshThread.start();
                break;
        }
    }

    /**
     * A date that fails to parse yields the current time, through parseDate.
     */
    public static Calendar parseCalendar(String date, SimpleDateFormat format) {
        Date ret = parseDate(date, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(ret);
        return calendar;
    }

    public static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Fallback for any parse failure, including a null string or format: the current time, so
        // callers always get a non-null Date.
        return Calendar.getInstance().getTime();
    }

    /**
     * Fixed UTC+8 zone used for both writing and parsing the stored check time, so the round trip
     * does not depend on the device zone.
     */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT+08:00");

    public static String formatDate(Date date, String format) {
        SimpleDateFormat calendarFormat = new SimpleDateFormat(format);
        calendarFormat.setTimeZone(TIME_ZONE);
        String dataString = calendarFormat.format(date);
        if (TextUtils.isEmpty(dataString))
            return "";
        return dataString;
    }

    public static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Loads the deadline once per process: from the stored time if there is one, otherwise from
     * now, which is also stored. Either way, five minutes are then added; a stored 10:00:00 gives
     * a deadline of 10:05:00.
     */
    private static Calendar getLastTime(Context context) {
        if (lastCheckTime == null) {
            String lastTime = getPreference(context, "LAST_TIME_KEY");
            AppLogger.log("", "----------------->lastTime1=" + lastTime);
            if (!TextUtils.isEmpty(lastTime)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                format.setTimeZone(TIME_ZONE);
                lastCheckTime = parseCalendar(lastTime, format);
            } else {
                // saveLastTime sets lastCheckTime as a side effect, which is why the add below
                // never meets null on this branch.
                saveLastTime(context, Calendar.getInstance());
            }
            lastCheckTime.add(Calendar.MINUTE, 5);
        }
        return lastCheckTime;
    }

    private static void saveLastTime(Context context, Calendar time) {
        // Keeps the same Calendar object, so a later add on lastCheckTime moves the caller's
        // Calendar too. The preference is written from the time before that add.
        lastCheckTime = time;
        putPreference(context, "LAST_TIME_KEY", formatDate(time.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * synchronized because callers of getPrivileges and the refresh thread both reach it, and it
     * reads and rewrites the shared deadline. Example: with a deadline of 10:05, a check at 10:06
     * is expired, stores 10:06 and moves the deadline to 10:11, while a check at 10:04 just
     * returns false.
     */
    private static synchronized boolean isTimeExpired(Context context) {
        Calendar date = Calendar.getInstance();
        // Expired only when the deadline is strictly before now.
        boolean isExpired = getLastTime(context).compareTo(date) < 0;
        if (isExpired) {
            saveLastTime(context, Calendar.getInstance());
            // The next deadline is again five minutes after this check.
            lastCheckTime.add(Calendar.MINUTE, 5);
        }
        return isExpired;
    }

    private static SharedPreferences getPreferences(Context context) {
        // The file name is the app_name string resource plus "_sp".
        String name = context.getString(R.string.app_name) + "_sp";
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key) {
        SharedPreferences mPreferences = getPreferences(context);
        // A missing key gives an empty string, which getLastTime treats as no stored time.
        return mPreferences != null ? mPreferences.getString(key, "") : "";
    }

    public static void putPreference(Context context, String key, String value) {
        SharedPreferences mPreferences = getPreferences(context);
        if (mPreferences != null) {
            // commit writes synchronously on the calling thread, and its result is ignored.
            mPreferences.edit().putString(key, value).commit();
        }
    }

    /**
     * Receives the list, never null: synchronously when it is cached, or on the main thread after
     * a fetch.
     */
    public interface PrivsCallBack {
        void onResult(ArrayList<String> list);
    }

}
