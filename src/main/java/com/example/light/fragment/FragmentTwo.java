/*
 * Shows a calendar with marks on the dates that have a Have row, and below it the notes for the
 * selected date, or an image when that date has none. initData marks the dates, installs the
 * selection listener, sets the header to today, builds the adapter and loads today's notes.
 * onResume reloads the list for the remembered date and redoes the marks. The date field links the
 * selection listener with onResume.
 */
package com.example.light.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;
import com.example.light.Bean.Home;
import com.example.light.R;
import com.example.light.TimeUtis;
import com.example.light.adapter.HomeAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class FragmentTwo extends Fragment {
    @BindView(R.id.tv_lunar)
    TextView       tvLunar;
    @BindView(R.id.tv_year)
    TextView       tvYear;
    @BindView(R.id.tv_month_day)
    TextView       tvMonthDay;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView   calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.rili_recycle)
    RecyclerView   riliRecycle;
    @BindView(R.id.img_2)
    ImageView      img2;
    private HomeAdapter adapter;
    Unbinder unbinder;
    /**
     * Zero-padded year-month-day string in the same form as the BiJi time column that getlist
     * queries; it starts as today and then follows each selection.
     */
    private String date;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_meizu, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Each Have time is parsed by fixed offsets: year from characters 0-4, month from 5-7, day
     * from 8-10. A shorter string throws StringIndexOutOfBoundsException and non-digits throw
     * NumberFormatException. The map key is the Calendar's toString, so two Have rows on the same
     * day collapse into one entry.
     */
    protected void initData() {
        Map<String, Calendar> map = new HashMap<>();
        List<Have>   have         = DataSupport.findAll(Have.class);
        for (Have have1 : have) {
            map.put(getSchemeCalendar(
                    Integer.valueOf(have1.getTime().substring(0, 4)),
                    Integer.valueOf(have1.getTime().substring(5, 7)),

                    Integer.valueOf(have1.getTime().substring(8, 10)),
                    0xFFEDC56D, "记").toString(),
                    getSchemeCalendar(
                            Integer.valueOf(have1.getTime().substring(0, 4)),
                            Integer.valueOf(have1.getTime().substring(5, 7)),

                            Integer.valueOf(have1.getTime().substring(8, 10)),
                            0xFFEDC56D, "记"));
        }

        calendarView.setSchemeDate(map);

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e("11111111111111", "11111111111111111");
                String month = "";
                // Pads to two digits so the query string matches the stored form; for example
                // month 3 and day 7 become "03" and "07".
                if (calendar.getMonth() < 10) {
                    month = "0" + calendar.getMonth();
                } else {
                    month = calendar.getMonth() + "";
                }
                String day = "";
                if (calendar.getDay() < 10) {
                    day = "0" + calendar.getDay();
                } else {
                    day = calendar.getDay() + "";
                }

                date = calendar.getYear() + "-" + month + "-" + day;
                tvYear.setText(calendar.getYear() + "");
                // The header uses the unpadded numbers, so it shows 3月7日, not 03月07日.
                tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
                getlist(calendar.getYear() + "-" + month + "-" + day);
            }
        });
        tvYear.setText(TimeUtis.getyear() + "");
        tvMonthDay.setText(TimeUtis.getmonth() + "月" + TimeUtis.getday() + "日");
        // Built here, before any onResume, because in the fragment lifecycle onActivityCreated
        // runs first and onResume's getlist needs the adapter.
        adapter = new HomeAdapter(R.layout.item_home, null, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        riliRecycle.setLayoutManager(manager);
        riliRecycle.setAdapter(adapter);
        // Seeded with today so the first onResume reloads the same date.
        date=TimeUtis.getCurrentDateString();
        getlist(TimeUtis.getCurrentDateString());
    }

    /**
     * Queries notes whose time equals the given string exactly and shows them as a single group.
     * If there are none, it hands null to the adapter, shows the image and hides the list.
     */
    private void getlist(String time) {
        List<Home>        listshoume  = new ArrayList<>();
        List<BiJi>        biJis       = DataSupport.where("time=?", time).find(BiJi.class);
        if (biJis.size() == 0) {
            listshoume = null;
            img2.setVisibility(View.VISIBLE);
            riliRecycle.setVisibility(View.GONE);
        } else {
            listshoume.add(new Home(time, biJis));
            img2.setVisibility(View.GONE);
            riliRecycle.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(listshoume);
    }

    /**
     * Besides the given color and text, it attaches one default Scheme and two fixed ones to each
     * marked day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        Calendar.Scheme scheme = new Calendar.Scheme();
        calendar.addScheme(scheme);
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * Repeats the marking loop from initData so that days given a Have row while the fragment was
     * hidden are marked when it resumes.
     */
    private void biaoji() {
        Map<String, Calendar> map = new HashMap<>();
        List<Have>   have         = DataSupport.findAll(Have.class);
        for (Have have1 : have) {
            map.put(getSchemeCalendar(
                    Integer.valueOf(have1.getTime().substring(0, 4)),
                    Integer.valueOf(have1.getTime().substring(5, 7)),

                    Integer.valueOf(have1.getTime().substring(8, 10)),
                    0xFFEDC56D, "记").toString(),
                    getSchemeCalendar(
                            Integer.valueOf(have1.getTime().substring(0, 4)),
                            Integer.valueOf(have1.getTime().substring(5, 7)),

                            Integer.valueOf(have1.getTime().substring(8, 10)),
                            0xFFEDC56D, "记"));
        }
        calendarView.setSchemeDate(map);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the last selected date, or today if nothing was selected, so notes added
        // elsewhere appear.
        getlist(date);
        biaoji();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
