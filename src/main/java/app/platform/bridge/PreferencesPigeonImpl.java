/*
 * Serves Flutter's preference reads and writes from AppConfig, along with app metadata,
 * identifiers, token and language. The typed getters and setters unbox Flutter's boxed arguments
 * into primitive helpers. A null value or default therefore throws NullPointerException. Secure
 * strings are encrypted with SecurityUtil before storing and decrypted on read.
 */
package app.platform.bridge;

import base.BasePigeonImpl;

import com.dorrerix.security.SecurityUtil;

import common.AppLanguage;
import common.LanguageManager;

import config.AppConfig;

import pigeon.PreferencesPigeon;

public final class PreferencesPigeonImpl extends BasePigeonImpl implements PreferencesPigeon.HostApi {

    @Override
    public String getVersion() {
        return AppConfig.getAppVersion();
    }

    @Override
    public String getBuildNumber() {
        return AppConfig.getBuildNumber();
    }

    @Override
    public String getChannel() {
        return AppConfig.getChannel();
    }

    @Override
    public String getPackageName() {
        var context = getAttachedActivity();
        String packageName = context != null ? context.getPackageName() : null;
        // Returns "" instead of null when no activity is attached.
        return packageName == null ? "" : packageName;
    }

    @Override
    public String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    @Override
    public void setBool(String key, Boolean value) {
        // Unboxing here means a null value throws NullPointerException.
        setBoolPref(key, value);
    }

    @Override
    public void setLong(String key, Long value) {
        setLongPref(key, value);
    }

    @Override
    public String getSecureString(String key) {
        // Kept encrypted; "" when nothing is stored under the key.
        String stored = AppConfig.INSTANCE.get(key, "");
        return stored.isEmpty() ? "" : SecurityUtil.INSTANCE.decryptString(stored);
    }

    @Override
    public void setSecureString(String key, String value) {
        // Stores ciphertext, so reading the same key through getString returns the encrypted form
        // and not the plain value.
        AppConfig.INSTANCE.put(key, SecurityUtil.INSTANCE.encryptString(value));
    }

    @Override
    public void setString(String key, String value) {
        AppConfig.INSTANCE.put(key, value);
    }

    @Override
    public Boolean getBool(String key, Boolean defaultValue) {
        // defaultValue is unboxed, so a null default throws NullPointerException.
        return getBoolPref(key, defaultValue);
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        return getLongPref(key, defaultValue);
    }

    @Override
    public Long getVersionCode() {
        return getAppVersionCode();
    }

    @Override
    public Double getDouble(String key, Double defaultValue) {
        return getDoublePref(key, defaultValue);
    }

    @Override
    public void setDouble(String key, Double value) {
        setDoublePref(key, value);
    }

    @Override
    public String getUserId() {
        return AppConfig.INSTANCE.getUserId();
    }

    @Override
    public String getDeviceId() {
        return AppConfig.getDeviceId();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return AppConfig.INSTANCE.get(key, defaultValue);
    }

    @Override
    public void setToken(String token) {
        AppConfig.setToken(token);
    }

    @Override
    public Boolean isEnabled() {
        return isEnabledFlag();
    }

    @Override
    public Boolean isReady() {
        return isInitialized();
    }

    public boolean getBoolPref(String key, boolean defaultValue) {
        return AppConfig.INSTANCE.get(key, defaultValue);
    }

    public void setBoolPref(String key, boolean value) {
        AppConfig.INSTANCE.put(key, value);
    }

    public boolean isInitialized() {
        return AppConfig.isInitialized();
    }

    public boolean isEnabledFlag() {
        return AppConfig.INSTANCE.isEnabled();
    }

    public long getLongPref(String key, long defaultValue) {
        return AppConfig.INSTANCE.get(key, defaultValue);
    }

    public void setLongPref(String key, long value) {
        AppConfig.INSTANCE.put(key, value);
    }

    public long getAppVersionCode() {
        return AppConfig.INSTANCE.getVersionCode();
    }

    public double getDoublePref(String key, double defaultValue) {
        return AppConfig.INSTANCE.get(key, defaultValue);
    }

    public void setDoublePref(String key, double value) {
        AppConfig.INSTANCE.put(key, value);
    }

    @Override
    public void setLanguage(PreferencesPigeon.Language type) {
        // Maps the Flutter enum onto AppLanguage, with AUTO becoming DEFAULT; a null type throws
        // NullPointerException at the switch.
        LanguageManager.INSTANCE.setLanguage(
                switch (type) {
                    case ZH -> AppLanguage.ZH;
                    case EN -> AppLanguage.EN;
                    case AUTO -> AppLanguage.DEFAULT;
                    // Any constant without its own case throws this Kotlin exception instead of
                    // choosing a language.
                    default -> throw new kotlin.NoWhenBranchMatchedException();
                }
        );
    }
}
