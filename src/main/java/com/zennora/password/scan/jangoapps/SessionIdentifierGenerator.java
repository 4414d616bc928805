package com.zennora.password.scan.jangoapps;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SessionIdentifierGenerator {
    private SecureRandom random = new SecureRandom();

    public String nextSessionId() {
        // Radix 40 exceeds Character.MAX_RADIX, so this prints 128 random bits in decimal: up to 39
        // digits.
        return new BigInteger(128, random).toString(40);
    }
}
