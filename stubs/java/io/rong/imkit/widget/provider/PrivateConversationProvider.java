// Replaces RongCloud IMKit's io.rong.imkit.widget.provider.PrivateConversationProvider (not served).
// Working replacement: the default row of a private conversation (title, time, summary).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.UserInfo;

/**
 * Private conversation rows; the app subclasses it with its own layout.
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // A bare column of three text views, with no portrait and no unread badge, unlike the real
        // default row, which shows both.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) view;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), view.getContext()));
        ((TextView) row.getChildAt(2)).setText(data.getConversationContent());
    }

    @Override
    public Spannable getSummary(UIConversation data) {
        return data.getConversationContent();
    }

    @Override
    public String getTitle(String targetId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return userInfo != null ? userInfo.getName() : targetId;
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        return userInfo != null ? userInfo.getPortraitUri() : null;
    }
}
