/*
 * Shows saved notes grouped by date in a list, and rebuilds that list whenever a MessageWrap event
 * is posted on the default EventBus. The view is inflated, bound and registered on the bus in
 * onCreateView. onActivityCreated then builds the adapter in init and fills it in initData, and
 * the event handler calls initData again later. onDestroyView releases both the bus registration
 * and the view bindings, so events reach this fragment only while its view exists.
 */
package com.example.light.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;
import com.example.light.Bean.Home;
import com.example.light.Bean.MessageWrap;
import com.example.light.R;
import com.example.light.activity.BiaoQianActivity;
import com.example.light.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class FragmentOne extends Fragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.one_recycle)
    RecyclerView       oneRecycle;
    /**
     * Created in init; initData writes into it, so init has to run first or initData fails on a
     * null adapter.
     */
    private HomeAdapter adapter;
    @BindView(R.id.select)
    ImageView          select;
    @BindView(R.id.title)
    TextView           title;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so each view creation must be matched by a destroy.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Runs on the main thread because initData touches the adapter and the title view; the event's
     * content is ignored, so any MessageWrap triggers a full reload from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuaxin(MessageWrap wrap){
        initData();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: init creates the adapter that initData hands its rows to.
        init();
        initData();
    }

    /**
     * Each Have row supplies a time, all BiJi rows with that exact time are fetched, and they
     * become one Home group. For example, Have times A and B, where A has two notes and B none,
     * give one group holding A's two notes. The title count comes from a separate query over every
     * BiJi row, so it also counts notes whose time has no Have row.
     */
    private void initData() {
        List<Home>        listshoume = new ArrayList<>();
        List<Have>   have = DataSupport.findAll(Have.class);
        for (Have have1:have){
            String time  = have1.getTime();
            List<BiJi> biJis = DataSupport.where("time=?", time).find(BiJi.class);
            // dates without notes are skipped
            if(biJis.size()!=0){
                listshoume.add(new Home(time,biJis));
            }
        }
        adapter.setNewData(listshoume);
        title.setText("我的笔记("+DataSupport.findAll(BiJi.class).size()+")");
    }

    private void init() {
        // Starts with no rows; the list is filled later through setNewData.
        adapter = new HomeAdapter(R.layout.item_home,null,getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        oneRecycle.setLayoutManager(manager);
        oneRecycle.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the fragment after its bound views are
        // cleared on the next line.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.select)
    public void onViewClicked() {
        // Passes the extra from=home to BiaoQianActivity.
        startActivity(new Intent(getActivity(), BiaoQianActivity.class).putExtra("from", "home"));
    }
}
