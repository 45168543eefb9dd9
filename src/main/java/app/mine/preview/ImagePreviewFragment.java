/*
 * Shows one picture, passed in as a PictureInfo argument, in a zoomable ImageViewTouch whose width
 * is the screen width and whose height follows the picture's aspect ratio. newInstance stores the
 * PictureInfo, and initAfterLayout reads it back, sizes the view, makes a tap on the picture or
 * the root view finish the hosting activity, and starts the load.
 */
package app.mine.preview;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.evreno.base.net.data.square.PictureInfo;

import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.ViewIds;
import app.ui.BaseViewActivity;
import app.util.ScreenUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.Objects;

public class ImagePreviewFragment extends BaseViewActivity  {

    /**
     * The "pictureInfo" key must match the one initAfterLayout reads back; a fragment created
     * without these arguments fails there on the first read.
     */
    public static ImagePreviewFragment newInstance(PictureInfo pictureInfo) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("pictureInfo", pictureInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_picture_preview;
    }


    @Override
    public void initAfterLayout() {
        PictureInfo pictureInfo = getArguments().getParcelable("pictureInfo");
        ImageViewTouch imageView = findView(ViewIds.image_view);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        int width = pictureInfo.getWidth();
        int height = pictureInfo.getHeight();

        int screenWidth = ScreenUtils.getScreenWidth();

        // A width or height of zero gives a square view; otherwise the height is the screen width
        // divided by width/height, so a 200x100 picture on a 1080-pixel-wide screen gets 1080 /
        // 2.0 = 540.
        int screenHeight = (width == 0 | height == 0) ? screenWidth : (int) (screenWidth / (width * 1.0f / height));

        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;

        imageView.setLayoutParams(layoutParams);

        findView(ViewIds.root_view).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }

        });

        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        imageView.setSingleTapListener(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }

        });

        // With known dimensions Glide decodes at the picture's own size, at high priority and with
        // fitCenter, and requireNonNull throws if the fragment has no context; without them
        // loading goes through ImageLoader.loadTransparent.
        if ((pictureInfo.getHeight() != 0 && pictureInfo.getWidth() != 0)) {
            Glide.with(Objects.requireNonNull(getContext())).load(pictureInfo.getSrc())
                    .apply(new RequestOptions().override(pictureInfo.getWidth(), pictureInfo.getHeight())
                            .priority(Priority.HIGH).fitCenter()).into(imageView);

        } else {
            ImageLoader.loadTransparent(getContext(), pictureInfo.getSrc(), imageView);
        }



    }
}
