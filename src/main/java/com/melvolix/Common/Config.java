package com.melvolix.Common;

public class Config {
    public static final String HOST = "www.site.example"; //заменить на хост своего сайта

	public static final boolean CLEAR_CACHE_ON_STARTUP = true;

	/**
	 * Intent extra and push data key carrying the URL to open; the service reads and writes it
	 * under this name.
	 */
	public static final String STR_URL     = "webURL";
	public static final String STR_TITLE   = "title";
	public static final String STR_MESSAGE = "message";
	public static final String STR_PUSH    = "pushNotification";

	public static final boolean OPEN_EXTERNAL_URLS_IN_ANOTHER_BROWSER = true; //надо ли открывать внешние ссылки(не начинающиеся на HOME_URL) в бразуере
	public static final boolean USE_LOCAL_HTML_FOLDER = false;
	/**
	 * Base address; external links are those not starting with this value.
	 */
	public static final String HOME_URL = "http://www.site.example"; //адрес сайта(можно добавить папки)

	/**
	 * Empty means the WebView keeps its default user agent; only a non-empty value overrides it.
	 */
	public static final String USER_AGENT = ""; //if USER_AGENT.length() > 0, то на сайты засчитывать будет как переходы с выссказанного юзер агента
}
