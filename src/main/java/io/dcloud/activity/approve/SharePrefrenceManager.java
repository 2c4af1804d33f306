/*
 * Helpers around Android SharedPreferences, in two styles. The generic put, getSharedPreference,
 * remove, clear, contain and getAll work on the file given to the public constructor. The
 * singleton from getInstance uses the private constructor, so those fields stay unset there. The
 * named helpers instead open a fixed file from Filename on each call through
 * ContextUtils.getContext() and write with apply, while getSharedPreferences picks a file for the
 * logged-in account. The stored values are flags, counters and JSON text, keyed inside each file.
 */
package io.dcloud.activity.approve;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * @desc：SharedPreference辅助类
 */
public class SharePrefrenceManager {
    /**
     * File names used by the named helpers; several unrelated flags share IS_FIRST_TIME.
     */
    private interface Filename {
        String CURRENT_DYNAMIC_LAST_TIME = "CURRENT_DYNAMIC_LAST_TIME";
        String IS_FIRST_TIME = "IS_FIRST_TIME";
        /**
         * Prefix of the per-user file; getSharedPreferences() appends the current account id.
         */
        String USER_INFO = "USER_INFO_";
        String AGREE_USER_AGREEMENT = "AGREE_USER_AGREEMENT";
        String SHOW_IMMATURITY_TIPS_DIALOG = "SHOW_IMMATURITY_TIPS_DIALOG";
        String FIRST_CLICK_HOME_TATTOO_RANK = "FIRST_CLICK_HOME_TATTOO_RANK";
        String NOT_AGREE_UPGRADE_COUNT = "NOT_AGREE_UPGRADE_COUNT";
        String IP_TEST = "IP_TEST";
    }

    private static SharePrefrenceManager instance = new SharePrefrenceManager();
    private SharedPreferences sharedPreferences;
    /**
     * A single editor is created with the file and reused by put, remove and clear, and each of
     * them commits at once.
     */
    private SharedPreferences.Editor editor;

    //写入
    public void put(String k, Object v) {
        // The value's runtime type picks the typed setter, and any other type is stored as its
        // toString() text. A null value matches no branch and throws at v.toString().
        if (v instanceof String) {
            editor.putString(k, (String) v);
        } else if (v instanceof Integer) {
            editor.putInt(k, (Integer) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(k, (Boolean) v);
        } else if (v instanceof Float) {
            editor.putFloat(k, (Float) v);
        } else if (v instanceof Long) {
            editor.putLong(k, (Long) v);
        } else {
            editor.putString(k, v.toString());
        }

        // commit writes synchronously on the calling thread, unlike the apply used by the named
        // helpers.
        editor.commit();
    }

    //获取保存的key-value键值对的值，通过传入的Default Object判断是什么类型
    public Object getSharedPreference(String k, Object v) {
        // The default's type picks the getter; for example, an Integer default reads with getInt.
        // A null or other-typed default falls through to getString with a null default. If the
        // stored value has a different type, Android's typed getter throws ClassCastException.
        if (v instanceof String) {
            return sharedPreferences.getString(k, (String) v);
        }
        if (v instanceof Integer) {
            return sharedPreferences.getInt(k, (Integer) v);
        }
        if (v instanceof Boolean) {
            return sharedPreferences.getBoolean(k, (Boolean) v);
        }
        if (v instanceof Float) {
            return sharedPreferences.getFloat(k, (Float) v);
        }
        if (v instanceof Long) {
            return sharedPreferences.getLong(k, (Long) v);
        }
        return sharedPreferences.getString(k, null);
    }

    /**
     * 删除key-value键值对
     */
    public void remove(String k) {
        editor.remove(k);
        editor.commit();
    }

    /**
     * 清除文件中的所有key-value键值对
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 查询某key-value键值对是否存在
     */
    public Boolean contain(String k) {
        return sharedPreferences.contains(k);
    }

    /**
     * 得到所有的key-value键值对
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    public static SharePrefrenceManager getInstance() {
        return instance;
    }

    /**
     * @param filename 使用的SharedPreferences文件名
     */
    public SharePrefrenceManager(Context context, String filename) {
        // MODE_PRIVATE keeps the file to this app; the editor is made once here and then reused.
        sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Used only by the singleton field; both preference fields stay null on that instance.
     */
    private SharePrefrenceManager() {
    }

    /**
     * @Description: 保存当前动态的最后编辑时间及数量，并标记为未读
     */
    public void setCurrentDynamicInfo(long lastTime, int count) {
        // Every save marks the dynamic info unread again.
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.CURRENT_DYNAMIC_LAST_TIME, Context.MODE_PRIVATE).edit();
        sharedata.putLong("lastTime", lastTime);
        sharedata.putInt("count", count);
        sharedata.putBoolean("haveRead", false);
        sharedata.apply();
    }

    public void setCurrentDynamicInfoHaveRead(boolean haveRead) {
        // Changes only haveRead, leaving the saved lastTime and count as they are.
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.CURRENT_DYNAMIC_LAST_TIME, Context.MODE_PRIVATE).edit();
        sharedata.putBoolean("haveRead", haveRead);
        sharedata.apply();
    }

