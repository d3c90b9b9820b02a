/*
 * Declares the app's HTTP client contract as a Retrofit interface, where each abstract method maps
 * one server endpoint to an RxJava Observable of a response model. Retrofit builds the
 * implementation from the annotations. @Query and @QueryMap values go into the URL, @Body objects
 * are serialized as the request body, and @Part values form multipart uploads. Most calls identify
 * the user by passing a token query parameter. The interface itself keeps no state. The only
 * shared value is the server address constant, which the static helper getbase uses to turn
 * relative paths into full URLs.
 */
package com.lorvetix.cqycrm.api;

import com.sdym.xqlib.model.AllDataModel;
import com.sdym.xqlib.model.AppUpdateModel;
import com.sdym.xqlib.model.DataDetailModel;
import com.sdym.xqlib.model.EmpListModel;
import com.sdym.xqlib.model.InterDetailBean;
import com.sdym.xqlib.model.InterModel;
import com.sdym.xqlib.model.ListCompanyModel;
import com.sdym.xqlib.model.MajorModel;
import com.sdym.xqlib.model.OperateModel;
import com.sdym.xqlib.model.OwnStatisticsModel;
import com.sdym.xqlib.model.PrizeBean;
import com.sdym.xqlib.model.RankDataModel;
import com.sdym.xqlib.model.RefundCustomerModel;
import com.sdym.xqlib.model.SaveFundBean;
import com.sdym.xqlib.model.SelectCourseModel;
import com.sdym.xqlib.model.SignBean;
import com.sdym.xqlib.model.SignRecordModel;
import com.sdym.xqlib.model.SubscriberRes;
import com.sdym.xqlib.model.TypeNameDataModel;
import com.lorvetix.cqycrm.model.BalanceSaveBean;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ColumnListBean;
import com.lorvetix.cqycrm.model.CustomerDataBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.FeedBackModel;
import com.lorvetix.cqycrm.model.LbDyBean;
import com.lorvetix.cqycrm.model.ListLogEmployeeModel;
import com.lorvetix.cqycrm.model.ListNoticeReadModel;
import com.lorvetix.cqycrm.model.ListTeamEmpModel;
import com.lorvetix.cqycrm.model.ListTypeBean;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.LoginNeedBean;
import com.lorvetix.cqycrm.model.ManagerModel;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.RankSingleModel;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.model.SaveLabelBean;
import com.lorvetix.cqycrm.model.SaveNoticeBean;
import com.lorvetix.cqycrm.model.SaveOrUpdateBean;
import com.lorvetix.cqycrm.model.SaveOrderBean;
import com.lorvetix.cqycrm.model.SeaListBean;
import com.lorvetix.cqycrm.model.SelectSystemModel;
import com.lorvetix.cqycrm.model.ServiceMessgaeBean;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.model.SingleLabelDesBean;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.model.StatisticsSingleBean;
import com.lorvetix.cqycrm.model.StudyConditionBean;
import com.lorvetix.cqycrm.model.TypeListBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;
import com.lorvetix.cqycrm.model.UpdateNoticeBean;
import com.lorvetix.cqycrm.model.UpdateUserInfoBean;
import com.lorvetix.cqycrm.model.UploadImgModel;
import com.lorvetix.cqycrm.model.WebDataModel;
import com.lorvetix.cqycrm.model.WorkStaticBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit can only build methods that return Observable when an RxJava 2 call adapter is
 * registered with it. Methods that return raw BaseModel give the caller no typed payload, only the
 * wrapper's own fields. Names are reused in two places and Java picks the method by parameter
 * types. updateStatus(UpdataStatusBean) posts a JSON body to the message endpoint, while
 * updateStatus(Map) sends a GET to the order-status endpoint. callupdate(RecordBean) posts a new
 * call record, while callupdate(String, String) sends a GET that changes a record's remark.
 * singleUser and userInfo hit the same endpoint with the same token, and so do listType3 and
 * listType3c, the latter adding typesId.
 */
public interface ApiStores {

    /**
     * Fields in an interface are implicitly public, static and final, so this is a compile-time
     * constant shared by every caller. The trailing slash is what separates host from path when
     * getbase appends a relative path, because getbase adds no separator of its own.
     */
    String API_SERVER_URL = "https://crm-server.example/";

    // 绝对地址原样返回，相对路径拼接服务器地址
    public static String getbase(String url) {
        if (url != null && url.startsWith("http")) {
            return url;
        }
        return API_SERVER_URL + url;
    }


