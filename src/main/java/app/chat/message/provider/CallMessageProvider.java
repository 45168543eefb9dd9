/*
 * Renders call-record chat messages in a message list and supplies their one-line summary. newView
 * inflates the item layout once and stores a CallHolder of its sub-views as the view's tag.
 * bindView reads that tag back, so it only works on views made by newView. The message direction
 * picks which of the two layouts is visible, and the content's call type picks the icon and the
 * summary text.
 */
package app.chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreno.base.net.data.ry.CallMessageContent;

import app.resource.DrawableRes;
import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * The annotation binds this provider to CallMessageContent and turns on read-state display for
 * these messages.
 */
@ProviderTag(messageContent = CallMessageContent.class, showReadState = true)
public class CallMessageProvider extends IContainerItemProvider.MessageProvider<CallMessageContent> {

    /**
     * Caches the sub-views found in newView so bindView does not search the layout on each bind;
     * there is one layout, label and icon for each direction.
     */
    private static class CallHolder {
        private LinearLayout sendLayout;
        private LinearLayout receiveLayout;
        private TextView sendText;
        private TextView receiveText;
        private ImageView sendIcon;
        private ImageView receiveIcon;

    }

    @Override
    public void bindView(View v, int position, CallMessageContent content, UIMessage message) {
        CallHolder callHolder = (CallHolder) v.getTag();
        // Both layouts get their visibility set on every bind, since a recycled view may still
        // show the other direction from its last bind. Call type 2 selects the video drawable; any
        // other value selects the audio one.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            callHolder.sendLayout.setVisibility(View.VISIBLE);
            callHolder.receiveLayout.setVisibility(View.GONE);
            if (content.getCallType() == 2) {
                callHolder.receiveIcon.setImageResource(DrawableRes.icon_video_audio);
            } else {
                callHolder.receiveIcon.setImageResource(DrawableRes.icon_send_audio);
            }
        } else {
            callHolder.sendLayout.setVisibility(View.GONE);
            callHolder.receiveLayout.setVisibility(View.VISIBLE);

            if (content.getCallType() == 2) {
                callHolder.sendIcon.setImageResource(DrawableRes.icon_receive_video);
            } else {
                callHolder.sendIcon.setImageResource(DrawableRes.icon_receive_audio);
            }
        }
        // Both labels are filled on every bind whatever the direction, but only the label in the
        // visible layout is seen.
        callHolder.receiveText.setText(content.getReceiveContent());
        callHolder.sendText.setText(content.getSendContent());
    }

    @Override
    public void onItemClick(View v, int position, CallMessageContent content, UIMessage message) {

    }


    @Override
    public Spannable getContentSummary(Context context, CallMessageContent data) {
        // Type 1 gives the audio-chat string; every other type, 2 included, gives the video-chat
        // string.
        if (data.getCallType() == 1) {
            return new SpannableString(context.getString(StringIds.audio_chat));
        } else {
            return new SpannableString(context.getString(StringIds.video_chat));
        }
    }

    @Override
    public Spannable getContentSummary(CallMessageContent data) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with no parent, so nothing is attached here and the root's XML layout params
        // are not applied.
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_call_message, null);
        CallHolder callHolder = new CallHolder();
        callHolder.sendLayout = (LinearLayout) view.findViewById(ViewIds.ll_send);
        callHolder.receiveLayout = (LinearLayout) view.findViewById(ViewIds.ll_receive);
        callHolder.sendText = (TextView) view.findViewById(ViewIds.tv_send_content);
        callHolder.receiveText = (TextView) view.findViewById(ViewIds.tv_receive_content);
        callHolder.sendIcon = (ImageView) view.findViewById(ViewIds.iv_send_receive);
        callHolder.receiveIcon = (ImageView) view.findViewById(ViewIds.iv_call_receive);
        // bindView casts this tag back to CallHolder and depends on it being set.
        view.setTag(callHolder);
        return view;
    }
}
