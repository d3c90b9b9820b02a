/*
 * Static helpers shared across the app: status and type constants compared against server replies,
 * and display fallbacks that swap empty input for placeholder text. It also holds date and wheel
 * pickers that write the user's choice back into a passed TextView, builders for the workbench
 * menu and ranking option lists, call-log readers, and BigDecimal helpers. The call-log readers
 * check READ_CALL_LOG first and return null without it. They query newest calls first through the
 * shared column and sort constants. They compare numbers with spaces removed via changeNull.
 * getCallHistoryList can also store a matched call in the local CallRecodeBeanDao table.
 */
package com.lorvetix.cqycrm.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sdym.xqlib.utils.BaseAppUtils;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.DatePicker;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.WorkBean;
import com.lorvetix.cqycrm.model.WorkStaticBean;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sjzs.cqy.gen.CallRecodeBeanDao;

public class AppUtils extends BaseAppUtils {
    public static final int CUTOM_ISDIAL=0;
    public static final String TOKEN="";
    public static final String CUSTOMET_TAG_ALL="all";//查询所有
    public static final String TAG_TEMP="临时";
    public static final String TYPE_ORDER="1";//1.订单
    public static final String TYPE_CUSTOMER="2";//2.客户
    /**
     * Server replies report success with this status string, and presenters compare getStatus()
     * against it.
     */
    public static final String STATUS_SUCCESS="0";//成功
    /**
     * Fully qualified class name in the form isServiceRunning compares against each running
     * service's class name.
     */
    public static final String SERVICE_CALL="com.lorvetix.cqycrm.recode.service.CallRecordService";

