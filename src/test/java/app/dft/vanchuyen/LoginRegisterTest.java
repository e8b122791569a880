/*
 * Drives the login and sign-up screens under Robolectric, from the app's launch through to Home,
 * against StubServer. Each test launches the app and reaches LoginRegisterActivity. It then types
 * into fields found by their hint and taps controls found by their shown text, all on the fragment
 * shown at that moment. Afterwards it checks the fragment, the toasts, and the accounts, SMS and
 * calls the server recorded. Every tap idles before and after it, and every wait polls the app in
 * 200 ms steps. Phones come from newPhone, so accounts made by different tests do not share a
 * phone.
 */
package app.dft.vanchuyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.login_register.AddPhoneFragment;
import app.dft.vanchuyen.screens.login_register.ForgotPassFragment;
import app.dft.vanchuyen.screens.login_register.LoginFragment;
import app.dft.vanchuyen.screens.login_register.LoginRegisterActivity;
import app.dft.vanchuyen.screens.login_register.OTPFragment;
import app.dft.vanchuyen.screens.login_register.RegisterFragment;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.SocialSignIn;
import app.dft.vanchuyen.stub.StubServer;
import app.dft.vanchuyen.util.PreferenceUtils;
import app.dft.vanchuyen.util.StaticUtils;

import com.facebook.FacebookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log in, sign up, confirm by code, forgotten password, add phone, language - each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * Counter behind newPhone. Being static, it keeps rising across all tests of the class and
     * gives each generated phone a different six-digit tail.
     */
    private static int serial;
    private StubServer server;

    @Before
    public void setUp() {
        // Each test takes the server from AppDriver before it starts the app; the tests read its
        // accounts, SMS list and recorded calls.
        server = AppDriver.server();
        // Robolectric keeps static fields between tests: the last SMS time of an earlier test would hold back a resend.
        StaticUtils.lastSendSmsTime = 0;
    }

    // ---- jobs ----

    @Test
    public void signUpSendsCodeThatConfirmsAccountAndOpensHome() {
        // Sign-up is done in the app itself, so the account stays inactive until the SMS code is
        // entered. The stored account keeps the typed name as its full name and has province id
        // "1".
        String phone = newPhone();
        Activity a = loginScreen();
        signUpInApp(a, "user" + phone, phone, "secret1");
        assertTrue(shown(a) instanceof OTPFragment);
        assertTrue(AppDriver.texts(a).contains("Mã OTP đã được gửi đến số " + phone));
        Accounts.Account account = server.accounts.byLogin(phone);
        assertFalse(account.active);
        assertEquals("user" + phone, account.userFullName);
        assertEquals("1", account.provinceId);

        // The code is read back from the SMS the server recorded, as a user would copy it.
        // Confirming finishes the login activity, starts Home and saves the profile of the same
        // user id.
        type(a, "Mã xác nhận", codeSentTo(phone));
        tap(a, "Xác nhận");
        waitFor(() -> a.isFinishing());
        assertTrue(account.active);
        assertStarted(HomeActivity.class);
        assertEquals(account.userId, PreferenceUtils.getUserProfile().userId);
    }

    @Test
    public void wrongCodeIsRefusedAndResendGivesNewCode() {
        String phone = newPhone();
        Activity a = loginScreen();
        signUpInApp(a, "user" + phone, phone, "secret1");
        String first = codeSentTo(phone);

        // The wrong code is chosen so it can never equal the real one: if the SMS carried 000000,
        // then 111111 is typed instead.
        type(a, "Mã xác nhận", first.equals("000000") ? "111111" : "000000");
        tap(a, "Xác nhận");
        assertEquals("Mã kích hoạt không đúng", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a) instanceof OTPFragment);
        assertFalse(server.accounts.byLogin(phone).active);

        // A resend right after sign-up falls inside the app's 30 s SMS window. It only shows the
        // wait toast, and the server's SMS count stays the same.
        int sent = server.accounts.sms.size();
        tap(a, "Gửi lại mã");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Vui lòng gửi lại tin nhắn sau"));
        assertEquals(sent, server.accounts.sms.size());

        StaticUtils.lastSendSmsTime -= 30_000; // the app allows one SMS each 30 s by the wall clock: let them pass
        tap(a, "Gửi lại mã");
        waitFor(() -> !first.equals(codeSentTo(phone)));
        // The first code is tried again after the resend to show that the resend replaces it: the
        // account stays inactive until the newest code is typed.
        type(a, "Mã xác nhận", first);
        tap(a, "Xác nhận");
        assertFalse(server.accounts.byLogin(phone).active);
        type(a, "Mã xác nhận", codeSentTo(phone));
        tap(a, "Xác nhận");
        waitFor(() -> a.isFinishing());
        assertStarted(HomeActivity.class);
    }

    @Test
    public void loginOpensHomeAndNextStartGoesStraightHome() {
        String phone = newPhone();
        // The account is made directly on the server, so no SMS step stands between it and login;
        // the phone serves as the login name.
        server.accounts.signUp("Tran Thi Lan", phone, phone + "@mail.example", "secret1");
        Activity a = loginScreen();
        type(a, "Nhập tài khoản", phone);
        type(a, "Nhập mật khẩu", "secret1");
        tap(a, "Đăng nhập");
        waitFor(() -> a.isFinishing());
        assertStarted(HomeActivity.class);

        // A second launch with the saved login must skip the login form and start Home again.
        // assertStarted only sees starts made since its previous call, so the first Home start
        // does not count here.
        AppDriver.launch();
        AppDriver.idle(2500);
        assertStarted(HomeActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheAppsError() {
        String phone = newPhone();
        // The password typed differs from the stored one, so the server refuses it; the activity
        // stays open and PreferenceUtils reports no login.
        server.accounts.signUp("Tran Thi Lan", phone, "", "secret1");
        Activity a = loginScreen();
        type(a, "Nhập tài khoản", phone);
        type(a, "Nhập mật khẩu", "secret2");
        tap(a, "Đăng nhập");
        waitFor(() -> "Sai tài khoản hoặc mật khẩu".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(PreferenceUtils.isLogin());
    }

    @Test
    public void unconfirmedAccountGetsCodeOnLoginAndConfirms() {
        // The first sign-up runs on one login screen and is left unconfirmed; a fresh launch then
        // gives the second login screen used below.
        String phone = newPhone();
        signUpInApp(loginScreen(), "user" + phone, phone, "secret1");
        String signUpCode = codeSentTo(phone);

        Activity a = loginScreen();
        // Logging in with the user name of an inactive account sends exactly one more SMS. That
        // SMS carries the same code as the sign-up SMS, so the earlier code still confirms.
        int sent = server.accounts.sms.size();
        type(a, "Nhập tài khoản", "user" + phone);
        type(a, "Nhập mật khẩu", "secret1");
        tap(a, "Đăng nhập");
        waitFor(() -> shown(a) instanceof OTPFragment);
        assertEquals(sent + 1, server.accounts.sms.size());
        assertEquals(signUpCode, codeSentTo(phone));
        type(a, "Mã xác nhận", signUpCode);
        tap(a, "Xác nhận");
        waitFor(() -> a.isFinishing());
        assertTrue(server.accounts.byLogin(phone).active);
        assertStarted(HomeActivity.class);
    }

    @Test
    public void googleLoginOfMemberWithPhoneOpensHome() {
        String phone = newPhone();
        // Google sign-in is answered by feeding a result straight into the activity's pending
        // request. The server matches the Google id to the member who already has a phone, so Home
        // opens directly.
        Accounts.Account member = server.accounts.signUp("Le Van Nam", phone, "nam" + phone + "@gmail.example", "secret1");
        Activity a = loginScreen();
        tap(a, "Đăng nhập bằng Google");
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, SocialSignIn.googleResult("g" + phone, "Nam Le", "nam" + phone + "@gmail.example"));
        waitFor(() -> a.isFinishing());
        // type 1 marks a Google login in the LoginGoogleFacebook call; the Facebook test expects 2
        // for the same call.
        StubServer.Call sent = server.last("MobileApi/LoginGoogleFacebook");
        assertEquals("1", sent.str("type"));
        assertEquals("g" + phone, sent.str("id"));
        assertStarted(HomeActivity.class);
        assertEquals(member.userId, PreferenceUtils.getUserProfile().userId);
    }

    @Test
    public void facebookLoginWithoutPhoneAddsPhoneThenOpensHome() {
        // One phone is given to another account, so the add-phone step can be refused once before
        // it succeeds with a fresh phone.
        String taken = newPhone();
        server.accounts.signUp("Vu An", taken, "", "secret1");
        String phone = newPhone();
        String facebookId = "f" + phone;
        Activity a = loginScreen();
        tap(a, "Đăng nhập bằng Facebook");
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // The request must target the Facebook SDK's own activity. Its result carries a token
        // built by the server's account store for this Facebook id and name.
        assertEquals(FacebookActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, SocialSignIn.facebookResult(request, server.accounts.facebookToken(facebookId, "Pham Hoa", ""), facebookId));
        waitFor(() -> shown(a) instanceof AddPhoneFragment);
        assertEquals("2", server.last("MobileApi/LoginGoogleFacebook").str("type"));
        assertEquals(facebookId, server.last("MobileApi/LoginGoogleFacebook").str("id"));
        // An account without a phone lands on AddPhoneFragment, which shows the name taken from
        // the Facebook login.
        assertTrue(AppDriver.texts(a).contains("Pham Hoa"));

        type(a, "Nhập số điện thoại", taken);
        tap(a, "Tiếp tục");
        waitFor(() -> "Số điện thoại đã được sử dụng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // After the taken phone is refused, a free phone is stored on the account and in the saved
        // profile, the Facebook name is kept, and Home opens.
        type(a, "Nhập số điện thoại", phone);
        tap(a, "Tiếp tục");
        waitFor(() -> a.isFinishing());
        assertStarted(HomeActivity.class);
        assertEquals(phone, server.accounts.byLogin(phone).userTel);
        assertEquals("Pham Hoa", server.accounts.byLogin(phone).userFullName);
        assertEquals(phone, PreferenceUtils.getUserProfile().userTel);
    }

    @Test
    public void forgottenPasswordIsReplacedWithCodeSentToPhone() {
        String phone = newPhone();
        // The account has a known old password, so the test can show after the reset that the old
        // one is refused and the new one accepted.
        server.accounts.signUp("Do Minh", phone, "", "oldpass1");
        Activity a = loginScreen();
        tap(a, "Quên mật khẩu?");
        assertTrue(shown(a) instanceof ForgotPassFragment);
        type(a, "Nhập số điện thoại", phone);
        tap(a, "Gửi mã xác nhận");
        // The code arrives asynchronously, so the test waits until an SMS to that phone exists
        // before it reads the code.
        waitFor(() -> codeSentTo(phone) != null);
        assertTrue(AppDriver.texts(a).contains("Nhập mã OTP đã gửi đến số " + phone));
        type(a, "Mã xác nhận", codeSentTo(phone));
        type(a, "Nhập mật khẩu mới", "newpass1");
        tap(a, "Đổi mật khẩu");
        // A successful change returns to the login form with the "Thành công" toast; the same
        // activity is then used to log in with both passwords.
        waitFor(() -> shown(a) instanceof LoginFragment);
        assertEquals("Thành công", ShadowToast.getTextOfLatestToast());

        type(a, "Nhập tài khoản", phone);
        type(a, "Nhập mật khẩu", "oldpass1");
        tap(a, "Đăng nhập");
        waitFor(() -> "Sai tài khoản hoặc mật khẩu".equals(ShadowToast.getTextOfLatestToast()));
        type(a, "Nhập mật khẩu", "newpass1");
        tap(a, "Đăng nhập");
        waitFor(() -> a.isFinishing());
        assertStarted(HomeActivity.class);
    }

    @Test
    public void switchingLanguageChangesTheLoginTexts() {
        // Picking a language recreates the activity, so each check reads texts from the replacing
        // instance that recreated() returns.
        Activity a = loginScreen();
        assertTrue(AppDriver.texts(a).contains("Đăng ký tài khoản mới"));
        tap(a, "English");
        Activity english = recreated(a);
        List<String> texts = AppDriver.texts(english);
        assertTrue(texts.toString(), texts.contains("Register a new account"));
        assertFalse(texts.contains("Đăng ký tài khoản mới"));

        tap(english, "Tiếng Việt");
        assertTrue(AppDriver.texts(recreated(english)).contains("Đăng ký tài khoản mới"));
    }

    // ---- rules and error paths ----

    @Test
    public void emptyAccountIsCheckedBeforeLogin() {
        Activity a = loginScreen();
        // Calls are counted before the tap so that only calls made by this tap are searched. An
        // empty account must be rejected locally, with no MobileApi/login request.
        int calls = server.calls.size();
        type(a, "Nhập mật khẩu", "secret1");
        tap(a, "Đăng nhập");
        assertEquals("Vui lòng nhập tài khoản", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.subList(calls, server.calls.size()).stream().noneMatch(c -> c.path.equals("MobileApi/login")));
    }

    @Test
    public void signUpRefusesShortPasswordAndTakenPhone() {
        String phone = newPhone();
        server.accounts.signUp("Vu An", phone, "", "secret1");
        // "abc" has 3 characters, under the 6 the app asks for, so sign-up is refused before any
        // Signup request. A valid password then reaches the server, which refuses the taken phone
        // while the form stays open.
        int calls = server.calls.size();
        Activity a = loginScreen();
        tap(a, "Đăng ký tài khoản mới");
        fillSignUp(a, "vu" + phone, phone, "abc");
        tap(a, "Đăng ký");
        assertEquals("Mật khẩu phải có ít nhất 6 ký tự", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.subList(calls, server.calls.size()).stream().noneMatch(c -> c.path.equals("MobileApi/Signup")));

        fillSignUp(a, "vu" + phone, phone, "secret9");
        tap(a, "Đăng ký");
        waitFor(() -> "Số điện thoại đã được đăng ký".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(a) instanceof RegisterFragment);
    }

    @Test
    public void presenterPhoneIsReadFromCertificateFile() throws IOException {
        String presenter = newPhone();
        // The certificate file holds the presenter phone on its first line. The storage
        // permissions are granted so that the sign-up screen can read the file.
        File file = new File(Environment.getExternalStorageDirectory(), "tadi_certificate.txt");
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write(presenter + "\n");
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String phone = newPhone();
        Activity a = loginScreen();
        tap(a, "Đăng ký tài khoản mới");
        // with a certificate the presenter row is not shown: the phone comes from the file
        waitFor(() -> !AppDriver.texts(a).contains("[Nhập số điện thoại người giới thiệu]"));
        fillSignUp(a, "user" + phone, phone, "secret1");
        tap(a, "Đăng ký");
        waitFor(() -> shown(a) instanceof OTPFragment);
        // The phone read from the file is sent as presenterPhone in the Signup call and stored on
        // the new account.
        assertEquals(presenter, server.last("MobileApi/Signup").str("presenterPhone"));
        assertEquals(presenter, server.accounts.byLogin(phone).presenterPhone);
    }

    // ---- helpers ----

    private static String newPhone() {
        // Builds a 10-digit phone: "09", then two digits from 10 to 89, then the serial in six
        // digits. nanoTime % 80 may be negative, so adding 80 and taking % 80 again keeps it in
        // 0..79. For example, -3 gives 77, so serial 1 yields 0987000001.
        return String.format("09%02d%06d", 10 + (int) (System.nanoTime() % 80 + 80) % 80, ++serial);
    }

    /** From the launcher to the login form. */
    private static Activity loginScreen() {
        // After launch and a 2500 ms idle, the next started activity must be the login activity; a
        // further 300 ms idle lets its first fragment come up.
        AppDriver.launch();
        AppDriver.idle(2500);
        Activity a = AppDriver.next();
        assertTrue(a instanceof LoginRegisterActivity);
        AppDriver.idle(300);
        return a;
    }

    /**
     * Opens the register form from the login form, fills it and submits, then returns once the OTP
     * screen shows; callers read the code with codeSentTo.
     */
    private void signUpInApp(Activity a, String name, String phone, String password) {
        tap(a, "Đăng ký tài khoản mới");
        fillSignUp(a, name, phone, password);
        tap(a, "Đăng ký");
        waitFor(() -> shown(a) instanceof OTPFragment);
    }

    /**
     * The same password goes into both password fields. The email is built from the phone, so each
     * account gets its own.
     */
    private static void fillSignUp(Activity a, String name, String phone, String password) {
        type(a, "Nhập tên đăng nhập", name);
        type(a, "Nhập số điện thoại", phone);
        type(a, "Nhập mật khẩu", password);
        type(a, "Nhập lại mật khẩu", password);
        type(a, "Nhập email", phone + "@mail.example");
    }

    /** The code in the last SMS sent to the phone, as the phone shows it. */
    private String codeSentTo(String phone) {
        // Returns null when no SMS went to the phone, which the waitFor conditions rely on.
        // Otherwise it returns the run of 4 to 8 digits that ends the text: a text ending "...
        // 482913" gives 482913. A text with no such tail fails the test, with the text as the
        // message.
        String text = server.accounts.lastSmsTo(phone);
        if (text == null) return null;
        Matcher m = Pattern.compile("(\\d{4,8})\\s*$").matcher(text);
        assertTrue(text, m.find());
        return m.group(1);
    }

    private static Fragment shown(Activity a) {
        // The fragment BaseFragment reports as current in the support fragment manager; the cast
        // requires a FragmentActivity.
        return BaseFragment.getCurrentFragment(((FragmentActivity) a).getSupportFragmentManager());
    }

    /**
     * Depth-first search from v that returns the first match in child order, and a view that is
     * not VISIBLE hides its whole subtree. With field true it matches an EditText by its hint.
     * Otherwise it matches a non-editable TextView by its text, and only if that view or an
     * ancestor is clickable.
     */
    private static View find(View v, String text, boolean field) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (v instanceof EditText) == field) {
            TextView t = (TextView) v;
            if (text.contentEquals(field ? t.getHint() : t.getText()) && (field || tappable(v) != null)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, field);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Types into the field of the shown screen that has this hint. */
    private static void type(Activity a, String hint, String text) {
        // Searches only the view of the fragment shown now, so a field left on an earlier screen
        // cannot be typed into; a missing hint fails with the hint in the message.
        View field = find(shown(a).getView(), hint, true);
        assertNotNull("no field " + hint, field);
        ((EditText) field).setText(text);
    }

    /** Taps the control of the shown screen that shows this text (or the clickable row holding it). */
    private static void tap(Activity a, String text) {
        // The text may sit in a label inside a clickable row, so tappable climbs from the label to
        // the row. The 1000 ms idle after the click lets the app react before the caller checks.
        View v = tappable(find(shown(a).getView(), text, false));
        assertNotNull("nothing to tap shows " + text, v);
        AppDriver.idle(2000); // the app ignores a second tap within 2 s
        v.performClick();
        AppDriver.idle(1000);
    }

    /** The view itself or the row holding it, whichever takes taps. */
    private static View tappable(View v) {
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // v is null here when null was passed in, or when the top of the hierarchy was reached
        // without a clickable view.
        return v;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls up to 100 times, idling 200 ms between checks, so a condition gets about 20 s of
        // app time; the final assert checks once more after the loop.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) AppDriver.idle(200);
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen started last is of this class (not opened: its own content is tested with that screen). */
    private static void assertStarted(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent last = null;
        // Drains every activity start the application recorded since the previous drain, and keeps
        // the last one whose class is in the app's package. Starts without a component, or of
        // classes outside the package, are skipped, and later calls see only newer starts.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("app.dft.vanchuyen.")) last = i;
        }
        assertNotNull("no screen was started", last);
        assertEquals(type.getName(), last.getComponent().getClassName());
    }

    /** The activity that replaced a recreated one. */
    private static Activity recreated(Activity old) {
        AppDriver.idle(500);
        // After a 500 ms idle, the app's last activity is taken as the one that replaced old; it
        // must not be null.
        Activity now = app.dft.vanchuyen.base.App.getInstance().getLastActivity();
        assertNotNull(now);
        return now;
    }
}
