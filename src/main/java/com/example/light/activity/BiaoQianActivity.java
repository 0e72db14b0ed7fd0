/*
 * Lists the tags stored with LitePal in a swipeable RecyclerView and adds five default tags on the
 * first run. A swipe menu on the right deletes a tag, and a centered popup adds one, with an icon
 * chosen from ten choices. getList reloads every BiaoQian row and updates the title count. After
 * each change, both the adapter data and the lists field are reloaded, so click positions keep
 * matching database rows. Tapping a row opens DetailActivity when the launching intent has a
 * "from" extra, or InsertActivity otherwise, passing the tag name and finishing this screen.
 */
package com.example.light.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.light.Bean.BiaoQian;
import com.example.light.MyinfoPreferences;
import com.example.light.R;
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

public class BiaoQianActivity extends Activity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before it runs.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.insert)
    ImageView insert;//添加
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.biaoqian_recycle)
    SwipeRecyclerView biaoqianRecycle;
    private BiaoQianAdapter adapter;

    private Context context;

    /**
     * The rows the click handlers index into by position; it is reassigned after every add or
     * delete.
     */
    private List<BiaoQian> lists;

    //menu菜单
    private SwipeMenuCreator mSwipeMenuCreator;
    private OnItemMenuClickListener mItemMenuClickListener;
    /**
     * Icon resource picked in the add popup. It is 0 until a pick is made and keeps its last value
     * across later popups.
     */
    private int img;//标签图片


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_three);
        // Binding must come before init, because init and getList use toolbar, title and
        // biaoqianRecycle.
        ButterKnife.bind(this);
        context = this;
        init();
    }

    private void init() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getList also sets the title text, and on the first run it seeds the database.
        lists = getList();
        // The adapter and lists receive the same list object here; later reloads give them
        // separate copies from the database.
        adapter = new BiaoQianAdapter(R.layout.item_biaoqian, lists, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        biaoqianRecycle.setLayoutManager(linearLayoutManager);

        // Every row gets one red-backed "删除" item of width 200 in its right-hand swipe menu.
        mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                //创建右边的这个Menu
                SwipeMenuItem deletemenu = new SwipeMenuItem(context)
                        .setBackground(R.drawable.delete_shape)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setText("删除")
                        .setWidth(200);
                //把创建好的Menu加入到Menu容器中
                swipeRightMenu.addMenuItem(deletemenu);
            }
        };
        mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();//关闭菜单
                //从数据库中删除该标签
                // Deletes by the id of the row at this position. The adapter and lists are both
                // reloaded afterwards so that positions still match database rows.
                DataSupport.delete(BiaoQian.class, lists.get(adapterPosition).getId());
                // Each getList call builds a fresh list from the database, so the adapter and
                // lists hold separate but equal copies.
                adapter.setNewData(getList());
                lists = getList();
            }
        };
        biaoqianRecycle.setSwipeMenuCreator(mSwipeMenuCreator);
        biaoqianRecycle.setOnItemMenuClickListener(mItemMenuClickListener);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //带有from参数时进入详情页，否则进入添加页
                Intent intent;
                // The "from" extra only decides the target screen; its value is not read.
                if (getIntent().getStringExtra("from") != null) {
                    intent = new Intent(context, DetailActivity.class);
                } else {
                    intent = new Intent(context, InsertActivity.class);
                }
                // lists is used rather than the callback's adapter, so it must stay in step with
                // the adapter data.
                intent.putExtra("name", lists.get(position).getName());
                startActivity(intent);
                // This screen is finished, so returning from the next screen does not come back
                // here.
                finish();
            }
        });
        biaoqianRecycle.setAdapter(adapter);
    }

    private List<BiaoQian> getList() {
        // findAll returns every saved tag, in the order LitePal gives.
        List<BiaoQian> list = DataSupport.findAll(BiaoQian.class);
        // The "biaoqian" flag marks that the defaults were already added. While it is missing, the
        // five tags are appended and saveAll stores the whole list.
        if (MyinfoPreferences.get().getString("biaoqian", null) == null) {//判断第一次安装  默认给5标签
            // The flag is committed before saving, so the defaults are added at most once as long
            // as the preference survives.
            MyinfoPreferences.edit().putString("biaoqian", "1").commit();
            list.add(new BiaoQian("生活", R.mipmap.shenhuo));
            list.add(new BiaoQian("旅行", R.mipmap.luxing));
            list.add(new BiaoQian("日记", R.mipmap.riji));
            list.add(new BiaoQian("工作", R.mipmap.gongzuo));
            list.add(new BiaoQian("学习", R.mipmap.xuexi));
            DataSupport.saveAll(list);
        }

        // The count covers the rows just loaded plus any defaults added.
        title.setText("我的标签("+list.size()+")");
        return list;
    }

    //添加标签时可选的十个图片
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


    @OnClick(R.id.insert)
    public void onViewClicked() {
        insert();
    }

    /**
     * 添加标签
     */
    private void insert() {
        showpopulishi();
    }

    private void showpopulishi() {
        // This local is effectively final, so the anonymous click listener can read it by
        // position.
        List<BiaoQian> list = getListinsert();
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_insert, null);
        final EditText editText = popView.findViewById(R.id.popu_name);//名称
        final TextView popu_img = popView.findViewById(R.id.popu_img);//图片
        Button quxiao = popView.findViewById(R.id.quxiao);//取消
        Button queding = popView.findViewById(R.id.queding);//确定
        RecyclerView recycle = popView.findViewById(R.id.popu_recycle);//图片
        final BiaoQianInsertAdapter madapter = new BiaoQianInsertAdapter(R.layout.item_biaoqianinsert, list, context);
        //设置布局,五列
        GridLayoutManager planManager = new GridLayoutManager(this, 5);
        recycle.setLayoutManager(planManager);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the chosen label in popu_img and stores its icon in img for the confirm
                // button.
                popu_img.setText(list.get(position).getName());
                img = list.get(position).getImg();
            }
        });
        madapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        recycle.setAdapter(madapter);

        final PopupWindow popupwindow = new PopupWindow(this);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed and saved even when empty. img is whatever was picked last,
                // or 0 if nothing was picked yet.
                BiaoQian b = new BiaoQian(editText.getText().toString().trim(), img);
                b.save();
                // The list is reloaded from the database after save, so the new row and its id
                // appear in both copies.
                adapter.setNewData(getList());
                lists = getList();
                popupwindow.dismiss();
            }
        });
        popupwindow.setContentView(popView);
        popupwindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 0.3 alpha while the popup is open; onDismiss sets it back to
        // 1.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
        popupwindow.setOutsideTouchable(false);
        // Focusable lets the EditText receive keyboard input and lets back or outside events
        // dismiss the popup.
        popupwindow.setFocusable(true);

        // 去掉弹窗自身的背景
        popupwindow.setBackgroundDrawable(null);

        // 关闭弹窗时恢复窗口透明度
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params); //回复原状
            }
        });

        popupwindow.setAnimationStyle(R.style.anim_menu_bottombar);

        popupwindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
    }

}
