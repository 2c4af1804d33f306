/*
 * Carries the annual-review flag from the server; needAnnual is true only when it equals 1.
 */
package io.dcloud.activity.approve;

import java.io.Serializable;

public class Annual implements Serializable{
    private int annual;

    public int getAnnual() {
        return annual;
    }

    public void setAnnual(int annual) {
        this.annual = annual;
    }

    public boolean needAnnual() {
        return annual == 1;
    }
}
