/*
 * Lays out a list of pictures as a grid of rounded image views. setImages rebuilds the children
 * and fixes the aspect ratio, onMeasure picks the column count and a single cell size from the
 * child count, and onLayout places every child at that size by its index. columnCount, itemWidth,
 * itemHeight and ratio are shared fields, so layout depends on measure having run after the last
 * setImages. A tapped picture reports the whole list and its own index to the registered listener.
 */
package com.evreno.square.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.evreno.base.net.data.square.PictureInfo;
import com.evreno.widget.RoundImageView;

import app.image.ImageLoader;
import app.util.ScreenUtils;

import java.util.ArrayList;

public class FriendsCircleImageLayout extends ViewGroup {
    /**
     * itemWidth, itemHeight and columnCount are set by onMeasure and read by onLayout and
     * calculateHeight; ratio is width over height, set by setImages.
     */
    private int itemWidth;
    private int itemHeight;
    private int columnCount;
    private float spacing;
    private float ratio;
    private OnPictureClickListener listener;
    private boolean isPriority;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap between cells: 5dp converted to pixels.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
    }

    /**
     * Rows are (childCount - 1) / columnCount + 1. For example, 5 children in 3 columns give 2
     * rows, so the result is padding + 2 * height + 1 * spacing.
     */
    private int calculateHeight(int height) {
        int total = getPaddingTop() + getPaddingBottom();
        final int childCount = getChildCount();
        if (childCount > 0) {
            int x = (childCount - 1) / columnCount;
            total += (int) ((x + 1) * height + x * spacing);
        }
        return total;
    }

    /**
     * Treats every child as if in one row: padding + width * count + spacing * (count - 1).
     */
    private int calculateWidth(int width) {
        int total = getPaddingLeft() + getPaddingRight();
        final int childCount = getChildCount();
        if (childCount > 0) {
            total += (int) (width * childCount + spacing * (childCount - 1));
        }
        return total;
    }

    public void setImages(final ArrayList<PictureInfo> images, boolean isPriority) {
        this.isPriority = isPriority;
        removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }

        // Only a lone picture outside priority mode keeps its aspect ratio. A zero width or height
        // gives 0, which onMeasure shows as a 240dp square; every other case uses square cells.
        if (images.size() == 1 && !isPriority) {
            PictureInfo info = images.get(0);
            int width = info.getWidth();
            int height = info.getHeight();
            if (width == 0 || height == 0) {
                ratio = 0;
            } else {
                ratio = (float) width / height;
            }
        } else {
            ratio = 1;
        }

        for (int i = 0; i < images.size(); i++) {
            RoundImageView roundImageView = new RoundImageView(getContext());
            roundImageView.setRoundEnabled(false);
            roundImageView.setCornerRadius(4);
            PictureInfo info = images.get(i);
            String imageUrl = info.getSrc();
            String pictureUrl = info.getCover();
            // The cover, when present, is shown instead of src.
            if (!TextUtils.isEmpty(pictureUrl)) {
                imageUrl = pictureUrl;
            }
            ImageLoader.loadNewsPlaceholder(getContext(), imageUrl, roundImageView);
            final int index = i;
            // index is captured per child, so the listener gets the whole list and the tapped
            // position.
            roundImageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPictureClick(images, index);
                }
            });
            addView(roundImageView);
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final LayoutParams params = child.getLayoutParams();
        final int wrapContentWidthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), params.width);
        final int wrapContentHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), params.height);
        child.measure(wrapContentWidthSpec, wrapContentHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            int childLeft = (int) (getPaddingLeft() + (i % columnCount) * (itemWidth + spacing));
            int childTop = (int) (getPaddingTop() + (i / columnCount) * (itemHeight + spacing));
            view.layout(childLeft, childTop, childLeft + itemWidth, childTop + itemHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        switch (count) {
            case 1:
                if (!isPriority) {
                    columnCount = 1;
                    if (ratio < 0.1f) {
                        // 处理极小宽高比的情况
                        itemWidth = ScreenUtils.dp2pxRounded(240);
                        itemHeight = ScreenUtils.dp2pxRounded(240);
                    } else if (ratio > 1) {
                        itemWidth = ScreenUtils.dp2pxRounded(240);
                        itemHeight = (int) (itemWidth / (ratio < 1.33 ? ratio : 1.33));
                    } else {
                        itemHeight = ScreenUtils.dp2pxRounded(240);
                        itemWidth = (int) (itemHeight * (ratio < 0.75 ? 0.75 : ratio));
                    }
                } else {
                    // Priority mode with one picture: a single square cell one third of the width
                    // left after one spacing.
                    columnCount = 3;
                    itemWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - spacing) / 3f);
                    itemHeight = (int) (itemWidth / ratio);
                }
                break;
            default:
                // Four pictures form a 2x2 block of third-width cells. Two pictures also use two
                // columns, but their width subtracts only one spacing. Every other count,
                // including 0, uses three columns.
                if (count == 4) {
                    columnCount = 2;
                } else if (count == 2) {
                    columnCount = 2;
                    itemWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - spacing) / 3f);
                    itemHeight = (int) (itemWidth / ratio);
                    break;
                } else {
                    columnCount = 3;
                }
                // Example: a 1080px content width and 15px spacing give (1080 - 30) / 3 = 350px
                // square cells.
                itemWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - spacing * 2) / 3f);
                itemHeight = (int) (itemWidth / ratio);
                break;
        }

        final int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            final View view = getChildAt(i);
            final LayoutParams params = view.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }

        // When the parent does not fix the height, it becomes exactly the height of the rows; the
        // width below likewise falls back to calculateWidth, and View.onMeasure then records these
        // sizes.
        int newHeightMeasureSpec = heightMeasureSpec;
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightSpecMode == MeasureSpec.AT_MOST ||
                heightSpecMode == MeasureSpec.UNSPECIFIED) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(calculateHeight(itemHeight),
                    MeasureSpec.EXACTLY);
        }

        int newWidthMeasureSpec = widthMeasureSpec;
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.AT_MOST ||
                widthSpecMode == MeasureSpec.UNSPECIFIED) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculateWidth(itemWidth),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * 设置图片信息
     */
    public void setImageUrls(final ArrayList<PictureInfo> imageUrls) {
        setImages(imageUrls, false);
    }

    /**
     * Receives the full list passed to setImages and the index of the tapped picture.
     */
    public interface OnPictureClickListener {
        void onPictureClick(ArrayList<PictureInfo> imageUrls, int index);
    }

    public void setOnClickPictureListener(OnPictureClickListener listener) {
        this.listener = listener;
    }
}
