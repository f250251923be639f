/*
 * Collects the server's request paths as string constants, each built by joining a prefix to a
 * path segment. Api supplies the root "api/", module constants add a folder ending in "/", and
 * endpoint constants add a name with no trailing slash, so Supervise_List works out to
 * "api/biz/supervise/my-list". Every value starts with Api, and none carries a scheme or host.
 * MoreBaseUrlInterceptor looks for the configured base URL followed by Api.Api when it redirects a
 * request, so the two must agree. Several groups spell out their prefix as a literal instead of
 * reusing a module constant, so editing a module constant does not move them.
 */
package com.example.citymanage.app.data.api;

/**
 * Every field is a static final String made only of literals and other such constants, so each is
 * a compile-time constant that Java copies into the classes that read it. After a value changes,
 * those classes must be recompiled or they keep the old path.
 */
public interface Api {
    //Api分层
    public static final String Api = "api/";                                //顶层Api
    /**
     * Module prefixes keep their trailing "/" so endpoint names can be appended directly:
     * Module_User is "api/" + "user/" = "api/user/", and User_Login below becomes
     * "api/user/login-user".
     */
    public static final String Module_User = Api + "user/";                 //用户模块
    public static final String Module_File = Api + "file/";                 //文件模块
    public static final String Module_Point = Api + "point/";               //考核模块
    public static final String Module_Map = Api + "map/";                   //地图模块
    public static final String EVALUATION = Api + "evaluation/";            //检查模块
    public static final String Module_Biz = Api + "biz/";                   //业务模块
    /**
     * Sub-module prefixes chain once more: Module_Biz is "api/biz/", so Biz_Supervise is
     * "api/biz/supervise/" and Biz_Criterion is "api/biz/criterion/". A change to Module_Biz moves
     * all four biz sub-modules and the paths built on them.
     */
    public static final String Biz_Supervise = Module_Biz + "supervise/";   //督察
    public static final String Biz_Notice = Module_Biz + "notice/";         //通知
    public static final String Biz_Evaluation = Module_Biz + "eval/";       //考评
    public static final String Biz_Criterion = Module_Biz + "criterion/";   //考核标准
    /**
     * Information is "api/information/", the parent of Information_LIST and Information_DETAIL
     * further down.
     */
    public static final String Information = Api + "information/";          //考核标准

    /**
     * Built from Api and a literal "biz/" rather than from Module_Biz, so it equals
     * "api/biz/new_version" today but would not follow an edit to Module_Biz, unlike Biz_Home on
     * the next line.
     */
    public static final String Biz_Version               =Api+"biz/new_version";                   //业务模块 版本分支调整
    public static final String Biz_Home                  =Module_Biz+"new_home";                   //业务模块 首页

    /**
     * BIZFILES is its own root, "api/bizfiles/", and not a child of Module_File;
     * BIZFILES_FILE_LIST, for example, resolves to "api/bizfiles/file-list".
     */
    public static final String BIZFILES                  =Api+"bizfiles/";                         //业务文件模块
    public static final String BIZFILES_FILE_CHANGE      =BIZFILES+"file-change";                  //业务文件 更改
    public static final String BIZFILES_FILE_LIST        =BIZFILES+"file-list";                    //业务文件 列表
    public static final String BIZFILES_GETTOKEN         =BIZFILES+"getToken";                     //业务文件 token
    public static final String BIZFILES_SUBMIT           =BIZFILES+"submit";                       //业务文件 提交

    public static final String Control_Type_List = Module_Point + "point-list";  //技检分组，调度分组
    /**
     * Sits under its own "api/cri/" prefix, giving "api/cri/cri-list", while its list counterpart
     * Control_Type_List above is "api/point/point-list".
     */
    public static final String Control_Type_Detail = Api + "cri/"+ "cri-list";  //技检分组，调度分组详情