    // 登录
    @POST("api/appweb/employee/login")
    Observable<BaseModel<LoginBean>> login(@Body LoginNeedBean needBean);

    // 查询单个用户信息
    @GET("api/appweb/employee/single")
    Observable<BaseModel<LoginBean>> singleUser(@Query("token") String token);

    // 查询单个用户信息
    @GET("api/appweb/employee/single")
    Observable<BaseModel<LoginBean>> userInfo(@Query("token") String token);


    // 批量获取客户
    @GET("api/appweb/seaCustomer/multi/acquire")
    Observable<BaseModel> acquireMulti(@QueryMap Map<String, String> body);

    // 获取客户
    @GET("api/appweb/seaCustomer/acquire")
    Observable<BaseModel> acquire(@QueryMap Map<String, String> body);

    // 修改用户信息
    @POST("api/appweb/employee/update")
    Observable<BaseModel> updateuserInfo(@Body UpdateUserInfoBean infoBean);

    // 退出登录
    @GET("api/appweb/employee/logout")
    Observable<BaseModel> logout(@Query("token") String token);

    // 学习情况
    @GET("api/appweb/seaCustomer/study/condition")
    Observable<BaseModel<StudyConditionBean>> studyCondition(@Query("customerId") String token);

    // 单个客户信息
    @GET("api/appweb/employeeCustomer/singleCustomer")
    Observable<BaseModel<SingleCustomerModel>> singleCustomer(@Query("customerId") String customerId, @Query("employeeCustomerId") String employeeCustomerId);

    // 签到
    @POST("api/appweb/signIn/savesignIn")
    Observable<SubscriberRes> SignIn(@Body SignBean signBean);

    // 签到记录
    @GET("api/appweb/signIn/listSignIn")
    Observable<SignRecordModel> SignRecord(@Query("page") int page, @Query("token") String token, @Query("time") String time);

    // 签到状态
    @GET("api/appweb/signIn/getType")
    Observable<SubscriberRes> SignStatus(@Query("token") String token);

    // 统计列表信息
    @GET("api/appweb/statistics/list")
    Observable<BaseModel<ArrayList<StatisticsListBean>>> statisticsList(@Query("token") String token,
                                                                        @Query("times") String times, @Query("page") int page, @Query("issort") String issort);

    // 我的统计
    @GET("api/appweb/statistics/single")
    Observable<BaseModel<StatisticsSingleBean>> statisticsSingle(@Query("token") String token, @Query("times") String times);


    // 更新通知消息
    @POST("api/appweb/employeeMessage/operatorMessage")
    Observable<BaseModel> operatorMessage(@Body OperatorMessageBean operatorMessageBean);

    // 保存消息
    @POST("api/appweb/employeeMessage/save")
    Observable<BaseModel> saveDb(@Body OperatorMessageBean operatorMessageBean);

    // 更新通知为已读消息
    @POST("api/appweb/employeeMessage/updateStatus")
    Observable<BaseModel> updateStatus(@Body UpdataStatusBean updataStatusBean);


    // 按路径拨打电话
    @GET("{path}")
    Observable<BaseModel> netCall(@Path(value = "path", encoded = true) String path,
                                  @Query("token") String token, @Query("isdial") int isdial, @Query("called") String called);


    // 查询通知消息
    @GET("api/appweb/employeeMessage/select")
    Observable<BaseModel<ArrayList<OrderMessageBean>>> msgSelect(@QueryMap Map<String, String> map);

    // 查询新通知消息
    @GET("api/appweb/employeeMessage/waiting/newslist")
    Observable<BaseModel<ArrayList<String>>> newslist(@Query("token") String token);

    // 查询工作模块信息
    @POST("api/appweb/employee/listWork")
    Observable<BaseModel<WorkStaticBean>> listWork(@Query("token") String token);

    // 自定义查询客户
    @GET("api/appweb/seaCustomer/list")
    Observable<BaseModel<ArrayList<SeaListBean>>> seaList(@QueryMap Map<String, String> map);

    // 公海客户
    @GET("api/appweb/seaCustomer/listType")
    Observable<BaseModel<ArrayList<ListTypeBean>>> listType3(@Query("token") String token);

    // 公海分类线索
    @GET("api/appweb/seaCustomer/listType")
    Observable<BaseModel<ArrayList<ListTypeBean>>> listType3c(@Query("token") String token, @Query("typesId") String typesId);

