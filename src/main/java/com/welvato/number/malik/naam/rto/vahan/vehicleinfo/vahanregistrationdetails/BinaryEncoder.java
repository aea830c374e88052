package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * <p>
 * BinaryEncoder defines the interface for an object capable of
 * encoding raw binary data (byte[] -&gt; byte[]).</p>
 */
public interface BinaryEncoder extends Encoder {

    /**
     * @param pArray raw binary data to be encoded.
     * @return encoded data
     * @throws EncoderException A encoder exception
     */
    byte[] encode(byte[] pArray)
            throws EncoderException;

}
