/*
 * Holds the app's C2D_MESSAGE permission name as a string constant inside a nested permission
 * class.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails.permission.C2D_MESSAGE";
    }
}
