/*
 * Holds the server endpoint addresses and a result constant used across the app's HTTP layer.
 * Nearly every endpoint is the v1 root plus a path. The version check is built on the v2 root, and
 * the WeChat token address is a full address of its own. All values are static and are built once,
 * when the class is first initialized. Static initializers run in textual order, so the two roots
 * at the top are computed before any endpoint is concatenated from them.
 */
package com.talravik.timevessel.http;

import com.talravik.baselibs.utils.ServerOrigin;

public class HttpConstants {

    /**
     * The root is passed through ServerOrigin.apply before use, so every endpoint below inherits
     * whatever origin that call returns. Paths from the endpoint fields are appended directly,
     * which means each path must keep its leading slash.
     */
    public static final String ROOT_URL = ServerOrigin.apply("https://api.vendor.example/api/v1");
    /**
     * This root is private, and the only field built from it is CHECK_VERSION. The other endpoints
     * cannot pick it up by accident.
     */
    private static final String ROOT_URL_V2 = ServerOrigin.apply("https://api.vendor.example/api/v2");
    /**
     * Public and final with a constant value, so the compiler inlines it into any class that reads
     * it.
     */
    public static final int RESULT_Ok=1000;

    /**
     * 微信
     */
    public static String WX_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";


    /**
     * 检查版本更新
     */
    public static String CHECK_VERSION = ROOT_URL_V2 + "/common/checkVersion";

    /**
     * 登陆
     */
    public static String LOGIN = ROOT_URL + "/account/appLogin";

    /**
     * 发送登陆验证吗注册账户
     */
    public static String SEND_REGISTERCODE = ROOT_URL + "/account/sendRegisterCaptcha";

    /**
     * 验证码验证
     */
    public static String VERIFY_REGISTER = ROOT_URL+"/account/verifyRegisterCaptcha";

    /**
     * 注册账户
     */
    public static String REGISTER = ROOT_URL+"/account/register";
    /**
     * 发送登陆验证码手机号登陆
     */
    public static String SEND_LOGINCODE = ROOT_URL + "/account/sendLoginCaptcha";


    /**
     * 发送忘记密码验证码
     */
    public static String SEND_FORGETPWD_CODE = ROOT_URL + "/account/sendForgetPwdCaptcha";

    /**
     * 验证码忘记密码
     */
    public static String VERIFY_VERIFYFORGETPWD = ROOT_URL + "/account/verifyForgetPwdCaptcha";

    /**
     * 设置密码
     */
    public static String SETPWD = ROOT_URL + "/account/setPwd";

    /**
     * 绑定手机号
     */
    public static String BIND_MOBILE = ROOT_URL + "/account/bindMobile";

    /**
     * 获取绑定手机验证码
     */
    public static String VERIFY_BINDMOBILE = ROOT_URL + "/account/sendBindMobileCaptcha";

    /**
     * 绑定第三方账号
     */
    public static String BIND_WX = ROOT_URL + "/account/bindWx";

    /**
     * 绑定信息
     */
    public static String BIND_INFO = ROOT_URL + "/user/bindInfo";

    /**
     * 支付宝绑定
     */
    public static String ALIPAY_BIND = ROOT_URL + "/user/alipayBind";

    /**
     * 收藏列表
     */
    public static String COLLECT_GOODS = ROOT_URL + "/user/collectGoods";

    /**
     * 关注店铺列表
     */
    public static String FOLLOW_SELLER = ROOT_URL + "/user/followSeller";

    /**
     * 同步用户信息
     */
    public static String SYNC_USERINFO = ROOT_URL + "/friend/syncUserInfo";

    /**
     * 保证金绑定银行卡列表
     */
    public static String CARD_LIST = ROOT_URL + "/user/getCardNumberList";

    /**
     * 添加保证金银行卡
     */
    public static String ADD_CARD = ROOT_URL + "/user/actionAddCardNumber";

    /**
     * 移除银行卡
     */
    public static String REMOVE_CARD = ROOT_URL + "/user/actionRemoveCardNumber";

    /**
     * 购物车列表
     */
    public static String CART_LIST = ROOT_URL + "/cart/cartList";

    /**
     * 首页
     */
    public static String HOMEPAGE = ROOT_URL + "/common/homePageV4";

    /**
     * 排行榜列表
     */
    public static String RANK_LIST = ROOT_URL + "/common/rankList";

    /**
     * 平台一级分类
     */
    public static String PLATFORMFIRSTCATEGORY = ROOT_URL + "/common/platformFirstCategory";

    /**
     * 根据品牌id获取商品
     */
    public static String GOODSLISTBYSELLER = ROOT_URL + "/goods/goodsListBySeller";

