/*
 * Builds a new ArrayList per call, holding consecutive integers as decimal strings.
 */
package app.mine;

import java.util.ArrayList;
import java.util.List;

public class NumberLists {

    /**
     * Returns 91 entries, 140 through 230 inclusive.
     */
    public static List<String> getHourList() {
        List<String> list = new ArrayList<>();
        for (int i = 140; i <= 230; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Returns 86 entries, 35 through 120 inclusive.
     */
    public static List<String> getMinuteList() {
        List<String> list = new ArrayList<>();
        for (int i = 35; i <= 120; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