    /**
     * Status string meaning the session needs a new login; XMainCustomerPresenter.loadTask routes
     * it to loginFailed.
     */
    public static final String NEED_LOGIN="2";//去登录
    public static final int MAX_PIC=20;//最多选择20张照片
    /**线路未准备好*/
    public static boolean isCallNet(Context mContext){
        if(SpUtils.getString(mContext,"link_url","").equals("")||
                SpUtils.getString(mContext,"dialphone","").equals("")){
            Toast.makeText(mContext,"请检查您是否选择手机号码和线路",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    /**
     * 区分 时间段
     */
    public static String getTime(Context context) {
        String time = StringUtils.getDateTimeHour();
        String timeDescription = "";

        try {
            int interval = Integer.parseInt(time);
            if (interval >= 6 && interval <= 8) {
                timeDescription = "早上好, ";
            } else if (interval > 8 && interval < 12) {
                timeDescription = "上午好, ";
            } else if (interval >= 12 && interval <= 13) {
                timeDescription = "中午好,";
            } else if (interval > 13 && interval <= 18) {
                timeDescription = "下午好,";
            } else {
                timeDescription = "晚上好,";
            }
        } catch (Exception e) {
        }
        return timeDescription;
    }

    /**
     * 名称 > > > 看是否为空
     * @param content
     */
    public static String isEmpty(String content){
        String isE="未知用户";
        if(TextUtils.isEmpty(content)){
            return isE;
        }
        return content;
    }
    /**
     * 查看是否为空
     * @param content
     */
    public static String isEmptyContent(String content){
        String isE="";
        if(TextUtils.isEmpty(content)){
            return isE;
        }
        return content;
    }
    /**
     * 判断等级
     * @param grade
     */
    public static String isGrade(String grade){
        String isE="无";
        if(TextUtils.isEmpty(grade)){
            return isE;
        }
        return grade;
    }
    /**
     * 判断是否为空  显示提示语
     */
    public static void isEmptyOrHintTextView(TextView edit,String content){
        if(TextUtils.isEmpty(content)){
            edit.setHint("");
        }else{
            edit.setText(content);
        }
    }
    /**
     * 判断是否为空  显示提示语
     */
    public static void isEmptyOrHintEdit(EditText edit, String content){
        if(TextUtils.isEmpty(content)){
            edit.setHint("");
        }else{
            edit.setText(content);
        }
    }
    /**
     * 判断是否为空
     */
    public static String isEmptyValue(String content){
        String isE="";
        if(TextUtils.isEmpty(content)){
            return isE;
        }
        return content;
    }
    /**
     * 判断是否为空
     */
    public static String statisticsContent(String content){
        String isE="0";
        if(TextUtils.isEmpty(content)){
            return isE;
        }
        return content;
    }

    /**
     *  订单财务类型
     * @return
     */
    public static String moneyType(String dis){
        String isE="未知内容";
        if(TextUtils.isEmpty(dis)){
            return isE;
        }
        if(dis.equals("3")){
            return "尾款";
        }else if(dis.equals("2")){
            return "定金";
        }else{
            return "全款";
        }
    }
    /**
     * 消息 展示个数
     */
    public static String msgC(String count){
        String isE="暂无消息";
        if(TextUtils.isEmpty(count)){
            return isE;
        }
        return "共"+count+"条";
    }
    /**
     * 订单状态
     */
    public static String orderStat(String string){
        String isE="待审核";
        if(TextUtils.isEmpty(string)){
            return isE;
        }
        return string;
    }
    /**
     *本周七天的时间
     * @return
     */
    public static List<Long> getSevendate() {
        List<Long> beansDate=new ArrayList<>();
        int i = week();
        for (int j=0;j<i;j++){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,-(i-j));
            beansDate.add(calendar.getTime().getTime());
        }
        Calendar calendar = Calendar.getInstance();
        beansDate.add(calendar.getTime().getTime());
        for (int j=1;j<(7-i);j++){
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE,+j);
            beansDate.add(calendar1.getTime().getTime());
        }
        return beansDate;
    }
    /**
     *工作标签
     */
    public static Map<String, List<com.lorvetix.cqycrm.model.WorkBean>> workTags(Context mContext, WorkStaticBean workStaticBean) {
        Map<String, List<com.lorvetix.cqycrm.model.WorkBean>> beans = new HashMap<>();
        ArrayList<com.lorvetix.cqycrm.model.WorkBean> tags = new ArrayList<>();
        tags.add(new com.lorvetix.cqycrm.model.WorkBean("我的订单", R.mipmap.workmyorder,0));
        tags.add(new com.lorvetix.cqycrm.model.WorkBean("退款申请", R.mipmap.workrefundapplication,1));
        tags.add(new com.lorvetix.cqycrm.model.WorkBean("公海资源", R.mipmap.workhighseasresources,3));
        tags.add(new com.lorvetix.cqycrm.model.WorkBean("外勤签到", R.mipmap.workout,4));
        beans.put("销售业务", tags);
        if(workStaticBean!=null){
            beans.put(workStaticBean.getRoleName(),workStaticBean.getList());
        }else{
            // Without role data an empty section is still added under a blank title, so the role
            // slot is filled either way.
            beans.put("", new ArrayList<>());
        }

        ArrayList<com.lorvetix.cqycrm.model.WorkBean> statistics = new ArrayList<>();
        // 运营统计 is offered only when the saved isdata flag is exactly "1".
        if(SpUtils.getString(mContext,"isdata","").equals("1")){
            statistics.add(new com.lorvetix.cqycrm.model.WorkBean("运营统计", R.mipmap.workoperationstatistics,7));
        }
        statistics.add(new com.lorvetix.cqycrm.model.WorkBean("个人统计", R.mipmap.workoperationstatistics,16));
        statistics .add(new com.lorvetix.cqycrm.model.WorkBean("小组统计", R.mipmap.workgroupstatistics,8));
        beans.put("运营数据", statistics);
        ArrayList<com.lorvetix.cqycrm.model.WorkBean> management = new ArrayList<>();
        management.add(new com.lorvetix.cqycrm.model.WorkBean("日志", R.mipmap.worklog,9));
        management.add(new com.lorvetix.cqycrm.model.WorkBean("公告", R.mipmap.workannouncement,10));
        beans.put("企业管理", management);
        return beans;
    }





    /**
     * 时间选择器 年月日时分
     * @param activity
     */
    public static void showTime(Activity activity, final TextView etTimeContent) {
        // Offers dates from the fixed 1900 start to the last day of the year five years past the
        // current one, across the full 24-hour day.
        DateTimePicker picker = new DateTimePicker(activity, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(1900,10,1);
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 5, 12, 31);
        picker.setTimeRangeStart(0,0);
        picker.setTimeRangeEnd(23,59);
        // Preselects now by splitting StringUtils.getDateTime2() on dots and reading five integer
        // fields in year, month, day, hour, minute order. Fewer than five fields or a non-numeric
        // part throws before the picker is shown.
        String[] split1 = StringUtils.getDateTime2().split("\\.");
        picker.setSelectedItem(Integer.parseInt(split1[0]),Integer.parseInt(split1[1]),Integer.parseInt(split1[2]),Integer.parseInt(split1[3]),Integer.parseInt(split1[4]));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked value is written as year-month-day hour:minute, built from the
                // strings the picker supplies.
                etTimeContent.setText(year+"-"+month+"-"+day+" "+hour+":"+minute);
            }
        });
        picker.show();
    }

    /**
     * 底部选择弹框
     * @param fm
     */
    public static void showDialog(FragmentManager fm, final TextView tv, String [] strings, String tag) {
        // The option array travels in the fragment's arguments under dialog_wheel.
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", strings);

        final WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String value) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String value) {

            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int position) {
                if (!TextUtils.isEmpty(value)) {
                    tv.setText(value);
                }
                wheelDialogFragment.dismiss();
            }
        });
        wheelDialogFragment.show(fm, tag);
    }
    /**
     * 时间选择器 年月日
     * @param activity
     */
    public static void showTimeYMD(Activity activity, final TextView time) {
        // Limits choices to the fixed range set below. It preselects the first three dot-separated
        // fields of StringUtils.getDateTime2(), with the same parsing requirement as showTime.
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(toPx(activity, 10));
        picker.setRangeEnd(2030, 12,31);
        picker.setRangeStart(2020,10, 1);
        String[] split1 = StringUtils.getDateTime2().split("\\.");
        picker.setSelectedItem(Integer.parseInt(split1[0]),Integer.parseInt(split1[1]),Integer.parseInt(split1[2]));

        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                time.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date being assembled, combining the wheel
        // just moved with the other two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * 获取排行方式
     * @return
     */
    public static ArrayList<String> getYjOrCall(String tag) {
        ArrayList<String> types = new ArrayList<>();
        types.add("业绩排行");
        types.add("通话时长排行");
        types.remove(tag);
        return types;
    }

    /**
     * Same pattern for the period options: tag 本月 leaves 今天 and 本年, in that order.
     */
    public static ArrayList<String> getDates(String tag) {
        ArrayList<String> types = new ArrayList<>();
        types.add("今天");
        types.add("本月");
        types.add("本年");
        types.remove(tag);
        return types;
    }

    /**
     * Same pattern for 任务, 个人 and 客户.
     */
    public static ArrayList<String> getCustomers(String tag) {
        ArrayList<String> types = new ArrayList<>();
        types.add("任务");
        types.add("个人");
        types.add("客户");
        types.remove(tag);
        return types;
    }
    /**
     * Returns null after a toast when READ_CALL_LOG is not granted, and otherwise a possibly empty
     * list. Rows come newest first, so the loop collects calls while their yyyy-MM-dd day equals
     * StringUtils.getDate() and stops at the first call from another day. If the newest row is
     * from another day, the list is empty.
     */
    public static List<CallRecodeBean> loadLocal(Activity activity){
        List<CallRecodeBean> callRecodeBeans=new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) !=  PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast(activity, "尚未获取通讯录权限，请允许获取");
            return null;
        }
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, phoneNumberColumn, null, null, dateordere);
        String dateTime = "";
        String phoneNumber = "";
        String duration = "";
        while (cursor.moveToNext()) {
            phoneNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            long callDate = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateTime = sfd.format(new Date(callDate));
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
            String s = simpleDateFormat.format(new Date(callDate));
            int callSeconds = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION)); //通话时长以秒为单位
            if(!s.equals(StringUtils.getDate())){
                break;
            }else{
                duration="" + callSeconds;
                // Duration is stored as the seconds count in text form, so a 95-second call
                // becomes "95". The three trailing fields are left null.
                callRecodeBeans.add(new CallRecodeBean(phoneNumber,dateTime,duration,null,null,null));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return callRecodeBeans;
    }
    /**
     * Columns read by both call-log queries; the shared sort constant below orders them newest
     * first.
     */
    private static final String[] phoneNumberColumn = {
            CallLog.Calls.NUMBER,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION
    };
    private static final String dateordere = CallLog.Calls.DATE + " DESC";

    /**
     * Looks for mobile among the two newest call-log entries, comparing with spaces removed;
     * mobile must be non-null because changeNull calls replace on it. Returns null when permission
     * is missing or neither entry matches. On a match it returns "OK" after saving when isSave is
     * true, and otherwise duration and time joined by a comma, e.g. "45," followed by the
     * formatted time for a 45-second call.
     */
    public static String getCallHistoryList(Context mContext, String mobile,boolean isSave) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) !=  PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext,"尚未获取通讯录权限，请允许获取",Toast.LENGTH_SHORT).show();
                return null;
            }
            ContentResolver cr = mContext.getContentResolver();
            // Appending LIMIT 2 to the sort order caps the query at the two most recent calls.
            Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, phoneNumberColumn, null, null, dateordere+" LIMIT 2");
            String phoneNumber = "";
            String duration = "0";
            String dateTime="";
            while (cursor.moveToNext()) {
                phoneNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long callDate = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateTime = sfd.format(new Date(callDate));
                int callSeconds = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION)); //通话时长以秒为单位
                duration = "" + callSeconds;
                // Breaking on a match keeps that row's values. Without a match the variables end
                // up holding the last row read, which is why the match is tested again after the
                // loop.
                boolean replace = changeNull(phoneNumber).equals(changeNull(mobile));
                if (replace) {
                    break;
                }
            }
            if (cursor != null) {
                cursor.close();
            }

            boolean replace = changeNull(phoneNumber).equals(changeNull(mobile));
            if (replace) {
                if(isSave){
                    // Each call with isSave set inserts a new bean built from the matched row's
                    // duration and time.
                    CallRecodeBeanDao callRecodeBeanDao = App.getInstances().getDaoSession().getCallRecodeBeanDao();
                    CallRecodeBean callRecodeBean = new CallRecodeBean();
                    callRecodeBean.setMobile(mobile);
                    callRecodeBean.setCallTime(duration+"");
                    if(dateTime==null){
                        callRecodeBean.setMDate(StringUtils.getDateTime1());
                    }else{
                        callRecodeBean.setMDate(dateTime);
                    }
                    callRecodeBeanDao.insert(callRecodeBean);
                    return "OK";
                }
                return duration + ","+dateTime;
            }

        return null;
    }

    /**
     * 去除空格
     * @param string
     * @return
     */
    public static String changeNull(String string){
        return string.replace(" ","");
    }


        //判断service是否启动,context上下文对象 ，className服务的name
        public static boolean isServiceRunning(Context mContext,String className) {
            boolean isRunning = false;
            ActivityManager activityManager =
                    (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> serviceList
                    = activityManager.getRunningServices(200);
            if (!(serviceList.size()>0)) {
                return false;
            }
            for (int i=0; i<serviceList.size(); i++) {
                if (serviceList.get(i).service.getClassName().equals(className) ) {
                    isRunning = true;
                    break;
                }
            }
            return isRunning;
        }
    /**
     * Exact decimal subtraction with no rounding: "10.5" minus "3.25" gives 7.25. An argument that
     * is not a valid number throws NumberFormatException.
     */
    public static BigDecimal sub(String v1,String v2){
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        return b1.subtract(b2);
    }
    /**
     * Both arguments are parsed the same way as in sub, so malformed text throws instead of
     * comparing.
     */
    public static  int Bigcompare(String v1,String v2){
        BigDecimal b1=new BigDecimal(v1);
        BigDecimal b2=new BigDecimal(v2);
        // compareTo ignores scale, so "2.0" and "2.00" compare as 0.
        //0 = ，-1 <，1 >
        return b1.compareTo(b2);
    }
}
