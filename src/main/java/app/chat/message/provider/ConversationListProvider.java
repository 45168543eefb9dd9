/*
 * Draws each row of the private-conversation list: title, time, a one-line summary and a
 * send-status icon. newView builds a ConversationHolder and stores it as the row's tag. bindView
 * reads the holder back and colours the title from a VIP flag in the user's extra JSON. It then
 * picks one of three summary writers: the mention prefix when the mention flag is set, else the
 * draft prefix when a draft exists, else the last message content. Each writer ellipsizes to the
 * text view's width less 60 pixels; when the view is not yet wider than 60, it posts the work to
 * run later on the view.
 */
package app.chat.message.provider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evreno.base.widget.ChatTextView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)

public class ConversationListProvider extends PrivateConversationProvider {

    /**
     * Holds the three row views found in newView so each bind reuses them without searching the
     * layout.
     */
    protected class ConversationHolder {
        public TextView titleView;
        public TextView timeView;
        public ChatTextView contentView;
    }

    /**
     * 设置会话内容
     *
     * @param holder       加载消息后的 View Holder
     * @param conversation 需要加载的会话
     */
    private void setContentSummary(final ConversationHolder holder, final UIConversation conversation) {
        // A width above 60 means the view has been measured. 60 pixels are held back for
        // ellipsizing, so a 300-pixel view truncates the text to 240 pixels with a trailing
        // ellipsis. Null content also takes the posted branch.
        if (holder.contentView.getWidth() > 60 && conversation.getConversationContent() != null) {
            CharSequence str = conversation.getConversationContent();
            str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 60, TextUtils.TruncateAt.END);
            holder.contentView.setText(str, TextView.BufferType.SPANNABLE);

        } else {
            // The content is read once here and captured by the runnable below.
            final CharSequence content = conversation.getConversationContent();
            // post queues the runnable on the view's UI message queue, so it runs after this bind
            // returns, when the view may have a width.
            holder.contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.contentView.getWidth() > 60 && content != null) {
                        CharSequence str = content;
                        str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 60, TextUtils.TruncateAt.END);
                        holder.contentView.setText(str, TextView.BufferType.SPANNABLE);
                    } else if (content != null && holder.contentView != null) {
                        holder.contentView.setText(content);
                    }
                }
            });
        }
    }

    /**
     * 设置草稿信息
     */
    private void setDraftSummary(final ConversationHolder holder, final View view, final UIConversation conversation) {
        // The builder and prefix are final so the posted runnable below can use them.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final String draft = view.getContext().getString(R.string.rc_message_content_draft);

        if (holder.contentView.getWidth() > 60) {
            // The shown text is the localized draft prefix, a space, then the draft.
            CharSequence str = draft + " " + conversation.getDraft();
            str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 60, TextUtils.TruncateAt.END);
            SpannableString span = new SpannableString(str);
            // Only the prefix is coloured. Ellipsizing may cut the text shorter than the prefix,
            // so the span end is clamped. For example, a 6-character prefix in a string ellipsized
            // to 4 characters gets a span over 0..4, because an end past the length would make
            // setSpan throw.
            int index = draft.length();
            if (index > str.length()) {
                index = str.length();
            }
            span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(span);
            // AndroidEmoji.ensure is applied to the whole builder before it is shown.
            io.rong.imkit.emoticon.AndroidEmoji.ensure(spannableStringBuilder);
            holder.contentView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            holder.contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.contentView.getWidth() > 60) {
                        CharSequence str = draft + " " + conversation.getDraft();
                        str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 60, TextUtils.TruncateAt.END);
                        SpannableString span = new SpannableString(str);
                        int index = draft.length();
                        if (index > str.length()) {
                            index = str.length();
                        }
                        span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(span);
                    } else {
                        // Without ellipsizing, the string always starts with the whole prefix, so
                        // no clamp is needed here.
                        CharSequence str = draft + " " + conversation.getDraft();

                        SpannableString span = new SpannableString(str);
                        int index = draft.length();
                        span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_draft_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(span);
                    }
                    io.rong.imkit.emoticon.AndroidEmoji.ensure(spannableStringBuilder);
                    holder.contentView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                }
            });

        }
    }


    /**
     * 设置 @ 提醒信息
     */
    private void setMentionedSummary(final ConversationHolder holder, final View view, final UIConversation conversation) {
        // Same steps as the draft summary, but with the mention prefix, the mention colour and the
        // last message content in place of the draft.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final String mentioned = view.getContext().getString(R.string.rc_message_content_mentioned);

        if (holder.contentView.getWidth() > 60) {
            CharSequence str = mentioned + " " + conversation.getConversationContent();
            str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 60, TextUtils.TruncateAt.END);
            SpannableString span = new SpannableString(str);
            int index = mentioned.length();
            if (index > str.length()) {
                index = str.length();
            }
            span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(span);
            io.rong.imkit.emoticon.AndroidEmoji.ensure(spannableStringBuilder);
            holder.contentView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            holder.contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.contentView.getWidth() > 60) {
                        CharSequence str = mentioned + " " + conversation.getConversationContent();
                        // This deferred path reserves 40 pixels of width, where the other paths
                        // reserve 60.
                        str = TextUtils.ellipsize(str, holder.contentView.getPaint(), holder.contentView.getWidth() - 40, TextUtils.TruncateAt.END);
                        SpannableString span = new SpannableString(str);
                        int index = mentioned.length();
                        if (index > str.length()) {
                            index = str.length();
                        }
                        span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(span);
                    } else {
                        CharSequence str = mentioned + " " + conversation.getConversationContent();
                        SpannableString span = new SpannableString(str);
                        int index = mentioned.length();
                        span.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.rc_mentioned_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(span);
                    }
                    io.rong.imkit.emoticon.AndroidEmoji.ensure(spannableStringBuilder);
                    holder.contentView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                }
            });
        }
    }

    @Override
    public Spannable getSummary(UIConversation data) {
        return null;
    }

    /**
     * 加载会话列表时调用，根据会话的标题、时间、内容（草稿、@ 提醒）和发送状态更新界面。
     *
     * @param v        需要加载的会话列表的 View
     * @param position 需要加载会话的 position
     * @param data     需要加载的会话
     */
    @Override
    public void bindView(View v, int position, UIConversation data) {
        // The holder comes from the tag set in newView.
        final ConversationHolder holder = (ConversationHolder) v.getTag();
        // A null conversation blanks the three texts and leaves title colour and status icon as
        // they were.
        if (data == null) {
            holder.titleView.setText(null);
            holder.timeView.setText(null);
            holder.contentView.setText(null);

        } else {
            holder.titleView.setText(data.getUIConversationTitle());
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getConversationTargetId());
            // 会员用户的标题显示为红色
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtra())) {
                // Any RuntimeException from parsing falls back to the default colour: malformed
                // JSON, JSON that is not an object, or an isVip value that getAsInt cannot read.
                try {
                JsonObject userJson = new JsonParser().parse(userInfo.getExtra()).getAsJsonObject();
                if (userJson != null && userJson.has("isVip")) {
                    // Any non-zero isVip gives red, e.g. 1 gives #FF3636 and 0 gives #333333.
                    String colorStr = userJson.get("isVip").getAsInt() != 0 ? "#FF3636" : "#333333";
                    holder.titleView.setTextColor(Color.parseColor(colorStr));
                } else {
                    // The colour is set on every path because the row may be bound again for
                    // another conversation and must not keep an earlier red title.
                    holder.titleView.setTextColor(Color.parseColor("#333333"));
                }
                } catch (RuntimeException e) {
                    holder.titleView.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                holder.titleView.setTextColor(Color.parseColor("#333333"));
            }

            String time = RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), v.getContext());
            holder.timeView.setText(time);

            // A mention takes precedence over a draft: with both set, the mention summary is
            // shown. The plain content appears only when there is neither.
            if (TextUtils.isEmpty(data.getDraft()) && !data.getMentionedFlag()) {
                //显示最后一条内容；
                setContentSummary(holder, data);
            } else if (data.getMentionedFlag()) {
                setMentionedSummary(holder, v, data);
            } else {
                setDraftSummary(holder, v, data);
            }

            // The provider tag for the last message's content class decides below whether a status
            // icon may show. It stays null without a RongContext or a message content.
            ProviderTag tag = null;
            if (RongContext.getInstance() != null && data.getMessageContent() != null) {
                tag = RongContext.getInstance().getMessageProviderTag(data.getMessageContent().getClass());
            }

            if (data.getSentStatus() != null && (data.getSentStatus() == Message.SentStatus.FAILED || data.getSentStatus() == Message.SentStatus.SENDING)) {

                // The icon applies only to FAILED or SENDING messages whose tag allows warnings
                // and whose sender is the current user.
                if (tag != null && tag.showWarning() && data.getConversationSenderId() != null && data.getConversationSenderId().equals(RongIM.getInstance().getCurrentUserId())) {
                    Drawable drawable = null;
                    // The failure bitmap's width is used for both sides of the icon bounds, so
                    // either icon is drawn at that same square size.
                    int padding = BitmapFactory.decodeResource(v.getResources(), R.drawable.rc_conversation_list_msg_send_failure).getWidth();
                    // A non-empty draft leaves drawable null, so neither icon is chosen.
                    if (data.getSentStatus() == Message.SentStatus.FAILED && TextUtils.isEmpty(data.getDraft())) {
                        drawable = v.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_send_failure);
                    }
                    if (data.getSentStatus() == Message.SentStatus.SENDING && TextUtils.isEmpty(data.getDraft())) {
                        drawable = v.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_sending);
                    }

                    if (drawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set here to padding by padding, with 10 pixels between icon and text.
                        drawable.setBounds(0, 0, padding, padding);
                        holder.contentView.setCompoundDrawablePadding(10);
                        holder.contentView.setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    // Rows where the status icon does not apply clear it, so a recycled row does
                    // not keep an icon from an earlier bind.
                    holder.contentView.setCompoundDrawables(null, null, null, null);
                }
            } else {
                /**
                 * 在文字的时候重置一下是否需要显示发送状态的 Drawable
                 */
                holder.contentView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public Uri getPortraitUri(String targetId) {

        // Reads cached user info for the target; an unknown user gives a null portrait URI.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo == null) {
            return null;
        }
        return userInfo.getPortraitUri();
    }

    @Override
    public String getTitle(String targetId) {

        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
        if (userInfo != null) {
            return userInfo.getName();
        } else {
            // Falls back to the raw target id when no user info is cached.
            return targetId;
        }
    }

    @Override
    public View newView(Context context, ViewGroup parent) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View result = LayoutInflater.from(context).inflate(LayoutIds.item_custom_message_list, null);

        ConversationHolder conversationHolder = new ConversationHolder();
        conversationHolder.titleView = (TextView) result.findViewById(ViewIds.rc_conversation_title);
        conversationHolder.timeView = (TextView) result.findViewById(ViewIds.rc_conversation_time);
        conversationHolder.contentView = (ChatTextView) result.findViewById(ViewIds.rc_conversation_content);
        // bindView and the summary writers depend on this tag.
        result.setTag(conversationHolder);

        return result;
    }
}
