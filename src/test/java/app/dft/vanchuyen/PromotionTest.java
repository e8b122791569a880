/*
 * Robolectric tests that start the app behind a saved login, open the promotion from the home
 * screen and check both the views shown and the requests the shared stub server records. Each case
 * first shapes server state: accounts and their presenter phones form the referral tree, top-ups
 * set the balance, and fee records dated this month or last month feed the report. Whether the
 * home button leads to the policy screen or to the report follows the member's checkevent flag,
 * which joinedLogin sets both on the server and in the saved profile. Helpers find, click and read
 * views by walking the view tree depth-first.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.screens.promotion.PromotionActivity;
import app.dft.vanchuyen.screens.promotion.PromotionReportAtivity;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Promotion;
import app.dft.vanchuyen.stub.StubServer;
import app.dft.vanchuyen.util.PreferenceUtils;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promotion's policy, joining it, and the report of the F1 members and their fees. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Ten characters: "09" and the last eight decimal digits of nanoTime, zero-padded, so a
     * remainder of 12345 gives "0900012345"; two calls give different numbers only while those
     * eight digits differ.
     */
    private static String phone() {
        return "09" + String.format("%08d", (int) (System.nanoTime() % 100000000));
    }

    /** Another confirmed member, signed up with a presenter's phone (or none). */
    private static Accounts.Account member(String name, String presenterPhone) {
        // The email is made distinct with nanoTime too, so repeated sign-ups in one run don't
        // share it.
        Accounts.Account a = server().accounts.signUp(name, phone(), "m" + System.nanoTime() + "@example.com", "pw");
        // The presenter link is written straight onto the server's account after sign-up, which is
        // how the tests build the referral tree; an empty phone stands for no presenter.
        a.presenterPhone = presenterPhone;
        return a;
    }

    /** The start with a saved login, home, then the gift box. */
    private static Activity giftBox() {
        AppDriver.launch();
        // The wait lets the splash finish and route the saved login to the home screen before it
        // is checked.
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        AppDriver.idle(1000);
        // The gift box is found by its content description, not by text, and the activity it opens
        // is returned unchecked because callers expect either the policy screen or the report.
        click(withDescription(home.getWindow().getDecorView(), "Khuyến mãi"));
        Activity opened = AppDriver.next();
        AppDriver.idle(1500);
        return opened;
    }

    /** A member who joined the promotion, as the app saves their login after joining. */
    private static Accounts.Account joinedLogin(String name, String presenterPhone) {
        Accounts.Account a = AppDriver.savedLogin(name, phone(), "j" + System.nanoTime() + "@example.com", "secret1");
        a.presenterPhone = presenterPhone;
        // Joining is marked on the server's copy so the report endpoints treat this member as a
        // participant.
        a.checkevent = 1;
        // The saved profile is rewritten after the flag is set so the app's local copy also shows
        // the member as joined; serialized before the change, the JSON would carry the old value.
        Prefs.putString("pref_user", StubServer.GSON.toJson(a.profile()));
        return a;
    }

    @Test
    public void joiningWithEnoughMoneyOpensTheReport() {
        Accounts.Account me = AppDriver.savedLogin("Nguyễn Văn Tâm", phone(), "t" + System.nanoTime() + "@example.com", "secret1");
        // This balance lets joining go through, while the 99000 of the next test does not.
        server().money.paidTopUp(me.userId, 150000);
        Activity promotion = giftBox();
        assertTrue(promotion instanceof PromotionActivity);
        assertTrue(AppDriver.texts(promotion).contains("Chính sách khuyến mãi"));

        click(withText(promotion.getWindow().getDecorView(), "Tham gia chương trình"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm).contains("Bạn có muốn tham gia chương trình khuyến mãi?"));
        // Confirming sends the join request; the wait lets its answer arrive before the server and
        // the saved profile are checked.
        click(confirm.findViewById(R.id.btnConfirm));
        AppDriver.idle(1500);
        assertEquals(me.userId, server().last("MobileApi/UpdatEvent").str("userid"));
        // Both the server account and the locally saved profile have to carry the flag after
        // joining.
        assertEquals(1, me.checkevent);
        assertEquals(1, PreferenceUtils.getUserProfile().checkevent);

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done).toString(), texts(done).contains("Chúc mừng bạn đã tham gia thành công chương trình \u201cGiới thiệu TADI, thu nhập lâu dài\u201d!"));
        // Closing the success dialog finishes the policy screen and replaces it with the report.
        click(done.findViewById(R.id.btnClose));
        assertTrue(promotion.isFinishing());
        assertTrue(AppDriver.next() instanceof PromotionReportAtivity);
    }

    @Test
    public void tooLittleMoneyOpensTheTopUpInsteadOfJoining() {
        Accounts.Account me = AppDriver.savedLogin("Trần Thị Mai", phone(), "t" + System.nanoTime() + "@example.com", "secret1");
        server().money.paidTopUp(me.userId, 99000);
        FragmentActivity promotion = (FragmentActivity) giftBox();
        // Taken before the tap so the later check proves the tap sent no join request, whatever
        // earlier steps sent.
        int updates = count("MobileApi/UpdatEvent");

        click(withText(promotion.getWindow().getDecorView(), "Tham gia chương trình"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        AppDriver.idle(1500);
        // With too little money the app asks for the balance and stops there: a toast, the top-up
        // fragment over the still open policy screen, no join request and no change to checkevent.
        assertEquals(me.userId, server().last("payment/MemberGetMIFCoin").str("userid"));
        assertEquals("Số dư không đủ, vui lòng nạp thêm tiền", ShadowToast.getTextOfLatestToast());
        assertTrue(BaseFragment.getCurrentFragment(promotion.getSupportFragmentManager()) instanceof ChargeMoneyFragment);
        assertEquals(updates, count("MobileApi/UpdatEvent"));
        assertEquals(0, me.checkevent);
        assertTrue(!promotion.isFinishing());
    }

    @Test
    public void policyDocumentOpensInAWebViewDialog() {
        AppDriver.savedLogin("Lê Văn Hùng", phone(), "t" + System.nanoTime() + "@example.com", "secret1");
        Activity promotion = giftBox();
        click(withText(promotion.getWindow().getDecorView(), "Xem chi tiết chính sách"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.webView);
        assertNotNull(web);
        // The document is loaded inside the dialog's WebView, so the check reads that WebView's
        // last loaded URL.
        assertEquals("https://drive.google.com/file/d/1-EbUP3YVQoxCeBmJptycblpt5g9-iEd9/view", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void reportShowsTotalsF1MembersAndTheChosenMonthsFees() {
        // The tree: a presenter above the member, two F1 members below the member, one F2 member
        // under the first F1, and one account outside the tree, so only the two F1 members may be
        // counted.
        Accounts.Account presenter = member("Phạm Văn Lộc", "");
        Accounts.Account me = joinedLogin("Đỗ Thị Ngân", presenter.userTel);
        Accounts.Account first = member("Vũ Văn Phúc", me.userTel);
        Accounts.Account second = member("Hồ Thị Quế", me.userTel);
        member("Ngô Văn Sơn", first.userTel);          // F2: counts for the F1 member, not here
        member("Bùi Thị Thu", "");                      // referred by nobody
        // Calendar.add rolls the year back too, so in January this is December of the year before.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        Promotion promotion = server().promotion;
        // Fees: the first F1 pays 200000 and 300000 this month, the second 100000 last month;
        // 600000 in all, whose 10% bonus of 60000 gives the 660000 total asserted below.
        promotion.feePaid(first.userId, Promotion.NEWSLETTER_FEE, 200000, new Date());
        promotion.feePaid(first.userId, Promotion.WIN_FEE, 300000, new Date());
        promotion.feePaid(second.userId, Promotion.WIN_FEE, 100000, lastMonth.getTime());

        Activity report = giftBox();
        assertTrue(report instanceof PromotionReportAtivity);
        List<String> shown = AppDriver.texts(report);
        // the presenter, the total (600.000 of F1 fees and its 10% bonus), 2 F1 members
        assertTrue(shown.toString(), shown.contains("Phạm Văn Lộc"));
        // Calling the presenter starts a dial intent whose data is a tel: URI with the presenter's
        // phone.
        click(withDescription(report.getWindow().getDecorView(), "Gọi người giới thiệu"));
        assertEquals("tel:" + presenter.userTel, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertEquals("660.000 vnd", valueOf(report, "Tổng tiền thưởng"));
        assertEquals("2 thành viên", valueOf(report, "Tổng thành viên"));
        // this month: fees 500.000, bonus 50.000
        assertEquals("550.000 vnd", valueOf(report, "Tổng tiền tháng"));
        assertEquals("500.000 vnd", valueOf(report, "Doanh số trực tiếp"));
        assertEquals("50.000 vnd", valueOf(report, "Tiền thưởng"));
        assertEquals("2", valueOf(report, "Thành viên trong tháng"));
        // Each row reads name, phone, that member's own referral count and this month's fees; the
        // first F1 has one referral (the F2 member) and 500000, the second none and nothing this
        // month.
        List<String> rows = rows(report);
        assertEquals(2, rows.size());
        assertEquals("Vũ Văn Phúc " + first.userTel + " 1 500.000 vnd", rows.get(0));
        assertEquals("Hồ Thị Quế " + second.userTel + " 0 0 vnd", rows.get(1));

        // The second tab breaks this month's bonus down by fee kind at the 10% rate: 200000 gives
        // 20000 and 300000 gives 30000, 50000 together.
        click(report.findViewById(R.id.layoutTab2));
        AppDriver.idle(500);
        shown = AppDriver.texts(report);
        assertTrue(shown.toString(), shown.contains("Phí đăng tin: 20.000 vnd"));
        assertTrue(shown.toString(), shown.contains("Phí trúng thầu: 30.000 vnd"));
        assertTrue(shown.toString(), shown.contains("Tổng tiền thưởng: 50.000 vnd"));
        assertTrue(shown.toString(), shown.contains("Tỷ lệ thưởng: 10%"));

        // last month in the picker
        Spinner months = (Spinner) find(report.getWindow().getDecorView(), v -> v instanceof Spinner);
        // More than twelve entries means the picker reaches back beyond a year; on failure the
        // message shows the selected entry.
        assertTrue(months.getSelectedItem().toString(), months.getAdapter().getCount() > 12);
        // Entry 1 is the previous month, as the month and year sent in the request below confirm.
        months.setSelection(1);
        AppDriver.idle(1500);
        // Calendar months start at 0, so one is added to compare with the month number sent in the
        // request.
        assertEquals(lastMonth.get(Calendar.MONTH) + 1, server().last("MobileApi/StatisticsTotalRevenuebyMonth").num("month", 0));
        assertEquals(lastMonth.get(Calendar.YEAR), server().last("MobileApi/StatisticsTotalRevenuebyMonth").num("year", 0));
        shown = AppDriver.texts(report);
        assertTrue(shown.toString(), shown.contains("Phí đăng tin: 0 vnd"));
        assertTrue(shown.toString(), shown.contains("Phí trúng thầu: 10.000 vnd"));
        // Last month holds only the second F1's 100000, whose 10% bonus of 10000 makes 110000; the
        // first F1's row drops to 0 while keeping its one referral.
        assertEquals("110.000 vnd", valueOf(report, "Tổng tiền tháng"));
        click(report.findViewById(R.id.layoutTab1));
        AppDriver.idle(500);
        rows = rows(report);
        assertEquals("Vũ Văn Phúc " + first.userTel + " 1 0 vnd", rows.get(0));
        assertEquals("Hồ Thị Quế " + second.userTel + " 0 100.000 vnd", rows.get(1));
    }

    @Test
    public void aMonthWithoutDataShowsZeroFees() {
        Accounts.Account me = joinedLogin("Lương Văn Khải", "");
        Accounts.Account first = member("Tạ Thị Liên", me.userTel);
        server().promotion.feePaid(first.userId, Promotion.NEWSLETTER_FEE, 200000, new Date());
        Activity report = giftBox();
        click(report.findViewById(R.id.layoutTab2));
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(report).toString(), AppDriver.texts(report).contains("Phí đăng tin: 20.000 vnd"));

        // The month endpoint is swapped for one answering an empty list, and the previous handler
        // is kept so it can be put back.
        String path = "MobileApi/StatisticsTotalRevenuebyMonth";
        StubServer.Endpoint byMonth = server().endpoint(path);
        server().on(path, c -> StubServer.ok(new ArrayList<>()));
        try {
            ((Spinner) find(report.getWindow().getDecorView(), v -> v instanceof Spinner)).setSelection(1);
            AppDriver.idle(1500);
        } finally {
            // Restored in finally so the shared server answers normally again even if selecting
            // the month fails.
            server().on(path, byMonth);
        }
        List<String> shown = AppDriver.texts(report);
        // An empty answer has to show zeros rather than keep the current month's 20000.
        assertTrue(shown.toString(), shown.contains("Phí đăng tin: 0 vnd") && shown.contains("Tổng tiền thưởng: 0 vnd"));
        assertEquals("0 vnd", valueOf(report, "Tổng tiền tháng"));
    }

    @Test
    public void reportOfAMemberWithoutReferralsShowsZeros() {
        joinedLogin("Đinh Văn Vinh", "");
        Activity report = giftBox();
        assertTrue(report instanceof PromotionReportAtivity);
        // No account names this member as presenter, so every total is zero and the F1 list has no
        // rows.
        assertEquals("0 thành viên", valueOf(report, "Tổng thành viên"));
        assertEquals("0 vnd", valueOf(report, "Tổng tiền thưởng"));
        assertEquals("0 vnd", valueOf(report, "Tổng tiền tháng"));
        assertEquals(0, rows(report).size());
    }

    // --- helpers

    private static int count(String path) {
        // Counts every recorded call whose path matches exactly, across everything the shared
        // server has recorded.
        return (int) server().calls.stream().filter(c -> c.path.equals(path)).count();
    }

    /** Each shown row of the F1 list: its texts joined by spaces. */
    private static List<String> rows(Activity activity) {
        // Only a RecyclerView that is shown counts, so a list on a hidden tab is passed over;
        // without one the result is empty.
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown());
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        // Robolectric lays nothing out by itself, so the list is measured and laid out on a
        // 1080x1920 area to make it bind rows; only rows that fit in that area become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            // A row's visible non-empty texts in view-tree order, giving "name phone count fee".
            out.add(String.join(" ", texts));
        }
        return out;
    }

    /** The value shown beside a label of the report. */
    private static String valueOf(Activity activity, String label) {
        // The label and its value are expected to be siblings, the value being the second child of
        // the label's parent.
        ViewGroup row = (ViewGroup) withText(activity.getWindow().getDecorView(), label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE views hide their whole subtree; empty texts are left out so they add
        // no extra spaces to joined rows.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void click(View view) {
        // A missing view fails here as an assertion rather than as a NullPointerException inside
        // performClick.
        assertNotNull(view);
        view.performClick();
        // The wait lets any dialog, activity start or request the click caused happen before the
        // caller checks.
        AppDriver.idle(500);
    }

    private static View withText(View root, String text) {
        // isShown needs the view and all its ancestors visible, so text on a hidden tab is not
        // found; the match is exact.
        return find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View withDescription(View root, String description) {
        // A missing description is compared as empty so contentEquals never gets null.
        return find(root, v -> v.isShown() && description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription()));
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        // Pre-order, depth-first: the view itself is tested before its children, and the first
        // match in child order wins; null when nothing matches.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
