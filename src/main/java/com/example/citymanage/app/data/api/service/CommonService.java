/*
 * Declares the Retrofit calls the app makes; each returns an Observable of the server's HttpResult
 * envelope, and the request runs when it is subscribed. Most calls pass the login token as a query
 * or form field, and calls with no Domain-Name header go to the configured base URL. Paths come
 * from Api, and the header constants pick which server a call reaches.
 */
package com.example.citymanage.app.data.api.service;

import com.example.citymanage.app.data.api.Api;
import com.example.citymanage.app.data.api.MoreBaseUrlInterceptor;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.HttpResult;
import com.example.citymanage.app.data.entity.OfficeType;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.data.entity.ZhengGaiDetail;
import com.example.citymanage.app.data.entity.ZhengGaiInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server calls. Rectification calls carry the Domain-Name header of MoreBaseUrlInterceptor,
 * the GJ evaluation calls the URL_GJ domain of RetrofitUrlManager.
 */
public interface CommonService {
    /**
     * A header annotation needs a compile-time constant, so the header line is built here as name,
     * colon, value.
     */
    String DOMAIN_RECTIFICATION = MoreBaseUrlInterceptor.URL_Key + ": " + MoreBaseUrlInterceptor.URL_RECTIFICATION;
    /**
     * Uses the same header name as DOMAIN_RECTIFICATION, so the value alone decides which
     * interceptor rewrites the host.
     */
    String DOMAIN_GJ = MoreBaseUrlInterceptor.URL_Key + ": URL_GJ";

    /**
     * Form-encoded calls need at least one field; here the credentials travel in the form body
     * rather than the URL.
     */
    @FormUrlEncoded
    @POST(Api.User_Login)
    Observable<HttpResult<String>> login(@Field("username") String username, @Field("password") String password);

    /**
     * GET calls put the token in the query string.
     */
    @GET(Api.User_NEW_Power)
    Observable<HttpResult<PowerEntity>> power(@Query("token") String token);

    @GET(Api.Biz_Home)
    Observable<HttpResult<HomeEntity>> home(@Query("token") String token);

    @GET(Api.Office_Type)
    Observable<HttpResult<List<OfficeType>>> officeType(@Query("token") String token);

    /**
     * The three values are sent as form fields; all are strings, including the office type id.
     */
    @FormUrlEncoded
    @POST(Api.Evaluation_Decide)
    Observable<HttpResult<String>> evalDecide(@Field("token") String token, @Field("type") String type,
                                              @Field("officeTypeId") String officeTypeId);

    /**
     * One of three calls returning upload credentials; the others are getOtherToken and
     * getGJAliOSSToken.
     */
    @FormUrlEncoded
    @POST(Api.ALI_AVATAR_TOKEN)
    Observable<HttpResult<AliGatherOss>> avatarToken(@Field("token") String token);

    /**
     * Data is typed Object, so any payload is parsed without a fixed shape.
     */
    @FormUrlEncoded
    @POST(Api.User_Avatar)
    Observable<HttpResult<Object>> portrait(@Field("token") String token, @Field("portrait") String portrait);

    @FormUrlEncoded
    @POST(Api.User_Reset_Verification)
    Observable<HttpResult<Object>> resetVerification(@Field("mobile") String mobile);

    /**
     * Resets a password by mobile and code, while resetPasswordNew uses the token and the old
     * password instead.
     */
    @FormUrlEncoded
    @POST(Api.User_Reset_Password)
    Observable<HttpResult<Object>> resetPassword(@Field("mobile") String mobile, @Field("code") String code,
                                                 @Field("password") String password);

    @FormUrlEncoded
    @POST(Api.User_Reset_Password_new)
    Observable<HttpResult<Object>> resetPasswordNew(@Field("token") String token, @Field("oldPassword") String oldPassword,
                                                    @Field("password") String password);

    @GET(Api.User_Info)
    Observable<HttpResult<PersonInfoEntity>> userInfo(@Query("token") String token);

    /**
     * The search text may be null; Retrofit then leaves that query parameter out.
     */
    @Headers(DOMAIN_RECTIFICATION)
    @GET(Api.ZhengGai_List)
    Observable<HttpResult<List<ZhengGaiInfo>>> zhenggaiList(@Query("token") String token, @Query("search") String search);

