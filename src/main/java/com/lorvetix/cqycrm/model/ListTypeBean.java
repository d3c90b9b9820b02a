/*
 * Holds a type name, an id and a product name, which are set only in the constructor and read
 * through getters. Nothing in the class changes them afterwards.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;

public class ListTypeBean implements Serializable {

    private String typeName;
    private String id;
    private String productName;

    public ListTypeBean(String typeName, String id, String productName) {
        this.typeName = typeName;
        this.id = id;
        this.productName = productName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }
}
