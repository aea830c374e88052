/*
 * Immutable pair fixed in the constructor, an update status flag and a version string, which the
 * two getters return unchanged and without checks.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Update status and app version, as SessionManager stores them.
 */
public class ApplicationSettings {

    private boolean status;
    private String version;

    public ApplicationSettings(boolean status, String version) {
        this.status = status;
        this.version = version;
    }

    public boolean isStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }
}
