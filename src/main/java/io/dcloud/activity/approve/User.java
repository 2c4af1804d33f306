/*
 * Holds one user's fields as a serializable bean with a getter and setter for most fields. Account
 * extends it with the logged-in user's own fields, and both are filled from the server's user
 * JSON. AccountTest shows numeric flags such as fans:1 and v:0 arriving here as booleans.
 */
package io.dcloud.activity.approve;

import java.io.Serializable;

/**
 * User fields parsed from the server's user JSON; Account adds the logged-in user's own fields.
 */
public class User implements Serializable {

    private String id;
    private String nickname;
    /**
     * 分类; "1" marks a tourist (see Account.isTourist).
     */
    protected String sector;
    /**
     * Fans and bao users get no sign number: Account.needShowSignNumber is false when either flag
     * is set, as AccountTest checks.
     */
    private boolean fans;
    private boolean bao;
    /**
     * An artist who is not yet approved needs name approval, per Account.needNameApprove in
     * AccountTest.
     */
    private boolean artist;
    private boolean v;
    /**
     * Signings left; a sign number shows only while this is above zero.
     */
    private int signTattooRemain;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * There is no getter here; the field is protected, so Account reads it directly for its
     * tourist check.
     */
    public void setSector(String sector) {
        this.sector = sector;
    }

    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public boolean isBao() {
        return bao;
    }

    public void setBao(boolean bao) {
        this.bao = bao;
    }

    public boolean isArtist() {
        return artist;
    }

    public void setArtist(boolean artist) {
        this.artist = artist;
    }

    /**
     * 是否已实名认证
     */
    public boolean isV() {
        return v;
    }

    public void setV(boolean v) {
        this.v = v;
    }

    public int getSignTattooRemain() {
        return signTattooRemain;
    }

    public void setSignTattooRemain(int signTattooRemain) {
        this.signTattooRemain = signTattooRemain;
    }
}
