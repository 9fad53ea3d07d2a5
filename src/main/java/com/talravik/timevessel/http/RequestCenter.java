/*
 * Builds the app's server requests as static calls. Each endpoint method fills a fresh
 * RequestParams with the server's field names and passes it, with an endpoint constant from
 * HttpConstants, to one of the generic senders at the top. Those senders wrap the request built by
 * CommonRequest and a DisposeDataHandle, which holds the caller's DisposeDataListener and, in some
 * overloads, a reply model class, and hand both to CommonOkHttpClient. No method returns data;
 * every outcome reaches the caller only through the listener. The class keeps no state of its own,
 * and bindMobile is the one method that reads the session token from UserManeger.
 */
package com.talravik.timevessel.http;

import com.google.gson.JsonArray;
import com.ly.lib_network.CommonOkHttpClient;
import com.ly.lib_network.listener.DisposeDataHandle;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.lib_network.request.CommonRequest;
import com.ly.lib_network.request.RequestParams;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.model.AbbreviationResult;
import com.talravik.timevessel.model.AddressResult;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.BankCardListResult;
import com.talravik.timevessel.model.BankListResult;
import com.talravik.timevessel.model.BillResult;
import com.talravik.timevessel.model.BindInfoResult;
import com.talravik.timevessel.model.CartConfirm;
import com.talravik.timevessel.model.CartInfo;
import com.talravik.timevessel.model.CartInvalidInfo;
import com.talravik.timevessel.model.CollectGoodsResult;
import com.talravik.timevessel.model.CommentDetail;
import com.talravik.timevessel.model.CommentListResult;
import com.talravik.timevessel.model.ComplaintReasonResult;
import com.talravik.timevessel.model.EquityInfoResult;
import com.talravik.timevessel.model.FlagshipResult;
import com.talravik.timevessel.model.GoodsDetail;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.HisPageResult;
import com.talravik.timevessel.model.HomePage;
import com.talravik.timevessel.model.LogisticsCompanyResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.MyFollowListResult;
import com.talravik.timevessel.model.MyRecommendResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderListResult;
import com.talravik.timevessel.model.OrderNormalList;
import com.talravik.timevessel.model.PayParamInfo;
import com.talravik.timevessel.model.PlatformCategoryResult;
import com.talravik.timevessel.model.RankListResult;
import com.talravik.timevessel.model.RefundReason;
import com.talravik.timevessel.model.SellerCategoryResult;
import com.talravik.timevessel.model.SellerDetailsResult;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.model.SellerSearchResult;
import com.talravik.timevessel.model.StockExchangeResult;
import com.talravik.timevessel.model.StocksConsumeResult;
import com.talravik.timevessel.model.StocksIndirectResult;
import com.talravik.timevessel.model.StocksRecommendResult;
import com.talravik.timevessel.model.SuccessGoodsResult;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.model.ValueDescResult;
import com.talravik.timevessel.model.VersionResult;
import com.talravik.timevessel.model.WaitExchangeResult;
import com.talravik.timevessel.model.WithdrawResult;
import com.talravik.timevessel.model.hisRecommendResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.model.searchHistoryInfo;
import com.talravik.timevessel.model.searchResult;
import com.talravik.timevessel.model.searchShopResult;
import com.talravik.timevessel.model.sellerDetailResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：请求发送中心，所有的请求都从这里发出
 */
public class RequestCenter {

