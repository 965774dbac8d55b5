/*
 * Drives the attendance calendar and the attendance details screen after a cleaner signs in. The
 * first test reads the list the calendar loads for a day, where row 0 is a summary headed by the
 * date title and later rows are service records. It switches to yesterday by tapping a day cell,
 * opens a record, and returns with the "today" button. The second test posts to getList itself for
 * three days ago, passes that record as JSON in the "cjbj" extra, and checks each field, the
 * reason row and the self-check link.
 */
package com.rennobex.cjbj.mine.city_aunt_me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import testsupport.StandInRule;

/** 考勤日历（J6）与考勤详情（J7）。 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceCalendarActivityTest {

    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void chosenDayLoadsItsRecordsAndTodayComesBack() throws Exception {
        // Each screen here loads data that needs a session, so sign in before building the
        // Activity.
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        AttendanceCalendarActivity activity = Robolectric.buildActivity(AttendanceCalendarActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1);

        // 打开时是今天：汇总行加上正在服务的一条
        StandInRule.waitUntil(() -> text(list, 0, R.id.tv_canler).equals(title(today)) && list.getAdapter().getItemCount() == 2);
        assertEquals("员工餐厅日常保洁", text(list, 1, R.id.tv_self_item_name));

        // 点昨天：标题跟着昨天所在的月，列表换成昨天的记录
        dayCell(activity, today, yesterday).performClick();
        // The header follows the clicked day's month, which is not today's month when today is the
        // first.
        assertEquals(yesterday.getYear() + "年" + yesterday.getMonthValue() + "月", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Both the count and the summary title must match yesterday before the rows are read.
        StandInRule.waitUntil(() -> list.getAdapter().getItemCount() == 2 && text(list, 0, R.id.tv_canler).equals(title(yesterday)));
        assertEquals("园区日常巡视", text(list, 1, R.id.tv_self_item_name));
        assertEquals("上班时间：13:00", text(list, 1, R.id.tv_time_work));
        assertEquals("审核通过", text(list, 1, R.id.tv_no_approval));

        // 点一条记录打开详情
        list.getChildAt(1).findViewById(R.id.rv_body).performClick();
        // The record's rv_body opens the details screen, and the record travels as a JSON string
        // in the "cjbj" extra.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttendanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Parsing the extra back shows that it holds the record's JSON, including orderName.
        assertEquals("园区日常巡视", new JSONObject(details.getStringExtra("cjbj")).getString("orderName"));

        // “今天”回到今天
        activity.findViewById(R.id.tv_day).performClick();
        // tv_day jumps back to today's month and reloads today's records.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        StandInRule.waitUntil(() -> list.getAdapter().getItemCount() == 2 && text(list, 0, R.id.tv_canler).equals(title(today)));
        assertEquals("员工餐厅日常保洁", text(list, 1, R.id.tv_self_item_name));
    }

    @Test
    public void recordShowsItsDetailsAndOpensSelfCheck() throws Exception {
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        // 三天前那条审核未通过、带原因
        JSONObject record = new JSONObject(server.post("/ep/api/bservice/getList",
                "{\"serviceDate\":\"" + LocalDate.now().minusDays(3) + "\"}")).getJSONObject("data").getJSONArray("serviceLst").getJSONObject(0);
        // The record is handed over exactly as the server returned it, in the same extra the
        // calendar uses.
        Intent intent = new Intent().putExtra("cjbj", record.toString());
        AttendanceDetailsActivity activity = Robolectric.buildActivity(AttendanceDetailsActivity.class, intent).setup().get();

        assertEquals(LocalDate.now().minusDays(3).toString(), text(activity, R.id.tv_data));
        assertEquals("园区日常巡视", text(activity, R.id.tv_attendance_name));
        assertEquals("13:05", text(activity, R.id.tv_workingtime));
        assertEquals("16:40", text(activity, R.id.tv_woringEndtime));
        // 13:05 to 16:40 is 215 minutes, which is 3.583 hours and is shown to two places as 3.58.
        assertEquals("3.58小时", text(activity, R.id.tv_lengtime));
        assertEquals("审核未通过", text(activity, R.id.tv_checkstatus));
        // The reason row is expected to be visible for this rejected record.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_noreeasen).getVisibility());
        assertEquals("自检照片不清晰", text(activity, R.id.tv_reason));

        activity.findViewById(R.id.tv_self_check).performClick();
        Intent selfCheck = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfAttendanceCheckActivity.class.getName(), selfCheck.getComponent().getClassName());
        // The self-check page gets a "selfcheck" extra whose serviceId equals the record's own.
        assertEquals(record.getLong("serviceId"), new JSONObject(selfCheck.getStringExtra("selfcheck")).getLong("serviceId"));
    }

    private static String title(LocalDate day) {
        // Builds the summary heading with a zero-padded month and day; for example, month 3 and
        // day 5 become 03 and 05.
        return String.format("%d年%02d月%02d日考勤", day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Activity is not a View, so this overload reads straight from the Activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 第 row 行的某个文字；先把列表排好版，好让新数据有对应的子 View */
    private static String text(RecyclerView list, int row, int id) {
        // A RecyclerView only creates child views during layout; a fixed 1080x1920 measure and
        // layout makes children for newly bound data without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A missing row gives an empty string, so the waitUntil conditions can compare text
        // without throwing.
        return row < list.getChildCount() ? text(list.getChildAt(row), id) : "";
    }

    /** 月历里某一天的格子：第一行是星期，之后每行 7 天，从显示月 1 号之前的那个星期日起 */
    private static View dayCell(android.app.Activity activity, LocalDate shown, LocalDate day) {
        ViewGroup calendar = activity.findViewById(R.id.calendarView);
        LocalDate first = shown.withDayOfMonth(1);
        // getValue runs from Monday=1 to Sunday=7, so mod 7 maps Sunday to 0. For example, a 1st
        // on a Wednesday gives lead 3.
        int lead = first.getDayOfWeek().getValue() % 7;
        // When the 1st is a Sunday, the grid starts a full week earlier, so there is always at
        // least one leading day. That is why yesterday is still on today's grid when today is the
        // 1st.
        LocalDate start = first.minusDays(lead == 0 ? 7 : lead);
        // Continuing the Wednesday example, start is the Sunday three days before, so the 1st gets
        // index 3 and lands at row 1, column 3.
        int index = (int) ChronoUnit.DAYS.between(start, day);
        // Row 0 of the calendar holds the weekday names, hence 1 + index / 7.
        View cell = ((ViewGroup) calendar.getChildAt(1 + index / 7)).getChildAt(index % 7);
        // Checking the cell's number makes a wrong grid offset fail here instead of clicking
        // another day.
        assertEquals(String.valueOf(day.getDayOfMonth()), ((TextView) cell).getText().toString());
        return cell;
    }
}