    // 我的客户列表
    @POST("api/appweb/employeeCustomer/list")
    Observable<BaseModel<ArrayList<CustomerListModel>>> customerList(@Body CustomerDataBean dataBean);

    // 最近
    @POST("api/appweb/employeeCustomer/recently/list")
    Observable<BaseModel<ArrayList<CustomerListModel>>> recentlyList(@Query("token") String token);

    //  查询专业类型信息
    @GET("api/appweb/course/types/list")
    Observable<MajorModel> majorTypes(@Query("token") String token);

    //  查询课程信息
    @GET("api/appweb/course/list")
    Observable<SelectCourseModel> selectCourse(@Query("token") String token, @Query("types") int types, @Query("courseTypeSubclassName") String courseTypeSubclassName);

    //  查询系统信息
    @GET("api/appweb/seaCustomer/selectSystem")
    Observable<BaseModel<ArrayList<SelectSystemModel>>> selectSystem(@Query("token") String token, @Query("types") int types);

    //  我的客户-保存客户
    @POST("api/appweb/seaCustomer/save/customer")
    Observable<BaseModel> saveCustomer(@Body CustomerSaveBean customerSaveBean);

    //  我的客户-编辑客户
    @POST("api/appweb/seaCustomer/updateCustomer")
    Observable<BaseModel> updateCustomer(@Body CustomerSaveBean customerSaveBean);

    //  公告通知-保存
    @POST("api/appweb/notice/saveNotice")
    Observable<BaseModel> saveNotice(@Body SaveNoticeBean saveNoticeBean);

    //  公告通知-修改
    @POST("api/appweb/notice/updateNptice")
    Observable<BaseModel> updateNptice(@Body UpdateNoticeBean updateNoticeBean);

    //  公告通知-查询
    @GET("api/appweb/notice/listNotice")
    Observable<BaseModel<ArrayList<NoticeListBean>>> listNotice(@QueryMap Map<String, String> map);

    //  公告通知-删除
    @GET("api/appweb/notice/deleteNotice")
    Observable<BaseModel> deleteNotice(@Query("token") String token, @Query("noticeId") String noticeId);


    //  公告通知-标记已读
    @GET("api/appweb/notice/updateRead")
    Observable<BaseModel> updateRead(@Query("token") String token, @Query("noticeId") String noticeId);

    //  公告通知-已读列表
    @GET("api/appweb/notice/listNoticeRecord")
    Observable<ListNoticeReadModel> listNoticeRecord(@Query("token") String token, @Query("noticeId") String noticeId);

    //  我的客户-客户意向标签
    @GET("api/appweb/employee/listlabel")
    Observable<BaseModel<ArrayList<CustomerLaberBean>>> listlabel(@Query("token") String token, @Query("types") int types);

    //  服务团队
    @GET("api/appweb/employee/listTeamEmployee")
    Observable<BaseModel<ArrayList<ListTeamEmpModel>>> listTeamEmployee(@Query("token") String token);


    //APP更新
    @GET("api/appweb/employee/update/version")
    Observable<AppUpdateModel> updateApp(@Query("code") int code, @Query("types") int types);


    //  上传图片
    @Multipart
    @POST("api/appweb/upload/single")
    Observable<UploadImgModel> uploadImg(@Part MultipartBody.Part file);

    //  上传图片s
    @Multipart
    @POST("api/appweb/upload/multi")
    Observable<UploadImgModel> uploadImgs(@Part List<MultipartBody.Part> files);


    //  上传录音
    @Multipart
    @POST("api/appweb/record/sound/upload")
    Observable<BaseModel> uploadRecode(@Query("id") String id, @Part MultipartBody.Part file);


    //  保存新建日志
    @POST("api/appweb/employeeLog/saveOrUpdate")
    Observable<BaseModel> saveOrUpdate(@Body SaveOrUpdateBean file);

    // 删除日志
    @GET("api/appweb/employeeLog/delete")
    Observable<BaseModel> deleteDaily(@Query("id") String id);

    // 日志列表
    @GET("api/appweb/employeeLog/list")
    Observable<LogListModel> logList(@QueryMap Map<String, String> body);

    // 团队列表
    @GET("api/appweb/employee/listLogEmployee")
    Observable<ListLogEmployeeModel> listLogEmployee(@QueryMap Map<String, String> body);


    // 意向标签
    @GET("api/appweb/install/column/list/search/label")
    Observable<BaseModel<ArrayList<CustomerLaberBean>>> customerLaber(@Query("token") String token);

