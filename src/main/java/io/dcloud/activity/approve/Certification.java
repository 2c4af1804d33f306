/*
 * Holds certification tip state from the server and caps how often its dialog appears. Show counts
 * live in the logged-in user's preference file, under a key per tipType, so every method that
 * touches the count needs a current account.
 */
package io.dcloud.activity.approve;

import android.content.SharedPreferences;

public class Certification {

    private int remainDay;
    private int needShow;
    private int tipType;

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    /**
     * tipType 0 drives unNameApprove, 1 drives isOldAccount and -1 drives isPassedExpiryDate; any
     * other value matches none of them.
     */
    public boolean unNameApprove() {
        return tipType == 0;
    }

    public boolean isOldAccount() {
        return tipType == 1;
    }

    public boolean isPassedExpiryDate() {
        return tipType == -1;
    }


    public boolean showDialog() {
        // Example: needShow 1 with 4 recorded shows gives true; one more saveShowCount raises the
        // count to 5 and the dialog stops.
        return getNeedShow() == 1 && getShowCount() < 5;
    }

    public void saveShowCount() {
        SharedPreferences.Editor editor = SharePrefrenceManager.getInstance().getSharedPreferences().edit();
        int count = getShowCount() + 1;
        editor.putInt("nameApproveTipType"+tipType, count);
        editor.apply();
    }

    public int getShowCount() {
        return SharePrefrenceManager.getInstance().getSharedPreferences().getInt("nameApproveTipType" + tipType, 0);
    }
}
