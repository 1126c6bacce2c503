/*
 * Tests phone-number accounts reached from the My tab: logging in, registering with an SMS code,
 * resetting a password, and opening the protocol page. setUp starts the servers and the app and
 * opens the fourth tab entry. tearDown logs out before the servers stop. openLogin presses the
 * avatar while logged out to reach LoginActivity, and the other screens are followed from there.
 * The checks compare the header texts and the rows in Servers.api.store, and show that each form
 * reports its field errors in a fixed order.
 */
package com.galvanex.cz.ui.other;

import static com.galvanex.cz.Steps.error;
import static com.galvanex.cz.Steps.follow;
import static com.galvanex.cz.Steps.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.app.AppApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone accounts from the My tab: log in, register with an SMS code, reset the password, protocol. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAccountTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // The permission is granted before startApp, so the launch already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        main = StartTest.startApp(true);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // Drains the launch's and tab click's requests, so the header shows the logged-out state.
        Servers.idle();
    }

    @After
    public void tearDown() {
        // Logout before stopping the servers keeps the logged-in state from carrying over into the
        // next test.
        AppApplication.getInstance().logout();
        Servers.stop();
    }

    /** The login screen as the My tab's avatar opens it for a logged-out user. */
    private LoginActivity openLogin() {
        // Only works while logged out; a logged-in avatar opens personal data instead.
        press(main, R.id.iv_avatar);
        return follow(main, LoginActivity.class);
    }

    /**
     * phone and pwd are view ids, so the same helper fills the login, register and reset forms.
     */
    private static void type(Activity activity, int phone, int pwd, String phoneText, String pwdText) {
        ((EditText) activity.findViewById(phone)).setText(phoneText);
        ((EditText) activity.findViewById(pwd)).setText(pwdText);
    }

    /**
     * Reads a header text on the main screen, which login and register refresh.
     */
    private String shown(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void loginFromMyTabFillsHeaderFromServer() {
        // Before login the nickname slot shows the please-login prompt.
        assertEquals(main.getString(R.string.please_login), shown(R.id.tv_nick));
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, R.id.et_pwd, "13800000000", "123456");
        press(login, R.id.bt_login);
        // Login finishes synchronously enough under the test runner that the screen is already
        // closing here.
        assertTrue(login.isFinishing());
        JsonObject user = Servers.api.store.get("user", AppApplication.getInstance().getUid());
        assertEquals("13800000000", user.get("phone").getAsString());
        assertEquals(user.get("nickname").getAsString(), shown(R.id.tv_nick));
        assertEquals(user.get("points").getAsString(), shown(R.id.tv_integral));
        assertEquals(user.get("credit").getAsString(), shown(R.id.tv_credit));
        // Income is compared by value with BigDecimal, so a different number of decimals in the
        // text still matches.
        assertEquals(0, new java.math.BigDecimal(user.get("income").getAsString()).compareTo(new java.math.BigDecimal(shown(R.id.tv_income))));
        // A logged-in user's avatar opens the personal data screen.
        press(main, R.id.iv_avatar);
        // Only the started intent's target class is checked; the personal data screen is not
        // built.
        assertEquals("com.galvanex.cz.ui.my.myData.PersonDataActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksPhoneAndPassword() {
        LoginActivity login = openLogin();
        // The checks run in order: empty phone, phone format, empty password, then the server's
        // wrong-credentials toast.
        type(login, R.id.et_phone, R.id.et_pwd, "", "123456");
        press(login, R.id.bt_login);
        assertEquals(login.getString(R.string.phone_not_empty), error(login, R.id.et_phone));
        // A ten-digit number fails the format check.
        type(login, R.id.et_phone, R.id.et_pwd, "2380000000", "123456");
        press(login, R.id.bt_login);
        assertEquals(login.getString(R.string.phone_illegality), error(login, R.id.et_phone));
        type(login, R.id.et_phone, R.id.et_pwd, "13800000000", "");
        press(login, R.id.bt_login);
        assertEquals(login.getString(R.string.pwd_not_empty), error(login, R.id.et_pwd));
        type(login, R.id.et_phone, R.id.et_pwd, "13800000000", "654321");
        press(login, R.id.bt_login);
        // The wrong password comes back from the server as a toast, not as a field error.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppApplication.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithSmsCodeLogsInAndClosesLogin() {
        LoginActivity login = openLogin();
        press(login, R.id.tv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        String[] phones = {"13900000011", "13900000012"};
        // Registers two phones in turn on the same register screen, each becoming the logged-in
        // uid.
        for (String phone : phones) {
            // Each password is derived from its phone, so the stored row can be checked against
            // it.
            type(register, R.id.et_phone, R.id.et_pwd, phone, "pw" + phone);
            press(register, R.id.tbt_obtain_code);
            ((EditText) register.findViewById(R.id.et_verify_code)).setText(Servers.api.getSmsCode(phone));
            // Registering logs the new account in, so the header shows its nickname.
            press(register, R.id.bt_register);
            JsonObject user = Servers.api.store.get("user", AppApplication.getInstance().getUid());
            assertEquals(phone, user.get("phone").getAsString());
            assertEquals("pw" + phone, user.get("password").getAsString());
            assertEquals(user.get("nickname").getAsString(), shown(R.id.tv_nick));
        }
        // Registration closes both the register screen and the login screen under it.
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksCodeAndPassword() {
        LoginActivity login = openLogin();
        press(login, R.id.tv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // The code field is kept so its text can be changed without retyping phone and password.
        EditText code = register.findViewById(R.id.et_verify_code);
        type(register, R.id.et_phone, R.id.et_pwd, "", "abc");
        // An empty phone is rejected as soon as a code is requested.
        press(register, R.id.tbt_obtain_code);
        assertEquals(register.getString(R.string.phone_not_empty), error(register, R.id.et_phone));
        // A ten-digit phone fails on register, and no code is ever recorded for it.
        type(register, R.id.et_phone, R.id.et_pwd, "1390000001", "abc");
        press(register, R.id.bt_register);
        assertEquals(register.getString(R.string.phone_illegality), error(register, R.id.et_phone));
        assertNull(Servers.api.getSmsCode("1390000001"));
        type(register, R.id.et_phone, R.id.et_pwd, "13900000013", "abc");
        press(register, R.id.bt_register);
        assertEquals(register.getString(R.string.verify_code_not_empty), error(register, R.id.et_verify_code));
        // With a valid phone and password, an empty code fails, and then a code with a letter
        // fails the digits-only check.
        code.setText("12a4");
        press(register, R.id.bt_register);
        assertEquals(register.getString(R.string.only_number), error(register, R.id.et_verify_code));
        // The right code with an empty password fails on the password, so the password is checked
        // after the code's format.
        press(register, R.id.tbt_obtain_code);
        String sent = Servers.api.getSmsCode("13900000013");
        code.setText(sent);
        type(register, R.id.et_phone, R.id.et_pwd, "13900000013", "");
        press(register, R.id.bt_register);
        assertEquals(register.getString(R.string.pwd_not_empty), error(register, R.id.et_pwd));
        // Types a code that always differs from the sent one: "111111" if "000000" was sent,
        // otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_phone, R.id.et_pwd, "13900000013", "abc");
        press(register, R.id.bt_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The wrong code logs no one in.
        assertFalse(AppApplication.getInstance().isLoggedIn());
        // An account that exists already gets no code.
        type(register, R.id.et_phone, R.id.et_pwd, "13800000000", "abc");
        press(register, R.id.tbt_obtain_code);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordLogsInAndNewPasswordWorks() {
        LoginActivity login = openLogin();
        press(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        // The reset form reuses the phone and password ids, so the helper fills the phone and the
        // new password.
        type(forget, R.id.et_phone, R.id.et_pwd, "13800000002", "newpass");
        press(forget, R.id.tbt_obtain_code);
        EditText code = forget.findViewById(R.id.et_verify_code);
        // A code with a letter fails the digits-only check before reaching the server.
        code.setText("x1");
        press(forget, R.id.bt_register);
        assertEquals(forget.getString(R.string.only_number), error(forget, R.id.et_verify_code));
        // The code the server recorded for this phone makes the reset succeed.
        code.setText(Servers.api.getSmsCode("13800000002"));
        press(forget, R.id.bt_register);
        assertTrue(forget.isFinishing());
        assertTrue(login.isFinishing());
        // Resetting also logs in that account's uid, here 2, and closes the reset and login
        // screens.
        assertEquals(2, AppApplication.getInstance().getUid());
        assertEquals("newpass", Servers.api.store.get("user", 2).get("password").getAsString());
        assertEquals(Servers.api.store.get("user", 2).get("nickname").getAsString(), shown(R.id.tv_nick));

        AppApplication.getInstance().logout();
        // A new login screen is built directly, since the My tab is not needed to test the new
        // password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.et_phone, R.id.et_pwd, "13800000002", "123456");
        // The old password no longer logs in, while the new one does.
        press(again, R.id.bt_login);
        assertFalse(AppApplication.getInstance().isLoggedIn());
        type(again, R.id.et_phone, R.id.et_pwd, "13800000002", "newpass");
        press(again, R.id.bt_login);
        assertEquals(2, AppApplication.getInstance().getUid());
    }

    @Test
    public void protocolFromLoginAndRegisterShowsServerPage() {
        LoginActivity login = openLogin();
        press(login, R.id.tv_protocol);
        ProtocolPActivity protocol = follow(login, ProtocolPActivity.class);
        // The protocol page's title and content come from the server's row named "protocol".
        JsonObject page = Servers.api.store.find("page", p -> "protocol".equals(p.get("name").getAsString()));
        assertEquals(page.get("title").getAsString(), ((TextView) protocol.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(page.get("content").getAsString(), ((TextView) protocol.findViewById(R.id.tv_content)).getText().toString());
        // The login screen is still open, so register is reached from it, and its protocol link
        // opens the same screen.
        press(login, R.id.tv_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        press(register, R.id.tv_protocol);
        follow(register, ProtocolPActivity.class);
    }
}
