package app.dft.vanchuyen;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "app.dft.vanchuyen.ver2";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2162;

  public static final String VERSION_NAME = "2.1.6.2";

  public static final String MY_IMAGE_URL = "https://web.example/";

  /** The server.url system property, when set, points the app at another server (runs and tests: the stand-in). */
  public static final String SERVER_URL = System.getProperty("server.url", "https://api.web.example/");

  /** With server.url set, a URL of another host goes to that server under the host's name: https://h/p becomes SERVER_URL + "h/p". */
  public static String route(String url) {
    if (System.getProperty("server.url") == null || url.startsWith(SERVER_URL)) return url;
    return SERVER_URL + url.replaceFirst("^[a-zA-Z]+://", "");
  }
}
