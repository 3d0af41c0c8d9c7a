/*
 * Holds the app's shared constants in one class: string keys whose value is their own name,
 * integer codes for driver, waybill, training, resume, job, publish, license and invitation
 * states, drawable ids for the verification badges, activity request codes and a regular
 * expression for plate numbers. Every member is public static final, so any class reads them
 * directly. The integer groups are plain ints rather than enums, so nothing stops a value from one
 * group being checked against another.
 */
package tms.tankbang.driver.constant;

import androidx.annotation.DrawableRes;

import tms.tankbang.driver.R;

public class Constant {

    //分页数据的长度
    public static final int PAGE_SIZE = 10;

    //sharedPreference参数名
    public static final String TOKEN = "TOKEN";
    public static final String VIDEO_INTERVAL = "VIDEO_INTERVAL";
    public static final String DRIVER = "DRIVER";
    public static final String WAYBILL = "WAYBILL";
    public static final String PHONE = "PHONE";
    public static final String APP_INFO = "APP_INFO";
    public static final String FIRST_LOGIN = "FIRST_LOGIN";
    public static final String POSITION = "POSITION";
    public static final String ADDRESS = "ADDRESS";
    public static final String TIME = "TIME";
    public static final String WAYBILL_ID = "WAYBILL_ID";


    //用户审核状态 -1未提交审核 0未审核 1已审核 2已拒绝 3已失效
    public static final int DRIVER_STATUS_NOT_SUBMIT = -1;
    public static final int DRIVER_STATUS_WAIT_EXAMINE = 0;
    public static final int DRIVER_STATUS_PASS = 1;
    public static final int DRIVER_STATUS_REFUSE = 2;
    public static final int DRIVER_STATUS_INVALID = 3;

    public static final int AUTH_STATUS_AUDITING = R.mipmap.ic_auth_auditing;
    @DrawableRes
    public static final int AUTH_STATUS_AUTHED = R.mipmap.ic_auth_authed;
    public static final int AUTH_STATUS_FAILURE = R.mipmap.ic_auth_failure;
    public static final int AUTH_STATUS_REFUSED = R.mipmap.ic_auth_refused;

    //司机状态 0为本企业用户 1为派遣用户
    public static final int DRIVER_SOURCE_IN = 0;
    public static final int DRIVER_SOURCE_OUT = 1;

    //0手动 1自动
    public static final int DRIVER_INVALID_MANUAL = 0;
    public static final int DRIVER_INVALID_AUTO = 1;

    //同意状态 0拒绝 1同意
    public static final int AGREEST_REFUSE = 0;
    public static final int AGREEST_AGREE = 1;

    //运单状态 0待接收1等待提货2运输中3送货完成4异常
    public static final int WAYBILL_STATUS_WAIT_SEND = 0;
    public static final int WAYBILL_STATUS_WAIT_PICK = 1;
    public static final int WAYBILL_STATUS_IN_TRANSPORT = 2;
    public static final int WAYBILL_STATUS_SEND_FINISH = 3;
    public static final int WAYBILL_STATUS_ERROR = 4;

    //邀请
    public static final String INVITE_TYPE = "INVITE_TYPE";
    public static final String INVITE_CODE = "INVITE_CODE";

    //企业状态 0未审核 1已审核
    public static final int ORGANIZATION_STATUS_NO_AUDIT = 0;
    public static final int ORGANIZATION_STATUS_ALREADY_AUDIT = 1;

    //培训状态 -1无 0未完成 1已完成 2补学
    public static final int TRAIN_STATUS_UNCOMPLETE = 0;
    public static final int TRAIN_STATUS_COMPLETE = 1;
    public static final int TRAIN_STATUS_MAKE_UP = 2;
    public static final int TRAIN_STATUS_NULL = -1;

    public static final String HAVE_VEHICLE = "HAVE_VEHICLE";
    public static final String HAVE_TRAILER = "HAVE_TRAILER";
    public static final String ESCORT_AUDIT_STATUS = "ESCORT_AUDIT_STATUS";
    /**
     * Unlike the other key strings these tags are lowercase words rather than their own names, so
     * they match only as "escort" and "driver".
     */
    public static final String TAG_ESCORT = "escort";
    public static final String TAG_DRIVER = "driver";
    public static final String DRIVER_NO = "DRIVER_NO";
    public static final String DRIVER_NAME = "DRIVER_NAME";
    public static final String COURSE_TYPE = "COURSE_TYPE"; //文章还是视频
    /**
     * These are the values stored under the COURSE_TYPE key, 0 for video and 1 for article.
     */
    public static final int COURSE_TYPE_VIDEO = 0;
    public static final int COURSE_TYPE_ARTICLE = 1;
    public static final String COURSE_ID = "COURSE_ID";
    public static final String PUBLIC_COURSE = "PUBLIC_COURSE";
    public static final String ORG_ID = "ORG_ID";
    public static final String SERVICE_PHONE = "SERVICE_PHONE";

