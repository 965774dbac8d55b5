// Stand-in for com.haibin:calendarview's CalendarView (not served): a month grid of day cells
// (6 weeks x 7 days, Sunday first, starting with at least one day of the month before). Tapping a
// day selects it; a day of the neighbouring month, or a horizontal fling, moves to that month.
// Only the members the project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDays = new Calendar[42];
    private final GestureDetector gestureDetector;
    private final Calendar today = new Calendar();
    /** 正在显示的年月 */
    private int showYear;
    private int showMonth;
    private Calendar selected;

    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnDateSelectedListener dateSelectedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs here, so colours and sizes set in XML for the library's
     * calendar have no effect, while the library reads its own styled attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        showYear = today.getYear();
        showMonth = today.getMonth();
        selected = today;

        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout head = new LinearLayout(context);
        for (String w : WEEK) {
            head.addView(newCell(context, w, Color.rgb(153, 153, 153)), new LayoutParams(0, cellHeight, 1));
        }
        addView(head);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView cell = newCell(context, "", Color.rgb(51, 51, 51));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar day = cellDays[index];
                        if (day.getYear() != showYear || day.getMonth() != showMonth) {
                            showMonth(day.getYear(), day.getMonth());
                        }
                        select(day, true);
                    }
                });
                cells[index] = cell;
                line.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(line);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that is more vertical than horizontal is ignored; the library changes
                // month by swiping its month pager, not by a fling detector.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // 左滑看下个月，右滑看上个月
                int month = showMonth + (e2.getX() < e1.getX() ? 1 : -1);
                int year = showYear;
                if (month > 12) {
                    month = 1;
                    year++;
                } else if (month < 1) {
                    month = 12;
                    year--;
                }
                showMonth(year, month);
                return true;
            }
        });
        fill();
    }

    private static TextView newCell(Context context, String text, int color) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(14);
        cell.setTextColor(color);
        cell.setText(text);
        return cell;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** 换到某年某月，并通知年、月的变化 */
    private void showMonth(int year, int month) {
        boolean yearChanged = year != showYear;
        showYear = year;
        showMonth = month;
        fill();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        fill();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(day, isClick);
        }
    }

    /** 按正在显示的月份填格子：前后补上邻月的日子，前面至少留一天上个月的 */
    private void fill() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // When the month starts on a Sunday, lead is 0 and the grid goes back a whole week, e.g.
        // for a month beginning on a Sunday the first cell is the 24th of a 30-day previous month;
        // the library starts such a grid on the 1st.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(lead == 0 ? 7 : lead));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            cellDays[i] = day;
            TextView cell = cells[i];
            cell.setText(String.valueOf(day.getDay()));
            boolean inMonth = day.getMonth() == showMonth;
            if (same(day, selected)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.rgb(3, 175, 237));
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(same(day, today) ? Color.rgb(3, 175, 237)
                        : inMonth ? Color.rgb(51, 51, 51) : Color.rgb(204, 204, 204));
            }
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static boolean same(Calendar a, Calendar b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** 回到今天所在的月并选中今天 */
    public void scrollToCurrent() {
        if (showYear != today.getYear() || showMonth != today.getMonth()) {
            showMonth(today.getYear(), today.getMonth());
        }
        select(today, false);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
