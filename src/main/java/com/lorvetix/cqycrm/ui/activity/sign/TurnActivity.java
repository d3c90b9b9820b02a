/*
 * Lets the user pick a nearby place name and hand it back to the screen that opened this one.
 * getMap sets up the map view and starts a single location request. When the listener gets a fix,
 * it stores the city and coordinates, drops a marker, zooms the camera and calls DoPoiSearch. That
 * search runs asynchronously within 1000 metres of the fix, and onPoiSearched fills the list with
 * the results. Tapping an item returns its title as the "address" extra with result code 999 and
 * closes the screen, while the activity's lifecycle callbacks are forwarded to the map view.
 */
package com.lorvetix.cqycrm.ui.activity.sign;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.PoiAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivityTurnBinding;

import java.util.ArrayList;
import java.util.List;

public class TurnActivity extends XActivity<BasePresenter, UiActivityTurnBinding> implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Map controller taken from the binding's map view in getMap; the location listener draws the
     * marker and moves the camera through it.
     */
    private AMap aMap;
    /**
     * City from the last successful fix, passed as the city argument of the POI query; it stays
     * null until a fix arrives.
     */
    private String CityCode;

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption locationOption = null;

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Only an error code of 0 counts as a fix. A null location or any other code just shows a
        // failure toast, no search runs and the list stays empty.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    // City and point must be stored before DoPoiSearch, which reads both; without
                    // lp the search is skipped.
                    CityCode = location.getCity();
                    lp = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.draggable(true);//设置Marker可拖动
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.positioning)));
                    aMap.addMarker(markerOption.position(latLng));
                    // Zoom 19 gives a close view centred on the same coordinates as the marker.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 19f));
                    // The search is started only from here, so with setOnceLocation(true) in the
                    // options it runs once for the single fix.
                    DoPoiSearch();
                } else {
                    //定位失败
                    ToastUtil.showToast(TurnActivity.this, "定位失败");
                }
            } else {
                ToastUtil.showToast(TurnActivity.this, "定位失败");
            }
        }
    };


    /**
     * The map view's onCreate must get the saved state before getMap() is called, so that the
     * controller is usable; the listener is attached before startLocation so the first result
     * reaches it.
     */
    @Override
    public void getMap(Bundle savedInstanceState) {
        super.getMap(savedInstanceState);
        dataBinding.map.onCreate(savedInstanceState);
        aMap = dataBinding.map.getMap();
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = getDefaultOption();

        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    @Override
    protected void initView() {
        dataBinding.inclideTop.tvTitlebarName.setText("地点微调");
        dataBinding.inclideTop.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });
    }

    private PoiSearch.Query query;// Poi查询条件类
    private LatLonPoint lp;
    private PoiSearch poiSearch;// POI搜索
    private int currentPage = 1;
    /**
     * Builds a query with an empty keyword and type, up to 100 items per page, scoped to the
     * stored city, and searches a 1000 m circle around lp. The query is kept in a field so that
     * onPoiSearched can ignore results that belong to any other query object; if lp is null,
     * nothing is sent.
     */
    public void DoPoiSearch() {
        currentPage = 0;
        query = new PoiSearch.Query("", "", CityCode);
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 is the SDK's success code. Any other code, a null result or a result for a
        // different query leaves the list unchanged and shows no message; each accepted result
        // builds a new adapter over a copy of the POI list.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = new ArrayList<>();
                    for (int i = 0; i < poiResult.getPois().size(); i++) {
                        poiItems.add(poiResult.getPois().get(i));
                    }
                    PoiAdapter poiAdapter = new PoiAdapter();
                    poiAdapter.setDb(poiItems);
                    dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    dataBinding.recyclerView.setAdapter(poiAdapter);
                    poiAdapter.setOnItemClickListener(new PoiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            // The tapped item's title is the only value returned; the caller gets
                            // it in the "address" extra alongside result code 999.
                            intent.putExtra("address",poiAdapter.mData.get(position).getTitle());
                            setResult(999,intent);
                            finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // A single-shot request in high-accuracy mode with a 30000 ms network timeout that asks
        // for address data, with cached locations allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it sets the protocol for every location client in the
        // process, not only this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Releases both the map view and the location client; locationClient is created in getMap,
        // so that method must have run before the screen is destroyed.
        super.onDestroy();
        dataBinding.map.onDestroy();
        locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.map.onPause();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls the map SDK directly.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_turn;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
