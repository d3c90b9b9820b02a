/*
 * Holds an employee's id, name and avatar URL. It is Serializable, and two beans count as equal
 * when their ids match.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.Objects;

public class EmpSelectListBean implements Serializable {

    private String id;
    private String name;
    private String headImgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only id counts here: two beans with null ids are equal. hashCode follows the same id, so
        // sets treat beans with the same id as duplicates.
        return Objects.equals(id, ((EmpSelectListBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
