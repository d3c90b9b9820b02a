/*
 * Field sign-in screen. It shows the current time and asks the presenter for the user's sign
 * status. It also runs one AMap location fix, which fills the address, drops a marker and zooms
 * the map. Each successful fix triggers a POI search within 1000 metres of that fix, and the
 * results fill a list. Tapping a list item copies its title into the address. The sign button then
 * passes the address, the typed customer text and the status string from the presenter to
 * SignActivity. Activity lifecycle calls are forwarded to the map view, and onDestroy expects
 * getMap to have created the location client.
 */
package com.lorvetix.cqycrm.ui.activity.sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sdym.xqlib.model.EntityView;
import com.sdym.xqlib.model.SubscriberRes;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.PoiAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivitySignMapBinding;
import com.lorvetix.cqycrm.ui.presenter.SignStatusPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The latest status reply is kept in SignType. The last fix is kept in lp and CityCode, and
 * DoPoiSearch reads both.
 */
public class SignMapActivity extends XActivity<SignStatusPresenter, UiActivitySignMapBinding> implements EntityView<SubscriberRes>, PoiSearch.OnPoiSearchListener {
    private AMap aMap;
  /**
   * Raw status string from the last presenter reply. It stays null until model() runs, and while
   * it is null the sign button does nothing.
   */
  public   String SignType;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption locationOption = null;
    /**
     * 声明定位回调监听器
     */
    AMapLocationListener locationListener = location -> {
        // A null result and a non-zero error code are treated alike: the same failure toast, with
        // no marker and no search.
        if (null != location) {

            //定位成功回调信息，设置相关消息
            if (location.getErrorCode() == 0) {

                dataBinding.tvAddress.setText(location.getAddress());
                // Store the fix's city and coordinates so DoPoiSearch can limit the query to this
                // city and centre its bound here. Until this line runs, lp is null and searches
                // are skipped.
                CityCode = location.getCity();
                lp = new LatLonPoint(location.getLatitude(), location.getLongitude());


                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.draggable(true);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.positioning)));
                aMap.addMarker(markerOption.position(latLng));
                // Zoom level 19 centres the camera closely on the fix.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 19));