    //根据参数发送所有get请求
    public static void getRequest(String url, RequestParams params, DisposeDataListener listener, Class<?> clazz) {
        // Builds a GET request from url and params and hands it to CommonOkHttpClient.get; the
        // handle receives clazz alongside the listener, which is the only difference from the
        // overload below.
        CommonOkHttpClient.get(CommonRequest.createGetRequest(url, params), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Same GET path, but the DisposeDataHandle is built from the listener alone, so no reply type
     * travels with the request.
     */
    public static void getRequest(String url, RequestParams params, DisposeDataListener listener) {
        CommonOkHttpClient.get(CommonRequest.createGetRequest(url, params), new DisposeDataHandle(listener));
    }

    //根据参数发送所有post请求
    public static void postRequest(String url, RequestParams params, DisposeDataListener listener, Class<?> clazz) {
        // The POST sender behind every endpoint method that names a reply model, such as login
        // with User or getHomePage with HomePage; clazz is stored in the handle next to the
        // listener.
        CommonOkHttpClient.post(CommonRequest.creatPostRequest(url, params), new DisposeDataHandle(listener, clazz));
    }

    //根据参数发送所有post请求
    public static void postRequest(String url, RequestParams params, DisposeDataListener listener) {
        // POST sender for endpoint methods that pass no model class; the handle is created with
        // the listener only.
        CommonOkHttpClient.post(CommonRequest.creatPostRequest(url, params), new DisposeDataHandle(listener));
    }

    //根据参数发送所有post请求
    public static void postListRequest(String url, List<String> keys,String key, RequestParams params, DisposeDataListener listener) {
        // Sends params plus a list of values under one caller-chosen key, such as "address_ids[]"
        // or "return_images[]", and passes null as the last argument to creatListPostRequest; no
        // reply class is attached.
        CommonOkHttpClient.post(CommonRequest.creatListPostRequest(url, params, keys,key,null), new DisposeDataHandle(listener));
    }

    //根据参数发送多文件上传请求
    public static void uploadRequest(String url, List<File> files, String key, DisposeDataListener listener, Class<?> clazz) {
        // Multi-file upload from File objects, all sent under the single form key given by key;
        // the reply type comes from clazz.
        CommonOkHttpClient.post(CommonRequest.creatUploadRequest(url, files, key), new DisposeDataHandle(listener, clazz));
    }

    //根据参数发送多文件上传请求
    public static void uploadImgRequest(String url, List<String> files, String keys, DisposeDataListener listener, Class<?> clazz) {
        // Like uploadRequest, but the files are given as path strings, which creatImgsRequest
        // turns into the upload body.
        CommonOkHttpClient.post(CommonRequest.creatImgsRequest(url, files, keys), new DisposeDataHandle(listener, clazz));
    }

    //根据参数单文件上传请求
    public static void uploadImg(String url, String key, RequestParams params, DisposeDataListener listener, Class<?> clazz) {
        // Single-image upload that also carries ordinary params; key names the form field for the
        // image.
        CommonOkHttpClient.post(CommonRequest.creatImgRequest(url, key, params), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Variant of uploadImg without a reply class, so the handle holds only the listener.
     */
    public static void uploadImg(String url, String key, RequestParams params, DisposeDataListener listener) {
        CommonOkHttpClient.post(CommonRequest.creatImgRequest(url, key, params), new DisposeDataHandle(listener));
    }

    //上传照片
    public static void uploadImage(DisposeDataListener listener, List<File> files , String key) {
        // Uploads File objects to UPLOAD_IMAGE and expects a saveImageResult reply; the caller
        // picks the form field name through key.
        uploadRequest(HttpConstants.UPLOAD_IMAGE, files, key, listener, saveImageResult.class);
    }

  //上传照片
    public static void uploadImagePath(DisposeDataListener listener, List<String> files , String key) {
        // Path-string twin of uploadImage, using the same endpoint and the same saveImageResult
        // reply type.
        uploadImgRequest(HttpConstants.UPLOAD_IMAGE, files, key, listener, saveImageResult.class);
    }

    //登录
    public static void login(DisposeDataListener listener, String mobile, String password, String sms_code, int login_type, String token) {
        // All four base fields are always sent; login_type is turned into text with +"" because
        // every value in this class is put as a String.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("sms_code", sms_code);
        params.put("login_type", login_type + "");
        // The token argument is placed under a key chosen by login_type: 3 sends it as wx_code, 5
        // sends it as jpush_login_token, and any other value leaves it out of the request.
        if (login_type == 3) {
            params.put("wx_code", token);
        } else if (login_type == 5) {
            params.put("jpush_login_token", token);
        }
        // The login reply is typed as User from baselibs, the same type register uses.
        postRequest(HttpConstants.LOGIN, params, listener, User.class);
    }

    //发送登录验证码
    public static void sendVerifyCode(DisposeDataListener listener, String mobile) {
        // Sends only the mobile number; the code-sending methods that follow differ from this one
        // only in the endpoint constant they post to.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        postRequest(HttpConstants.SEND_LOGINCODE, params, listener);
    }

    //发送注册验证码
    public static void sendRegisterCode(DisposeDataListener listener, String mobile) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        postRequest(HttpConstants.SEND_REGISTERCODE, params, listener);
    }

    //发送忘记密码验证码
    public static void sendForgetPwdCode(DisposeDataListener listener, String mobile) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        postRequest(HttpConstants.SEND_FORGETPWD_CODE, params, listener);
    }

    //校验注册用户是否已存在
    public static void verifyRegister(DisposeDataListener listener, String mobile, String sms_code) {
        // Sends the mobile number and the received sms_code together so the server can check both
        // in one call; no reply class is attached.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("sms_code", sms_code);
        postRequest(HttpConstants.VERIFY_REGISTER, params, listener);
    }

    //校验忘记密码
    public static void verifyForgetPwd(DisposeDataListener listener, String mobile, String sms_code) {
        // Same field pair as verifyRegister, posted to the forgotten-password check endpoint.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("sms_code", sms_code);
        postRequest(HttpConstants.VERIFY_VERIFYFORGETPWD, params, listener);
    }

    //发送绑定手机验证码
    public static void sendBindMobileCode(DisposeDataListener listener, String mobile) {
        // Despite the VERIFY_ prefix on its endpoint constant, this method sends only the mobile
        // number, like the other code senders.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        postRequest(HttpConstants.VERIFY_BINDMOBILE, params, listener);
    }

    //发送实名认证验证码
    public static void sendRealNameCaptcha(DisposeDataListener listener, String mobile) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        postRequest(HttpConstants.SENDREALNAMECAPTCHA, params, listener);
    }

    //绑定手机号码
    public static void bindMobile(DisposeDataListener listener, String mobile, String sms_code) {
        // Binding needs the mobile number, the code sent to it, and the current session token.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("sms_code", sms_code);
        // The token is read from UserManeger each time this runs instead of being passed in; this
        // is the only method here that adds a token to params itself.
        params.put("token", UserManeger.getToken());
        postRequest(HttpConstants.BIND_MOBILE, params, listener);
    }

    //通用协议
    public static void Protocol(DisposeDataListener listener, int type) {
        // The int type is sent as text; for example type 2 goes out as "2".
        RequestParams params = new RequestParams();
        params.put("type", type + "");
        postRequest(HttpConstants.COMMON_PROTOCOL, params, listener);
    }

    //忘记密码
    public static void setPwd(DisposeDataListener listener, String mobile, String password, String sms_code) {
        // Sends the new password with the mobile number and the SMS code that authorises the
        // change; the fields match register, but the endpoint differs and no reply type is
        // attached.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("sms_code", sms_code);
        postRequest(HttpConstants.SETPWD, params, listener);
    }

    //注册
    public static void register(DisposeDataListener listener, String mobile, String password, String sms_code) {
        // Same three fields as setPwd, but the reply is typed as User so the handle can give the
        // caller the new account.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("sms_code", sms_code);
        postRequest(HttpConstants.REGISTER, params, listener, User.class);
    }

    //我的
    public static void getUserInfo(DisposeDataListener listener) {
        // Sends an empty parameter set; the reply type is UserDetail.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.ME_INDEX, params, listener, UserDetail.class);
    }

    //获取用户信息 融云登录
    public static void getUserInfoForRongyun(DisposeDataListener listener, String sjcNo) {
        // Looks up a user by the sjc_no value given by the caller.
        RequestParams params = new RequestParams();
        params.put("sjc_no", sjcNo);
        postRequest(HttpConstants.SYNC_USERINFO, params, listener);
    }

//首页
    public static void getHomePage(DisposeDataListener listener, String page) {
        // Unlike most paged calls here, page arrives as a String and is sent unchanged.
        RequestParams params = new RequestParams();
        params.put("page", page);
        postRequest(HttpConstants.HOMEPAGE, params, listener, HomePage.class);
    }

//首页搜索
    public static void getSearchIndex(DisposeDataListener listener) {
        // Sends no fields; the reply is typed as searchHistoryInfo.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.SEARCH_INDEX, params, listener, searchHistoryInfo.class);
    }

    //删除搜索记录
    public static void deleteSearchList(DisposeDataListener listener) {
        // Sends no id, so the request names no single history entry; no reply type is attached.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.DELETE_SEARCHLIST, params, listener);
    }

    //首页价值说明
    public static void getValueDesc(DisposeDataListener listener) {
        // getValueDesc and getEquityDesc share the ValueDescResult reply type and differ only in
        // endpoint.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.VALUE_DESC, params, listener, ValueDescResult.class);
    }

    //我的权益说明
    public static void getEquityDesc(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.EQUITY_DESC, params, listener, ValueDescResult.class);
    }

    //搜索
    public static void searchList(DisposeDataListener listener,String keyword,int type, int is_sale_nun, int is_price, int page) {
        // Shares the search_List endpoint with searchShopList; the literal "1" in the type field
        // and the searchResult reply type set this goods search apart from the shop search, which
        // sends "2".
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("type", "1");
        // The int sort flags are sent as text, so a value of 0 goes out as "0" rather than being
        // left out.
        params.put("is_sale_nun", is_sale_nun+"");
        params.put("is_price", is_price+"");
        params.put("is_recommend", is_price+"");
        params.put("page", page+"");
        postRequest(HttpConstants.search_List, params, listener, searchResult.class);
    }

