package com.galvanex.cz.api;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import c.g_2;

import com.jaydenxiao.common.basebean.BaseRespose;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.ConfigResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.common.ProtocolResult;
import com.galvanex.cz.entity.common.QiNiuResult;
import com.galvanex.cz.entity.common.StatisticsResult;
import com.galvanex.cz.entity.common.Test;
import com.galvanex.cz.entity.common.UserResult;
import com.galvanex.cz.entity.common.VersionResult;
import com.galvanex.cz.entity.finance.DynamicDetailResult;
import com.galvanex.cz.entity.finance.DynamicResult;
import com.galvanex.cz.entity.finance.HoldDetailResult;
import com.galvanex.cz.entity.finance.InvestmentRecordItems;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.ManagerResult;
import com.galvanex.cz.entity.finance.MoneyDetailResult;
import com.galvanex.cz.entity.finance.MoneyResult;
import com.galvanex.cz.entity.finance.MyFinanceItems;
import com.galvanex.cz.entity.finance.MyFinanceResult;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductDetailResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.entity.finance.SubscriberResult;
import com.galvanex.cz.entity.finance.TransferDetailResult;
import com.galvanex.cz.entity.house.City;
import com.galvanex.cz.entity.house.ClaimDetailResult;
import com.galvanex.cz.entity.house.CommentDetailResult;
import com.galvanex.cz.entity.house.HouseConditionResult;
import com.galvanex.cz.entity.house.HouseRentResult;
import com.galvanex.cz.entity.house.HouseReportDetailResult;
import com.galvanex.cz.entity.house.HouseReportResult;
import com.galvanex.cz.entity.house.HouseSecondResult;
import com.galvanex.cz.entity.house.OwnerIdentificationItems;
import com.galvanex.cz.entity.house.PlotDetailResult;
import com.galvanex.cz.entity.house.PublishCommentResult;
import com.galvanex.cz.entity.house.RemomendResult;
import com.galvanex.cz.entity.house.RentHouseDetailResult;
import com.galvanex.cz.entity.house.SearchHouseItems;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.entity.konwledge.AddAnswerResult;
import com.galvanex.cz.entity.konwledge.AnswerDetailResult;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.entity.konwledge.DynamicItems;
import com.galvanex.cz.entity.konwledge.InvitedUserItems;
import com.galvanex.cz.entity.konwledge.OtherTopicCreditsTabItems;
import com.galvanex.cz.entity.konwledge.OtherTopicTabItems;
import com.galvanex.cz.entity.konwledge.QuestionDetailResult;
import com.galvanex.cz.entity.konwledge.TopicDetailResult;
import com.galvanex.cz.entity.konwledge.TopicItems;
import com.galvanex.cz.entity.konwledge.UserItems;
import com.galvanex.cz.entity.my.CollectionItem;
import com.galvanex.cz.entity.my.CreditItem;
import com.galvanex.cz.entity.my.ExchangeItem;
import com.galvanex.cz.entity.my.FollowItems;
import com.galvanex.cz.entity.my.IncomeItem;
import com.galvanex.cz.entity.my.MessageResult;
import com.galvanex.cz.entity.my.PlotItems;
import com.galvanex.cz.entity.my.PointItem;
import com.galvanex.cz.entity.my.WxPayInfoResult;
import com.galvanex.cz.entity.other.OtherCommitResult;
import com.galvanex.cz.entity.other.OtherGatherResult;
import com.galvanex.cz.entity.other.OtherRegisterResult;
import com.galvanex.cz.entity.pay.AlipayInfoResult;
import com.galvanex.cz.entity.pay.OrderResult;

import java.util.Map;

/**
 * Retrofit接口，声明API请求方法
 */
