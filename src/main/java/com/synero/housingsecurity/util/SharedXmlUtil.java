package com.synero.housingsecurity.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.synero.housingsecurity.base.App;

/**
 * Keeps the login state and app flags in one private SharedPreferences file. The getters read the
 * keys that the login, web bridge and settings screens write; a missing string reads as "" and a
 * missing flag as false.
 */
public class SharedXmlUtil {

    private static final String FILE_NAME = "housing_security_shared";

    private static SharedXmlUtil instance;

    private SharedXmlUtil() {
    }

    public static synchronized SharedXmlUtil getInstance() {
        if (instance == null) {
            instance = new SharedXmlUtil();
        }
        return instance;
    }

    /**
     * The file is looked up on App's context at each use (the context caches it), so the values
     * always belong to the running application.
     */
    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void write(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void write(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String read(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean read(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void delete(String key) {
        preferences().edit().remove(key).apply();
    }

    /**
     * The stored value already carries the "Bearer " prefix. Logout stores "", so an empty token
     * means logged out.
     */
    public String getToken() {
        return read("token_key", "");
    }

    public String getDeviceId() {
        return read("device_identity_key", "");
    }

    public String getUserInfoId() {
        return read("user_info_id_key", "");
    }

    public String getUserName() {
        return read("login_user_name", "");
    }

    public String getPhoneNumber() {
        return read("login_user_phonenumber", "");
    }

    public String getPassword() {
        return read("login_user_password", "");
    }

    public String getIdCard() {
        return read("user_id_card", "");
    }

    /**
     * The ID number returned by GetRegisterInfoById after login, used for face verification.
     */
    public String getRealIdcard() {
        return read("user_real_id_card", "");
    }

    public String getUserWorkerId() {
        return read("user_worker_id_key", "");
    }

    /**
     * Login stores IS_OAUSER here, so "0" is an ordinary user.
     */
    public String getUserRole() {
        return read("user_role", "");
    }

    public boolean getIsWorker() {
        return read("is_worker", false);
    }

    public String getGender() {
        return read("gender", "");
    }

    /**
     * True once the user has accepted the privacy terms.
     */
    public boolean getPrivacy() {
        return read("privacy_key", false);
    }

    /**
     * True once a business screen's storage/camera permission request has been granted.
     */
    public boolean getPermission() {
        return read("is_permission", false);
    }
}