    public static final String Point_List           =Module_Point+"list";               //考核点位列表
    public static final String Point_Detail         =Module_Point+"detail";             //考核点位详情
    public static final String Point_FileUp         =Module_Point+"fileup";             //附件上传
    public static final String Point_Live           =Module_Point+"live";               //考核点位-生活
    public static final String Point_Type           =Module_Point+"type-list";          //考核点位类型汇总列表
    public static final String Point_Subdistrict_List           =Module_Point+"subdistrict-list";          //考核点位 组团列表
    /**
     * Point_Audit is "api/point/point-audit" and Point_Audit_Point on the next line is
     * "api/point/audit-point"; the two differ only in word order, so check which one a caller
     * needs before swapping them.
     */
    public static final String Point_Audit             =Module_Point+"point-audit";     //提请认定
    public static final String Point_Audit_Point             =Module_Point+"audit-point";

    public static final String User_Login           =Module_User+"login-user";          //用户登录
    public static final String User_Info            =Module_User+"personal/info";       //用户信息
    public static final String User_Avatar        =Module_User+"portrait";              //修改用户头像
    public static final String User_NEW_Power     =Module_User+"new_power";              //权限集合 （新）
    /**
     * The password reset paths nest several segments under Module_User: this one is
     * "api/user/pwd/reset/verficat", and the two update paths share "api/user/pwd/reset/" but end
     * in "updatepwd" and "updatepwd-new".
     */
    public static final String User_Reset_Verification      =Module_User+"pwd/reset/verficat";    //获取验证码
    public static final String User_Reset_Password          =Module_User+"pwd/reset/updatepwd";   //修改密码
    public static final String User_Reset_Password_new          =Module_User+"pwd/reset/updatepwd-new";   //修改密码（新版）
    public static final String User_Tree                    =Module_User+"dept-tree";               //部门树
    public static final String User_Duty                    =Module_User+"duty-dept";               //责任部门树
    public static final String User_Replace                   =Module_User+"replace";        //公众举报-通知整改录视频  （替换原件）

    public static final String Map_Panoramic        =Module_Map+"panoramic";            //地图点位全景
    public static final String Map_Panoramic_Status     =Module_Map+"point-status";            //地图点位全景状态
    public static final String Map_Panoramic_info        =Module_Map+"panoramic-info";            //点位信息
    public static final String Map_Panoramic_type        =Module_Map+"panoramic-type";            //点位信息 级联
    public static final String Map_All              =Module_Map+"point-search";             //地图查询所有点位
    /**
     * Uses an "api/circle/" prefix outside Module_Map, giving "api/circle/find-points".
     */
    public static final String Map_Panoramic_500   =Api+"circle/"+"find-points";             //地图点位全景
    public static final String Map_Fuzzy_Query       =Module_Map+"point-list";            //地图模糊查询

    public static final String Supervise_List                   =Biz_Supervise+"my-list";               //待处理
    public static final String Supervise_State_List                   =Biz_Supervise+"my-list-state";               //已处理
    public static final String Supervise_Search                   =Biz_Supervise+"list-search";               //筛选
    public static final String Supervise_Detail                 =Biz_Supervise+"detail";             //督察详情
    public static final String Supervise_Pre                 =Biz_Supervise+"pre";             //上报
    public static final String Supervise_Forward                 =Biz_Supervise+"forward";             //同级转办
    public static final String Supervise_Replay                 =Biz_Supervise+"replay";             //下达意见
    public static final String Supervise_Audit                 =Biz_Supervise+"audit";             //归档
    /**
     * Despite its Map_ prefix, this path is built from Biz_Supervise, so it is
     * "api/biz/supervise/sup-search", next to Supervise_Map_Search, which is
     * "api/biz/supervise/search".
     */
    public static final String Map_Supervise_Search                 =Biz_Supervise+"sup-search";        //地图筛选指定时间段

    public static final String Supervise_Spot_Send                 =Biz_Supervise+"spot-submit";             //下发  （现场办）

