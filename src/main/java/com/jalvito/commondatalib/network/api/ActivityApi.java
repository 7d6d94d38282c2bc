/*
 * Wraps the seckill, vote and lucky-draw activity endpoints and the shop product endpoints as
 * static calls that report back only through the caller's APICallback, since every method returns
 * void. Each method packs its arguments into a RequestParams and sends a GET, or a POST in
 * editSeckill, through APIRestClinet to a URL built from ApiRestConfig.apiUrl. An anonymous
 * JsonResultCallback receives the reply. On success it turns the JSON into a ResultModel with the
 * callback's parseResult, giving it a model class and a Gson TypeToken type. On failure it
 * forwards the APIError untouched. The class keeps no mutable state, so calls are independent and
 * may be made in any order.
 */
package com.jalvito.commondatalib.network.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commondatalib.model.coupon.rowsBean;
import com.jalvito.commondatalib.model.coupon.voteJoinBean;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanModel;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanTop;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commondatalib.model.huodong.HuodongHomeBean;
import com.jalvito.commondatalib.model.huodong.SelectactItemBean;
import com.jalvito.commondatalib.model.huodong.ShoppingModel;
import com.jalvito.commondatalib.model.huodong.SouSuoShopModel;
import com.jalvito.commondatalib.model.huodong.voteItemBean;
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

/**
 * Every URL constant in this class is concatenated once, when the class is initialised, so each
 * one holds ApiRestConfig.apiUrl as it was at that moment. All methods are static and share
 * nothing but these constants.
 */
public class ActivityApi {
    //下架秒杀活动
    private static final String seckillOffUrl = ApiRestConfig.apiUrl + "/actseckill/actoff";
    //查询秒杀活动列表
    private static final String findSeckillActsUrl = ApiRestConfig.apiUrl + "/actseckill/findacts";
    //查询活动关联的商品列表
    private static final String selectActItemUrl = ApiRestConfig.apiUrl + "/act/selectactitem";
    //添加/编辑秒杀活动
    private static final String editSeckillUrl = ApiRestConfig.apiUrl + "/actseckill/editactseckill";
    //查看秒杀活动商品详细信息
    private static final String actProductDetailUrl = ApiRestConfig.apiUrl + "/actseckill/actproductd";
    //查看秒杀活动详细信息
    private static final String getSeckillUrl = ApiRestConfig.apiUrl + "/actseckill/getactseckill";
    //获取商家商品
    private static final String productQueryUrl = ApiRestConfig.apiUrl + "/product/query";
    //获取单个商品
    private static final String shopProductDetailUrl = ApiRestConfig.apiUrl + "/product/shopProductDetail";
    //搜索商品
    private static final String shopProductListUrl = ApiRestConfig.apiUrl + "/product/shopProductList";
    //秒杀活动广告位图片
    private static final String seckillImgsUrl = ApiRestConfig.apiUrl + "/v1.7/actImg/seckillimgs";


    /**
     * 查询所有投票中和抽奖中的活动
     */
    private static final String selectActUrl = ApiRestConfig.apiUrl + "/act/selectact";
    /**
     * 下架活动
     */
    private static final String actOffUrl = ApiRestConfig.apiUrl + "/act/actoff";
    /**
     * 查看投票活动统计
     */
    private static final String selectVoteActDataUrl = ApiRestConfig.apiUrl + "/act/selectvoteactdata";
    /**
     * 查看抽奖活动统计
     */
    private static final String dataOfLuckyUrl = ApiRestConfig.apiUrl + "/act/dataoflucky";
    /**
     * 查看投票选项，分页
     */
    private static final String selectVoteActUrl = ApiRestConfig.apiUrl + "/act/selectvoteact";
    /**
     * 查看投票参与者，分页
     */
    private static final String selectVoteActJoinUrl = ApiRestConfig.apiUrl + "/act/selectvoteactjoin";
    /**
     * 查询中奖者
     */
    private static final String lastLuckyListUrl = ApiRestConfig.apiUrl + "/act/lastluckylist";
    /**
     * 抽奖操作
     */
    private static final String luckyControlUrl = ApiRestConfig.apiUrl + "/act/luckycontrol";

