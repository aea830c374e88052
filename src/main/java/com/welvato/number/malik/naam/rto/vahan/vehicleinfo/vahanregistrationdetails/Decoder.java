package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * <p>
 * Decoder defines the most generic method to decode an Object.</p>
 */
public interface Decoder {

    /**
     * @param pObject some Object to be decoded
     * @return Return the result of the decoding process
     * @throws DecoderException A decoder exception
     */
    Object decode(Object pObject)
            throws DecoderException;

}
