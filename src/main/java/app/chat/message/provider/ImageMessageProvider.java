/*
 * Renders image messages as a thumbnail with an upload percentage, and opens a picture viewer on
 * tap. newView stores a ViewHolder with the image view and progress label as the view's tag.
 * bindView loads the thumbnail URI and shows the percentage while the message is still sending.
 * The summary is a localized image string.
 */
package app.chat.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.LayoutIds;
import app.resource.StringIds;
import app.resource.ViewIds;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Registered for ImageMessage with read state on and the framework's progress display off;
 * bindView draws the percentage itself.
 */
@ProviderTag(messageContent= ImageMessage.class,showReadState = true,showProgress = false)
public class ImageMessageProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    private static class ViewHolder {
        AsyncImageView imageView;
        TextView progressText;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View result = LayoutInflater.from(context).inflate(LayoutIds.item_private_image_message, null);

        ViewHolder holder = new ViewHolder();
        holder.progressText = (TextView) result.findViewById(ViewIds.rc_msg);
        holder.imageView = (AsyncImageView) result.findViewById(ViewIds.rc_img);

        result.setTag(holder);

        return result;
    }


    @Override
    public void bindView(View v, int position, ImageMessage data, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();

        holder.imageView.setVisibility(View.VISIBLE);
        // The view is made visible on each bind and loads the thumbnail URI, not the full image.
        holder.imageView.setResource(data.getThumUri());

        int progress = message.getProgress();

        // The label shows only while sending and below 100, e.g. progress 42 shows "42%". A
        // finished, failed or received message hides it.
        if (message.getSentStatus().equals(Message.SentStatus.SENDING)  && progress < 100) {
            holder.progressText.setText(progress + "%");
            holder.progressText.setVisibility(View.VISIBLE);
        } else {
            holder.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getContentSummary(Context context, ImageMessage data) {
        return new SpannableString(context.getString(StringIds.rc_message_content_image));
    }

    @Override
    public Spannable getContentSummary(ImageMessage data) {
        // Returns null; the summary comes from the overload above that receives a Context.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
        if (content != null) {
            // The implicit action is limited to this app's own package, and the whole Message is
            // passed as the "message" extra for the viewer. A null content does nothing.
            Intent intent = new Intent("io.rong.imkit.intent.action.picturepagerview");
            intent.setPackage(view.getContext().getPackageName());

            intent.putExtra("message", message.getMessage());
            view.getContext().startActivity(intent);
        }
    }
}
