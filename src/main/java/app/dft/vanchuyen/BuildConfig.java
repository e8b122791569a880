package app.dft.vanchuyen;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "app.dft.vanchuyen.ver2";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2162;

  public static final String VERSION_NAME = "2.1.6.2";

  public static final String MY_IMAGE_URL = "https://web.example/";

  public static final String SERVER_URL = "https://api.web.example/";
}