    public static final String Supervise_Send_List                 =Biz_Supervise+"my-list-send";             //下发过的列表
    public static final String Supervise_Send                 =Biz_Supervise+"point-submit";             //（下发）(发给点位)
    public static final String Supervise_Send_Detail               =Biz_Supervise+"detail-send";  //下发过的详情
    public static final String Supervise_State_Send_List                 =Biz_Supervise+"list-send-state";               //下发 已处理  （现场办）
    public static final String Supervise_Map                 =Biz_Supervise+"all-map";             //地图
    public static final String Supervise_Find_Criterion                 =Biz_Supervise+"find-criterion";             //找标准
    public static final String Supervise_Map_Search                 =Biz_Supervise+"search";             //地图筛选
    public static final String Supervise_Map_List                 =Biz_Supervise+"supervise-list";             //地图-查看
    public static final String Supervise_Map_Fuzzy_Search      =Biz_Supervise+"vague-search";                 //地图模糊查询
    public static final String Map_Supervise_status                 =Biz_Supervise+"sup-status";             //地图全景状态
    /**
     * These two share a "display/" segment written inline, yielding
     * "api/display/find-points-supervise" and "api/display/notice-all"; no module constant exists
     * for that segment.
     */
    public static final String Map_Supervise_500           =Api+"display/"+"find-points-supervise"; //地图全景状态
    public static final String Map_Supervise_Notice        =Api+"display/"+"notice-all"; //地图全景状态

    /**
     * The notice paths hang off Biz_Notice, so Point_Notice_List_all is "api/biz/notice/list-all"
     * and Point_Notice_Sign further down is "api/biz/notice/sign".
     */
    public static final String Point_Notice_List_all       =Biz_Notice+"list-all";  //通知
    public static final String Point_Notice_List       =Biz_Notice+"list";  //通知
    public static final String Point_Notice_Pre        =Biz_Notice+"pre";   //通知上报
    public static final String Point_Notice_Submit     =Biz_Notice+"submit";   //通知新建
    public static final String Point_Notice_Detail     =Biz_Notice+"detail";   //通知detail
    public static final String Point_Notice_Remind     =Biz_Notice+"remind";   //通知 提示整改
    public static final String Point_Notice_Replay     =Biz_Notice+"replay";   //通知 回复
    public static final String Point_Notice_Detailsend       =Biz_Notice+"detailsend";  //通知下发详情
    public static final String Point_Notice_Listsend       =Biz_Notice+"listsend";  //通知下发列表


    public static final String Point_Notice_Sign           =Biz_Notice+"sign";  //通知二维码签到

    /**
     * EVALUATION is "api/evaluation/", so this path is "api/evaluation/gotoEval". Segments in this
     * file mix camel case and hyphens, so each must be copied exactly as written.
     */
    public static final String Evaluation_Decide         =EVALUATION+"gotoEval";             //技检决定考评类型
    /**
     * The "evaluation-statistics/" prefix is a separate literal, not EVALUATION, so TASK_TYPEINFO
     * is "api/evaluation-statistics/typeInfo" and TASK_COUNT is "api/evaluation-statistics/count".
     */
    public static final String TASK_TYPEINFO         =Api+"evaluation-statistics/"+"typeInfo";             //考评技检信息（自己的技检）
    /**
     * 考评带标准的（完成考评）
     */
    public static final String TASK_COUNT            =Api+"evaluation-statistics/"+"count";//考评-新任务查询(含质询)
    public static final String EVALUATION_QUERY         =EVALUATION+"query";                //考评调度列表
    public static final String EVALUATION_OTHER         =EVALUATION+"other";                //考评调度 其他类型（简单评分）
    public static final String EVALUATION_TASK_INFO        =EVALUATION+"task-info";             //考评 办理
    public static final String EVALUATION_TASK_EDIT       =EVALUATION+"task-edit";             //考评 办理(修改)
    /**
     * The question paths repeat "question/" inline: this one is "api/question/new-list", and
     * PROGRESS_QuestionSubmit later reuses the same literal to give
     * "api/question/leader-question-submit".
     */
    public static final String EVALUATION_QUESTION_LIST         =Api+"question/"+"new-list";             //考评-标准-问题列表(含质询书)
    public static final String EVALUATION_QUESTION_INFO         =Api+"question/"+"question-info";             //考评 问题详情
    public static final String EVALUATION_SOLUTION_SYNC         =Api+"question/"+"question-synchro";             //解决方案 更新保存(整改)
    public static final String EVALUATION_SOLUTION_SUBMIT       =Api+"question/"+"question-submit";             //解决方案一键提交  （考评统统提交）
    public static final String EVALUATION_STATUS_EDIT      =EVALUATION+"status-edit";             //检查列表一键提交  （检查统统提交）
    public static final String EVALUATION_SIGN_SUBMIT      =EVALUATION+"sign-submit";             //检查二维码签到   （检查签到）
    /**
     * Several modules end in a getToken leaf and are kept apart only by their prefix: this one is
     * "api/evaluation/getToken", BIZFILES_GETTOKEN is "api/bizfiles/getToken" and
     * SURVEY_Upload_Token is "api/qq/getToken".
     */
    public static final String EVALUATION_TOKEN      =EVALUATION+"getToken";             //考核 考评token
    public static final String EVALUATION_ALL      =EVALUATION+"all";             //技检考评，全部信息