    /**
     * 获取商品详情
     */
    public static String GOODS_DETAIL = ROOT_URL + "/goods/goodsDetail";

    /**
     * 获取商品详情评论列表
     */
    public static String COMMENT_LIST = ROOT_URL + "/goods/commentList";

    /**
     * 搜索关键字
     */
    public static String search_List = ROOT_URL + "/goods/searchList";

    /**
     * 删除搜索关键字
     */
    public static String DELETE_SEARCHLIST = ROOT_URL + "/goods/deleteSearchList";

    /**
     * 获取搜索页数据
     */
    public static String SEARCH_INDEX = ROOT_URL + "/goods/searchIndex";

    /**
     * 商品列表
     */
    public static String GOODS_LIST = ROOT_URL + "/goods/goodsList";

    /**
     * 上传图片
     */
    public static String UPLOAD_IMAGE = ROOT_URL + "/common/uploadImage";

    /**
     * 银行列表
     */
    public static String BANK_LIST = ROOT_URL + "/common/getBankList";

    /**
     * 设置成默认收货地址
     */
    public static String SET_DEFAULT = ROOT_URL + "/user/setDefault";

    /**
     * 删除收货地址
     */
    public static String DELETE_ADDRESS = ROOT_URL + "/user/deleteAddress";

    /**
     * 批量删除收货地址
     */
    public static String BATCHDELETE_ADDRESS = ROOT_URL + "/user/batchDeleteAddress";

    /**
     * 文件保存信息
     */
    public static String FILESAVEINFO = ROOT_URL + "/common/fileSaveInfo";

    /**
     * 商家入驻
     */
    public static String MERCHANTSIN = ROOT_URL + "/common/merchantsIn";


    /**
     * 发送商家入驻验证码
     */
    public static String SEND_MERCHANTCODE = ROOT_URL + "/common/sendMerchantsInCaptcha";

    /**
     * 用户注销
     */
    public static String LOGOUTACCOUNT = ROOT_URL + "/user/logoutAccount";

    /**
     * 省市区
     */
    public static String REGIONLIST = ROOT_URL + "/common/regionList";

    /**
     * 店铺等级
     */
    public static String SELLERLEVEL = ROOT_URL + "/common/sellerLevel";
//-----------------------------个人中心----------------------------//

    /**
     * 个人中心数据
     */
    public static String ME_INDEX = ROOT_URL + "/user/index";

    /**
     * 协议
     */
    public static String COMMON_PROTOCOL = ROOT_URL + "/common/protocol";

    /**
     * 获取用户收货地址列表
     */
    public static String ADDRESS_LIST = ROOT_URL + "/user/addressList";

    /**
     * 申请提现
     */
    public static String APPLY_WITHDRAWAL = ROOT_URL + "/user/actionApplyWithdrawal";

    /**
     * 更新头像
     */
    public static String UPDATE_HEADIMG = ROOT_URL + "/user/modifyHeaderImage";

    /**
     * 更新昵称
     */
    public static String UPDATE_NICKNAME = ROOT_URL + "/user/updateUserNickname";

    /**
     * 获得提现信息
     */
    public static String WITHDRAWINFO = ROOT_URL + "/wallet/withdrawInfo";

    /**
     * 更新版权印记
     */
    public static String UPDATE_IMPRINT = ROOT_URL + "/user/updateImprint";

    /**
     * 删除版权印记
     */
    public static String DELETE_IMPRINT = ROOT_URL + "/user/deleteImprint";

    /**
     * 实名认证
     */
    public static String REALNAMEIDENTITY = ROOT_URL + "/user/realNameIdentity";

    /**
     * 实名认证验证码
     */
    public static String SENDREALNAMECAPTCHA = ROOT_URL + "/captcha/sendRealNameCaptcha";

    /**
     * 保存收藏
     */
    public static String SAVE_COLLECT = ROOT_URL + "/user/saveCollect";

    /**
     * 保存收货地址
     */
    public static String SAVE_ADDRESS = ROOT_URL + "/user/saveAddress";

    /**
     * 编辑收货地址
     */
    public static String EDIT_ADDRESS = ROOT_URL + "/user/editAddress";

    /**
     * 简称列表
     */
    public static String ABBREVIATION_LIST = ROOT_URL + "/goods/getAbbreviationList";

    /**
     * 修改推荐人
     */
    public static String SET_RECOMMEND = ROOT_URL + "/user/setRecommend";
    /**
     * 绑定推荐人
     */
    public static String BINDR_ECOMMENDUSER = ROOT_URL + "/user/bindRecommendUser";



    /**
     * 用户对我的推荐列表
     */
    public static String MY_RECOMMEND = ROOT_URL + "/user/myRecommendList";

    /**
     * 他人的推荐列表
     */
    public static String HIS_RECOMMEND = ROOT_URL + "/user/hisRecommendList";

