/*
 * Wraps one image URL. Equality and hash code depend on that URL alone, so two beans with the same
 * URL are equal in sets and maps.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.Objects;

public class ImgListBean implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals treats two null URLs as equal, which matches Objects.hashCode returning 0
        // for null.
        return Objects.equals(imgUrl, ((ImgListBean) o).imgUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(imgUrl);
    }
}