    public static final String Information_LIST     =Information+"list";             //考核标准-全部
    public static final String Information_DETAIL        =Information+"detail";             //考核标准-详情

    public static final String Standard_Type          =Biz_Criterion+"criterion-type";  //考核标准
    public static final String Standard_Item_All      =Biz_Criterion+"item-all";  //考核标准-全部
    /**
     * Standard_Refer adds a "refer/" level before the same leaf, so it is
     * "api/biz/criterion/refer/item-all", against Standard_Item_All's
     * "api/biz/criterion/item-all".
     */
    public static final String Standard_Refer        =Biz_Criterion+"refer/item-all";  //考核标准-应用

    /**
     * Biz_Evaluation ends in "eval/", not "evaluation/", so Eval_Mission_List is
     * "api/biz/eval/mission", a different tree from EVALUATION.
     */
    public static final String Eval_Mission_List       =Biz_Evaluation+"mission";   //整改查询列表
    public static final String Eval_Mission_Detail     =Biz_Evaluation+"mission-detail";   //整改查询详情
    public static final String Eval_Mission_Status     =Biz_Evaluation+"status";   //整改查询状态（修改考评结果）
    public static final String Eval_Mission_Refer     =Biz_Evaluation+"refer";   //整改查询关联点位
    public static final String Eval_Mission_Previous     =Biz_Evaluation+"previous";   //整改查询上一点位、下一点位
    public static final String Eval_Mission_Modify     =Biz_Evaluation+"modify-point";   //整改查询 更改考核标准点位

    /**
     * The "evaluation-info/" prefix is written out on each line of this group, for example
     * "api/evaluation-info/time". Renaming it means editing every line through PROGRESS_ANSWER
     * except PROGRESS_QuestionSubmit, which uses "question/".
     */
    public static final String TASK_TYPEINFO_TIME         =Api+"evaluation-info/"+"time";             //考评技检信息 时间
    public static final String TASK_TYPEINFO_ALL         =Api+"evaluation-info/"+"all";             //考评统一任务
    public static final String TASK_TYPEINFO_AREAANDGROUP         =Api+"evaluation-info/"+"findAreaAndGroup";             //组团分组
    public static final String PROGRESS_DETAIL        =Api+"evaluation-info/"+"task-info";             //考评 办理
    public static final String PROGRESS_Audit        =Api+"evaluation-info/"+"auditContent";             //考评 办理listExamineInfo
    public static final String PROGRESS_Search        =Api+"evaluation-info/"+"query";             //考评进度查询
    public static final String PROGRESS_SYNC        =Api+"evaluation-info/"+"adoptOrBack";             //考评部长审核
    public static final String PROGRESS_ACTION        =Api+"evaluation-info/"+"updateStatus";             // 考评部长预评审，完成
    public static final String PROGRESS_QUESTION_LIST        =Api+"evaluation-info/"+"new-list";             // 考评部长预评审，完成问题
    public static final String PROGRESS_QuestionSubmit        =Api+"question/"+"leader-question-submit";             // 考评部长预评审，质询书
    public static final String PROGRESS_ANSWER        =Api+"evaluation-info/"+"getAnswer";             // 考评部长预评审，未处理自动回复

