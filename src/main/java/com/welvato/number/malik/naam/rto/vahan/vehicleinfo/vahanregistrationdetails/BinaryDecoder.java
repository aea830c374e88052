package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * <p>
 * BinaryDecoder defines the interface for an object capable of
 * decoding raw binary data (byte[] -&gt; byte[]).</p>
 */
public interface BinaryDecoder extends Decoder {

    /**
     * @param pArray raw binary data.
     * @return decoded data
     * @throws DecoderException A decoder exception
     */
    byte[] decode(byte[] pArray) throws DecoderException;

}
