package com.elrilin.siyr2;

import anywheresoftware.b4a.BA;

/**
 * Code module of the server addresses. The base comes from one setting pointing at this machine:
 * the system property siyr2.server, else the local server stand-in.
 */
public class urls {
    public static String _baseurl(BA _ba) throws Exception {
        String s = System.getProperty("siyr2.server", "http://127.0.0.1:8765/");
        return s.endsWith("/") ? s : s + "/";
    }

    public static String _chats(BA _ba) throws Exception {
        return _baseurl(_ba) + "chats";
    }

    public static String _send_chats(BA _ba) throws Exception {
        return _baseurl(_ba) + "send_chats";
    }

    public static String _get_numds(BA _ba) throws Exception {
        return _baseurl(_ba) + "get_numds";
    }

    public static String _increase(BA _ba) throws Exception {
        return _baseurl(_ba) + "increase";
    }

    public static String _upload(BA _ba) throws Exception {
        return _baseurl(_ba) + "upload";
    }

    /** Callers append "<idBook>/name.json". */
    public static String _book_pic(BA _ba) throws Exception {
        return _baseurl(_ba) + "book_pic/";
    }

    /** Callers append "/bookQuran/Book/...", so no trailing slash here. */
    public static String _ch2li(BA _ba) throws Exception {
        return _baseurl(_ba) + "ch2li";
    }
}
