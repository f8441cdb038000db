/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit generates the implementation at
 * runtime, and calling a method only builds a request from its annotations and arguments. Nearly
 * every call is a POST whose body is serialized from the request object by the registered
 * converter, and whose reply is parsed into a BaseResponseEntity wrapping the payload type given
 * in the generic. Each method returns an RxJava Observable or Single, and the HTTP exchange starts
 * only when something subscribes, once per subscription. Paths that begin with a slash resolve
 * from the host root and the others from the base URL's path. The multipart methods send form
 * parts instead of JSON.
 */
package cloud.obvotec.hxb.mvp.model.api.service;

import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoRequest;
import cloud.obvotec.hxb.mvp.model.entity.AllDevices;
import cloud.obvotec.hxb.mvp.model.entity.AppUpdateEntity;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.BaseResponseEntity;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.CameraOrgRequest;
import cloud.obvotec.hxb.mvp.model.entity.ChangeUserRequest;
import cloud.obvotec.hxb.mvp.model.entity.ClueAttachmentUploadResponse;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentLikeEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ConsumeScoreRequest;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRecordRequest;
import cloud.obvotec.hxb.mvp.model.entity.ContentRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.DeviceDetailEntity;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.obvotec.hxb.mvp.model.entity.DocumentRequest;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.EventEntity;
import cloud.obvotec.hxb.mvp.model.entity.FeedbackRequest;
import cloud.obvotec.hxb.mvp.model.entity.ForgetPswRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupIdRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.IdRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;
import cloud.obvotec.hxb.mvp.model.entity.LikeCountEntity;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.LoginRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.MoneyRequest;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgPageRequest;
import cloud.obvotec.hxb.mvp.model.entity.MsgStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordRequest;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ObjBean;
import cloud.obvotec.hxb.mvp.model.entity.ObjectEntity;
import cloud.obvotec.hxb.mvp.model.entity.OperationEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrgCameraParentEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.PublicKeyEntity;
import cloud.obvotec.hxb.mvp.model.entity.PushEntity;
import cloud.obvotec.hxb.mvp.model.entity.PushRequestList;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;
import cloud.obvotec.hxb.mvp.model.entity.QueryPlaysEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryReplyPageEntity;
import cloud.obvotec.hxb.mvp.model.entity.ScoreOrderEntity;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopRequest;
import cloud.obvotec.hxb.mvp.model.entity.ShareEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.SmsRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.TokenEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserHeaderRequest;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserUpdateEntity;
import cloud.obvotec.hxb.mvp.model.entity.ValidUserRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络接口类
 */
public interface UserService {

    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/cyqz/login")
    Observable<BaseResponseEntity<TokenEntity>> login(@Body LoginRequestEntity loginRequestEntity);

