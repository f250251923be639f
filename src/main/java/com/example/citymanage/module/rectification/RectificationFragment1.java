/*
 * Shows one rectification point's groups in an expandable list. The point arrives as a
 * Serializable argument, is read in onCreate, and its item list goes to RectificationAdapter1
 * together with the point's eval id. The fragment registers on the event bus in onCreate and
 * unregisters in onDestroy. While it is registered, an "updateStatusSub" event carrying a sub id
 * sets every matching item to state 1 and refreshes the list. The shared ZhengGaiInfo objects are
 * changed in place, so the adapter sees the new state without a new list.
 */
package com.example.citymanage.module.rectification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ZhengGaiInfo;
import com.example.citymanage.app.data.entity.ZhengGaiOne;
import com.example.citymanage.app.data.entity.ZhengGaiTwo;
import com.example.citymanage.module.rectification.adapter.RectificationAdapter1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * One rectification point: its groups, which expand to their items. A submitted item (posted as
 * "updateStatusSub") is shown as submitted.
 */
public class RectificationFragment1 extends Fragment {
    private static final String KEY_INFO = "KEY_ATTACH";
    private ZhengGaiInfo mInfo;
    private RectificationAdapter1 mAdapter;

    /**
     * Use this factory instead of the constructor. onCreate reads the info from the arguments, and
     * the system keeps the arguments when it recreates the fragment.
     */
    public static RectificationFragment1 newInstance(ZhengGaiInfo info) {
        RectificationFragment1 fragment = new RectificationFragment1();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfo = (ZhengGaiInfo) getArguments().getSerializable(KEY_INFO);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_rectification1, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<MultiItemEntity> items = new ArrayList<>();
        // A null item list gives an empty adapter.
        if (mInfo.getItemList() != null) {
            items.addAll(mInfo.getItemList());
        }
        mAdapter = new RectificationAdapter1(items, mInfo.getEvalId());
        mAdapter.bindToRecyclerView(recyclerView);
        return recyclerView;
    }

    /**
     * Events with this tag arrive for as long as the fragment is registered, which can be before
     * the view exists. Until onCreateView runs, mAdapter is null, so the data changes but no
     * refresh is requested.
     */
    @Subscriber(tag = "updateStatusSub")
    void updateStatus(String subId) {
        for (ZhengGaiOne group : mInfo.getItemList() == null ? new ArrayList<ZhengGaiOne>() : mInfo.getItemList()) {
            for (ZhengGaiTwo item : group.getSubList() == null ? new ArrayList<ZhengGaiTwo>() : group.getSubList()) {
                // Matching continues after a hit. Every item with that id is updated, and each hit
                // calls notifyDataSetChanged.
                if (item.getSubId().equals(subId)) {
                    item.setState(1);
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
