package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * A vehicle result as the lookup server sends it, read by Gson in goVehicleResult. Nothing reads
 * its values, so it keeps none.
 */
public class MyNumber {
}
