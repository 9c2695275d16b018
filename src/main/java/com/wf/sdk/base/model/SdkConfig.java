/*
 * Loads the SDK settings from an asset once and serves each value trimmed.
 */
package com.wf.sdk.base.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's config, read from the assets file wf_sdk_config.properties.
 */
public class SdkConfig {
    private static final String FILE = "wf_sdk_config.properties";
    private final Properties properties = new Properties();

    public static SdkConfig load(Context context) {
        SdkConfig config = new SdkConfig();
        try (InputStream in = context.getAssets().open(FILE)) {
            // A UTF-8 reader keeps non-ASCII values intact; loading from the raw stream would read
            // ISO-8859-1.
            config.properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing asset stops onAppCreate with an unchecked exception.
            throw new IllegalStateException("missing " + FILE, e);
        }
        return config;
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        // " 12 " gives "12".
        return properties.getProperty(key, "").trim();
    }
}