    // 新建标签
    @POST("api/appweb/install/column/save/search")
    Observable<BaseModel<String>> customerSaveLabel(@Body SaveLabelBean saveLabelBean);

    // 修改标签
    @POST("api/appweb/install/column/update/search")
    Observable<BaseModel> customerUpdateLabel(@Body SaveLabelBean saveLabelBean);


    // 删除标签
    @GET("api/appweb/install/column/delete/search")
    Observable<BaseModel> labelDelete(@Query("token") String token, @Query("id") String id);

    // 标签详情
    @GET("api/appweb/install/column/single/search")
    Observable<BaseModel<SingleLabelDesBean>> singleLabelDes(@Query("token") String token, @Query("id") String id);

    // 发送短信
    @GET("api/appweb/sms/sendmobile")
    Observable<BaseModel> sendmobile(@QueryMap Map<String, String> map);


    // 操作订单
    @GET("api/appweb/record/orders/update")
    Observable<BaseModel> ordersOpera(@QueryMap Map<String, String> map);

    // 订单列表
    @GET("api/appweb/record/orders/list")
    Observable<BaseModel<ArrayList<OrderItemBean>>> orderList(@QueryMap Map<String, String> map);

    // 保存订单
    @POST("api/appweb/record/orders/save")
    Observable<BaseModel> orderSave(@Body SaveOrderBean saveOrderBean);

    // 订单详情
    @GET("api/appweb/record/orders/single")
    Observable<BaseModel<OrderDesBean>> orderSingle(@QueryMap Map<String, String> map);

    // 修改订单
    @POST("api/appweb/record/orders/updateOrders")
    Observable<BaseModel> orderUpdate(@Body SaveOrderBean saveOrderBean);

    // 删除订单
    @GET("api/appweb/record/orders/deleteOrders")
    Observable<BaseModel> deleteOrders(@Query("id") String id);

    // 变更订单状态
    @GET("api/appweb/record/orders/updateStatus")
    Observable<BaseModel> updateStatus(@QueryMap Map<String, String> map);

    // 保存子订单
    @POST("api/appweb/record/suborders/save")
    Observable<BaseModel> balanceSave(@Body BalanceSaveBean balanceSaveBean);

    // 修改子订单
    @POST("api/appweb/record/orders/updateSubRecord")
    Observable<BaseModel> balanceUpdate(@Body BalanceSaveBean balanceSaveBean);


    // 查询所有栏目
    @GET("api/appweb/install/column/list")
    Observable<BaseModel<ArrayList<ColumnListBean>>> columnList(@QueryMap Map<String, String> body);


    // 运营数据
    @GET("api/appweb/statistics/operational/data")
    Observable<AllDataModel> alldata(@QueryMap Map<String, String> map);

    // 运营数据详情
    @GET("api/appweb/statistics/operational/datadetail")
    Observable<DataDetailModel> datadetail(@QueryMap Map<String, String> map);

    // 统计图
    @GET("api/appweb/statistics/operational/typeNameData")
    Observable<TypeNameDataModel> typeNameData(@Query("token") String token, @Query("yearMonth") String yearMonth, @Query("isteam") int isteam);

    // 统计图
    @GET("api/appweb/statistics/operational/data/group")
    Observable<OperateModel> operateGroup(@Query("token") String token, @Query("types") int types, @Query("issort") int issort);

    // 团队人员列表
    @GET("api/appweb/statistics/operational/group/emplist")
    Observable<EmpListModel> emplist(@Query("teamId") String teamId, @Query("types") int types, @Query("issort") int issort);

    // 个人目标
    @GET("api/appweb/employee/single/target")
    Observable<OwnStatisticsModel> ownStatistic(@QueryMap Map<String, String> map);

    // 保存目标
    @GET("api/appweb/employee/saveTarget")
    Observable<BaseModel> saveTarget(@QueryMap Map<String, String> map);

    // 排行列表
    @GET("api/appweb/employee/rank/list")
    Observable<ManagerModel> rankManageSingle(@Query("token") String token);

    // 个人排行
    @GET("api/appweb/employee/rank/single")
    Observable<RankSingleModel> rankSingle(@Query("token") String token);

    // 排行数据
    @GET("api/appweb/employee/listRank")
    Observable<RankDataModel> rankdata(@Query("token") String token, @Query("isteam") int isteam, @Query("yearMonth") String yearMonth);

