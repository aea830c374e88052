/*
 * Computes MD5 digests for signed requests and returns them as lower-case hex, two digits per
 * digest byte, so the result is always 32 characters.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helper for the signed requests.
 */
public class Utility {

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String generateMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 prints as
                // ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
