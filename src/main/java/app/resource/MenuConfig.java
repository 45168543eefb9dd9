/*
 * Holds mutable static menu state: a page index and a JSON array of tab keys, which getMenuTabs
 * parses into a new list on each call.
 */
package app.resource;

import java.util.List;

public class MenuConfig {
    public static int pageIndex = 0;
    public static String menuOrderJson = "[\"menuIndex\",\"menuSquare\",\"confessionWall\",\"menuChat\",\"menuMine\"]";
    public static  List<String> getMenuTabs() { 
        return com.alibaba.fastjson.JSON.<String> parseArray(menuOrderJson , String.class);
    }
}
