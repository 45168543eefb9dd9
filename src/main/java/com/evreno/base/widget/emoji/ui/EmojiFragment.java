/*
 * Shows one set of emoji in a grid and reports a tapped emoji to a caller-supplied callback.
 * newInstance stores the list, column count and type in the arguments and the callback in a field.
 * onCreateView inflates the layout, and initView reads the arguments back. initView then sets up a
 * GridLayoutManager and an EmojiDetailAdapter with that column count and installs the click
 * handler. The handler picks which fields of the tapped item to pass on according to the type.
 */
package com.evreno.base.widget.emoji.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.EmojiItemData;
import com.evreno.base.widget.expression.ExpressionCallback;
import com.evreno.base.widget.expression.adapter.EmojiDetailAdapter;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.io.Serializable;
import java.util.List;

/**
 * 表情列表Fragment
 */

public class EmojiFragment extends Fragment {

    private RecyclerView recyclerView;
    private EmojiDetailAdapter adapter;
    private List<EmojiItemData> emojis;
    /**
     * Used both as the grid's column count and as an argument to the adapter; it arrives through
     * the newInstance parameter named row.
     */
    private int spanCount;
    private int type;//表情类型, 为2时内容和路径都取code

    /**
     * After the system recreates the fragment this is null, and taps are then dropped by the null
     * check in the click handler.
     */
    private ExpressionCallback listener;

    /**
     * The list, span count and type are kept in the arguments, so a fragment recreated by the
     * system gets them back. The callback is held only in a field and is not.
     */
    public static EmojiFragment newInstance(List<EmojiItemData> emotions, int row, int type, ExpressionCallback listener) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putSerializable("emojis", (Serializable) emotions);
        args.putInt("spanCount", row);
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    public void initView(View view) {
        Bundle args = getArguments();
        emojis = (List<EmojiItemData>) args.getSerializable("emojis");
        spanCount = args.getInt("spanCount");
        type = args.getInt("type");
        recyclerView = view.findViewById(ViewIds.rv_expression);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        adapter = new EmojiDetailAdapter(getActivity(), spanCount);
        recyclerView.setAdapter(adapter);
        adapter.setEmojis(emojis);
        adapter.setOnEmojiClickListener(new EmojiDetailAdapter.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiItemData emoji) {
                String emojiContent;
                String emojiPath;
                // Any type other than 2 uses the title as content and the icon source as path. The
                // type itself goes to the callback unchanged.
                if (type == 2) {
                    emojiContent = emoji.getCode();
                    emojiPath = emoji.getCode();
                } else {
                    emojiContent = emoji.getTitle();
                    emojiPath = emoji.getIconSrc();
                }
                // With no callback a tap has no effect beyond what the adapter does itself.
                if (listener != null) {
                    System.out.println("JonasVale emojiPath: " + emojiPath + " content: " + emojiContent);
                    listener.onExpressionPicked(emojiContent, emojiPath, type);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_expression_main, null);
        initView(view);
        return view;
    }
}