    /**
     * 获取当前app token
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("token/v1/getstoragetoken")
    Observable<BaseResponseEntity<TokenEntity>> getStorageToken(@Body EmptyEntity getStorageTokenRequestEntity);

    /**
     * 校验当前app token是否有效
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/checkAppToken")
    Observable<BaseResponseEntity<Object>> checkAppToken(@Body EmptyEntity getStorageTokenRequestEntity);

    /**
     * Posts the UserRequestEntity and emits a UserEntity in the wrapper. As with every Observable
     * here, Retrofit emits exactly one item per successful call and then completes, so a
     * subscriber receives a single onNext for each registration attempt. Subscribing twice sends
     * the request twice, because each subscription runs its own copy of the call rather than
     * sharing the first reply.
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/regist")
    Observable<BaseResponseEntity<UserEntity>> register(@Body UserRequestEntity requestEntity);

    /**
     * Takes a ForgetPswRequest as its body, and its payload type is EmptyEntity. The emitted
     * wrapper is therefore the only result a caller gets back, apart from the error path on a
     * failed HTTP exchange. The path is relative, like the other user/v1 calls, so any path
     * segment in the base URL is kept in front of it.
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/updatePassword")
    Observable<BaseResponseEntity<EmptyEntity>> updatePassword(@Body ForgetPswRequest requestEntity);

    /**
     * token更换
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("token/v1/getUserToken")
    Observable<BaseResponseEntity<EmptyEntity>> updateToken(@Body UserEntity requestEntity);

    /**
     * 查询用户信息
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/users/{userId}")
    Observable<BaseResponseEntity<UserEntity>> queryUserInfo(@Path("userId") String userId, @Body IdRequestEntity request);

    /**
     * 版本升级
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("version/v1/cyqz")
    Observable<AppUpdateEntity> checkUpdate();

    /**
     * 查询用户的设备信息
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("/app/device/v1/queryUserDevices")
    Observable<BaseResponseEntity<OrgCameraParentEntity>> queryUserDevices(@Body CameraListRequest cameraListRequest);
    /**
     * 播放设备地址
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/queryDevicePlays/{id}")
    Observable<BaseResponseEntity<QueryPlaysEntity>> queryDevicePlays(@Path(value = "id") String queryUserDevicesId, @Body IdRequestEntity request);
    /**
     * 根据设备Id寻找设备详情
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("/app/device/v1/devices/{id}")
    Observable<BaseResponseEntity<DeviceDetailEntity>> getDeviceInfoById(@Path(value = "id") String queryUserDevicesId, @Body IdRequestEntity request);

    /**
     * 获取用户的全部设备
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("device/v1/queryUserDevices")
    Observable<BaseResponseEntity<AllDevices>> getAllCameras(@Body CameraListRequest cameraListRequest);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop the base
     * URL's own path. For example, with a base URL ending in /api/ and orgId "12", the request
     * goes to /api/device/v1/queryDeviceByOrganization/12 on that host, not to /api/api/....
     * Retrofit percent-encodes orgId by default, so "a/b" becomes a%2Fb and stays one segment. A
     * null orgId makes Retrofit throw IllegalArgumentException when it builds the request. Single
     * delivers one success value or one error, never a stream.
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("/api/device/v1/queryDeviceByOrganization/{organizationId}")
    Single<BaseResponseEntity<DeviceListWithoutSubOrgEntity>> queryDeviceByOrganization(@Path("organizationId") String orgId, @Body CameraOrgRequest cameraOrgRequest);

    /**
     * 查询普通组织下的设备
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("device/v1/queryDeviceListWithoutSubOrg/{organizationId}")
    Single<BaseResponseEntity<DeviceListWithoutSubOrgEntity>> queryDeviceListWithoutSubOrg(@Path("organizationId") String orgId, @Body CameraListRequest cameraListRequest);

    /**
     * 查询组织列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/organization/queryOrganizations")
    Single<BaseResponseEntity<ListBaseEntity<OrganizationEntity>>> queryOrganizations(@Body QueryOrganizationRequest queryOrganizationRequest);

    /**
     * 查询分组摄像头列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/deviceGroup/selectByGroupIds")
    Observable<BaseResponseEntity<List<GroupVideoEntity>>> getByGroupIds(@Body GroupIdRequest requestEntity);

    /**
     * 提交线索
     */
    @Headers("Domain-Name: submitClue")
    @Multipart
    @POST("/upload3")
    Observable<EventEntity> submitClue(@Query("access_token") String token, @Part("message") RequestBody message, @Part List<MultipartBody.Part> avatar_file);

    /**
     * 批量上传附件
     */
    @Multipart
    @POST("clue/v1/uploadBatch")
    Observable<BaseResponseEntity<ClueAttachmentUploadResponse>> uploadBatch(@PartMap Map<String, RequestBody> map);

    /**
     * 上传线索消息
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/cmsMessageQueueTest")
    Observable<BaseResponseEntity<Object> > uploadClueMessage(@Body EventEntity requestEntity);

    /**
     * 上传头像
     */
    @Headers("Domain-Name: ly_name")
    @Multipart
    @POST("/upload2")
    Observable<ObjectEntity> uploadAvatar(@Query("access_token") String token, @Query("size") String size, @Part("metadata") RequestBody avatar_desc, @Part MultipartBody.Part avatar_file);