    /**
     * The "qq/" prefix is likewise repeated on each line through SURVEY_Upload_File, giving paths
     * such as "api/qq/gotoUpload" and "api/qq/uploadSound".
     */
    public static final String SURVEY_Go_Upload        =Api+"qq/"+"gotoUpload";             // 默认上传考评
    public static final String SURVEY_Info        =Api+"qq/"+"edit";             // 考评-快速问答详情
    public static final String SURVEY_Save        =Api+"qq/"+"save";             // 考评-快速问答提交
    public static final String SURVEY_Quota        =Api+"qq/"+"getQuota";             // 考评-快速问答-问卷管理全部

    public static final String SURVEY_PAPER_QUESTION        =Api+"qq/"+"getQuestionList";             // 考评-问卷开始-题目列表
    public static final String SURVEY_PAPER_ANSWER        =Api+"qq/"+"getAnswerList";             // 考评-问卷开始-答案列表

    public static final String SURVEY_PAPER_ANSWER_Upload_Info        =Api+"qq/"+"getUploadInfo";             //上传数据
    public static final String SURVEY_PAPER_ANSWER_CREATE        =Api+"qq/"+"createAnswer";             //上传创建ID

    public static final String SURVEY_Upload_Token        =Api+"qq/"+"getToken";             //快速问答-声音-token
    public static final String SURVEY_Upload_File        =Api+"qq/"+"uploadSound";             //快速问答-声音-上传文件服务器


    /**
     * These build "file/" as a literal, which matches Module_File's text ("api/file/") without
     * depending on it; ALI_AVATAR_TOKEN, for example, is "api/file/portrait/token".
     */
    public static final String ALI_AVATAR_TOKEN              =Api +"file/"+ "portrait/token";       //考核 头像token
    public static final String ALI_LIVE_TOKEN              =Api +"file/"+ "live/token";       //考核 生活token
    public static final String ALI_FILE_SUBMIT              =Api +"file/"+ "file-submit";       //考核文件上传
    public static final String ALI_ATTACH_LIST              =Api +"file/"+ "attach/list";       //考核文件获取列表
    public static final String ALI_EVA_TOKEN                =Api +"file/"+ "evaluation/token/id";       //考核 考评token
    public static final String ALI_EVA_RESULT               =Api +"file/"+ "evaluation/upload-result";       //考核 考评上传结果
    public static final String ALI_OTHER_TOKEN              =Api +"file/"+ "other/token";       //考核 考评token
    public static final String ALI_OTHER_RESULT              =Api +"file/"+ "other/upload-result";       //考核 考评上传结果


    /**
     * The "evaluation/" literal here matches EVALUATION, so DuCha_Send is
     * "api/evaluation/sendList", in the same tree as Evaluation_Decide. An edit to EVALUATION
     * would still leave these five paths where they are.
     */
    public static final String DuCha_Send             =Api+"evaluation/"+ "sendList";    //督察下发列表
    public static final String DuCha_Person             =Api+"evaluation/"+ "listUser";    //督察下发列人
    public static final String DuCha_Point_List            =Api+"evaluation/"+ "listPoint";    //督察点位
    public static final String DuCha_Send_Action           =Api+"evaluation/"+ "sendGroup";    //督察PC端下发
    public static final String DuCha_Submit           =Api+"evaluation/"+ "savePoint";    //督察提交
    /**
     * "update/" gets its own root: ZhengGai_List is "api/update/listPoint" and ZhengGai_Submit is
     * "api/update/save".
     */
    public static final String ZhengGai_List             =Api+"update/"+ "listPoint";    //整改点位
    public static final String ZhengGai_Detail           =Api+"update/"+ "form";    //整改点位
    public static final String ZhengGai_Submit           =Api+"update/"+ "save";    //提交点位
    /**
     * Built from Api plus "biz/", which equals Module_Biz. The bell paths are siblings of the
     * supervise and notice folders, for example "api/biz/supervise-bell", and not children of
     * Biz_Supervise.
     */
    public static final String Supervise_Bell_List                   =Api+"biz/"+"supervise-bell";             //督察 铃铛
    public static final String Notice_Bell_List                   =Api+"biz/"+"notice-bell";             //督察 铃铛


