package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Hint types that can be passed to an encoder.
 */
public final class EncodeHintType {

    /**
     * Defines the error correction level of the code.
     */
    public static final EncodeHintType ERROR_CORRECTION = new EncodeHintType();

    /**
     * Specifies what character encoding to use where applicable (type {@link String})
     */
    public static final EncodeHintType CHARACTER_SET = new EncodeHintType();

    /**
     * The private constructor limits instances to the two constants above, so hints can be
     * compared by identity.
     */
    private EncodeHintType() {
    }
}
