/*
 * One home screen banner: an image URL and a link, both read-only after parsing.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    private String imgUrl;
    private String links;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinks() {
        return links;
    }
}