    //用户信息
    public static final String USER_HEAD_URL = "USER_HEAD_URL";
    public static final String USER_SEX = "USER_SEX";
    public static final String USER_BIRTHDAY = "USER_BIRTHDAY";
    public static final String USER_TEL = "USER_TEL";
    public static final String DRIVER_PERSION_TYPE = "DRIVER_PERSION_TYPE";

    //点评类型 0公开 1内部
    public static final int REVIEW_TYPE_PUBLIC = 0;
    public static final int REVIEW_TYPE_IN = 1;

    //企业列表类型 1我的企业 2邀请的企业
    public static final int COMPANY_MY = 1;
    public static final int COMPANY_INVITE = 2;

    //等级 1点评 2回复
    public static final int REVIEW_LEVEL_REVIEW = 1;
    public static final int REVIEW_LEVEL_REPALY = 2;

    //积分比例
    public static final int POINT_RATIO_TRUE = 1;
    public static final int POINT_RATIO_FALSE = 0;

    public static final String IMG_URL = "IMG_URL";

    public final static String LOGIN_INFO = "LOGIN_INFO";
    public final static String JOB_ID = "JOB_ID";
    public final static String USER_DRIVER_NAME = "USER_DRIVER_NAME";
    public final static String USER_DRIVER_ID = "USER_DRIVER_ID";

    //所屬類型  0 司机 1 押运 2 通用 -1未登录
    public final static int PERSION_TYPE_NONE = -1;
    public final static int PERSION_TYPE_DRIVER = 0;
    public final static int PERSION_TYPE_ESCORT = 1;
    public final static int PERSION_TYPE_ALL = 2;

    //添加类型
    public static final String USER_ADD_TYPE = "USER_ADD_TYPE";
    public static final String USER_AUDIT_STATUS = "USER_AUDIT_STATUS";
    public static final String USER_INVALID_TYPE = "USER_INVALID_TYPE";
    public static final String USER_INFO_STR = "USER_INFO_STR";
    public static final String DRIVER_DATE = "DRIVER_DATE";
    public static final String PUBLISH_GOODS_ID = "PUBLISH_GOODS_ID";

    //请求码
    public static final int REQUEST_SELECT_DELIVERY_TIME = 100;  //选择配送时间
    public static final int REQUEST_SELECT_SHIPPING_TIME = 101; //选择发货时间
    public static final int REQUEST_DATE_FROM = 102; //时间选择From
    public static final int REQUEST_TIME_FROM = 103; //时间选择From
    public static final int REQUEST_DATE_TO = 104; //时间选择To
    public static final int REQUEST_TIME_TO = 105; //时间选择To
    public static final int REQUEST_SELECT_CARRIER = 106; //选择承运商
    public static final int REQUEST_SELECT_DELIVERY_ADDRESS = 107; //选择收货地址
    public static final int REQUEST_SELECT_SHIPPING_ADDRESS = 108; //选择发货地址
    public static final int REQUEST_SELECT_GOOD = 109; //选择货物
    public static final int REQUEST_EDIT_ADDRESS = 110; //编辑地址
    /**
     * Pictures 1 to 3 are 111 to 113 but picture 4 is 128, so a range test over the picture codes
     * has to list 128 separately.
     */
    public static final int REQUEST_TO_SELECT_PICTURE_1 = 111; //选择图片
    public static final int REQUEST_TO_SELECT_PICTURE_2 = 112; //选择图片
    public static final int REQUEST_TO_SELECT_PICTURE_3 = 113; //选择图片
    public static final int REQUEST_TO_PERMISSION = 114; //权限
    public static final int REQUEST_EDIT_CARRIER = 115; //修改承运商
    public static final int REQUEST_EDIT_ORDER = 116; //修改订单信息
    public static final int REQUEST_EDIT_OWNER = 117; //修改货主
    public static final int REQUEST_EDIT_VEHICLE = 118; //修改车辆
    public static final int REQUEST_ROAD_LICENSE = 119; //运输许可证
    public static final int REQUEST_RUN_LICENSE = 120; //道路运输许可证
    public static final int REQUEST_VEHICLE_LICENSE = 121; //行驶证
    public static final int REQUEST_INSURANCE_LICENSE = 122; //保险单
    public static final int REQUEST_SELECT_CONSIGNOR = 123;
    public static final int REQUEST_EDIT_DRIVER = 124; //编辑司机信息
    public static final int REQUEST_DATE = 125; //时间选择
    public static final int REQUEST_SELECT_VEHICLE = 126;  //选择车辆
    public static final int REQUEST_SELECT_TRAILER = 127; //选择挂车
    public static final int REQUEST_TO_SELECT_PICTURE_4 = 128;  //选择图片
    public static final int REQUEST_DRIVER_IDCARD = 129; //身份证正面照
    public static final int REQUEST_DRIVER_LICENSE = 130; //驾驶证正面照
    public static final int REQUEST_DRIVER_QUALIFICATION = 131;
    public static final int REQUEST_SELECT_DRIVER = 132;//选择司机
    public static final int REQUEST_ADD_DISPATCHER_VEHICLE = 133;//新增车辆
    public static final int REQUEST_EDIT_DISPATCHER_VEHICLE = 134;//修改车辆
    public static final int REQUEST_EDIT_BIND = 135;//修改绑定
    public static final int REQUEST_EDIT_COMPANY = 136;//修改企业详情
    public static final int REQUEST_ADD_COMPANY = 137;//添加企业详情
    public static final int REQUEST_UPDATE_DATE = 138;//修改日期
    public static final int REQUEST_DRIVER_ESCORT = 139;//押运员
    public static final int REQUEST_DRIVER_QUALIFICATIONS_IMG = 140;//资质证书
    public static final int REQUEST_DRIVER_ESCORT_IMG = 141;//从业资格证书
    public static final int REQUEST_ESCORT_QUALIFICATIONS_IMG = 142;//资质证书
    public static final int REQUEST_ESCORT_ESCORT_IMG = 143;//从业资格证书
    public static final int REQUEST_DRIVER_BIRTHDAY = 144;//司机生日
    public static final int REQUEST_ESCORT_BIRTHDAY = 145;//押运员生日
    public static final int REQUEST_DRIVER_ADDRESS = 146;//司机住址
    public static final int REQUEST_ESCORT_ADDRESS = 147;//押运员住址

