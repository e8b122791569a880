package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.screens.profile.PriceListFragment;
import app.dft.vanchuyen.screens.profile.ProfileFragment;
import app.dft.vanchuyen.screens.profile.ReportAllFragment;
import app.dft.vanchuyen.screens.profile.ReportFragment;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Money;
import app.dft.vanchuyen.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileMoneyTest {
    /**
     * Static, so it keeps counting across the tests in one run and gives each member's email and
     * password a different number.
     */
    private static int members;

    /** Another confirmed member of the stand-in server. */
    private Accounts.Account member(String name) {
        members++;
        // The phone is "07" plus the last eight digits of nanoTime, zero-padded. For example,
        // 123456789012 % 100000000 = 56789012, which gives "0756789012".
        return AppDriver.server().accounts.signUp(name, "07" + String.format("%08d", (int) (System.nanoTime() % 100000000)), "m" + members + "." + System.nanoTime() + "@example.com", "pw" + members);
    }

    private Money money() {
        return AppDriver.server().money;
    }

    /** A member whose login the app saved (so the start opens home). */
    private Accounts.Account login(String name, String password) {
        // savedLogin stores the credentials in the app, so the next launch skips the login screen
        // and goes to home.
        return AppDriver.savedLogin(name, "08" + String.format("%08d", (int) (System.nanoTime() % 100000000)), "p" + System.nanoTime() + "@example.com", password);
    }

    /** The start, home, its menu, then the avatar of the menu's header opens the profile. */
    private Activity openProfile() {
        AppDriver.launch();
        // Lets the splash run through to home before the next started activity is taken.
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        AppDriver.idle(1000);
        click(home.findViewById(R.id.btnMenu));
        // The menu header's avatar is found by its content description, because the drawer may
        // still be sliding in.
        click(byDescription(home, "Ảnh đại diện"));
        Activity profile = AppDriver.next();
        assertTrue(profile instanceof ProfileActivity);
        AppDriver.idle(1500);
        return profile;
    }

    /** The profile of another member as the tender screens open it (BidNewDetailFragment.onCommentBidderClick); the tender detail itself is TenderDetailTest's. */
    private Activity openOtherProfile(Accounts.Account other, boolean comment) {
        AppDriver.launch();
        AppDriver.idle(2500);
        // The home screen is reached only so that the app's start flow has run; it is then
        // dropped.
        AppDriver.next();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // The tender id "77" travels with the intent; commentsArePaged checks that the comment it
        // adds carries it.
        intent.putExtra("key_tpk_id", "77");
        intent.putExtra("key_other_profile", StubServer.GSON.toJson(other.profile()));
        // With this extra the comment dialog opens at once, so callers read it as the latest
        // dialog.
        if (comment) intent.putExtra("key_comment", true);
        Activity profile = AppDriver.start(intent);
        AppDriver.idle(1500);
        return profile;
    }

    private static Bitmap photo(int color) {
        // A small one-colour 40×30 image that stands in as a picture on the device.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int uploads() {
        // Counts every image upload in the server's whole call log, so callers compare it before
        // and after an action.
        return (int) AppDriver.server().calls.stream().filter(c -> c.path.equals("MemberTask/SaveImage")).count();
    }

    private static List<String> texts(Activity activity) {
        return AppDriver.texts(activity);
    }

    @Test
    public void ownProfileShowsMoneyAndSavesEditsWithPhotosFromGalleryAndCamera() throws Exception {
        Accounts.Account me = login("Nguyễn Văn An", "secret1");
        money().paidTopUp(me.userId, 250000);
        Activity profile = openProfile();
        // 250000 is expected to appear as "250.000 vnd", with dots grouping the thousands.
        assertTrue(texts(profile).toString(), texts(profile).contains("250.000 vnd"));

        // The upload count before the two photos; exactly two more uploads are expected below.
        int uploads = uploads();
        tap(profile, "Sửa");
        type(profile.getWindow().getDecorView(), "Họ tên", "Nguyễn Văn Bình");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The avatar from the gallery: the gallery app (a host part) hands back a picture.
        click(profile.findViewById(R.id.layoutAvatar));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never shown on screen, so its item is chosen through the menu's listener.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.selectPicture));
        AppDriver.idle(500);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo(Color.RED).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the PNG bytes under the URI lets the app read the picture back through its
        // ContentResolver.
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        AppDriver.idle(1500);

        // The front of the ID card from the camera: the camera app (a host part) writes the photo it was given.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Makes the package manager resolve ACTION_IMAGE_CAPTURE to an activity, so the camera
        // choice has somewhere to go.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(profile.findViewById(R.id.layoutFrontIDCardImage));
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.takePicture));
        AppDriver.idle(500);
        Intent shot = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // Acting as the camera app, this writes a JPEG to the file the app handed out, before the
        // result arrives.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(app.dft.vanchuyen.util.CameraUtil.tempProfileImageFile)) {
            photo(Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(shot, Activity.RESULT_OK, new Intent());
        AppDriver.idle(1500);
        assertEquals(uploads + 2, uploads());

        tap(profile, "Lưu thông tin");
        AppDriver.idle(1000);
        // Saving updates the server's account: the new name, plus an avatar and a front-ID image
        // that are non-empty and different from each other.
        assertEquals("Nguyễn Văn Bình", me.userFullName);
        assertTrue(me.userAvata, !me.userAvata.isEmpty() && !me.frontIdImage.isEmpty() && !me.userAvata.equals(me.frontIdImage));
        // After saving, the screen is back in view mode with its "Sửa" button.
        assertTrue(texts(profile).contains("Sửa"));
    }

    @Test
    public void profileNeedsAName() {
        Accounts.Account me = login("Lê Thị Cúc", "secret1");
        Activity profile = openProfile();
        tap(profile, "Sửa");
        type(profile.getWindow().getDecorView(), "Họ tên", "");
        tap(profile, "Lưu thông tin");
        // An empty name is refused with a toast, and the account keeps its old name.
        assertEquals("Vui lòng nhập họ tên", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("Lê Thị Cúc", me.userFullName);
    }

    @Test
    public void backWithoutEditsLeavesTheProfileOfAnAccountWithoutEmail() {
        // The email is null, so the profile has to load and close without one.
        AppDriver.savedLogin("Trương Văn Tín", "08" + String.format("%08d", (int) (System.nanoTime() % 100000000)), null, "secret1");
        Activity profile = openProfile();
        tap(profile, "Sửa");
        // Back with no edits is expected to leave the profile at once.
        profile.onBackPressed();
        AppDriver.idle(500);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void anotherMembersProfileIsReadOnlyWithTheirRating() {
        Accounts.Account other = member("Phạm Văn Dũng");
        // One 4-star comment about the other member; the read-only profile's RatingBar should show
        // 4.
        money().commentFromAnotherApp(member("Hồ Thị Em").userId, other.userId, "5", "Rất tốt", 4);
        login("Nguyễn Thị Hoa", "secret1");
        Activity profile = openOtherProfile(other, false);
        List<String> shown = texts(profile);
        assertTrue(shown.toString(), shown.contains("Phạm Văn Dũng"));
        // The editing, password and logout actions of the member's own profile must not show.
        assertTrue(shown.toString(), !shown.contains("Sửa") && !shown.contains("Đổi mật khẩu") && !shown.contains("Đăng xuất"));
        android.widget.RatingBar rating = (android.widget.RatingBar) find(profile.getWindow().getDecorView(), v -> v instanceof android.widget.RatingBar);
        assertEquals(4f, rating.getRating(), 0.01);
    }

    @Test
    public void logoutShowsLoginNowAndAtTheNextStart() {
        login("Trần Văn Giang", "secret1");
        Activity profile = openProfile();
        tap(profile, "Đăng xuất");
        // Logging out opens the login screen now, and a fresh launch goes there too, so the saved
        // login is gone.
        assertTrue(AppDriver.next() instanceof LoginRegisterActivity);
        AppDriver.launch();
        AppDriver.idle(2500);
        assertTrue(AppDriver.next() instanceof LoginRegisterActivity);
    }

    @Test
    public void commentsArePagedAndAMemberAddsOneWithARating() {
        Accounts.Account other = member("Đỗ Văn Hải");
        Accounts.Account writer = member("Vũ Thị Lan");
        // Eleven comments already exist, and one more is added below, making 12. The list first
        // shows 10, and scrolling to row 9 loads the remaining 2, giving 12.
        for (int i = 1; i <= 11; i++) money().commentFromAnotherApp(writer.userId, other.userId, "9", "Nhận xét " + i, 3);
        Accounts.Account me = login("Ngô Văn Khoa", "secret1");
        Activity profile = openOtherProfile(other, true);
        // The dialog the key_comment extra opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.rateBar)).setRating(5);
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Giao hàng đúng giờ");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1500);
        // The comment just added is the last one in the server's list.
        Money.Comment added = money().comments.get(money().comments.size() - 1);
        assertEquals(me.userId, added.ownerId);
        assertEquals(other.userId, added.aboutId);
        assertEquals("77", added.tpkId);
        assertEquals(5f, added.rate, 0.01);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(profile.getWindow().getDecorView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(profile).contains("Giao hàng đúng giờ"));
        list.scrollToPosition(9);
        AppDriver.idle(1500);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aCommentAddedAfterScrollingListsTheFirstPageAgain() {
        Accounts.Account other = member("Lục Văn Tài");
        Accounts.Account writer = member("Quách Thị Yến");
        for (int i = 1; i <= 11; i++) money().commentFromAnotherApp(writer.userId, other.userId, "9", "Nhận xét " + i, 3);
        login("Tôn Văn Bảo", "secret1");
        Activity profile = openOtherProfile(other, false);
        // The second tab shows the comments list.
        click(profile.findViewById(R.id.btnTab2));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(profile.getWindow().getDecorView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView);
        list.scrollToPosition(9);
        AppDriver.idle(1500);
        assertEquals(11, list.getAdapter().getItemCount());
        tap(profile, "+ Thêm nhận xét");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.rateBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Xe sạch sẽ");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1500);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        AppDriver.idle(500);
        List<String> shown = texts(profile);
        assertTrue(shown.toString(), shown.contains("Xe sạch sẽ") && shown.contains("Nhận xét 11"));
    }

    @Test
    public void changePasswordNeedsTheOldOneThenOnlyTheNewOneIsKept() {
        Accounts.Account me = login("Lý Văn Minh", "secret1");
        Activity profile = openProfile();
        tap(profile, "Đổi mật khẩu");
        View root = profile.getWindow().getDecorView();
        type(root, "Nhập mật khẩu cũ", "wrong1");
        type(root, "Nhập mật khẩu mới", "secret2");
        type(root, "Nhập lại mật khẩu mới", "secret2");
        tap(profile, "Xác nhận");
        // A wrong old password is refused by toast, and the stored password stays the same.
        assertEquals("Mật khẩu cũ không đúng", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", me.password);
        // The new-password fields keep their text, so only the old one is typed again.
        type(root, "Nhập mật khẩu cũ", "secret1");
        tap(profile, "Xác nhận");
        assertEquals("secret2", me.password);
        // After the change, the screen goes back to the profile fragment.
        assertTrue(shown(profile) instanceof ProfileFragment);
    }

    @Test
    public void changePhoneWithCodesToTheOldAndTheNewPhone() {
        // No SMS sent before in this app's run (the clock here starts near 0, and the field stays from other tests).
        app.dft.vanchuyen.util.StaticUtils.lastSendSmsTime = Long.MIN_VALUE / 2;
        Accounts.Account me = login("Mai Văn Nam", "secret1");
        // Kept so the test can check that a wrong code leaves the phone unchanged.
        String oldPhone = me.userTel;
        String newPhone = "09" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        Activity profile = openProfile();
        tap(profile, "Đổi số điện thoại");
        View root = profile.getWindow().getDecorView();
        // Opening the change sends a code to the old phone; the code is taken from that SMS.
        type(root, "Mã xác nhận", code(AppDriver.server().accounts.lastSmsTo(oldPhone)));
        tap(profile, "Xác nhận");
        // The app sends one SMS each 30 s, timed by the wall clock: let 30 s pass.
        app.dft.vanchuyen.util.StaticUtils.lastSendSmsTime -= 30000;
        type(root, "Số điện thoại mới", newPhone);
        tap(profile, "Tiếp tục");
        // A code sure to differ from the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        type(root, "Mã xác nhận", "000000".equals(code(AppDriver.server().accounts.lastSmsTo(newPhone))) ? "111111" : "000000");
        tap(profile, "Xác nhận");
        assertEquals(oldPhone, me.userTel);
        type(root, "Mã xác nhận", code(AppDriver.server().accounts.lastSmsTo(newPhone)));
        tap(profile, "Xác nhận");
        assertEquals(newPhone, me.userTel);
        // The server finds the account by the new phone afterwards.
        assertEquals(me, AppDriver.server().accounts.byLogin(newPhone));
    }

    @Test
    public void theNewPhoneLogsInAfterTheChange() {
        // Same reset of the static SMS timer as in the previous test.
        app.dft.vanchuyen.util.StaticUtils.lastSendSmsTime = Long.MIN_VALUE / 2;
        Accounts.Account me = login("Hồ Văn Đổi", "secret1");
        String newPhone = "09" + String.format("%08d", (int) (System.nanoTime() % 100000000));
        Activity profile = openProfile();
        tap(profile, "Đổi số điện thoại");
        View root = profile.getWindow().getDecorView();
        type(root, "Mã xác nhận", code(AppDriver.server().accounts.lastSmsTo(me.userTel)));
        tap(profile, "Xác nhận");
        app.dft.vanchuyen.util.StaticUtils.lastSendSmsTime -= 30000;
        type(root, "Số điện thoại mới", newPhone);
        tap(profile, "Tiếp tục");
        type(root, "Mã xác nhận", code(AppDriver.server().accounts.lastSmsTo(newPhone)));
        tap(profile, "Xác nhận");
        tap(profile, "Đăng xuất");
        Activity login = AppDriver.next();
        assertTrue(login instanceof LoginRegisterActivity);
        AppDriver.idle(300);
        type(login.getWindow().getDecorView(), "Nhập tài khoản", newPhone);
        type(login.getWindow().getDecorView(), "Nhập mật khẩu", "secret1");
        click(find(login.getWindow().getDecorView(), v -> v instanceof android.widget.Button && "Đăng nhập".contentEquals(((TextView) v).getText())));
        AppDriver.idle(2000);
        assertTrue(login.isFinishing());
        Activity home = AppDriver.next(); AppDriver.idle(1000);
        assertTrue(home instanceof HomeActivity);
        // The last login call used the new phone as its username.
        assertEquals(newPhone, AppDriver.server().last("MobileApi/login").str("username"));
    }

    private static String code(String sms) {
        assertNotNull("no SMS", sms);
        // Takes the run of four or more digits at the end of the SMS, allowing trailing spaces.
        // For "... 482913" the result is "482913".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4,})\\s*$").matcher(sms);
        assertTrue(sms, m.find());
        return m.group(1);
    }

    /** The wallet from the profile: balances, then money sent to a member found by name. */
    private Activity openWallet(Activity profile) {
        // The wallet opens inside the profile activity, so that same activity is returned.
        tap(profile, "Nạp tiền");
        assertTrue(texts(profile).contains("Thầu đang giữ tiền đảm bảo"));
        return profile;
    }

    @Test
    public void walletSendsMoneyToAMemberAndBothBalancesChange() {
        Accounts.Account friend = member("Cao Thị Oanh");
        Accounts.Account me = login("Tạ Văn Phúc", "secret1");
        money().paidTopUp(me.userId, 500000);
        Activity profile = openWallet(openProfile());
        assertTrue(texts(profile).toString(), texts(profile).contains("500.000 vnd"));
        tap(profile, "Chuyển tiền");
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.AutoCompleteTextView receiver = dialog.findViewById(R.id.edtReceiver);
        receiver.setText("Cao Thị");
        AppDriver.idle(1500);
        assertEquals(friend.userFullName, ((app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter) receiver.getAdapter()).getItem(0).getMemberName());
        receiver.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) dialog.findViewById(R.id.edtAmount)).setText("150000");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(2000);
        // 500000 − 150000 = 350000 stays with the sender, and the receiver's wallet holds 150000.
        assertEquals(350000, money().wallet(me.userId).main, 0.01);
        assertEquals(150000, money().wallet(friend.userId).main, 0.01);
        assertTrue(texts(profile).toString(), texts(profile).contains("350.000 vnd"));
        tap(profile, "Bảng giá dịch vụ");
        // The price list opens as a fragment inside the profile.
        assertTrue(shown(profile) instanceof PriceListFragment);
    }

    @Test
    public void sendingMoreThanTheBalanceIsRefused() {
        Accounts.Account friend = member("Kiều Văn Quang");
        Accounts.Account me = login("Đinh Thị Rạng", "secret1");
        money().paidTopUp(me.userId, 20000);
        Activity profile = openWallet(openProfile());
        tap(profile, "Chuyển tiền");
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.AutoCompleteTextView receiver = dialog.findViewById(R.id.edtReceiver);
        receiver.setText("Kiều Văn");
        AppDriver.idle(1500);
        receiver.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) dialog.findViewById(R.id.edtAmount)).setText("50000");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1500);
        // 50000 is more than the 20000 balance, so the transfer is refused and neither wallet
        // changes.
        assertEquals("Số dư không đủ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(20000, money().wallet(me.userId).main, 0.01);
        assertEquals(0, money().wallet(friend.userId).main, 0.01);
    }

    @Test
    public void topUpOpensTheGatewayPageAndAddsNothingUnpaid() {
        Accounts.Account me = login("Hà Văn Sơn", "secret1");
        Activity profile = openWallet(openProfile());
        // Inside the wallet, "Nạp tiền" opens the top-up form.
        tap(profile, "Nạp tiền");
        EditText amount = profile.findViewById(R.id.edtAmount);
        amount.setText("90000");
        AppDriver.idle(300);
        // An amount of 90000 keeps the confirm button disabled, while 200000 enables it.
        assertTrue(!profile.findViewById(R.id.btnConfirm).isEnabled());
        amount.setText("200000");
        AppDriver.idle(300);
        click(profile.findViewById(R.id.btnConfirm));
        AppDriver.idle(1000);
        Money.Charge charge = null;
        // The server records a charge for the top-up; the last one found for this user is taken.
        for (Money.Charge c : money().charges.values()) if (c.userId.equals(me.userId)) charge = c;
        assertNotNull(charge);
        assertEquals(200000, charge.amount, 0.01);
        android.webkit.WebView page = profile.findViewById(R.id.webView);
        // The WebView loads the charge's gateway link. The charge stays unpaid, so the wallet is
        // still 0.
        assertEquals(charge.link, shadowOf(page).getLastLoadedUrl());
        assertTrue(!charge.paid);
        assertEquals(0, money().wallet(me.userId).main, 0.01);
    }

    @Test
    public void statisticsAndReportsComeFromTheMembersMoneyMovements() {
        Accounts.Account friend = member("Lâm Thị Tâm");
        Accounts.Account me = login("Dương Văn Út", "secret1");
        money().paidTopUp(me.userId, 300000);
        money().paidTopUp(me.userId, 200000);
        money().paidTopUp(friend.userId, 900000);
        Activity profile = openWallet(openProfile());
        tap(profile, "Thống kê giao dịch");
        List<String> shown = texts(profile);
        // The two top-ups add up: 300000 + 200000 = 500000.
        assertTrue(shown.toString(), shown.contains("500.000"));
        tap(profile, "Nạp tiền");
        assertTrue(shown(profile) instanceof ReportFragment);
        shown = texts(profile);
        assertTrue(shown.toString(), shown.contains("300.000 vnd") && shown.contains("200.000 vnd"));
        profile.onBackPressed();
        AppDriver.idle(1000);
        tap(profile, "Xem báo cáo tổng hợp");
        assertTrue(shown(profile) instanceof ReportAllFragment);
        shown = texts(profile);
        // The summary report lists only this member's movements, so the friend's 900000 top-up is
        // absent.
        assertTrue(shown.toString(), shown.contains("300.000 vnd") && shown.contains("200.000 vnd") && !shown.contains("900.000 vnd"));
    }

    // ---- acting as a user ----

    /** The view with that description, also in a drawer still sliding in (Robolectric doesn't draw its animation). */
    private static View byDescription(Activity activity, String description) {
        // A view with no description counts as "", and searching hidden views too reaches a drawer
        // whose views are not yet visible.
        View found = find(activity.getWindow().getDecorView(), true, v -> description.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription()));
        assertNotNull("no view described " + description, found);
        return found;
    }

    private static View byText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        // The error lists every shown text, to help pick the right label.
        if (found == null) throw new AssertionError("no view shows " + text + " in " + AppDriver.texts(activity));
        return found;
    }

    /** Taps the shown view with that text (or the clickable box that holds it). */
    private static void tap(Activity activity, String text) {
        click(byText(activity, text));
    }

    /**
     * Climbs from the view to the first ancestor with a click listener and stops when the parent
     * is no longer a View. It idles 2100 ms before the click and 1000 ms after, so earlier work
     * and the click's results both run.
     */
    private static void click(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertNotNull("nothing to tap at " + view, v);
        AppDriver.idle(2100);
        v.performClick();
        AppDriver.idle(1000);
    }

    /** Types into the shown field with that hint. */
    private static void type(View root, String hint, String text) {
        // A field with no hint counts as "", so it never matches a non-empty hint.
        View found = find(root, v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint() == null ? "" : ((EditText) v).getHint()));
        assertNotNull("no field " + hint, found);
        ((EditText) found).setText(text);
    }

    /**
     * The test each view is checked with; the callers pass lambdas.
     */
    private interface Match {
        boolean test(View v);
    }

    private static View find(View view, Match match) {
        return find(view, false, match);
    }

    /**
     * Depth-first in pre-order, this returns the first match. Unless hiddenToo is set, a view that
     * is not VISIBLE is skipped along with its subtree. It returns null when nothing matches.
     */
    private static View find(View view, boolean hiddenToo, Match match) {
        if (!hiddenToo && view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), hiddenToo, match);
                if (f != null) return f;
            }
        }
        return null;
    }
}
