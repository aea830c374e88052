/*
 * Parses a status XML stream into an RCStatus with a pull parser. It copies the trimmed text of
 * the reg_no, owner_name, maker and vh_class elements and ignores all other elements. One pass
 * over the events remembers the name of the open element so each text event can be routed to its
 * field. The stream is closed on every path.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the site's status XML (<result><reg_no>..</reg_no><owner_name>..</owner_name>..) into an
 * RCStatus.
 */
public class XmlPullParserHandler {

    /**
     * Fields missing from the XML (as in a REJECT answer) stay null. XML that cannot be read gives
     * null.
     */
    public RCStatus getRCStatus(InputStream inputStream) {
        RCStatus rcStatus = new RCStatus();
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(inputStream, null);
            String tag = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Clearing the name at each end tag keeps the whitespace between elements from
                    // overwriting the field of the element just closed with an empty string.
                    tag = null;
                } else if (eventType == XmlPullParser.TEXT && tag != null) {
                    String text = parser.getText().trim();
                    if (tag.equals("reg_no")) {
                        rcStatus.setRegNo(text);
                    } else if (tag.equals("owner_name")) {
                        rcStatus.setOwnerName(text);
                    } else if (tag.equals("maker")) {
                        rcStatus.setMaker(text);
                    } else if (tag.equals("vh_class")) {
                        rcStatus.setVehicleClass(text);
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            // A parse or read failure throws away the partly filled record and gives null, and the
            // finally block still closes the stream.
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rcStatus;
    }
}
