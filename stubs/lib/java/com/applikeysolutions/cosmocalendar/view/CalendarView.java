/*
 * Stand-in for cosmocalendar's CalendarView (com.applikeysolutions.cosmocalendar), which no
 * registry serves: one month at a time with previous/next, a range of days picked by two taps
 * (first and last day), disabled days and days outside the limits not selectable, and the month
 * change reported.
 */
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.model.Month;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Always picks a range, and pages one month at a time through header taps; cosmocalendar's
 * CalendarView scrolls its months in a list and lets setSelectionType choose single, multiple or
 * range selection, which this stub lacks.
 */
public class CalendarView extends LinearLayout {

    /**
     * The weekday titles and the Sunday-first grid are fixed here, while cosmocalendar lets the
     * first day of the week be set.
     */
    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#F5A623");
    private static final int DISABLED_COLOR = Color.parseColor("#CCCCCC");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final Calendar month = Calendar.getInstance();
    private final TextView tvMonth;
    private final GridLayout grid;
    private final Set<Long> disabledDays = new HashSet<>();
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private long limitStartTime;
    private long limitEndTime;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);

        LinearLayout header = new LinearLayout(context);
        TextView tvPrevious = headerText("上月");
        tvMonth = headerText("");
        TextView tvNext = headerText("下月");
        header.addView(tvPrevious, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        header.addView(tvNext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        tvPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });

        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        render();
    }

    private TextView headerText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 16, 0, 16);
        return textView;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Days (any time of the day) that can't be selected. */
    public void setDisabledDays(Set<Long> days) {
        disabledDays.clear();
        for (Long time : days) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            disabledDays.add(clearTime(calendar).getTimeInMillis());
        }
        render();
    }

    /** 0 sets no limit. */
    public void setLimitStartTime(long time) {
        limitStartTime = time;
        render();
    }

    /** 0 sets no limit. */
    public void setLimitEndTime(long time) {
        limitEndTime = time;
        render();
    }

    public void clearSelections() {
        rangeStart = null;
        rangeEnd = null;
        render();
    }

    /** Every day of the chosen range, first to last. */
    public List<Day> getSelectedDays() {
        List<Day> days = new ArrayList<>();
        if (rangeStart == null) return days;
        Calendar day = (Calendar) rangeStart.clone();
        Calendar last = rangeEnd == null ? rangeStart : rangeEnd;
        while (!day.after(last)) {
            days.add(new Day((Calendar) day.clone()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private void changeMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChanged(new Month(new Day((Calendar) month.clone())));
        }
    }

    private boolean isSelectable(Calendar day) {
        long time = day.getTimeInMillis();
        if (disabledDays.contains(time)) return false;
        if (limitStartTime != 0 && time < clearTime(at(limitStartTime)).getTimeInMillis()) return false;
        return limitEndTime == 0 || time <= clearTime(at(limitEndTime)).getTimeInMillis();
    }

    /** A first tap starts a range, a later day ends it; a range over a day not selectable starts again. */
    private void onDayClicked(Calendar day) {
        if (rangeStart == null || rangeEnd != null || day.before(rangeStart) || !allSelectable(rangeStart, day)) {
            rangeStart = day;
            rangeEnd = null;
        } else {
            rangeEnd = day;
        }
        render();
    }

    private boolean allSelectable(Calendar from, Calendar to) {
        Calendar day = (Calendar) from.clone();
        while (!day.after(to)) {
            if (!isSelectable(day)) return false;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return true;
    }

    private boolean isSelected(Calendar day) {
        if (rangeStart == null) return false;
        Calendar last = rangeEnd == null ? rangeStart : rangeEnd;
        return !day.before(rangeStart) && !day.after(last);
    }

    private void render() {
        tvMonth.setText(String.format(Locale.getDefault(), "%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        grid.removeAllViews();
        for (String title : WEEK_TITLES) {
            grid.addView(cell(title, TEXT_COLOR));
        }
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            grid.addView(cell("", TEXT_COLOR));
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            final Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            boolean selectable = isSelectable(day);
            TextView cell = cell(String.valueOf(d), selectable ? TEXT_COLOR : DISABLED_COLOR);
            cell.setEnabled(selectable);
            cell.setSelected(isSelected(day));
            if (isSelected(day)) cell.setBackgroundColor(SELECTED_COLOR);
            if (selectable) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(day);
                    }
                });
            }
            grid.addView(cell);
        }
    }

    private TextView cell(String text, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(12, 12, 12, 12);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        textView.setLayoutParams(params);
        return textView;
    }

    private static Calendar at(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private static Calendar clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
