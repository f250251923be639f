/*
 * Gathers the app's shared constants in one class with no methods: page path strings, tag strings,
 * storage folder paths, key names for passed values and stored preferences, and fallback default
 * values. Every page path is PAGE joined to a suffix, so PAGE_Main works out to "/PAGE" +
 * "/base/main" = "/PAGE/base/main". The five folder paths are built from FileUtil.rootPath, and
 * each ends with a slash so a file name can be appended directly. Other code reads these static
 * fields directly; the class keeps no changing state.
 */
package com.example.citymanage.app.constant;

import com.example.citymanage.weight.camera.FileUtil;

/**
 * Holds only public static final fields, so there is no instance state and every value is read as
 * Constants.NAME.
 */
public class Constants {

    /**
     * PAGE and every path built from it are constant expressions, so Java copies their values into
     * each class that uses them at compile time; changing one means recompiling those classes too.
     */
    public final static String PAGE = "/PAGE";

    //main
    public final static String PAGE_Main = PAGE+"/base/main";
    //Login
    public final static String PAGE_Login = PAGE+"/base/login";
    //ResetPWD
    public final static String PAGE_Reset_Pw = PAGE+"/base/reset_pw";
    //ResetPWD1
    public final static String PAGE_Reset_Pw1 = PAGE+"/base/reset_pw1";
    //Privacy
    public final static String PAGE_Privacy = PAGE+"/base/privacy";
    //AboutUs
    public final static String PAGE_About_Us = PAGE+"/base/about_us";
    //FeedBack
    public final static String PAGE_Feed_Back = PAGE+"/base/feedback";
    //MyInfo
    public final static String PAGE_My_Info = PAGE+"/base/myinfo";
    //Information
    public final static String PAGE_Information = PAGE+"/information/main";
    //WebView
    public final static String PAGE_Web = PAGE+"/web";
    //Picture
    public final static String PAGE_Picture = PAGE+"/picture";
    //Video
    public final static String PAGE_Video = PAGE+"/video";
    //SelectFile
    public final static String PAGE_SELECT_FILE = PAGE+"/select_file";
    //PAGE_Search
    public final static String PAGE_Search = PAGE+"/search";
    //WebInfo
    public final static String PAGE_Web_Info = PAGE+"/web/info";

    //Message
    public final static String PAGE_Message = PAGE+"/message/main";

    //Chat
    public final static String PAGE_Chat = PAGE+"/chart";
    /**
     * PAGE_Chat2 is "/PAGE/chart2", a sibling path of PAGE_Chat rather than one nested under it.
     */
    public final static String PAGE_Chat2 = PAGE+"/chart2";
    public final static String PAGE_Chat_Detail = PAGE+"/chart_detail";
    /**
     * Nests under PAGE_Chat: "/PAGE" + "/chart/fullscreen" gives "/PAGE/chart/fullscreen".
     */
    public final static String PAGE_Chat_Full_Screen = PAGE+"/chart/fullscreen";

    //Contact
    public final static String PAGE_Contact = PAGE+"/contact/main";
    /**
     * Shares the "/PAGE/contact/" segment with PAGE_Contact and differs only in the last part.
     */
    public final static String PAGE_Contact_Detail = PAGE+"/contact/detail";

    //通知
    public final static String PAGE_Notice = PAGE+"/notice/main";
    /**
     * The notice group's five paths all start with "/PAGE/notice/".
     */
    public final static String PAGE_Notice_Detail = PAGE+"/notice/detail";
    public final static String PAGE_Notice_Create = PAGE+"/notice/create";
    public final static String PAGE_Notice_Person_List = PAGE+"/notice/person_list";
    public final static String PAGE_Notice_Sign_List = PAGE+"/notice/sign_list";

    //问卷调查
    public final static String PAGE_Quota = PAGE+"/survey/quota";
    public final static String PAGE_Survey = PAGE+"/survey";
    public final static String PAGE_Survey_View = PAGE+"/survey/view";
    public final static String PAGE_Survey_Long = PAGE+"/survey/long";
    /**
     * Lies under the survey segment, "/PAGE/survey/upload/list", so it groups with the survey
     * pages by path even though its name lacks Survey.
     */
    public final static String PAGE_Upload_List = PAGE+"/survey/upload/list";

    //纸质问卷调查
    public final static String PAGE_Paper_Question = PAGE+"/survey/paper/question";
    public final static String PAGE_Paper_Answer_Upload = PAGE+"/survey/paper/answer/upload";
    public final static String PAGE_Paper_Answer_Search = PAGE+"/survey/paper/answer/search";
    /**
     * The bare answer path "/PAGE/survey/paper/answer" is the parent segment of the upload and
     * search paths above it.
     */
    public final static String PAGE_Paper_Answer = PAGE+"/survey/paper/answer";

    //走访检查
    public final static String PAGE_DuCha_Type = PAGE+"/neimeng/ducha/type";
    /**
     * The four DuCha paths share the "/PAGE/neimeng/ducha/" segment.
     */
    public final static String PAGE_DuCha_Dispatch = PAGE+"/neimeng/ducha/dispatch";
    public final static String PAGE_DuCha_Point = PAGE+"/neimeng/ducha/point";
    public final static String PAGE_DuCha_Sure = PAGE+"/neimeng/ducha/sure";

