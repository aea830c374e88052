package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * <p>
 * Encoder defines the most generic method to encode an Object.</p>
 */
public interface Encoder {

    /**
     * @param pObject some Object to be encoded
     * @return Return the result of the encoding process
     * @throws EncoderException An exception
     */
    Object encode(Object pObject) throws EncoderException;

}