public interface ApiService {
    // 房源相关
    /**
     * 获取用户房源认领列表
     */
    @GET("api/cz/house/claim")
    g_2<BaseRespose<CommonListResult<HouseReportResult.House>>> getUserHouseClaims(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户房源报备列表
     */
    @GET("api/cz/house/report")
    g_2<BaseRespose<CommonListResult<HouseReportResult.House>>> getUserHouseReports(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取APP各项数据
     */
    @GET("api/statistics?limit=100")
    g_2<BaseRespose<StatisticsResult>> getStatistics(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取积分记录
     */
    @GET("api/point")
    g_2<BaseRespose<CommonListResult<PointItem>>> getPoints(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取信用记录
     */
    @GET("api/credit/record")
    g_2<BaseRespose<CommonListResult<CreditItem>>> getCreditRecords(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取版本更新相关
     */
    @GET("api/version?limit=100")
    g_2<BaseRespose<VersionResult>> getVersion();

    /**
     * 获取文章列表
     */
    @GET("api/article")
    g_2<BaseRespose<NoticeResult>> getArticles(
            @Query("type") String type,
            @Query("is_sticky") int is_sticky,
            @Query("limit") Integer limit,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户信息
     */
    @GET("api/user/{id}")
    g_2<BaseRespose<UserResult>> getUser(
            @Path("id") int uid
    );

    /**
     * 按路径分类获取问题列表
     */
    @GET("api/cz/question/{domain0}/{domain1}")
    g_2<BaseRespose<CommonListResult<AnswerItems>>> getQuestionsByDomains(
            @Path("domain0") String domain0,
            @Path("domain1") String domain1,
            @Query("orderby ") String orderby,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取推荐二手房列表
     */
    @GET("api/cz/house/second")
    g_2<BaseRespose<CommonListResult<RemomendResult.ItemsBean>>> getRecommendedHouses(
            @Query("is_sticky") int is_sticky,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房源搜索条件选项
     */
    @GET("api/cz/house/search/options")
    g_2<BaseRespose<HouseConditionResult>> getSearchOptions(
            @Query("city_id") String city_id,
            @Query("type") String type,
            @Header("Cache-Control") String cache
    );

    /**
     * 搜索房源
     */
    @GET("api/cz/house/search")
    g_2<BaseRespose<CommonListResult<SearchHouseItems>>> searchHouses(
            @Query("sk") String sk,
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 搜索小区
     */
    @GET("api/community")
    g_2<BaseRespose<CommonListResult<PlotItems>>> getPlots(
            @Query("sk") String sk,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取小区详情
     */
    @GET("api/community/{id}")
    g_2<BaseRespose<PlotDetailResult>> getPlotDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取小区业主验证 数据
     */
    @GET("api/auth")
    g_2<BaseRespose<CommonListResult<OwnerIdentificationItems>>> getOwnerIdentifications(
            @Query("community_id") int community_id,
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    // 回答相关
    /**
     * 获取问题的回答列表
     */
    @GET("api/cz/answer")
    g_2<BaseRespose<CommonListResult<AnswerItems>>> getAnswers(
            @Query("question_id") int question_id,
            @Query("orderby") String orderby,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("api/comment")
    g_2<BaseRespose<PublishCommentResult>> publishComment(
            @Field("type") String type,
            @Field("content") String content,
            @Field("pid") int pid,
            @Field("tid") int tid
    );

    /**
     * 获取评论详情
     */
    @GET("api/comment/{id}")
    g_2<BaseRespose<CommentDetailResult>> getCommentDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取评论的回复列表
     */
    @GET("api/comment")
    g_2<BaseRespose<CommonListResult<SecondHouseDetailResult.CommentListBean>>> getReplyList(
            @Query("pid") int pid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 提交投诉
     */
    @FormUrlEncoded
    @POST("api/complaint")
    g_2<BaseRespose<CommonResult>> submitComplaint(
            @Query("token") String token,
            @Field("type") String type,
            @Field("tid") int tid,
            @Field("content") String content,
            @FieldMap Map<String, Integer> maps
    );

    /**
     * 获取二手房源具体内容
     */
    @GET("api/cz/house/second/{id}")
    g_2<BaseRespose<SecondHouseDetailResult>> getSecondHouseDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取租房详情
     */
    @GET("api/cz/house/rent/{id}")
    g_2<BaseRespose<RentHouseDetailResult>> getRentHouseDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 搜索用户
     */
    @GET("api/user")
    g_2<BaseRespose<CommonListResult<UserItems>>> getUsers(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Query("v") String v,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取评论列表
     */
    @GET("api/comment")
    g_2<BaseRespose<CommonListResult<SecondHouseDetailResult.CommentListBean>>> getCommentList(
            @Query("tid") int tid,
            @Query("type") String type,
            @Query("orderby") String orderby,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );


    /**
     * 获取房源报备列表
     */
    @GET("api/cz/house/report")
    g_2<BaseRespose<CommonListResult<SecondHouseDetailResult.HouseReportListBean>>> getHouseReportList(
            @Query("is_sticky") int is_sticky,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("house_id") Integer house_id,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房源报备详情
     */
    @GET("api/cz/house/report/{id}")
    g_2<BaseRespose<HouseReportDetailResult>> getHouseReportDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 对指定类型的目标提交操作
     */
    @FormUrlEncoded
    @POST("api/{domain}")
    g_2<BaseRespose<CommonResult>> postDomainType(
            @Path("domain") String domain,
            @Field("type") String type,
            @Field("tid") int tid
    );

    /**
     * 按类型和目标撤销操作
     */
    @DELETE("api/{domain}/0")
    g_2<BaseRespose<CommonResult>> deleteDomainByType(
            @Path("domain") String domain,
            @Query("type") String type,
            @Query("tid") int tid
    );

    /**
     * 删除指定记录
     */
    @DELETE("api/{domain}/{id}")
    g_2<BaseRespose<CommonResult>> deleteDomainItem(
            @Path("domain") String domain,
            @Path("id") int id
    );


    /**
     * 搜索城市
     */
    @GET("api/city")
    g_2<BaseRespose<CommonListResult<City.CityHotBean>>> getCityHotList(
            @Query("sk") String sk,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取二手房源列表
     */
    @GET("api/cz/house/second")
    g_2<BaseRespose<CommonListResult<HouseSecondResult.ItemsBean>>> getSecondHouses(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Query("city") String city,
            @QueryMap Map<String, String> maps,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取租房房源列表
     */
    @GET("api/cz/house/rent")
    g_2<BaseRespose<CommonListResult<HouseRentResult.ItemsBean>>> getRentHouses(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Query("city") String city,
            @QueryMap Map<String, String> maps,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取基金列表
     */
    @GET("api/money")
    g_2<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getMoneyList(
            @Query("is_sticky") Integer is_sticky,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 我的理财
     */
    @GET("api/money/share")
    g_2<BaseRespose<MyFinanceResult>> getMyFinance(
            @Query("uid") int uid,
            @Header("Cache-Control") String cache
    );

    /**
     * 我的理财列表
     */
    @GET("api/money/share")
    g_2<BaseRespose<CommonListResult<MyFinanceItems>>> getShareItems(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取基金详情
     */
    @GET("api/money/{id}")
    g_2<BaseRespose<MoneyDetailResult>> getMoneyDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取条款
     */
    @GET("api/page/protocol")
    g_2<BaseRespose<ProtocolResult>> getProtocol(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取投资记录
     */
    @GET("api/money/share")
    g_2<BaseRespose<CommonListResult<InvestmentRecordItems>>> getInvestmentRecords(
            @Query("money_id") Integer money_id,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建转让订单
     */
    @FormUrlEncoded
    @POST("api/money/transfer")
    g_2<BaseRespose<CommonResult>> createTransfer(
            @Field("share_id") Integer share_id,
            @Field("amount") String amount
    );

    /**
     * 获取转让列表
     */
    @GET("api/money/transfer")
    g_2<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getTransfers(
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建认购
     */
    @GET("api/money/share/create")
    g_2<BaseRespose<SubscriberResult>> createShareSubscription(
            @Query("money_id") Integer money_id,
            @Query("transfer_id") Integer transfer_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取持有份额详情
     */
    @GET("api/money/share/{id}")
    g_2<BaseRespose<HoldDetailResult>> getHoldDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取转让详情
     */
    @GET("api/money/transfer/{id}")
    g_2<BaseRespose<TransferDetailResult>> getTransferDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房屋认领列表
     */
    @GET("api/cz/house/claim")
    g_2<BaseRespose<CommonListResult<SecondHouseDetailResult.HouseClaimListBean>>> getHouseClaims(
            @Query("is_sticky") int is_sticky,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("house_id") Integer house_id,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取积分兑换记录
     */
    @GET("api/point/gift")
    g_2<BaseRespose<CommonListResult<ExchangeItem>>> getGifts(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取收益明细记录
     */
    @GET("api/income")
    g_2<BaseRespose<CommonListResult<IncomeItem>>> getIncome(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房屋认领详情
     */
    @GET("api/cz/house/claim/{id}")
    g_2<BaseRespose<ClaimDetailResult>> getHouseClaimDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/order")
    g_2<BaseRespose<OrderResult>> createOrder(
            @Field("goods_id") String goods_id,
            @Field("type") String type,
            @Field("quantity") int quantity,
            @Field("amount") String amount
    );

    /**
     * 创建积分订单
     */
    @FormUrlEncoded
    @POST("api/point/order")
    g_2<BaseRespose<CommonResult>> createPointOrder(
            @Field("quantity") int quantity,
            @Field("tid") int tid,
            @Field("type") String type
    );

    /**
     * 创建积分订单
     */
    @FormUrlEncoded
    @POST("api/point/order")
    g_2<BaseRespose<CommonResult>> exchangePoint(
            @Field("tid") int tid,
            @Field("type") String type
    );

    /**
     * 获取订单
     */
    @GET("api/order/{id}")
    g_2<BaseRespose<OrderResult>> getOrder(
            @Path("id") int id
    );

    /**
     * 发布房源
     */
    @FormUrlEncoded
    @POST("api/cz/house/{domain}")
    g_2<BaseRespose<CommonResult>> postHouse(
            @Path("domain") String domain,
            @Field("community") String community,
            @Field("address") String address,
            @Field("introduction") String introduction,
            @Field("sale_price") String sale_price,
            @Field("rent_price") String rent_price,
            @Field("owner_phone") String owner_phone,
            @Field("pics") String pics,
            @Field("state") int state
    );

    /**
     * 获取微信支付信息
     */
    @FormUrlEncoded
    @POST("api/pay/uorder")
    g_2<BaseRespose<WxPayInfoResult>> createWxPayOrder(
            @Field("app_code") String app_code,
            @Field("order_id") String order_id
    );

    /**
     * 获取支付宝支付信息
     */
    @GET("api/pay/alipay")
    g_2<BaseRespose<AlipayInfoResult>> getAlipayInfo(
            @Query("order_id") String order_id
    );

    /**
     * 钱包支付
     */
    @FormUrlEncoded
    @POST("api/pay/wallet")
    g_2<BaseRespose<CommonResult>> payWallet(
            @Field("order_id") String order_id
    );

    /**
     * 获取动态列表
     */
    @GET("api/news")
    g_2<BaseRespose<CommonListResult<DynamicResult.ItemsBean>>> getNews(
            @Query("type") String type,
            @Query("is_sticky") Integer is_sticky,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取动态详情
     */
    @GET("api/news/{id}")
    g_2<BaseRespose<DynamicDetailResult>> getNewsDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户动态列表
     */
    @GET("api/feed")
    g_2<BaseRespose<CommonListResult<DynamicItems>>> getFeeds(
            @Query("token") String token,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 修改用户动态状态
     */
    @FormUrlEncoded
    @PUT("api/feed/{tid}")
    g_2<BaseRespose<CommonResult>> updateFeedState(
            @Path("tid") int tid,
            @Query("token") String token,
            @Field("state") int state
    );

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("api/sms")
    g_2<BaseRespose<CommonResult>> sendSms(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /**
     * 使用手机号注册
     */
    @FormUrlEncoded
    @POST("api/register")
    g_2<BaseRespose<LoginResult>> registerByPhone(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("sms_code") String sms_code
    );

    /**
     * 使用第三方账号注册
     */
    @FormUrlEncoded
    @POST("api/register")
    g_2<BaseRespose<LoginResult>> registerUser(
            @Field("openid") String openid,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar,
            @Field("type") String type
    );

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/bind/phone")
    g_2<BaseRespose<CommonResult>> bindPhone(
            @Field("phone") String phone,
            @Field("sms_code") String sms_code
    );

    /**
     * 获取用户关注列表
     */
    @GET("api/follow")
    g_2<BaseRespose<CommonListResult<FollowItems>>> getFollowList(
            @Query("uid") int uid,
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户收藏列表
     */
    @GET("api/favorite")
    g_2<BaseRespose<CommonListResult<CollectionItem>>> getFavorites(
            @Query("uid") int uid,
            @Query("type") String type,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/login")
    g_2<BaseRespose<LoginResult>> login(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/findpwd")
    g_2<BaseRespose<LoginResult>> resetPassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("sms_code") String sms_code
    );

    /**
     * 提交专栏
     */
    @FormUrlEncoded
    @POST("api/cz/special/column")
    g_2<BaseRespose<CommonResult>> postSpecialColumn(
            @Field("title") String title,
            @Field("content") String content
    );

    /**
     * 获取消息
     */
    @GET("api/message")
    g_2<BaseRespose<MessageResult>> getMessages(
            @Query("uid") int uid,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取问题详情
     */
    @GET("api/cz/question/{id}")
    g_2<BaseRespose<QuestionDetailResult>> getQuestionDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取问答列表
     */
    @GET("api/cz/question")
    g_2<BaseRespose<CommonListResult<AnswerItems>>> getAnswerList(
            @Query("target_type") String target_type,
            @Query("target_id") int target_id,
            @Query("is_point") int is_point,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建问题
     */
    @FormUrlEncoded
    @POST("api/cz/question")
    g_2<BaseRespose<CommonResult>> postQuestion(
            @Field("title") String title,
            @Field("reward_point") String reward_point,
            @Field("target_type") String target_type,
            @Field("target_id") int target_id,
            @Field("is_anonymity") int is_anonymity,
            @Field("is_point") int is_point
    );

    /**
     * 创建带话题的问题
     */
    @FormUrlEncoded
    @POST("api/cz/question")
    g_2<BaseRespose<CommonResult>> postQuestionWithTopics(
            @Field("title") String title,
            @Field("content") String content,
            @Field("topic_ids") String topic_ids
    );

    /**
     * 修改问答状态
     */
    @FormUrlEncoded
    @PUT("api/cz/question/{tid}")
    g_2<BaseRespose<CommonResult>> updateQuestionState(
            @Path("tid") int tid,
            @Field("state") int state
    );

    /**
     * 提交房源认领
     */
    @FormUrlEncoded
    @POST("api/cz/house/claim")
    g_2<BaseRespose<CommonResult>> submitHouseClaim(
            @Query("token") String token,
            @Field("user_type") int user_type,
            @Field("address") String address,
            @Field("phone") String phone,
            @Field("owner") String owner,
            @Field("permission") Integer permission,
            @Field("advantage") String advantage,
            @Field("disadvantage") String disadvantage,
            @Field("remark") String remark,
            @Field("agent_code") String agent_code,
            @Field("type") String type
    );

    /**
     * 提交房源报备
     */
    @FormUrlEncoded
    @POST("api/cz/house/report")
    g_2<BaseRespose<CommonResult>> submitHouseReport(
            @Query("token") String token,
            @Field("see_time") long see_time,
            @Field("address") String address,
            @Field("owner") String owner,
            @Field("permission") int permission,
            @Field("advantage") String advantage,
            @Field("disadvantage") String disadvantage,
            @Field("buy_will") int buy_will,
            @Field("type") String type
    );

    /**
     * 获取页面数据
     */
    @GET("wisdom/wcmobile/")
    g_2<Test> getWisdomPage(
            @Query("url") String url,
            @Header("Cache-Control") String cache
    );

    /**
     * 提交业主认证
     */
    @FormUrlEncoded
    @POST("api/auth")
    g_2<BaseRespose<CommonResult>> submitAuth(
            @Field("type") String type,
            @Field("community_id") int community_id,
            @Field("address") String address,
            @Field("event_time") long event_time,
            @Field("pics") String pics
    );

    /**
     * 提交回答
     */
    @FormUrlEncoded
    @POST("api/cz/answer")
    g_2<BaseRespose<AddAnswerResult>> postAnswer(
            @Field("content") String content,
            @Field("question_id") int question_id
    );

    /**
     * 按完整地址获取页面
     */
    @GET
    g_2<String> getPageByUrl(
            @Url String url,
            @Header("User-Agent") String userAgent
    );

    /**
     * 按分类获取话题列表
     */
    @GET("api/cz/{domain}")
    g_2<BaseRespose<CommonListResult<TopicItems>>> getTopicDomainList(
            @Path("domain") String domain,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("cate") Integer cate,
            @Query("sk") String sk,
            @Header("Cache-Control") String cache
    );

    /**
     * 按分类获取话题详情
     */
    @GET("api/cz/{domain}/{id}")
    g_2<BaseRespose<TopicDetailResult>> getTopicDomainDetail(
            @Path("domain") String domain,
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 按关键词获取话题
     */
    @GET("api/cz/topic")
    g_2<BaseRespose<CommonListResult<TopicItems>>> getTopicsBySeg(
            @Query("seg") String seg,
            @Header("Cache-Control") String cache
    );

    /**
     * 按关键词获取问题
     */
    @GET("api/cz/question")
    g_2<BaseRespose<CommonListResult<OtherTopicTabItems>>> getQuestionsBySeg(
            @Query("seg") String seg,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取配置
     */
    @GET("api/config")
    g_2<BaseRespose<ConfigResult>> getConfig();

    /**
     * 设备注册
     */
    @FormUrlEncoded
    @POST("api/bee/register")
    g_2<BaseRespose<OtherRegisterResult>> registerBee(
            @Field("type") String type,
            @Field("imei") String imei
    );


    /**
     * 提交数据
     */
    @FormUrlEncoded
    @POST("api/bee/gather")
    g_2<BaseRespose<OtherCommitResult>> postBeeGather(
            @Field("bee_id") String bee_id,
            @Field("json_text") String json_text,
            @Field("json_md5") String json_md5
    );

    /**
     * 设备登录
     */
    @FormUrlEncoded
    @POST("api/bee/login")
    g_2<BaseRespose<CommonResult>> loginBee(
            @Field("wifi_ssid") String wifi_ssid,
            @Field("wifi_mac") String wifi_mac,
            @Field("bee_id") String bee_id,
            @Field("uid") String uid
    );

    /**
     * 获取设备数据
     */
    @GET("api/bee/gather")
    g_2<BaseRespose<OtherGatherResult>> getBeeGather(
            @Query("bee_id") String bee_id
    );

    /**
     * 申请贷款
     */
    @FormUrlEncoded
    @POST("api/loan/application")
    g_2<BaseRespose<CommonResult>> submitLoanApplication(
            @Query("type") String type,
            @Query("product_id") String product_id,
            @FieldMap Map<String, String> maps
    );

    /**
     * 获取用户持有的基金列表
     */
    @GET("api/money/share")
    g_2<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getShareMoneyItems(
            @Query("uid") int uid,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    //金融贷款相关
    /**
     * 获取贷款经理
     */
    @GET("api/loan/manager")
    g_2<BaseRespose<CommonListResult<ManagerItems>>> getLoanManagers(
            @Query("is_sticky") int is_sticky,
            @Query("limit") int limit,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取贷款经理详情
     */
    @GET("api/loan/manager/{id}")
    g_2<BaseRespose<ManagerResult>> getLoanManagerDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取话题下的用户
     */
    @GET("api/cz/topic/user")
    g_2<BaseRespose<CommonListResult<OtherTopicCreditsTabItems>>> getTopicUsers(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("topic_id") int topic_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取话题下的问题
     */
    @GET("api/cz/question")
    g_2<BaseRespose<CommonListResult<OtherTopicTabItems>>> getTopicQuestions(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("topic_id") int topic_id,
            @Query("orderby") String orderby,
            @Query("is_recommend") Integer is_recommend,
            @Query("is_pay") Integer is_pay,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取回答详情
     */
    @GET("api/cz/answer/{id}")
    g_2<BaseRespose<AnswerDetailResult>> getAnswerDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 按id获取话题列表
     */
    @GET("api/cz/topic")
    g_2<BaseRespose<CommonListResult<TopicItems>>> getTopicsByIds(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("ids") String ids,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取邀请用户列表
     */
    @GET("api/cz/question/invite/create")
    g_2<BaseRespose<CommonListResult<InvitedUserItems>>> getInvitedUsers(
            @Query("question_id") String question_id,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Header("Cache-Control") String cache
    );

    /**
     * 邀请用户
     */
    @FormUrlEncoded
    @POST("api/cz/question/invite")
    g_2<BaseRespose<CommonResult>> inviteUser(
            @Field("question_id") String question_id,
            @Field("invite_uid") String invite_uid
    );

    /**
     * 获取贷款产品
     */
    @GET("api/loan/product")
    g_2<BaseRespose<CommonListResult<ProductItems>>> getLoanProducts(
            @Query("type") String type,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取贷款产品详情
     */
    @GET("api/loan/product/{id}")
    g_2<BaseRespose<ProductDetailResult>> getLoanProductDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取指定产品贷款经理
     */
    @GET("api/loan/manager")
    g_2<BaseRespose<CommonListResult<ManagerItems>>> getLoanManagersByProduct(
            @Query("type") String type,
            @Query("limit") Integer limit,
            @Query("product_id") String product_id,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取城市切换列表
     */
    @GET("api/city/switch")
    g_2<City> switchCity(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取七牛云token
     */
    @GET("api/qiniu/upload/token")
    g_2<BaseRespose<QiNiuResult>> getQiniuToken(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取政策
     */
    @GET("api/article")
    g_2<BaseRespose<PolicyResult>> getPolicies(
            @Query("type") String type,
            @Header("Cache-Control") String cache
    );
}
