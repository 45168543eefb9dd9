/*
 * Shows one page of gifts in a four-column grid and keeps its selection in step with gift picks
 * broadcast through GiftNotifier. onCreateView inflates the layout and calls initView. initView
 * reads the list and type from the arguments, binds them to a GiftAdapter and registers the
 * fragment as a listener; onDestroy unregisters it. When any adapter reports a pick, onGiftChanged
 * clears every flag on this page's list and marks the gift whose id matches. A pick on another
 * page therefore leaves this page with nothing marked.
 */
package com.evreno.base.widget.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreno.base.net.data.system.GiftVo;
import com.evreno.base.widget.gift.adapter.GiftAdapter;
import com.evreno.base.widget.giftmanager.GiftNotifier;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftListFragment extends Fragment implements GiftNotifier.GiftListener {

    private RecyclerView recyclerView;
    private GiftAdapter adapter;
    private int giftType;
    /**
     * Replaced in initView by the list from the arguments. The adapter is handed this same list,
     * so flags set on its items show up on the next bind.
     */
    private List<GiftVo> gifts = new ArrayList<>();


    /**
     * The list and type are kept in the arguments, so a fragment recreated by the system gets them
     * back.
     */
    public static GiftListFragment newInstance(List<GiftVo> gifts, int giftType) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle args = new Bundle();
        args.putSerializable("gifts", (Serializable) gifts);
        args.putInt("giftType", giftType);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView(View view) {
        // Needs the arguments set by newInstance; a fragment built without them fails here.
        gifts = (List<GiftVo>) getArguments().getSerializable("gifts");
        giftType = getArguments().getInt("giftType");
        recyclerView = view.findViewById(ViewIds.rv_item_main);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new GiftAdapter(getActivity(), true, giftType);
        recyclerView.setAdapter(adapter);
        adapter.setGifts(gifts);

        // Registered here and removed in onDestroy, so the notifier holds the fragment for its
        // whole life.
        GiftNotifier.getInstance().addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_private_info, null);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GiftNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGiftChanged(int pageType, int sceneType, GiftVo giftVo) {
        if (giftVo == null) {
            return;
        }

        // -1 means no match on this page; e.g. picking gift id 9 shown on page 2 leaves page 1
        // with positionSelected at -1 and all its flags false.
        int positionSelected = -1;
        for (int i = 0; i < gifts.size(); i++) {
            gifts.get(i).setChoosed(false);
            boolean isSame = pageType == 2 ? giftVo.getId() == gifts.get(i).getId() : giftVo.getId() == gifts.get(i).getId();
            if (isSame) {
                positionSelected = i;
            }
        }
        if (positionSelected >= 0) {
            gifts.get(positionSelected).setChoosed(true);
        }
        // Re-sets the same list so the adapter rebinds every cell and redraws the highlight.
        adapter.setGifts(gifts);
    }
}