    /**
     * @Description: 重置是否是第一次访问的标识
     */
    public void resetIsFirstTime(boolean flag) {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.IS_FIRST_TIME, Context.MODE_PRIVATE).edit();
        sharedata.putBoolean("isFirstTime", flag);
        sharedata.apply();
    }

    /**
     * @Description: 是否是第一次进入这个页面
     */
    public boolean getIsFirstTime() {
        SharedPreferences sharedata = ContextUtils.getContext().getSharedPreferences(Filename.IS_FIRST_TIME, Context.MODE_PRIVATE);
        // Defaults to true, so it reports a first visit until resetIsFirstTime(false) stores
        // otherwise.
        return sharedata.getBoolean("isFirstTime", true);
    }


    public boolean getClickedView(String viewTag) {
        SharedPreferences sharedata = ContextUtils.getContext().getSharedPreferences(Filename.IS_FIRST_TIME, Context.MODE_PRIVATE);
        // View tags are keys in the IS_FIRST_TIME file next to isFirstTime; an unseen tag reads
        // false until addClickedView sets it.
        return sharedata.getBoolean(viewTag, false);
    }


    public void addClickedView(String viewTag) {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.IS_FIRST_TIME, Context.MODE_PRIVATE).edit();
        sharedata.putBoolean(viewTag, true);
        sharedata.apply();
    }


    /**
     * Example: account id "42" opens USER_INFO_42, so per-user counters such as Certification's
     * are kept apart for each account.
     */
    public SharedPreferences getSharedPreferences() {
        // Per-user file of the account logged in now; an account must be set.
        return ContextUtils.getContext().getSharedPreferences(Filename.USER_INFO + AccountProvider.getInstance().getAccount().getId(), Context.MODE_PRIVATE);
    }


    /**
     * @param ips 保存IP测试的json数据
     */
    public void setIps(String ips) {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.IP_TEST, Context.MODE_PRIVATE).edit();
        sharedata.putString("json", ips);
        sharedata.apply();
    }

    public String getIps() {
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(Filename.IP_TEST, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved.
        return sharedPreferences.getString("json", "");
    }

    public void setAgreeUserAgreement() {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.AGREE_USER_AGREEMENT, Context.MODE_PRIVATE).edit();
        // agree is only ever set to true here; nothing here sets it back to false.
        sharedata.putBoolean("agree", true);
        sharedata.apply();
    }

    public boolean getAgreeUserAgreement() {
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(Filename.AGREE_USER_AGREEMENT, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("agree", false);
    }

    public boolean getAgreeUserAgreement(Context context) {
        // Same read as the overload above, but through the given context, so it does not depend on
        // ContextUtils.getContext().
        SharedPreferences sharedPreferences = context.getSharedPreferences(Filename.AGREE_USER_AGREEMENT, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("agree", false);
    }


    public void setNotFirstClickHomeTattooRank() {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.FIRST_CLICK_HOME_TATTOO_RANK, Context.MODE_PRIVATE).edit();
        // Once set, notFirst stays true; nothing here resets it.
        sharedata.putBoolean("notFirst", true);
        sharedata.apply();
    }

    public boolean getNotFirstClickHomeTattooRank() {
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(Filename.FIRST_CLICK_HOME_TATTOO_RANK, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("notFirst", false);
    }

    public void setShowImmaturityTipsDialog() {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.SHOW_IMMATURITY_TIPS_DIALOG, Context.MODE_PRIVATE).edit();
        sharedata.putBoolean("show", true);
        sharedata.apply();
    }

    public boolean getShowImmaturityTipsDialog(Context context) {
        // Stays false until setShowImmaturityTipsDialog has stored true; the read goes through the
        // passed context.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Filename.SHOW_IMMATURITY_TIPS_DIALOG, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean("show", false);
    }


    public void setNotAgreeUpgradeCount(String appVersion) {
        SharedPreferences.Editor sharedata = ContextUtils.getContext().getSharedPreferences(Filename.NOT_AGREE_UPGRADE_COUNT, Context.MODE_PRIVATE).edit();
        // Counts per appVersion key, so a stored 2 becomes 3. apply updates the in-memory map at
        // once, so a second call right after reads the new count.
        sharedata.putInt(appVersion, getNotAgreeUpgradeCount(appVersion) + 1);
        sharedata.apply();
    }

    public int getNotAgreeUpgradeCount(String appVersion) {
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(Filename.NOT_AGREE_UPGRADE_COUNT, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(appVersion, 0);
    }

}