    /**
     * 个人主页
     */
    public static String HIS_HOMEPAGE = ROOT_URL + "/user/hisHomePage";

    /**
     * 删除推荐
     */
    public static String DELETE_RECOMMEND = ROOT_URL + "/user/deleteRecommend";

    /**
     * 收益明细
     */
    public static String PROFIT_DETAIL = ROOT_URL + "/user/profitDetail";

    /**
     * 推荐理由列表
     */
    public static String RECOMMEND_REASONS = ROOT_URL + "/goods/recommendReasonsList";

    /**
     * 推广海报
     */
    public static String SHARE_POSTER = ROOT_URL + "/user/sharePoster";

    /**
     * 推荐商品
     */
    public static String RECOMMEND_GOODS = ROOT_URL + "/goods/recommendGoods";

    /**
     * 权益信息
     */
    public static String EQUITYINFO = ROOT_URL + "/equity/equityInfo";

    /**
     * 申诉理由列表
     */
    public static String COMPLAINT_REASONLIST = ROOT_URL + "/system/complaintSellerReasonList";

    /**
     * 品牌投诉
     */
    public static String COMPLAINT_SELLER = ROOT_URL + "/system/complaintSeller";

    /**
     * 全部权益说明
     */
    public static String EQUITY_DESC = ROOT_URL + "/system/equityDesc";

    /**
     * 平台价值说明
     */
    public static String VALUE_DESC = ROOT_URL + "/system/valueDesc";

    /**
     * 意见反馈
     */
    public static String FEED_BACK = ROOT_URL + "/system/feedback";

    //-----------------------------权益----------------------------//

    /**
     * 已兑换权益列表
     */
    public static String EXCHANGE_LIST = ROOT_URL + "/equity/exchangeList";

    /**
     * 兑换消费权益
     */
    public static String EXCHANGE_CONSUMEEQUITY = ROOT_URL + "/equity/exchangeConsumeEquity";

    /**
     * 获取待兑换权益
     */
    public static String WAITEXCHANGEDETAIL = ROOT_URL + "/equity/waitExchangeDetail1";

    /**
     * 直接推荐兑换权益
     */
    public static String EXCHANGE_RECOMMENDEQUITY = ROOT_URL + "/equity/exchangeRecommendEquity";

    /**
     * 兑换等级权益
     */
    public static String EXCHANGE_RANKEQUITY = ROOT_URL + "/equity/exchangeRankEquity";


    /**
     * 间接推荐兑换权益
     */
    public static String EXCHANGE_INDIRECTEQUITY = ROOT_URL + "/equity/exchangeIndirectEquity";

    /**
     * 待领取消费权益
     */
    public static String WAITEXCHANGE_CONSUMEDETAIL = ROOT_URL + "/equity/waitExchangeConsumeDetail";

    /**
     * 待领取推荐权益
     */
    public static String WAITEXCHANGE_RECOMMENDDETAIL = ROOT_URL + "/equity/waitExchangeRecommendDetail";

    /**
     * 获取待领取间推权益
     */
    public static String WAITEXCHANGE_INDIRECTDETAIL = ROOT_URL + "/equity/waitExchangeIndirectDetail";

    /**
     * 品牌广场
     */
    public static String FLAGSHIP_LIST = ROOT_URL + "/seller/flagshipList";

    /**
     * 品牌注册验证码
     */
    public static String SEND_REGISTERCAPTCHA = ROOT_URL + "/seller/sendRegisterCaptcha";

    /**
     * 品牌主注册
     */
    public static String SELLER_REGISTER = ROOT_URL + "/seller/register";

    /**
     * 品牌设置
     */
    public static String SELLER_SETTLE = ROOT_URL + "/seller/sellerSettle";

    /**
     * 品牌详细
     */
    public static String SELLER_DETAIL = ROOT_URL + "/seller/sellerDetail";

    /**
     * 品牌商品列表
     */
    public static String SELLER_GOODS_LIST = ROOT_URL + "/goods/sellerGoodsList";

    /**
     * 品牌分类
     */
    public static String SELLER_CATEGORY = ROOT_URL + "/goods/sellerCategoryList";

    /**
     * 修改购物车商品数量
     */
    public static String GOODS_NUMBER = ROOT_URL + "/cart/actionGoodsNumber";

    /**
     * 购物车减少商品
     */
    public static String DELETED_GOODS = ROOT_URL + "/cart/actionDeletedGoods";

    /**
     * 购物车失效商品列表
     */
    public static String CARTLIST_FAILURE= ROOT_URL + "/cart/getCartListFailure";

    /**
     * 提交申请退款
     */
    public static String APPLY_AFTERSALE= ROOT_URL + "/afterSale/applyAfterSale";

