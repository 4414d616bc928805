package com.zennora.password.scan.jangoapps;

/**
 * Holds one signal level in dBm, copied from ScanResult.level.
 */
public class bean {

    int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
