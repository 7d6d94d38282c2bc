/*
 * Static helpers that call sale and report endpoints and hand parsed lists back through an
 * APICallback. Each method packs its arguments into RequestParams and sends them with
 * APIRestClinet. On a JSON reply it builds a Gson list type for its model class and passes the
 * ResultModel from parseResult to callback.onSuccess. An APIError goes straight to
 * callback.onFailure. Every method returns void, so results reach the caller only through the
 * callback.
 */
package com.jalvito.commondatalib.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.challenge.CSaleValueModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.report.GuideReportModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResultCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class SaleApi {
    /**
     * Each URL is concatenated once, when SaleApi is first initialized, so it keeps the value
     * ApiRestConfig.apiUrl held at that moment. A later change to apiUrl is not reflected in these
     * strings.
     */
    private static final String SHOP_SALE_SELECT_URL = ApiRestConfig.apiUrl + "/sale/selectShSale";
    private static final String SALE_CITY_URL = ApiRestConfig.apiUrl + "/sale/cty";
    private static final String SALE_GROUP_URL = ApiRestConfig.apiUrl + "/sale/group";
    private static final String SHOP_SALE_AMOUNT_URL = ApiRestConfig.apiUrl + "/sale/shopsaleamount";
    private static final String SALE_SHOP_URL = ApiRestConfig.apiUrl + "/sale/shop";
    private static final String SALE_PERSONAL_URL = ApiRestConfig.apiUrl + "/sale/prsnl";
    private static final String SALE_PERSONAL_DETAIL_URL = ApiRestConfig.apiUrl + "/sale/prsnl/dtls";
    private static final String RPT_MONTH_URL = ApiRestConfig.apiUrl + "/rpt/monthrpt";
    private static final String RPT_WEEK_URL = ApiRestConfig.apiUrl + "/rpt/weekrpt";

    private static final String SALE_TARGET_URL = ApiRestConfig.apiUrl + "/sale/target";
    private static final String SALE_EM_DAY_URL = ApiRestConfig.apiUrl + "/sale/emdaysale";
    private static final String SALE_EM_TARGET_URL = ApiRestConfig.apiUrl + "/sale/emtarget";
    private static final String RPT_SHOP_RANK_URL = ApiRestConfig.apiUrl + "/rpt/shrank";
    private static final String PK_SALE_URL = ApiRestConfig.apiUrl + "/pk/pksale";
    private static final String SALE_MAIN_URL = ApiRestConfig.apiUrl + "/sale/querysalemain";
    private static final String SALE_CS_URL = ApiRestConfig.apiUrl + "/sale/querysalecs";


    /**
     * Sends pcode and dtype as request parameters and expects the reply data to describe a list of
     * AchievementModel.
     */
    public static void getPersonalSaleDetail(String pcode, String dtype, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("pcode", pcode);
        params.add("dtype", dtype);
        APIRestClinet.get(SALE_PERSONAL_DETAIL_URL, params, new JsonResultCallback() {
                    @Override
                    public void onJsonSuccess(JSONObject data) {
                        // The anonymous TypeToken subclass keeps the generic argument, so type is
                        // List<AchievementModel> rather than a raw List. parseResult receives both
                        // this type and the element class.
                        Type type = new TypeToken<List<AchievementModel>>() {
                        }.getType();
                        ResultModel result = parseResult(data, AchievementModel.class, type);
                        // The parsed ResultModel is forwarded without further checks. Handling of
                        // a missing or malformed data field is left to parseResult.
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        // Failures are passed through unchanged, so the caller sees the same
                        // APIError the client produced, and no retry happens here.
                        callback.onFailure(error);
                    }
                }
        );
    }

    /**
     * Monthly report keyed by shId and date, parsed as a list of GuideReportModel.
     */
    public static void getMonthlyReport(String shId, String date, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("shId", shId);
        params.add("date", date);
        APIRestClinet.get(RPT_MONTH_URL, params, new JsonResultCallback() {
                    @Override
                    public void onJsonSuccess(JSONObject data) {
                        Type type = new TypeToken<List<GuideReportModel>>() {
                        }.getType();
                        ResultModel result = parseResult(data, GuideReportModel.class, type);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        callback.onFailure(error);
                    }
                }
        );
    }

    /**
     * Uses the same GuideReportModel parsing as getMonthlyReport but is keyed by prsnlCode instead
     * of a shop id.
     */
    public static void getWeeklyReport(String prsnlCode, String date, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("prsnlCode", prsnlCode);
        params.add("date", date);
        APIRestClinet.get(RPT_WEEK_URL, params, new JsonResultCallback() {
                    @Override
                    public void onJsonSuccess(JSONObject data) {
                        Type type = new TypeToken<List<GuideReportModel>>() {
                        }.getType();
                        ResultModel result = parseResult(data, GuideReportModel.class, type);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        callback.onFailure(error);
                    }
                }
        );
    }

    /**
     * Ranking request with paging. The ints are sent as decimal strings, so page 3 and limit 20
     * become "3" and "20". shCode goes out under the lower-case key shcode, and the reply is
     * parsed into ShopStaffModel entries.
     */
    public static void getShopRanking(String shCode, String begin, String end, int page, int limit, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("shcode", shCode);
        params.add("begin", begin);
        params.add("end", end);
        params.add("page", page + "");
        params.add("limit", limit + "");
        // This method and getPkSales call APIRestClinet.post, while the others call get. Keep the same
        // call when changing either endpoint.
        APIRestClinet.post(RPT_SHOP_RANK_URL, params, new JsonResultCallback() {
                    @Override
                    public void onJsonSuccess(JSONObject data) {
                        Type type = new TypeToken<List<ShopStaffModel>>() {
                        }.getType();
                        ResultModel result = parseResult(data, ShopStaffModel.class, type);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        callback.onFailure(error);
                    }
                }
        );
    }

    /**
     * Single-parameter request keyed by pkid; the reply is parsed into a list of CSaleValueModel
     * entries.
     */
    public static void getPkSales(String pkid, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("pkid", pkid);
        APIRestClinet.post(PK_SALE_URL, params, new JsonResultCallback() {
                    @Override
                    public void onJsonSuccess(JSONObject data) {
                        Type type = new TypeToken<List<CSaleValueModel>>() {
                        }.getType();
                        ResultModel result = parseResult(data, CSaleValueModel.class, type);
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(APIError error) {
                        callback.onFailure(error);
                    }
                }
        );
    }

}