    //摄像头
    public final static String PAGE_Camera = PAGE+"/camera";
    /**
     * Both port paths sit beside PAGE_Camera at the top level rather than under "/PAGE/camera/".
     */
    public final static String PAGE_Camera_Port = PAGE+"/camera_port";
    public final static String PAGE_Camera_Port2 = PAGE+"/camera_port2";

    //测评
    public final static String PAGE_Evaluation = PAGE+"/evaluation/main";
    public final static String PAGE_Evaluation_Detail = PAGE+"/evaluation/detail";
    public final static String PAGE_Evaluation_Album = PAGE+"/evaluation/album";
    public final static String PAGE_Gather_Data = PAGE+"/evaluation/gather_data";
    /**
     * A separate path, "/PAGE/evaluation/gather_data_pre", not a child of PAGE_Gather_Data.
     */
    public final static String PAGE_Gather_Data_Pre = PAGE+"/evaluation/gather_data_pre";

    //测评资料
    public final static String PAGE_Reference = PAGE+"/evaluation/reference";

    //国检
    public final static String PAGE_GJ_Evaluation = PAGE+"/gjevaluation/main";
    /**
     * The progress variants add "/progress" after "/gjevaluation", so PAGE_GJ_Progress_Detail is
     * "/PAGE/gjevaluation/progress/detail" while PAGE_GJ_Detail is "/PAGE/gjevaluation/detail".
     */
    public final static String PAGE_GJ_Progress_Evaluation = PAGE+"/gjevaluation/progress/main";
    /**
     * The task pages use their own "/gjtasks" root rather than "/gjevaluation".
     */
    public final static String PAGE_GJ_Tasks = PAGE+"/gjtasks/main";
    public final static String PAGE_GJ_Tasks_Detail = PAGE+"/gjtasks/detail";
    public final static String PAGE_GJ_Gather_Data = PAGE+"/gjevaluation/gather_data";
    public final static String PAGE_GJ_Progress_Gather_Data = PAGE+"/gjevaluation/progress/gather_data";
    public final static String PAGE_GJ_Detail = PAGE+"/gjevaluation/detail";
    public final static String PAGE_GJ_Progress_Detail = PAGE+"/gjevaluation/progress/detail";
    public final static String PAGE_GJ_Progress_Detail1 = PAGE+"/gjevaluation/progress/detail1";
    public final static String PAGE_GJ_Evaluation_Detail = PAGE+"/gjevaluation/mission/detail";
    public final static String PAGE_GJ_Progress_Evaluation_Detail = PAGE+"/gjevaluation/progress/mission/detail";
    public final static String PAGE_GJ_Progress_Search = PAGE+"/gjevaluation/progress/search";
    public final static String PAGE_GJ_Reference = PAGE+"/gjevaluation/reference";
    public final static String PAGE_GJ_Sign = PAGE+"/gjevaluation/sign";

    //网格化督导
    //信息分布图
    public final static String PAGE_Supervise_Map = PAGE+"/supervise/map/main";
    /**
     * Sits under the map segment, "/PAGE/supervise/map/search", apart from PAGE_Supervise_Search
     * below.
     */
    public final static String PAGE_Supervise_Map_Search = PAGE+"/supervise/map/search";
    //督导管理
    public final static String PAGE_Supervise = PAGE+"/supervise/main";
    public final static String PAGE_Supervise_Detail = PAGE+"/supervise/detail";
    public final static String PAGE_Supervise_New = PAGE+"/supervise/new";
    public final static String PAGE_Supervise_Select = PAGE+"/supervise/select";
    public final static String PAGE_Supervise_Edit = PAGE+"/supervise/edit";
    public final static String PAGE_Supervise_Search = PAGE+"/supervise/search";
    /**
     * The point, type and sup search paths all nest under PAGE_Supervise_Search's
     * "/PAGE/supervise/search".
     */
    public final static String PAGE_Supervise_Search_Point = PAGE+"/supervise/search/point";
    public final static String PAGE_Supervise_Search_Type = PAGE+"/supervise/search/type";
    public final static String PAGE_Supervise_Search_Sup = PAGE+"/supervise/search/sup";
    public final static String PAGE_Supervise_Reply = PAGE+"/supervise/reply";
    public final static String PAGE_Supervise_Receiver = PAGE+"/supervise/receiver";
    public final static String PAGE_Supervise_Contact = PAGE+"/supervise/contact";

    //点位管理
    public final static String PAGE_Point_Map = PAGE+"/point/map/main";
    /**
     * The point pages share "/PAGE/point/"; only the map page and its search add the extra "/map"
     * segment.
     */
    public final static String PAGE_Point_Data = PAGE+"/point/data";
    public final static String PAGE_Point_Rank = PAGE+"/point/rank";
    public final static String PAGE_Point_List = PAGE+"/point/list";
    public final static String PAGE_Point_Map_Search = PAGE+"/point/map/search";
    public final static String PAGE_Point_Type = PAGE+"/point/type";
    public final static String PAGE_Point_Detail = PAGE+"/point/detail";


