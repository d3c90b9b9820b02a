/*
 * Serializable province record holding a name and its cities; it is the top level of the data that
 * AddressInitTask parses and AddressPicker displays.
 */
package com.sdym.xqlib.widget.address;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省
 */
public class Province implements Serializable {
    private String name;
    /**
     * Empty by default, so getCities returns a list unless setCities replaces it with null.
     */
    private ArrayList<City> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
    }
}