    /**
     * Asks for the seckill advertising images with a fixed page 1 and limit 20, so a caller cannot
     * ask for any other page or page size through this method.
     */
    public static void loadSeckillImages(final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("page", "1");
        params.add("limit", "20");
        // Every call in this class uses the same shape: the anonymous callback's two methods are
        // the only routes by which a result or an error reaches the caller's APICallback.
        APIRestClinet.get(seckillImgsUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // An anonymous TypeToken subclass keeps the generic argument List<String> at
                // runtime, which a plain List.class would lose through erasure; getType() hands
                // that full type on.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // parseResult receives both the element class and the full list type, and the
                // methods below repeat this pattern with their own model.
                ResultModel result = parseResult(response, String.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                // The APIError is passed on as it came, not wrapped, so callers see exactly what
                // the transport layer reported.
                callback.onFailure(error);
            }
        });
    }

    public static void turnOffActivity(String id, String gameType, final APICallback callback) {
        RequestParams params = new RequestParams();
        // id and gameType are sent as given, with no empty check, unlike the optional seckillId in
        // editSeckill.
        params.add("id", id);
        params.add("gameType", gameType);
        APIRestClinet.get(actOffUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The reply is parsed as a list of HuoDongLieBiaoModel, the same shape that
                // findActivities and loadSeckill use.
                Type type = new TypeToken<List<HuoDongLieBiaoModel>>() {
                }.getType();
                ResultModel result = parseResult(response, HuoDongLieBiaoModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    public static void findActivities(int pageNum, int pageSize, final APICallback callback) {
        RequestParams params = new RequestParams();
        // "" + int yields decimal text: pageNum 2 and pageSize 10 are sent as "2" and "10". Zero
        // or negative values go out unchanged, because nothing here checks them.
        params.add("pageNum", "" + pageNum);
        params.add("pageSize", "" + pageSize);

        APIRestClinet.get(findSeckillActsUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<HuoDongLieBiaoModel>>() {
                }.getType();
                ResultModel result = parseResult(response, HuoDongLieBiaoModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询活动关联的商品列表
     *
     * @param gameType 活动类型
     * @param gameId   活动的Id
     * @param page     当前页
     * @param limit    每页行数
     */
    public static void selectActItems(String gameType, String gameId, int page, int limit, final APICallback callback) {
        // page and limit are converted from int the same way as in findActivities. gameType and
        // gameId are strings and are added without any null handling.
        RequestParams params = new RequestParams();
        params.add("page", "" + page);
        params.add("limit", "" + limit);
        params.add("gameType", gameType);
        params.add("gameId", gameId);
        APIRestClinet.get(selectActItemUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<SelectactItemBean>>() {
                }.getType();
                ResultModel result = parseResult(response, SelectactItemBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 添加/编辑秒杀活动
     *
     * @param seckillId 秒杀活动ID，为空时不传
     * @param body      秒杀数据对象的JSON
     */
    public static void editSeckill(String seckillId, JSONObject body, final APICallback callback) {
        RequestParams params = new RequestParams();
        // body.toString() runs before any request is made, so a null body throws
        // NullPointerException in the caller and no callback fires. Otherwise the JSONObject goes
        // out as compact JSON text in the single field saveBody.
        params.put("saveBody", body.toString());
        // TextUtils.isEmpty is true for both null and "", so either one leaves seckillId out. For
        // example, seckillId "" posts only saveBody, while "15" posts saveBody and seckillId=15.
        if (!TextUtils.isEmpty(seckillId)) {
            params.add("seckillId", seckillId);
        }
        // This is the only POST in this class; every other method here uses GET.
        APIRestClinet.post(editSeckillUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<HuoDongChaKanTop>>() {
                }.getType();
                ResultModel result = parseResult(response, HuoDongChaKanTop.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看秒杀活动商品详细信息
     *
     * @param productId 该秒杀活动关联的商品ID
     * @param seckillId 秒杀活动ID
     */
    public static void loadActProductDetail(String productId, String seckillId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // Both ids are added unchecked; the detail reply is parsed as a list of
        // HuoDongChaKanModel.
        params.add("productId", productId);
        params.add("seckillId", seckillId);

        APIRestClinet.get(actProductDetailUrl, params, new JsonResultCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<HuoDongChaKanModel>>() {
                }.getType();
                ResultModel result = parseResult(response, HuoDongChaKanModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看秒杀活动详细信息
     *
     * @param actId    秒杀活动ID
     */
    public static void loadSeckill(String actId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The id goes under the key actId here, whereas loadVoteData, loadLuckyData, loadVoteItems
        // and loadVoteJoins send their activity id under the key id.
        params.add("actId", actId);

        APIRestClinet.get(getSeckillUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<HuoDongLieBiaoModel>>() {
                }.getType();
                ResultModel result = parseResult(response, HuoDongLieBiaoModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 获取单个商品
     *
     * @param productId 商品ID
     */
    public static void loadShopProductDetail(String productId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("productId", productId);
        APIRestClinet.get(shopProductDetailUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Unlike the other calls, the token here is the model type itself rather than a
                // List, so parseResult is told to expect a single ShoppingModel as the payload.
                Type type = new TypeToken<ShoppingModel>() {
                }.getType();
                ResultModel result = parseResult(response, ShoppingModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 搜索商品
     *
     * @param kw       key word
     * @param pageNum  页数
     * @param pageSize 每页的条数
     */
    public static void searchShopProducts(String kw, int pageNum, int pageSize, final APICallback callback) {
        RequestParams params = new RequestParams();
        // A null kw becomes "", so the kw key is always present. onOrOff is fixed to "n", so
        // callers cannot choose that filter.
        params.add("kw", kw == null ? "" : kw);
        params.add("onOrOff", "n");
        params.add("pageNum", "" + pageNum);
        params.add("pageSize", "" + pageSize);
        // The paging arguments are ints, converted to text as in findActivities, and the matches
        // are parsed as a list of SouSuoShopModel.
        APIRestClinet.get(shopProductListUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<SouSuoShopModel>>() {
                }.getType();
                ResultModel result = parseResult(response, SouSuoShopModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }


    /**
     * 查询所有投票中和抽奖中的活动
     */
    public static void loadActivities(final APICallback callback) {
        // The RequestParams stays empty, so this is a bare GET with no arguments, and its reply is
        // parsed as a list of HuodongHomeBean.
        RequestParams params = new RequestParams();
        APIRestClinet.get(selectActUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<HuodongHomeBean>>() {
                }.getType();
                ResultModel result = parseResult(response, HuodongHomeBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看投票活动统计
     *
     * @param actId    活动ID
     */
    public static void loadVoteData(String actId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The actId argument is sent under the key id.
        params.add("id", actId);
        APIRestClinet.get(selectVoteActDataUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<VTdataProfilingBean>>() {
                }.getType();
                ResultModel result = parseResult(response, VTdataProfilingBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看抽奖活动统计
     *
     * @param actId    活动ID
     */
    public static void loadLuckyData(String actId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("id", actId);
        // limit is fixed at "2", and callers pass only the activity id, with no paging control.
        params.add("limit", "2");
        APIRestClinet.get(dataOfLuckyUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<rowsBean>>() {
                }.getType();
                ResultModel result = parseResult(response, VTdataProfilingBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看投票选项，分页
     *
     * @param actId    活动ID
     */
    public static void loadVoteItems(String actId, String page, String limit, final APICallback callback) {
        RequestParams params = new RequestParams();
        // page and limit are already strings here and are passed through as given. Unlike the int
        // paging in findActivities, null or non-numeric text is not caught on this side.
        params.add("id", actId);
        params.add("page", page);
        params.add("limit", limit);
        APIRestClinet.get(selectVoteActUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<voteItemBean>>() {
                }.getType();
                ResultModel result = parseResult(response, voteItemBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查看投票参与者，分页
     *
     * @param actId    活动ID
     */
    public static void loadVoteJoins(String actId, String page, String limit, final APICallback callback) {
        RequestParams params = new RequestParams();
        // Same request shape as loadVoteItems, sent to the participants endpoint, with each entry
        // parsed as voteJoinBean.
        params.add("id", actId);
        params.add("page", page);
        params.add("limit", limit);
        APIRestClinet.get(selectVoteActJoinUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<voteJoinBean>>() {
                }.getType();
                ResultModel result = parseResult(response, voteJoinBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询中奖者
     *
     * @param actId    活动ID
     */
    public static void loadLastLuckyList(String actId, String p, String pageSize, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("id", actId);
        // The paging keys here are p and pageSize, not page and limit, so the caller's values must
        // follow this endpoint's naming.
        params.add("p", p);
        params.add("pageSize", pageSize);
        APIRestClinet.get(lastLuckyListUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<rowsBean>>() {
                }.getType();
                // Winners are parsed as a list of rowsBean.
                ResultModel result = parseResult(response, rowsBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
