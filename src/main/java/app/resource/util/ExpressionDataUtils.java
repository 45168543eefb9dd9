package app.resource.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.system.EmojiItemData;
import com.evreno.base.net.data.system.EmojiListData;
import com.evreno.base.net.data.system.EmojiVo;
import com.evreno.base.net.data.system.ExpressionMainBean;

import app.resource.BackgroundIds;
import app.util.PrefsUtils;

import java.util.ArrayList;

/**
 * The expression panel's groups, from the emoji list that MainActivity stores after login
 * (/api-user/conf/emoji/list, kept as EMOJI_LIST_1).
 */
public class ExpressionDataUtils {

    /** An emoji's picture, by its place in its group. */
    private static final int[] PICTURES = {BackgroundIds.emoji01, BackgroundIds.emoji02, BackgroundIds.emoji03,
            BackgroundIds.emoji04, BackgroundIds.emoji05, BackgroundIds.emoji06, BackgroundIds.emoji07,
            BackgroundIds.emoji08, BackgroundIds.emoji09};

    /**
     * One group per stored emoji group, in the server's order; type 1 (emojis typed into the
     * text). Empty when no list is stored yet.
     */
    public static ArrayList<ExpressionMainBean> getMainBeans() {
        ArrayList<ExpressionMainBean> beans = new ArrayList<>();
        // The list is kept as a String. With no stored value the "" default applies and the result
        // is an empty list.
        String json = (String) PrefsUtils.getInstance().getPref("EMOJI_LIST_1", "");
        if (TextUtils.isEmpty(json)) {
            return beans;
        }
        // If the stored object has no emojiListDatas array, the result is an empty list.
        JSONArray groups = JSON.parseObject(json).getJSONArray("emojiListDatas");
        if (groups == null) {
            return beans;
        }
        // Groups keep the order of the stored array.
        for (EmojiListData group : groups.toJavaList(EmojiListData.class)) {
            ExpressionMainBean bean = new ExpressionMainBean();
            bean.setType(1);
            bean.setIcon(group.getGroupIconSrc());
            ArrayList<EmojiItemData> items = new ArrayList<>();
            // A group without an emoji list still gives a panel group, with no items.
            if (group.getEmojiList() != null) {
                for (EmojiVo emoji : group.getEmojiList()) {
                    // Pictures repeat every nine emojis, so the tenth emoji in a group reuses the
                    // first picture. The count restarts for each group because items is new per
                    // group.
                    EmojiItemData item = new EmojiItemData(emoji.getTitle(), PICTURES[items.size() % PICTURES.length],
                            emoji.getCode());
                    item.setIconSrc(emoji.getIconSrc());
                    item.setAnimationSrc(emoji.getAnimationSrc());
                    items.add(item);
                }
            }
            bean.setData(items);
            beans.add(bean);
        }
        return beans;
    }
}
