/*
 * Serializable county record holding only a name; it is the lowest level shown by AddressPicker.
 */
package com.sdym.xqlib.widget.address;

import java.io.Serializable;

/**
 * 区/县
 */
public class County implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