    /**
     * 修改用户信息
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/update")
    Observable<BaseResponseEntity<EmptyEntity>> updateUserInfo(@Body UserUpdateEntity requestEntity);

    /**
     * 修改个人中心头像
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/changeUserAvatar")
    Observable<BaseResponseEntity<EmptyEntity>> changeUserAvatar(@Body UserHeaderRequest requestEntity);

    /**
     * 修改个人中心状态
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/changeUser")
    Observable<BaseResponseEntity<EmptyEntity>> changeUser(@Body ChangeUserRequest requestEntity);

    /**
     * 获取公钥
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v2/getPublicKey")
    Observable<BaseResponseEntity<PublicKeyEntity>> getPublicKey();

    /**
     * 上传头像图片
     */
    @Multipart
    @POST("user/v1/img/uploadImg")
    Observable<BaseResponseEntity<ImageUrlEntity>> uploadHeaderImage(@Part MultipartBody.Part file);

    /**
     * 发送短信验证码
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/cyqz/sendVerifyCode")
    Observable<BaseResponseEntity<EmptyEntity>> getSMSCode(@Body SmsRequestEntity request);

    /**
     * 获取首页前4条资讯
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/getCaseTop4")
    Observable<BaseResponseEntity<ContentListEntity<BannerItemEntity>>> getNewsTop(@Body ContentRequestEntity request);

    /**
     * 获取栏目数据
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/getContentListForApp")
    Observable<BaseResponseEntity<ContentListEntity<ColumnItemEntity>>> getColumn(@Body ContentRequestEntity request);

    /**
     * 获取线索列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*",
            "Domain-Name: getClueList"})
    @POST("cms/v1/app/getContentListWithToken")
    Observable<BaseResponseEntity<ContentListEntity<ClueItemEntity>>> getClueList(@Body ContentRequestEntity request);

    /**
     * 分页查询评论
     */
    @Headers({"Content-type: application/json",
            "Accept: */*",
            "Domain-Name: queryReplyPage"})
    @POST("cms/v1/app/queryReplyPage")
    Observable<BaseResponseEntity<CommentListEntity>> queryReplyPage(@Body QueryReplyPageEntity request);

    /**
     * 获取栏目更新时间
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/columnMaxCreateTime")
    Observable<BaseResponseEntity<Object>> getColumnLastUpdateTime(@Body ContentRequestEntity request);

    /**
     * 获取资讯列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/getContentListForApp")
    Observable<BaseResponseEntity<ContentListEntity<NewsItemEntity>>> getNewsList(@Body ContentRequestEntity request);

    /**
     * 获取内容的点赞统计
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/getContentLike")
    Observable<BaseResponseEntity<LikeCountEntity>> getContentLike(@Body CommentLikeEntity request);

    /**
     * 提交评论
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/addReply")
    Observable<BaseResponseEntity<EmptyEntity>> addReply(@Body CommentItemEntity request);

    /**
     * 添加浏览记录
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/addContentRecord")
    Observable<BaseResponseEntity<EmptyEntity>> contentRecord(@Body ContentRecordRequest request);

    /**
     * 点赞或取消
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/addOrRemoveLikeIt")
    Observable<BaseResponseEntity<EmptyEntity>> likeIt(@Body CommentLikeEntity request);

    /**
     * 反馈意见箱接口
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/addAdviceForApp")
    Observable<BaseResponseEntity<Object>> feedback(@Body FeedbackRequest request);

    /**
     * 获取消息列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/getUserMsgList")
    Observable<BaseResponseEntity<ContentListEntity<MsgEntity>>> getMsgList(@Body MsgPageRequest request);

    /**
     * 获取类型编码
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("dictionary/v1/queryAll")
    Observable<BaseResponseEntity<List<TypeCode>>> queryTypeCode(@Body EmptyEntity emptyEntity);

    /**
     * 查看推送设置
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/getUserConfig")
    Observable<BaseResponseEntity<List<PushEntity>>> getPushConfig(@Body EmptyEntity emptyEntity);

    /**
     * 保存推送设置
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/saveUserConfig")
    Observable<BaseResponseEntity<EmptyEntity>> setPushConfig(@Body PushRequestList request);

    /**
     * 更新消息状态
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/app/updateUserMsg")
    Observable<BaseResponseEntity<EmptyEntity>> updateMsgStatus(@Body MsgStatusRequest request);

    /**
     * 获取运营配置
     */
    @GET("cms/v1/app/getCyqzConfig")
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    Observable<BaseResponseEntity<OperationEntity>> getCyqzConfig();

