/*
 * Builds the main screen's tab list from MenuConfig.getMenuTabs(): each recognised key appends one
 * tab entity (title string plus selected and unselected icons) and one fragment from its router,
 * in the menu's order. Unrecognised keys are skipped, and an empty menu adds nothing.
 */
package com.evreno.main;

import android.content.Context;

import com.evreno.main.tab.TabData;

import app.resource.MenuConfig;
import app.router.ChatRouter;
import app.router.ChatroomRouter;
import app.router.ConfessionRouter;
import app.router.IndexRouter;
import app.router.MineRouter;
import app.router.SquareRouter;

public class MainTabFactory {

    public static TabData buildTabs(Context context) {
        TabData tabData = new TabData();
        // Entity and fragment are appended in the same case, so both lists grow by one together
        // and index i in both means the same tab; a key listed twice yields two tabs.
        for (String tab : MenuConfig.getMenuTabs()) {
            switch (tab) {
                case "menuIndex":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.index), MainDrawable.icon_tab_index_selected, MainDrawable.icon_tab_index_unselected));
                    tabData.getFragments().add(IndexRouter.indexFragment());
                    break;
                case "menuSquare":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.square), MainDrawable.icon_tab_square_selected, MainDrawable.icon_tab_square_unselected));
                    tabData.getFragments().add(SquareRouter.squareFragment());
                    break;
                case "menuChatRoom":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.chatroom), MainDrawable.icon_tab_chatroom_selected, MainDrawable.icon_tab_chatroom_unselected));
                    tabData.getFragments().add(ChatroomRouter.chatroomFragment());
                    break;
                // confessionWall has its own title but reuses the chatroom icons, so the two tabs
                // look alike when both are present.
                case "confessionWall":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.confession_wall), MainDrawable.icon_tab_chatroom_selected, MainDrawable.icon_tab_chatroom_unselected));
                    tabData.getFragments().add(ConfessionRouter.confessionWallFragment());
                    break;
                case "menuChat":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.chat), MainDrawable.icon_tab_chat_selected, MainDrawable.icon_tab_chat_unselected));
                    tabData.getFragments().add(ChatRouter.chatFragment());
                    break;
                case "menuMine":
                    tabData.getTabEntities().add(new com.flyco.tablayout.e.a(context.getString(StringIds.myself), MainDrawable.icon_tab_myself_selected, MainDrawable.icon_tab_myself_unselected));
                    tabData.getFragments().add(MineRouter.mineFragment());
                    break;
                // Keys not listed above add nothing, so a menu of [menuIndex, foo, menuMine] gives
                // two tabs at indices 0 and 1.
                default:
                    break;
            }
        }
        return tabData;
    }
}
