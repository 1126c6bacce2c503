/*
 * Holds a continue flag, a success count and a version from one commit.
 */
package com.galvanex.cz.entity.other;

public class OtherCommitResult {

    private int is_continue;
    private int succ_count;
    private int version;

    /**
     * Only 1 reads as true; 0, 2 or any other value gives false.
     */
    public boolean isContinue() {
        return is_continue == 1;
    }

    public int getSucc_count() {
        return succ_count;
    }

    public void setSucc_count(int succ_count) {
        this.succ_count = succ_count;
    }

    /**
     * Returns the raw int behind isContinue; setContinue stores one unchanged.
     */
    public int getContinue() {
        return is_continue;
    }

    public void setContinue(int is_continue) {
        this.is_continue = is_continue;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