    //搜索
    public static void searchShopList(DisposeDataListener listener,String keyword,int page) {
        // The same search endpoint with type fixed to "2" and a searchShopResult reply; only
        // keyword and page are sent.
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("type", "2");
        params.put("page", page+"");
        postRequest(HttpConstants.search_List, params, listener, searchShopResult.class);
    }
    //商品详情
    public static void getGoodsDetail(DisposeDataListener listener,String goods_id,String recommendId,String address,String  city) {
        // The location names travel with the goods id and the recommendation id; getGoodsSpec
        // sends the same address_name and city_name pair.
        RequestParams params = new RequestParams();
        params.put("recommend_id", recommendId);
        params.put("goods_id", goods_id);
        params.put("address_name", address);
        params.put("city_name", city);
        postRequest(HttpConstants.GOODS_DETAIL, params, listener,GoodsDetail.class);
    }

    //推荐理由
    public static void getRemmentdReason(DisposeDataListener listener,String goods_id) {
        // Fetches the reasons for a goods id; no reply class is attached.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        postRequest(HttpConstants.RECOMMEND_REASONS, params, listener);
    }

    //推荐
    public static void recommendGoods(DisposeDataListener listener,String goods_id, String recommend_rate, String recommend_type,String text) {
        // All four values arrive as Strings and are sent unchanged; any range check on
        // recommend_rate is left to the server.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        params.put("recommend_rate", recommend_rate);
        params.put("recommend_type", recommend_type);
        params.put("text", text);
        postRequest(HttpConstants.RECOMMEND_GOODS, params, listener);
    }

    //分享海报
    public static void sharePoster(DisposeDataListener listener,String goods_id) {
        // The reply type comes from the ui_libs module rather than from this app's model package.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        postRequest(HttpConstants.SHARE_POSTER, params, listener,sharePosterInfo.class);
    }

    //加入购物车/立即兑换
    public static void addGoods(DisposeDataListener listener,String goods_id,String spec_no,String number,String recommendId) {
        // One endpoint serves both adding to the cart and the buy-now path; number is a String
        // here, while setGoodsNumber takes an int.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        params.put("spec_no", spec_no);
        params.put("number", number);
        params.put("recommend_id", recommendId);
        postRequest(HttpConstants.ACTION_ADDGOODS, params, listener);
    }

    //保存收藏
    public static void saveCollect(DisposeDataListener listener,String type,String object_id,String user_id) {
        // Logs the three values through Logger before sending, so each collect request appears in
        // the log with its type, object id and user id.
        Logger.i("type=="+type+"--object_id=="+object_id+"---user_id=="+user_id);
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("object_id", object_id);
        params.put("user_id", user_id);
        postRequest(HttpConstants.SAVE_COLLECT, params, listener);
    }

    //商品规格列表
    public static void getGoodsSpec(DisposeDataListener listener,String goods_id,String address,String  city) {
        // Sends the same location pair as getGoodsDetail so the spec reply can match it, and
        // expects GoodsSpecInfo.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        params.put("address_name", address);
        params.put("city_name", city);
        postRequest(HttpConstants.GOODS_SPEC, params, listener,GoodsSpecInfo.class);
    }

    //购物车列表
    public static void getCartList(DisposeDataListener listener) {
        // Sends no fields; the valid cart items come back as CartInfo.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.CART_LIST, params, listener,CartInfo.class);
    }

    //购物车失效列表
    public static void getCartInvalidGoods(DisposeDataListener listener) {
        // Sends no fields; the invalid items come back as the separate CartInvalidInfo type.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.CARTLIST_FAILURE, params, listener,CartInvalidInfo.class);
    }

    //修改商品数量
    public static void setGoodsNumber(DisposeDataListener listener,int number,String id) {
        // The new quantity is sent as text with the cart row id; any lower bound such as zero is
        // not checked here.
        RequestParams params = new RequestParams();
        params.put("number", number+"");
        params.put("id", id);
        postRequest(HttpConstants.GOODS_NUMBER, params, listener);
    }

    //删除购物车商品
    public static void deletedGoods(DisposeDataListener listener,String ids) {
        // The ids string is sent whole under the single key id, so any joining of several ids is
        // done by the caller.
        RequestParams params = new RequestParams();
        params.put("id", ids);
        postRequest(HttpConstants.DELETED_GOODS, params, listener);
    }

    //购物车结算
    public static void settlementInfo(DisposeDataListener listener, int orderSource , String cartIds,String addressId) {
        // This four-argument overload settles cart rows by cart_ids; the seven-argument one below
        // settles a single goods item, and Java picks between them by argument count.
        RequestParams params = new RequestParams();
        params.put("order_source", orderSource+"");
        params.put("cart_ids", cartIds);
        params.put("address_id", addressId);
        postRequest(HttpConstants.TLEMENT_INFO, params, listener,CartConfirm.class);
    }

    //商品立即结算
    public static void settlementInfo(DisposeDataListener listener, int orderSource ,String goodsId, String goodsNum, String goodsSpec, String recommendId,String addressId) {
        // Direct settlement sends goods id, count, spec and recommend id in place of cart ids;
        // both overloads post to TLEMENT_INFO and expect CartConfirm.
        RequestParams params = new RequestParams();
        params.put("order_source", orderSource+"");
        params.put("goods_id", goodsId);
        params.put("goods_num", goodsNum);
        params.put("goods_spec", goodsSpec);
        params.put("recommend_id", recommendId);
        params.put("address_id", addressId);
        postRequest(HttpConstants.TLEMENT_INFO, params, listener,CartConfirm.class);
    }

    //查询待支付订单信息
    public static void getPayInfo(DisposeDataListener listener,String payNo) {
        // Looks up a pending payment by its pay_no; no reply class is attached.
        RequestParams params = new RequestParams();
        params.put("pay_no", payNo);
        postRequest(HttpConstants.PAY_INFO, params, listener);
    }

    //收货地址列表
    public static void deletedGoods(DisposeDataListener listener) {
        // This one-argument overload of deletedGoods fetches the address list as AddressResult;
        // because it has only a listener, Java never confuses it with the cart overload that also
        // takes ids.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.ADDRESS_LIST, params, listener, AddressResult.class);
    }

    //保存收货地址
    public static void saveAddress(DisposeDataListener listener
            , String contact_name
            , String contact_phone
            , String province_code
            , String city_code
            , String area_code
            , String detail_address
            , String is_default) {
        // Every address field, including is_default, arrives as a String and is sent unchanged;
        // the region codes must come from the region list.
        RequestParams params = new RequestParams();
        params.put("contact_name", contact_name);
        params.put("contact_phone", contact_phone);
        params.put("province_code", province_code);
        params.put("city_code", city_code);
        params.put("area_code", area_code);
        params.put("detail_address", detail_address);
        params.put("is_default", is_default);
        postRequest(HttpConstants.SAVE_ADDRESS, params, listener);
    }

