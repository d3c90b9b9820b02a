/*
 * Serializable city record holding a name and its list of counties; it is filled from city.json
 * and read by AddressPicker.
 */
package com.sdym.xqlib.widget.address;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 市
 */
public class City implements Serializable {
    private String name;
    /**
     * Starts as an empty list, so getCounties returns a list unless setCounties replaces it with
     * null.
     */
    private ArrayList<County> counties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<County> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<County> counties) {
        this.counties = counties;
    }
}
