/*
 * Three linked wheels for province, city and county, built from a Province list held in memory.
 * Each wheel's change listener stores its new index, resets the indices below it to 0 and refills
 * the lower wheels. changeCities refills the cities and then calls changeCounties, so one province
 * change cascades through both lower wheels. A level with no entries shows a single empty item,
 * and onSubmit passes null for that level.
 */
package com.sdym.xqlib.widget.address;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.sdym.xqlib.widget.bir.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择器
 */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    /**
     * Indices into provinces, into the selected province's cities and into the selected city's
     * counties; all start at the first item.
     */
    private int provinceIndex = 0, cityIndex = 0, countyIndex = 0;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        provinceWheel = addWheel(layout);
        cityWheel = addWheel(layout);
        countyWheel = addWheel(layout);

        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getName());
        }
        setWheelItems(provinceWheel, names, provinceIndex);
        // Fills the city wheel, which in turn fills the county wheel, so all three wheels show
        // matching data before the listeners are attached.
        changeCities();
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            provinceIndex = newVal;
            // The lower indices go back to 0 because their old values may point past the end of
            // the new, shorter lists.
            cityIndex = 0;
            countyIndex = 0;
            changeCities();
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            cityIndex = newVal;
            countyIndex = 0;
            changeCounties();
        });
        countyWheel.setOnValueChangedListener((picker, oldVal, newVal) -> countyIndex = newVal);
        return layout;
    }

    private void changeCities() {
        List<String> names = new ArrayList<>();
        for (City city : provinces.get(provinceIndex).getCities()) {
            names.add(city.getName());
        }
        //没有下级时放一个空条目
        if (names.isEmpty()) names.add("");
        setWheelItems(cityWheel, names, cityIndex);
        changeCounties();
    }

    private void changeCounties() {
        List<String> names = new ArrayList<>();
        City city = getSelectedCity();
        if (city != null) {
            for (County county : city.getCounties()) {
                names.add(county.getName());
            }
        }
        if (names.isEmpty()) names.add("");
        setWheelItems(countyWheel, names, countyIndex);
    }

    private City getSelectedCity() {
        ArrayList<City> cities = provinces.get(provinceIndex).getCities();
        // cityIndex is 0 right after a province change, so it is in range for any non-empty list.
        return cities == null || cities.isEmpty() ? null : cities.get(cityIndex);
    }

    private County getSelectedCounty() {
        City city = getSelectedCity();
        if (city == null || city.getCounties() == null || city.getCounties().isEmpty()) {
            return null;
        }
        return city.getCounties().get(countyIndex);
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            // Example: a province whose city list is empty gives (province, null, null), because
            // getSelectedCounty also returns null when there is no city.
            onAddressPickListener.onAddressPicked(provinces.get(provinceIndex), getSelectedCity(), getSelectedCounty());
        }
    }

    public interface OnAddressPickListener {
        /**
         * 没有市或区县时对应参数为 null
         */
        void onAddressPicked(Province province, City city, County county);
    }
}