    //整改
    public final static String PAGE_Rectification = PAGE+"/rectification/main";
    public final static String PAGE_Rectification_Detail = PAGE+"/rectification/detail";
    /**
     * "/PAGE/rectification/detail1" is a separate path from the plain detail path.
     */
    public final static String PAGE_Rectification_Detail1 = PAGE+"/rectification/detail1";

    //标准化管理
    public final static String PAGE_Standard = PAGE+"/standard/main";
    public final static String PAGE_Standard_Detail = PAGE+"/standard/detail";

    //分享
    public final static String PAGE_Share = PAGE+"/share";

    /**
     * Every tag value starts with "TAG_", so none can equal a page path, which starts with
     * "/PAGE".
     */
    public final static String CAMERA_TAG = "TAG_camera_tag";
    public final static String Point_TAG = "TAG_point_tag";
    public final static String NOTICE_TAG = "TAG_notice_tag";
    public final static String MESSAGE_TAG = "TAG_message_tag";
    public final static String SUPERVISE_TAG = "TAG_supervise_tag";
    public final static String TIME_TAG = "TAG_time_tag";
    public final static String POINT_PICK_TAG = "TAG_point_pick_tag";
    public final static String TRACK_TAG = "TAG_track_tag";
    public final static String GJ_TAG2 = "TAG_gj_tag2";
    public final static String GJ_TAG3 = "TAG_gj_tag3";

    /**
     * Built from FileUtil.rootPath; the trailing slash lets callers append a file name with no
     * separator of their own.
     */
    public final static String CameraFolder = FileUtil.rootPath + "/DCIM/Camera/";//文件夹路径
    public final static String GatherFileFolder = FileUtil.rootPath + "/NewAndroid/GatherFiles/";
    public final static String PointFileFolder = FileUtil.rootPath + "/NewAndroid/PointFiles/";
    public final static String GJFileFolder = FileUtil.rootPath + "/NewAndroid/GJFiles/";
    public final static String SurveyFolder = FileUtil.rootPath + "/NewAndroid/SurveyFiles/";
    /**
     * Generic key names whose values are the same as their field names.
     */
    public final static String TAG = "TAG";//TAG
    public final static String KEY = "KEY";//KEY
    public final static String KEY_ID = "KEY_ID";//KEY_ID
    public final static String KEY_NAME = "KEY_NAME";//KEY_NAME
    public final static String KEY_LIST = "KEY_LIST";//KEY_LIST
    public final static String KEY_TYPE = "KEY_TYPE";//KEY_TYPE
    /**
     * The stored string is "KEY_KEY_SUB_TYPE", not the field name, so code reading this value back
     * must use the constant rather than a typed literal.
     */
    public final static String KEY_SUB_TYPE = "KEY_KEY_SUB_TYPE";//KEY_SUB_TYPE
    public final static String KEY_URL = "KEY_URL";//KEY_URL
    public final static String KEY_ATTACH = "KEY_ATTACH";//KEY_ATTACH
    public final static String KEY_OBJECT = "KEY_OBJECT";//KEY_OBJECT
    /**
     * URL_GJ's value differs from URL's, so the two can be stored side by side under separate
     * keys.
     */
    public final static String URL = "URL";//URL
    public final static String URL_GJ = "URL_GJ";//URL_GJ
    /**
     * Names the preference file; the SP_ fields that follow are key names inside it, each equal to
     * its own field name.
     */
    public final static String SP = "SP";//SP配置文件名
    public final static String SP_Mobile = "SP_Mobile";//SP_Mobile
    public final static String SP_Id = "SP_Id";//SP_Id
    public final static String SP_Address = "SP_Address";//SP_Address
    public final static String SP_Address_Time = "SP_Address_Time";//SP_Address_Time
    public final static String SP_Token = "SP_Token";//SP_Token
    public final static String SP_Home = "SP_Home";//SP_Home
    public final static String SP_Office_Type = "SP_Office_Type";//SP_Office_Type
    public final static String SP_Office_Type_Choose = "SP_Office_Type_Choose";//SP_Office_Type_Choose
    public final static String SP_Agreement = "SP_Agreement";//SP_Agreement
    public final static String SP_UserInfo = "SP_UserInfo";//SP_UserInfo
    /**
     * The one default here that is positive: 1.
     */
    public final static int DEFAULT_CODE = 1;//请求码
    /**
     * DEFAULT_LONG and DEFAULT_INT use -1 so a missing value can be told apart from a real zero.
     */
    public final static long DEFAULT_LONG = -1;//默认long
    public final static int DEFAULT_INT = -1;//默认int
    /**
     * The int literal -1 widens to the double -1.0.
     */
    public final static double DEFAULT_DOUBLE = -1;//默认double
    /**
     * An empty string rather than null, so callers that fall back to it can call String methods on
     * the result.
     */
    public final static String DEFAULT_STRING = "";//默认String
    /**
     * Fallback for missing boolean values.
     */
    public final static boolean DEFAULT_BOOLEAN = false;//默认boolean
}