    //编辑收货地址
    public static void editAddress(DisposeDataListener listener
            , String address_id
            , String contact_name
            , String contact_phone
            , String province_code
            , String city_code
            , String area_code
            , String detail_address
            , String is_default) {
        // The same fields as saveAddress plus address_id, which tells the server which stored
        // address to replace.
        RequestParams params = new RequestParams();
        params.put("address_id", address_id);
        params.put("contact_name", contact_name);
        params.put("contact_phone", contact_phone);
        params.put("province_code", province_code);
        params.put("city_code", city_code);
        params.put("area_code", area_code);
        params.put("detail_address", detail_address);
        params.put("is_default", is_default);
        postRequest(HttpConstants.EDIT_ADDRESS, params, listener);
    }

    //设为默认地址
    public static void setDefault(DisposeDataListener listener, String addressId) {
        // Sends only the address id; the server decides which address stops being the default.
        RequestParams params = new RequestParams();
        params.put("address_id", addressId);
        postRequest(HttpConstants.SET_DEFAULT, params, listener);
    }

    //删除收获地址
    public static void deleteAddress(DisposeDataListener listener, String addressId) {
        // Removes a single address; batchDeleteAddress below handles several at once.
        RequestParams params = new RequestParams();
        params.put("address_id", addressId);
        postRequest(HttpConstants.DELETE_ADDRESS, params, listener);
    }

    //批量删除收货地址
    public static void batchDeleteAddress(DisposeDataListener listener, List<String> addressIds) {
        // The params stay empty; the ids travel only through the list part of the request.
        RequestParams params = new RequestParams();
        // Each id in addressIds is sent under "address_ids[]", so a list of ["3", "7"] yields two
        // values under that key.
        postListRequest(HttpConstants.BATCHDELETE_ADDRESS, addressIds, "address_ids[]", params, listener);
    }


    //创建订单
    public static void createOrder(DisposeDataListener listener, String addressId,String goodsInfo,int orderSource, String recommendId) {
        // The same recommendId value fills both recommend_user_id and recommend_id.
        RequestParams params = new RequestParams();
        params.put("address_id", addressId);
        params.put("goods_info", goodsInfo);
        params.put("recommend_user_id", recommendId);
        params.put("recommend_id", recommendId);
        // orderSource is sent as text, for example 1 becomes "1".
        params.put("order_source", orderSource+"");
        postRequest(HttpConstants.CREATE_ORDER, params, listener);
    }

    //支付订单
    public static void payOrder(DisposeDataListener listener, String payType,String payNo) {
        // The reply is typed as PayParamInfo, the same type continuePay uses, so both payment
        // paths give the caller the same result shape.
        RequestParams params = new RequestParams();
        params.put("pay_type", payType);
        params.put("pay_no", payNo);
        postRequest(HttpConstants.ORDER_PAY, params, listener,PayParamInfo.class);
    }

    //订单列表
    public static void getOrderList(DisposeDataListener listener,String order_status,String keywords, int page) {
        // order_status and keywords are sent as given; page is converted from int.
        RequestParams params = new RequestParams();
        params.put("order_status", order_status);
        params.put("keywords", keywords);
        params.put("page", page+"");
        postRequest(HttpConstants.ORDER_LISTR, params, listener,OrderListResult.class);
    }

    //订单列表
    public static void getNormalOrderList(DisposeDataListener listener, int page) {
        // Only the page number is sent; the reply is typed as OrderNormalList.
        RequestParams params = new RequestParams();
        params.put("page", page+"");
        postRequest(HttpConstants.NORMAL_ORDER_LIST, params, listener,OrderNormalList.class);
    }

    //取消订单
    public static void cancelOrder(DisposeDataListener listener, String orderId) {
        // The order actions from here to confirmReceipt each send only order_id and differ only in
        // endpoint.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.CANCEL_ORDER, params, listener);
    }