    public static final int GUAN_TYPE_0 = 0;
    public static final int GUAN_TYPE_1 = 1;
    public static final int GUAN_TYPE_2 = 2;
    //证照状态 1正常 2即将过期 3已过期
    public static final int LICENSE_NORMAL = 1;
    public static final int LICENSE_ABOUT_TO_EXPIRE = 2;
    public static final int LICENSE_HAS_EXPIRED = 3;

    //邀请司机状态 0待企业处理 1待司机处理 2已通过 3被企业拒绝 4被司机拒绝
    public static final int DRIVER_INVITE_WAIT_COMPANY = 0;
    public static final int DRIVER_INVITE_WAIT_DRIVER = 1;
    public static final int DRIVER_INVITE_IN = 2;
    public static final int DRIVER_INVITE_COMPANY_REFUSE = 3;
    public static final int DRIVER_INVITE_DRIVER_REFUSE = 4;

    //简历类型 0司机 1押运员 2派遣司机 3派遣押运
    public static final int RESUME_TYPE_DRIVER = 0;
    public static final int RESUME_TYPE_ESCORT = 1;
    public static final int RESUME_TYPE_PARTNER_DRIVER = 2;
    public static final int RESUME_TYPE_PARTNER_ESCORT = 3;

    //简历状态 0未发布 1已发布 2已下线
    public static final int RESUME_STATUS_NO_PUBLISH = 0;
    public static final int RESUME_STATUS_ALREADY_PUBLISH = 1;
    public static final int RESUME_STATUS_DOWN = 2;

    //招聘岗位 0未发布 1已发布 2已下线
    public static final int JOB_STATUS_NO_PUBLISH = 0;
    public static final int JOB_STATUS_ALREADY_PUBLISH = 1;
    public static final int JOB_STATUS_DOWN = 2;

    //发布状态
    public static final int PUBLISH_STATUS_IN_PUBLISH = 0;
    public static final int PUBLISH_STATUS_IN_QUOTE = 1;
    public static final int PUBLISH_STATUS_SUCCESS = 2;
    public static final int PUBLISH_STATUS_CANCEL = 3;
    public static final int PUBLISH_STATUS_UNDER_SHELF = 4;
    public static final int PUBLISH_STATUS_OVER = 5;

    //排行榜类型
    public static final int RANK_TYPE_DRIVER = 0;
    public static final int RANK_TYPE_ESCORT = 1;
    public static final int RANK_TYPE_COMPLETE = 0;
    public static final int RANK_TYPE_TAKE = 1;
    public static final int RANK_TYPE_CONSIGER = 2;
    public static final int RANK_TYPE_CARRIER = 3;

    public static final String ALL_PACK = "整包";

    //按日期搜索类型
    public static final int SEARCH_DATA_TODAY = 0;
    public static final int SEARCH_DATA_WEEK = 1;
    public static final int SEARCH_DATA_MONTH = 2;
    public static final String SEARCH_DATA_TYPE = "SEARCH_DATA_TYPE";

    public static final String SEARCH_INVITE_TYPE = "SEARCH_INVITE_TYPE";
    public static final int SEARCH_INVITE_ALL = 0;
    public static final int SEARCH_INVITE_WEEK = 1;
    public static final int SEARCH_INVITE_MONTH = 2;

    //身份类型
    public static final int SEARCH_IDENTITY_OWNER = 1;
    public static final int SEARCH_IDENTITY_CARRIER = 2;
    public static final int SEARCH_IDENTITY_DRIVER = 3;
    public static final int SEARCH_IDENTITY_ESCORT = 4;
    public static final String SEARCH_IDENTITY_TYPE = "SEARCH_IDENTITY_TYPE";

    //车牌号
    public static final String VEHICLE_NUMBER = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})";

    //性别 0女 1男
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE= 0;
}