    /**
     * 物流公司查询
     */
    public static String LOGISTICS_COMPANY= ROOT_URL + "/afterSale/capacityQuery";

    /**
     * 快递公司列表
     */
    public static String LOGISTICS_COMPANY2= ROOT_URL + "/order/logisticsCompany";

    /**
     * 查询运单号
     */
    public static String LOGISTICS_NUM= ROOT_URL + "/afterSale/logisticsNum";

    /**
     * 运单轨迹
     */
    public static String LOGISTICS_INFO= ROOT_URL + "/order/logisticsInfo";

    /**
     * 再次申请
     */
    public static String AGAIN_APPLY= ROOT_URL + "/afterSale/againApplyAfterSale";

    /**
     * 提交取件信息
     */
    public static String SUBMIT_PICKUPINFO= ROOT_URL + "/afterSale/submitPickupInfo";

    /**
     * 查询申请售后
     */
    public static String APPLY_ORDER= ROOT_URL + "/afterSale/applyInfo";

    /**
     * 申请售后取消
     */
    public static String CANCEL_AFTERSALE= ROOT_URL + "/afterSale/cancelAfterSale";

    /**
     * 取消取货
     */
    public static String CANCEL_PICKUP= ROOT_URL + "/afterSale/cancelPickup";

    /**
     * 申请历史
     */
    public static String APPLY_HISTORY= ROOT_URL + "/afterSale/applyHistory";

    /**
     * 补充原因
     */
    public static String COMPLEMENT_REASON= ROOT_URL + "/afterSale/complementReason";

    /**
     * 再次平台介入
     */
    public static String AGAIN_PLATFORM= ROOT_URL + "/afterSale/platformIntervene";

    /**
     * 退款原因
     */
    public static String REFUND_REASONS= ROOT_URL + "/afterSale/refundReasons";

    /**
     * 更新售后申请信息
     */
    public static String UPDATE_APPLYINFO= ROOT_URL + "/afterSale/updateApplyInfo";

    /**
     * 取消订单
     */
    public static String CANCEL_ORDER= ROOT_URL + "/order/cancelOrder";

    /**
     * 删除订单
     */
    public static String DELETE_ORDER= ROOT_URL + "/order/deleteOrder";

    /**
     * 确认收货
     */
    public static String CONFIRM_RECEIPT= ROOT_URL + "/order/confirmReceipt";

    /**
     * 延长收货
     */
    public static String EXTENDED_RECEIPT= ROOT_URL + "/order/extendedReceipt";

    /**
     * 加入购物车
     */
    public static String ACTION_ADDGOODS= ROOT_URL + "/cart/actionAddGoods";

    /**
     * 保存评论
     */
    public static String SAVE_COMMENT= ROOT_URL + "/order/saveComment";

    /**
     * 订单列表
     */
    public static String ORDER_LISTR= ROOT_URL + "/order/orderList";

    /**
     * 普通订单列表
     */
    public static String NORMAL_ORDER_LIST= ROOT_URL + "/order/normalOrderList";

    /**
     * 已完成商品
     */
    public static String SUCCESS_GOODSLIST= ROOT_URL + "/order/successGoodsList";

    /**
     * 结算
     */
    public static String TLEMENT_INFO= ROOT_URL + "/order/settlementInfo";

    /**
     * 下单
     */
    public static String CREATE_ORDER= ROOT_URL + "/order/createOrder";

    /**
     * 支付
     */
    public static String ORDER_PAY= ROOT_URL + "/order/pay";

    /**
     * 订单详情
     */
    public static String ORDER_DETAIL= ROOT_URL + "/order/orderDetail";

    /**
     * 品牌主详细2
     */
    public static String SELLER_DETAIL_V2= ROOT_URL + "/seller/sellerDetailV2";

    /**
     * 品牌搜索商品
     */
    public static String SELLER_SEARCHGOODS= ROOT_URL + "/seller/sellerSearchGoods";

    /**
     * 评论
     */
    public static String BE_COMMENT= ROOT_URL + "/goods/beComment";

    /**
     * 评论详情
     */
    public static String COMMENT_DETAIL= ROOT_URL + "/goods/commentDetail";

    /**
     * 购物车获取规格
     */
    public static String GOODS_SPEC= ROOT_URL + "/cart/cartGoodsSpec";

    /**
     * 继续支付
     */
    public static String CONTINUE_PAY= ROOT_URL + "/order/continuePay";

    /**
     * 支付情况
     */
    public static String PAY_INFO= ROOT_URL + "/order/payInfo";

    /**
     * 发送绑定银行卡验证码
     */
    public static String SEND_BINDBANK_CODE= ROOT_URL + "/account/sendBindBankCaptcha";

}