                // The search runs straight after the fix with whatever keyword is in the address
                // box, which may be empty.
                DoPoiSearch();


            } else {
                //定位失败
                ToastUtil.showToast(SignMapActivity.this, "定位失败");
            }
        } else {

            ToastUtil.showToast(SignMapActivity.this, "定位失败");
        }

    };

    /**
     * DoPoiSearch resets this to 0 before every query, so only page 0 is ever requested.
     */
    private int currentPage = 1;// 当前页面，从0开始计数
    /**
     * Kept so onPoiSearched can ignore replies whose query is not the one most recently sent.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private LatLonPoint lp;
    public String mCustomer;
    private String keyWord;
    private String CityCode;
    private GeocodeSearch geocoderSearch;

    public static Intent createIntent(Context context) {
        return new Intent(context, SignMapActivity.class);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view must receive each activity lifecycle event. locationClient.onDestroy
        // releases the client built in getMap.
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

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected SignStatusPresenter createPresenter() {
        return new SignStatusPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_sign_map;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
       // The title bar's edit slot is relabelled and, below, opens the sign record screen.
       dataBinding.includeTop.tvTitlebarEdit.setText("我的");
        dataBinding.includeTop.tvTitlebarName.setText("外勤签到");
        // The time is formatted once in 24-hour HH:mm form, such as 14:05, and is not refreshed
        // while the screen stays open.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        dataBinding.tvTime.setText(str);
        // The status request uses the stored token, or an empty string if there is none. The reply
        // arrives in model() or Error().
        String token = SpUtils.getString(this, "user_token", "");
        mvpPresenter.SignStatus(token);

        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener(view -> {
            toClass(this, SignRecordActivity.class);
        });
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(view -> {
            finish();

        });
        dataBinding.tvTune.setOnClickListener(view -> {
            Intent intent = new Intent(this, TurnActivity.class);
            // Request code 998 is not checked on return; onActivityResult acts on result code 999
            // alone.
            startActivityForResult(intent, 998);
        });

        dataBinding.llSign.setOnClickListener(v -> {
            // Taps are ignored until a status has arrived, so this button starts SignActivity only
            // with a type.
            if (SignType != null) {
                startActivity(new Intent(this, SignActivity.class).putExtra("address", dataBinding.tvAddress.getText().toString())
                        .putExtra("customer", dataBinding.etContent.getText().toString()).putExtra("type", SignType));

            }

        });
        dataBinding.llOther.setOnClickListener(v -> {
            // This swaps the sign panel for the address search panel. llFanhui below swaps them
            // back.
            dataBinding.llSignTool.setVisibility(View.GONE);
            dataBinding.llAddressTool.setVisibility(View.VISIBLE);
        });

        dataBinding.llFanhui.setOnClickListener(v -> {
            dataBinding.llSignTool.setVisibility(View.VISIBLE);
            dataBinding.llAddressTool.setVisibility(View.GONE);
        });


        // Re-runs the POI search with the current keyword around the last fix.
        dataBinding.tvSearch.setOnClickListener(view -> {
            DoPoiSearch();
        });


    }

    @Override
    public void model(SubscriberRes subscriberRes) {
        if (subscriberRes != null) {
            SignType = subscriberRes.data;
            // Status "1" styles the button as sign-in. Any other value, including null data, shows
            // sign-out.
            if ("1".equals(subscriberRes.data)) {
                dataBinding.llSign.setBackground(getResources().getDrawable(R.drawable.radius_solid_sign));
                dataBinding.tvSignStatus.setText("签到");
            } else {
                dataBinding.llSign.setBackground(getResources().getDrawable(R.drawable.radius_solid_exit));
                dataBinding.tvSignStatus.setText("签退");

            }


        }
    }

    @Override
    public void Error(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Log.e("onResume", "-----Resume------");

        // This runs on every return to the screen, including after SignActivity, so the customer
        // box is cleared and the status fetched again. On first start it repeats the request made
        // in initView.
        dataBinding.etContent.setText("");
        String token = SpUtils.getString(this, "user_token", "");
        mvpPresenter.SignStatus(token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 is handled, and the address extra of the returned intent replaces
        // the shown address.
        if (resultCode == 999) {
            String result = data.getExtras().getString("address");
            dataBinding.tvAddress.setText(result);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 授权后开始定位，拒绝时定位回调报告失败
        if (requestCode == 101) {
            // Request 101 is the one sent from getMap.
            locationClient.startLocation();
        }
    }

    @Override
    public void getMap(Bundle savedInstanceState) {
        super.getMap(savedInstanceState);
        // The map view needs onCreate with the saved state before getMap returns its AMap. aMap
        // must be set before the listener can fire.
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
        //开始定位，没有定位权限时先申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.startLocation();
        } else {
            // The code 101 is matched in onRequestPermissionsResult, which starts location once
            // the dialog closes.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
        }


    }
public void DoPoiSearch(){
    /**
     * 初始化查询Poi信息,构造PoiSearch对象*/
    keyWord = dataBinding.etAddress.getText().toString().trim();
    // Each call builds a new Query and stores it in query, which onPoiSearched compares replies
    // against.
    currentPage = 0;
    // CityCode is null before the first fix. The search itself is skipped then, because lp is also
    // null.
    query = new PoiSearch.Query(keyWord, "", CityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
    // Up to 100 items come back on a single page. No later page is requested.
    query.setPageSize(100);// 设置每页最多返回多少条poiitem
    query.setPageNum(currentPage);// 设置查第一页
    if (lp != null) {
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The bound is a 1000-metre circle around the last fix.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));//设置搜索区域为以lp点为圆心，其周围1000米范围
        poiSearch.searchPOIAsyn();// 异步搜索
    }


}

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is AMap's search success code. Other codes are dropped without a message.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    // The result's POIs are copied into a new list for the adapter.
                    ArrayList<PoiItem> list = new ArrayList<>();
                    for (int i = 0; i < result.getPois().size(); i++) {
                        list.add(result.getPois().get(i));
                    }

                    // A new adapter and layout manager are installed for each result, replacing
                    // the previous list.
                    PoiAdapter poiAdapter = new PoiAdapter();
                    poiAdapter.setDb(list);
                    dataBinding.recyclerView.setLayoutManager(new  LinearLayoutManager(this));
                    dataBinding.recyclerView.setAdapter(poiAdapter);

                    poiAdapter.setOnItemClickListener(new PoiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The title is read from the adapter's own list, and then the screen
                            // switches back to the sign panel.
                            dataBinding.tvAddress.setText(poiAdapter. mData.get(position).getTitle());
                              dataBinding.llAddressTool.setVisibility(View.GONE);
                            dataBinding.llSignTool.setVisibility(View.VISIBLE);

                        }
                    });


                }
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // The options ask for a single fix with an address lookup. The 2000 ms interval only
        // applies to continuous mode, which setOnceLocation(true) turns off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is static, so it sets the protocol for every location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }
}