    @Headers(DOMAIN_RECTIFICATION)
    @GET(Api.ZhengGai_Detail)
    Observable<HttpResult<ZhengGaiDetail>> zhenggaiDetail(@Query("token") String token, @Query("subId") String subId,
                                                         @Query("evalId") String evalId);

    /**
     * The caller builds the body, including its media type; no form encoding applies.
     */
    @Headers(DOMAIN_RECTIFICATION)
    @POST(Api.ZhengGai_Submit)
    Observable<HttpResult<Object>> zhenggaiSubmit(@Body RequestBody body);

    /**
     * Each map entry becomes a form field; Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST(Api.ALI_OTHER_TOKEN)
    Observable<HttpResult<AliGatherOss>> getOtherToken(@FieldMap Map<String, Object> params);

    /**
     * supId is sent as the superviseId query; superviseSendDetail takes the same pair and returns
     * the same entity.
     */
    @GET(Api.Supervise_Detail)
    Observable<HttpResult<SuperviseDetailEntity>> superviseDetail(@Query("token") String token, @Query("superviseId") long supId);

    @GET(Api.Supervise_Send_Detail)
    Observable<HttpResult<SuperviseDetailEntity>> superviseSendDetail(@Query("token") String token, @Query("superviseId") long supId);

    /**
     * These four body posts carry no domain header, so they go to the base URL.
     */
    @POST(Api.Supervise_Audit)
    Observable<HttpResult<Object>> superviseAudit(@Body RequestBody body);

    @POST(Api.Supervise_Send)
    Observable<HttpResult<Object>> superviseSend(@Body RequestBody body);

    @POST(Api.Supervise_Forward)
    Observable<HttpResult<Object>> superviseForward(@Body RequestBody body);

    @POST(Api.Supervise_Replay)
    Observable<HttpResult<Object>> superviseReplay(@Body RequestBody body);

    /**
     * The map's entries become the form fields of the search; the result carries the counts of
     * every status.
     */
    @Headers(DOMAIN_GJ)
    @FormUrlEncoded
    @POST(Api.PROGRESS_Search)
    Observable<HttpResult<GJEvaluationEntity>> progressSearch(@FieldMap Map<String, Object> params);

    @Headers(DOMAIN_GJ)
    @GET(Api.TASK_TYPEINFO_TIME)
    Observable<HttpResult<List<String>>> progressTime(@Query("token") String token);

    @Headers(DOMAIN_GJ)
    @GET(Api.TASK_TYPEINFO_AREAANDGROUP)
    Observable<HttpResult<AreaGroupEntity>> progressAreaGroup(@Query("token") String token, @Query("time") String time);

    @Headers(DOMAIN_GJ)
    @FormUrlEncoded
    @POST(Api.PROGRESS_Audit)
    Observable<HttpResult<Object>> progressAudit(@FieldMap Map<String, Object> params);

    /**
     * evalId is an int here, while progressAnswer pairs it with a long questionId.
     */
    @Headers(DOMAIN_GJ)
    @GET(Api.PROGRESS_DETAIL)
    Observable<HttpResult<TaskEntity>> progressDetail(@Query("token") String token, @Query("evalId") int evalId);

    @Headers(DOMAIN_GJ)
    @GET(Api.PROGRESS_QUESTION_LIST)
    Observable<HttpResult<QuestionEntity1>> progressQuestionList(@Query("token") String token, @Query("evalId") int evalId);

    /**
     * Asks for the saved answer of one question of an evaluation.
     */
    @Headers(DOMAIN_GJ)
    @GET(Api.PROGRESS_ANSWER)
    Observable<HttpResult<GJQuestion>> progressAnswer(@Query("token") String token, @Query("evalId") int evalId,
                                                     @Query("questionId") long questionId);

    @Headers(DOMAIN_GJ)
    @POST(Api.PROGRESS_QuestionSubmit)
    Observable<HttpResult<String>> progressQuestionSubmit(@Body RequestBody body);

    /**
     * Same kind of credentials as getOtherToken, but fetched through the URL_GJ domain.
     */
    @Headers(DOMAIN_GJ)
    @FormUrlEncoded
    @POST(Api.EVALUATION_TOKEN)
    Observable<HttpResult<AliGatherOss>> getGJAliOSSToken(@FieldMap Map<String, Object> params);
}
