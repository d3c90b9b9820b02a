/*
 * Builds a create-or-edit form for a to-do item and hands the result to an IDbClickListener as an
 * OperatorMessageBean. An OrderMessageBean passed under DOTAG puts the form in edit mode and
 * pre-fills the text, reminder time, customer and importance; optional "CUS" and "CUSID" arguments
 * preset the customer. The reminder time is chosen through the star radio group, which opens a
 * time picker for today, tomorrow or the day after, or a full date-time picker. The time is kept
 * as "yyyy-MM-dd HH:mm" text until submit turns it into milliseconds. The dialog registers on the
 * default EventBus in initView and unregisters in onDestroy, so getCustomer can update the
 * customer while it is open.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.sdym.xqlib.widget.bir.TimePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.DbCustomerBean;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditDbDialog extends BaseDialogFragment {

    public static final String DOTAG = "do_tag";
    private IDbClickListener listener;
    private OrderMessageBean orderMessageBean;
    private RadioGroup rgCustomerStar, rgIskey;
    private TextView showTime;
    private TextView tvDbTitle,tvCustomerSelect;
    private TextView tvDbCancel;
    private EditText etDbContent;
    private RadioButton rbKey, rbNoKey;
    /**
     * Importance flag sent on submit: "1" for key and "0" otherwise, kept in step with rgIskey.
     */
    private String importance = "0";
    private TextView tvDbSubmit;
    private String customerName, customerID;
    /**
     * Date-only pattern that supplies the day prefix for the quick-pick options; the time is
     * appended later.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reminder text in "yyyy-MM-dd HH:mm" form. It is null until a picker sets it or edit mode
     * fills it, and submit refuses to proceed without it.
     */
    private String remindTime;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_edit_db;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        tvDbTitle = view.findViewById(R.id.tv_db_title);
        tvDbCancel = view.findViewById(R.id.tv_db_cancel);
        etDbContent = view.findViewById(R.id.et_db_content);
        tvCustomerSelect = view.findViewById(R.id.tv_customer_select);
        rgCustomerStar = view.findViewById(R.id.rg_customer_star);
        rgIskey = view.findViewById(R.id.rg_iskey);
        rbKey = view.findViewById(R.id.rb_key);
        rbNoKey = view.findViewById(R.id.rb_nokey);
        tvDbSubmit = view.findViewById(R.id.tv_db_submit);
        showTime = view.findViewById(R.id.tv_show_time);
        // This registration is balanced by unregister in onDestroy. The two must stay paired, or
        // the bus keeps a reference to the closed dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // Arguments must be set before the dialog is shown, since getArguments() is dereferenced
        // without a null check.
        orderMessageBean = (OrderMessageBean) getArguments().getSerializable(DOTAG);
        customerName = getArguments().getString("CUS");
        customerID = getArguments().getString("CUSID");
        if (orderMessageBean != null) {
            Log.e(TAG, "initEvent: " + orderMessageBean.toString());
            tvDbTitle.setText("编辑待办");
            etDbContent.setText(orderMessageBean.getTitle());
            // The stored reminder is epoch milliseconds as text, and Long.parseLong throws if it
            // is not numeric. The formatted result must match the pattern that submit parses.
            remindTime = StringUtils.formatDat5(Long.parseLong(orderMessageBean.getRemindTime()));
            tvCustomerSelect.setText(AppUtils.isEmptyValue(orderMessageBean.getRealname()));
            // In edit mode the customer id always comes from the bean, replacing any "CUSID"
            // argument.
            customerID = AppUtils.isEmptyValue(orderMessageBean.getCustomerId());
            showTime.setText(remindTime);
            String importance = orderMessageBean.getImportance();
            // Only "1" marks the item as key; null, empty or any other value falls back to "0".
            if (!TextUtils.isEmpty(importance) && importance.equals("1")){
                rbKey.setChecked(true);
                this.importance = "1";
            }else{
                rbNoKey.setChecked(true);
                this.importance = "0";
            }
        } else {
            rbNoKey.setChecked(true);
            tvDbTitle.setText("新建待办");
        }
        // A "CUS" name overrides the name shown from the bean without changing customerID.
        if (!TextUtils.isEmpty(customerName)){
            tvCustomerSelect.setText(customerName);
        }
        tvDbCancel.setOnClickListener(view -> {
            this.dismiss();
        });
        tvDbSubmit.setOnClickListener(view -> {
            String todoContent = etDbContent.getText().toString();
            // Both the text and a reminder time are required. Otherwise a toast asks for them and
            // nothing is sent.
            if (TextUtils.isEmpty(todoContent) || TextUtils.isEmpty(remindTime)) {
                ToastUtil.showToast(getContext(),"请确认内容及时间填写完整");
                return;
            }
            OperatorMessageBean operatorMessageBean = new OperatorMessageBean();
            // Edit mode is recognised by the title set in initEvent. That title is set only when
            // orderMessageBean is present, so its id is available here.
            if (tvDbTitle.getText().toString().equals("编辑待办")){
                operatorMessageBean.setIsdelete("0");
                operatorMessageBean.setId(orderMessageBean.getId());
            }
            // Converts the "yyyy-MM-dd HH:mm" text, written in the device's zone, back to epoch
            // milliseconds, sent as a string.
            operatorMessageBean.setRemindTime(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(remindTime, new ParsePosition(0)).getTime()));
            // The customer id is left unset when no customer was chosen.
            if (!TextUtils.isEmpty(customerID)){
                operatorMessageBean.setCustomerId(customerID);
            }
            operatorMessageBean.setToken(SpUtils.getString(getContext(), "user_token", ""));
            operatorMessageBean.setTitle(todoContent);
            Log.e(TAG, "initEvent: "+operatorMessageBean.toString() );
            operatorMessageBean.setImportance(importance);
            // The dialog closes after a valid submit even when no listener is attached.
            if (listener != null) {
                listener.dbClick(operatorMessageBean);
            }
            this.dismiss();
        });
        rgCustomerStar.setOnCheckedChangeListener(new MyOnCheckChangeListener());
        rgIskey.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_key:
                        importance = "1";
                        break;
                    case R.id.rb_nokey:
                        importance = "0";
                        break;
                }
            }
        });
        tvCustomerSelect.setOnClickListener(view -> {
            // Opens the customer search with argument 1. This dialog only updates its customer
            // when getCustomer receives a DbCustomerBean.
            Navigation.getInstance().startSearchCustomerActivity(getContext(),1);
        });

    }
    public void setListener(IDbClickListener listener) {
        this.listener = listener;
    }

    private class MyOnCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The first three options set the day relative to now through Calendar.add, which
            // rolls over month and year ends, and then ask only for the time. For example, the
            // two-star option on the last day of a month gives the 2nd of the next month as its
            // prefix. The listener fires only on a change, so tapping the option that is already
            // selected opens no picker.
            switch (checkedId) {
                case R.id.rb_zero_star:
                    Calendar calendar = Calendar.getInstance();
                    String format = sf.format(calendar.getTime());
                    onTimePicker(format);
                    break;
                case R.id.rb_one_star:
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.add(Calendar.DATE,1);
                    String format1 = sf.format(calendar1.getTime());
                    onTimePicker(format1);
                    break;
                case R.id.rb_two_star:
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.DATE,2);
                    String format2 = sf.format(calendar2.getTime());
                    onTimePicker(format2);
                    break;
                case R.id.rb_three_star:
                    DateTimePicker picker = new DateTimePicker(getActivity(), DateTimePicker.HOUR_24);
                    // Dates run from a fixed start to the end of the year five years ahead, and
                    // times from 9:00 to 20:30.
                    picker.setDateRangeStart(2020, 6, 1);
                    picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 5, 12, 31);
                    picker.setTimeRangeStart(9, 0);
                    picker.setTimeRangeEnd(20, 30);
                    String dateTime = StringUtils.getDateTime2();
                    // getDateTime2 is split on dots and read as year, month, day, hour and minute
                    // to preselect the picker; fewer than five numeric parts would throw.
                    String[] split = dateTime.split("\\.");
                    picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]),
                            Integer.parseInt(split[3]), Integer.parseInt(split[4]));
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                            // The picker's strings are joined into the same "yyyy-MM-dd HH:mm"
                            // form that submit parses.
                            remindTime = year+"-"+month+"-"+day+" "+hour+":"+minute;
                            showTime.setText(remindTime);
                        }
                    });
                    picker.show();
                    break;
            }
        }
    }

    /**
     * Offers the whole day, 00:00 to 23:59, preselected to the current hour and minute, and
     * prefixes the picked time with the given date.
     */
    private void onTimePicker(String date) {
        TimePicker picker = new TimePicker(getActivity(), 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextPadding(AppUtils.toPx(getContext(), 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                remindTime = date + " " + hour + ":" + minute;
                showTime.setText(remindTime);
            }
        });
        picker.show();
    }

    public interface IDbClickListener {
        void dbClick(OperatorMessageBean operatorMessageBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void getCustomer(DbCustomerBean dbCustomerBean){
        if(dbCustomerBean != null){
            customerID = AppUtils.isEmptyValue(dbCustomerBean.getCid());
            tvCustomerSelect.setText(AppUtils.isEmpty(dbCustomerBean.getName()));
        }
    }
}
