/*
 * Builds and sends the O2O home-page requests: banners, categories, recommended goods and
 * merchants, delivery areas, addresses, search and page-layout settings. Each method resolves a
 * URL through GtHttpUrlUtils for a service key ("o2o" or "o2osso"). Where needed it fills a
 * GtReqInfo with conditions, sort orders and a Page. It then passes everything, with the caller's
 * method tag, to a HttpUtils call whose OnSubscriber receives the parsed beans. The only state is
 * the singleton instance, so methods can be called in any order. Requests tied to the user read
 * GT_Config.sysUser and GT_Config.getO2oMallId, and several pin schoolCode to the same fixed
 * value.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.oto.AddressBean;
import com.veldalix.superschool.student.activity.bean.oto.AreaListBean;
import com.veldalix.superschool.student.activity.bean.oto.BackGroundColorBean;
import com.veldalix.superschool.student.activity.bean.oto.CatagoryBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsInfoBean;
import com.veldalix.superschool.student.activity.bean.oto.KingKongAreaBean;
import com.veldalix.superschool.student.activity.bean.oto.OtoBannerBean;
import com.veldalix.superschool.student.activity.bean.oto.PlateSetDetailsBean;
import com.veldalix.superschool.student.activity.bean.oto.SearchStoreBean;
import com.veldalix.superschool.student.activity.bean.oto.ShopBean;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class OtoHomeDataManager {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static OtoHomeDataManager manager;

    public static OtoHomeDataManager getInstance() {
        if (manager == null) {
            manager = new OtoHomeDataManager();
        }
        return manager;
    }

    /**
     * 获取轮播列表
     *
     * @param context
     * @param method
     */
    public void getBannerList(Context context, String method, OnSubscriber<List<OtoBannerBean>> method1) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "carousel/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Banners are sorted ascending by carouselOrder, and the page below caps the reply at the
        // first five entries.
        gtReqInfo.getOrder().add(new Order("carouselOrder", "ASC"));

        Page page = new Page(1, 5);

        gtReqInfo.setPage(page);

        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, OtoBannerBean.class, method1);
    }

    /**
     * 获取分类列表
     *
     * @param context
     * @param method
     * @param pId
     */
    public void getCategoryList(Context context, String method, String pId, OnSubscriber<List<CatagoryBean>> method1) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "goodsItemCategory/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Lists the children of the category whose id is pId, fetched as one page of up to 100
        // with no further paging.
        gtReqInfo.getCondition().add(new Condition("parentId", "EQ", pId));

        Page pagea = new Page(1, 100);

        gtReqInfo.setPage(pagea);

        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, CatagoryBean.class, method1);
    }

    /**
     * 获取热销商品列表
     *
     * @param context
     * @param method
     * @param onSubscriber
     * @param pageNo
     * @param pageSize
     */
    public void getHotGoodList(Context context, String method, OnSubscriber<List<GoodsInfoBean>> onSubscriber, int pageNo, int pageSize) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "mallGoods/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only goods whose isRecommend equals the literal flag value are returned.
        gtReqInfo.getCondition().add(new Condition("isRecommend", "EQ", "是"));

        // Four sort keys are sent in this sequence: merchantState and isHot ascending, then
        // cumulativeSales descending, then recommendOrder ascending.
        gtReqInfo.getOrder().add(new Order("merchantState", "asc"));
        gtReqInfo.getOrder().add(new Order("isHot", "asc"));
        gtReqInfo.getOrder().add(new Order("cumulativeSales", "desc"));
        gtReqInfo.getOrder().add(new Order("recommendOrder", "asc"));
        // Drops goods whose supplyState equals "2"; the merchant list below has no such filter.
        gtReqInfo.getCondition().add(new Condition("supplyState", "NE", "2"));
        // Paging comes from the caller, with 1 as the first page as in the banner request; for
        // example, pageNo 2 with pageSize 10 asks for the second block of ten.
        Page pagea = new Page(pageNo, pageSize);

        gtReqInfo.setPage(pagea);

        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, GoodsInfoBean.class, onSubscriber);
    }

    /**
     * 获取热销商户列表
     *
     * @param context
     * @param method
     * @param pageNo
     * @param onSubscriber
     * @param pageSize
     */
    public void getHotMerchantList(Context context, String method, int pageNo, OnSubscriber<List<ShopBean>> onSubscriber, int pageSize) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantInfomation/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Uses the same recommended filter and ordering as the goods list, except that merchants
        // rank by monthlySalesVolume and no supplyState filter applies. Note that pageNo comes
        // before the subscriber in this signature.
        gtReqInfo.getCondition().add(new Condition("isRecommend", "EQ", "是"));
        gtReqInfo.getOrder().add(new Order("merchantState", "asc"));
        gtReqInfo.getOrder().add(new Order("isHot", "asc"));
        gtReqInfo.getOrder().add(new Order("monthlySalesVolume", "desc"));
        gtReqInfo.getOrder().add(new Order("recommendOrder", "asc"));

        Page pagea = new Page(pageNo, pageSize);

        gtReqInfo.setPage(pagea);

        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, ShopBean.class, onSubscriber);
    }

    /**
     * 依据json数据生成地址
     *
     * @param context
     * @param method
     * @param bean
     * @param onSubscriber
     */
    public void saveAddress(Context context, String method, JSONObject bean, OnSubscriber<String> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "deliveryAddress/save");
        // The caller's JSON object is the request body as given, and the subscriber gets the reply
        // as a String.
        HttpUtils.httpRe(bean, httpReqUrl, method, String.class, onSubscriber);
    }

    /**
     * 获取配送区域列表
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getAreaList(Context context, String method, OnSubscriber<List<AreaListBean>> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "distributionArea/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The condition field is spelled ateaType and matches "2"; the search method below applies
        // the same filter.
        gtReqInfo.getCondition().add(new Condition("ateaType", "EQ", "2"));

        Page pagea = new Page(1, 30);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, AreaListBean.class, onSubscriber);
    }

    /**
     * 配送区域搜索
     *
     * @param context
     * @param method
     * @param etSearch
     * @param onSubscriber
     */
    public void getAreaListSearch(Context context, String method, String etSearch, int pageNo, OnSubscriber<List<AreaListBean>> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "distributionArea/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("ateaType", "EQ", "2"));
        // A null or empty search text adds no areaName filter. The call then returns the same
        // areas as getAreaList, but in pages of 20 rather than one page of 30.
        if (!TextUtils.isEmpty(etSearch))
            gtReqInfo.getCondition().add(new Condition("areaName", "LIKE", etSearch));
        Page pagea = new Page(pageNo, 20);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, AreaListBean.class, onSubscriber);
    }

    /**
     * 获取配送区域列表
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getDeliveryArea(Context context, String method, String pid, OnSubscriber<List<JSONObject>> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "deliveryArea/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to parentId "0"; any other
        // pid lists that id's children.
        if (TextUtils.isEmpty(pid))
            gtReqInfo.getCondition().add(new Condition("parentId", "EQ", "0"));
        else
            gtReqInfo.getCondition().add(new Condition("parentId", "EQ", pid));

        // No Page is set here, unlike the other list requests, and items come back as raw
        // JSONObject rather than a bean.
        gtReqInfo.getCondition().add(new Condition("schoolCode", "EQ", "cqjd0001"));

        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, JSONObject.class, onSubscriber);
    }

    /**
     * 获取地址列表
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getAddressList(Context context, String method, int pageNo, OnSubscriber<List<AddressBean>> onSubscriber) {

        // With no logged-in user, the subscriber gets an error whose text starts with "401:" and
        // no request is sent.
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("401:用户信息异常，请稍后重试", method);
            return;
        }

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "deliveryAddress/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Addresses are matched on uid equal to the o2o mall id, ten per page.
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));

        Page page = new Page(pageNo, 10);

        gtReqInfo.setPage(page);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, AddressBean.class, onSubscriber);
    }

    /**
     * 删除地址
     *
     * @param context
     * @param method
     * @param id
     * @param onSubscriber
     */
    public void deleteAddress(Context context, String method, String id, OnSubscriber<AddressBean> onSubscriber) {
        // The id is appended to the path as given; a null id becomes the text "null" through
        // string concatenation.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "deliveryAddress/delete/" + id);
        // No body is sent, and the reply is parsed as a single AddressBean.
        HttpUtils.httpRe(null, httpReqUrl, method, AddressBean.class, onSubscriber);
    }

    /**
     * 查询默认收货地址
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getDefaultAddress(Context context, String method, OnSubscriber<AddressBean> onSubscriber) {
        // Unlike getAddressList, a missing user makes this return without calling the subscriber,
        // so the caller gets neither a result nor an error.
        if (GT_Config.sysUser == null) {
            return;
        }
        // The mall id is part of the path here, not a query parameter.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "deliveryAddress/defaultAddr/" + GT_Config.getO2oMallId(context));
        HttpUtils.httpRe(null, httpReqUrl, method, AddressBean.class, onSubscriber);
    }

    /**
     * 搜索商品
     *
     * @param context
     * @param method
     * @param key
     * @param onSubscriber
     */
    public void searchGood(Context context, String method, String key, OnSubscriber<SearchStoreBean> onSubscriber) {
        // key goes into the catalog2Id query parameter exactly as given, next to the fixed
        // schoolCode. The reply is one SearchStoreBean, not a list.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "search/goodsSearch?catalog2Id=" + key + "&schoolCode=cqjd0001");

        HttpUtils.httpGet(httpReqUrl, method, SearchStoreBean.class, onSubscriber);
    }

    /**
     * 获取商户背景颜色
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getBackgroundColor(Context context, String method, OnSubscriber<List<BackGroundColorBean>> onSubscriber) {
        // The schoolCode filter travels in the URL query, while ordering and paging travel in the
        // request object; the newest ten entries by createTime are asked for.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "backgroundColor/list?schoolCode=cqjd0001");
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        Page pagea = new Page(1, 10);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, BackGroundColorBean.class, onSubscriber);
    }

    /**
     * 获取金刚区配置
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getKingKongArea(Context context, String method, OnSubscriber<List<KingKongAreaBean>> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "kingKongArea/indexHome?schoolCode=cqjd0001");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // Oldest first by createTime, up to 50 entries in one page.
        gtReqInfo.getOrder().add(new Order("createTime", "asc"));
        Page pagea = new Page(1, 50);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, KingKongAreaBean.class, onSubscriber);
    }

    /**
     * 获取版块配置
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getPlateSet(Context context, String method, OnSubscriber<PlateSetDetailsBean> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "plateSetDetails/indexHome?schoolCode=cqjd0001");
        // Uses httpRe1 with no body, and the reply is a single PlateSetDetailsBean.
        HttpUtils.httpRe1(null, httpReqUrl, method, PlateSetDetailsBean.class, onSubscriber);
    }

    /**
     * 自主招商商铺
     */
    public void getHotMerchant(Context context, String method, String url, OnSubscriber<JSONObject> onSubscriber) {
        // url is a caller-supplied path on the o2osso service. Only "?schoolCode=..." is appended,
        // so url must not already carry a query string.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", url + "?schoolCode=cqjd0001");
        HttpUtils.httpRe(null, httpReqUrl, method, JSONObject.class, onSubscriber);
    }

    /**
     * 主页获取列表
     *
     * @param context
     * @param method
     * @param pageNo
     * @param url
     * @param params
     * @param subscriber
     */
    public void getindexHomePort(Context context, String method, int pageNo, String url, String params, OnSubscriber subscriber) {

        // The loading dialog is opened before the request, and this method never dismisses it.
        DialogUtils.showLoadingDialog(context, "加载中...");

        // Page size is fixed at 20. params is appended directly after this string, so it must
        // begin with "&". For pageNo 2 and params "&type=1", the path becomes url +
        // "?page=2&size=20&schoolCode=cqjd0001&type=1".
        String paramsR = "?page=" + pageNo + "&size=20&schoolCode=cqjd0001";

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", url + (TextUtils.isEmpty(params) ? paramsR : paramsR + params));

        // There is no request object, so every filter comes from the query string. The subscriber
        // is untyped, but items are parsed as GoodsInfoBean.
        HttpUtils.httpReList(null, httpReqUrl, method, GoodsInfoBean.class, subscriber);
    }

    public void getMallGoodsList(int pageIndex, Context context, String method, OnSubscriber<List<GoodsInfoBean>> onSubscriber) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "mallGoods/o2oapi/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Returns only goods whose goodsType equals the literal in-store consumption type, newest
        // first, 20 per page; pageIndex is the first parameter here.
        gtReqInfo.getCondition().add(new Condition("goodsType", "EQ", "到店消费商品"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageIndex, 20));
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, GoodsInfoBean.class, onSubscriber);
    }
}
