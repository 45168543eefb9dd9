/*
 * Holds a list of tab entries and a list of fragments, each created empty on its first getter call
 * so callers can add to the returned list in place; getTitles copies b() of every entry into a new
 * list.
 */
package com.evreno.main.tab;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TabData {

    private ArrayList<com.flyco.tablayout.f.a> tabEntities;
    private ArrayList<Fragment> fragments;

    public ArrayList<com.flyco.tablayout.f.a> getTabEntities() {
        if (tabEntities == null) {
            tabEntities = new ArrayList<>();
        }
        return tabEntities;
    }

    public ArrayList<Fragment> getFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        return fragments;
    }

    public ArrayList<String> getTitles() {
        ArrayList<String> tabTitles = new ArrayList<>();
        // Iterates the field itself rather than the getter, so getTabEntities must have been
        // called before this.
        for (com.flyco.tablayout.f.a tabEntity : tabEntities) {
            tabTitles.add(tabEntity.b());
        }
        return tabTitles;
    }

}
