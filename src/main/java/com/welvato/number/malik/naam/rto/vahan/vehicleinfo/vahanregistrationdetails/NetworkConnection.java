/*
 * Wraps HttpURLConnection for two requests: a JSON POST with extra headers whose reply is read
 * whole into a String, and a GET whose raw body stream is returned. The POST method owns its
 * connection and disconnects it in a finally block. The GET leaves the connection open, and the
 * caller ends it by closing the stream.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HttpURLConnection calls for the vehicle services.
 */
public class NetworkConnection {

    /**
     * POSTs the JSON body with the signing headers. Returns the response text on HTTP 200, or
     * null for any other status or failure.
     */
    public String getVehicleDetailsResponse(String url, String body, String deviceToken, String encryptedTS, String regNoHash) {
        // Declared outside the try so the finally block can disconnect it even after a failure.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Must be set before getOutputStream, which throws ProtocolException otherwise.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("deviceToken", deviceToken);
            connection.setRequestProperty("encryptedTS", encryptedTS);
            connection.setRequestProperty("regNoHash", regNoHash);

            // The body must be written and closed before getResponseCode, which sends the request
            // and waits for the reply.
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();

            // Any status other than 200, other 2xx codes included, gives null and leaves the error
            // body unread.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder response = new StringBuilder();
            String line;
            // readLine drops line breaks, so a reply spread over several lines comes back joined
            // into one line, which JSON parsing still accepts.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * GETs the address and hands back the response stream; the caller reads and closes it.
     */
    public InputStream downloadRCStatusAPI(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException on error statuses and network failures, and the
        // exception passes to the caller unchanged.
        connection.setRequestMethod("GET");
        return connection.getInputStream();
    }
}
