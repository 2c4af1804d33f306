/*
 * A user model that adds login credentials, a bound bank card, third-party open ids, certification
 * and annual-review state and several server flags to the fields it inherits from User. fastjson
 * fills instances, either through createWithParseJSON or when a provider reads the userInfo
 * object, so field names or JSONField names must match the server keys. The boolean helpers read
 * these fields. needShowSignNumber, needNameApprove and isTourist also combine them with state
 * inherited from User.
 */
package io.dcloud.activity.approve;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import io.dcloud.activity.bank.BankCard;

import java.util.ArrayList;
import java.util.List;

public class Account extends User{

    private String account;
    private String password;

    /**
     * 绑定的银行卡
     */
    private BankCard bankcard;
    /**
     * Server flag where 1 means the question reminder is closed; isColseQuestionRemind reads it.
     */
    private int unQuestionTip;

    //第三方openId
    private String sinaOpenId;
    private String wxOpenId;
    private String qqOpenId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public BankCard getBankcard() {
        return bankcard;
    }

    public void setBankcard(BankCard bankcard) {
        this.bankcard = bankcard;
    }

    public String getSinaOpenId() {
        return sinaOpenId;
    }

    public void setSinaOpenId(String sinaOpenId) {
        this.sinaOpenId = sinaOpenId;
    }

    /**
     * 微信OPENID
     */
    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    /**
     * Null and the empty string both count as not bound, so any non-empty open id means bound; the
     * QQ and Sina checks below follow the same rule.
     */
    public boolean isBindWeiXin() {
        return !TextUtils.isEmpty(wxOpenId);
    }

    public boolean isBindQQ() {
        return !TextUtils.isEmpty(qqOpenId);

    }

    public boolean isBindSina() {
        return !TextUtils.isEmpty(sinaOpenId);

    }


    /**
     * Round-trips through a JSON string so fastjson maps each key onto the matching setter or
     * annotated field; keys with no matching property are ignored.
     */
    public static Account createWithParseJSON(JSONObject jsonObject) {
        return JSONObject.parseObject(jsonObject.toString(), Account.class);
    }

    private String hxCode;

    public String getHxCode() {
        return hxCode;
    }

    public void setHxCode(String hxCode) {
        this.hxCode = hxCode;
    }

    public int getUnQuestionTip() {
        return unQuestionTip;
    }

    public void setUnQuestionTip(int unQuestionTip) {
        this.unQuestionTip = unQuestionTip;
    }

    /**
     * 是否关闭提示
     */
    public boolean isColseQuestionRemind() {
        // Only the value 1 closes the reminder; the default 0 or any other number keeps it open.
        return unQuestionTip == 1;
    }

    public boolean needShowSignNumber() {

        // All three conditions must hold. A user who is neither isFans nor isBao with 3 signs left
        // gets true, and the same user with 0 left gets false.
        return !isFans() && !isBao() && getSignTattooRemain() > 0;
    }

    /**
     * 是否更换分类
     */
    private boolean changeSector;

    public boolean isChangeSector() {
        return changeSector;
    }

    public void setChangeSector(boolean changeSector) {
        this.changeSector = changeSector;
    }

    /**
     * Binds the JSON key isPublicConsultation to this field; without it, the is-prefixed getter
     * would map the field to publicConsultation.
     */
    @JSONField(name = "isPublicConsultation")
    private boolean publicConsultation;
    private Certification certification;
    private Certification companyCertification;
    private Annual annual;

    public boolean isPublicConsultation() {
        return publicConsultation;
    }

    public void setPublicConsultation(boolean publicConsultation) {
        this.publicConsultation = publicConsultation;
    }

    public Certification getCertification() {
        return certification;
    }

    public void setCertification(Certification certification) {
        this.certification = certification;
    }

    public Certification getCompanyCertification() {
        return companyCertification;
    }

    public void setCompanyCertification(Certification companyCertification) {
        this.companyCertification = companyCertification;
    }

    public Annual getAnnual() {
        return annual;
    }

    public void setAnnual(Annual annual) {
        this.annual = annual;
    }

    private int thousandProgramList;

    public int getThousandProgramList() {
        return thousandProgramList;
    }

    public void setThousandProgramList(int thousandProgramList) {
        this.thousandProgramList = thousandProgramList;
    }

    private int signingGuaranteeList;

    public int getSigningGuaranteeList() {
        return signingGuaranteeList;
    }

    public void setSigningGuaranteeList(int signingGuaranteeList) {
        this.signingGuaranteeList = signingGuaranteeList;
    }

    private List<JSONObject> extraMessageList;

    public List<JSONObject> getExtraMessageList() {
        // Never returns null. When unset, it hands back a new empty list that is not stored, so
        // items added to it are lost.
        return extraMessageList == null ? new ArrayList<>() : extraMessageList;
    }

    public void setExtraMessageList(List<JSONObject> extraMessageList) {
        this.extraMessageList = extraMessageList;
    }

    private boolean umengPushAlias;

    public boolean isUmengPushAlias() {
        return umengPushAlias;
    }

    public void setUmengPushAlias(boolean umengPushAlias) {
        this.umengPushAlias = umengPushAlias;
    }

    public boolean needNameApprove() {
        // Only artists can need it: an artist needs it when the annual value is 1 or when not isV.
        // Example: an artist who is V with annual null gets false, the same artist with annual 1
        // gets true, and a non-artist always gets false.
        return (isArtist() && ((annual != null && annual.needAnnual()) || !isV()));
    }

    public boolean isTourist() {
        // sector comes from User; putting the literal first makes a null sector yield false
        // instead of throwing.
        return "1".equals(sector);
    }

    /**
     * Same key mapping as publicConsultation, here for isPublicCultivation.
     */
    @JSONField(name = "isPublicCultivation")
    private boolean publicCultivation;

    public boolean isPublicCultivation() {
        return publicCultivation;
    }

    public void setPublicCultivation(boolean publicCultivation) {
        this.publicCultivation = publicCultivation;
    }

    private boolean canPublicJob;

    public boolean isCanPublicJob() {
        return canPublicJob;
    }

    public void setCanPublicJob(boolean canPublicJob) {
        this.canPublicJob = canPublicJob;
    }
}
