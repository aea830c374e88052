/*
 * Checks that launching MainActivity shows the number field, the search and reset buttons and the
 * ad container. It also checks that VehicleInfoHandler has the remote settings, with the rating
 * delay as the int 2000 and showratingicon kept as the string "true".
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void launchShowsTheSearchScreenAndLoadsTheRemoteSettings() {
        MainActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.vehiclenumber));
        assertNotNull(activity.findViewById(R.id.searchbutton));
        assertNotNull(activity.findViewById(R.id.reset));
        assertNotNull(activity.findViewById(R.id.adAtMain));
        assertEquals("http://localhost/lookup", VehicleInfoHandler.getInstance().getOurApp12Link());
        assertEquals(2000, VehicleInfoHandler.getInstance().getRateAppAlertDelayTime());
        assertEquals("true", VehicleInfoHandler.getInstance().getShowratingicon());
    }
}
