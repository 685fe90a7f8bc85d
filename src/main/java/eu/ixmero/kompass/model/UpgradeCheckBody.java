/*
 * Holds a version split into major, minor and release numbers plus an os string, with plain
 * getters and setters; unset numbers read 0 and os reads null.
 */
package eu.ixmero.kompass.model;

public class UpgradeCheckBody {
    private int major;
    private int minor;
    private String os;
    private int release;

    public int getMajor() {
        return this.major;
    }

    public int getMinor() {
        return this.minor;
    }

    public String getOs() {
        return this.os;
    }

    public int getRelease() {
        return this.release;
    }

    public void setMajor(int i) {
        this.major = i;
    }

    public void setMinor(int i) {
        this.minor = i;
    }

    public void setOs(String str) {
        this.os = str;
    }

    public void setRelease(int i) {
        this.release = i;
    }
}
