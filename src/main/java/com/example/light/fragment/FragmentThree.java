/*
 * Lists the BiaoQian rows stored through LitePal and seeds five defaults the first time it runs.
 * The user can delete a row by swiping, open InsertActivity for a row by tapping it, or add a row
 * through a popup. getList is the one reload path: it reads the table, seeds it on the first run
 * and updates the title count. Each add or delete calls it to reset both the adapter data and the
 * lists field. lists must stay in step with the adapter rows, because the click handlers index
 * into it by position.
 */
package com.example.light.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.light.Bean.BiaoQian;
import com.example.light.MyinfoPreferences;
import com.example.light.R;
import com.example.light.activity.InsertActivity;
import com.example.light.adapter.BiaoQianAdapter;
import com.example.light.adapter.BiaoQianInsertAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FragmentThree extends Fragment {

    @BindView(R.id.biaoqian_recycle)
    SwipeRecyclerView biaoqianRecycle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.insert)
    ImageView insert;
    @BindView(R.id.toolbar)
    Toolbar   toolbar;
    Unbinder unbinder;
    private Context                context;
    private BiaoQianAdapter        adapter;
    /**
     * Icon of the choice last tapped in the popup; it keeps its value across popups and is 0 if
     * nothing has been tapped since the fragment was created.
     */
    private int                    img;
    /**
     * Mirrors the adapter's rows so that positions from click callbacks can be looked up here.
     */
    private List<BiaoQian>         lists;
    private SwipeMenuCreator       mSwipeMenuCreator;
    private OnItemMenuClickListener mItemMenuClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before init, which uses it for the adapter, the layout manager and the swipe menu
        // items.
        context  = getActivity();
        // Runs after binding because getList writes to the title view.
        init();
        return view;
    }

    private void init() {
        lists = getList();
        adapter = new BiaoQianAdapter(R.layout.item_biaoqian, lists, context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        biaoqianRecycle.setLayoutManager(manager);
        // Called for each row; every row gets a single delete item on its right menu.
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.drawable.delete_shape)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setText("删除")
                        .setWidth(200);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge, int i) {
                // Closed first so the menu does not stay open on a row that is about to be
                // replaced.
                bridge.closeMenu();
                // i is the adapter position of the swiped row; the row's database id is read from
                // lists at that position and that row is deleted.
                DataSupport.delete(BiaoQian.class, lists.get(i).getId());
                // Two separate reads: the adapter gets one list and the field another, both from
                // the same table in the same order, so positions match as long as nothing writes
                // between the two calls.
                adapter.setNewData(getList());
                lists = getList();
            }
        };
        biaoqianRecycle.setSwipeMenuCreator(mSwipeMenuCreator);
        biaoqianRecycle.setOnItemMenuClickListener(mItemMenuClickListener);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, InsertActivity.class);
                intent.putExtra("name", lists.get(position).getName());
                startActivity(intent);
            }
        });
        biaoqianRecycle.setAdapter(adapter);
    }

    /**
     * A null "biaoqian" preference marks the first run. In that case the flag is set to "1" and
     * five defaults are appended to whatever findAll returned and saved. For example, on a fresh
     * install the table is empty, five rows are saved and the title shows 5. On later runs only
     * stored rows come back, so deleting all the defaults leaves 0, and they are not added again.
     */
    private List<BiaoQian> getList() {
        List<BiaoQian> list = DataSupport.findAll(BiaoQian.class);
        String result = MyinfoPreferences.get().getString("biaoqian", null);
        if (result == null) {
            // commit writes synchronously, so the flag is stored before the defaults are saved.
            MyinfoPreferences.edit().putString("biaoqian", "1").commit();
            list.add(new BiaoQian("生活", R.mipmap.shenhuo));
            list.add(new BiaoQian("旅行", R.mipmap.luxing));
            list.add(new BiaoQian("日记", R.mipmap.riji));
            list.add(new BiaoQian("工作", R.mipmap.gongzuo));
            list.add(new BiaoQian("学习", R.mipmap.xuexi));
            DataSupport.saveAll(list);
        }
        title.setText("我的标签(" + list.size() + ")");
        return list;
    }

    /**
     * Ten in-memory choices for the popup grid; they are never saved, and only the name and icon
     * of the tapped one are used.
     */
    private List<BiaoQian> getListinsert() {
        List<BiaoQian> list = new ArrayList<>();
        list.add(new BiaoQian("标签一", R.mipmap.shenhuo));
        list.add(new BiaoQian("标签二", R.mipmap.luxing));
        list.add(new BiaoQian("标签三", R.mipmap.riji));
        list.add(new BiaoQian("标签四", R.mipmap.gongzuo));
        list.add(new BiaoQian("标签五", R.mipmap.xuexi));
        list.add(new BiaoQian("标签六", R.mipmap.diannao));
        list.add(new BiaoQian("标签七", R.mipmap.gouwu));
        list.add(new BiaoQian("标签八", R.mipmap.jiaoton));
        list.add(new BiaoQian("标签九", R.mipmap.yifu));
        list.add(new BiaoQian("标签十", R.mipmap.yiliao));
        return list;
    }

    private void insert() {
        showpopulishi();
    }

    private void showpopulishi() {
        // Final so the item click handler can read the tapped entry.
        final List<BiaoQian> list = getListinsert();
        View v = LayoutInflater.from(context).inflate(R.layout.popu_insert, null);
        final EditText  editText = v.findViewById(R.id.popu_name);
        final TextView  textname = v.findViewById(R.id.popu_img);
        Button          quxiao   = v.findViewById(R.id.quxiao);
        Button          queding  = v.findViewById(R.id.queding);
        RecyclerView    recycler = v.findViewById(R.id.popu_recycle);
        BiaoQianInsertAdapter querenAdapter = new BiaoQianInsertAdapter(R.layout.item_biaoqianinsert, list, context);
        // Five columns, so the ten choices fill two rows.
        GridLayoutManager     manager       = new GridLayoutManager(context, 5);
        recycler.setLayoutManager(manager);
        querenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the chosen name and stores its icon in the field that the confirm button
                // reads.
                textname.setText(list.get(position).getName());
                img = list.get(position).getImg();
            }
        });
        querenAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        recycler.setAdapter(querenAdapter);
        final PopupWindow popupWindow = new PopupWindow(context);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new row takes the trimmed text and the current img value, whichever icon was
                // tapped last.
                String name = editText.getText().toString().trim();
                BiaoQian biaoQian = new BiaoQian(name, img);
                // Saved before the reload below, so getList already sees the new row.
                biaoQian.save();
                adapter.setNewData(getList());
                lists = getList();
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(v);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window to 0.3 alpha while the popup shows; the dismiss listener sets
        // it back to 1. Cancel, confirm and the focus-driven dismiss all end there, so the dimming
        // is always undone.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(false);
        // Focusable so the EditText can take keyboard input while the popup is open.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // Centred in the window; v is passed only to supply a window token.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.insert)
    public void onViewClicked() {
        insert();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
