/*
 * Robolectric tests that drive the font-size screens and check the system font scale, the database
 * rows and the stored flags that result. The main list, the custom slider and the history list all
 * end in the same step: tap Apply or Create, confirm in the ConfirmDialog, and either the scale is
 * written or the write-settings page is asked for first. Settings.System.FONT_SCALE, the Room DAOs
 * and the application's PreferencesManager act as shared state between the activities and the
 * assertions. Lists fill in asynchronously, so the tests poll with waitFor before they read rows.
 * TestSupport.reset clears that state after each test.
 */
package com.calbedor.bigfont.android;

import static com.calbedor.bigfont.android.TestSupport.app;
import static com.calbedor.bigfont.android.TestSupport.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.FontDao;
import app.database.dao.HistoryDao;
import app.font.size.main.database.entity.Font;
import app.font.size.main.database.entity.History;
import app.fontsize.android.core.presentation.adapter.FontSizeAdapter;
import app.util.PreferencesManager;

import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.calbedor.fontsize.android.data.room.BigFontDatabase;
import com.calbedor.fontsize.android.ui.*;
import com.calbedor.fontsize.android.ui.dialog.ConfirmDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void mainSeedsPresetsOnceAndShowsCurrentSize() {
        // The scale is set before the screen opens, so MainActivity starts with a non-default size
        // and must show the reset row and "140%".
        put(1.4f);
        MainActivity a = open(MainActivity.class);
        List<Font> fonts = fonts(a);
        assertEquals(6, fonts.size());
        // The presets run from 1.0 to 2.0 in steps of 0.2, so i=2 gives 1.4 and i=5 gives 2.0. The
        // 1e-6 tolerance absorbs float error in 1f + i * 0.2f.
        for (int i = 0; i < 6; i++) assertEquals(1f + i * 0.2f, fonts.get(i).getSize(), 1e-6);
        assertEquals(View.VISIBLE, a.resetLayout.getVisibility());
        assertEquals("The current font is 140%", a.tvCurrentFontSize.getText().toString());
        assertEquals(View.VISIBLE, a.guidelineLayout.getVisibility());

        // The second screen starts at the default 1.0 with the first-custom flag cleared. Its list
        // still holds 6 rows, so the presets are not inserted a second time, and both the reset
        // row and the guideline stay hidden.
        put(1f);
        prefs().setFirstCustomFont(false);
        MainActivity b = open(MainActivity.class);
        assertEquals(6, fonts(b).size());
        assertEquals(View.GONE, b.resetLayout.getVisibility());
        assertEquals(View.GONE, b.guidelineLayout.getVisibility());
    }

    @Test
    public void applyPresetWritesScaleAndKeepsOneHistoryRow() {
        // With the permission granted, confirming writes the scale directly and asks for nothing.
        TestSupport.writeSettings(true);
        MainActivity a = open(MainActivity.class);
        fonts(a);
        // Row 2 is the 1.4 preset (1.0 + 2 × 0.2).
        apply(a.rvFontSize, 2);
        ok();
        assertEquals(1.4f, scale(), 0f);
        // The applied scale is also saved under FONT_SCALE in the LOG_APP preferences. The default
        // of 0 makes a missing value fail the check.
        assertEquals(1.4f, app().getSharedPreferences("LOG_APP", 0).getFloat("FONT_SCALE", 0), 0f);
        assertStarted(a, ChangeSuccessActivity.class);
        History h = histories().findBySize(1.4f);
        // The date is moved back to 5 so the second apply can show that it refreshes this row
        // instead of adding a new one.
        h.setDate(5);
        histories().update(h);

        apply(a.rvFontSize, 2);
        ok();
        assertTrue(histories().findBySize(1.4f).getDate() > 5);
        assertEquals(1, count("histories"));
    }

    @Test
    public void applyWithoutPermissionAsksAndAppliesOnReturn() {
        // Without the permission, confirming opens the permission dialog. Cancelling it leaves the
        // scale at the -1 that scale() returns when nothing has been written.
        TestSupport.writeSettings(false);
        MainActivity a = open(MainActivity.class);
        fonts(a);
        apply(a.rvFontSize, 3);
        ok();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertEquals(-1f, scale(), 0f);
        assertNull(shadowOf(a).getNextStartedActivity());

        // The write-settings page is registered before the second attempt so that its intent
        // resolves.
        Intent page = settingsPage();
        apply(a.rvFontSize, 3);
        ok();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The request must be a result request with code 200 for exactly the page intent;
        // filterEquals compares action, data and component but not extras. The intent must not
        // carry FLAG_ACTIVITY_NEW_TASK, or the result would not come back to this activity.
        assertEquals(200, req.requestCode);
        assertTrue(page.filterEquals(req.intent));
        assertEquals(0, req.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing is written while the settings page is still open.
        assertEquals(-1f, scale(), 0f);

        // The settings page returns RESULT_CANCELED even when the user granted the permission.
        TestSupport.writeSettings(true);
        // The activity re-checks the permission when the result arrives and ignores the result
        // code. It then applies the preset it kept from row 3: 1.0 + 3 × 0.2 = 1.6.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1.6f, scale(), 0f);
        assertEquals(View.VISIBLE, a.resetLayout.getVisibility());
    }

    @Test
    public void resetWritesExactlyOne() {
        TestSupport.writeSettings(true);
        // Starting from 1.8, one tap on reset plus the confirmation brings the scale back to 1.0
        // and hides the reset row.
        put(1.8f);
        MainActivity a = open(MainActivity.class);
        tap(a.btnResetFontSize);
        ok();
        assertEquals(1.0f, scale(), 0f);
        assertEquals(View.GONE, a.resetLayout.getVisibility());
    }

    @Test
    public void confirmCancelReportsCancelAndAppliesNothing() {
        TestSupport.writeSettings(true);
        MainActivity a = open(MainActivity.class);
        fonts(a);
        apply(a.rvFontSize, 1);
        // Cancelling the confirmation closes the dialog, leaves the scale unwritten and starts no
        // screen.
        ConfirmDialog d = (ConfirmDialog) ShadowDialog.getLatestDialog();
        tap(d.btnCancel);
        assertFalse(d.isShowing());
        assertEquals(-1f, scale(), 0f);
        assertNull(shadowOf(a).getNextStartedActivity());

        // A dialog built directly with a recording listener shows that Cancel calls only onCancel,
        // never onOk.
        StringBuilder calls = new StringBuilder();
        new ConfirmDialog(a, new ConfirmDialog.ConfirmListener() {
            public void onCancel() { calls.append("cancel"); }
            public void onOk() { calls.append("ok"); }
        }).show();
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).btnCancel);
        assertEquals("cancel", calls.toString());
    }

    @Test
    public void customSizeSavesFontAndOpensSuccess() {
        TestSupport.writeSettings(true);
        CustomFontSizeActivity c = open(CustomFontSizeActivity.class);
        // The hand guideline over the slider shows while the first-custom flag is still set; the
        // flag is cleared further down.
        assertEquals(View.VISIBLE, c.ivHandGuidelineSeeBar.getVisibility());
        createCustom(c);
        // Slider progress 150 becomes the label "150%". The label's text size is the 16ssp
        // dimension × 1.5, checked to within 0.01 px.
        assertEquals("150%", c.tvFontSize.getText().toString());
        assertEquals(app().getResources().getDimension(R.dimen.text_size_16ssp) * 1.5f, c.tvFontSize.getTextSize(), 0.01f);
        assertEquals(1.5f, scale(), 0f);
        // A custom size is saved as a font row whose title uses the form "150% - (1.5x)".
        assertEquals("150% - (1.5x)", fontDao().findBySize(1.5f).getTitle());
        assertNotNull(histories().findBySize(1.5f));
        assertStarted(c, CustomSuccessActivity.class);
        assertTrue(c.isFinishing());
        assertFalse(prefs().isFirstCustomFont());

        // On a second visit the guideline is gone, and creating the same 1.5 size again adds
        // neither a font row nor a history row.
        CustomFontSizeActivity again = open(CustomFontSizeActivity.class);
        assertEquals(View.GONE, again.ivHandGuidelineSeeBar.getVisibility());
        createCustom(again);
        assertEquals(1, count("fonts"));
        assertEquals(1, count("histories"));

        // Without permission, Create asks; on return with it granted the slider's scale is written.
        TestSupport.writeSettings(false);
        settingsPage();
        CustomFontSizeActivity asks = open(CustomFontSizeActivity.class);
        // Progress 142 becomes a scale of 1.42, which shows the slider value is divided by 100.
        asks.bubbleSeeBar.setProgress(142f);
        tap(asks.btnCreateFontSize);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ShadowActivity.IntentForResult req = shadowOf(asks).getNextStartedActivityForResult();
        TestSupport.writeSettings(true);
        shadowOf(asks).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1.42f, scale(), 0f);
    }

    @Test
    public void historyListsNewestFirstAndReapplies() {
        TestSupport.writeSettings(true);
        HistoryActivity a = open(HistoryActivity.class);
        // The history list loads off the main thread, so the test polls until the empty layout
        // appears. The list itself stays hidden.
        waitFor(() -> a.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.rvFontSize.getVisibility());

        // The adapter picks up rows inserted through the DAO while the screen is open, so the
        // count reaches 2 without reopening the screen.
        histories().insert(new History("A", 1.2f, 100));
        histories().insert(new History("B", 1.6f, 200));
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertEquals(View.GONE, a.emptyLayout.getVisibility());
        // The newest row comes first: B (date 200) is in row 0, so row 1 is A (1.2).
        assertEquals("B", ((TextView) row(a.rvFontSize, 0).findViewById(R.id.tvName)).getText().toString());
        apply(a.rvFontSize, 1);
        ok();
        assertEquals(1.2f, scale(), 0f);
        // Reapplying A gives it a new date after 100, which moves it to the top of the list.
        assertTrue(histories().findBySize(1.2f).getDate() > 100);
        assertStarted(a, ChangeSuccessActivity.class);

        TestSupport.writeSettings(false);
        settingsPage();
        // After A moves up, B (1.6) sits in row 1. The test waits for that reordering before it
        // taps row 1.
        waitFor(() -> "B".equals(((TextView) row(a.rvFontSize, 1).findViewById(R.id.tvName)).getText().toString()));
        apply(a.rvFontSize, 1);
        ok();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        TestSupport.writeSettings(true);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1.6f, scale(), 0f);
    }

    @Test
    public void successScreensClearFlagsAndPostNotification() {
        // Both success screens read the stored 1.5 scale. cancelAll before each one makes sure
        // every screen posts notification 1001 itself.
        put(1.5f);
        prefs().setChangingFont(true);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Class<? extends Activity> c : List.of(ChangeSuccessActivity.class, CustomSuccessActivity.class)) {
            nm.cancelAll();
            open(c);
            Notification n = shadowOf(nm).getNotification(1001);
            assertEquals("The current font is 150%", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        }
        // The raw preference is read with a default of true, so only an explicit false passes;
        // opening the success screens cleared the changing flag.
        assertFalse(prefs().prefs.getBoolean("CHANGING_FONT", true));
        assertFalse(prefs().isFirstCustomFont());

        // With the notification bar turned off, neither success screen posts the notification.
        prefs().setShowNotificationBar(false);
        nm.cancelAll();
        open(ChangeSuccessActivity.class);
        open(CustomSuccessActivity.class);
        assertNull(shadowOf(nm).getNotification(1001));
    }

    @Test
    public void successBackRatesThenLeavesOrOpensMainAsRoot() {
        for (Class<? extends Activity> c : List.of(ChangeSuccessActivity.class, CustomSuccessActivity.class)) {
            // The first-review flag is set again on each pass because the rating below clears it.
            prefs().setFirstReviewApp(true);
            // When the success screen is the task root, Back opens MainActivity and finishes.
            Activity root = open(c);
            tap(root.findViewById(R.id.btnBack));
            assertStarted(root, MainActivity.class);
            assertTrue(root.isFinishing());

            // When it is not the root and a review is still due, Back shows the rating dialog
            // instead of finishing. Submitting 3 stars then finishes the screen and clears the
            // flag.
            Activity a = open(c);
            shadowOf(a).setIsTaskRoot(false);
            tap(a.findViewById(R.id.btnBack));
            assertFalse(a.isFinishing());
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRate3));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
            assertTrue(a.isFinishing());
            assertFalse(prefs().isFirstReviewApp());

            // With the review flag cleared, Back finishes straight away.
            Activity b = open(c);
            shadowOf(b).setIsTaskRoot(false);
            tap(b.findViewById(R.id.btnBack));
            assertTrue(b.isFinishing());
        }
    }

    @Test
    public void findBySizeMatchesOnlyTheExactScale() {
        // findBySize matches the stored float exactly, so 1.41 finds nothing next to 1.4, and a
        // size held only in fonts is not found in histories.
        fontDao().insert(new Font("a", 1.4f));
        histories().insert(new History("h", 1.2f, 1));
        assertEquals("a", fontDao().findBySize(1.4f).getTitle());
        assertNull(fontDao().findBySize(1.41f));
        assertEquals("h", histories().findBySize(1.2f).getTitle());
        assertNull(histories().findBySize(1.4f));
    }

    @Test
    public void changeErrorTextTakesPercentAndSuffix() {
        // The format takes a float percent and a suffix string. 1.2f * 100 must print as 120, and
        // Float.toString gives "1.2" inside the suffix.
        assertEquals("Could not change the font size to 120% (1.2x)",
                String.format(app().getString(R.string.font_size_change_error), 1.2f * 100, "% (" + 1.2f + "x)"));
    }

    private static <T extends Activity> T open(Class<T> c) {
        // visible() attaches the window so views can be measured. idle then runs the tasks that
        // setup posted.
        T a = Robolectric.buildActivity(c).setup().visible().get();
        TestSupport.idle();
        return a;
    }

    private static List<Font> fonts(MainActivity a) {
        FontSizeAdapter ad = (FontSizeAdapter) a.rvFontSize.getAdapter();
        // The adapter's list is submitted asynchronously, so the test waits for at least one item
        // before it returns the list.
        waitFor(() -> ad.getItemCount() > 0);
        return ad.getCurrentList();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of idle plus 10 ms give about 5 s. The final assert turns a timeout
        // into a failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            TestSupport.idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView rv, int pos) {
        // Robolectric lays out nothing by itself. An explicit 1080 × 4000 pass binds enough rows
        // that findViewHolderForAdapterPosition returns a holder and not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void apply(RecyclerView rv, int pos) {
        tap(row(rv, pos).findViewById(R.id.btnApply));
    }

    private static void ok() {
        // The latest dialog must be a ConfirmDialog; any other dialog makes the cast throw.
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).btnOk);
    }

    private static void createCustom(CustomFontSizeActivity c) {
        c.bubbleSeeBar.setProgress(150f);
        tap(c.btnCreateFontSize);
        ok();
    }

    private static void assertStarted(Activity a, Class<?> next) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks the
        // next start.
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Makes the system write-settings page resolvable, as on a device. */
    private static Intent settingsPage() {
        // This intent, with the action and the app's package URI, is what the tests later compare
        // against the requested one.
        Intent page = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + app().getPackageName()));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.android.settings";
        ri.activityInfo.name = "WriteSettings";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(page, ri);
        return page;
    }

    private static void put(float s) {
        Settings.System.putFloat(app().getContentResolver(), Settings.System.FONT_SCALE, s);
    }

    private static float scale() {
        // A default of -1 tells "never written" apart from any real scale.
        return Settings.System.getFloat(app().getContentResolver(), Settings.System.FONT_SCALE, -1f);
    }

    private static PreferencesManager prefs() {
        // The application holds one PreferencesManager, so flags set here are the ones the
        // activities read.
        return PageMultiDexApplication.getAppPrefs();
    }

    private static FontDao fontDao() {
        return BigFontDatabase.getInstance(app()).getFontDao();
    }

    private static HistoryDao histories() {
        return BigFontDatabase.getInstance(app()).getHistoryDao();
    }

    private static long count(String table) {
        // The table name is added to the SQL as given; the tests pass only "fonts" or "histories".
        // The cursor is closed after its single value is read.
        android.database.Cursor c = BigFontDatabase.getInstance(app()).query("SELECT COUNT(*) FROM " + table, null);
        c.moveToFirst();
        long n = c.getLong(0);
        c.close();
        return n;
    }
}
