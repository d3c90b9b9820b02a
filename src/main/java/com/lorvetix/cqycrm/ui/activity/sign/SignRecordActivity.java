/*
 * Sign history screen. It pages sign records for a chosen month from the presenter into a list
 * with pull-to-refresh and load-more, and shows the current location on a map. The page field is
 * shared by the refresh handlers, the month picker, Error and model. model hands each reply to the
 * adapter together with the current page value. The map gets one location fix on start, which is
 * marked and zoomed to. The map view receives the activity lifecycle events, and onDestroy expects
 * getMap to have created the location client.
 */
package com.lorvetix.cqycrm.ui.activity.sign;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SignInBean;
import com.sdym.xqlib.model.SignRecordModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.SignRecordAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivitySignRecordBinding;
import com.lorvetix.cqycrm.ui.presenter.SignRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SignRecordActivity extends XActivity<SignRecordPresenter, UiActivitySignRecordBinding> implements EntityView<SignRecordModel> {
   SignRecordAdapter signRecordAdapter;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption locationOption = null;

    AMapLocationListener locationListener = location -> {
        // A null or failed fix only shows a toast. A good fix stores the city and coordinates and
        // marks the spot.
        if (null != location) {

            StringBuffer sb = new StringBuffer();
            //定位成功回调信息，设置相关消息
            if (location.getErrorCode() == 0) {
                sb.append("定位成功" + "\n");
                CityCode = location.getCity();
                lp = new LatLonPoint(location.getLatitude(), location.getLongitude());

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.draggable(true);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.positioning)));
                // aMap is set in getMap before location starts, so it is ready when this callback
                // runs.
                SignRecordActivity.this.aMap.addMarker(markerOption.position(latLng));
                SignRecordActivity.this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 19));

            } else {
                //定位失败
                ToastUtil.showToast(SignRecordActivity.this, "定位失败");
            }

        } else {
            ToastUtil.showToast(SignRecordActivity.this, "定位失败");
        }
    };
    private String CityCode;
    private AMap aMap;
    private LatLonPoint lp;
    /**
     * One-based page number of the records request. Load-more increments it, and Error steps it
     * back.
     */
    int page = 1;
    private ArrayList<SignInBean> mData = new ArrayList<>();
    /**
     * Month filter as year-month text. It is null until the picker is used, so the first loads
     * send null.
     */
    String SelectTime;
    @Override
    protected SignRecordPresenter createPresenter() {
        return new SignRecordPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_sign_record;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        dataBinding.layout.tvTitlebarName.setText("我的签到");
        dataBinding.layout.ivTitlebarBack.setOnClickListener(view -> {
            finish();

        });
        // The label shows the current month as a four-digit year and a two-digit month joined by a
        // dash.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        dataBinding.tvSelect.setText(str);
        // init runs first so the adapter exists before any reply reaches model().
        init();
        LoadData();
          dataBinding.llSelect.setOnClickListener(view -> {
              // 年月选择模式
              DateTimePicker picker = new DateTimePicker(SignRecordActivity.this,
                      DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
              picker.setDateRangeStart(2020, 1);
              // The picker offers January 2020 to the current month.
              Calendar today = Calendar.getInstance();
              // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month the picker
              // takes; for example, 4 becomes 5.
              picker.setDateRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
              picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthPickListener() {
                  @Override
                  public void onDateTimePicked(String year, String month, String day, String time) {
                      dataBinding.tvSelect.setText(year + "-" + month);
                      SelectTime=year + "-" + month;

                      // A month change restarts at page 1. Unlike LoadData, this sends the request
                      // even when the token is empty.
                      page = 1;
                      mvpPresenter.SignRecord(page, SpUtils.getString(SignRecordActivity.this, "user_token", ""),SelectTime);
                  }
              });
              picker.show();
          });






    }
    public void init() {
      dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
          @Override
          public void onLoadMore(RefreshLayout refreshLayout) {
              page++;
              LoadData();
              // finishLoadMore runs right after the request is sent, not when the reply arrives.
              refreshLayout.finishLoadMore();
          }

          @Override
          public void onRefresh(RefreshLayout refreshLayout) {
              // A refresh restarts at page 1 and keeps the chosen month.
              page = 1;
              LoadData();
              refreshLayout.finishRefresh();
          }
      });
        signRecordAdapter = new SignRecordAdapter();
        dataBinding.recyclerView.setAdapter(signRecordAdapter);
    }
    public void LoadData()
    {

        String token = SpUtils.getString(this, "user_token", "");

        // Without a stored token nothing is requested, and page keeps whatever value the caller
        // set.
        if ("".equals(token))
        {
            return;
        }


        mvpPresenter.SignRecord(page,SpUtils.getString(this, "user_token", ""),SelectTime);

    }

    @Override
    public void model(SignRecordModel signRecordModel) {
        // The rows are passed together with the current page value.
        signRecordAdapter.setData( signRecordModel.data,page);


    }

    /**
     * Errors step a load-more page back and tell the user.
     */
    @Override
    public void Error(String error) {
        // page never goes below 1, so a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(SignRecordActivity.this, "加载失败");
    }
    @Override
    public void getMap(Bundle savedInstanceState) {
        super.getMap(savedInstanceState);
        // The map view needs onCreate with the saved state before getMap returns its AMap, which
        // the location listener draws on.
        dataBinding.map.onCreate(savedInstanceState);// 此方法必须重写

        aMap = dataBinding.map.getMap();
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        //开始定位
        locationClient.startLocation();


    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // These are the same single-fix settings as on the sign map screen, including the static
        // protocol setting that applies to every client.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view and the location client built in getMap.
        dataBinding.map.onDestroy();
        locationClient.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.map.onPause();

    }
}
