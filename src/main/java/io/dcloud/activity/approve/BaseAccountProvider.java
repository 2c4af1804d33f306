/*
 * Keeps a logged-in flag per provider and one static account shared by every provider. login sets
 * the flag before a subclass parses the JSON, and logout clears both. Because the account is
 * static, setAccount replaces it for all instances.
 */
package io.dcloud.activity.approve;

import com.alibaba.fastjson.JSONObject;

public abstract class  BaseAccountProvider {

    public static Account account;

    private boolean isLogined;

    public BaseAccountProvider() {
        isLogined = false;
    }

    public void login(JSONObject jsonObject) {
        isLogined = true;
        parseJsonObj(jsonObject);
    }



    protected abstract void parseJsonObj(JSONObject jsonObject);

    public void logout() {
        isLogined = false;
        account = null;
    }


    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        BaseAccountProvider.account = account;
    }

    public boolean isLogined() {
        return isLogined;
    }
}