    /**
     * "user/" again matches Module_User, so User_Contact is "api/user/contact/list", but it would
     * not follow an edit to Module_User.
     */
    public static final String User_Contact            =Api+"user/"+ "contact/list";    //通讯录
    public static final String User_Contact_Detail            =Api+"user/"+ "contact/detail";    //通讯录 详情
    public static final String User_Feedback            =Api+"user/"+ "feedback";    //意见反馈


    /**
     * Chart paths all begin with "api/app/chart/", spelled out inline on every line; CHART_GLOBAL
     * is "api/app/chart/global".
     */
    public static final String CHART_GLOBAL               =Api+"app/"+ "chart/global";    //全局总览 饼状图
    public static final String CHART_DEPT               =Api+"app/"+ "chart/dept";    //部门总览 柱状图
    public static final String CHART_AREA               =Api+"app/"+ "chart/area";    //区域总览 柱状图
    public static final String CHART_POINT_TYPE               =Api+"app/"+ "chart/point-type";    //点位类型总览 柱状图
    /*区域总览  考评完成，考评办理 */
    public static final String CHART_AREA_DEAL               =Api+"app/"+ "chart/area-deal";    //区域总览 柱状图
    /*点位类型总览  考评完成，考评办理 */
    public static final String CHART_POINTTYP_DEAL              =Api+"app/"+ "chart/pointtype-deal";    //点位类型总览 柱状图





    public static final String CHART_SUPERVISE            =Api+"app/"+ "chart/supervise";    //督察
    public static final String CHART_EDITION               =Api+"app/"+ "chart/edition-list";    //版本


    public static final String Chart_List               =Api+"app/"+ "chart/all";    //分支更换


    /**
     * The "-sta" group is distinct from the earlier chart paths: CHART_GLOBAL2 is
     * "api/app/chart/global-sta", while CHART_GLOBAL is "api/app/chart/global".
     */
    public static final String CHART_GLOBAL2              =Api+"app/"+ "chart/global-sta";    //全局总览 饼状图
    public static final String CHART_DEPT2               =Api+"app/"+ "chart/dept-sta";    //部门总览 柱状图
    public static final String CHART_DEPTINFO             =Api+"app/"+ "chart/deptinfo-sta";    //部门详情
    /**
     * CHART_POINTTYPE ("api/app/chart/pointtype-sta") and CHART_POINT_TYPE
     * ("api/app/chart/point-type") differ by one underscore in the name but point at different
     * paths.
     */
    public static final String CHART_POINTTYPE           =Api+"app/"+ "chart/pointtype-sta";    //点位类型总览 柱状图
    public static final String CHART_POINTTYPEINFO       =Api+"app/"+ "chart/pointtypeinfo-sta";    //点位类型详情


    /**
     * NeiMeng is the prefix "api/neimeng/", so Office_Type resolves to
     * "api/neimeng/getOfficeType".
     */
    public static final String NeiMeng            = Api  + "neimeng/";    //大包模块
    public static final String Office_Type        = NeiMeng  + "getOfficeType";    //大包模块


    /**
     * Main_Notice is built from Api and "biz/" rather than from Biz_Notice, giving
     * "api/biz/translate".
     */
    public static final String Main_Notice            = Api  + "biz/"+"translate";    //大包模块

}