    //删除订单
    public static void deleteOrder(DisposeDataListener listener, String orderId) {
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.DELETE_ORDER, params, listener);
    }

    //延长收货
    public static void extendedReceipt(DisposeDataListener listener, String orderId) {
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.EXTENDED_RECEIPT, params, listener);
    }

    //确认收货
    public static void confirmReceipt(DisposeDataListener listener, String orderId) {
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.CONFIRM_RECEIPT, params, listener);
    }

    //继续支付
    public static void continuePay(DisposeDataListener listener, String orderId,int payType) {
        // Resumes payment by order_id rather than pay_no; the int payType becomes text.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        params.put("pay_type", payType+"");
        postRequest(HttpConstants.CONTINUE_PAY, params, listener,PayParamInfo.class);
    }

    //成功兑换的商品列表
    public static void successGoods(DisposeDataListener listener, String orderNo) {
        // Identifies the order by order_no, where most order calls use order_id.
        RequestParams params = new RequestParams();
        params.put("order_no", orderNo);
        postRequest(HttpConstants.SUCCESS_GOODSLIST, params, listener,SuccessGoodsResult.class);
    }

    //订单详情
    public static void orderDetail(DisposeDataListener listener, String orderId) {
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.ORDER_DETAIL, params, listener,OrderDetail.class);
    }

    //查询物流信息
    public static void getLogisticsInfo(DisposeDataListener listener, String ruterId, String  orderType) {
        // The one id argument is sent under both return_id and order_id, and orderType goes
        // alongside them.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("order_id", ruterId);
        params.put("order_type", orderType);
        postRequest(HttpConstants.LOGISTICS_INFO, params, listener,LogisticsResult.class);
    }

    //查询物流公司
    public static void getLogisticsList(DisposeDataListener listener, String ruterId) {
        // This variant sends a return id; getLogisticsList2 below sends nothing, and both expect
        // LogisticsCompanyResult.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
         postRequest(HttpConstants.LOGISTICS_COMPANY, params, listener,LogisticsCompanyResult.class);
    }

    //查询物流公司
    public static void getLogisticsList2(DisposeDataListener listener) {
        // Parameterless twin of getLogisticsList with its own endpoint.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.LOGISTICS_COMPANY2, params, listener,LogisticsCompanyResult.class);
    }

    //保存评论
    public static void saveComment(DisposeDataListener listener, String orderId
            , String recommendValue
            , String goodsDescribeScore
            , String sellerServiceScore
            , String logisticsScore
            , String parentId
            , String content
            , String[] imgs) {
        // All three scores and recommendValue arrive as Strings and are sent unchanged.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        params.put("recommend_value", recommendValue);
        params.put("goods_describe_score", goodsDescribeScore);
        params.put("seller_service_score", sellerServiceScore);
        params.put("logistics_score", logisticsScore);
        params.put("parent_id", parentId);
        params.put("content", content);
        // A null imgs array leaves the images field out entirely, while an empty array still sends
        // it as "[]".
        if(imgs != null) {
            // The image strings are packed into a Gson JsonArray so several URLs fit in one field;
            // for example {"a","b"} becomes ["a","b"] in text form.
            JsonArray array = new JsonArray();
            for (String s : imgs) {
                array.add(s);
            }
            params.put("images", array.toString());
        }
        postRequest(HttpConstants.SAVE_COMMENT, params, listener);
    }

    //评论列表
    public static void commentList(DisposeDataListener listener, String  goodsId,int page) {
        // Comments are paged per goods id; page is converted from int.
        RequestParams params = new RequestParams();
        params.put("goods_id", goodsId);
        params.put("page", page+"");
        postRequest(HttpConstants.COMMENT_LIST, params, listener, CommentListResult.class);
    }

    //查询评论详情
    public static void commentDetail(DisposeDataListener listener, String commentId) {
        // Fetches a single comment by its id, typed as CommentDetail.
        RequestParams params = new RequestParams();
        params.put("comment_id", commentId);
        postRequest(HttpConstants.COMMENT_DETAIL, params, listener, CommentDetail.class);
    }

    //评论点赞
    public static void beComment(DisposeDataListener listener, String commentId, String  evaluateValue) {
        // evaluate_value is sent as given, so the caller's value decides what kind of reaction is
        // recorded.
        RequestParams params = new RequestParams();
        params.put("comment_id", commentId);
        params.put("evaluate_value", evaluateValue);
        postRequest(HttpConstants.BE_COMMENT, params, listener);
    }

    //卖家详情
    public static void sellerDetail(DisposeDataListener listener,String sellerId) {
        // sellerDetail and sellerDetailV2 take the same seller_id but post to different endpoints
        // and expect different reply types.
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        postRequest(HttpConstants.SELLER_DETAIL, params, listener,sellerDetailResult.class);
    }

    //卖家详情
    public static void sellerDetailV2(DisposeDataListener listener,String sellerId) {
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        postRequest(HttpConstants.SELLER_DETAIL_V2, params, listener, SellerDetailsResult.class);
    }

    //搜索卖家商品
    public static void sellerSearchGoods(DisposeDataListener listener,String sellerId,String keywords) {
        // The keywords argument is sent under the singular key keyword.
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        params.put("keyword", keywords);
        postRequest(HttpConstants.SELLER_SEARCHGOODS, params, listener,SellerSearchResult.class);
    }

    //商品列表
    public static void goodsist(DisposeDataListener listener,String sellerId,String categoryId,String subfieldId, int page, String keywords, int is_sale_nun, int is_price, int isCom, int isNewGoods) {
        // Nine fields are sent; isCom goes out as comprehensive and isNewGoods as is_new_goods,
        // and the int flags become text.
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        params.put("category_id", categoryId);
        params.put("subfield_id", subfieldId);
        params.put("page", page+"");
        params.put("keywords", keywords);
        params.put("is_sale_nun", is_sale_nun+"");
        params.put("is_price", is_price+"");
        params.put("comprehensive", isCom+"");
        params.put("is_new_goods", isNewGoods+"");
        postRequest(HttpConstants.GOODS_LIST, params, listener,searchResult.class);
    }

    //卖家商品列表
    public static void sellerGoodsList(DisposeDataListener listener,String sellerId,String categoryId,String subfieldId, int page, String keywords, int is_sale_nun, int is_price,int isCom, int isNewGoods) {
        // Field for field the same as goodsist, posted to SELLER_GOODS_LIST; both replies use
        // searchResult.
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        params.put("category_id", categoryId);
        params.put("subfield_id", subfieldId);
        params.put("page", page+"");
        params.put("keywords", keywords);
        params.put("is_sale_nun", is_sale_nun+"");
        params.put("is_price", is_price+"");
        params.put("comprehensive", isCom+"");
        params.put("is_new_goods", isNewGoods+"");
        postRequest(HttpConstants.SELLER_GOODS_LIST, params, listener,searchResult.class);
    }

    //卖家分类列表
    public static void sellerCategory(DisposeDataListener listener,String sellerId) {
        // Fetches the category tree for one seller.
        RequestParams params = new RequestParams();
        params.put("seller_id", sellerId);
        postRequest(HttpConstants.SELLER_CATEGORY, params, listener,SellerCategoryResult.class);
    }

    //申请订单信息
    public static void applyOrderInfo(DisposeDataListener listener,String orderId) {
        // Loads the order data for an after-sales form, typed as AfterSalesResult.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        postRequest(HttpConstants.APPLY_ORDER, params, listener,AfterSalesResult.class);
    }

    //退款原因列表
    public static void refundReasons(DisposeDataListener listener) {
        // Sends no fields; the reasons come back as RefundReason.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.REFUND_REASONS, params, listener,RefundReason.class);
    }

    //申请售后
    public static void applyAftersale(DisposeDataListener listener, String orderId
            , String return_type
            ,String return_reason
            ,String returns_amount
            ,List<String> return_images
            ,String return_explain
            ,String goods_spec
            ,String goods_num ) {
        // The scalar fields go into params, while the image list is passed apart to
        // postListRequest.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        params.put("return_type", return_type);
        params.put("return_reason", return_reason);
        params.put("returns_amount", returns_amount);
        params.put("return_explain", return_explain);
        params.put("goods_spec", goods_spec);
        params.put("goods_num", goods_num);
        // Each entry of return_images is sent under "return_images[]"; no reply class is attached.
        postListRequest(HttpConstants.APPLY_AFTERSALE,return_images,"return_images[]", params,listener);
    }

    //修改售后申请
    public static void updateApplyInfo(DisposeDataListener listener, String ruterId
            , String return_type
            , String return_reason
            , String returns_amount
            , List<String> return_images
            , String return_explain
            , String goods_spec
                ,String goods_num ) {
        // Edits an existing request, so it is keyed by return_id instead of order_id.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("return_type", return_type);
        params.put("return_reason", return_reason);
        params.put("returns_amount", returns_amount);
        // return_images must not be null, because the for-each loop dereferences it; each URL is
        // put into params under the same "return_images[]" key.
        for (String s : return_images) {
            params.put("return_images[]", s);
        }

        params.put("return_explain", return_explain);
        params.put("goods_spec", goods_spec);
        params.put("goods_num", goods_num);
        // Unlike applyAftersale, this sends through plain postRequest, so the images travel inside
        // params.
        postRequest(HttpConstants.UPDATE_APPLYINFO, params,listener);
    }

    //申请详情
    public static void getApplyDetailData(DisposeDataListener listener, String ruterId) {
        // Loads the history of one after-sales request as ApplyHistoryResult.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        postRequest(HttpConstants.APPLY_HISTORY, params,listener,ApplyHistoryResult.class);
    }

    //取消售后
    public static void cancelAfterSale(DisposeDataListener listener, String ruterId) {
        // The after-sales actions that follow each key on return_id.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        postRequest(HttpConstants.CANCEL_AFTERSALE, params,listener);
    }

    //填写物流单号
    public static void logisticsNum(DisposeDataListener listener, String ruterId
            , String logistics_num
            , String cp_code ) {
        // Records the return shipment's tracking number together with the carrier code.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("logistics_num", logistics_num);
        params.put("cp_code", cp_code);
        postRequest(HttpConstants.LOGISTICS_NUM, params,listener);
    }

    //填写上门信息
    public static void submitPickupInfo(DisposeDataListener listener
            , String ruterId
            , String logisticCpCode
            , String dayType
            , String pickupStartTime
            , String pickupEndTime
            , String addressId ) {
        // pickup_type is always sent as "1"; the day type and the time window are passed through
        // as Strings.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("pickup_type","1");
        params.put("logistic_cp_code", logisticCpCode);
        params.put("day_type", dayType);
        params.put("pickup_start_time", pickupStartTime);
        params.put("pickup_end_time", pickupEndTime);
        params.put("address_id", addressId);
        postRequest(HttpConstants.SUBMIT_PICKUPINFO, params, listener);
    }

    //取消上门
    public static void cancelPickup(DisposeDataListener listener
            , String ruterId
            , String cancel_msg ) {
        // Sends the return id with the caller's cancellation message.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("cancel_msg", cancel_msg);
        postRequest(HttpConstants.CANCEL_PICKUP, params,listener);
    }

    //重新申请售后
    public static void reApplyAfterSale(DisposeDataListener listener, String ruterId) {
        // Sends only the return id to start the request again.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        postRequest(HttpConstants.AGAIN_APPLY, params,listener);
    }

    //申请平台协助
    public static void applyPlatform(DisposeDataListener listener, String orderId
            , String evidence
            , List<saveImageResult.saveImage> evidenceImages) {
        // Keyed by order_id; complementReason below follows the same pattern keyed by return_id.
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        params.put("evidence", evidence);

        // Starts empty, so a null evidenceImages still yields an empty list for postListRequest.
        List<String> imgs = new ArrayList<>();
        if(evidenceImages != null) {
            for (saveImageResult.saveImage evidenceImage : evidenceImages) {
                // Each save_url is put into params under "evidence_images[]" and also collected
                // into imgs for the list part.
                params.put("evidence_images[]", evidenceImage.save_url);
                imgs.add(evidenceImage.save_url);
            }
        }
        // The collected URLs are sent under "evidence_images[]" through the list request.
        postListRequest(HttpConstants.AGAIN_PLATFORM, imgs,"evidence_images[]", params, listener);
    }

    //补充理由
    public static void complementReason(DisposeDataListener listener, String ruterId
            , String evidence
            , List<saveImageResult.saveImage> evidenceImages) {
        // Same evidence handling as applyPlatform, but attached to an existing return by
        // return_id.
        RequestParams params = new RequestParams();
        params.put("return_id", ruterId);
        params.put("evidence", evidence);
        List<String> imgs = new ArrayList<>();
        if(evidenceImages != null) {
            for (saveImageResult.saveImage evidenceImage : evidenceImages) {
                params.put("evidence_images[]", evidenceImage.save_url);
                imgs.add(evidenceImage.save_url);
            }
        }
        postListRequest(HttpConstants.COMPLEMENT_REASON,imgs,"evidence_images[]", params, listener);
    }

    //修改头像
    public static void updateHeadimg(DisposeDataListener listener, String headImg) {
        // Sends an image reference, not file bytes, so the image must already be uploaded.
        RequestParams params = new RequestParams();
        params.put("header_image", headImg);
        postRequest(HttpConstants.UPDATE_HEADIMG, params,listener);
    }

    //修改昵称
    public static void updateNickname(DisposeDataListener listener, String nickname) {
        // Sends the new nickname as given; any length rule is left to the server.
        RequestParams params = new RequestParams();
        params.put("nickname", nickname);
        postRequest(HttpConstants.UPDATE_NICKNAME, params,listener);
    }

    //修改印记
    public static void updateImprint(DisposeDataListener listener, String image) {
        // Sends an image reference for the imprint.
        RequestParams params = new RequestParams();
        params.put("image", image);
        postRequest(HttpConstants.UPDATE_IMPRINT, params,listener);
    }

    //上传印记图片
    public static void updateImprintImg(DisposeDataListener listener,String path) {
           // Wraps the single path in a one-element list so the multi-image sender can be reused.
           List<String> paths = new ArrayList<>();
        paths.add(path);
        // Uploads to the shared UPLOAD_IMAGE endpoint under the form key user_image and expects
        // saveImageResult.
        uploadImgRequest(HttpConstants.UPLOAD_IMAGE, paths, "user_image", listener, saveImageResult.class);
    }

    //删除印记
    public static void deleteImprint(DisposeDataListener listener, String imprint_id) {
        // Deletes one imprint by its id.
        RequestParams params = new RequestParams();
        params.put("imprint_id", imprint_id);
        postRequest(HttpConstants.DELETE_IMPRINT, params,listener);
    }

    //他人主页
    public static void hisHomePage(DisposeDataListener listener, String userId) {
        // Loads another user's page by user id, typed as HisPageResult.
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        postRequest(HttpConstants.HIS_HOMEPAGE, params,listener, HisPageResult.class);
    }

    //他人推荐
    public static void hisRecommendList(DisposeDataListener listener, String userId, int page) {
        // Pages through that user's recommendations; page is converted from int.
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        params.put("page", page+"");
        postRequest(HttpConstants.HIS_RECOMMEND, params,listener, hisRecommendResult.class);
    }

    //我的推荐
    public static void myRecommendList(DisposeDataListener listener, String status, int page) {
        // The status argument is sent under the key type, and keywords is always sent empty.
        RequestParams params = new RequestParams();
        params.put("type", status);
        params.put("keywords", "");
        params.put("page", page+"");
        postRequest(HttpConstants.MY_RECOMMEND, params,listener, MyRecommendResult.class);
    }

    //设为推荐
    public static void setRecommend(DisposeDataListener listener, String recommendId) {
        // Sends only the recommendation id.
        RequestParams params = new RequestParams();
        params.put("recommend_id", recommendId);
        postRequest(HttpConstants.SET_RECOMMEND, params,listener);
    }

    //删除推荐
    public static void deleteRecommend(DisposeDataListener listener, String recommendId) {
        // Same single field as setRecommend, posted to DELETE_RECOMMEND.
        RequestParams params = new RequestParams();
        params.put("recommend_id", recommendId);
        postRequest(HttpConstants.DELETE_RECOMMEND, params,listener);
    }

    //我的银行卡列表
    public static void getCardList(DisposeDataListener listener) {
        // Sends no fields; the cards come back as BankCardListResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.CARD_LIST, params,listener,BankCardListResult.class);
    }

    //获取绑定信息
    public static void getBindInfo(DisposeDataListener listener) {
        // Sends no fields; the current bindings come back as BindInfoResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.BIND_INFO, params,listener,BindInfoResult.class);
    }

    //绑定支付宝
    public static void bindAlpply(DisposeDataListener listener,String realName,String alpayAcc) {
        // Sends the real name and the account under the field names the ALIPAY_BIND endpoint
        // expects.
        RequestParams params = new RequestParams();
        params.put("real_name", realName);
        params.put("alipay_account", alpayAcc);
        postRequest(HttpConstants.ALIPAY_BIND, params,listener);
    }

    //绑定微信
    public static void bindWx(DisposeDataListener listener,String token) {
        // The token goes under wx_code, the same key login uses when login_type is 3.
        RequestParams params = new RequestParams();
        params.put("wx_code", token);
        postRequest(HttpConstants.BIND_WX, params,listener);
    }

    //删除银行卡
    public static void removeCard(DisposeDataListener listener, String id) {
        // Removes one card by its id.
        RequestParams params = new RequestParams();
        params.put("id", id);
        postRequest(HttpConstants.REMOVE_CARD, params,listener);
    }

    //新增银行卡
    public static void AddBankCardList(DisposeDataListener listener,String name,String bankName,String card,String phone,String code) {
        // The SMS code goes under code here, not the sms_code key used by the account methods.
        RequestParams params = new RequestParams();
        params.put("real_name", name);
        params.put("bank_name", bankName);
        params.put("card_number", card);
        params.put("mobile", phone);
        params.put("code", code);
        postRequest(HttpConstants.ADD_CARD, params,listener);
    }

    //发送绑定银行卡验证码
    public static void sendBindBankCode(DisposeDataListener listener,String phone) {
        // Sends the phone number under mobile to request the code that AddBankCardList later sends
        // as code.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        postRequest(HttpConstants.SEND_BINDBANK_CODE, params,listener);
    }

    //选择银行列表
    public static void getBankList(DisposeDataListener listener) {
        // Sends no fields; the banks come back as BankListResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.BANK_LIST, params,listener, BankListResult.class);
    }

    //申请提现
    public static void applyWithdrawal(DisposeDataListener listener,String type,String money) {
        // The type and the money amount are sent as Strings; no numeric checking happens in this
        // method.
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("money", money);
        postRequest(HttpConstants.APPLY_WITHDRAWAL, params,listener);
    }

    //获取去提现账单
    public static void profitDetail(DisposeDataListener listener,String keywords) {
        // Filters the bill by the keywords string.
        RequestParams params = new RequestParams();
        params.put("keywords", keywords);
        postRequest(HttpConstants.PROFIT_DETAIL, params,listener,BillResult.class);
    }

    //提现信息
    public static void withdrawInfo(DisposeDataListener listener) {
        // Sends no fields; the withdrawal details come back as WithdrawResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.WITHDRAWINFO, params,listener,WithdrawResult.class);
    }

    //权益代号列表
    public static void getAbbreviationList(DisposeDataListener listener) {
        // Sends no fields; the list comes back as AbbreviationResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.ABBREVIATION_LIST, params,listener,AbbreviationResult.class);
    }

    //获取榜单
    public static void getRankList(DisposeDataListener listener, long type, int page) {
        // type is a long and is turned into text like the int page; keywords is always sent empty.
        RequestParams params = new RequestParams();
       params.put("page", page+""); 
       params.put("type", type+"");
       params.put("keywords", "");
        postRequest(HttpConstants.RANK_LIST, params,listener,RankListResult.class);
    }

    //获取收藏的商品
    public static void collectGoods(DisposeDataListener listener,int page) {
        // Pages through collected goods; page is converted from int.
        RequestParams params = new RequestParams();
       params.put("page", page+"");
        postRequest(HttpConstants.COLLECT_GOODS, params,listener,CollectGoodsResult.class);
    }

    //获取关注的卖家
    public static void followSeller(DisposeDataListener listener,int page) {
        // Pages through followed sellers, typed as MyFollowListResult.
        RequestParams params = new RequestParams();
       params.put("page", page+"");
        postRequest(HttpConstants.FOLLOW_SELLER, params,listener,MyFollowListResult.class);
    }

    //根据是否是卖家展示不同商品信息
    public static void getChatGoodsList(DisposeDataListener listener,String chatNo,int page) {
        // Looks up goods by the s_chat_no chat number and reuses searchResult as the reply type.
        RequestParams params = new RequestParams();
       params.put("s_chat_no", chatNo);
       params.put("page", page+"");
        postRequest(HttpConstants.GOODSLISTBYSELLER, params,listener,searchResult.class);
    }

    //平台分类列表
    public static void getClassfyList(DisposeDataListener listener) {
        // Sends no fields; the categories come back as PlatformCategoryResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.PLATFORMFIRSTCATEGORY, params,listener,PlatformCategoryResult.class);
    }

    //获取精选店铺等级
    public static void getSellerLevel(DisposeDataListener listener) {
        // Sends no fields; the level options come back as SellerLevelResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.SELLERLEVEL, params,listener, SellerLevelResult.class);
    }

    //商家入驻 发送验证码
    public static void sendMerchantsCode(DisposeDataListener listener,String phone) {
        // Sends the phone number to SEND_REGISTERCAPTCHA, a different endpoint from the user
        // sign-up code sender.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        postRequest(HttpConstants.SEND_REGISTERCAPTCHA, params,listener);
    }

    //精选店铺注册
    public static void registSeller(DisposeDataListener listener,String email,String pwd,String phone,String code) {
        // The email argument is sent under the key username.
        RequestParams params = new RequestParams();
        params.put("username", email);
        params.put("password", pwd);
        params.put("mobile", phone);
        params.put("sms_code", code);
        postRequest(HttpConstants.SELLER_REGISTER, params,listener);
    }

    //精选店铺申请入驻[未注册用户]
    public static void applySeller(DisposeDataListener listener,String sellerName,String desc,String name,String countryNo,String phone
            ,String email,String recommendSjcNo,String sellerLevel_id) {
        // Eight fields are sent unchanged; recommend_sjc_no ties the application to a referrer's
        // sjc_no.
        RequestParams params = new RequestParams();
        params.put("seller_name", sellerName);
        params.put("seller_desc", desc);
        params.put("contact_name", name);
        params.put("country_no", countryNo);
        params.put("contact_phone", phone);
        params.put("contact_email", email);
        params.put("recommend_sjc_no", recommendSjcNo);
        params.put("seller_level_id", sellerLevel_id);
        postRequest(HttpConstants.SELLER_SETTLE, params,listener);
    }

    //商家入驻申请(用户已申请)
    public static void merchantsin(DisposeDataListener listener, String goods_brand
            , String category_id, String seller_level_id, String contact_name
            , String contacPhone, String leave_message, List<String> auth_information, String sms_code) {
        // The scalar fields, including sms_code, go into params, and contacPhone is sent as
        // contact_phone.
        RequestParams params = new RequestParams();
        params.put("goods_brand", goods_brand);
        params.put("category_id", category_id);
        params.put("seller_level_id", seller_level_id);
        params.put("contact_name", contact_name);
        params.put("contact_phone", contacPhone);
        params.put("leave_message", leave_message);
        params.put("sms_code", sms_code);
        // Each entry in auth_information is sent under "auth_information[]".
        postListRequest(HttpConstants.MERCHANTSIN, auth_information, "auth_information[]", params,listener);
    }

    //申请注销
    public static void logoutAccount(DisposeDataListener listener, String reason) {
        // Sends the reason text the user gave.
        RequestParams params = new RequestParams();
        params.put("logout_reason", reason);
        postRequest(HttpConstants.LOGOUTACCOUNT, params,listener);
    }

    //检测APP版本更新
    public static void checkVersion(DisposeDataListener listener,String code) {
        // The platform field is fixed to "android" and the caller's version code goes with it; the
        // reply is VersionResult.
        RequestParams params = new RequestParams();
        params.put("platform", "android");
        params.put("version_code", code);
        postRequest(HttpConstants.CHECK_VERSION, params,listener, VersionResult.class);
    }

    //待兑换明细
    public static void waitExchangeDetail(DisposeDataListener listener) {
        // Sends no fields; the details come back as WaitExchangeResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.WAITEXCHANGEDETAIL, params,listener, WaitExchangeResult.class);
    }

    //用户认证
    public static void realNameIdentity(DisposeDataListener listener, String phone
            , String sms_code
            , String id_card_real_name
            , String id_card_no) {
        // Sends the phone number, its SMS code and the identity fields in one request.
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("sms_code", sms_code);
        params.put("id_card_real_name", id_card_real_name);
        params.put("id_card_no", id_card_no);
        postRequest(HttpConstants.REALNAMEIDENTITY, params,listener);
    }

    //绑定推荐人
    public static void bindRecommendUser(DisposeDataListener listener, String recommendSjcNo) {
        // The referrer's code is sent under sjc_no.
        RequestParams params = new RequestParams();
        params.put("sjc_no", recommendSjcNo);
        postRequest(HttpConstants.BINDR_ECOMMENDUSER, params,listener);
    }

    //待兑换推荐明细
    public static void stocksRecommendDetail(DisposeDataListener listener, int page) {
        // The three paged detail calls below differ only in endpoint and reply type.
        RequestParams params = new RequestParams();
        params.put("page", page+"");
        postRequest(HttpConstants.WAITEXCHANGE_RECOMMENDDETAIL, params,listener, StocksRecommendResult.class);
    }

    //待兑换消费明细
    public static void stocksConsumeDetailDetail(DisposeDataListener listener, int page) {
        RequestParams params = new RequestParams();
        params.put("page", page+"");
        postRequest(HttpConstants.WAITEXCHANGE_CONSUMEDETAIL, params,listener, StocksConsumeResult.class);
    }

    //待兑换间接明细
    public static void stocksIndirectDetailDetail(DisposeDataListener listener, int page) {
        RequestParams params = new RequestParams();
        params.put("page", page+"");
        postRequest(HttpConstants.WAITEXCHANGE_INDIRECTDETAIL, params,listener, StocksIndirectResult.class);
    }

    //获取地区列表
    public static void regionList(DisposeDataListener listener,String regionCode) {
        // Uses the AddressResult from baselibs, named in full because the timevessel AddressResult
        // is already imported under the same simple name.
        RequestParams params = new RequestParams();
        params.put("region_code", regionCode);
        postRequest(HttpConstants.REGIONLIST, params,listener,com.talravik.baselibs.model.AddressResult.class);
    }

    //权益提现信息
    public static void equityInfo(DisposeDataListener listener) {
        // Sends no fields; the reply comes back as EquityInfoResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.EQUITYINFO, params,listener,EquityInfoResult.class);
    }

    //推荐权益商城兑换
    public static void exchangeRecommendEquity(DisposeDataListener listener) {
        // The three exchange calls that follow send no fields and no reply class; only the
        // endpoint differs.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.EXCHANGE_RECOMMENDEQUITY, params,listener);
    }

    //消费权益商城兑换
    public static void exchangeConsumeEquity(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.EXCHANGE_CONSUMEEQUITY, params,listener);
    }

    //间接权益商城兑换
    public static void exchangeIndirectEquity(DisposeDataListener listener) {
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.EXCHANGE_INDIRECTEQUITY, params,listener);
    }

    //排名权益商城兑换
    public static void exchangeRankEquity(DisposeDataListener listener,String itemId) {
        // Rank exchange is the only variant that names an item, via item_id.
        RequestParams params = new RequestParams();
        params.put("item_id", itemId);
        postRequest(HttpConstants.EXCHANGE_RANKEQUITY, params,listener);
    }

    //代兑换列表
   public static  void stockExchangeList(DisposeDataListener listener,int type,int page){
       // The int type is sent as source_type, next to the page number.
       RequestParams params = new RequestParams();
       params.put("source_type", type+"");
       params.put("page", page+"");
       postRequest(HttpConstants.EXCHANGE_LIST, params,listener, StockExchangeResult.class);
    }

    //旗舰店列表
    public static  void getFlagshipList(DisposeDataListener listener,int page) {
        // Pages through the shop list; the reply is typed as FlagshipResult.
        RequestParams params = new RequestParams();
        params.put("page", page+"");
        postRequest(HttpConstants.FLAGSHIP_LIST, params,listener, FlagshipResult.class);
    }

    //投诉理由列表
    public static  void complaintReasonList(DisposeDataListener listener){
        // Sends no fields; the reasons come back as ComplaintReasonResult.
        RequestParams params = new RequestParams();
        postRequest(HttpConstants.COMPLAINT_REASONLIST, params,listener, ComplaintReasonResult.class);
    }

    //卖家投诉
    public static  void complaintSeller(DisposeDataListener listener,String chatNo,List<String> ids) {
        // The chat number goes in params, while the chosen reason ids are sent through the list
        // request under "reason_ids[]".
        RequestParams params = new RequestParams();
        params.put("s_chat_no", chatNo);
        postListRequest(HttpConstants.COMPLAINT_SELLER, ids,"reason_ids[]", params, listener);
    }

    //意见反馈
    public static  void feedback(DisposeDataListener listener,String content){
        // Sends the feedback text under feedback_content.
        RequestParams params = new RequestParams();
        params.put("feedback_content", content);
        postRequest(HttpConstants.FEED_BACK, params, listener);
    }

    //文件保存信息
    public static  void fileSaveInfo(DisposeDataListener listener,String url){
        // The url argument is sent under the key source.
        RequestParams params = new RequestParams();
        params.put("source", url);
        postRequest(HttpConstants.FILESAVEINFO, params, listener);
    }
}
