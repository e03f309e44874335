/*
 * Holds the base host and the relative endpoint paths of the app's HTTP API as compile-time string
 * constants, grouped by module. Retrofit interfaces such as AuthNetService and IndexNetService use
 * them directly in @POST annotations. Those annotations accept only constant expressions, so each
 * path must stay static final with a literal value. The paths have no leading slash, so they
 * resolve beneath a base URL that ends in "/".
 */
package com.solravo.rvnew.net;

public class ApiManager {

    /**
     * Retrofit rejects a base URL without a trailing slash, so keep this one if HOST serves as the
     * base.
     */
    public static final String HOST = "https://api.rvbooking.example/";

    /************************  基础数据   ************************************************************/

    public static final String POINT_FINDBYTYPE = "api/app/point/findByType";
    public static final String POINT_FINDPAGE = "api/app/point/findPage";
    //查询邀约码记录
    public static final String INVITATIONRECORD_FINDPAGE = "api/app/invitationRecord/findPage";


    /************************  车辆模块   ************************************************************/

    //车辆信息列表
    public static final String VEHICLE_FINDPAGE = "api/app/rv/findPage";
    //车辆详情
    public static final String VEHICLE_FINDDETAIL = "api/app/rv/findDetail";
    //车辆详情-查询当前车辆使用中状态
    public static final String VEHICLE_FINDINUSED = "api/app/rv/findInused";
    //车辆评论列表
    public static final String RVREVIEW_FINDPAGE = "api/app/rvreview/findPage";
    //车辆评论详情
    public static final String RVREVIEW_FINDDETAIL = "api/app/rvreview/findDetail";
    //车辆评论平均分
    public static final String RVREVIEW_FINDAVGRATEBYRVID = "api/app/rvreview/findAvgRateByRvId";

    /**
     * Identity-verification detail, read by AuthNetService.authFindDetail; distinct from
     * FINDDETAIL, which sits under usercore instead of userauth.
     */
    public static final String     AUTH_FINDDETAIL= "api/app/userauth/findDetail";



    public static final String     CHECKREGISTER= "api/app/usercore/checkRegister";

    public static final String     LOGIN= "api/app/usercore/login";

    public static final String     REGISTER= "api/app/usercore/register";

    public static final String     RESETPASSWORD= "api/app/usercore/resetPassword";

    public static final String     AGREELOGIN= "api/app/usercore/agreeLogin";

    public static final String     FINDDETAIL= "api/app/usercore/findDetail";


    /************************  认证模块   ************************************************************/

    //用户认证新增（证件新增）
    public static final String ADD = "api/app/userauth/add";
    //用户认证编辑
    public static final String UPDATE = "api/app/userauth/update";


    /***************************订单模块   **********************************************************/
    //下单
    public static final String ORDER_ADD = "api/app/order/add";
    //订单列表
    public static final String ORDER_FINDPAGE = "api/app/order/findPage";

    /**
     * Order detail, paired with ORDER_FINDPAGE for the list.
     */
    public static final String ORDER_FINDDETAIL ="api/app/order/findDetail";

    public static final String ORDER_WEIXINPREPAY ="api/app/order/weixinPrepay";
    //优惠券列表
    public static final String COUPON_FINDPAGE ="api/app/coupon/findPage";
    //系统配置-查询平台信息
    public static final String SYS_FINDPLATSERVICEFEE ="api/app/sysvar/findPlatServicefee";
    //系统配置-查询平台信息
    public static final String SYS_FINDPLATSECURITYFEE ="api/app/sysvar/findPlatSecurityfee";
    //系统配置-查询平台信息
    public static final String SYS_FINDPLATDEPOSIT ="api/app/sysvar/findPlatDeposit";
    //系统配置-查询平台信息
    public static final String SYS_FINDPLATDEDUCT ="api/app/sysvar/findPlatDeduct";


    /**
     * Adds an invitation record; its page query is INVITATIONRECORD_FINDPAGE under basic data.
     */
    public static final String INVITATIONRECORD_ADD ="api/app/invitationRecord/add";

    /***************************短信模块   **********************************************************/
    //获取手机验证码
    public static final String FIND_MOBILE_CODE ="api/mobile/code/findMobileCode";


    /**
     * Order repay path; the _URL suffix differs from the other names, but the value is the same
     * kind of relative path.
     */
    public static final String REPAY_URL = "api/app/order/repay";
}
