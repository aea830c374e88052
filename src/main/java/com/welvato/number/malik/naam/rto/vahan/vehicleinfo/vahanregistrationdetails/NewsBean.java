/*
 * Immutable holder for one news entry: the title, image address and description are set only in
 * the constructor and returned by plain getters, with no null checks.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * One news item of the list: title, image address and text.
 */
public class NewsBean {

    private String title;
    private String image;
    private String description;

    public NewsBean(String title, String image, String description) {
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