    /**
     * 运营操作签到
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/sign")
    Observable<BaseResponseEntity<SignEntity>> sign(@Body EmptyEntity emptyEntity);

    /**
     * 运营操作分享
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/share")
    Observable<BaseResponseEntity<EmptyEntity>> share(@Body ShareEntity shareEntity);

    /**
     * 获取积分和等级信息
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/getUserInfo")
    Observable<BaseResponseEntity<UserLevelEntity>> getScoreAndLevelInfo(@Body EmptyEntity emptyEntity);

    /**
     * 商品列表
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/queryGoodsPage")
    Observable<BaseResponseEntity<ScoreShopEntity>> getScoreList(@Body ScoreShopRequest emptyEntity);

    /**
     *商品兑换记录
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/queryOrderPage")
    Observable<BaseResponseEntity<ScoreOrderEntity>> getConsumeScoreHistory(@Body ScoreShopRequest emptyEntity);

    /**
     * 兑换商品
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/buy")
    Observable<BaseResponseEntity<EmptyEntity>> consumeScore(@Body ConsumeScoreRequest emptyEntity);

    /**
     * 我的等级-详情
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/getUserLevel")
    Observable<BaseResponseEntity<MyLevelEntity>> getMyLevel(@Body EmptyEntity emptyEntity);

    /**
     * 我的积分-记录
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("shop/v1/getMyScoreRecordList")
    Observable<BaseResponseEntity<MyScoreRecordEntity>> getMyScoreRecordList(@Body MyScoreRecordRequest emptyEntity);

    //注销申请
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("/api/user/v1/changeStatus")
    Observable<BaseResponseEntity<EmptyEntity>> zhuxiaoUser(@Body ValidUserRequest requestEntity);

    /**
     * 添加文档映射
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/addDocumentMap")
    Observable<BaseResponseEntity<EmptyEntity>> addDocumentMap(@Body DocumentRequest<ObjBean> request);

    /**
     * 根据Id更新文档(领取金额)
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("cms/v1/updateDocumentById")
    Observable<BaseResponseEntity<EmptyEntity>> obTainMoney(@Body DocumentRequest<MoneyRequest> request);

    /**
     * Unlike queryDeviceByOrganization, this path has no leading slash, so it is appended to the
     * base URL's path. For example, with a base URL ending in /api/ and organizationId "7", it
     * resolves to /api/device/v1/countDeviceWithSubOrg/7. The id is percent-encoded into the
     * single {organizationId} segment. The Single emits the whole list of
     * OrganizationDeviceStatusEntity at once inside the wrapper, or one error. The
     * OrganizationDeviceStatusRequest is still sent as the JSON body alongside the id in the path.
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("device/v1/countDeviceWithSubOrg/{organizationId}")
    Single<BaseResponseEntity<List<OrganizationDeviceStatusEntity>>> countDeviceWithSubOrg(@Path("organizationId") String organizationId, @Body OrganizationDeviceStatusRequest request);

    /**
     * 告警信息接口
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("/app/alarm/v1/alarmResult/queryAlarmResults")
    Observable<BaseResponseEntity<ListBaseEntity<AlarmInfoEntity>>>  getAlarmInfo(@Body AlarmInfoRequest request);

    /**
     * Sends only an EmptyEntity as the JSON body. By contrast, getByGroupIds posts a
     * GroupIdRequest to a sibling path under user/v1/deviceGroup. Both reply with a list inside
     * the wrapper, GroupEntity items here and GroupVideoEntity items there. Because it returns an
     * Observable, each subscription starts a fresh POST. Resubscribing, for example in a retry,
     * repeats the request rather than replaying the earlier reply.
     */
    @Headers({"Content-type: application/json",
            "Accept: */*"})
    @POST("user/v1/deviceGroup/selectAllGroup")
    Observable<BaseResponseEntity<List<GroupEntity>>> getAllGroup(@Body EmptyEntity request);
}
