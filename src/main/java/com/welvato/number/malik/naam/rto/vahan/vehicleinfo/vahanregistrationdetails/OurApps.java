/*
 * Holds nine numbered pairs of strings, a link and an icon for each index from 1 to 9, as a plain
 * mutable holder. The fields are public, so direct field access and the getter and setter pairs
 * read and write the same storage. Nothing here checks, trims or copies a value, and any of them
 * may be null.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

public class OurApps {

    /**
     * The nine link fields are declared together in index order. The icon fields follow on the
     * next line, and that order differs from the constructor's argument order.
     */
    public String ourApp1Link, ourApp2Link, ourApp3Link, ourApp4Link, ourApp5Link, ourApp6Link, ourApp7Link, ourApp8Link, ourApp9Link;
    /**
     * Icon fields use a lower-case "icon" suffix, and the accessor names keep that spelling, for
     * example getOurApp3icon.
     */
    public String ourApp1icon, ourApp2icon, ourApp3icon, ourApp4icon, ourApp5icon, ourApp6icon, ourApp7icon, ourApp8icon, ourApp9icon;

    /**
     * Leaves all eighteen fields at Java's default of null, for callers that fill the object
     * through setters or direct field writes afterwards.
     */
    public OurApps() {
    }

    /**
     * Arguments alternate between link and icon for each index, from index 1 to index 9. A caller
     * passing all links first and then all icons would silently mismatch the pairs, because every
     * parameter is a String.
     */
    public OurApps(String ourApp1Link, String ourApp1icon,
                   String ourApp2Link, String ourApp2icon,
                   String ourApp3Link, String ourApp3icon,
                   String ourApp4Link, String ourApp4icon,
                   String ourApp5Link, String ourApp5icon,
                   String ourApp6Link, String ourApp6icon,
                   String ourApp7Link, String ourApp7icon,
                   String ourApp8Link, String ourApp8icon,
                   String ourApp9Link, String ourApp9icon) {
        // Each assignment stores the reference as given, with no defaulting, so a null argument
        // leaves that field null.
        this.ourApp1Link = ourApp1Link;
        this.ourApp1icon = ourApp1icon;
        this.ourApp2Link = ourApp2Link;
        this.ourApp2icon = ourApp2icon;
        this.ourApp3Link = ourApp3Link;
        this.ourApp3icon = ourApp3icon;
        this.ourApp4Link = ourApp4Link;
        this.ourApp4icon = ourApp4icon;
        this.ourApp5Link = ourApp5Link;
        this.ourApp5icon = ourApp5icon;
        this.ourApp6Link = ourApp6Link;
        this.ourApp6icon = ourApp6icon;
        this.ourApp7Link = ourApp7Link;
        this.ourApp7icon = ourApp7icon;
        this.ourApp8Link = ourApp8Link;
        this.ourApp8icon = ourApp8icon;
        this.ourApp9Link = ourApp9Link;
        this.ourApp9icon = ourApp9icon;
    }

    /**
     * Each getter returns its field unchanged, and each setter replaces it. Because the fields are
     * public, a value read here can also be changed elsewhere without going through the setters.
     */
    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }
}
