package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Result type of RCShareAsynctask, which hands back none yet.
 */
public class ServerResponse {
}
