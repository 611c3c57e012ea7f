package com.pelvitec.eleven.sevenwallet;

/**
 * The wallet module's build constants: the host its funding-method screen calls (the paths of
 * SdwApiClient carry their own prefix).
 */
public final class BuildConfig {
  public static final String API_BASE_URL = "https://api.shop.example/";
}