    /**
     * Sends the prize's id, name and integral value as separate query parameters alongside the
     * token, so the server receives all prize details in the URL rather than in a body.
     * prizeIntegral is a primitive int and is therefore always sent, even as 0. The response is an
     * untyped BaseModel, so callers can only read the wrapper's own fields, not a result payload.
     */
    @GET("api/appweb/integral/getConversion")
    Observable<BaseModel> getConversion(@Query("token") String token, @Query("prizeId") String prizeId,
                                        @Query("prizeName") String prizeName, @Query("prizeIntegral") int prizeIntegral);

    /**
     * Fetches one page of conversion prizes, with page and the isuse int flag sent as query
     * parameters next to the token. Both are primitives, so they are always present in the URL.
     * The result is a typed list of PrizeBean, the same element type that listEmployeeIntegral
     * returns for monthly tasks.
     */
    @GET("api/appweb/integral/listConversionPrize")
    Observable<BaseModel<ArrayList<PrizeBean>>> listConversionPrize(@Query("token") String token, @Query("page") int page, @Query("isuse") int isuse);

    // 动态列表
    @GET("api/appweb/employeeMessage/dynamicList")
    Observable<BaseModel<ArrayList<LbDyBean>>> lbdy(@Query("token") String token, @Query("page") int page);

    // 积分页面查询信息
    @GET("api/appweb/integral/getIntegral")
    Observable<BaseModel<InterModel>> getIntegral(@Query("token") String token);

    // 类型列表
    @GET("api/appweb/employeeMessage/typeList")
    Observable<BaseModel<TypeListBean>> lbtypelist(@Query("token") String token);

    // 积分详情
    @GET("api/appweb/integral/listIntegralHistory")
    Observable<BaseModel<ArrayList<InterDetailBean>>> InterDetail(@Query("page") int page, @Query("token") String token,
                                                                  @Query("status") String status, @Query("month") String month,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime);

    // 每月任务列表
    @GET("api/appweb/integral/listEmployeeIntegralInstall")
    Observable<BaseModel<ArrayList<PrizeBean>>> listEmployeeIntegral(@Query("page") int page, @Query("token") String token);

    // 公司电话列表
    @GET("api/appweb/employee/listCompanyPhone")
    Observable<ListCompanyModel> listCompanyPhone(@Query("token") String token);

    // 保存通话记录
    @POST("api/appweb/resordCall/save")
    Observable<BaseModel<String>> callupdate(@Body RecordBean recordBean);

    // 修改通话记录备注
    @GET("api/appweb/resordCall/update")
    Observable<BaseModel> callupdate(@Query("remark") String remark, @Query("id") String id);

    // 通话记录列表
    @GET("api/appweb/resordCall/list")
    Observable<BaseModel<ArrayList<RecodeCallBean>>> recordCall(@QueryMap Map<String, String> map);

    /**
     * Posts a whole RecodeSaveAllBean as the JSON request body to the batch save route. The
     * single-record save is callupdate(RecordBean), which instead returns a String payload. This
     * batch call returns an untyped BaseModel, so callers learn success only from the wrapper
     * fields.
     */
    @POST("api/appweb/resordCall/saveAll")
    Observable<BaseModel> recodeSaveAll(@Body RecodeSaveAllBean recodeSaveAllBean);

    /**
     * A GET keyed by token and an int types selector. The response wraps a WebDataModel, so one
     * endpoint serves several content kinds chosen by the types value.
     */
    @GET("api/appweb/employeeMessage/single/install")
    Observable<BaseModel<WebDataModel>> install(@Query("token") String token, @Query("types") int types);

    @POST("api/appweb/employeeMessage/installMessage/list")
    Observable<BaseModel<ArrayList<ServiceMessgaeBean>>> installMessage(@Query("token") String token, @Query("page") int page);

    // 意见反馈
    @POST("api/appweb/employeeMessage/save/feedback")
    Observable<BaseModel> feedback(@Body FeedBackModel feedBack);

    // 退款客户列表
    @GET("api/appweb/record/list/customer")
    Observable<RefundCustomerModel> refundCustomers(@QueryMap Map<String, String> map);

    //申请退款
    @POST("api/appweb/refund/save")
    Observable<BaseModel> saveRefund(@Body SaveFundBean saveFundBean);

    //退款列表
    @GET("api/appweb/refund/list")
    Observable<BaseModel<ArrayList<RefundItemBean>>> refundList(@QueryMap Map<String, String> map);

    //更新退款
    @GET("api/appweb/refund/update")
    Observable<BaseModel> refundupdate(@QueryMap Map<String, String> map);
}
