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

import rx.Observable;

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
import com.galvanex.cz.entity.my.MyLoanItems;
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
    Observable<BaseRespose<CommonListResult<HouseReportResult.House>>> getUserHouseClaims(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户房源报备列表
     */
    @GET("api/cz/house/report")
    Observable<BaseRespose<CommonListResult<HouseReportResult.House>>> getUserHouseReports(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取APP各项数据
     */
    @GET("api/statistics?limit=100")
    Observable<BaseRespose<StatisticsResult>> getStatistics(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取积分记录
     */
    @GET("api/point")
    Observable<BaseRespose<CommonListResult<PointItem>>> getPoints(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取信用记录
     */
    @GET("api/credit/record")
    Observable<BaseRespose<CommonListResult<CreditItem>>> getCreditRecords(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取版本更新相关
     */
    @GET("api/version?limit=100")
    Observable<BaseRespose<VersionResult>> getVersion();

    /**
     * 获取文章列表
     */
    @GET("api/article")
    Observable<BaseRespose<NoticeResult>> getArticles(
            @Query("type") String type,
            @Query("is_sticky") int is_sticky,
            @Query("limit") Integer limit,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户信息
     */
    @GET("api/user/{id}")
    Observable<BaseRespose<UserResult>> getUser(
            @Path("id") int uid
    );

    /**
     * 按路径分类获取问题列表
     */
    @GET("api/cz/question/{domain0}/{domain1}")
    Observable<BaseRespose<CommonListResult<AnswerItems>>> getQuestionsByDomains(
            @Path("domain0") String domain0,
            @Path("domain1") String domain1,
            @Query("orderby") String orderby,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("sk") String sk,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取推荐二手房列表
     */
    @GET("api/cz/house/second")
    Observable<BaseRespose<CommonListResult<RemomendResult.ItemsBean>>> getRecommendedHouses(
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
    Observable<BaseRespose<HouseConditionResult>> getSearchOptions(
            @Query("city_id") String city_id,
            @Query("type") String type,
            @Header("Cache-Control") String cache
    );

    /**
     * 搜索房源
     */
    @GET("api/cz/house/search")
    Observable<BaseRespose<CommonListResult<SearchHouseItems>>> searchHouses(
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
    Observable<BaseRespose<CommonListResult<PlotItems>>> getPlots(
            @Query("sk") String sk,
            @Query("city") String city,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取小区详情
     */
    @GET("api/community/{id}")
    Observable<BaseRespose<PlotDetailResult>> getPlotDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取小区业主验证 数据
     */
    @GET("api/auth")
    Observable<BaseRespose<CommonListResult<OwnerIdentificationItems>>> getOwnerIdentifications(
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
    Observable<BaseRespose<CommonListResult<AnswerItems>>> getAnswers(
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
    Observable<BaseRespose<PublishCommentResult>> publishComment(
            @Field("type") String type,
            @Field("content") String content,
            @Field("pid") int pid,
            @Field("tid") int tid
    );

    /**
     * 获取评论详情
     */
    @GET("api/comment/{id}")
    Observable<BaseRespose<CommentDetailResult>> getCommentDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取评论的回复列表
     */
    @GET("api/comment")
    Observable<BaseRespose<CommonListResult<SecondHouseDetailResult.CommentListBean>>> getReplyList(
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
    Observable<BaseRespose<CommonResult>> submitComplaint(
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
    Observable<BaseRespose<SecondHouseDetailResult>> getSecondHouseDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取租房详情
     */
    @GET("api/cz/house/rent/{id}")
    Observable<BaseRespose<RentHouseDetailResult>> getRentHouseDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 搜索用户
     */
    @GET("api/user")
    Observable<BaseRespose<CommonListResult<UserItems>>> getUsers(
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
    Observable<BaseRespose<CommonListResult<SecondHouseDetailResult.CommentListBean>>> getCommentList(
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
    Observable<BaseRespose<CommonListResult<SecondHouseDetailResult.HouseReportListBean>>> getHouseReportList(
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
    Observable<BaseRespose<HouseReportDetailResult>> getHouseReportDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 对指定类型的目标提交操作
     */
    @FormUrlEncoded
    @POST("api/{domain}")
    Observable<BaseRespose<CommonResult>> postDomainType(
            @Path("domain") String domain,
            @Field("type") String type,
            @Field("tid") int tid
    );

    /**
     * 按类型和目标撤销操作
     */
    @DELETE("api/{domain}/0")
    Observable<BaseRespose<CommonResult>> deleteDomainByType(
            @Path("domain") String domain,
            @Query("type") String type,
            @Query("tid") int tid
    );

    /**
     * 删除指定记录
     */
    @DELETE("api/{domain}/{id}")
    Observable<BaseRespose<CommonResult>> deleteDomainItem(
            @Path("domain") String domain,
            @Path("id") int id
    );


    /**
     * 搜索城市
     */
    @GET("api/city")
    Observable<BaseRespose<CommonListResult<City.CityHotBean>>> getCityHotList(
            @Query("sk") String sk,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取二手房源列表
     */
    @GET("api/cz/house/second")
    Observable<BaseRespose<CommonListResult<HouseSecondResult.ItemsBean>>> getSecondHouses(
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
    Observable<BaseRespose<CommonListResult<HouseRentResult.ItemsBean>>> getRentHouses(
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
    Observable<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getMoneyList(
            @Query("is_sticky") Integer is_sticky,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 我的理财
     */
    @GET("api/money/share")
    Observable<BaseRespose<MyFinanceResult>> getMyFinance(
            @Query("uid") int uid,
            @Header("Cache-Control") String cache
    );

    /**
     * 我的理财列表
     */
    @GET("api/money/share")
    Observable<BaseRespose<CommonListResult<MyFinanceItems>>> getShareItems(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取基金详情
     */
    @GET("api/money/{id}")
    Observable<BaseRespose<MoneyDetailResult>> getMoneyDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取条款
     */
    @GET("api/page/protocol")
    Observable<BaseRespose<ProtocolResult>> getProtocol(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取投资记录
     */
    @GET("api/money/share")
    Observable<BaseRespose<CommonListResult<InvestmentRecordItems>>> getInvestmentRecords(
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
    Observable<BaseRespose<CommonResult>> createTransfer(
            @Field("share_id") Integer share_id,
            @Field("amount") String amount
    );

    /**
     * 获取转让列表
     */
    @GET("api/money/transfer")
    Observable<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getTransfers(
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建认购
     */
    @GET("api/money/share/create")
    Observable<BaseRespose<SubscriberResult>> createShareSubscription(
            @Query("money_id") Integer money_id,
            @Query("transfer_id") Integer transfer_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取持有份额详情
     */
    @GET("api/money/share/{id}")
    Observable<BaseRespose<HoldDetailResult>> getHoldDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取转让详情
     */
    @GET("api/money/transfer/{id}")
    Observable<BaseRespose<TransferDetailResult>> getTransferDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房屋认领列表
     */
    @GET("api/cz/house/claim")
    Observable<BaseRespose<CommonListResult<SecondHouseDetailResult.HouseClaimListBean>>> getHouseClaims(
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
    Observable<BaseRespose<CommonListResult<ExchangeItem>>> getGifts(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取收益明细记录
     */
    @GET("api/income")
    Observable<BaseRespose<CommonListResult<IncomeItem>>> getIncome(
            @Query("uid") int uid,
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取房屋认领详情
     */
    @GET("api/cz/house/claim/{id}")
    Observable<BaseRespose<ClaimDetailResult>> getHouseClaimDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<BaseRespose<OrderResult>> createOrder(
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
    Observable<BaseRespose<CommonResult>> createPointOrder(
            @Field("quantity") int quantity,
            @Field("tid") int tid,
            @Field("type") String type
    );

    /**
     * 创建积分订单
     */
    @FormUrlEncoded
    @POST("api/point/order")
    Observable<BaseRespose<CommonResult>> exchangePoint(
            @Field("tid") int tid,
            @Field("type") String type
    );

    /**
     * 获取订单
     */
    @GET("api/order/{id}")
    Observable<BaseRespose<OrderResult>> getOrder(
            @Path("id") int id
    );

    /**
     * 发布房源
     */
    @FormUrlEncoded
    @POST("api/cz/house/{domain}")
    Observable<BaseRespose<CommonResult>> postHouse(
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
    Observable<BaseRespose<WxPayInfoResult>> createWxPayOrder(
            @Field("app_code") String app_code,
            @Field("order_id") String order_id
    );

    /**
     * 获取支付宝支付信息
     */
    @GET("api/pay/alipay")
    Observable<BaseRespose<AlipayInfoResult>> getAlipayInfo(
            @Query("order_id") String order_id
    );

    /**
     * 钱包支付
     */
    @FormUrlEncoded
    @POST("api/pay/wallet")
    Observable<BaseRespose<CommonResult>> payWallet(
            @Field("order_id") String order_id
    );

    /**
     * 获取动态列表
     */
    @GET("api/news")
    Observable<BaseRespose<CommonListResult<DynamicResult.ItemsBean>>> getNews(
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
    Observable<BaseRespose<DynamicDetailResult>> getNewsDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户动态列表
     */
    @GET("api/feed")
    Observable<BaseRespose<CommonListResult<DynamicItems>>> getFeeds(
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
    Observable<BaseRespose<CommonResult>> updateFeedState(
            @Path("tid") int tid,
            @Query("token") String token,
            @Field("state") int state
    );

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("api/sms")
    Observable<BaseRespose<CommonResult>> sendSms(
            @Field("phone") String phone,
            @Field("type") String type
    );

    /**
     * 使用手机号注册
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseRespose<LoginResult>> registerByPhone(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("sms_code") String sms_code
    );

    /**
     * 使用第三方账号注册
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseRespose<LoginResult>> registerUser(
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
    Observable<BaseRespose<CommonResult>> bindPhone(
            @Field("phone") String phone,
            @Field("sms_code") String sms_code
    );

    /**
     * 获取用户关注列表
     */
    @GET("api/follow")
    Observable<BaseRespose<CommonListResult<FollowItems>>> getFollowList(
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
    Observable<BaseRespose<CommonListResult<CollectionItem>>> getFavorites(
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
    Observable<BaseRespose<LoginResult>> login(
            @Field("phone") String phone,
            @Field("password") String password
    );

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/findpwd")
    Observable<BaseRespose<LoginResult>> resetPassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("sms_code") String sms_code
    );

    /**
     * 提交专栏
     */
    @FormUrlEncoded
    @POST("api/cz/special/column")
    Observable<BaseRespose<CommonResult>> postSpecialColumn(
            @Field("title") String title,
            @Field("content") String content
    );

    /**
     * 获取消息
     */
    @GET("api/message")
    Observable<BaseRespose<MessageResult>> getMessages(
            @Query("uid") int uid,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取问题详情
     */
    @GET("api/cz/question/{id}")
    Observable<BaseRespose<QuestionDetailResult>> getQuestionDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取问答列表
     */
    @GET("api/cz/question")
    Observable<BaseRespose<CommonListResult<AnswerItems>>> getAnswerList(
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
    Observable<BaseRespose<CommonResult>> postQuestion(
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
    Observable<BaseRespose<CommonResult>> postQuestionWithTopics(
            @Field("title") String title,
            @Field("content") String content,
            @Field("topic_ids") String topic_ids
    );

    /**
     * 修改问答状态
     */
    @FormUrlEncoded
    @PUT("api/cz/question/{tid}")
    Observable<BaseRespose<CommonResult>> updateQuestionState(
            @Path("tid") int tid,
            @Field("state") int state
    );

    /**
     * 提交房源认领
     */
    @FormUrlEncoded
    @POST("api/cz/house/claim")
    Observable<BaseRespose<CommonResult>> submitHouseClaim(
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
    Observable<BaseRespose<CommonResult>> submitHouseReport(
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
    Observable<Test> getWisdomPage(
            @Query("url") String url,
            @Header("Cache-Control") String cache
    );

    /**
     * 提交业主认证
     */
    @FormUrlEncoded
    @POST("api/auth")
    Observable<BaseRespose<CommonResult>> submitAuth(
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
    Observable<BaseRespose<AddAnswerResult>> postAnswer(
            @Field("content") String content,
            @Field("question_id") int question_id
    );

    /**
     * 按完整地址获取页面
     */
    @GET
    Observable<String> getPageByUrl(
            @Url String url,
            @Header("User-Agent") String userAgent
    );

    /**
     * 按分类获取话题列表
     */
    @GET("api/cz/{domain}")
    Observable<BaseRespose<CommonListResult<TopicItems>>> getTopicDomainList(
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
    Observable<BaseRespose<TopicDetailResult>> getTopicDomainDetail(
            @Path("domain") String domain,
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 按关键词获取话题
     */
    @GET("api/cz/topic")
    Observable<BaseRespose<CommonListResult<TopicItems>>> getTopicsBySeg(
            @Query("seg") String seg,
            @Header("Cache-Control") String cache
    );

    /**
     * 按关键词获取问题
     */
    @GET("api/cz/question")
    Observable<BaseRespose<CommonListResult<OtherTopicTabItems>>> getQuestionsBySeg(
            @Query("seg") String seg,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取配置
     */
    @GET("api/config")
    Observable<BaseRespose<ConfigResult>> getConfig();

    /**
     * 设备注册
     */
    @FormUrlEncoded
    @POST("api/bee/register")
    Observable<BaseRespose<OtherRegisterResult>> registerBee(
            @Field("type") String type,
            @Field("imei") String imei
    );


    /**
     * 提交数据
     */
    @FormUrlEncoded
    @POST("api/bee/gather")
    Observable<BaseRespose<OtherCommitResult>> postBeeGather(
            @Field("bee_id") String bee_id,
            @Field("json_text") String json_text,
            @Field("json_md5") String json_md5
    );

    /**
     * 设备登录
     */
    @FormUrlEncoded
    @POST("api/bee/login")
    Observable<BaseRespose<CommonResult>> loginBee(
            @Field("wifi_ssid") String wifi_ssid,
            @Field("wifi_mac") String wifi_mac,
            @Field("bee_id") String bee_id,
            @Field("uid") String uid
    );

    /**
     * 获取设备数据
     */
    @GET("api/bee/gather")
    Observable<BaseRespose<OtherGatherResult>> getBeeGather(
            @Query("bee_id") String bee_id
    );

    /**
     * 申请贷款
     */
    @FormUrlEncoded
    @POST("api/loan/application")
    Observable<BaseRespose<CommonResult>> submitLoanApplication(
            @Query("type") String type,
            @Query("product_id") String product_id,
            @FieldMap Map<String, String> maps
    );

    /**
     * 我的贷款申请
     */
    @GET("api/loan/application")
    Observable<BaseRespose<CommonListResult<MyLoanItems>>> getMyLoans(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取用户持有的基金列表
     */
    @GET("api/money/share")
    Observable<BaseRespose<CommonListResult<MoneyResult.ItemsBean>>> getShareMoneyItems(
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
    Observable<BaseRespose<CommonListResult<ManagerItems>>> getLoanManagers(
            @Query("is_sticky") int is_sticky,
            @Query("limit") int limit,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取贷款经理详情
     */
    @GET("api/loan/manager/{id}")
    Observable<BaseRespose<ManagerResult>> getLoanManagerDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取话题下的用户
     */
    @GET("api/cz/topic/user")
    Observable<BaseRespose<CommonListResult<OtherTopicCreditsTabItems>>> getTopicUsers(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("topic_id") int topic_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取话题下的问题
     */
    @GET("api/cz/question")
    Observable<BaseRespose<CommonListResult<OtherTopicTabItems>>> getTopicQuestions(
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
    Observable<BaseRespose<AnswerDetailResult>> getAnswerDetail(
            @Path("id") int id,
            @Header("Cache-Control") String cache
    );

    /**
     * 按id获取话题列表
     */
    @GET("api/cz/topic")
    Observable<BaseRespose<CommonListResult<TopicItems>>> getTopicsByIds(
            @Query("limit") int limit,
            @Query("min_id") Integer min_id,
            @Query("ids") String ids,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取邀请用户列表
     */
    @GET("api/cz/question/invite/create")
    Observable<BaseRespose<CommonListResult<InvitedUserItems>>> getInvitedUsers(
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
    Observable<BaseRespose<CommonResult>> inviteUser(
            @Field("question_id") String question_id,
            @Field("invite_uid") String invite_uid
    );

    /**
     * 获取贷款产品
     */
    @GET("api/loan/product")
    Observable<BaseRespose<CommonListResult<ProductItems>>> getLoanProducts(
            @Query("type") String type,
            @Query("limit") Integer limit,
            @Query("min_id") Integer min_id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取贷款产品详情
     */
    @GET("api/loan/product/{id}")
    Observable<BaseRespose<ProductDetailResult>> getLoanProductDetail(
            @Path("id") Integer id,
            @Header("Cache-Control") String cache
    );

    /**
     * 获取指定产品贷款经理
     */
    @GET("api/loan/manager")
    Observable<BaseRespose<CommonListResult<ManagerItems>>> getLoanManagersByProduct(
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
    Observable<City> switchCity(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取七牛云token
     */
    @GET("api/qiniu/upload/token")
    Observable<BaseRespose<QiNiuResult>> getQiniuToken(
            @Header("Cache-Control") String cache
    );

    /**
     * 获取政策
     */
    @GET("api/article")
    Observable<BaseRespose<PolicyResult>> getPolicies(
            @Query("type") String type,
            @Header("Cache-Control") String cache
    );
}
