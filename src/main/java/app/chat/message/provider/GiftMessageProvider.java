/*
 * Renders gift chat messages in a message list and supplies their summary. newView inflates the
 * gift layout and stores a GiftHolder as the view's tag, with a layout, name label and image for
 * each direction. bindView reads the holder back and shows only the half that matches the message
 * direction. It fills that half with the gift text and loads the gift icon through
 * ImageLoader.loadTransparent.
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

import com.evreno.base.net.data.ry.CustomGiftContent;

import app.image.ImageLoader;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = CustomGiftContent.class, showReadState = true)
public class GiftMessageProvider extends IContainerItemProvider.MessageProvider<CustomGiftContent> {

    /**
     * Sub-views are cached once in newView, one set per direction.
     */
    private static class GiftHolder {

        LinearLayout sendLayout;

        LinearLayout receiveLayout;
        TextView sendGiftName;

        TextView receiveGiftName;

        ImageView sendPhoto;

        ImageView receivePhoto;

    }

    @Override
    public void bindView(View v, int position, CustomGiftContent contents, UIMessage msg) {
        GiftHolder holder = (GiftHolder) v.getTag();
        // The text is a fixed prefix followed by count, unit and gift name, with no separators
        // between them; the same text is used for either direction.
        String giftName = "送你" + contents.getHeapNum() + contents.getHeapUnit() + contents.getGiftName();
        // Both layouts get their visibility set on each bind, so a recycled view shows only the
        // current direction's half.
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.receiveLayout.setVisibility(View.GONE);
            holder.sendLayout.setVisibility(View.VISIBLE);
            holder.sendGiftName.setText(giftName);
            // The icon is loaded only into the image on the visible side; the hidden side keeps
            // whatever it last showed.
            ImageLoader.loadTransparent(holder.sendPhoto.getContext(), contents.getGiftIcon(), holder.sendPhoto);

        } else {
            holder.receiveLayout.setVisibility(View.VISIBLE);
            holder.sendLayout.setVisibility(View.GONE);
            holder.receiveGiftName.setText(giftName);
            ImageLoader.loadTransparent(holder.receivePhoto.getContext(), contents.getGiftIcon(), holder.receivePhoto);
        }
    }

    @Override
    public void onItemClick(View v, int position, CustomGiftContent data, UIMessage msg) {

    }

    @Override
    public Spannable getContentSummary(Context context, CustomGiftContent data) {
        // The summary is the gift name in brackets followed by the count, e.g. name Rose and count
        // 3 give "[Rose] X 3".
        return new SpannableString("[" + data.getGiftName() + "] X " + data.getHeapNum());
    }

    @Override
    public Spannable getContentSummary(CustomGiftContent data) {
        // Returns null; the summary comes from the overload above that receives a Context.
        return null;
    }


    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_custom_private_gift, null);
        GiftHolder giftHolder = new GiftHolder();
        giftHolder.sendLayout = (LinearLayout) view.findViewById(ViewIds.ll_send);
        giftHolder.sendGiftName = (TextView) view.findViewById(ViewIds.tv_gift_name_send);
        giftHolder.sendPhoto = (ImageView) view.findViewById(ViewIds.iv_photo_send);

        giftHolder.receiveLayout = (LinearLayout) view.findViewById(ViewIds.ll_receive);
        giftHolder.receiveGiftName = (TextView) view.findViewById(ViewIds.tv_gift_name_receive);
        giftHolder.receivePhoto = (ImageView) view.findViewById(ViewIds.iv_photo_receive);
        // bindView casts this tag back to GiftHolder and depends on it being set.
        view.setTag(giftHolder);
        return view;
    }
}
